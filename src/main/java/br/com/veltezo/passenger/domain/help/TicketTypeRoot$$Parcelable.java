/*
 * Wraps a TicketTypeRoot so Android can pass it through a Parcel. writeToParcel and the CREATOR
 * each start a fresh IdentityCollection and hand off to the static write and read, which must
 * agree on one layout: an identity int, then a list count (-1 for null), then each TicketType as a
 * Parcelable. The identity keys let a root that appears twice in one pass be written once and read
 * back as the same instance.
 */
package br.com.veltezo.passenger.domain.help;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TicketTypeRoot$$Parcelable
    implements Parcelable, ParcelWrapper<br.com.veltezo.passenger.domain.help.TicketTypeRoot>
{

  /**
   * The wrapped root, set by the constructor and returned as is by getParcel.
   */
  private br.com.veltezo.passenger.domain.help.TicketTypeRoot ticketTypeRoot$$0;

  public TicketTypeRoot$$Parcelable(br.com.veltezo.passenger.domain.help.TicketTypeRoot ticketTypeRoot$$2) {
    ticketTypeRoot$$0 = ticketTypeRoot$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A new IdentityCollection per call means identity keys are shared only within this one write,
    // not across separate parcels.
    write(ticketTypeRoot$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key: a known instance reuses its key, a new one is registered first and
   * followed by its ticket types, a count (-1 for null) and then each one.
   */
  public static void write(br.com.veltezo.passenger.domain.help.TicketTypeRoot ticketTypeRoot$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(ticketTypeRoot$$1);
    if (identity$$0 != -1) {
      parcel$$2 .writeInt(identity$$0);
    } else {
      parcel$$2 .writeInt(identityMap$$0 .put(ticketTypeRoot$$1));
      if (ticketTypeRoot$$1 .getTicketTypes() == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(ticketTypeRoot$$1 .getTicketTypes().size());
        for (br.com.veltezo.passenger.domain.help.TicketType ticketType$$0 : ticketTypeRoot$$1 .getTicketTypes()) {
          // Each element goes through its own Parcelable code, and read casts it back to
          // TicketType in the same order.
          parcel$$2 .writeParcelable(ticketType$$0, flags$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public br.com.veltezo.passenger.domain.help.TicketTypeRoot getParcel() {
    return ticketTypeRoot$$0;
  }

  public static final Parcelable.Creator<TicketTypeRoot$$Parcelable> CREATOR = new Parcelable.Creator<TicketTypeRoot$$Parcelable>() {


    @Override
    public TicketTypeRoot$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new TicketTypeRoot$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public TicketTypeRoot$$Parcelable[] newArray(int size) {
      return new TicketTypeRoot$$Parcelable[size];
    }
  };

  public static br.com.veltezo.passenger.domain.help.TicketTypeRoot read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4 .readInt();
    // A key already in the map means the writer sent only a back-reference. A reserved key means
    // that instance is still being built, so the loop is refused rather than handing back a
    // half-filled object.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((br.com.veltezo.passenger.domain.help.TicketTypeRoot) identityMap$$1 .get(identity$$1));
    }
    // Reserving first and storing the empty root under the reservation marks it as in progress
    // before its children are read.
    int reservation$$0 = identityMap$$1 .reserve();
    br.com.veltezo.passenger.domain.help.TicketTypeRoot ticketTypeRoot$$3 = new br.com.veltezo.passenger.domain.help.TicketTypeRoot();
    identityMap$$1 .put(reservation$$0, ticketTypeRoot$$3);
    int int$$0 = parcel$$4 .readInt();
    java.util.ArrayList<br.com.veltezo.passenger.domain.help.TicketType> list$$0;
    // A negative count, which write produces as -1 for a null list, restores null rather than an
    // empty list; a count of 0 gives an empty ArrayList.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<br.com.veltezo.passenger.domain.help.TicketType>(int$$0);
      for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
        list$$0 .add((br.com.veltezo.passenger.domain.help.TicketType) parcel$$4 .readParcelable(TicketTypeRoot$$Parcelable.class.getClassLoader()));
      }
    }
    ticketTypeRoot$$3 .setTicketTypes(list$$0);
    // Storing under the identity that was read lets later back-references with the same key return
    // this finished root.
    identityMap$$1 .put(identity$$1, ticketTypeRoot$$3);
    return ticketTypeRoot$$3;
  }

}
