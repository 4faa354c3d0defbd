/*
 * Moves a ReviewResponse through an Android Parcel. The instance methods each start a new
 * IdentityCollection and hand off to the static write and read. An unseen response goes out as its
 * new key, a marker int, and the id only when the marker is 1. An instance the collection already
 * holds goes out as its key alone, and read returns the cached object for that key.
 */
package br.com.veltezo.passenger.domain.review;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReviewResponse$$Parcelable
implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.domain.review.ReviewResponse>
{

    private br.com.veltezo.passenger.domain.review.ReviewResponse reviewResponse$$0;

    public ReviewResponse$$Parcelable(br.com.veltezo.passenger.domain.review.ReviewResponse response) {
        reviewResponse$$0 = response;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        ReviewResponse$$Parcelable.write(reviewResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(br.com.veltezo.passenger.domain.review.ReviewResponse response, android.os.Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(response);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // collection.put assigns the key written here, which read uses to register the rebuilt
            // object.
            parcel.writeInt(collection.put(response));
            // A null id is written as the single marker -1, and a present id as 1 followed by its
            // int value.
            if (response.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(response.id.intValue());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<br.com.veltezo.passenger.domain.review.ReviewResponse$$Parcelable> CREATOR = new Creator<ReviewResponse$$Parcelable>() {


        public ReviewResponse$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ReviewResponse$$Parcelable(ReviewResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ReviewResponse$$Parcelable[] newArray(int size) {
            return new ReviewResponse$$Parcelable[size];
        }
    };

    @Override
    public br.com.veltezo.passenger.domain.review.ReviewResponse getParcel() {
        return reviewResponse$$0;
    }

    public static br.com.veltezo.passenger.domain.review.ReviewResponse read(android.os.Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        if (collection.containsKey(identity)) {
            // A reserved identity means this object is still being read further up the stack, so
            // reading stops with an exception rather than return it half-built.
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.veltezo.passenger.domain.review.ReviewResponse) collection.get(identity);
        }
        br.com.veltezo.passenger.domain.review.ReviewResponse response = new br.com.veltezo.passenger.domain.review.ReviewResponse();
        // The placeholder registration comes before the id is read, so a back-reference met during
        // reading hits the reserved check above.
        collection.put(collection.reserve(), response);
        // The marker is read first, and a negative marker yields null without reading a second
        // int.
        response.id = (parcel.readInt() < 0 ? null : parcel.readInt());
        // Binds the finished response to its stream identity, so later occurrences of that key
        // return this instance.
        collection.put(identity, response);
        return response;
    }

}
