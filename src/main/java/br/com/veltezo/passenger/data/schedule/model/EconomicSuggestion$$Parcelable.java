/*
 * Wraps an EconomicSuggestion so it can travel in an Android Parcel using Parceler, in the same
 * way as DiscountApplied$$Parcelable. The layout is an identity int, the date as a Serializable,
 * the nested DiscountApplied written in place by its own wrapper, a flagged nullable value, and
 * selected as an int. The same IdentityCollection is passed down to the nested write and read, so
 * both objects share one key sequence. Fields are read and set by name through InjectionUtil, so
 * renaming a model field breaks both directions. selected is sent even though the model excludes
 * it from JSON mapping.
 */
package br.com.veltezo.passenger.data.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EconomicSuggestion$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion>
{

    /**
     * The wrapped model: writeToParcel sends it and getParcel returns it.
     */
    private br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion economicSuggestion$$0;

    public EconomicSuggestion$$Parcelable(br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion economicSuggestion$$2) {
        economicSuggestion$$0 = economicSuggestion$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Each top-level write starts a new identity map, so keys only mean something within this
        // one parcel.
        EconomicSuggestion$$Parcelable.write(economicSuggestion$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion economicSuggestion$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this instance has not been written with this map yet.
        int identity$$0 = identityMap$$0 .getKey(economicSuggestion$$1);
        if (identity$$0 != -1) {
            // Already written in this parcel, so only its key goes out.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The new key goes first so that read can register the instance before reading its
            // fields.
            parcel$$1 .writeInt(identityMap$$0 .put(economicSuggestion$$1));
            parcel$$1 .writeSerializable(((Date) InjectionUtil.getField(Date.class, br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion.class, economicSuggestion$$1, "date")));
            // The nested write uses the same identity map and flags. It writes its own identity
            // int and fields here, between date and value.
            DiscountApplied$$Parcelable.write(InjectionUtil.getField(br.com.veltezo.passenger.data.schedule.model.DiscountApplied.class, br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion.class, economicSuggestion$$1, "discountApplied"), parcel$$1, flags$$0, identityMap$$0);
            // A null value is written as -1 alone. Otherwise 1 is followed by the double, for
            // example 1 then 89.9.
            if (InjectionUtil.getField(Double.class, br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion.class, economicSuggestion$$1, "value") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(InjectionUtil.getField(Double.class, br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion.class, economicSuggestion$$1, "value"));
            }
            // selected is written as 1 for true and 0 for false.
            parcel$$1 .writeInt(((boolean) InjectionUtil.getField(boolean.class, br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion.class, economicSuggestion$$1, "selected"))?1:0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion getParcel() {
        return economicSuggestion$$0;
    }

    @SuppressWarnings("unchecked")
    public static final android.os.Parcelable.Creator<br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion$$Parcelable> CREATOR = new android.os.Parcelable.Creator<br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion$$Parcelable>() {


        @Override
        public br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Each unwrap starts a new identity map, matching the new one made per writeToParcel.
            return new br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion$$Parcelable[] newArray(int size) {
            return new br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion$$Parcelable[size];
        }
    };

    public static br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // Reads the key that write put first.
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key means the instance is still being built, so a reference to it is a
            // loop and reading stops.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion) identityMap$$1 .get(identity$$1);
        } else {
            // Reserves a key and registers the empty instance before reading any fields, so nested
            // reads can find it.
            int key$$0 = identityMap$$1 .reserve();
            br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion instance$$0 = new br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion();
            identityMap$$1 .put(key$$0, instance$$0);
            // Fields must be read in the order write produced them: date, discount, value,
            // selected.
            InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion.class, instance$$0, "date", ((Date) parcel$$3 .readSerializable()));
            // Passes the same identity map, so the discount's own identity int is resolved against
            // keys from this parcel.
            InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion.class, instance$$0, "discountApplied", DiscountApplied$$Parcelable.read(parcel$$3, identityMap$$1));
            InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion.class, instance$$0, "value", ((parcel$$3 .readInt()) < 0)?  null : parcel$$3 .readDouble());
            // Only 1 gives true, and any other int gives false.
            InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion.class, instance$$0, "selected", ((parcel$$3 .readInt()) == 1));
            // Stores the instance under the parcel's key, so later references in this parcel
            // return this object.
            identityMap$$1 .put(identity$$1, instance$$0);
            return instance$$0;
        }
    }

}
