/*
 * Moves a DependentType across a Parcel. writeToParcel and the CREATOR go through the static write
 * and read, which share an IdentityCollection. An object already written in the same pass is
 * therefore sent as a back-reference number, not a second copy. The format is an int identity
 * followed, for a first occurrence only, by the id string, and read must consume these in that
 * order.
 */
package br.com.veltezo.passenger.data.kiddo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a DependentType as a Parcelable, reading and writing its private id by name.
 */
public class DependentType$$Parcelable implements Parcelable, ParcelWrapper<DependentType> {

    public static final Parcelable.Creator<DependentType$$Parcelable> CREATOR = new Parcelable.Creator<DependentType$$Parcelable>() {
        public DependentType$$Parcelable createFromParcel(Parcel parcel$$4) {
            // Each createFromParcel starts a fresh IdentityCollection, so back-references resolve
            // only within one parcel read.
            return new DependentType$$Parcelable(DependentType$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public DependentType$$Parcelable[] newArray(int size) {
            return new DependentType$$Parcelable[size];
        }
    };
    private DependentType dependentType$$0;

    public DependentType$$Parcelable(DependentType dependentType$$2) {
        dependentType$$0 = dependentType$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(dependentType$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(DependentType dependentType$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        // getKey gives -1 for an object not yet seen in this pass; a seen object is written as its
        // key alone.
        int identity$$0 = identityCollection$$0.getKey(dependentType$$3);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            // put assigns the object a new key, which is written before the field so the reader
            // can register the object under it.
            parcel$$3.writeInt(identityCollection$$0.put(dependentType$$3));
            parcel$$3.writeString(((String) InjectionUtil.getField(String.class, DependentType.class, dependentType$$3, "id")));
        }
    }

    public int describeContents() {
        return 0;
    }

    public DependentType getParcel() {
        return dependentType$$0;
    }

    public static DependentType read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        // A known identity is a back-reference to an object already read in this pass.
        if (identityCollection$$1.containsKey(identity$$1)) {
            // A reserved key has a slot but no finished object, which means a loop met while an
            // object was still being built.
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DependentType) identityCollection$$1.get(identity$$1);
        } else {
            // The new object is stored under a reserved key before its field is read, then under
            // the written identity. Later references to that identity return this same instance.
            int key$$0 = identityCollection$$1.reserve();
            DependentType dependentType$$1 = new DependentType();
            identityCollection$$1.put(key$$0, dependentType$$1);
            InjectionUtil.setField(DependentType.class, dependentType$$1, "id", parcel$$5.readString());
            identityCollection$$1.put(identity$$1, dependentType$$1);
            return dependentType$$1;
        }
    }
}
