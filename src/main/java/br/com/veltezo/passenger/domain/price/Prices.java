/*
 * Root Gson model for a pricing response, where each top-level JSON object (rate, cancellation,
 * plain and surcharge driver rates, city, the surcharge flag and the surcharge schedule) maps onto
 * its own price class. Any section the JSON lacks stays null, so callers must null-check a section
 * before reading its nested fields.
 */
package br.com.veltezo.passenger.domain.price;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Prices {

    @SerializedName("rate")
    @Expose
    public Rate rate;
    @SerializedName("cancellation")
    @Expose
    public Cancellation cancellation;
    @SerializedName("actualSurchargeTax")
    @Expose
    public ActualSurchargeTax actualSurchargeTax;
    @SerializedName("driver")
    @Expose
    public Driver driver;
    @SerializedName("driverWithSurcharge")
    @Expose
    public DriverWithSurcharge driverWithSurcharge;
    @SerializedName("city")
    @Expose
    public City city;
    @SerializedName("surchargeTax")
    @Expose
    public SurchargeTax surchargeTax;

}
