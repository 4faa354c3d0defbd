package br.com.veltezo.passenger.domain.help;

import java.util.List;

import org.parceler.Parcel;

/**
 * Parceler BEAN mode, which goes through the accessors of lastTickets.
 */
@Parcel(Parcel.Serialization.BEAN)
public class TicketRoot {

    public List<Ticket> lastTickets;

    public List<Ticket> getLastTickets() {
        return lastTickets;
    }

    public void setLastTickets(List<Ticket> lastTickets) {
        this.lastTickets = lastTickets;
    }
}
