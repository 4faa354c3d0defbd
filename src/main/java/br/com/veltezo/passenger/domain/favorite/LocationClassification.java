/*
 * Fixed set of favorite-place categories, each pairing a drawable icon resource with a string
 * resource for its label.
 */
package br.com.veltezo.passenger.domain.favorite;

import br.com.veltezo.passenger.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public enum LocationClassification {

    HOME(R.drawable.ic_home, R.string.lbl_home),
    WORK(R.drawable.ic_work, R.string.lbl_work),
    OTHER(R.drawable.ic_favorite, R.string.lbl_favorite_locations);

    public int iconRes;
    public int nameRes;

    /**
     * Marks this constructor for Parceler; the wrapper itself rebuilds constants by name.
     */
    @ParcelConstructor
    LocationClassification(int icon, int name) {
        this.iconRes = icon;
        this.nameRes = name;
    }

}
