/*
 * Lets a LocationClassification constant pass through an Android Parcel by writing an identity key
 * and then the constant's name, and rebuilds it by looking that name up again. An
 * IdentityCollection lets a value already seen in the same parcel be written and read as a bare
 * key.
 */
package br.com.veltezo.passenger.domain.favorite;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocationClassification$$Parcelable implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.domain.favorite.LocationClassification> {

    /**
     * Reading always starts from a fresh IdentityCollection, so keys from another parcel never
     * match.
     */
    public static final Parcelable.Creator<LocationClassification$$Parcelable> CREATOR = new Parcelable.Creator<LocationClassification$$Parcelable>() {
        public LocationClassification$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new LocationClassification$$Parcelable(br.com.veltezo.passenger.domain.favorite.LocationClassification$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public LocationClassification$$Parcelable[] newArray(int size) {
            return new LocationClassification$$Parcelable[size];
        }
    };
    private br.com.veltezo.passenger.domain.favorite.LocationClassification locationClassification$$2;

    public LocationClassification$$Parcelable(br.com.veltezo.passenger.domain.favorite.LocationClassification locationClassification$$2) {
        this.locationClassification$$2 = locationClassification$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(locationClassification$$2, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(br.com.veltezo.passenger.domain.favorite.LocationClassification locationClassification$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(locationClassification$$1);
        // If the same value was already written to this parcel, its key alone stands for it.
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(locationClassification$$1));
            // A null value is written as a null string after its key; otherwise name() is written,
            // so WORK writes "WORK".
            parcel$$1.writeString(locationClassification$$1 == null ? null : locationClassification$$1.name());
        }
    }

    public int describeContents() {
        return 0;
    }

    public br.com.veltezo.passenger.domain.favorite.LocationClassification getParcel() {
        return locationClassification$$2;
    }

    public static br.com.veltezo.passenger.domain.favorite.LocationClassification read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        br.com.veltezo.passenger.domain.favorite.LocationClassification locationClassification$$0;
        int identity$$2 = parcel$$2.readInt();
        // A reserved key marks a value that is still being built and ends reading with
        // ParcelerRuntimeException; any other known key returns the value cached for it.
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.veltezo.passenger.domain.favorite.LocationClassification) identityMap$$2.get(identity$$2);
        }
        String enumValue$$1 = parcel$$2.readString();
        // A null name restores a null value. Any other name goes to Enum.valueOf, which throws
        // IllegalArgumentException if no constant has that name.
        if (enumValue$$1 == null) {
            locationClassification$$0 = null;
        } else {
            locationClassification$$0 = Enum.valueOf(br.com.veltezo.passenger.domain.favorite.LocationClassification.class, enumValue$$1);
        }
        // Caching under the key just read lets later references in the same parcel resolve without
        // reading a name.
        identityMap$$2.put(identity$$2, locationClassification$$0);
        return locationClassification$$0;
    }
}
