/*
 * Wraps a CreditCard so Android can send it through a Parcel, writing and reading its fields in
 * one fixed order. write and read share an IdentityCollection. The first time an instance is seen,
 * a new key is written followed by all fields. After that only the key is written, so read can
 * hand back the instance it already built. Nullable Boolean and Integer fields go out as a -1 flag
 * for null, or a 1 flag followed by the value. writeToParcel and CREATOR each start with a fresh
 * collection.
 */
package br.com.veltezo.passenger.domain.payment;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CreditCard$$Parcelable implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.domain.payment.CreditCard> {

  private br.com.veltezo.passenger.domain.payment.CreditCard creditCard$$0;

  public CreditCard$$Parcelable(br.com.veltezo.passenger.domain.payment.CreditCard creditCard$$2) {
    creditCard$$0 = creditCard$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(creditCard$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(br.com.veltezo.passenger.domain.payment.CreditCard creditCard$$1, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$1) {
    // getKey gives -1 for an instance not yet written with this collection. Otherwise only its
    // existing key is written, so a card referenced twice is sent once.
    int identity$$1 = identityCollection$$1.getKey(creditCard$$1);
    if (identity$$1 != -1) {  
      parcel$$3.writeInt(identity$$1);
    } else {
      // The new key from put goes first, so read can register the instance under that same key.
      parcel$$3.writeInt(identityCollection$$1.put(creditCard$$1));
      // With this flag scheme a null valid writes -1, true writes 1 then 1, and false writes 1
      // then 0.
      if (creditCard$$1.valid == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeInt(creditCard$$1.valid ? 1 : 0);
      }
      parcel$$3.writeString(creditCard$$1.number);
      parcel$$3.writeString(creditCard$$1.month);
      parcel$$3.writeString(creditCard$$1.year);
      parcel$$3.writeString(creditCard$$1.name);
      parcel$$3.writeString(creditCard$$1.verificationValue);
      if (creditCard$$1.id == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeInt(creditCard$$1.id);
      }
      parcel$$3.writeString(creditCard$$1.brand);
      if (creditCard$$1.customer == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeInt(creditCard$$1.customer);
      }
      parcel$$3.writeString(creditCard$$1.invalidReason);
      parcel$$3.writeString(creditCard$$1.completeDate);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public br.com.veltezo.passenger.domain.payment.CreditCard getParcel() {
    return creditCard$$0;
  }

  public static final Parcelable.Creator<CreditCard$$Parcelable> CREATOR = new Parcelable.Creator<CreditCard$$Parcelable>() {
    @Override
    public CreditCard$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new CreditCard$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public CreditCard$$Parcelable[] newArray(int size) {
      return new CreditCard$$Parcelable[size];
    }
  };

  /**
   * Must consume the parcel in exactly the order write filled it, including the flag ints before
   * the valid, id and customer values.
   */
  public static br.com.veltezo.passenger.domain.payment.CreditCard read(Parcel parcel$$5, IdentityCollection identityCollection$$2) {
    int identity$$2 = parcel$$5.readInt();
    // A key seen before points to an instance read earlier, and that instance is returned. If the
    // key is still marked reserved, reading stops with ParcelerRuntimeException instead.
    if (identityCollection$$2.containsKey(identity$$2)) {
      if (identityCollection$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (br.com.veltezo.passenger.domain.payment.CreditCard) identityCollection$$2.get(identity$$2);
    }
    br.com.veltezo.passenger.domain.payment.CreditCard creditCard$$3 = new br.com.veltezo.passenger.domain.payment.CreditCard();
    // A fresh key is reserved, and the empty card is stored under it before any field is read.
    int key$$0 = identityCollection$$2.reserve();
      identityCollection$$2.put(key$$0, creditCard$$3);
    // The first readInt is the null flag. The second readInt runs only when the flag is not
    // negative, because the ternary evaluates one branch. So -1 gives null, and 1 followed by 0
    // gives false.
    creditCard$$3.valid = parcel$$5.readInt()<0?null:parcel$$5.readInt()==1;
    creditCard$$3.number = parcel$$5.readString();
    creditCard$$3.month = parcel$$5.readString();
    creditCard$$3.year = parcel$$5.readString();
    creditCard$$3.name = parcel$$5.readString();
    creditCard$$3.verificationValue = parcel$$5.readString();
    // The Integer id, and customer below, use the same flag rule: -1 means null, otherwise the
    // next int is the value.
    creditCard$$3.id = parcel$$5.readInt()<0?null:parcel$$5.readInt();
    creditCard$$3.brand = parcel$$5.readString();
    creditCard$$3.customer = parcel$$5.readInt()<0?null:parcel$$5.readInt();
    creditCard$$3.invalidReason = parcel$$5.readString();
    creditCard$$3.completeDate = parcel$$5.readString();
    // Storing the card under the key read from the parcel lets later references to it in the same
    // parcel resolve to this object.
    identityCollection$$2.put(identity$$2, creditCard$$3);
    return creditCard$$3;
  }

}
