/*
 * Wraps a DiscountApplied so it can travel in an Android Parcel using Parceler. write and read
 * must use the same layout: an identity int, then percentage as a float, then value and
 * totalValueEstimate, each as a null flag int followed by a double when present. An
 * IdentityCollection maps each instance to an int key, so an object met again is written as its
 * key alone. Fields are read and set by name through InjectionUtil, so renaming a field in
 * DiscountApplied breaks both directions. EconomicSuggestion$$Parcelable calls write and read
 * directly, passing its own identity map.
 */
package br.com.veltezo.passenger.data.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DiscountApplied$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.data.schedule.model.DiscountApplied>
{

    /**
     * The wrapped model: writeToParcel sends it and getParcel returns it.
     */
    private br.com.veltezo.passenger.data.schedule.model.DiscountApplied discountApplied$$0;

    public DiscountApplied$$Parcelable(br.com.veltezo.passenger.data.schedule.model.DiscountApplied discountApplied$$2) {
        discountApplied$$0 = discountApplied$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Each top-level write starts a new identity map, so keys only mean something inside this
        // one parcel.
        DiscountApplied$$Parcelable.write(discountApplied$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(br.com.veltezo.passenger.data.schedule.model.DiscountApplied discountApplied$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written with this map.
        int identity$$0 = identityMap$$0 .getKey(discountApplied$$1);
        if (identity$$0 != -1) {
            // The object was already written earlier in this parcel, so only its key is written
            // and read returns the stored instance.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put assigns a new key and returns it. Writing the key before the fields lets read
            // register the instance under that same key.
            parcel$$1 .writeInt(identityMap$$0 .put(discountApplied$$1));
            // percentage is a primitive float and cannot be null, so it needs no flag.
            parcel$$1 .writeFloat(InjectionUtil.getField(float.class, br.com.veltezo.passenger.data.schedule.model.DiscountApplied.class, discountApplied$$1, "percentage"));
            // Nullable Doubles use a flag: -1 alone for null, or 1 followed by the double. For
            // example, 12.5 writes int 1 then double 12.5, and null writes only -1.
            if (InjectionUtil.getField(Double.class, br.com.veltezo.passenger.data.schedule.model.DiscountApplied.class, discountApplied$$1, "value") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(InjectionUtil.getField(Double.class, br.com.veltezo.passenger.data.schedule.model.DiscountApplied.class, discountApplied$$1, "value"));
            }
            // Must come after value, because read takes the fields back in this exact order.
            if (InjectionUtil.getField(Double.class, br.com.veltezo.passenger.data.schedule.model.DiscountApplied.class, discountApplied$$1, "totalValueEstimate") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(InjectionUtil.getField(Double.class, br.com.veltezo.passenger.data.schedule.model.DiscountApplied.class, discountApplied$$1, "totalValueEstimate"));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public br.com.veltezo.passenger.data.schedule.model.DiscountApplied getParcel() {
        return discountApplied$$0;
    }

    @SuppressWarnings("unchecked")
    public static final android.os.Parcelable.Creator<br.com.veltezo.passenger.data.schedule.model.DiscountApplied$$Parcelable> CREATOR = new android.os.Parcelable.Creator<br.com.veltezo.passenger.data.schedule.model.DiscountApplied$$Parcelable>() {


        @Override
        public br.com.veltezo.passenger.data.schedule.model.DiscountApplied$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Each unwrap starts a new identity map, matching the new one made per writeToParcel.
            return new br.com.veltezo.passenger.data.schedule.model.DiscountApplied$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public br.com.veltezo.passenger.data.schedule.model.DiscountApplied$$Parcelable[] newArray(int size) {
            return new br.com.veltezo.passenger.data.schedule.model.DiscountApplied$$Parcelable[size];
        }
    };

    public static br.com.veltezo.passenger.data.schedule.model.DiscountApplied read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // This is the key that write put first, either for a new object or for one already seen.
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key belongs to an instance that is still being built, so a reference back
            // to it is a loop, and reading stops.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.veltezo.passenger.data.schedule.model.DiscountApplied) identityMap$$1 .get(identity$$1);
        } else {
            // Reserves a key and registers the empty instance before reading any fields, so nested
            // reads can find it.
            int key$$0 = identityMap$$1 .reserve();
            br.com.veltezo.passenger.data.schedule.model.DiscountApplied instance$$0 = new br.com.veltezo.passenger.data.schedule.model.DiscountApplied();
            identityMap$$1 .put(key$$0, instance$$0);
            InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.DiscountApplied.class, instance$$0, "percentage", parcel$$3 .readFloat());
            // A negative flag means null and no double is read. Otherwise the next double is
            // consumed, which keeps the stream aligned for totalValueEstimate.
            InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.DiscountApplied.class, instance$$0, "value", ((parcel$$3 .readInt()) < 0) ? null : parcel$$3 .readDouble());
            InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.DiscountApplied.class, instance$$0, "totalValueEstimate", ((parcel$$3 .readInt()) < 0) ? null : parcel$$3 .readDouble());
            // Stores the instance under the parcel's own key, so later occurrences of that key in
            // the same parcel get this object back.
            identityMap$$1 .put(identity$$1, instance$$0);
            return instance$$0;
        }
    }

}
