/*
 * Value object filled by its constructor; Gson maps rideId to and from the JSON key "ride" and the
 * other fields by name.
 */
package br.com.veltezo.passenger.domain.message;

import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("ride")
    public Long rideId;
    public Long timestamp;
    public String message;

    public Message(Long rideId, Long timestamp, String message) {
        this.rideId = rideId;
        this.timestamp = timestamp;
        this.message = message;
    }
}
