/*
 * Converts a FavoriteLocation to and from an Android Parcel through its getters and setters. write
 * emits an int identity. For an instance new to the IdentityCollection, it then writes a
 * null-flagged id, the name, the description, the classification through
 * LocationClassification$$Parcelable and the coordinates as a LatLng Parcelable. read consumes the
 * same sequence. The IdentityCollection is shared with the classification's helper, so both use
 * one numbering and repeats come back as one instance.
 */
package br.com.veltezo.passenger.domain.favorite;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a FavoriteLocation as a Parcelable through its getters and setters. The order is id, name,
 * description, classification, coordinates.
 */
public class FavoriteLocation$$Parcelable implements Parcelable, ParcelWrapper<FavoriteLocation> {

    public static final Parcelable.Creator<FavoriteLocation$$Parcelable> CREATOR = new Parcelable.Creator<FavoriteLocation$$Parcelable>() {
        public FavoriteLocation$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new FavoriteLocation$$Parcelable(FavoriteLocation$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public FavoriteLocation$$Parcelable[] newArray(int size) {
            return new FavoriteLocation$$Parcelable[size];
        }
    };
    private FavoriteLocation favoriteLocation$$0;

    public FavoriteLocation$$Parcelable(FavoriteLocation favoriteLocation$$2) {
        favoriteLocation$$0 = favoriteLocation$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(favoriteLocation$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(FavoriteLocation favoriteLocation$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(favoriteLocation$$3);
        // An instance already written in this parcel is represented by its id alone.
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(favoriteLocation$$3));
            // A null id writes only -1; an id of 12 writes 1 followed by the long 12.
            if (favoriteLocation$$3.getId() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeLong(favoriteLocation$$3.getId());
            }
            parcel$$3.writeString(favoriteLocation$$3.getName());
            parcel$$3.writeString(favoriteLocation$$3.getDescription());
            LocationClassification$$Parcelable.write(favoriteLocation$$3.getClassification(), parcel$$3, flags, identityCollection$$0);
            // writeParcelable also records the class name, which is why read needs a class loader
            // to rebuild the LatLng.
            parcel$$3.writeParcelable(favoriteLocation$$3.getCoordinates(), flags);
        }
    }

    public int describeContents() {
        return 0;
    }

    public FavoriteLocation getParcel() {
        return favoriteLocation$$0;
    }

    public static FavoriteLocation read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FavoriteLocation) identityCollection$$1.get(identity$$1);
        } else {
            // The empty instance is registered under a reserved key before any field, including
            // the nested classification, is read.
            int key$$0 = identityCollection$$1.reserve();
            FavoriteLocation favoriteLocation$$1 = new FavoriteLocation();
            identityCollection$$1.put(key$$0, favoriteLocation$$1);
            // The flag is read before the long, and the long is read only when the flag is not
            // negative.
            favoriteLocation$$1.setId((parcel$$5.readInt() < 0 ? null : parcel$$5.readLong()));
            favoriteLocation$$1.setName(parcel$$5.readString());
            favoriteLocation$$1.setDescription(parcel$$5.readString());
            favoriteLocation$$1.setClassification(LocationClassification$$Parcelable.read(parcel$$5, identityCollection$$1));
            // This class's loader is used to locate LatLng when the parcel is unpacked.
            favoriteLocation$$1.setCoordinates(((LatLng) parcel$$5.readParcelable(FavoriteLocation$$Parcelable.class.getClassLoader())));
            // Stored under the parcel's id so a later repeat of that id returns this same
            // instance.
            identityCollection$$1.put(identity$$1, favoriteLocation$$1);
            return favoriteLocation$$1;
        }
    }
}
