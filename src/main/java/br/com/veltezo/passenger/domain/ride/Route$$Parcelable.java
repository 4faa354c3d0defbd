/*
 * Converts a Route to and from a Parcel by writing its identity key and then each field in a fixed
 * order. Nested Duration, LatLng, Distance and Location values are handed to their own wrappers'
 * static write and read. The same IdentityCollection is passed to every nested call, so one object
 * reachable from two fields is written once and comes back as a single shared instance. Fields are
 * accessed directly because Route's fields are public.
 */
package br.com.veltezo.passenger.domain.ride;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.veltezo.passenger.domain.location.Location$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Route$$Parcelable implements Parcelable, ParcelWrapper<Route> {

    /**
     * Each top-level unparcel starts a fresh IdentityCollection that is shared by the whole Route
     * graph.
     */
    public static final Parcelable.Creator<Route$$Parcelable> CREATOR = new Parcelable.Creator<Route$$Parcelable>() {
        public Route$$Parcelable createFromParcel(Parcel parcel$$13) {
            return new Route$$Parcelable(Route$$Parcelable.read(parcel$$13, new IdentityCollection()));
        }

        public Route$$Parcelable[] newArray(int size) {
            return new Route$$Parcelable[size];
        }
    };
    private Route route$$0;

    public Route$$Parcelable(Route route$$2) {
        route$$0 = route$$2;
    }

    public void writeToParcel(Parcel parcel$$10, int flags) {
        write(route$$0, parcel$$10, flags, new IdentityCollection());
    }

    /**
     * The nested wrappers handle their own nulls and back-references; this method only fixes the
     * order: duration, waypoint, distance1, distance, directions, origin, destination, duration1.
     * read must consume fields in exactly that order.
     */
    public static void write(Route route$$3, Parcel parcel$$11, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(route$$3);
        if (identity$$0 != -1) {
            parcel$$11.writeInt(identity$$0);
        } else {
            parcel$$11.writeInt(identityCollection$$0.put(route$$3));
            Duration$$Parcelable.write(route$$3.duration, parcel$$11, flags, identityCollection$$0);
            LatLng$$Parcelable.write(route$$3.waypoint, parcel$$11, flags, identityCollection$$0);
            Distance$$Parcelable.write(route$$3.distance1, parcel$$11, flags, identityCollection$$0);
            Distance$$Parcelable.write(route$$3.distance, parcel$$11, flags, identityCollection$$0);
            parcel$$11.writeString(route$$3.directions);
            // If origin and destination are the same Location object, the second call writes only
            // its key, and read returns that one instance for both fields.
            Location$$Parcelable.write(route$$3.origin, parcel$$11, flags, identityCollection$$0);
            Location$$Parcelable.write(route$$3.destination, parcel$$11, flags, identityCollection$$0);
            Duration$$Parcelable.write(route$$3.duration1, parcel$$11, flags, identityCollection$$0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Route getParcel() {
        return route$$0;
    }

    public static Route read(Parcel parcel$$14, IdentityCollection identityCollection$$2) {
        int identity$$3 = parcel$$14.readInt();
        if (identityCollection$$2.containsKey(identity$$3)) {
            // A reserved key means this Route is still being filled in, so the loop exception is
            // thrown instead of returning it half built.
            if (identityCollection$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Route) identityCollection$$2.get(identity$$3);
        } else {
            // The empty Route is registered before the nested reads, and it is stored under the
            // parcel identity only after every field is set.
            int key$$0 = identityCollection$$2.reserve();
            Route route$$1 = new Route();
            identityCollection$$2.put(key$$0, route$$1);
            route$$1.duration = Duration$$Parcelable.read(parcel$$14, identityCollection$$2);
            route$$1.waypoint = LatLng$$Parcelable.read(parcel$$14, identityCollection$$2);
            route$$1.distance1 = Distance$$Parcelable.read(parcel$$14, identityCollection$$2);
            route$$1.distance = Distance$$Parcelable.read(parcel$$14, identityCollection$$2);
            route$$1.directions = parcel$$14.readString();
            route$$1.origin = Location$$Parcelable.read(parcel$$14, identityCollection$$2);
            route$$1.destination = Location$$Parcelable.read(parcel$$14, identityCollection$$2);
            route$$1.duration1 = Duration$$Parcelable.read(parcel$$14, identityCollection$$2);
            identityCollection$$2.put(identity$$3, route$$1);
            return route$$1;
        }
    }
}
