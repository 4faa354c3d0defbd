package br.com.veltezo.passenger.domain.help;

import java.util.List;

import org.parceler.Parcel;

/**
 * Parceler BEAN mode. lastTickets has a getter but no setter.
 */
@Parcel(Parcel.Serialization.BEAN)
public class TicketRoot {

    public List<Ticket> lastTickets;

    public List<Ticket> getLastTickets() {
        return lastTickets;
    }
}
