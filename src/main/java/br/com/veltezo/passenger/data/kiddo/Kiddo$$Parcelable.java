/*
 * Wraps a Kiddo as an Android Parcelable through the Parceler runtime, writing and reading its
 * fields in one fixed order. write and read share an IdentityCollection, so a Kiddo met twice in
 * one parcel is written once and afterwards stands as an integer key. The nested Address and
 * DependentType values go through their own wrappers with that same collection. Private Kiddo
 * fields are reached by name through InjectionUtil, while the public cpf is used directly. The
 * order of writes must match the order of reads, or every later value is misread.
 */
package br.com.veltezo.passenger.data.kiddo;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.veltezo.passenger.domain.access.address.Address;
import br.com.veltezo.passenger.domain.access.address.Address$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Kiddo$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.data.kiddo.Kiddo>
{

    private br.com.veltezo.passenger.data.kiddo.Kiddo kiddo$$0;

    public Kiddo$$Parcelable(br.com.veltezo.passenger.data.kiddo.Kiddo kiddo$$2) {
        kiddo$$0 = kiddo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection for each top-level write limits key sharing to this one parcel.
        write(kiddo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(br.com.veltezo.passenger.data.kiddo.Kiddo kiddo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity) {
        // getKey returns -1 for an instance not yet written. Otherwise only its key is written,
        // and read maps that key back to the same instance.
        int identity$$0 = identity.getKey(kiddo$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identity.put(kiddo$$1));
            // Field names are passed as strings, so renaming a Kiddo field breaks this at runtime,
            // not at compile time.
            parcel$$1 .writeString(((String) InjectionUtil.getField(String.class, br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$1, "urlPhoto")));
            if ((InjectionUtil.getField(String[].class, br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$1, "birthdate")== null)) {
                // -1 marks a null birthdate array, which differs from an empty array: that writes
                // 0 and no strings. For example, {"2015","03","07"} writes 3 and then the three
                // strings.
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt((InjectionUtil.getField(String[].class, br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$1, "birthdate")).length);
                String[] array$$0 = ((String[])(InjectionUtil.getField(String[].class, br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$1, "birthdate")));
                int i$$0 = 0;
                int count$$0 = array$$0 .length;
                while (i$$0 < count$$0) {
                    parcel$$1 .writeString(array$$0[i$$0]);
                    i$$0 += 1;
                }
            }
            // The nested wrappers receive the same flags and identity collection as this Kiddo.
            Address$$Parcelable.write(((Address) InjectionUtil.getField(Address.class, br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$1, "address")), parcel$$1, flags$$0, identity);
            DependentType$$Parcelable.write(((DependentType) InjectionUtil.getField(DependentType.class, br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$1, "dependentType")), parcel$$1, flags$$0, identity);
            parcel$$1 .writeString(kiddo$$1 .cpf);
            parcel$$1 .writeString(((String) InjectionUtil.getField(String.class, br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$1, "name")));
            parcel$$1 .writeString(((String) InjectionUtil.getField(String.class, br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$1, "id")));
            parcel$$1 .writeString(((String) InjectionUtil.getField(String.class, br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$1, "birthdate2")));
        }
    }

    @Override
    public br.com.veltezo.passenger.data.kiddo.Kiddo getParcel() {
        return kiddo$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static Parcelable.Creator<Kiddo$$Parcelable> CREATOR = new Parcelable.Creator<Kiddo$$Parcelable>() {


        public Kiddo$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unparcel starts with an empty IdentityCollection, matching the fresh one used
            // in writeToParcel.
            return new Kiddo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Kiddo$$Parcelable[] newArray(int size) {
            return new Kiddo$$Parcelable[size] ;
        }

    }
    ;

    public static br.com.veltezo.passenger.data.kiddo.Kiddo read(Parcel parcel$$3, IdentityCollection identity) {
        int identity$$1 = parcel$$3 .readInt();
        // A key already present means this Kiddo was read earlier in the same parcel, so the
        // stored instance is returned and no fields are read.
        if (identity .containsKey(identity$$1)) {
            // A key that is reserved but not yet filled indicates a construction loop, so
            // deserialization stops.
            if (identity .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((br.com.veltezo.passenger.data.kiddo.Kiddo)identity .get(identity$$1));
        } else {
            int key$$0 = identity .reserve();
            br.com.veltezo.passenger.data.kiddo.Kiddo kiddo$$3 = new br.com.veltezo.passenger.data.kiddo.Kiddo();
            // The new Kiddo is stored under its reserved key before its fields are read, so nested
            // values that refer back to it can find it. The Address and DependentType from the
            // default constructor are replaced by the values read below.
            identity .put(key$$0, kiddo$$3);
            InjectionUtil.setField(br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$3, "urlPhoto", parcel$$3 .readString());
            int int$$0 = parcel$$3 .readInt();
            String[] list$$0;
            // Any negative length, as written for a null array, restores null.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new String[int$$0];
                int j$$1 = 0;
                int count$$1 = int$$0;
                while (j$$1 < count$$1) {
                    list$$0 [j$$1] = parcel$$3 .readString();
                    j$$1 += 1;
                }
            }
            InjectionUtil.setField(br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$3, "birthdate", list$$0);
            InjectionUtil.setField(br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$3, "address", Address$$Parcelable.read(parcel$$3, identity));
            InjectionUtil.setField(br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$3, "dependentType", DependentType$$Parcelable.read(parcel$$3, identity));
            // cpf is public, so it is set directly instead of through reflection.
            kiddo$$3 .cpf = parcel$$3 .readString();
            InjectionUtil.setField(br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$3, "name", parcel$$3 .readString());
            InjectionUtil.setField(br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$3, "id", parcel$$3 .readString());
            InjectionUtil.setField(br.com.veltezo.passenger.data.kiddo.Kiddo.class, kiddo$$3, "birthdate2", parcel$$3 .readString());
            // The instance is also stored under the key read from the parcel, so later references
            // using that key resolve to it.
            identity.put(identity$$1, kiddo$$3);
            return kiddo$$3;
        }
    }

}
