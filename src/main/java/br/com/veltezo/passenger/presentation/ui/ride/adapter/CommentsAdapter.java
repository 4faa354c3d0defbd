/*
 * Shows a list of comment strings, each with a checkbox, and tracks which ones the user ticked.
 * setItems rebuilds a parallel list of flags, all false, so each new list starts unticked;
 * onBindViewHolder reads and writes the flag at the row's position; getCheckedItems walks the
 * positions and returns the ticked strings in list order.
 */
package br.com.veltezo.passenger.presentation.ui.ride.adapter;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ItemCommentBinding;
import br.com.veltezo.passenger.presentation.ui.common.BindableItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends BindableItemAdapter<String> {

    /**
     * One flag per item, indexed like the item list; null when the list is null or empty.
     */
    private List<Boolean> mChecked;

    public CommentsAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    public void setItems(List<String> items) {

        if (items == null || items.size() == 0) {
            mChecked = null;
        } else {

            // One false per item, so any ticks from an earlier list are dropped.
            mChecked = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                mChecked.add(false);
            }
        }

        super.setItems(items);
    }

    public List<String> getCheckedItems() {
        List<String> checkedItems = new ArrayList<>();

        for (int i = 0; i < getItemCount(); i++) {
            if (mChecked.get(i)) {
                checkedItems.add(getItem(i));
            }
        }

        return checkedItems;
    }

    @Override
    public void onBindViewHolder(BindableItemAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ItemCommentBinding binding = ((ItemCommentBinding) holder.getBinding());

        // Detach the recycled listener so it does not overwrite the previous item's state
        binding.cbComment.setOnCheckedChangeListener(null);
        binding.cbComment.setChecked(mChecked.get(position));
        binding.cbComment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The captured position means each row writes only its own flag.
            mChecked.set(position, isChecked);
        });

    }
}
