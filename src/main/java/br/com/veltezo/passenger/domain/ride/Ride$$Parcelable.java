/*
 * Turns a Ride into parcel data and back for Android, reaching its private fields through
 * InjectionUtil by field name. write emits an identity int and, for a Ride not yet in the
 * IdentityCollection, every field in a fixed sequence; read rebuilds a Ride by consuming that same
 * sequence, so any field added, removed or reordered must change in both methods together. Driver
 * and PaymentMethod go through their own static wrappers with the same collection, and
 * SimpleRide$$Parcelable nests a Ride the same way.
 */
package br.com.veltezo.passenger.domain.ride;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.domain.payment.PaymentMethod$$Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Ride as a Parcelable, reading and writing its private fields by name. The order is the
 * field order of Ride, and read must match it exactly.
 */
public class Ride$$Parcelable implements Parcelable, ParcelWrapper<Ride> {

    public static final Parcelable.Creator<Ride$$Parcelable> CREATOR = new Parcelable.Creator<Ride$$Parcelable>() {
        public Ride$$Parcelable createFromParcel(Parcel parcel$$4) {
            // Each top-level unparcel starts an empty IdentityCollection, so identities only
            // resolve within one parcel.
            return new Ride$$Parcelable(Ride$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public Ride$$Parcelable[] newArray(int size) {
            return new Ride$$Parcelable[size];
        }
    };
    /**
     * The Ride being wrapped; getParcel returns this same reference, not a copy.
     */
    private Ride ride$$0;

    public Ride$$Parcelable(Ride ride$$2) {
        ride$$0 = ride$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        // The fresh collection means identity sharing spans one writeToParcel call, including the
        // Driver and PaymentMethod nested in it.
        write(ride$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Ride ride$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        // An unseen Ride gives -1; a Ride met earlier in the same collection is written as its
        // identity alone, and read returns the instance it built then.
        int identity$$0 = identityCollection$$0.getKey(ride$$3);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(ride$$3));
            // Boxed numbers use a marker int: -1 for null, or 1 then the value. An id of 42 is
            // written as 1 then the long 42; a null id as just -1.
            if (((Long) InjectionUtil.getField(Long.class, Ride.class, ride$$3, "id")) == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeLong(((Long) InjectionUtil.getField(Long.class, Ride.class, ride$$3, "id")));
            }
            // These are the maps LatLng, itself a Parcelable; writeParcelable stores its class
            // name with it and accepts null, which readParcelable gives back as null.
            parcel$$3.writeParcelable(((LatLng) InjectionUtil.getField(LatLng.class, Ride.class, ride$$3, "passengerOrigin")), flags);
            parcel$$3.writeParcelable(((LatLng) InjectionUtil.getField(LatLng.class, Ride.class, ride$$3, "passengerDestination")), flags);
            parcel$$3.writeParcelable(((LatLng) InjectionUtil.getField(LatLng.class, Ride.class, ride$$3, "driverOrigin")), flags);
            // writeString and readString carry null as null, so address texts need no marker.
            parcel$$3.writeString(((String) InjectionUtil.getField(String.class, Ride.class, ride$$3, "origin")));
            parcel$$3.writeString(((String) InjectionUtil.getField(String.class, Ride.class, ride$$3, "destination")));
            if (((Integer) InjectionUtil.getField(Integer.class, Ride.class, ride$$3, "distance")) == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(((Integer) InjectionUtil.getField(Integer.class, Ride.class, ride$$3, "distance")));
            }
            parcel$$3.writeString(((String) InjectionUtil.getField(String.class, Ride.class, ride$$3, "distanceText")));
            if (((Integer) InjectionUtil.getField(Integer.class, Ride.class, ride$$3, "duration")) == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(((Integer) InjectionUtil.getField(Integer.class, Ride.class, ride$$3, "duration")));
            }
            parcel$$3.writeString(((String) InjectionUtil.getField(String.class, Ride.class, ride$$3, "durationText")));
            if (((Double) InjectionUtil.getField(Double.class, Ride.class, ride$$3, "minValue")) == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeDouble(((Double) InjectionUtil.getField(Double.class, Ride.class, ride$$3, "minValue")));
            }
            if (((Double) InjectionUtil.getField(Double.class, Ride.class, ride$$3, "maxValue")) == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeDouble(((Double) InjectionUtil.getField(Double.class, Ride.class, ride$$3, "maxValue")));
            }
            Status status$$1 = ((Status) InjectionUtil.getField(Status.class, Ride.class, ride$$3, "status"));
            // Enums travel by name, null as a null string; a name that no constant matches makes
            // Enum.valueOf throw IllegalArgumentException on read.
            parcel$$3.writeString(status$$1 == null ? null : status$$1.name());
            Moment moment$$2 = ((Moment) InjectionUtil.getField(Moment.class, Ride.class, ride$$3, "moment"));
            parcel$$3.writeString(moment$$2 == null ? null : moment$$2.name());
            // Nested wrappers receive this same collection, so a Driver or PaymentMethod instance
            // appearing twice in the graph is written in full once.
            Driver$$Parcelable.write(((Driver) InjectionUtil.getField(Driver.class, Ride.class, ride$$3, "driver")), parcel$$3, flags, identityCollection$$0);
            PaymentMethod$$Parcelable.write(((PaymentMethod) InjectionUtil.getField(PaymentMethod.class, Ride.class, ride$$3, "paymentMethod")), parcel$$3, flags, identityCollection$$0);
            if (((Long) InjectionUtil.getField(Long.class, Ride.class, ride$$3, "rideOriginId")) == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeLong(((Long) InjectionUtil.getField(Long.class, Ride.class, ride$$3, "rideOriginId")));
            }
            // Dates go through Java serialization; null is accepted and read back as null.
            parcel$$3.writeSerializable(((Date) InjectionUtil.getField(Date.class, Ride.class, ride$$3, "createdAt")));
            parcel$$3.writeSerializable(((Date) InjectionUtil.getField(Date.class, Ride.class, ride$$3, "startedAt")));
            if (((Double) InjectionUtil.getField(Double.class, Ride.class, ride$$3, "total")) == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeDouble(((Double) InjectionUtil.getField(Double.class, Ride.class, ride$$3, "total")));
            }
            if (((Double) InjectionUtil.getField(Double.class, Ride.class, ride$$3, "totalWithoutDiscount")) == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeDouble(((Double) InjectionUtil.getField(Double.class, Ride.class, ride$$3, "totalWithoutDiscount")));
            }
            if (((Double) InjectionUtil.getField(Double.class, Ride.class, ride$$3, "discount")) == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeDouble(((Double) InjectionUtil.getField(Double.class, Ride.class, ride$$3, "discount")));
            }
            // chargeStatus and cancellationReason are the last fields written, so read must also
            // end with them.
            parcel$$3.writeString(((String) InjectionUtil.getField(String.class, Ride.class, ride$$3, "chargeStatus")));
            parcel$$3.writeString(((String) InjectionUtil.getField(String.class, Ride.class, ride$$3, "cancellationReason")));
        }
    }

    public int describeContents() {
        return 0;
    }

    public Ride getParcel() {
        return ride$$0;
    }

    public static Ride read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        // A known identity means this Ride was already read from this parcel; a still-reserved one
        // means its own fields lead back to it before it finished.
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Ride) identityCollection$$1.get(identity$$1);
        } else {
            // The new Ride enters the collection before its fields are read, matching write, which
            // registers the Ride before writing its fields.
            int key$$0 = identityCollection$$1.reserve();
            Ride ride$$1 = new Ride();
            identityCollection$$1.put(key$$0, ride$$1);
            // Java evaluates the condition first, so the marker int is consumed before the long,
            // and the long is read only when the marker is non-negative.
            InjectionUtil.setField(Ride.class, ride$$1, "id", (parcel$$5.readInt() < 0 ? null : parcel$$5.readLong()));
            // Reading needs a class loader that can load the maps LatLng class named in the
            // parcel; this wrapper's loader is used.
            InjectionUtil.setField(Ride.class, ride$$1, "passengerOrigin", ((LatLng) parcel$$5.readParcelable(Ride$$Parcelable.class.getClassLoader())));
            InjectionUtil.setField(Ride.class, ride$$1, "passengerDestination", ((LatLng) parcel$$5.readParcelable(Ride$$Parcelable.class.getClassLoader())));
            InjectionUtil.setField(Ride.class, ride$$1, "driverOrigin", ((LatLng) parcel$$5.readParcelable(Ride$$Parcelable.class.getClassLoader())));
            InjectionUtil.setField(Ride.class, ride$$1, "origin", parcel$$5.readString());
            InjectionUtil.setField(Ride.class, ride$$1, "destination", parcel$$5.readString());
            // distance and duration use the same marker form with an int value, e.g. 1 then 12400,
            // or -1 alone for null.
            InjectionUtil.setField(Ride.class, ride$$1, "distance", (parcel$$5.readInt() < 0 ? null : parcel$$5.readInt()));
            InjectionUtil.setField(Ride.class, ride$$1, "distanceText", parcel$$5.readString());
            InjectionUtil.setField(Ride.class, ride$$1, "duration", (parcel$$5.readInt() < 0 ? null : parcel$$5.readInt()));
            InjectionUtil.setField(Ride.class, ride$$1, "durationText", parcel$$5.readString());
            InjectionUtil.setField(Ride.class, ride$$1, "minValue", (parcel$$5.readInt() < 0 ? null : parcel$$5.readDouble()));
            InjectionUtil.setField(Ride.class, ride$$1, "maxValue", (parcel$$5.readInt() < 0 ? null : parcel$$5.readDouble()));
            String string$$3 = parcel$$5.readString();
            InjectionUtil.setField(Ride.class, ride$$1, "status", (string$$3 == null ? null : Enum.valueOf(Status.class, string$$3)));
            String string$$4 = parcel$$5.readString();
            InjectionUtil.setField(Ride.class, ride$$1, "moment", (string$$4 == null ? null : Enum.valueOf(Moment.class, string$$4)));
            // Driver and PaymentMethod are read inline at this point because write put their data
            // at the same point.
            InjectionUtil.setField(Ride.class, ride$$1, "driver", Driver$$Parcelable.read(parcel$$5, identityCollection$$1));
            InjectionUtil.setField(Ride.class, ride$$1, "paymentMethod", PaymentMethod$$Parcelable.read(parcel$$5, identityCollection$$1));
            InjectionUtil.setField(Ride.class, ride$$1, "rideOriginId", (parcel$$5.readInt() < 0 ? null : parcel$$5.readLong()));
            InjectionUtil.setField(Ride.class, ride$$1, "createdAt", ((Date) parcel$$5.readSerializable()));
            InjectionUtil.setField(Ride.class, ride$$1, "startedAt", ((Date) parcel$$5.readSerializable()));
            // total, totalWithoutDiscount and discount each read a marker then a double; nothing
            // here relates their values.
            InjectionUtil.setField(Ride.class, ride$$1, "total", (parcel$$5.readInt() < 0 ? null : parcel$$5.readDouble()));
            InjectionUtil.setField(Ride.class, ride$$1, "totalWithoutDiscount", (parcel$$5.readInt() < 0 ? null : parcel$$5.readDouble()));
            InjectionUtil.setField(Ride.class, ride$$1, "discount", (parcel$$5.readInt() < 0 ? null : parcel$$5.readDouble()));
            InjectionUtil.setField(Ride.class, ride$$1, "chargeStatus", parcel$$5.readString());
            InjectionUtil.setField(Ride.class, ride$$1, "cancellationReason", parcel$$5.readString());
            // Registering under the identity from the parcel lets any later reference to it in the
            // same read return this instance.
            identityCollection$$1.put(identity$$1, ride$$1);
            return ride$$1;
        }
    }
}
