/*
 * Shows ScheduleItem rows from one layout and loads more items as the user scrolls. A scroll
 * listener added in onAttachedToRecyclerView watches for the last row, which getItemViewType flags
 * with -1. When that row is visible and paging is neither loading nor finished, the shared
 * ScheduleItemAdapterPage moves to the next page and onNeedItems is asked for it. The caller
 * reports each loaded page through setPagingControl, which clears loading and marks the end when
 * no next cursor is given. Subclasses supply onNeedItems and onClick.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.list.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.schedule.model.ScheduleItem;
import br.com.veltezo.passenger.presentation.ui.common.BindableItemAdapter;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.schedule.list.model.TypeScheduleListEnum;

public abstract class ScheduleItemAdapter extends BindableItemAdapter<ScheduleItem> {

    /**
     * Paging state for this adapter only. The list type passed to onNeedItems must be set on it by
     * the caller, through getScheduleItemAdapterPage.
     */
    ScheduleItemAdapterPage scheduleItemAdapterPage = new ScheduleItemAdapterPage();

    public ScheduleItemAdapter() {
        super(R.layout.item_layout_schedule_list);
    }

    /**
     * Both branches clear loading, record mPage as loaded and copy it to the current page. A null
     * cursor also marks the last page, which stops the scroll listener from asking for more.
     * Example: if pages 1 and 2 are reported and page 2 has a null cursor, loaded pages are [1, 2]
     * and page 3 is never requested.
     */
    public void setPagingControl(String nextPageCursor) {
        if (nextPageCursor != null) {
            scheduleItemAdapterPage.setmLoading(false);
            scheduleItemAdapterPage.getmPageLoadedAddPage();
            scheduleItemAdapterPage.setmCurrentPage();
        } else {
            scheduleItemAdapterPage.setmLoading(false);
            scheduleItemAdapterPage.getmPageLoadedAddPage();
            scheduleItemAdapterPage.setmCurrentPage();
            scheduleItemAdapterPage.setmLast(true);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener captures the position given at bind time and passes the item at that
        // position to onClick.
        holder.getBinding().getRoot().setOnClickListener((OnActionClickListener) view ->
                onClick(super.getItem(position)));
    }

    // The last position is flagged with view type -1 so scrolling to it triggers paging
    @Override
    public int getItemViewType(int position) {
        // Example: with 10 items, position 9 returns -1 and positions 0 to 8 return their own
        // index.
        return getItemCount() == (position + 1) ? -1 :
                position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                /*Check scroll position*/
                if (!scheduleItemAdapterPage.ismLast() && !scheduleItemAdapterPage.ismLoading() &&
                        (recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    int lastPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findLastVisibleItemPosition();
                    // Only a visible last row counts. With 10 items, a last visible position of 9
                    // gives loaderPosition 9, and any other position gives -1.
                    int loaderPosition = lastPosition >= 0 && getItemViewType(lastPosition) == -1 ?
                            lastPosition : -1;
                    // Position 0 is excluded, so a list holding a single row never asks for more.
                    if (loaderPosition > 0) {
                        // Loading is set before the request so later scroll events are skipped
                        // until setPagingControl clears it. mPage is raised before the call, so
                        // onNeedItems receives the next page, for example 2 after page 1.
                        scheduleItemAdapterPage.setmLoading(true);
                        scheduleItemAdapterPage.addAnotherPage();
                        onNeedItems(scheduleItemAdapterPage.getmPage(), scheduleItemAdapterPage.getTypeScheduleListEnum());
                    }
                }
            }
        });
    }

    /**
     * Method used to receive pagination call back
     *
     * @param currentPage returns value of which page current app needs
     * @param typeScheduleListEnum enum for control list type in the view model
     */
    public abstract void onNeedItems(int currentPage, TypeScheduleListEnum typeScheduleListEnum);

    public abstract void onClick(ScheduleItem scheduleItem);

    public ScheduleItemAdapterPage getScheduleItemAdapterPage() {
        return scheduleItemAdapterPage;
    }
}
