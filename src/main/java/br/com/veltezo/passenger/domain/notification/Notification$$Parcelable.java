/*
 * Moves a Notification across a Parcel by way of its getters and setters. writeToParcel and the
 * CREATOR each open a fresh IdentityCollection for the static write and read. The layout is fixed:
 * identity key, the read state, expirationDays, imageUrl, promotionCode, expiration, id, title,
 * message, type, userId, advertisingImageUrl. Each boxed number is written as a flag (-1 for null,
 * 1 otherwise) followed by its value, and read must consume the fields in exactly this order.
 */
package br.com.veltezo.passenger.domain.notification;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Notification$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.domain.notification.Notification>
{

  private br.com.veltezo.passenger.domain.notification.Notification notification$$0;

  public Notification$$Parcelable(br.com.veltezo.passenger.domain.notification.Notification notification$$2) {
    notification$$0 = notification$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(notification$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(br.com.veltezo.passenger.domain.notification.Notification notification$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet seen; a seen instance is written as its key alone,
    // with none of its fields.
    int identity$$0 = identityMap$$0 .getKey(notification$$1);
    if (identity$$0 != -1) {
      parcel$$2 .writeInt(identity$$0);
    } else {
      parcel$$2 .writeInt(identityMap$$0 .put(notification$$1));
      // The boolean is written as the int 1 or 0, and read treats only 1 as true.
      parcel$$2 .writeInt(notification$$1 .getRead()?1:0);
      if (notification$$1 .getExpirationDays() == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(1);
        parcel$$2 .writeInt(notification$$1 .getExpirationDays());
      }
      // writeString carries null as well, so string fields need no separate flag.
      parcel$$2 .writeString(notification$$1 .getImageUrl());
      parcel$$2 .writeString(notification$$1 .getPromotionCode());
      if (notification$$1 .getExpiration() == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(1);
        // expiration is a Long, so its value goes as a long after the int flag; using writeInt
        // here would shift every later field.
        parcel$$2 .writeLong(notification$$1 .getExpiration());
      }
      if (notification$$1 .getId() == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(1);
        parcel$$2 .writeLong(notification$$1 .getId());
      }
      parcel$$2 .writeString(notification$$1 .getTitle());
      parcel$$2 .writeString(notification$$1 .getMessage());
      parcel$$2 .writeString(notification$$1 .getType());
      if (notification$$1 .getUserId() == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(1);
        parcel$$2 .writeLong(notification$$1 .getUserId());
      }
      parcel$$2 .writeString(notification$$1 .getAdvertisingImageUrl());
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public br.com.veltezo.passenger.domain.notification.Notification getParcel() {
    return notification$$0;
  }

  public static final Parcelable.Creator<Notification$$Parcelable> CREATOR = new Parcelable.Creator<Notification$$Parcelable>() {


    @Override
    public Notification$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Notification$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Notification$$Parcelable[] newArray(int size) {
      return new Notification$$Parcelable[size];
    }
  };

  public static br.com.veltezo.passenger.domain.notification.Notification read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A key that is found and still reserved means the same notification is still being read
      // higher up the stack. The code treats this as an error rather than return a half-filled
      // object.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((br.com.veltezo.passenger.domain.notification.Notification) identityMap$$1 .get(identity$$1));
    }
    int reservation$$0 = identityMap$$1 .reserve();
    br.com.veltezo.passenger.domain.notification.Notification notification$$3 = new br.com.veltezo.passenger.domain.notification.Notification();
    // The empty notification is registered under a reservation before any field is read, so a
    // nested reference to it is caught by the check above.
    identityMap$$1 .put(reservation$$0, notification$$3);
    notification$$3 .setRead(parcel$$4 .readInt() == 1);
    // Each ternary reads the flag first and reads the value only when the flag is 0 or more, so a
    // flag of -1 gives null and consumes nothing more.
    notification$$3 .setExpirationDays( parcel$$4 .readInt() < 0 ? null : parcel$$4 .readInt());
    notification$$3 .setImageUrl(parcel$$4 .readString());
    notification$$3 .setPromotionCode(parcel$$4 .readString());
    notification$$3 .setExpiration( parcel$$4 .readInt() < 0 ? null : parcel$$4 .readLong());
    notification$$3 .setId( parcel$$4 .readInt() < 0 ? null : parcel$$4 .readLong());
    notification$$3 .setTitle(parcel$$4 .readString());
    notification$$3 .setMessage(parcel$$4 .readString());
    notification$$3 .setType(parcel$$4 .readString());
    notification$$3 .setUserId( parcel$$4 .readInt() < 0 ? null : parcel$$4 .readLong());
    notification$$3 .setAdvertisingImageUrl(parcel$$4 .readString());
    identityMap$$1 .put(identity$$1, notification$$3);
    return notification$$3;
  }

}
