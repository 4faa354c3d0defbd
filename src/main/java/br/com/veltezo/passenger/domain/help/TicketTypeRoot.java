/*
 * Bean holding a list of ticket types; Parcel bean serialization copies it through getTicketTypes
 * and setTicketTypes, so both accessors must stay.
 */
package br.com.veltezo.passenger.domain.help;

import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class TicketTypeRoot {

    public List<TicketType> ticketTypes;

    public List<TicketType> getTicketTypes() {
        return ticketTypes;
    }

    public void setTicketTypes(List<TicketType> ticketTypes) {
        this.ticketTypes = ticketTypes;
    }
}
