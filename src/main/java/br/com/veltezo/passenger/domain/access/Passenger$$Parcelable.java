/*
 * Converts a Passenger, including its nested Login, to and from an Android Parcel. write emits an
 * int identity. For an instance not seen before in the given IdentityCollection, it then writes
 * the four name and contact strings, the Login through Login$$Parcelable.write, and then
 * activationCode. read consumes exactly that sequence. One IdentityCollection is created per
 * top-level write or read and handed down, so the Login shares the identity numbering with its
 * Passenger.
 */
package br.com.veltezo.passenger.domain.access;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Passenger as a Parcelable. The order is firstName, lastName, cpf, phone, login,
 * activationCode.
 */
public class Passenger$$Parcelable implements Parcelable, ParcelWrapper<Passenger> {

    public static final Parcelable.Creator<Passenger$$Parcelable> CREATOR = new Parcelable.Creator<Passenger$$Parcelable>() {
        public Passenger$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Passenger$$Parcelable(Passenger$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public Passenger$$Parcelable[] newArray(int size) {
            return new Passenger$$Parcelable[size];
        }
    };
    private Passenger passenger$$0;

    public Passenger$$Parcelable(Passenger passenger$$2) {
        passenger$$0 = passenger$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(passenger$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Passenger passenger$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(passenger$$3);
        // A repeat of an instance within the same parcel writes only its id, so its fields are not
        // written twice.
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(passenger$$3));
            parcel$$3.writeString(passenger$$3.firstName);
            parcel$$3.writeString(passenger$$3.lastName);
            parcel$$3.writeString(passenger$$3.cpf);
            parcel$$3.writeString(passenger$$3.phone);
            // Login's values sit between phone and activationCode, so read must call
            // Login$$Parcelable.read at exactly the same point.
            Login$$Parcelable.write(passenger$$3.login, parcel$$3, flags, identityCollection$$0);
            parcel$$3.writeString(passenger$$3.activationCode);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Passenger getParcel() {
        return passenger$$0;
    }

    public static Passenger read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Passenger) identityCollection$$1.get(identity$$1);
        } else {
            // The empty Passenger is registered under a reserved key before its fields are read,
            // unlike Login, whose constructor argument must come first.
            int key$$0 = identityCollection$$1.reserve();
            Passenger passenger$$1 = new Passenger();
            identityCollection$$1.put(key$$0, passenger$$1);
            passenger$$1.firstName = parcel$$5.readString();
            passenger$$1.lastName = parcel$$5.readString();
            passenger$$1.cpf = parcel$$5.readString();
            passenger$$1.phone = parcel$$5.readString();
            passenger$$1.login = Login$$Parcelable.read(parcel$$5, identityCollection$$1);
            passenger$$1.activationCode = parcel$$5.readString();
            // Stored under the id from the parcel so a later repeat of that id returns this same
            // instance.
            identityCollection$$1.put(identity$$1, passenger$$1);
            return passenger$$1;
        }
    }
}
