/*
 * Writes a Type to a Parcel as an identity key, three strings, a nullable Long id and its nested
 * Value, and reads them back in the same order. Value goes through Value$$Parcelable with the same
 * IdentityCollection, so a Value shared by several Types in one parcel stays shared.
 */
package br.com.veltezo.passenger.domain.ride;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Type$$Parcelable implements Parcelable, ParcelWrapper<Type> {

    public static final Parcelable.Creator<Type$$Parcelable> CREATOR = new Parcelable.Creator<Type$$Parcelable>() {
        public Type$$Parcelable createFromParcel(Parcel parcel$$10) {
            return new Type$$Parcelable(Type$$Parcelable.read(parcel$$10, new IdentityCollection()));
        }

        public Type$$Parcelable[] newArray(int size) {
            return new Type$$Parcelable[size];
        }
    };
    private Type type$$0;

    public Type$$Parcelable(Type type$$2) {
        type$$0 = type$$2;
    }

    public void writeToParcel(Parcel parcel$$7, int flags) {
        write(type$$0, parcel$$7, flags, new IdentityCollection());
    }

    /**
     * The order is hoverIcon, name, icon, id, value, and read must match it exactly.
     */
    public static void write(Type type$$3, Parcel parcel$$8, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(type$$3);
        if (identity$$0 != -1) {
            parcel$$8.writeInt(identity$$0);
        } else {
            parcel$$8.writeInt(identityCollection$$0.put(type$$3));
            parcel$$8.writeString(type$$3.hoverIcon);
            parcel$$8.writeString(type$$3.name);
            parcel$$8.writeString(type$$3.icon);
            // A null id is written as -1; otherwise 1 is written followed by the long, so id 42
            // writes 1 and 42 and reads back as 42.
            if (type$$3.id == null) {
                parcel$$8.writeInt(-1);
            } else {
                parcel$$8.writeInt(1);
                parcel$$8.writeLong(type$$3.id);
            }
            // Value's own write handles its identity and its nulls.
            Value$$Parcelable.write(type$$3.value, parcel$$8, flags, identityCollection$$0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Type getParcel() {
        return type$$0;
    }

    public static Type read(Parcel parcel$$11, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$11.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            // The loop exception fires only for a key that is reserved but not yet completed,
            // meaning this Type is still being read.
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Type) identityCollection$$1.get(identity$$1);
        } else {
            int key$$0 = identityCollection$$1.reserve();
            Type type$$1 = new Type();
            identityCollection$$1.put(key$$0, type$$1);
            type$$1.hoverIcon = parcel$$11.readString();
            type$$1.name = parcel$$11.readString();
            type$$1.icon = parcel$$11.readString();
            // Any non-negative marker means a long follows; -1 leaves id null.
            Long object$$22 = null;
            if (parcel$$11.readInt() >= 0) {
                object$$22 = parcel$$11.readLong();
            }
            type$$1.id = object$$22;
            type$$1.value = Value$$Parcelable.read(parcel$$11, identityCollection$$1);
            // The Type is stored under the parcel identity only now, after value is read, so
            // back-references see a complete object.
            identityCollection$$1.put(identity$$1, type$$1);
            return type$$1;
        }
    }
}
