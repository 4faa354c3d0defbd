/*
 * Converts a Login to and from an Android Parcel so it can travel in intents and saved state.
 * write puts an int identity first. Only the first time that instance is met, it then writes its
 * email, password and confirmPassword, and read takes the same values back in the same order. The
 * IdentityCollection passed to both is shared across one whole parcel, so a Login reached twice is
 * written once and read back as one shared instance. Any change to the write order must be
 * mirrored in read.
 */
package br.com.veltezo.passenger.domain.access;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a Login as a Parcelable. The order is email, password, confirmPassword; email is read
 * first because it goes to the @ParcelConstructor.
 */
public class Login$$Parcelable implements Parcelable, ParcelWrapper<Login> {

    public static final Parcelable.Creator<Login$$Parcelable> CREATOR = new Parcelable.Creator<Login$$Parcelable>() {
        public Login$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Login$$Parcelable(Login$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public Login$$Parcelable[] newArray(int size) {
            return new Login$$Parcelable[size];
        }
    };
    private Login login$$0;

    public Login$$Parcelable(Login login$$2) {
        login$$0 = login$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(login$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Login login$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        // getKey gives -1 for an instance not yet written through this collection; otherwise only
        // its earlier id is written.
        int identity$$0 = identityCollection$$0.getKey(login$$3);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            // The id returned by put is written before the fields, which read relies on when it
            // takes the first int.
            parcel$$3.writeInt(identityCollection$$0.put(login$$3));
            parcel$$3.writeString(login$$3.email);
            parcel$$3.writeString(login$$3.password);
            parcel$$3.writeString(login$$3.confirmPassword);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Login getParcel() {
        return login$$0;
    }

    public static Login read(Parcel parcel$$5, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$5.readInt();
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Login) identityCollection$$1.get(identity$$1);
        } else {
            // The Login constructor needs email, so email is read before the instance exists; the
            // other two strings are set as fields afterwards.
            int reservation$$0 = identityCollection$$1.reserve();
            String email$$0 = parcel$$5.readString();
            Login login$$1 = new Login(email$$0);
            identityCollection$$1.put(reservation$$0, login$$1);
            login$$1.password = parcel$$5.readString();
            login$$1.confirmPassword = parcel$$5.readString();
            identityCollection$$1.put(identity$$1, login$$1);
            return login$$1;
        }
    }
}
