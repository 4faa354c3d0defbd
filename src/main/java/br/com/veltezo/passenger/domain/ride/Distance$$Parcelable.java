/*
 * Turns a Distance into a Parcelable and back through Parceler's wrapper contract, storing only
 * the nullable meters count behind a presence flag. write and read are static so an enclosing
 * wrapper can nest a Distance while sharing its IdentityCollection. writeToParcel and CREATOR
 * start a fresh collection for a top-level copy.
 */
package br.com.veltezo.passenger.domain.ride;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Distance as a Parcelable. Distance is built through its @ParcelConstructor, so meters is
 * read before the instance exists.
 */
public class Distance$$Parcelable implements Parcelable, ParcelWrapper<Distance> {

    public static final Parcelable.Creator<Distance$$Parcelable> CREATOR = new Parcelable.Creator<Distance$$Parcelable>() {
        public Distance$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Distance$$Parcelable(Distance$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public Distance$$Parcelable[] newArray(int size) {
            return new Distance$$Parcelable[size];
        }
    };
    private Distance distance$$0;

    public Distance$$Parcelable(Distance distance$$2) {
        distance$$0 = distance$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(distance$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Distance distance$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        // -1 from getKey means this Distance has not been written yet in this collection.
        // Otherwise only its identity number goes out, and read returns the same shared object.
        int identity$$0 = identityCollection$$0.getKey(distance$$3);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(distance$$3));
            // Example: 1200 meters is written as the identity, then 1, then 1200. Null is written
            // as the identity and -1, with no value after it.
            if (distance$$3.meters == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(distance$$3.meters);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public Distance getParcel() {
        return distance$$0;
    }

    public static Distance read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Distance) identityCollection$$1.get(identity$$1);
        } else {
            // The slot stays reserved while meters is read, since the instance can only be built
            // once the constructor argument is known.
            int reservation$$0 = identityCollection$$1.reserve();
            Integer integer$$0 = null;
            // Any flag of zero or more counts as present, so the 1 written above leads to a second
            // readInt for the value.
            if (parcel$$5.readInt() >= 0) {
                integer$$0 = parcel$$5.readInt();
            }
            Distance distance$$1 = new Distance(integer$$0);
            identityCollection$$1.put(reservation$$0, distance$$1);
            identityCollection$$1.put(identity$$1, distance$$1);
            return distance$$1;
        }
    }
}
