package br.com.veltezo.passenger.domain.help;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for TicketRoot built on Parceler's IdentityCollection.
 */
public class TicketRoot$$Parcelable
        implements Parcelable, ParcelWrapper<TicketRoot> {

    private TicketRoot ticketRoot;

    public static final Parcelable.Creator<TicketRoot$$Parcelable> CREATOR = new Parcelable.Creator<TicketRoot$$Parcelable>() {
        @Override
        public TicketRoot$$Parcelable createFromParcel(Parcel parcel) {
            return new TicketRoot$$Parcelable(TicketRoot$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public TicketRoot$$Parcelable[] newArray(int size) {
            return new TicketRoot$$Parcelable[size];
        }
    };

    public TicketRoot$$Parcelable(TicketRoot ticketRoot) {
        this.ticketRoot = ticketRoot;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.ticketRoot, parcel, flags, new IdentityCollection());
    }

    /**
     * A repeated instance is written as its identity alone. For a new instance the identity int is
     * the whole record, and no fields follow it.
     */
    public static void write(TicketRoot ticketRoot, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(ticketRoot);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(ticketRoot));
    }

    public int describeContents() {
        return 0;
    }

    public TicketRoot getParcel() {
        return this.ticketRoot;
    }

    @SuppressWarnings("unchecked")
    public static TicketRoot read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TicketRoot) identityCollection.get(identity);
        }
        // Only the identity int is consumed. The new instance is registered under the reserved
        // slot and under the read identity, so later references to that id return it.
        int reservation = identityCollection.reserve();
        TicketRoot ticketRoot = new TicketRoot();
        identityCollection.put(reservation, ticketRoot);
        identityCollection.put(identity, ticketRoot);
        return ticketRoot;
    }
}
