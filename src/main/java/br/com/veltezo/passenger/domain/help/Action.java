package br.com.veltezo.passenger.domain.help;

import org.parceler.Parcel;

/**
 * The answer given to a ticket. status true means it is closed; false asks the passenger to agree
 * or contest.
 */
@Parcel
public class Action {

    private String description;

    private String content;

    private boolean status;

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public boolean isStatus() {
        return status;
    }
}
