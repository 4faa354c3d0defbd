/*
 * Wraps a TypeScheduleListEnum so Parceler can store it in an Android Parcel. The value is written
 * as an identity number, followed by its enum name the first time that value is met. read reverses
 * this and returns the already read value when a number repeats. CREATOR and writeToParcel each
 * start a new IdentityCollection, so a single wrapped value makes one entry.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TypeScheduleListEnum$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.presentation.ui.schedule.list.model.TypeScheduleListEnum>
{

    private TypeScheduleListEnum typeScheduleListEnum$$0;
    public final static Parcelable.Creator<TypeScheduleListEnum$$Parcelable> CREATOR = new Creator<TypeScheduleListEnum$$Parcelable>() {


        @Override
        public TypeScheduleListEnum$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new TypeScheduleListEnum$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public TypeScheduleListEnum$$Parcelable[] newArray(int size) {
            return new TypeScheduleListEnum$$Parcelable[size] ;
        }

    }
    ;

    public TypeScheduleListEnum$$Parcelable(TypeScheduleListEnum typeScheduleListEnum$$2) {
        typeScheduleListEnum$$0 = typeScheduleListEnum$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(typeScheduleListEnum$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(TypeScheduleListEnum typeScheduleListEnum$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        // getKey returns -1 for a value not yet in the map. A known value writes only its
        // identity, so the reader must already have it stored.
        int identity$$1 = identityMap$$1 .getKey(typeScheduleListEnum$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put assigns the identity, which is written before the name so read can take the
            // number first. A null value is written as a null string.
            parcel$$1 .writeInt(identityMap$$1 .put(typeScheduleListEnum$$1));
            parcel$$1 .writeString((((typeScheduleListEnum$$1 == null)?null:typeScheduleListEnum$$1 .name())));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TypeScheduleListEnum getParcel() {
        return typeScheduleListEnum$$0;
    }

    public static TypeScheduleListEnum read(Parcel parcel$$4, IdentityCollection identityMap$$4) {
        int identity$$4 = parcel$$4 .readInt();
        // A number seen before returns the stored value, unless it is reserved, which means that
        // value is still being built.
        if (identityMap$$4 .containsKey(identity$$4)) {
            if (identityMap$$4 .isReserved(identity$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((TypeScheduleListEnum) identityMap$$4 .get(identity$$4));
        } else {
            String enumName$$0 = parcel$$4 .readString();
            TypeScheduleListEnum typeScheduleListEnum$$3;
            // valueOf throws for any name other than OPEN, CANCELED or FINISHED, and a null name
            // gives a null value.
            typeScheduleListEnum$$3 = ((enumName$$0 == null)?null:TypeScheduleListEnum.valueOf(enumName$$0));
            // Storing the value under the identity just read lets later references with that
            // number resolve to it.
            identityMap$$4 .put(identity$$4, typeScheduleListEnum$$3);
            return typeScheduleListEnum$$3;
        }
    }

}
