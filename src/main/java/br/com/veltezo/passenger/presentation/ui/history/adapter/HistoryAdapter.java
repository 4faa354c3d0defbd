/*
 * Feeds a RecyclerView with rides loaded page by page, twelve per page, and adds a progress row at
 * the end while more pages may follow. When that row scrolls into view, the scroll listener sets
 * the loading flag and calls onNeedItems with the next page number. The subclass fetches that page
 * and passes it back through provideItems, which clears the flag, places the rides at the page's
 * offset and decides whether the progress row stays. Cancelled rides get their own layout, and
 * tapping a row reports its ride through onClick.
 */
package br.com.veltezo.passenger.presentation.ui.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.BR;
import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.history.History;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.domain.ride.Status;
import br.com.veltezo.passenger.presentation.ui.common.BaseAdapter;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter para carregar as corridas de acordo com a página.
 *
 */
public abstract class HistoryAdapter extends BaseAdapter<Ride, HistoryAdapter.ViewHolder> {

  /**
   * Page to request next; provideItems sets it to the received page plus one.
   */
  private int mPage = 0;
  /**
   * Becomes true when a page shows no more rides follow; while it is false, getItemCount adds the
   * progress row.
   */
  private boolean mLast = false;
  /**
   * Stops repeated requests while a page is loading; the scroll listener sets it and provideItems
   * clears it.
   */
  private boolean mLoading = false;

  /**
   * Fornece o próximos itens.
   */
  public void provideItems(History history, int page) {
    // Cleared before the null check, so a failed load with null history still lets the next scroll
    // ask again.
    mLoading = false;

    if (history == null) {
      return;
    }

    // Reseta.
    if (page == 0) {
      // Page 0 starts the list over, dropping earlier rides and the last-page state.
      mPage = 0;
      mLast = false;
      super.setItems(new ArrayList<>());
    }

    // Detecta o último.
    if (history.rides == null || history.rides.isEmpty() || history.rides.size() < 12) { // Default: 12.
      // A short page ends the list whatever the server's last flag says: a page of 7 rides removes
      // the progress row.
      mLast = true;
    } else {
      mLast = history.last;
    }

    // Próxima página.
    mPage = page + 1;

    // Inclui o histórico.
    List<Ride> items = super.getItems() == null ? new ArrayList<>() : super.getItems();

    // Remove os itens existentes para atualizar.
    int from = page * 12;
    // Reloading a page replaces its slice: for page 1 with 30 items loaded, from is 12 and to is
    // 24, so those twelve rides are removed and the new ones go in at index 12.
    if (from < items.size()) {
      int to = Math.min(from + 12, items.size());
      items.subList(from, to).clear();
    }

    // Adiciona os itens.
    if (history.rides != null) {
      items.addAll(from, history.rides);
    }

    super.setItems(items);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();

    if (viewType == -1) {
      ProgressBar progressBar = new ProgressBar(context);

      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      progressBar.setLayoutParams(lp);

      return new ViewHolder(progressBar);
    }

    LayoutInflater inflater = LayoutInflater.from(context);
    // The view type is the layout resource id chosen in getItemViewType, so it can be inflated as
    // is.
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);

    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(HistoryAdapter.ViewHolder holder, int position) {
    // The progress row's holder has no binding, so it must not be bound.
    if (getItemViewType(position) == -1) {
      return;
    }

    holder.bind(getItem(position));
  }

  @Override
  public int getItemCount() {
    // Adds one row for the progress indicator while more pages may follow.
    return super.getItemCount() + (!mLast ? 1 : 0);
  }

  @Override
  public int getItemViewType(int position) {
    // The position just after the last ride is the progress row, view type -1.
    if (super.getItemCount() == position) {
      return -1;
    }

    // Layout para corrida cancelada.
    Ride ride = super.getItem(position);
    return Status.CANCELLED.equals(ride.getStatus()) ? R.layout.item_ride_cancelled : R.layout.item_ride;
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (mLoading) {
          return;
        }

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
          LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
          int visibleItemPosition = layoutManager.findLastVisibleItemPosition();

          // Only the progress row coming into view starts a load, and mLoading keeps later scroll
          // events from asking for the same page again.
          if (visibleItemPosition >= 0 && getItemViewType(visibleItemPosition) == -1) {
            mLoading = true;
            onNeedItems(mPage);
          }
        }
      }
    });
  }

  public abstract void onClick(Ride ride);

  public abstract void onNeedItems(int page);

  public class ViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    ViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());

      this.binding = binding;

      // Reads the ride at the holder's current adapter position when the click happens, not when
      // the row was bound.
      binding.getRoot().setOnClickListener((OnActionClickListener) v -> onClick(getItem(getAdapterPosition())));
    }

    ViewHolder(View view) {
      super(view);
    }

    public void bind(Ride item) {
      // Variável de binding gerada para a corrida.
      binding.setVariable(BR.item, item);
      binding.executePendingBindings();
    }
  }
}
