/*
 * Converts an Address to and from an Android Parcel using its getters and setters. write puts an
 * int identity first. For an instance new to the IdentityCollection, it then writes a null marker
 * with the id, followed by eight strings. read consumes them in the same order and rebuilds the
 * Address through its no-argument constructor and setters. Instances repeated within one parcel
 * are written once and come back as one shared object.
 */
package br.com.veltezo.passenger.domain.access.address;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps an Address as a Parcelable through its getters and setters. The order is id, postalCode,
 * address, number, complement, neighborhood, city, cityCode, state.
 */
public class Address$$Parcelable implements Parcelable, ParcelWrapper<Address> {

    public static final Parcelable.Creator<Address$$Parcelable> CREATOR = new Parcelable.Creator<Address$$Parcelable>() {
        public Address$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Address$$Parcelable(Address$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public Address$$Parcelable[] newArray(int size) {
            return new Address$$Parcelable[size];
        }
    };
    private Address address$$0;

    public Address$$Parcelable(Address address$$2) {
        address$$0 = address$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(address$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Address address$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(address$$3);
        // A known instance costs one int and nothing follows it, which matches read returning
        // right after finding that id.
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(address$$3));
            // A null Long cannot be written as a long, so a flag int precedes it: a null id gives
            // just -1, while id 7 gives 1 and then the long 7.
            if (address$$3.getId() == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeLong(address$$3.getId());
            }
            // The eight strings follow in field order; writeString accepts null, so empty fields
            // need no marker of their own.
            parcel$$3.writeString(address$$3.getPostalCode());
            parcel$$3.writeString(address$$3.getAddress());
            parcel$$3.writeString(address$$3.getNumber());
            parcel$$3.writeString(address$$3.getComplement());
            parcel$$3.writeString(address$$3.getNeighborhood());
            parcel$$3.writeString(address$$3.getCity());
            parcel$$3.writeString(address$$3.getCityCode());
            parcel$$3.writeString(address$$3.getState());
        }
    }

    public int describeContents() {
        return 0;
    }

    public Address getParcel() {
        return address$$0;
    }

    public static Address read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Address) identityCollection$$1.get(identity$$1);
        } else {
            // The new Address is registered under a reserved key before any of its fields are
            // filled.
            int key$$0 = identityCollection$$1.reserve();
            Address address$$1 = new Address();
            identityCollection$$1.put(key$$0, address$$1);
            // readInt runs first, and readLong runs only for a non-negative flag, so the -1
            // written for a null id consumes a single int, while 1 followed by 7 yields id 7.
            address$$1.setId((parcel$$5.readInt() < 0 ? null : parcel$$5.readLong()));
            address$$1.setPostalCode(parcel$$5.readString());
            address$$1.setAddress(parcel$$5.readString());
            address$$1.setNumber(parcel$$5.readString());
            address$$1.setComplement(parcel$$5.readString());
            address$$1.setNeighborhood(parcel$$5.readString());
            address$$1.setCity(parcel$$5.readString());
            address$$1.setCityCode(parcel$$5.readString());
            address$$1.setState(parcel$$5.readString());
            identityCollection$$1.put(identity$$1, address$$1);
            return address$$1;
        }
    }
}
