/*
 * Binds favorite locations into the favorite card layout through BindableItemAdapter and forwards
 * row taps to the subclass's onClick. With the no-argument constructor, setItems puts an empty
 * FavoriteLocation at position 0, and subclasses receive it like any other item. With the layout
 * constructor, the list passes through unchanged.
 */
package br.com.veltezo.passenger.presentation.ui.favorite.adapter;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;
import br.com.veltezo.passenger.presentation.ui.common.BindableItemAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FavoriteLocationsAdapter extends BindableItemAdapter<FavoriteLocation> {

    private boolean mWithSearch;

    public FavoriteLocationsAdapter() {
        this(R.layout.item_favorite_location_card);
        // The flag is set after delegating, so only this constructor enables the leading
        // placeholder; the int constructor leaves it false.
        mWithSearch = true;
    }

    public FavoriteLocationsAdapter(int layout) {
        super(layout);
    }

    @Override
    public void setItems(List<FavoriteLocation> newItems) {
        if (mWithSearch) {
            List<FavoriteLocation> items = new ArrayList<>();
            items.add(new FavoriteLocation());

            if (newItems != null) {
                items.addAll(newItems);
            }

            super.setItems(items);
        } else {
            // A null list is passed on as is here, while the other branch turns null into a
            // one-item list.
            super.setItems(newItems);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getBinding().getRoot()
                .setOnClickListener(view -> onClick(getItem(position)));
    }

    public abstract void onClick(FavoriteLocation favoriteLocation);
}
