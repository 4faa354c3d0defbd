/*
 * Flattens a ScheduleDataRemote into an Android Parcel and rebuilds it, wrapping the object so it
 * can go wherever a Parcelable is expected. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection. The static write and read pass it on to the nested Route,
 * EconomicSuggestion, PaymentMethod, DiscountApplied and CreditCard writers and readers. Each
 * object is written first as an integer key, and an object already written in the same parcel is
 * written as that key alone, so shared references come back as one instance. read must consume
 * values in exactly the order write produced them.
 */
package br.com.veltezo.passenger.data.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one ScheduleDataRemote, which getParcel hands back. The static write and read are public,
 * so another object's parcel code can embed this object while sharing its IdentityCollection.
 */
@SuppressWarnings("unchecked")
public class ScheduleDataRemote$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote>
{

  private br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote scheduleDataRemote$$0;

  public ScheduleDataRemote$$Parcelable(br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote scheduleDataRemote$$2)
  {
    scheduleDataRemote$$0 = scheduleDataRemote$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    // A new IdentityCollection per call means reference sharing is tracked only within this one
    // parcel write.
    write(scheduleDataRemote$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote scheduleDataRemote$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0)
  {
    int identity$$0 = identityCollection$$0 .getKey(scheduleDataRemote$$1);
    // getKey gives -1 for an object not yet written in this pass. Any other value means it is
    // already in the parcel, so only its key is written and none of its fields repeat.
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // put registers the object and returns its new key. The key is written ahead of the fields
      // so read can store the rebuilt object under the same key.
      parcel$$1 .writeInt(identityCollection$$0 .put(scheduleDataRemote$$1));
      // The fields are private and are reached by name through InjectionUtil, so each string must
      // match the field name in ScheduleDataRemote, and a rename is not caught by the compiler.
      br.com.veltezo.passenger.domain.ride.Route$$Parcelable.write(InjectionUtil.getField(br.com.veltezo.passenger.domain.ride.Route.class, br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$1, "route"), parcel$$1, flags$$0, identityCollection$$0);
      // Lists are written as a count followed by each element, with -1 for null. Two suggestions
      // give 2 and then two records, an empty list gives just 0, and a null list gives -1 with
      // nothing after it.
      if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion>>(), br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$1, "economicSuggestions") == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion>>(), br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$1, "economicSuggestions").size());
        for (br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion economicSuggestion$$3 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion>>(), br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$1, "economicSuggestions")) {
          br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion$$Parcelable.write(economicSuggestion$$3, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
      // paymentMethods uses the same count-then-elements encoding, with each element going through
      // PaymentMethod's writer and the shared IdentityCollection.
      if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<br.com.veltezo.passenger.domain.payment.PaymentMethod>>(), br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$1, "paymentMethods") == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<br.com.veltezo.passenger.domain.payment.PaymentMethod>>(), br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$1, "paymentMethods").size());
        for (br.com.veltezo.passenger.domain.payment.PaymentMethod paymentMethod$$2 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<br.com.veltezo.passenger.domain.payment.PaymentMethod>>(), br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$1, "paymentMethods")) {
          br.com.veltezo.passenger.domain.payment.PaymentMethod$$Parcelable.write(paymentMethod$$2, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
      // No null marker is written here for discountApplied or creditCard; each value goes straight
      // to its nested writer.
      br.com.veltezo.passenger.data.schedule.model.DiscountApplied$$Parcelable.write(InjectionUtil.getField(br.com.veltezo.passenger.data.schedule.model.DiscountApplied.class, br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$1, "discountApplied"), parcel$$1, flags$$0, identityCollection$$0);
      br.com.veltezo.passenger.domain.payment.CreditCard$$Parcelable.write(InjectionUtil.getField(br.com.veltezo.passenger.domain.payment.CreditCard.class, br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$1, "creditCard"), parcel$$1, flags$$0, identityCollection$$0);
      // A nullable Double is written as a flag and then the number. 12.5 writes 1 and then 12.5,
      // while null writes -1 and no double.
      if (InjectionUtil.getField(java.lang.Double.class, br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$1, "value") == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeDouble(InjectionUtil.getField(java.lang.Double.class, br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$1, "value"));
      }
      // The Boolean uses the same flag followed by an int, so true is written as 1,1, false as 1,0
      // and null as -1.
      if (InjectionUtil.getField(java.lang.Boolean.class, br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$1, "minimumFeeCharge") == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(InjectionUtil.getField(java.lang.Boolean.class, br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$1, "minimumFeeCharge") ? 1 : 0);
      }
    }
  }

  @Override
  public int describeContents()
  {
    // Zero tells Android the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote getParcel()
  {
    return scheduleDataRemote$$0;
  }

  /**
   * Android looks up this public static field by the name CREATOR to rebuild the wrapper.
   */
  public static final Parcelable.Creator<ScheduleDataRemote$$Parcelable> CREATOR = new ScheduleDataRemote$$Parcelable.Creator$$44();

  public static br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote read(Parcel parcel$$3, IdentityCollection identityCollection$$1)
  {
    // The first int is the key that write emitted, whether the object was new or a repeat.
    int identity$$1 = parcel$$3 .readInt();
    if (identityCollection$$1 .containsKey(identity$$1)) {
      // A key that is present but still only reserved cannot be resolved to an object, so reading
      // stops with an exception.
      if (identityCollection$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A key seen earlier in this parcel returns the instance already built, so shared references
      // stay shared.
      return (br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote) identityCollection$$1 .get(identity$$1);
    } else {
      // The slot is reserved and filled with the empty instance before any nested field is read,
      // so the object is registered while its fields are still being filled.
      int reservation$$0 = identityCollection$$1 .reserve();
      br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote scheduleDataRemote$$3;
      scheduleDataRemote$$3 = new br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote();
      identityCollection$$1 .put(reservation$$0, scheduleDataRemote$$3);
      // Reads follow write's order: route, economicSuggestions, paymentMethods, discountApplied,
      // creditCard, value, minimumFeeCharge. Reordering only one side misaligns every later value.
      InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$3, "route", br.com.veltezo.passenger.domain.ride.Route$$Parcelable.read(parcel$$3, identityCollection$$1));
      int int$$0 = parcel$$3 .readInt();
      java.util.ArrayList list$$0;
      // A negative count, as written for null, gives a null list, and a count of 0 gives an empty
      // ArrayList.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList(int$$0);
        for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
          br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion economicSuggestion$$2;
          economicSuggestion$$2 = br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion$$Parcelable.read(parcel$$3, identityCollection$$1);
          list$$0 .add(economicSuggestion$$2);
        }
      }
      InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$3, "economicSuggestions", list$$0);
      int int$$1 = parcel$$3 .readInt();
      java.util.ArrayList list$$1;
      if (int$$1 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new java.util.ArrayList(int$$1);
        for (int i$$1 = 0; i$$1 < int$$1; i$$1++) {
          br.com.veltezo.passenger.domain.payment.PaymentMethod paymentMethod$$3;
          paymentMethod$$3 = br.com.veltezo.passenger.domain.payment.PaymentMethod$$Parcelable.read(parcel$$3, identityCollection$$1);
          list$$1 .add(paymentMethod$$3);
        }
      }
      InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$3, "paymentMethods", list$$1);
      InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$3, "discountApplied", br.com.veltezo.passenger.data.schedule.model.DiscountApplied$$Parcelable.read(parcel$$3, identityCollection$$1));
      InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$3, "creditCard", br.com.veltezo.passenger.domain.payment.CreditCard$$Parcelable.read(parcel$$3, identityCollection$$1));
      // If the flag is negative, no double is read, which matches the lone -1 that write leaves
      // for null.
      InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$3, "value", (parcel$$3 .readInt() < 0 ? null : parcel$$3 .readDouble()));
      // The flag is read before the value, so 1,1 gives true, 1,0 gives false and -1 gives null.
      // Any stored int other than 1 reads as false.
      InjectionUtil.setField(br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote.class, scheduleDataRemote$$3, "minimumFeeCharge", (parcel$$3 .readInt() < 0 ? null : parcel$$3 .readInt() == 1));
      // The finished object is also stored under the key from the parcel, so a later repeat of
      // that key returns it.
      identityCollection$$1 .put(identity$$1, scheduleDataRemote$$3);
      return scheduleDataRemote$$3;
    }
  }

  private static final class Creator$$44
      implements Parcelable.Creator<ScheduleDataRemote$$Parcelable>
  {

    @Override
    public ScheduleDataRemote$$Parcelable createFromParcel(Parcel parcel$$4)
    {
      // Each top-level read starts its own IdentityCollection, matching the fresh one that
      // writeToParcel uses.
      return new ScheduleDataRemote$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public ScheduleDataRemote$$Parcelable[] newArray(int size)
    {
      return new ScheduleDataRemote$$Parcelable[size];
    }

  }

}
