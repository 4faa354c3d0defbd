/*
 * Shows favorite locations in a RecyclerView, with a header card at the top that offers an
 * on-demand search action and a scheduling action. setItems puts an empty FavoriteLocation
 * placeholder first while mWithNow is true, and getItemViewType maps position 0 to the header
 * layout, so the placeholder and the header row stay aligned. hideButtonSchedule and
 * hideButtonOnDemand change flags that bindHolderSchedule reads at bind time, then ask the
 * RecyclerView to rebind the header. Clicks go to the subclass through onClick and
 * onClickSchedule, tagged with a TypeCallLady value.
 */
package br.com.veltezo.passenger.presentation.ui.favorite.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.BR;
import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ItemFavoriteLocationCardBinding;
import br.com.veltezo.passenger.databinding.ItemWhenCallLadyBinding;
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;
import br.com.veltezo.passenger.presentation.ui.common.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BookLocationsAdapter extends BaseAdapter<FavoriteLocation, RecyclerView.ViewHolder> {

    /**
     * Adapter position of the header row, which matches getItemViewType treating position 0 as the
     * header.
     */
    private static final int POSITION_SCHEDULE = 0;
    private static final int LAYOUT_FAVORITE_LOCATION = 1;
    private static final int LAYOUT_WHEN_CALL_LADY = 2;
    private static final int SIZE_SP_SUB_TITLE_10 = 10;
    private static final int SIZE_SP_SUB_TITLE_14 = 14;
    private static final int SIZE_SP_TITLE_12 = 12;
    private static final int SIZE_SP_TITLE_16 = 16;
    /**
     * When true, a placeholder sits at position 0 and renders as the header; the hide methods act
     * only while it is true, because otherwise position 0 is a plain favorite.
     */
    private boolean mWithNow = true;
    private boolean mWithSchedule = true;
    private boolean mWithOnDemand = true;

    /**
     * Starts the list with one empty FavoriteLocation for the header row when mWithNow is set, or
     * with an empty list otherwise.
     */
    private List<FavoriteLocation> configStaticFavorite() {
        List<FavoriteLocation> items = new ArrayList<>();

        if (mWithNow) {
            items.add(new FavoriteLocation());
        }

        return items;
    }

    public void hideButtonSchedule(boolean withSchedule) {
        if (mWithNow) {
            mWithSchedule = withSchedule;
            notifyItemChanged(POSITION_SCHEDULE);
            // Also rebinds the row at position 1, which is the first real favorite when there is
            // one.
            notifyItemChanged(1);
        }
    }

    public void hideButtonOnDemand(boolean withOnDemand) {
        if (mWithNow) {
            mWithOnDemand = withOnDemand;
            notifyItemChanged(POSITION_SCHEDULE);
        }
    }

    /**
     * The placeholder always comes before the caller's items, so 3 favorites give 4 items with the
     * favorites at positions 1 to 3. A null list yields only the placeholder.
     */
    @Override
    public void setItems(List<FavoriteLocation> newItems) {
        List<FavoriteLocation> items = configStaticFavorite();
        if (newItems != null) {
            items.addAll(newItems);
        }
        super.setItems(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder result;

        // Any view type other than LAYOUT_FAVORITE_LOCATION inflates the header card.
        if (LAYOUT_FAVORITE_LOCATION == viewType) {
            ItemFavoriteLocationCardBinding itemBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_favorite_location_card, parent, false);
            result = new ViewHolderFavorite(itemBinding);
        } else {
            ItemWhenCallLadyBinding itemBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_when_call_lady, parent, false);
            result = new ViewHolderSchedule(itemBinding);
        }

        return result;
    }

    @Override
    public int getItemViewType(int position) {
        if (mWithNow && position == 0) {
            return LAYOUT_WHEN_CALL_LADY;
        } else {
            return LAYOUT_FAVORITE_LOCATION;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderFavorite) {
            ViewHolderFavorite viewHolderFavorite = (ViewHolderFavorite) holder;
            viewHolderFavorite.bind(getItem(position));
            // The listener captures the bound position and reports the favorite with
            // TypeCallLady.NOW.
            viewHolderFavorite.getBinding().getRoot()
                    .setOnClickListener(view -> onClick(getItem(position), TypeCallLady.NOW));
        } else if (holder instanceof ViewHolderSchedule) {
            ViewHolderSchedule viewHolderSchedule = (ViewHolderSchedule) holder;
            bindHolderSchedule(viewHolderSchedule, position);
        }
    }

    /**
     * Each header action is shown with a listener when its flag is set and hidden otherwise. The
     * listeners check the flag again at click time, so a click that lands after the flag was
     * cleared but before the rebind hides the action instead of firing it. Both actions pass
     * getItem(position), which is the placeholder.
     */
    private void bindHolderSchedule(ViewHolderSchedule holder, int position) {
        if (mWithOnDemand) {
            holder.binding.constraintSearch.setVisibility(View.VISIBLE);
            holder.binding.constraintSearch.setOnClickListener(e -> {
                if (mWithOnDemand) {
                    onClick(getItem(position), TypeCallLady.NOW);
                } else {
                    holder.binding.constraintSearch.setVisibility(View.GONE);
                }
            });
        } else {
            holder.binding.constraintSearch.setVisibility(View.GONE);
        }

        if (mWithSchedule) {
            holder.binding.constraintSchedule.setVisibility(View.VISIBLE);
            holder.binding.constraintSchedule.setOnClickListener(e -> {
                if (mWithSchedule) {
                    onClickSchedule(getItem(position), TypeCallLady.SCHEDULE);
                } else {
                    holder.binding.constraintSchedule.setVisibility(View.GONE);
                }
            });
        } else {
            holder.binding.constraintSchedule.setVisibility(View.GONE);
        }

        configTextSize(holder);
    }

    /**
     * getItemCount includes the placeholder. A header plus two favorites with scheduling on gives
     * a count of 3, which selects the compact 12sp and 10sp sizes. A header alone gives 1, which
     * selects 16sp and 14sp.
     */
    private void configTextSize(ViewHolderSchedule holder) {
        if (getItemCount() > 1 && mWithSchedule) {
            holder.binding.tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_SP_TITLE_12);
            holder.binding.tvDescriptionDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_SP_SUB_TITLE_10);
            holder.binding.tvDescriptionSchedule.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_SP_TITLE_12);
            holder.binding.tvDescriptionDetailSchedule.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_SP_SUB_TITLE_10);
        } else {
            holder.binding.tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_SP_TITLE_16);
            holder.binding.tvDescriptionDetail.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_SP_SUB_TITLE_14);
            holder.binding.tvDescriptionSchedule.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_SP_TITLE_16);
            holder.binding.tvDescriptionDetailSchedule.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_SP_SUB_TITLE_14);
        }
    }

    /**
     * Receives both favorite row taps and the header's search action; the search action passes the
     * placeholder item.
     */
    public abstract void onClick(FavoriteLocation favoriteLocation, TypeCallLady typeCallLady);

    public abstract void onClickSchedule(FavoriteLocation favoriteLocation, TypeCallLady typeCallLady);

    public static class ViewHolderFavorite extends RecyclerView.ViewHolder {
        private final ItemFavoriteLocationCardBinding binding;

        public ViewHolderFavorite(ItemFavoriteLocationCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the layout's item variable and applies the binding at once, so a recycled row does
         * not keep showing its previous item.
         */
        public void bind(Object obj) {
            this.binding.setVariable(BR.item, obj);
            this.binding.executePendingBindings();
        }

        public ItemFavoriteLocationCardBinding getBinding() {
            return binding;
        }
    }

    public static class ViewHolderSchedule extends RecyclerView.ViewHolder {
        private final ItemWhenCallLadyBinding binding;

        public ViewHolderSchedule(ItemWhenCallLadyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Tells the callback which action started it: an immediate request or a scheduled one.
     */
    public enum TypeCallLady {
        NOW, SCHEDULE
    }
}
