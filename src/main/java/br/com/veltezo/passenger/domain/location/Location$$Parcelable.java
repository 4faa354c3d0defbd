/*
 * Turns a Location into a Parcelable and back through Parceler's wrapper contract, using
 * Location's public getters and setters rather than field access. write and read are static so
 * wrappers of enclosing types can nest a Location while sharing their IdentityCollection.
 * writeToParcel and CREATOR each start a fresh collection. The nullable id gets a presence flag,
 * the description is a plain string, and the coordinates are handed to the platform parcel as a
 * Parcelable.
 */
package br.com.veltezo.passenger.domain.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Location as a Parcelable through its getters and setters. The order is id, description,
 * coordinates; the maps LatLng goes as a platform Parcelable.
 */
public class Location$$Parcelable implements Parcelable, ParcelWrapper<Location> {

    public static final Parcelable.Creator<Location$$Parcelable> CREATOR = new Parcelable.Creator<Location$$Parcelable>() {
        public Location$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Location$$Parcelable(Location$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public Location$$Parcelable[] newArray(int size) {
            return new Location$$Parcelable[size];
        }
    };
    private Location location$$0;

    public Location$$Parcelable(Location location$$2) {
        location$$0 = location$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(location$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Location location$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(location$$3);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(location$$3));
            // A null id is written as -1 alone. Otherwise a 1 comes first and then the long, so id
            // 42 becomes the int 1 followed by the long 42.
            if (location$$3.getId() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeLong(location$$3.getId());
            }
            parcel$$3.writeString(location$$3.getDescription());
            parcel$$3.writeParcelable(location$$3.getCoordinates(), flags);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Location getParcel() {
        return location$$0;
    }

    public static Location read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Location) identityCollection$$1.get(identity$$1);
        } else {
            int key$$0 = identityCollection$$1.reserve();
            // The empty bean is stored under the reserved key before any field is read. A nested
            // reference to it would then resolve to this instance rather than throw.
            Location location$$1 = new Location();
            identityCollection$$1.put(key$$0, location$$1);
            // A flag below zero means no id was written, so the long is read only when the flag is
            // not negative.
            location$$1.setId((parcel$$5.readInt() < 0 ? null : parcel$$5.readLong()));
            location$$1.setDescription(parcel$$5.readString());
            // This wrapper's class loader is used to resolve the LatLng class when it is read
            // back.
            location$$1.setCoordinates(((LatLng) parcel$$5.readParcelable(Location$$Parcelable.class.getClassLoader())));
            identityCollection$$1.put(identity$$1, location$$1);
            return location$$1;
        }
    }
}
