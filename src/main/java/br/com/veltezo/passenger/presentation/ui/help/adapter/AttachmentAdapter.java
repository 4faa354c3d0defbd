/*
 * Shows attachment items in a RecyclerView through data binding, with a progress spinner row at
 * the position just past the base adapter's item count. getItemViewType picks the view type,
 * onCreateViewHolder turns it into either a spinner or an inflated item layout, and
 * onBindViewHolder binds only real items. Taps on an item row reach the abstract onClick with the
 * item at the tapped position, and subclasses must also supply onNeedItems with a page number.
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
import br.com.veltezo.passenger.domain.help.Attachment;
import br.com.veltezo.passenger.presentation.ui.common.BaseAdapter;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

import java.util.List;

public abstract class AttachmentAdapter extends BaseAdapter<Attachment, AttachmentAdapter.ViewHolder> {

  private boolean mLoading = false;

  /**
   * A null list is ignored and leaves the current items in place, while an empty list is still
   * passed on to setItems.
   */
  public void provideItems(List<Attachment> items) {

    if (items == null) {
      return;
    }

    super.setItems(items);
  }

  @Override
  public AttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
      // The view type doubles as the layout resource id, so item rows inflate whatever layout
      // getItemViewType returned.
      return new ViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // Spinner holders have no binding, so binding is skipped for the -1 type.
    if (getItemViewType(position) != -1) {
      holder.bind(getItem(position));
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Only the position equal to the base count gets -1; e.g. with 5 items from
    // super.getItemCount(), position 5 is the spinner and positions 0 to 4 use item_attach.
    if (super.getItemCount() == position) {
      return -1;
    }
    return R.layout.item_attach;
  }

  public abstract void onClick(Attachment attachment);

  public abstract void onNeedItems(int page);

  public class ViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    ViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // The listener reads the holder's adapter position at tap time rather than at creation, so
      // it follows the row after items shift.
      binding.getRoot().setOnClickListener((OnActionClickListener) v -> onClick(getItem(getAdapterPosition())));
    }

    /**
     * Used for the spinner row: binding stays null and no click listener is set, so bind must not
     * be called on it.
     */
    ViewHolder(View view) {
      super(view);
    }

    public void bind(Attachment attachment) {
      binding.setVariable(BR.item, attachment);
      binding.executePendingBindings();
    }
  }

}
