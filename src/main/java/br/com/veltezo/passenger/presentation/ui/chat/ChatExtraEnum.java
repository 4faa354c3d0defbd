/*
 * Intent extra keys for a candidate passenger's name, email and phone and for a ride; toString
 * returns the key string.
 */
package br.com.veltezo.passenger.presentation.ui.chat;

public enum ChatExtraEnum {
    EXTRA_NAME_CANDIDATE_PASSENGER("name_candidate_passenger"),
    EXTRA_EMAIL_CANDIDATE_PASSENGER("email_candidate_passenger"),
    EXTRA_PHONE_CANDIDATE_PASSENGER("phone_candidate_passenger"),
    EXTRA_RIDE_PASSENGER("ride_passenger");

    private String description;

    ChatExtraEnum(String topic) {
        this.description = topic;
    }

    @Override
    public String toString() {
        return description;
    }
}
