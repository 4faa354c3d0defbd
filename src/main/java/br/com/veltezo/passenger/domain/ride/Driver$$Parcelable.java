/*
 * Turns a Driver into a Parcelable and back through Parceler's wrapper contract, reading and
 * writing Driver's public fields directly. write and read are static so wrappers of enclosing
 * types can nest a Driver while sharing their IdentityCollection. writeToParcel and CREATOR start
 * a fresh collection for a top-level copy. The boxed id and rating carry a presence flag, the
 * strings go as plain strings, and favorite goes as an int.
 */
package br.com.veltezo.passenger.domain.ride;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Driver as a Parcelable. The order is id, firstName, lastName, photo, rating, phone,
 * carBrand, carModel, carColor, licensePlate, favorite, and read must match it exactly.
 */
public class Driver$$Parcelable implements Parcelable, ParcelWrapper<Driver> {

    public static final Parcelable.Creator<Driver$$Parcelable> CREATOR = new Parcelable.Creator<Driver$$Parcelable>() {
        public Driver$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Driver$$Parcelable(Driver$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public Driver$$Parcelable[] newArray(int size) {
            return new Driver$$Parcelable[size];
        }
    };
    private Driver driver$$0;

    public Driver$$Parcelable(Driver driver$$2) {
        driver$$0 = driver$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(driver$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Driver driver$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        // A Driver already written in this collection goes out as its identity number only, which
        // keeps shared references shared after read.
        int identity$$0 = identityCollection$$0.getKey(driver$$3);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(driver$$3));
            // A null id is -1 alone; otherwise a 1 is followed by the long.
            if (driver$$3.id == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeLong(driver$$3.id);
            }
            parcel$$3.writeString(driver$$3.firstName);
            parcel$$3.writeString(driver$$3.lastName);
            parcel$$3.writeString(driver$$3.photo);
            // Example: rating 4.85 is written as 1 and then the double 4.85. A null rating is just
            // -1, and read then skips the double.
            if (driver$$3.rating == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeDouble(driver$$3.rating);
            }
            parcel$$3.writeString(driver$$3.phone);
            parcel$$3.writeString(driver$$3.carBrand);
            parcel$$3.writeString(driver$$3.carModel);
            parcel$$3.writeString(driver$$3.carColor);
            parcel$$3.writeString(driver$$3.licensePlate);
            // favorite is a primitive, so it needs no flag: 1 for true, 0 for false.
            parcel$$3.writeInt(driver$$3.favorite ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Driver getParcel() {
        return driver$$0;
    }

    public static Driver read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Driver) identityCollection$$1.get(identity$$1);
        } else {
            int key$$0 = identityCollection$$1.reserve();
            // The empty Driver is stored under the reserved key before the fields are read. A
            // reference back to it during reading then resolves to it instead of throwing.
            Driver driver$$1 = new Driver();
            identityCollection$$1.put(key$$0, driver$$1);
            Long object$$0 = null;
            // A flag of zero or more means a long follows; a -1 flag leaves id null.
            if (parcel$$5.readInt() >= 0) {
                object$$0 = parcel$$5.readLong();
            }
            driver$$1.id = object$$0;
            driver$$1.firstName = parcel$$5.readString();
            driver$$1.lastName = parcel$$5.readString();
            driver$$1.photo = parcel$$5.readString();
            Double object$$1 = null;
            if (parcel$$5.readInt() >= 0) {
                object$$1 = parcel$$5.readDouble();
            }
            driver$$1.rating = object$$1;
            driver$$1.phone = parcel$$5.readString();
            driver$$1.carBrand = parcel$$5.readString();
            driver$$1.carModel = parcel$$5.readString();
            driver$$1.carColor = parcel$$5.readString();
            driver$$1.licensePlate = parcel$$5.readString();
            // Only exactly 1 reads as true.
            driver$$1.favorite = (parcel$$5.readInt() == 1);
            identityCollection$$1.put(identity$$1, driver$$1);
            return driver$$1;
        }
    }
}
