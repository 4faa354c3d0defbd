/*
 * Lists recent destination locations and passes the tapped row's Location to the subclass's
 * onClick, so each screen supplies its own reaction.
 */
package br.com.veltezo.passenger.presentation.ui.ride.adapter;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.presentation.ui.common.BindableItemAdapter;

public abstract class LastDestinationsAdapter extends BindableItemAdapter<Location> {

    public LastDestinationsAdapter() {
        super(R.layout.item_location_last_destination);
    }

    @Override
    public void onBindViewHolder(BindableItemAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set again on every bind, so a recycled row reports the item it now shows.
        holder.getBinding().getRoot().setOnClickListener((view) -> onClick(getItem(position)));
    }

    public abstract void onClick(Location location);
}
