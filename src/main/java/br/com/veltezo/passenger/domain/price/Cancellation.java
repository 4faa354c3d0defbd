/*
 * Gson-mapped cancellation pricing with two float amounts and an integer time limit, each left
 * null when its JSON key is absent.
 */
package br.com.veltezo.passenger.domain.price;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cancellation {

    @SerializedName("cancellationTax")
    @Expose
    public Float cancellationTax;
    @SerializedName("surchargeCancellationTax")
    @Expose
    public Float surchargeCancellationTax;
    @SerializedName("cancellationTimeLimit")
    @Expose
    public Integer cancellationTimeLimit;

}
