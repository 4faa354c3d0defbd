/*
 * Lists place predictions and, on a row tap, passes that row's Prediction to the subclass's
 * onClick.
 */
package br.com.veltezo.passenger.presentation.ui.ride.adapter;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.location.Prediction;
import br.com.veltezo.passenger.presentation.ui.common.BindableItemAdapter;

public abstract class PredictionsAdapter extends BindableItemAdapter<Prediction> {

    public PredictionsAdapter() {
        super(R.layout.item_location_prediction);
    }

    @Override
    public void onBindViewHolder(BindableItemAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Replaced on every bind, so a recycled row reports its current item.
        holder.getBinding().getRoot().setOnClickListener((view) -> onClick(getItem(position)));
    }

    public abstract void onClick(Prediction prediction);
}
