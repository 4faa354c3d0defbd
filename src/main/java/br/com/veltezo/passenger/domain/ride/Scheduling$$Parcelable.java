/*
 * Moves a Scheduling through a Parcel as an identity key followed by its date and time strings.
 * writeToParcel and CREATOR each start a fresh IdentityCollection for the static write and read.
 * An instance already written to the same collection is sent as its key alone and comes back as
 * the same object.
 */
package br.com.veltezo.passenger.domain.ride;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Scheduling$$Parcelable implements Parcelable, ParcelWrapper<Scheduling> {

    public static final Parcelable.Creator<Scheduling$$Parcelable> CREATOR = new Parcelable.Creator<Scheduling$$Parcelable>() {
        public Scheduling$$Parcelable createFromParcel(Parcel parcel$$10) {
            return new Scheduling$$Parcelable(Scheduling$$Parcelable.read(parcel$$10, new IdentityCollection()));
        }

        public Scheduling$$Parcelable[] newArray(int size) {
            return new Scheduling$$Parcelable[size];
        }
    };
    private Scheduling scheduling$$0;

    public Scheduling$$Parcelable(Scheduling scheduling$$2) {
        scheduling$$0 = scheduling$$2;
    }

    public void writeToParcel(Parcel parcel$$7, int flags) {
        write(scheduling$$0, parcel$$7, flags, new IdentityCollection());
    }

    /**
     * The order is schedulingDate then schedulingTime, and read takes them in that same order, so
     * swapping either side swaps the values.
     */
    public static void write(Scheduling scheduling$$3, Parcel parcel$$8, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(scheduling$$3);
        if (identity$$0 != -1) {
            parcel$$8.writeInt(identity$$0);
        } else {
            parcel$$8.writeInt(identityCollection$$0.put(scheduling$$3));
            // Null strings need no marker, because writeString records null itself.
            parcel$$8.writeString(scheduling$$3.schedulingDate);
            parcel$$8.writeString(scheduling$$3.schedulingTime);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Scheduling getParcel() {
        return scheduling$$0;
    }

    public static Scheduling read(Parcel parcel$$11, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$11.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            // A still-reserved key means this Scheduling is mid-construction, so the loop
            // exception is thrown.
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Scheduling) identityCollection$$1.get(identity$$1);
        } else {
            // The empty instance is registered under a reserved key first, and under the parcel
            // identity only after both strings are read, so later back-references find the
            // finished object.
            int key$$0 = identityCollection$$1.reserve();
            Scheduling scheduling$$1 = new Scheduling();
            identityCollection$$1.put(key$$0, scheduling$$1);
            scheduling$$1.schedulingDate = parcel$$11.readString();
            scheduling$$1.schedulingTime = parcel$$11.readString();
            identityCollection$$1.put(identity$$1, scheduling$$1);
            return scheduling$$1;
        }
    }
}
