/*
 * Flattens a Ticket into a Parcel and back. It shares an IdentityCollection with the Action and
 * Contestation writers, so an object met twice in one graph is written once and read back as the
 * same instance. writeToParcel and CREATOR each start a new collection, so identities only mean
 * something within one parcel. The static write and read are public so that an enclosing wrapper,
 * such as TicketRoot's, can pass in its own collection.
 */
package br.com.veltezo.passenger.domain.help;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Ticket$$Parcelable
        implements Parcelable, ParcelWrapper<Ticket> {

    private Ticket ticket;

    public static final Parcelable.Creator<Ticket$$Parcelable> CREATOR = new Parcelable.Creator<Ticket$$Parcelable>() {
        @Override
        public Ticket$$Parcelable createFromParcel(Parcel parcel) {
            // Each new wrapper decoded from a parcel starts with an empty identity collection.
            return new Ticket$$Parcelable(Ticket$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Ticket$$Parcelable[] newArray(int size) {
            return new Ticket$$Parcelable[size];
        }
    };

    public Ticket$$Parcelable(Ticket ticket) {
        this.ticket = ticket;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.ticket, parcel, flags, new IdentityCollection());
    }

    public static void write(Ticket ticket, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an object not yet seen. Otherwise only the identity is written, so
        // the second appearance of a ticket costs a single int.
        int identity = identityCollection.getKey(ticket);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns the next identity. The fields then follow in the fixed order that read
        // repeats: uid, createdAt, action, ticket type, contestation, updatedAt.
        parcel.writeInt(identityCollection.put(ticket));
        parcel.writeString(ticket.getUid());
        parcel.writeString(ticket.getCreatedAt());
        Action$$Parcelable.write(ticket.getAction(), parcel, flags, identityCollection);
        // TicketType goes through its own Parcelable path rather than the identity collection, so
        // a type shared by several tickets is written out in full for each one.
        parcel.writeParcelable(ticket.getTicketType(), flags);

		Contestation$$Parcelable.write(ticket.getContested(), parcel, flags, identityCollection);

		parcel.writeString(ticket.getUpdatedAt());
    }

    public int describeContents() {
        return 0;
    }

    public Ticket getParcel() {
        return this.ticket;
    }

    @SuppressWarnings("unchecked")
    public static Ticket read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known identity returns the stored instance. If that slot is only reserved, the object
        // is still being built, which means a cycle that cannot be resolved.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Ticket) identityCollection.get(identity);
        }
        // The empty Ticket is registered under a reserved slot before its nested values are read,
        // and under the read identity once it is filled.
        int reservation = identityCollection.reserve();
        Ticket ticket = new Ticket();
        identityCollection.put(reservation, ticket);
        ticket.setUid(parcel.readString());
        ticket.setCreatedAt(parcel.readString());
        ticket.setAction(Action$$Parcelable.read(parcel, identityCollection));
        // This wrapper's class loader, from the same package, is used to resolve the TicketType
        // class named in the parcel.
        ticket.setTicketType((TicketType) parcel.readParcelable(Ticket$$Parcelable.class.getClassLoader()));

		ticket.setContested(Contestation$$Parcelable.read(parcel, identityCollection));
		ticket.setUpdatedAt(parcel.readString());

		identityCollection.put(identity, ticket);
        return ticket;
    }
}
