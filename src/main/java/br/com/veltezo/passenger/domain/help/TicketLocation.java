/*
 * Carries a pair of coordinate strings between Android components as a hand-written Parcelable,
 * with no parsing or range check on the text.
 */
package br.com.veltezo.passenger.domain.help;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point of a ticket's route, with the coordinates as text, e.g. "-23.55".
 */
public class TicketLocation implements Parcelable {

    private String latitude;

    private String longitude;

    public TicketLocation(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads latitude before longitude, matching writeToParcel; changing one order without the
     * other would swap the two values.
     */
    public TicketLocation(Parcel in) {
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild a TicketLocation from a parcel.
     */
    public static final Creator<TicketLocation> CREATOR = new Creator<TicketLocation>() {
        @Override
        public TicketLocation createFromParcel(Parcel source) {
            return new TicketLocation(source);
        }

        @Override
        public TicketLocation[] newArray(int size) {
            return new TicketLocation[size];
        }
    };
}
