/*
 * Gson model pairing a driver's id with a name.
 */
package br.com.veltezo.passenger.domain.favorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteSchedulerResponse {
    /**
     * Read from the "driverId" key, even though the field is named id.
     */
    @Expose
    @SerializedName("driverId")
    public Long id;

    @Expose
    @SerializedName("name")
    public String name;

    public FavoriteSchedulerResponse(Long id, String name) {
        this.id = id;
        this.name = name;
    }
}
