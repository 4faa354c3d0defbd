/*
 * Wraps a RecurrenceEstimate so Android can pass it in a Parcel, reading and writing its private
 * fields by reflection through InjectionUtil. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read, which other wrappers can also call
 * with a shared collection. Both first exchange an identity key, so an instance already seen is
 * sent as that key alone. Both then walk the same fixed field order: roundTrip,
 * quantityRecurrence, dateReturn, origin, destination, dependentTypeId, dateGoing, slug. Boxed
 * numbers and booleans carry a leading -1 or 1 presence marker so that null survives the round
 * trip.
 */
package br.com.veltezo.passenger.domain.ride;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RecurrenceEstimate$$Parcelable implements Parcelable, ParcelWrapper<RecurrenceEstimate> {

    /**
     * Android uses this to rebuild the wrapper on the receiving side; each top-level parcel gets
     * its own IdentityCollection, so keys only have meaning within one parcel.
     */
    public static final Parcelable.Creator<RecurrenceEstimate$$Parcelable> CREATOR = new Parcelable.Creator<RecurrenceEstimate$$Parcelable>() {
        public RecurrenceEstimate$$Parcelable createFromParcel(Parcel parcel$$7) {
            return new RecurrenceEstimate$$Parcelable(RecurrenceEstimate$$Parcelable.read(parcel$$7, new IdentityCollection()));
        }

        public RecurrenceEstimate$$Parcelable[] newArray(int size) {
            return new RecurrenceEstimate$$Parcelable[size];
        }
    };
    /**
     * The wrapped instance; it may be null, and getParcel returns it unchanged.
     */
    private RecurrenceEstimate recurrenceEstimate$$0;

    public RecurrenceEstimate$$Parcelable(RecurrenceEstimate recurrenceEstimate$$2) {
        recurrenceEstimate$$0 = recurrenceEstimate$$2;
    }

    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(recurrenceEstimate$$0, parcel$$4, flags, new IdentityCollection());
    }

    /**
     * Any change to the order or encoding here must be mirrored in read, because the parcel holds
     * no field names and values are consumed strictly in sequence.
     */
    public static void write(RecurrenceEstimate recurrenceEstimate$$3, Parcel parcel$$5, int flags, IdentityCollection identityCollection$$0) {
        // getKey yields -1 for an instance not yet written to this collection; otherwise the
        // stored key is written as a back-reference and no fields follow.
        int identity$$0 = identityCollection$$0.getKey(recurrenceEstimate$$3);
        if (identity$$0 != -1) {
            parcel$$5.writeInt(identity$$0);
        } else {
            parcel$$5.writeInt(identityCollection$$0.put(recurrenceEstimate$$3));
            // Null is encoded as the single int -1, and a present value as 1 followed by the
            // value. For example, roundTrip true writes 1 then 1, false writes 1 then 0, and null
            // writes only -1.
            if (InjectionUtil.getField(Boolean.class, RecurrenceEstimate.class, recurrenceEstimate$$3, "roundTrip") == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeInt(InjectionUtil.getField(Boolean.class, RecurrenceEstimate.class, recurrenceEstimate$$3, "roundTrip") ? 1 : 0);
            }
            if (InjectionUtil.getField(Integer.class, RecurrenceEstimate.class, recurrenceEstimate$$3, "quantityRecurrence") == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeInt(InjectionUtil.getField(Integer.class, RecurrenceEstimate.class, recurrenceEstimate$$3, "quantityRecurrence").intValue());
            }
            if (InjectionUtil.getField(Long.class, RecurrenceEstimate.class, recurrenceEstimate$$3, "dateReturn") == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeLong(InjectionUtil.getField(Long.class, RecurrenceEstimate.class, recurrenceEstimate$$3, "dateReturn").longValue());
            }
            // Strings go straight to writeString without a marker, because Parcel records null
            // strings itself.
            parcel$$5.writeString(InjectionUtil.getField(String.class, RecurrenceEstimate.class, recurrenceEstimate$$3, "origin"));
            parcel$$5.writeString(InjectionUtil.getField(String.class, RecurrenceEstimate.class, recurrenceEstimate$$3, "destination"));
            if (InjectionUtil.getField(Integer.class, RecurrenceEstimate.class, recurrenceEstimate$$3, "dependentTypeId") == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeInt(InjectionUtil.getField(Integer.class, RecurrenceEstimate.class, recurrenceEstimate$$3, "dependentTypeId").intValue());
            }
            if (InjectionUtil.getField(Long.class, RecurrenceEstimate.class, recurrenceEstimate$$3, "dateGoing") == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeLong(InjectionUtil.getField(Long.class, RecurrenceEstimate.class, recurrenceEstimate$$3, "dateGoing").longValue());
            }
            parcel$$5.writeString(InjectionUtil.getField(String.class, RecurrenceEstimate.class, recurrenceEstimate$$3, "slug"));
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public RecurrenceEstimate getParcel() {
        return recurrenceEstimate$$0;
    }

    /**
     * Consumes exactly what write produced, in the same order; a parcel written with a different
     * field order would put values in the wrong fields or fail.
     */
    public static RecurrenceEstimate read(Parcel parcel$$8, IdentityCollection identityCollection$$2) {
        int identity$$3 = parcel$$8.readInt();
        if (identityCollection$$2.containsKey(identity$$3)) {
            // A key that is still only reserved belongs to an instance whose fields are being
            // read, so returning it would hand out a half-built object; the exception stops that.
            if (identityCollection$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A completed key means the same instance was written earlier, so the existing object
            // is returned and shared references stay shared.
            return (RecurrenceEstimate) identityCollection$$2.get(identity$$3);
        } else {
            // The new instance is registered under a reserved key before its fields are read, and
            // under the parcel's identity only once every field is set at the end.
            int key$$0 = identityCollection$$2.reserve();
            RecurrenceEstimate recurrenceEstimate$$1 = new RecurrenceEstimate();
            identityCollection$$2.put(key$$0, recurrenceEstimate$$1);
            Boolean object$$10 = null;
            // Any non-negative marker counts as present, so the 1 written by write triggers one
            // more read, while -1 leaves the field null. For roundTrip, an inner int of 1 becomes
            // true and anything else becomes false.
            if (parcel$$8.readInt() >= 0) {
                object$$10 = parcel$$8.readInt() == 1;
            }
            InjectionUtil.setField(RecurrenceEstimate.class, recurrenceEstimate$$1, "roundTrip", object$$10);
            Integer object$$11 = null;
            if (parcel$$8.readInt() >= 0) {
                object$$11 = parcel$$8.readInt();
            }
            InjectionUtil.setField(RecurrenceEstimate.class, recurrenceEstimate$$1, "quantityRecurrence", object$$11);
            Long object$$12 = null;
            if (parcel$$8.readInt() >= 0) {
                object$$12 = parcel$$8.readLong();
            }
            InjectionUtil.setField(RecurrenceEstimate.class, recurrenceEstimate$$1, "dateReturn", object$$12);
            InjectionUtil.setField(RecurrenceEstimate.class, recurrenceEstimate$$1, "origin", parcel$$8.readString());
            InjectionUtil.setField(RecurrenceEstimate.class, recurrenceEstimate$$1, "destination", parcel$$8.readString());
            Integer object$$13 = null;
            if (parcel$$8.readInt() >= 0) {
                object$$13 = parcel$$8.readInt();
            }
            InjectionUtil.setField(RecurrenceEstimate.class, recurrenceEstimate$$1, "dependentTypeId", object$$13);
            Long object$$14 = null;
            if (parcel$$8.readInt() >= 0) {
                object$$14 = parcel$$8.readLong();
            }
            InjectionUtil.setField(RecurrenceEstimate.class, recurrenceEstimate$$1, "dateGoing", object$$14);
            InjectionUtil.setField(RecurrenceEstimate.class, recurrenceEstimate$$1, "slug", parcel$$8.readString());
            identityCollection$$2.put(identity$$3, recurrenceEstimate$$1);
            return recurrenceEstimate$$1;
        }
    }
}
