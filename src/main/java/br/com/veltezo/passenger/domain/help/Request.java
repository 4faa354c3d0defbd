/*
 * Carries a request tied to a ticket type id: optional origin and destiny locations, input text, a
 * usefulness flag and attachments. It travels between Android components as a Parcelable. Each
 * convenience constructor fills a different subset of fields and leaves the rest null or false.
 * writeToParcel and the Parcel constructor must list the fields in the same order, and that order
 * differs from the declaration order.
 */
package br.com.veltezo.passenger.domain.help;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Request implements Parcelable {

    private String ticketTypeId;
	private TicketLocation origin;
	private TicketLocation destiny;
    private String inputForm;
    private boolean usefullInformation;
	private List<Attachment> attachments;

	/**
	 * Reads in exactly the order writeToParcel writes: type id, input form, origin, destiny, flag,
	 * attachments. Any mismatch would shift every later value.
	 */
	public Request(Parcel in) {
        this.ticketTypeId = in.readString();
        this.inputForm = in.readString();
        // readParcelable needs a class loader that can resolve the location class named in the
        // parcel.
        this.origin = in.readParcelable(TicketLocation.class.getClassLoader());
		this.destiny = in.readParcelable(TicketLocation.class.getClassLoader());
        // writeByte stores the flag as an int inside a Parcel, so readInt reads it back, and any
        // nonzero value means true.
        this.usefullInformation = (in.readInt() != 0);
		// Because this starts from a new list, attachments is never null after unparcelling, even
		// if a null list was written.
		this.attachments = new ArrayList<Attachment>();
		in.readTypedList(attachments, Attachment.CREATOR);
	}

	public Request(String ticketTypeId) {
		super();
		this.ticketTypeId = ticketTypeId;
		
	}

	public Request(String ticketTypeId, TicketLocation origin, TicketLocation destiny) {
		super();
		this.ticketTypeId = ticketTypeId;
		this.origin = origin;
		this.destiny = destiny;
	}

    public Request(String ticketTypeId, String inputForm) {
        super();
        this.ticketTypeId = ticketTypeId;
        this.inputForm = inputForm;
    }

    /**
     * Only the id and the flag are set here; input form, locations and attachments stay null.
     */
    public Request(String firstTypeId, boolean isUsefull) {
        super();
        this.ticketTypeId = firstTypeId;
        this.usefullInformation = isUsefull;
    }

	public Request(String ticketTypeId, String inputForm, List<Attachment> attachments) {
		super();
		this.ticketTypeId = ticketTypeId;
		this.inputForm = inputForm;
		this.attachments = attachments;
	}

    /**
     * Leaves every field null or false for the setters to fill.
     */
    public Request() {
    }

    public String getTicketTypeId() {
        return ticketTypeId;
    }

    public void setTicketTypeId(String ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public TicketLocation getOrigin() {
        return origin;
    }

    public void setOrigin(TicketLocation origin) {
        this.origin = origin;
    }

    public TicketLocation getDestiny() {
        return destiny;
    }

    public void setDestiny(TicketLocation destiny) {
        this.destiny = destiny;
    }

    public String getInputForm() {
        return inputForm;
    }

    public void setInputForm(String inputForm) {
        this.inputForm = inputForm;
    }

    public boolean isUsefullInformation() {
        return usefullInformation;
    }

    public void setUsefullInformation(boolean usefullInformation) {
        this.usefullInformation = usefullInformation;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ticketTypeId);
        dest.writeString(this.inputForm);
        dest.writeParcelable(this.origin, flags);
        dest.writeParcelable(this.destiny, flags);
        dest.writeByte((byte) (usefullInformation ? 1 : 0));
        dest.writeTypedList(this.attachments);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances through the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Request createFromParcel(Parcel source) {
            return new Request(source);
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };
}
