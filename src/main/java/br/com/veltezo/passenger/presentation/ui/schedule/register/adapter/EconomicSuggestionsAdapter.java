/*
 * Binds EconomicSuggestion items through the item_layout_economic_suggestion layout and keeps one
 * selection. Tapping a row clears the selected flag on every item, sets it on the tapped item, and
 * hands that item to the subclass's onClick.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.register.adapter;

import android.view.View;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion;
import br.com.veltezo.passenger.presentation.ui.common.BindableItemAdapter;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

public abstract class EconomicSuggestionsAdapter extends BindableItemAdapter<EconomicSuggestion> {

    public EconomicSuggestionsAdapter() {
        super(R.layout.item_layout_economic_suggestion);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener uses the position captured at this bind, so it relies on the row being
        // rebound whenever its position changes.
        OnActionClickListener listener = new OnActionClickListener() {
            @Override
            public void onActionClick(View v) {

                // Clearing every flag before setting one leaves at most one item selected.
                // notifyDataSetChanged then asks all visible rows to redraw their state.
                for (EconomicSuggestion economicSuggestion : getItems()) {
                    economicSuggestion.setSelected(false);
                }
                EconomicSuggestionsAdapter.this.notifyDataSetChanged();
                EconomicSuggestion economicSuggestion = getItem(position);
                economicSuggestion.setSelected(true);

                // The subclass receives the item at the same position after its flag is already
                // true, and that row is refreshed last.
                EconomicSuggestionsAdapter.this.onClick(EconomicSuggestionsAdapter.super.getItem(position));
                EconomicSuggestionsAdapter.this.notifyItemChanged(position);
            }
        };
        holder.getBinding().getRoot().setOnClickListener(listener);
    }

    public abstract void onClick(EconomicSuggestion item);
}
