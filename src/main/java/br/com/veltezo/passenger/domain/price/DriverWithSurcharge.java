/*
 * Same five rate fields and JSON keys as Driver, but a distinct type, so Prices holds the plain
 * and the surcharge rate sets under separate keys as separate objects.
 */
package br.com.veltezo.passenger.domain.price;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverWithSurcharge {

    @SerializedName("ratePerMinute")
    @Expose
    public Float ratePerMinute;
    @SerializedName("ratePerKilometer")
    @Expose
    public Float ratePerKilometer;
    @SerializedName("rateTax")
    @Expose
    public Float rateTax;
    @SerializedName("ratePerKilometerPlus")
    @Expose
    public Float ratePerKilometerPlus;
    @SerializedName("ratePerMinutePlus")
    @Expose
    public Float ratePerMinutePlus;

}
