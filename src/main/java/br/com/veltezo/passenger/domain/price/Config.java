/*
 * Gson-mapped time window entry with a day plus start and end times, all kept as raw, unparsed
 * strings.
 */
package br.com.veltezo.passenger.domain.price;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Config {

    @SerializedName("day")
    @Expose
    public String day;
    @SerializedName("startTime")
    @Expose
    public String startTime;
    @SerializedName("endTime")
    @Expose
    public String endTime;

}
