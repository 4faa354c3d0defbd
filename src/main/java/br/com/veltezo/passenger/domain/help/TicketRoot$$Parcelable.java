/*
 * Parcelable wrapper for a TicketRoot. It writes the root's last tickets through
 * Ticket$$Parcelable using one shared IdentityCollection, so a ticket repeated in the list comes
 * back as the same instance. read consumes exactly what write produces and rebuilds the list in
 * its written order.
 */
package br.com.veltezo.passenger.domain.help;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TicketRoot$$Parcelable
        implements Parcelable, ParcelWrapper<TicketRoot> {

    /**
     * The wrapped root, handed back unchanged by getParcel.
     */
    private TicketRoot ticketRoot;

    public static final Parcelable.Creator<TicketRoot$$Parcelable> CREATOR = new Parcelable.Creator<TicketRoot$$Parcelable>() {
        @Override
        public TicketRoot$$Parcelable createFromParcel(Parcel parcel) {
            // Android calls this to rebuild the wrapper, and each parcel gets a fresh collection
            // so identities never carry over between parcels.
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
        // Each top-level write starts a fresh collection, so identity numbering starts over.
        write(this.ticketRoot, parcel, flags, new IdentityCollection());
    }

    /**
     * A repeated instance is written as its identity alone. A new instance's identity is followed
     * by its last tickets, a count (-1 for null) and then each one.
     */
    public static void write(TicketRoot ticketRoot, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(ticketRoot);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(ticketRoot));
        if (ticketRoot.getLastTickets() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(ticketRoot.getLastTickets().size());
            // Every ticket shares this collection, so a ticket listed twice is written in full
            // once and then only as its identity.
            for (Ticket ticket : ticketRoot.getLastTickets()) {
                Ticket$$Parcelable.write(ticket, parcel, flags, identityCollection);
            }
        }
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
        // A known identity means this root was already read from this parcel. A reserved slot
        // means it is still being read, which signals a cycle.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TicketRoot) identityCollection.get(identity);
        }
        // The new instance is registered under the reserved slot and under the read identity, so
        // later references to that id return it.
        int reservation = identityCollection.reserve();
        TicketRoot ticketRoot = new TicketRoot();
        identityCollection.put(reservation, ticketRoot);
        // The count written by write, which is negative only for a null list.
        int size = parcel.readInt();
        ArrayList<Ticket> lastTickets;
        if (size < 0) {
            lastTickets = null;
        } else {
            // Presized to the count; for example, a count of 3 reads three tickets in the order
            // they were written.
            lastTickets = new ArrayList<Ticket>(size);
            for (int i = 0; i < size; i++) {
                lastTickets.add(Ticket$$Parcelable.read(parcel, identityCollection));
            }
        }
        // Assigned through the setter, matching TicketRoot's BEAN mode.
        ticketRoot.setLastTickets(lastTickets);
        identityCollection.put(identity, ticketRoot);
        return ticketRoot;
    }
}
