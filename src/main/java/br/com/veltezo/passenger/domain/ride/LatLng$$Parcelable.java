/*
 * Parcels the route LatLng for Android. CREATOR and writeToParcel start a fresh IdentityCollection
 * and delegate to the static read and write, which a caller can also hand a shared collection.
 * write emits an identity int, then, for an instance not yet written, a marker and value per
 * coordinate; read consumes the same sequence.
 */
package br.com.veltezo.passenger.domain.ride;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps the route's own LatLng as a Parcelable, in the order latitude, longitude.
 */
public class LatLng$$Parcelable implements Parcelable, ParcelWrapper<LatLng> {

    public static final Parcelable.Creator<LatLng$$Parcelable> CREATOR = new Parcelable.Creator<LatLng$$Parcelable>() {
        public LatLng$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new LatLng$$Parcelable(LatLng$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public LatLng$$Parcelable[] newArray(int size) {
            return new LatLng$$Parcelable[size];
        }
    };
    private LatLng latLng$$0;

    public LatLng$$Parcelable(LatLng latLng$$2) {
        latLng$$0 = latLng$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(latLng$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(LatLng latLng$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        // getKey yields -1 for an instance this collection has not seen, so a second reference to
        // the same LatLng costs only its identity int.
        int identity$$0 = identityCollection$$0.getKey(latLng$$3);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(latLng$$3));
            // Each boxed coordinate is a marker int, -1 for null or 1 followed by the double;
            // latitude null and longitude -46.6 give -1, 1, -46.6 after the identity.
            if (latLng$$3.latitude == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeDouble(latLng$$3.latitude);
            }
            if (latLng$$3.longitude == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeDouble(latLng$$3.longitude);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public LatLng getParcel() {
        return latLng$$0;
    }

    public static LatLng read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            // A reserved identity belongs to an object whose fields are still being read, so
            // returning it would hand out a half-built instance.
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LatLng) identityCollection$$1.get(identity$$1);
        } else {
            int key$$0 = identityCollection$$1.reserve();
            LatLng latLng$$1 = new LatLng();
            identityCollection$$1.put(key$$0, latLng$$1);
            Double object$$0 = null;
            // The marker is read even for a null value, keeping the read position aligned with
            // write.
            if (parcel$$5.readInt() >= 0) {
                object$$0 = parcel$$5.readDouble();
            }
            latLng$$1.latitude = object$$0;
            Double object$$1 = null;
            if (parcel$$5.readInt() >= 0) {
                object$$1 = parcel$$5.readDouble();
            }
            latLng$$1.longitude = object$$1;
            // Later references to this identity in the same collection now resolve to this object.
            identityCollection$$1.put(identity$$1, latLng$$1);
            return latLng$$1;
        }
    }
}
