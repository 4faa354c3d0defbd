/*
 * Gson target holding rides mapped from the JSON key "content" and a boolean read from the key
 * "last".
 */
package br.com.veltezo.passenger.domain.history;

import br.com.veltezo.passenger.domain.ride.Ride;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class History {

    @SerializedName(value = "content")
    public List<Ride> rides;
    public boolean last;
}
