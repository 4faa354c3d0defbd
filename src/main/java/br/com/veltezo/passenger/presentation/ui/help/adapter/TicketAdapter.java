/*
 * Shows support tickets in a RecyclerView through data binding, with a progress spinner row at the
 * position just past the base adapter's item count. getItemViewType chooses between the spinner
 * type -1 and the item_ticket layout, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills only ticket rows. Item taps go to the abstract onClick with the ticket at
 * the tapped position, and subclasses also supply onNeedItems for a page.
 */
package br.com.veltezo.passenger.presentation.ui.help.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.BR;
import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.help.Ticket;
import br.com.veltezo.passenger.presentation.ui.common.BaseAdapter;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

import java.util.List;

public abstract class TicketAdapter extends BaseAdapter<Ticket, TicketAdapter.ViewHolder> {

  public void provideItems(List<Ticket> items) {
    // Both null and empty lists are dropped, so an empty result never clears tickets already
    // shown.
    if (items == null || items.isEmpty()) {
      return;
    }
    super.setItems(items);
  }

  @Override
  public TicketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    // -1 is the view type of the trailing loading row
    if (viewType == -1) {
      ProgressBar progressBoll = new ProgressBar(context);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      progressBoll.setLayoutParams(params);

      return new ViewHolder(progressBoll);
    } else {
      LayoutInflater inflater = LayoutInflater.from(context);
      // The view type is used directly as the layout id to inflate, here item_ticket.
      return new ViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // The spinner holder was built without a binding, so only ticket rows are bound.
    if (getItemViewType(position) != -1) {
      holder.bind(getItem(position));
    }
  }

  @Override
  public int getItemViewType(int position) {
    // With 3 tickets counted by super.getItemCount(), position 3 returns -1 for the spinner and
    // positions 0 to 2 return item_ticket.
    if (super.getItemCount() == position) {
      return -1;
    }
    return R.layout.item_ticket;
  }

  public abstract void onClick(Ticket ticket);

  public abstract void onNeedItems(int page);

  public class ViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    ViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // The tapped ticket is looked up by the holder's position when the tap happens.
      binding.getRoot().setOnClickListener((OnActionClickListener) v -> onClick(getItem(getAdapterPosition())));
    }

    /**
     * Spinner holder: it keeps a null binding and gets no click listener.
     */
    ViewHolder(View view) {
      super(view);
    }

    public void bind(Ticket ticket) {
      // Unlike the other two adapters here, the layout variable set is BR.ticket rather than
      // BR.item.
      binding.setVariable(BR.ticket, ticket);
      binding.executePendingBindings();
    }
  }

}
