/*
 * Wraps a PaymentMethod for Parcel transport, writing isValid, name, id and slug in that order and
 * reading them back the same way. An IdentityCollection shared by write and read sends each
 * instance's fields once and only its key on repeat. Nullable fields use a -1 flag for null or a 1
 * flag before the value.
 */
package br.com.veltezo.passenger.domain.payment;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentMethod$$Parcelable implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.domain.payment.PaymentMethod> {

  private br.com.veltezo.passenger.domain.payment.PaymentMethod paymentMethod$$0;

  public PaymentMethod$$Parcelable(br.com.veltezo.passenger.domain.payment.PaymentMethod paymentMethod$$2) {
    paymentMethod$$0 = paymentMethod$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(paymentMethod$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(br.com.veltezo.passenger.domain.payment.PaymentMethod paymentMethod$$1, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$1) {
    // -1 means this instance has not been written with this collection yet. Otherwise only its key
    // goes out.
    int identity$$1 = identityCollection$$1.getKey(paymentMethod$$1);
    if (identity$$1 != -1) {  
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityCollection$$1.put(paymentMethod$$1));
      // The null flag comes first: -1 alone for null, or 1 followed by 1 for true and 0 for false.
      if (paymentMethod$$1.isValid == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeInt(paymentMethod$$1.isValid ? 1 : 0);
      }
      parcel$$3.writeString(paymentMethod$$1.name);
      if (paymentMethod$$1.id == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        // id is a Long, so its value follows the int flag as a long, and read must use readLong to
        // stay aligned.
        parcel$$3.writeLong(paymentMethod$$1.id);
      }
      parcel$$3.writeString(paymentMethod$$1.slug);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.veltezo.passenger.domain.payment.PaymentMethod getParcel() {
    return paymentMethod$$0;
  }

  public static final Parcelable.Creator<PaymentMethod$$Parcelable> CREATOR = new Parcelable.Creator<PaymentMethod$$Parcelable>() {
    @Override
    public PaymentMethod$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new PaymentMethod$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public PaymentMethod$$Parcelable[] newArray(int size) {
      return new PaymentMethod$$Parcelable[size];
    }
  };

  public static br.com.veltezo.passenger.domain.payment.PaymentMethod read(Parcel parcel$$5, IdentityCollection identityCollection$$2) {
    int identity$$2 = parcel$$5.readInt();
    // An already known key returns the earlier instance, unless that key is still reserved, in
    // which case reading stops with an exception.
    if (identityCollection$$2.containsKey(identity$$2)) {
      if (identityCollection$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.veltezo.passenger.domain.payment.PaymentMethod) identityCollection$$2.get(identity$$2);
    }
    br.com.veltezo.passenger.domain.payment.PaymentMethod paymentMethod$$3 = new br.com.veltezo.passenger.domain.payment.PaymentMethod();
    // The new object is registered under a reserved key before its fields are read.
    int key$$0 = identityCollection$$2.reserve();
      identityCollection$$2.put(key$$0, paymentMethod$$3);
    // The second readInt runs only when the flag read first is not negative. Flag -1 gives null.
    paymentMethod$$3.isValid = parcel$$5.readInt()<0?null:parcel$$5.readInt()==1;
    paymentMethod$$3.name = parcel$$5.readString();
    // The flag is an int, but the value after it is a long, matching writeLong in write.
    paymentMethod$$3.id = parcel$$5.readInt()<0?null:parcel$$5.readLong();
    paymentMethod$$3.slug = parcel$$5.readString();
    // Registering under the parcel's own key lets later references in the same parcel return this
    // instance.
    identityCollection$$2.put(identity$$2, paymentMethod$$3);
    return paymentMethod$$3;
  }

}
