/*
 * Describes a kind of ticket through text fields, a set of boolean flags and a nested list of
 * child types, and travels through Android Parcels. The child list is parcelled with this class's
 * own CREATOR, so a whole tree of types round-trips in one call. writeToParcel and the Parcel
 * constructor must list the fields in the same order, and that order is not the declaration order:
 * the child list sits between templateForm and the last two flags.
 */
package br.com.veltezo.passenger.domain.help;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TicketType implements Parcelable {

    private String id;

    private String label;

    private String content;

    private boolean infoOnly;

    private boolean requireLocation;

    private boolean externalSupport;

    private boolean automatic;

    private boolean attachment;

	private String templateForm;

    private boolean redirectToChat;

	/**
	 * This getter sits ahead of its field, and contentLink is the last value in the parcel layout.
	 */
	public boolean isContentLink() {
		return contentLink;
	}

	private boolean contentLink;

    /**
     * The child types, each parcelled with its own full layout, including its own children.
     */
    private List<TicketType> ticketTypes;

    /**
     * The only constructor declared takes a Parcel; the class has no no-arg constructor.
     */
    public TicketType(Parcel in) {
        this.id = in.readString();
        this.label = in.readString();
        this.content = in.readString();
        // Each flag was written as a byte, which a Parcel stores as an int, so readInt returns 1
        // or 0 and any nonzero value is true.
        this.infoOnly = (in.readInt() != 0);
        this.requireLocation = (in.readInt() != 0);
        this.externalSupport = (in.readInt() != 0);
        this.automatic = (in.readInt() != 0);
        this.attachment = (in.readInt() != 0);
        this.templateForm = in.readString();
        // The new list is filled in place, so ticketTypes is non-null after unparcelling even if
        // null was written. Each child is decoded recursively by TicketType.CREATOR.
        this.ticketTypes = new ArrayList<>();
        in.readTypedList(ticketTypes, TicketType.CREATOR);
        // These two flags come after the list, as in writeToParcel, and moving either one would
        // misread the values that follow.
        this.redirectToChat = (in.readInt() != 0);
        this.contentLink = (in.readInt() != 0);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isInfoOnly() {
        return infoOnly;
    }

    public void setInfoOnly(boolean infoOnly) {
        this.infoOnly = infoOnly;
    }

    public boolean isRequireLocation() {
        return requireLocation;
    }

    public void setRequireLocation(boolean requireLocation) {
        this.requireLocation = requireLocation;
    }

    public boolean isAutomatic() {
        return automatic;
    }

    public void setAutomatic(boolean automatic) {
        this.automatic = automatic;
    }

    public List<TicketType> getTicketTypes() {
        return ticketTypes;
    }

    public void setTicketTypes(List<TicketType> ticketTypes) {
        this.ticketTypes = ticketTypes;
    }

    public boolean isExternalSupport() {
        return externalSupport;
    }

    public void setExternalSupport(boolean externalSupport) {
        this.externalSupport = externalSupport;
    }

    public String getTemplateForm() {
        return templateForm;
    }

    public void setTemplateForm(String templateForm) {
        this.templateForm = templateForm;
    }

    public boolean isAttachment() {
        return attachment;
    }

    public void setAttachment(boolean attachment) {
        this.attachment = attachment;
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.label);
        dest.writeString(this.content);
        dest.writeByte((byte) (infoOnly ? 1 : 0));
        dest.writeByte((byte) (requireLocation ? 1 : 0));
        dest.writeByte((byte) (externalSupport ? 1 : 0));
        dest.writeByte((byte) (automatic ? 1 : 0));
        dest.writeByte((byte) (attachment ? 1 : 0));
        dest.writeString(this.templateForm);
        // Each child writes its whole layout here before redirectToChat follows.
        dest.writeTypedList(this.ticketTypes);
        dest.writeByte((byte) (redirectToChat ? 1 : 0));
        dest.writeByte((byte) (contentLink ? 1 : 0));
    }

    /**
     * Used by the Parcel constructor to decode child types, and by Android to unparcel a
     * TicketType.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public TicketType createFromParcel(Parcel source) {
            return new TicketType(source);
        }

        @Override
        public TicketType[] newArray(int size) {
            return new TicketType[size];
        }
    };

    public boolean isRedirectToChat() {
        return redirectToChat;
    }

    public void setRedirectToChat(boolean redirectToChat) {
        this.redirectToChat = redirectToChat;
    }
}
