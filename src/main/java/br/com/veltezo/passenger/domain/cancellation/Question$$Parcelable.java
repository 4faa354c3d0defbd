/*
 * Lets a Question pass through an Android Parcel, using an IdentityCollection so that an instance
 * already written or read is stored once and later referred to only by its key. write and read
 * must keep the same field order: identity key, question text, a null flag, then the id.
 */
package br.com.veltezo.passenger.domain.cancellation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Question$$Parcelable implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.domain.cancellation.Question> {

    /**
     * Each unparcel starts a fresh IdentityCollection, so keys are shared only within one parcel.
     */
    public static final Parcelable.Creator<Question$$Parcelable> CREATOR = new Parcelable.Creator<Question$$Parcelable>() {
        public Question$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Question$$Parcelable(br.com.veltezo.passenger.domain.cancellation.Question$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public Question$$Parcelable[] newArray(int size) {
            return new Question$$Parcelable[size];
        }
    };
    private br.com.veltezo.passenger.domain.cancellation.Question question$$2;

    public Question$$Parcelable(br.com.veltezo.passenger.domain.cancellation.Question question$$2) {
        this.question$$2 = question$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(question$$2, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(br.com.veltezo.passenger.domain.cancellation.Question question$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // A key other than -1 means this Question was already written to this parcel, so only its
        // key is sent.
        int identity$$1 = identityMap$$1.getKey(question$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(question$$1));
            parcel$$1.writeString(question$$1.question);
            // The -1 marker stands for a null id, and 1 is followed by the long; for example, id
            // 42 writes 1 and then 42.
            if (question$$1.id == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(question$$1.id.longValue());
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public br.com.veltezo.passenger.domain.cancellation.Question getParcel() {
        return question$$2;
    }

    public static br.com.veltezo.passenger.domain.cancellation.Question read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2.readInt();
        // A known key returns the instance read earlier, but a key that is still reserved means
        // that object is not finished building, so reading stops with an exception.
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.veltezo.passenger.domain.cancellation.Question) identityMap$$2.get(identity$$2);
        }
        // The new Question is stored under a reserved key before its fields are read.
        int key$$0 = identityMap$$2.reserve();
        Question question$$0 = new Question();
        identityMap$$2.put(key$$0, question$$0);
        question$$0.question = parcel$$2.readString();
        // Any negative flag gives a null id and reads no long, which matches what write emits for
        // a null id.
        question$$0.id = (parcel$$2.readInt() < 0 ? null : Long.valueOf(parcel$$2.readLong()));
        identityMap$$2.put(identity$$2, question$$0);
        return question$$0;
    }
}
