/*
 * Moves a Value through a Parcel as an identity key followed by its three nullable Doubles,
 * driver, taxi and profit, in that order. Each Double is preceded by a marker, -1 for null or 1
 * for present, so null and zero stay distinct. writeToParcel and CREATOR start a fresh
 * IdentityCollection, while Type$$Parcelable calls write and read directly with its own
 * collection, so repeats of one Value become back-references.
 */
package br.com.veltezo.passenger.domain.ride;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Value$$Parcelable implements Parcelable, ParcelWrapper<Value> {

    public static final Parcelable.Creator<Value$$Parcelable> CREATOR = new Parcelable.Creator<Value$$Parcelable>() {
        public Value$$Parcelable createFromParcel(Parcel parcel$$7) {
            return new Value$$Parcelable(Value$$Parcelable.read(parcel$$7, new IdentityCollection()));
        }

        public Value$$Parcelable[] newArray(int size) {
            return new Value$$Parcelable[size];
        }
    };
    private Value value$$0;

    public Value$$Parcelable(Value value$$2) {
        value$$0 = value$$2;
    }

    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(value$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(Value value$$3, Parcel parcel$$5, int flags, IdentityCollection identityCollection$$0) {
        // An unseen Value gets -1 here and is written in full; a Value already seen is written as
        // its key only.
        int identity$$0 = identityCollection$$0.getKey(value$$3);
        if (identity$$0 != -1) {
            parcel$$5.writeInt(identity$$0);
        } else {
            parcel$$5.writeInt(identityCollection$$0.put(value$$3));
            // For example, a driver of 12.5 writes 1 then 12.5, while a null driver writes only -1
            // and no double.
            if (value$$3.driver == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeDouble(value$$3.driver);
            }
            if (value$$3.taxi == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeDouble(value$$3.taxi);
            }
            if (value$$3.profit == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeDouble(value$$3.profit);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public Value getParcel() {
        return value$$0;
    }

    /**
     * Reads each marker and then, only when the marker is non-negative, the double; these pairs
     * must line up with write, or every later field shifts.
     */
    public static Value read(Parcel parcel$$8, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$8.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            // A reserved key means this Value is still being filled in, so the loop exception is
            // thrown rather than returning it incomplete.
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Value) identityCollection$$1.get(identity$$1);
        } else {
            int key$$0 = identityCollection$$1.reserve();
            Value value$$1 = new Value();
            identityCollection$$1.put(key$$0, value$$1);
            Double object$$16 = null;
            if (parcel$$8.readInt() >= 0) {
                object$$16 = parcel$$8.readDouble();
            }
            value$$1.driver = object$$16;
            Double object$$17 = null;
            if (parcel$$8.readInt() >= 0) {
                object$$17 = parcel$$8.readDouble();
            }
            value$$1.taxi = object$$17;
            Double object$$18 = null;
            if (parcel$$8.readInt() >= 0) {
                object$$18 = parcel$$8.readDouble();
            }
            value$$1.profit = object$$18;
            identityCollection$$1.put(identity$$1, value$$1);
            return value$$1;
        }
    }
}
