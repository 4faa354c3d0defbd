/*
 * Renders location classifications with the item_location_classification layout and reports a
 * tapped row's item to the subclass through onClick.
 */
package br.com.veltezo.passenger.presentation.ui.favorite.adapter;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.favorite.LocationClassification;
import br.com.veltezo.passenger.presentation.ui.common.BindableItemAdapter;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

public abstract class LocationClassificationsAdapter extends
        BindableItemAdapter<LocationClassification> {

    public LocationClassificationsAdapter() {
        super(R.layout.item_location_classification);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The lambda is cast to OnActionClickListener and captures the position at bind time, so
        // the click reports the item that was bound there.
        holder.getBinding().getRoot()
                .setOnClickListener((OnActionClickListener) view ->
                        onClick(super.getItem(position)));
    }

    public abstract void onClick(LocationClassification locationClassification);
}
