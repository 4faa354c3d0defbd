/*
 * Moves a Review through an Android Parcel. writeToParcel and createFromParcel each open a new
 * IdentityCollection and delegate to the static write and read, which share one wire order:
 * identity int, then createdAt, appVersion, review, rating, id and platform. Each nullable Integer
 * is sent as a marker int followed by its value only when present, and strings pass through
 * writeString and readString. A Review already seen in the same collection is written as its key
 * alone and read back as the same object. Any field added to write must be read at the same
 * position.
 */
package br.com.veltezo.passenger.domain.review;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Review$$Parcelable
implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.domain.review.Review>
{

    private br.com.veltezo.passenger.domain.review.Review review$$0;

    public Review$$Parcelable(br.com.veltezo.passenger.domain.review.Review review) {
        review$$0 = review;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        Review$$Parcelable.write(review$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(br.com.veltezo.passenger.domain.review.Review review, android.os.Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(review);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new key goes out first, and read uses it to register the rebuilt Review under
            // the same number.
            parcel.writeInt(collection.put(review));
            // nullable numbers are preceded by a marker: -1 for null, 1 for a value
            if (review.createdAt == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(review.createdAt.intValue());
            }
            // Strings carry no marker of their own, since writeString records null itself.
            parcel.writeString(review.appVersion);
            parcel.writeString(review.review);
            if (review.rating == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(review.rating.intValue());
            }
            if (review.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(review.id.intValue());
            }
            parcel.writeString(review.platform);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<br.com.veltezo.passenger.domain.review.Review$$Parcelable> CREATOR = new Creator<Review$$Parcelable>() {


        public Review$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Review$$Parcelable(Review$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Review$$Parcelable[] newArray(int size) {
            return new Review$$Parcelable[size];
        }
    };

    @Override
    public br.com.veltezo.passenger.domain.review.Review getParcel() {
        return review$$0;
    }

    public static br.com.veltezo.passenger.domain.review.Review read(android.os.Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        if (collection.containsKey(identity)) {
            // A reserved identity is an object still under construction higher in the call stack,
            // so deserialization stops rather than return a partial Review.
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.veltezo.passenger.domain.review.Review) collection.get(identity);
        }
        br.com.veltezo.passenger.domain.review.Review review = new br.com.veltezo.passenger.domain.review.Review();
        // Holds the new Review under a placeholder key while its fields are read, and it is bound
        // to the stream identity only after platform.
        collection.put(collection.reserve(), review);
        // The marker is read first, and the second readInt runs only when the marker is not
        // negative. The stream -1 gives null after one int, while 1 followed by 4 gives 4 after
        // two.
        review.createdAt = (parcel.readInt() < 0 ? null : parcel.readInt());
        review.appVersion = parcel.readString();
        review.review = parcel.readString();
        review.rating = (parcel.readInt() < 0 ? null : parcel.readInt());
        review.id = (parcel.readInt() < 0 ? null : parcel.readInt());
        review.platform = parcel.readString();
        collection.put(identity, review);
        return review;
    }

}
