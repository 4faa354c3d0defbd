/*
 * Parcels a Routing for Android: writeToParcel and the CREATOR start a fresh IdentityCollection
 * and call the static write and read. These share one layout: an identity int, a duration flag
 * with an optional int, then the polyline. An instance repeated within one pass is written as a
 * bare key and read back as the same object.
 */
package br.com.veltezo.passenger.domain.mqtt;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Routing$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.domain.mqtt.Routing>
{

  private br.com.veltezo.passenger.domain.mqtt.Routing routing$$0;

  public Routing$$Parcelable(br.com.veltezo.passenger.domain.mqtt.Routing routing$$2) {
    routing$$0 = routing$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(routing$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(br.com.veltezo.passenger.domain.mqtt.Routing routing$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(routing$$1);
    if (identity$$0 != -1) {
      parcel$$2 .writeInt(identity$$0);
    } else {
      parcel$$2 .writeInt(identityMap$$0 .put(routing$$1));
      // A flag of -1 stands for null and a flag of 1 precedes the value, so a duration of 0 comes
      // back as 0 rather than null.
      if (routing$$1 .duration == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(1);
        parcel$$2 .writeInt(routing$$1 .duration);
      }
      parcel$$2 .writeString(routing$$1 .polyline);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public br.com.veltezo.passenger.domain.mqtt.Routing getParcel() {
    return routing$$0;
  }

  public static final Parcelable.Creator<Routing$$Parcelable> CREATOR = new Parcelable.Creator<Routing$$Parcelable>() {


    @Override
    public Routing$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Routing$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Routing$$Parcelable[] newArray(int size) {
      return new Routing$$Parcelable[size];
    }
  };

  public static br.com.veltezo.passenger.domain.mqtt.Routing read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved key belongs to an instance still being read, so returning it would yield a
      // partly built object.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((br.com.veltezo.passenger.domain.mqtt.Routing) identityMap$$1 .get(identity$$1));
    }
    int reservation$$0 = identityMap$$1 .reserve();
    br.com.veltezo.passenger.domain.mqtt.Routing routing$$3 = new br.com.veltezo.passenger.domain.mqtt.Routing();
    identityMap$$1 .put(reservation$$0, routing$$3);
    // The first readInt is the null flag; the second is the value and is read only when the flag
    // is non-negative. Their order must match write.
    routing$$3 .duration =  parcel$$4 .readInt() < 0 ? null : parcel$$4 .readInt();
    routing$$3 .polyline = parcel$$4 .readString();
    // Stored under the key that was sent, so later back-references return this instance.
    identityMap$$1 .put(identity$$1, routing$$3);
    return routing$$3;
  }

}
