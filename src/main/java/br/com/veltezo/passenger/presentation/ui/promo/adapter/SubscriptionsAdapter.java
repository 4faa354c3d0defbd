/*
 * RecyclerView adapter for subscription rows using the item_subscription layout. The base class
 * binds each item, and this adapter adds a click listener on every row that passes the row's item
 * to the abstract onClick the host implements.
 */
package br.com.veltezo.passenger.presentation.ui.promo.adapter;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.promotion.Subscription;
import br.com.veltezo.passenger.presentation.ui.common.BindableItemAdapter;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

public abstract class SubscriptionsAdapter extends BindableItemAdapter<Subscription> {

    public SubscriptionsAdapter() {
        super(R.layout.item_subscription);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The listener captures the position at bind time and is replaced on every bind, so a
        // recycled holder reports the item it currently shows.
        holder.getBinding().getRoot().setOnClickListener((OnActionClickListener) v -> onClick(getItem(position)));
    }

    public abstract void onClick(Subscription subscription);

}
