/*
 * Turns a Duration into a Parcelable and back through Parceler's wrapper contract, storing only
 * the nullable seconds count behind a presence flag. write and read are static so an enclosing
 * wrapper can nest a Duration while sharing its IdentityCollection. writeToParcel and CREATOR
 * start a fresh collection for a top-level copy.
 */
package br.com.veltezo.passenger.domain.ride;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Duration as a Parcelable. Duration is built through its @ParcelConstructor, so seconds is
 * read before the instance exists.
 */
public class Duration$$Parcelable implements Parcelable, ParcelWrapper<Duration> {

    public static final Parcelable.Creator<Duration$$Parcelable> CREATOR = new Parcelable.Creator<Duration$$Parcelable>() {
        public Duration$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Duration$$Parcelable(Duration$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public Duration$$Parcelable[] newArray(int size) {
            return new Duration$$Parcelable[size];
        }
    };
    private Duration duration$$0;

    public Duration$$Parcelable(Duration duration$$2) {
        duration$$0 = duration$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(duration$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Duration duration$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        // getKey returns -1 for a Duration not yet in this collection; a repeat is written as its
        // identity number alone.
        int identity$$0 = identityCollection$$0.getKey(duration$$3);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(duration$$3));
            // Example: 90 seconds becomes the identity, then 1, then 90. Null becomes the identity
            // and -1, with no value after it.
            if (duration$$3.seconds == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(duration$$3.seconds);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public Duration getParcel() {
        return duration$$0;
    }

    public static Duration read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Duration) identityCollection$$1.get(identity$$1);
        } else {
            // The reserved slot has no instance until the constructor runs, so the seconds value
            // must be read first.
            int reservation$$0 = identityCollection$$1.reserve();
            Integer integer$$0 = null;
            // Any flag of zero or more means a value follows. Reading the value without checking
            // the flag would shift every later read in an enclosing parcel.
            if (parcel$$5.readInt() >= 0) {
                integer$$0 = parcel$$5.readInt();
            }
            Duration duration$$1 = new Duration(integer$$0);
            identityCollection$$1.put(reservation$$0, duration$$1);
            identityCollection$$1.put(identity$$1, duration$$1);
            return duration$$1;
        }
    }
}
