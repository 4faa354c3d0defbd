/*
 * Bean for a ticket: an id, its ticket type, creation and update timestamps kept as text, an
 * action and a contestation. Parceler's BEAN mode reaches these fields only through their getters
 * and setters, as Ticket$$Parcelable does. A field meant to be parcelled therefore needs both
 * accessors and the implicit no-arg constructor.
 */
package br.com.veltezo.passenger.domain.help;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Ticket {

    private String uid;

    private TicketType ticketType;

    private String createdAt;

    private String updatedAt;

    private Action action;

    private Contestation contested;

    public String getUid() {
        return uid;
    }

    public TicketType getTicketType() {
        return ticketType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Action getAction() {
        return action;
    }


    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTicketType(TicketType ticketType) {
        this.ticketType = ticketType;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setAction(Action action) {
        this.action = action;
    }

	/**
	 * The parcel wrapper calls these accessors under the name "contested".
	 */
	public Contestation getContested() {
		return contested;
	}

	public void setContested(Contestation contested) {
		this.contested = contested;
	}
}
