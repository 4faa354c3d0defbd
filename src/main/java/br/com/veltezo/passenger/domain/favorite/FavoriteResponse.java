/*
 * Gson model of a saved favorite place: id, labels, a LocationClassification, map coordinates and
 * the owning user's id.
 */
package br.com.veltezo.passenger.domain.favorite;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteResponse {

    @Expose
    @SerializedName("id")
    public Long id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("alias")
    public String alias;

    /**
     * Gson matches enum constants by name by default, so the JSON value must be HOME, WORK or
     * OTHER to map to a constant.
     */
    @Expose
    @SerializedName("type")
    public LocationClassification type;

    @Expose
    @SerializedName("coordinates")
    public LatLng coordinates;

    @Expose
    @SerializedName("userId")
    public Long userId;

    /**
     * Stores each argument exactly as given, nulls included.
     */
    public FavoriteResponse(Long id, String name, String description, String alias, LocationClassification type, LatLng coordinates, Long userId) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.alias = alias;
        this.type = type;
        this.coordinates = coordinates;
        this.userId = userId;
    }
}
