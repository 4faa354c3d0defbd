/*
 * Gson target for a place suggestion: subitle, latitude and longitude come from the JSON keys
 * "subTitle", "lat" and "lon", and the other fields from their own names.
 */
package br.com.veltezo.passenger.domain.location;

import com.google.gson.annotations.SerializedName;

public class Prediction {

    public String title;
    @SerializedName(value = "subTitle")
    public String subitle;
    @SerializedName(value = "lat")
    public Double latitude;
    @SerializedName(value = "lon")
    public Double longitude;
    public String placeId;
}
