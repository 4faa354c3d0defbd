/*
 * Turns a Contestation into a Parcelable and back through Parceler's wrapper contract, writing uid
 * then text. write and read are static so an enclosing wrapper can nest a Contestation while
 * sharing its IdentityCollection. writeToParcel and CREATOR start a fresh collection at top level.
 * Contestation has no getters, so its fields are read by name through InjectionUtil, and a renamed
 * field only fails at runtime.
 */
package br.com.veltezo.passenger.domain.help;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Contestation as a Parcelable. Both fields go to the @ParcelConstructor, so they are read
 * before the instance exists.
 */
public class Contestation$$Parcelable implements Parcelable, ParcelWrapper<Contestation> {

    public static final Parcelable.Creator<Contestation$$Parcelable> CREATOR = new Parcelable.Creator<Contestation$$Parcelable>() {
        public Contestation$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Contestation$$Parcelable(Contestation$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public Contestation$$Parcelable[] newArray(int size) {
            return new Contestation$$Parcelable[size];
        }
    };
    private Contestation contestation$$0;

    public Contestation$$Parcelable(Contestation contestation$$2) {
        contestation$$0 = contestation$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(contestation$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Contestation contestation$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        // An instance already written in this collection goes out as its identity number alone,
        // and read hands back the same object for it.
        int identity$$0 = identityCollection$$0.getKey(contestation$$3);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(contestation$$3));
            parcel$$3.writeString(((String) InjectionUtil.getField(String.class, Contestation.class, contestation$$3, "uid")));
            parcel$$3.writeString(((String) InjectionUtil.getField(String.class, Contestation.class, contestation$$3, "text")));
        }
    }

    public int describeContents() {
        return 0;
    }

    public Contestation getParcel() {
        return contestation$$0;
    }

    public static Contestation read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Contestation) identityCollection$$1.get(identity$$1);
        } else {
            // The slot stays reserved and holds no instance until the constructor below has run.
            int reservation$$0 = identityCollection$$1.reserve();
            // Reads must follow write's order, uid then text. Both are plain strings, so a swapped
            // order would exchange the two values without any error.
            String uid$$0 = parcel$$5.readString();
            String text$$0 = parcel$$5.readString();
            Contestation contestation$$1 = new Contestation(uid$$0, text$$0);
            // Once built, the instance replaces the reservation and is also stored under the
            // parcel's identity number for later references.
            identityCollection$$1.put(reservation$$0, contestation$$1);
            identityCollection$$1.put(identity$$1, contestation$$1);
            return contestation$$1;
        }
    }
}
