/*
 * Carries a notification's type string and the ride that Gson reads from its "payload" key.
 */
package br.com.veltezo.passenger.domain.onesignal;

import br.com.veltezo.passenger.domain.ride.Ride;

import com.google.gson.annotations.SerializedName;

public class NotificationData {
    public String type;

    @SerializedName("payload")
    public Ride ride;

}
