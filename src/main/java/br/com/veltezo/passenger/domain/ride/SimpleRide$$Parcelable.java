/*
 * Parcels a SimpleRide for Android, reaching its private fields by name through InjectionUtil.
 * write emits an identity int and, for an instance not yet written, its fields, handing the Ride
 * to Ride$$Parcelable.write with the same IdentityCollection so the Ride's data sits inline; read
 * mirrors this step for step.
 */
package br.com.veltezo.passenger.domain.ride;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a SimpleRide as a Parcelable. The order is uid, status, ride.
 */
public class SimpleRide$$Parcelable implements Parcelable, ParcelWrapper<SimpleRide> {

    public static final Parcelable.Creator<SimpleRide$$Parcelable> CREATOR = new Parcelable.Creator<SimpleRide$$Parcelable>() {
        public SimpleRide$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new SimpleRide$$Parcelable(SimpleRide$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public SimpleRide$$Parcelable[] newArray(int size) {
            return new SimpleRide$$Parcelable[size];
        }
    };
    private SimpleRide simpleRide$$0;

    public SimpleRide$$Parcelable(SimpleRide simpleRide$$2) {
        simpleRide$$0 = simpleRide$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(simpleRide$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(SimpleRide simpleRide$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(simpleRide$$3);
        // -1 from getKey means unseen; otherwise only the identity is written and read returns the
        // instance it built for it earlier.
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(simpleRide$$3));
            parcel$$3.writeString(((String) InjectionUtil.getField(String.class, SimpleRide.class, simpleRide$$3, "uid")));
            Status status$$1 = ((Status) InjectionUtil.getField(Status.class, SimpleRide.class, simpleRide$$3, "status"));
            // A null status is written as a null string and read back as null, never passed to
            // valueOf.
            parcel$$3.writeString(status$$1 == null ? null : status$$1.name());
            // The shared collection numbers the Ride in the same sequence, so a Ride already
            // written in this parcel goes out as its identity only.
            Ride$$Parcelable.write(((Ride) InjectionUtil.getField(Ride.class, SimpleRide.class, simpleRide$$3, "ride")), parcel$$3, flags, identityCollection$$0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public SimpleRide getParcel() {
        return simpleRide$$0;
    }

    public static SimpleRide read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            // A reserved identity is one whose object is still being filled in, so returning it
            // would expose a partial SimpleRide.
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SimpleRide) identityCollection$$1.get(identity$$1);
        } else {
            int key$$0 = identityCollection$$1.reserve();
            // The new SimpleRide is registered before its fields are read, matching write, which
            // registered it before writing them.
            SimpleRide simpleRide$$1 = new SimpleRide();
            identityCollection$$1.put(key$$0, simpleRide$$1);
            InjectionUtil.setField(SimpleRide.class, simpleRide$$1, "uid", parcel$$5.readString());
            String string$$2 = parcel$$5.readString();
            // valueOf throws IllegalArgumentException if the name matches no Status constant.
            InjectionUtil.setField(SimpleRide.class, simpleRide$$1, "status", (string$$2 == null ? null : Enum.valueOf(Status.class, string$$2)));
            InjectionUtil.setField(SimpleRide.class, simpleRide$$1, "ride", Ride$$Parcelable.read(parcel$$5, identityCollection$$1));
            // Registering under the parcel's identity makes later references to it in this read
            // return this instance.
            identityCollection$$1.put(identity$$1, simpleRide$$1);
            return simpleRide$$1;
        }
    }
}
