/*
 * Gson-mapped holder for one nullable Integer read from the ld key.
 */
package br.com.veltezo.passenger.domain.price;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rate {

    @SerializedName("ld")
    @Expose
    public Integer ld;

}
