package br.com.veltezo.passenger.domain.help;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * The passenger's disagreement with a ticket's answer: the ticket uid and the text.
 */
@Parcel
public class Contestation {

    private String uid;

    private String text;

    @ParcelConstructor
    public Contestation(String uid, String text) {
        this.uid = uid;
        this.text = text;
    }
}
