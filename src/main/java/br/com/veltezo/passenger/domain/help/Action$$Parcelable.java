/*
 * Turns an Action into a Parcelable and back for Android bundles and intents, through Parceler's
 * wrapper contract. write and read are static so that other wrappers can nest an Action in their
 * own parcel while sharing one IdentityCollection. writeToParcel and CREATOR each start a fresh
 * collection for a top-level copy. Action has no setters, so each field is read and set by name
 * through InjectionUtil. Renaming a field in Action therefore breaks this class at runtime, not at
 * compile time.
 */
package br.com.veltezo.passenger.domain.help;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps an Action as a Parcelable, reading and writing its private fields by name. The order is
 * description, content, status.
 */
public class Action$$Parcelable implements Parcelable, ParcelWrapper<Action> {

    public static final Parcelable.Creator<Action$$Parcelable> CREATOR = new Parcelable.Creator<Action$$Parcelable>() {
        public Action$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Action$$Parcelable(Action$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public Action$$Parcelable[] newArray(int size) {
            return new Action$$Parcelable[size];
        }
    };
    private Action action$$0;

    public Action$$Parcelable(Action action$$2) {
        action$$0 = action$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(action$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Action action$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        // getKey gives -1 for an Action not yet written in this collection. An Action met again is
        // written as its identity number only, so shared references stay shared after read.
        int identity$$0 = identityCollection$$0.getKey(action$$3);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            parcel$$3.writeInt(identityCollection$$0.put(action$$3));
            parcel$$3.writeString(((String) InjectionUtil.getField(String.class, Action.class, action$$3, "description")));
            parcel$$3.writeString(((String) InjectionUtil.getField(String.class, Action.class, action$$3, "content")));
            // The primitive boolean travels as an int: 1 for true, 0 for false.
            parcel$$3.writeInt(((Boolean) InjectionUtil.getField(boolean.class, Action.class, action$$3, "status")) ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Action getParcel() {
        return action$$0;
    }

    public static Action read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Action) identityCollection$$1.get(identity$$1);
        } else {
            int key$$0 = identityCollection$$1.reserve();
            // The empty instance is stored under the reserved key before its fields are read. A
            // later reference to it then resolves to this object instead of hitting the loop check
            // above.
            Action action$$1 = new Action();
            identityCollection$$1.put(key$$0, action$$1);
            InjectionUtil.setField(Action.class, action$$1, "description", parcel$$5.readString());
            InjectionUtil.setField(Action.class, action$$1, "content", parcel$$5.readString());
            InjectionUtil.setField(Action.class, action$$1, "status", (parcel$$5.readInt() == 1));
            identityCollection$$1.put(identity$$1, action$$1);
            return action$$1;
        }
    }
}
