/*
 * Gson target with the same field names as Prediction, but title and subitle are read from "name"
 * and "formattedAddress" instead.
 */
package br.com.veltezo.passenger.domain.location;

import com.google.gson.annotations.SerializedName;

public class PredictionDetails {

    @SerializedName(value = "name")
    public String title;

    @SerializedName(value = "formattedAddress")
    public String subitle;

    public Double latitude;

    public Double longitude;

    public String placeId;
}
