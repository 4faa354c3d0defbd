/*
 * Carries a request tied to both a ride id and a ticket type id, with optional origin and destiny
 * locations, input text, a usefulness flag and attachments. It crosses Android component
 * boundaries as a Parcelable. Each constructor sets a different subset of fields, and whatever it
 * does not set stays null or false. writeToParcel and the Parcel constructor share one field
 * order, with rideId first, and changing one without the other corrupts every value after the
 * change.
 */
package br.com.veltezo.passenger.domain.help;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RequestRide implements Parcelable {

    private String rideId;
	private String ticketTypeId;
	private TicketLocation origin;
	private TicketLocation destiny;
    private String inputForm;
    private boolean usefullInformation;
	private List<Attachment> attachments;

	/**
	 * Reads in the order writeToParcel writes: ride id, type id, input form, origin, destiny,
	 * flag, attachments.
	 */
	public RequestRide(Parcel in) {
        this.rideId = in.readString();
        this.ticketTypeId = in.readString();
        this.inputForm = in.readString();
        // The class loader lets readParcelable resolve the location class recorded in the parcel.
        this.origin = in.readParcelable(TicketLocation.class.getClassLoader());
		this.destiny = in.readParcelable(TicketLocation.class.getClassLoader());
        // The flag was written with writeByte, which a Parcel stores as an int, so readInt reads 1
        // or 0 and any nonzero value is true.
        this.usefullInformation = (in.readInt() != 0);
		// The list is created here and filled in place, so attachments is never null after
		// unparcelling, even when null was written.
		this.attachments = new ArrayList<Attachment>();
		in.readTypedList(attachments, Attachment.CREATOR);
	}

    /**
     * Sets only the ride and type ids; locations, input form and attachments remain null and the
     * flag false.
     */
    public RequestRide(String rideId, String ticketTypeId) {
        super();
        this.rideId = rideId;
        this.ticketTypeId = ticketTypeId;

    }

    /**
     * Same as the two-id form, plus the usefulness flag.
     */
    public RequestRide(String rideId, String ticketTypeId, boolean isUsefull) {
        super();
        this.rideId = rideId;
        this.ticketTypeId = ticketTypeId;
        this.usefullInformation = isUsefull;
    }

	public RequestRide(String rideId, String ticketTypeId, TicketLocation origin, TicketLocation destiny) {
		super();
        this.rideId = rideId;
		this.ticketTypeId = ticketTypeId;
		this.origin = origin;
		this.destiny = destiny;
	}

    public RequestRide(String rideId, String ticketTypeId, String inputForm) {
        super();
        this.rideId = rideId;
        this.ticketTypeId = ticketTypeId;
        this.inputForm = inputForm;
    }

	public RequestRide(String rideId, String ticketTypeId, String inputForm, List<Attachment> attachments) {
		super();
        this.rideId = rideId;
		this.ticketTypeId = ticketTypeId;
		this.inputForm = inputForm;
		this.attachments = attachments;
	}

    /**
     * Leaves all fields at their defaults for the setters to fill.
     */
    public RequestRide() {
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

    public String getRideId() {
        return rideId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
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
        // rideId goes first, so it must stay the first read in the Parcel constructor.
        dest.writeString(this.rideId);
        dest.writeString(this.ticketTypeId);
        dest.writeString(this.inputForm);
        dest.writeParcelable(this.origin, flags);
        dest.writeParcelable(this.destiny, flags);
        dest.writeByte((byte) (usefullInformation ? 1 : 0));
        // The attachment list goes last; a null list is written as a -1 count and read back as an
        // empty list.
        dest.writeTypedList(this.attachments);
    }

    /**
     * Android uses this static CREATOR to rebuild RequestRide instances through the Parcel
     * constructor.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public RequestRide createFromParcel(Parcel source) {
            return new RequestRide(source);
        }

        @Override
        public RequestRide[] newArray(int size) {
            return new RequestRide[size];
        }
    };
}
