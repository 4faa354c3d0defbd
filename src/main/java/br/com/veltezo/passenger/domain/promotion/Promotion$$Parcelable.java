/*
 * Moves a Promotion through an Android Parcel. writeToParcel and CREATOR.createFromParcel each
 * open a fresh IdentityCollection and delegate to the static write and read, which other wrappers
 * can also call with a shared collection. Each new instance goes out as an identity int followed
 * by its promocode string. An instance already seen in the same collection goes out as its key
 * alone, and read then returns the object it already built. read must consume exactly what write
 * produced, in the same order.
 */
package br.com.veltezo.passenger.domain.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Promotion$$Parcelable
implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.domain.promotion.Promotion>
{

    private br.com.veltezo.passenger.domain.promotion.Promotion promotion$$0;

    public Promotion$$Parcelable(br.com.veltezo.passenger.domain.promotion.Promotion promotion) {
        promotion$$0 = promotion;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        Promotion$$Parcelable.write(promotion$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(br.com.veltezo.passenger.domain.promotion.Promotion promotion, android.os.Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(promotion);
        if (key != -1) {
            // already written: only its identity key goes out
            parcel.writeInt(key);
        } else {
            // collection.put assigns this instance a new key, and writing that key first lets read
            // register the rebuilt object under the same number.
            parcel.writeInt(collection.put(promotion));
            parcel.writeString(promotion.promocode);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<br.com.veltezo.passenger.domain.promotion.Promotion$$Parcelable> CREATOR = new Creator<Promotion$$Parcelable>() {


        public Promotion$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Promotion$$Parcelable(Promotion$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Promotion$$Parcelable[] newArray(int size) {
            return new Promotion$$Parcelable[size];
        }
    };

    @Override
    public br.com.veltezo.passenger.domain.promotion.Promotion getParcel() {
        return promotion$$0;
    }

    public static br.com.veltezo.passenger.domain.promotion.Promotion read(android.os.Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        if (collection.containsKey(identity)) {
            // A reserved identity belongs to an object still being built further up the call
            // stack, so returning it would hand back a half-filled object and reading stops with
            // an exception instead.
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (br.com.veltezo.passenger.domain.promotion.Promotion) collection.get(identity);
        }
        br.com.veltezo.passenger.domain.promotion.Promotion promotion = new br.com.veltezo.passenger.domain.promotion.Promotion();
        // The object is held under a placeholder key while its fields are read, then bound to the
        // stream identity below, so later references to that identity resolve to this same
        // instance.
        collection.put(collection.reserve(), promotion);
        promotion.promocode = parcel.readString();
        collection.put(identity, promotion);
        return promotion;
    }

}
