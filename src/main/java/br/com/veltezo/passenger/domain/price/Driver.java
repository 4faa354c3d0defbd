/*
 * Gson-mapped set of five driver rate values: per minute, per kilometer, a tax and two plus
 * variants, as boxed Floats that stay null when the JSON omits them.
 */
package br.com.veltezo.passenger.domain.price;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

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
