/*
 * Writes a ScheduleDetail into an Android Parcel and rebuilds it, going through its getters and
 * setters rather than its fields. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection, which write and read pass to the nested Driver and PaymentMethod code. As a
 * result, an object met twice in one parcel is stored once and comes back as one instance. Each
 * record is a key followed by the fields in a fixed order, with nullable numbers behind a -1/1
 * flag and dates as serialized objects, and read must consume them in that same order.
 */
package br.com.veltezo.passenger.data.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ScheduleDetail$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.data.schedule.model.ScheduleDetail>
{

  private br.com.veltezo.passenger.data.schedule.model.ScheduleDetail scheduleDetail$$2;

  public ScheduleDetail$$Parcelable(br.com.veltezo.passenger.data.schedule.model.ScheduleDetail scheduleDetail$$4)
  {
    scheduleDetail$$2 = scheduleDetail$$4;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags)
  {
    // A new IdentityCollection per call limits reference sharing to this one parcel.
    write(scheduleDetail$$2, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(br.com.veltezo.passenger.data.schedule.model.ScheduleDetail scheduleDetail$$3, Parcel parcel$$3, int flags$$2, IdentityCollection identityCollection$$2)
  {
    int identity$$0 = identityCollection$$2 .getKey(scheduleDetail$$3);
    // A key other than -1 means this detail is already in the parcel, so only the key is written.
    if (identity$$0 != -1) {
      parcel$$3 .writeInt(identity$$0);
    } else {
      // The new key goes first so read can register the rebuilt object under it.
      parcel$$3 .writeInt(identityCollection$$2 .put(scheduleDetail$$3));
      // Nullable numbers use a flag: an amount of 30.0 writes 1 and then 30.0, while null writes
      // -1 alone.
      if (scheduleDetail$$3 .getAmount() == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(1);
        parcel$$3 .writeDouble(scheduleDetail$$3 .getAmount());
      }
      // Strings are written as they are, and Parcel's writeString accepts null.
      parcel$$3 .writeString(scheduleDetail$$3 .getOriginLatitude());
      // Dates go through Java serialization and are cast back to Date on read.
      parcel$$3 .writeSerializable(scheduleDetail$$3 .getCreated());
      parcel$$3 .writeString(scheduleDetail$$3 .getOrigin());
      parcel$$3 .writeString(scheduleDetail$$3 .getDestination());
      if (scheduleDetail$$3 .getDiscountAvailable() == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(1);
        parcel$$3 .writeDouble(scheduleDetail$$3 .getDiscountAvailable());
      }
      parcel$$3 .writeString(scheduleDetail$$3 .getDestinationLongitude());
      parcel$$3 .writeSerializable(scheduleDetail$$3 .getRideDate());
      // Duration is an Integer, so after its flag it is written with writeInt, not writeDouble.
      if (scheduleDetail$$3 .getDuration() == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(1);
        parcel$$3 .writeInt(scheduleDetail$$3 .getDuration());
      }
      parcel$$3 .writeString(scheduleDetail$$3 .getOffer());
      // driver and paymentMethod go to their own writers with this IdentityCollection, and no null
      // flag is written here.
      br.com.veltezo.passenger.domain.ride.Driver$$Parcelable.write(scheduleDetail$$3 .getDriver(), parcel$$3, flags$$2, identityCollection$$2);
      parcel$$3 .writeString(scheduleDetail$$3 .getPassenger());
      parcel$$3 .writeString(scheduleDetail$$3 .getOriginLongitude());
      parcel$$3 .writeString(scheduleDetail$$3 .getCustomerId());
      br.com.veltezo.passenger.domain.payment.PaymentMethod$$Parcelable.write(scheduleDetail$$3 .getPaymentMethod(), parcel$$3, flags$$2, identityCollection$$2);
      if (scheduleDetail$$3 .getAmountAddition() == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(1);
        parcel$$3 .writeDouble(scheduleDetail$$3 .getAmountAddition());
      }
      parcel$$3 .writeString(scheduleDetail$$3 .getId());
      if (scheduleDetail$$3 .getAmountCancelEstimation() == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(1);
        parcel$$3 .writeDouble(scheduleDetail$$3 .getAmountCancelEstimation());
      }
      parcel$$3 .writeString(scheduleDetail$$3 .getDestinationLatitude());
      parcel$$3 .writeSerializable(scheduleDetail$$3 .getUpdated());
      parcel$$3 .writeString(scheduleDetail$$3 .getStatus());
    }
  }

  @Override
  public int describeContents()
  {
    // Zero tells Android the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public br.com.veltezo.passenger.data.schedule.model.ScheduleDetail getParcel()
  {
    return scheduleDetail$$2;
  }

  /**
   * Android finds this field by the name CREATOR when it rebuilds the wrapper.
   */
  public static final Parcelable.Creator<ScheduleDetail$$Parcelable> CREATOR = new ScheduleDetail$$Parcelable.Creator$$11();

  public static br.com.veltezo.passenger.data.schedule.model.ScheduleDetail read(Parcel parcel$$5, IdentityCollection identityCollection$$3)
  {
    // The first int is the key write emitted, whether the object was new or a repeat.
    int identity$$1 = parcel$$5 .readInt();
    if (identityCollection$$3 .containsKey(identity$$1)) {
      // A key that exists but is only reserved cannot be turned into an object, so reading stops
      // with an exception.
      if (identityCollection$$3 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A key already seen returns the earlier instance, so shared references stay shared.
      return (br.com.veltezo.passenger.data.schedule.model.ScheduleDetail) identityCollection$$3 .get(identity$$1);
    } else {
      // The empty instance fills the reserved slot before any nested reader runs, so it is
      // registered while its fields are still being set.
      int reservation$$0 = identityCollection$$3 .reserve();
      br.com.veltezo.passenger.data.schedule.model.ScheduleDetail scheduleDetail$$5;
      scheduleDetail$$5 = new br.com.veltezo.passenger.data.schedule.model.ScheduleDetail();
      identityCollection$$3 .put(reservation$$0, scheduleDetail$$5);
      // Each flag is read before its value, so a double is read only when the flag is not
      // negative.
      int int$$0 = parcel$$5 .readInt();
      scheduleDetail$$5 .setAmount((int$$0 < 0 ? null : parcel$$5 .readDouble()));
      // Each setter call mirrors the write in the same position, and moving a line on only one
      // side shifts every later value.
      scheduleDetail$$5 .setOriginLatitude(parcel$$5 .readString());
      scheduleDetail$$5 .setCreated(((java.util.Date) parcel$$5 .readSerializable()));
      scheduleDetail$$5 .setOrigin(parcel$$5 .readString());
      scheduleDetail$$5 .setDestination(parcel$$5 .readString());
      int int$$1 = parcel$$5 .readInt();
      scheduleDetail$$5 .setDiscountAvailable((int$$1 < 0 ? null : parcel$$5 .readDouble()));
      scheduleDetail$$5 .setDestinationLongitude(parcel$$5 .readString());
      scheduleDetail$$5 .setRideDate(((java.util.Date) parcel$$5 .readSerializable()));
      int int$$2 = parcel$$5 .readInt();
      // A flagged duration is read back with readInt, matching the writeInt on the write side.
      scheduleDetail$$5 .setDuration((int$$2 < 0 ? null : parcel$$5 .readInt()));
      scheduleDetail$$5 .setOffer(parcel$$5 .readString());
      // The nested Driver reader shares this IdentityCollection, so a driver already read in this
      // parcel comes back as the same object.
      scheduleDetail$$5 .setDriver(br.com.veltezo.passenger.domain.ride.Driver$$Parcelable.read(parcel$$5, identityCollection$$3));
      scheduleDetail$$5 .setPassenger(parcel$$5 .readString());
      scheduleDetail$$5 .setOriginLongitude(parcel$$5 .readString());
      scheduleDetail$$5 .setCustomerId(parcel$$5 .readString());
      scheduleDetail$$5 .setPaymentMethod(br.com.veltezo.passenger.domain.payment.PaymentMethod$$Parcelable.read(parcel$$5, identityCollection$$3));
      int int$$3 = parcel$$5 .readInt();
      scheduleDetail$$5 .setAmountAddition((int$$3 < 0 ? null : parcel$$5 .readDouble()));
      scheduleDetail$$5 .setId(parcel$$5 .readString());
      int int$$4 = parcel$$5 .readInt();
      scheduleDetail$$5 .setAmountCancelEstimation((int$$4 < 0 ? null : parcel$$5 .readDouble()));
      scheduleDetail$$5 .setDestinationLatitude(parcel$$5 .readString());
      scheduleDetail$$5 .setUpdated(((java.util.Date) parcel$$5 .readSerializable()));
      scheduleDetail$$5 .setStatus(parcel$$5 .readString());
      // The finished object is also stored under the key read from the parcel, so a later repeat
      // of that key resolves to it.
      identityCollection$$3 .put(identity$$1, scheduleDetail$$5);
      return scheduleDetail$$5;
    }
  }

  private static final class Creator$$11
      implements Parcelable.Creator<ScheduleDetail$$Parcelable>
  {

    @Override
    public ScheduleDetail$$Parcelable createFromParcel(Parcel parcel$$6)
    {
      // Each top-level read starts its own IdentityCollection, matching writeToParcel.
      return new ScheduleDetail$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    @Override
    public ScheduleDetail$$Parcelable[] newArray(int size)
    {
      // Returns an array of nulls for Android to fill.
      return new ScheduleDetail$$Parcelable[size];
    }

  }

}
