/*
 * Turns an Estimate into a Parcelable and back through Parceler's wrapper contract, reading and
 * writing its fields directly. Nested objects are handed to their own wrappers' static write and
 * read along with this method's IdentityCollection. A route, payment method or ride type
 * referenced twice is therefore written once and comes back as one shared object. Lists go as a
 * count followed by each element, and the boxed rideWithBonus carries a presence flag.
 */
package br.com.veltezo.passenger.domain.ride;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.domain.payment.PaymentMethod$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps an Estimate as a Parcelable. The order is route, paymentMethods, rideTypes,
 * rideWithBonus; a null list is written as count -1.
 */
public class Estimate$$Parcelable implements Parcelable, ParcelWrapper<Estimate> {

    public static final Parcelable.Creator<Estimate$$Parcelable> CREATOR = new Parcelable.Creator<Estimate$$Parcelable>() {
        public Estimate$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Estimate$$Parcelable(Estimate$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public Estimate$$Parcelable[] newArray(int size) {
            return new Estimate$$Parcelable[size];
        }
    };
    private Estimate estimate$$0;

    public Estimate$$Parcelable(Estimate estimate$$2) {
        estimate$$0 = estimate$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(estimate$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Estimate estimate$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(estimate$$3);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(estimate$$3));
            // The route goes first and shares the identity collection, so the read side must call
            // Route$$Parcelable.read at the same point.
            Route$$Parcelable.write(estimate$$3.route, parcel$$3, flags, identityCollection$$0);
            if (estimate$$3.paymentMethods == null) {
                parcel$$3.writeInt(-1);
            } else {
                // Example: two payment methods give the count 2 and then two wrapped methods. An
                // empty list gives count 0 and reads back as an empty list, not null.
                parcel$$3.writeInt(estimate$$3.paymentMethods.size());
                for (PaymentMethod paymentMethod$$0 : estimate$$3.paymentMethods) {
                    PaymentMethod$$Parcelable.write(paymentMethod$$0, parcel$$3, flags, identityCollection$$0);
                }
            }
            if (estimate$$3.rideTypes == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(estimate$$3.rideTypes.size());
                for (Type type$$0 : estimate$$3.rideTypes) {
                    Type$$Parcelable.write(type$$0, parcel$$3, flags, identityCollection$$0);
                }
            }
            // Boxed Boolean: -1 for null; otherwise 1, followed by 1 for true or 0 for false.
            if (estimate$$3.rideWithBonus == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(estimate$$3.rideWithBonus ? 1 : 0);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public Estimate getParcel() {
        return estimate$$0;
    }

    public static Estimate read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Estimate) identityCollection$$1.get(identity$$1);
        } else {
            int key$$0 = identityCollection$$1.reserve();
            Estimate estimate$$1 = new Estimate();
            // The instance is stored under the reserved key before the route and lists are read.
            // Any nested object that refers back to this Estimate then gets it rather than the
            // loop error.
            identityCollection$$1.put(key$$0, estimate$$1);
            estimate$$1.route = Route$$Parcelable.read(parcel$$5, identityCollection$$1);
            int int$$0 = parcel$$5.readInt();
            ArrayList<PaymentMethod> list$$0 = null;
            // A count of zero or more builds a list sized to it; -1 leaves paymentMethods null.
            if (int$$0 >= 0) {
                list$$0 = new ArrayList<>(int$$0);
                for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
                    list$$0.add(PaymentMethod$$Parcelable.read(parcel$$5, identityCollection$$1));
                }
            }
            estimate$$1.paymentMethods = list$$0;
            int int$$1 = parcel$$5.readInt();
            ArrayList<Type> list$$1 = null;
            if (int$$1 >= 0) {
                list$$1 = new ArrayList<>(int$$1);
                for (int i$$1 = 0; i$$1 < int$$1; i$$1++) {
                    // Each ride type is read through its own wrapper with the same collection, so
                    // a type written as a bare identity number resolves to the instance read
                    // earlier.
                    list$$1.add(Type$$Parcelable.read(parcel$$5, identityCollection$$1));
                }
            }
            estimate$$1.rideTypes = list$$1;
            // The flag is read first, and only when it is not negative is a second int read and
            // compared with 1.
            estimate$$1.rideWithBonus = (parcel$$5.readInt() < 0 ? null : parcel$$5.readInt() == 1);
            identityCollection$$1.put(identity$$1, estimate$$1);
            return estimate$$1;
        }
    }
}
