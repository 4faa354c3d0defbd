/*
 * Binds each Kiddo in the adapter's item list into an item_layout_kiddo row. For each row it tints
 * the card stroke according to the color mode held in the static
 * KiddoViewModel.enumTypeActivityOpen, loads the kiddo's photo using the id of the single stored
 * User, and passes row taps to the abstract onClick that each subclass supplies. The DaoSession
 * given at construction is queried on every bind, so it must stay usable for as long as the
 * adapter is.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.kiddo.Kiddo;
import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.presentation.ui.common.BindableItemAdapter;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel;
import br.com.veltezo.passenger.presentation.util.ViewUtils;

import com.google.android.material.card.MaterialCardView;

public abstract class KiddoListAdapter extends BindableItemAdapter<Kiddo> {

    private DaoSession mDaoSession;

    public KiddoListAdapter(DaoSession daoSession) {
        super(R.layout.item_layout_kiddo);
        this.mDaoSession = daoSession;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Kiddo kiddo = getItem(position);

        // This runs again for every bound row; the user's id is what getPhotoPath needs below.
        User user = this.mDaoSession.getUserDao().queryBuilder().unique();

        View view = holder.itemView;
        Context context = view.getContext();
        MaterialCardView pin = view.findViewById(R.id.itemKiddoColorMc);
        // Only the two listed modes set the stroke color; any other value leaves the stroke as it
        // was.
        switch (KiddoViewModel.enumTypeActivityOpen){
            case KIDDO_BLUE:
                pin.setStrokeColor(ContextCompat.getColor(context, R.color.newBlue));
                break;
            case KIDDO_GREEN:
                pin.setStrokeColor(ContextCompat.getColor(context, R.color.newGreen));
                break;
        }

        ImageView photo = view.findViewById(R.id.itemKiddoColor);
        ViewUtils.setStaticSrc(photo, kiddo.getPhotoPath(user.getId()));

        // The lambda captures the kiddo bound at this moment, so a tap reports the item shown in
        // this row and not a later position.
        holder.getBinding().getRoot().setOnClickListener((OnActionClickListener) v -> onClick(kiddo));
    }

    public abstract void onClick(Kiddo kiddo);

}
