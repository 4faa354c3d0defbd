/*
 * RecyclerView adapter that inflates one data-binding layout for every row and binds each item to
 * that layout's item variable. getItem comes from BaseAdapter.
 */
package br.com.veltezo.passenger.presentation.ui.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.BR;

public class BindableItemAdapter<T> extends BaseAdapter<T, BindableItemAdapter.ViewHolder> {

    /**
     * One layout id per adapter, so every view type inflates the same layout.
     */
    private int mItemLayoutId;

    @SuppressWarnings("unused")
    public BindableItemAdapter(@LayoutRes int itemLayoutId) {
        mItemLayoutId = itemLayoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView attaches row views itself.
        return new ViewHolder(DataBindingUtil.inflate(layoutInflater, mItemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bind(getItem(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Object object) {
            // data binding variable id of the bound item
            binding.setVariable(BR.item, object);
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings();
        }

        /**
         * Unchecked cast: asking for a binding class other than the one the layout produced throws
         * ClassCastException at the caller.
         */
        @SuppressWarnings("unchecked")
        public <T extends ViewDataBinding> T getBinding() {
            return (T) binding;
        }
    }
}
