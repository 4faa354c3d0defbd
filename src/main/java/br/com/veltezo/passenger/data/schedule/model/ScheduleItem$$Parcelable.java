/*
 * Wraps a ScheduleItem so Android can move it through a Parcel. writeToParcel hands off to the
 * static write method, and the CREATOR hands off to the static read method, each with a new
 * IdentityCollection. Both methods reach the item's private fields by name through InjectionUtil,
 * in one fixed order. write and read must therefore list the same fields in the same sequence, or
 * every later value is misread. The identity map means an instance already seen is written only as
 * its integer key, and on reading it comes back as the same object.
 */
package br.com.veltezo.passenger.data.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScheduleItem$$Parcelable implements Parcelable, ParcelWrapper<ScheduleItem> {

    /**
     * Each createFromParcel call starts a fresh IdentityCollection, so keys from an earlier parcel
     * never resolve into this one.
     */
    public static final Parcelable.Creator<ScheduleItem$$Parcelable> CREATOR = new Parcelable.Creator<ScheduleItem$$Parcelable>() {
        @Override
        public ScheduleItem$$Parcelable createFromParcel(Parcel parcel) {
            return new ScheduleItem$$Parcelable(ScheduleItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ScheduleItem$$Parcelable[] newArray(int size) {
            return new ScheduleItem$$Parcelable[size];
        }
    };
    private ScheduleItem scheduleItem$$0;

    public ScheduleItem$$Parcelable(ScheduleItem scheduleItem$$3) {
        scheduleItem$$0 = scheduleItem$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(scheduleItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The identity key always comes first. If the item is already in the map, only that key is
     * written. Otherwise the item is added, its new key is written, and then its fields follow.
     */
    public static void write(ScheduleItem scheduleItem$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(scheduleItem$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            int key$$5 = identityMap$$0.put(scheduleItem$$1);
            parcel$$1.writeInt(key$$5);
            parcel$$1.writeString(InjectionUtil.getField(String.class, ScheduleItem.class, scheduleItem$$1, "destName"));
            // Nullable boxed numbers get a marker int before the value. For example, a null amount
            // writes just -1, while 12.5 writes 1 and then 12.5. read tests the marker with ">=
            // 0".
            if (InjectionUtil.getField(Double.class, ScheduleItem.class, scheduleItem$$1, "amount") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeDouble(InjectionUtil.getField(Double.class, ScheduleItem.class, scheduleItem$$1, "amount"));
            }
            parcel$$1.writeString(InjectionUtil.getField(String.class, ScheduleItem.class, scheduleItem$$1, "driverFavoriteName"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, ScheduleItem.class, scheduleItem$$1, "idSchedule"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, ScheduleItem.class, scheduleItem$$1, "state"));
            if (InjectionUtil.getField(Double.class, ScheduleItem.class, scheduleItem$$1, "discountAvailable") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeDouble(InjectionUtil.getField(Double.class, ScheduleItem.class, scheduleItem$$1, "discountAvailable"));
            }
            if (InjectionUtil.getField(Long.class, ScheduleItem.class, scheduleItem$$1, "driverFavoriteId") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(InjectionUtil.getField(Long.class, ScheduleItem.class, scheduleItem$$1, "driverFavoriteId"));
            }
            // rideDate goes through Java serialization rather than a long, so a null Date is
            // written and read back as null.
            parcel$$1.writeSerializable(InjectionUtil.getField(Date.class, ScheduleItem.class, scheduleItem$$1, "rideDate"));
            parcel$$1.writeString(InjectionUtil.getField(String.class, ScheduleItem.class, scheduleItem$$1, "originName"));
        }
    }

    @Override
    public ScheduleItem getParcel() {
        return scheduleItem$$0;
    }

    /**
     * A key already in the map returns the existing instance. If that key is only reserved, the
     * object is still being built, which signals a loop, so the method throws. A new key builds
     * the item field by field, in the same order that write used.
     */
    public static ScheduleItem read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ScheduleItem) identityMap$$1.get(identity$$1);
        }
        // The slot is reserved and filled with the empty instance before any field is read, so a
        // nested reference back to this item can find it.
        int key$$6 = identityMap$$1.reserve();
        ScheduleItem scheduleItem$$2 = new ScheduleItem();
        identityMap$$1.put(key$$6, scheduleItem$$2);
        InjectionUtil.setField(ScheduleItem.class, scheduleItem$$2, "destName", parcel$$2.readString());
        Double double$$0 = null;
        // The marker int has to be consumed even when it is -1. Skipping it would shift every
        // following read by one value.
        if (parcel$$2.readInt() >= 0) {
            double$$0 = parcel$$2.readDouble();
        }
        InjectionUtil.setField(ScheduleItem.class, scheduleItem$$2, "amount", double$$0);
        InjectionUtil.setField(ScheduleItem.class, scheduleItem$$2, "driverFavoriteName", parcel$$2.readString());
        InjectionUtil.setField(ScheduleItem.class, scheduleItem$$2, "idSchedule", parcel$$2.readString());
        InjectionUtil.setField(ScheduleItem.class, scheduleItem$$2, "state", parcel$$2.readString());
        Double double$$1 = null;
        if (parcel$$2.readInt() >= 0) {
            double$$1 = parcel$$2.readDouble();
        }
        InjectionUtil.setField(ScheduleItem.class, scheduleItem$$2, "discountAvailable", double$$1);
        Long long$$0 = null;
        if (parcel$$2.readInt() >= 0) {
            long$$0 = parcel$$2.readLong();
        }
        InjectionUtil.setField(ScheduleItem.class, scheduleItem$$2, "driverFavoriteId", long$$0);
        InjectionUtil.setField(ScheduleItem.class, scheduleItem$$2, "rideDate", (Date) parcel$$2.readSerializable());
        InjectionUtil.setField(ScheduleItem.class, scheduleItem$$2, "originName", parcel$$2.readString());
        // The item is stored under the key read from the parcel, so later occurrences of that key
        // in the same parcel return this object.
        identityMap$$1.put(identity$$1, scheduleItem$$2);
        return scheduleItem$$2;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
