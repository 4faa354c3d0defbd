/*
 * Gson-mapped holder for a single nullable flag read from the hasSurchargeTax JSON key.
 */
package br.com.veltezo.passenger.domain.price;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActualSurchargeTax {

    @SerializedName("hasSurchargeTax")
    @Expose
    public Boolean hasSurchargeTax;

}
