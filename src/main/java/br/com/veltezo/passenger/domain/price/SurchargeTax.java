/*
 * Gson-mapped list of Config time windows, which stays null when the configs key is missing.
 */
package br.com.veltezo.passenger.domain.price;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurchargeTax {

    @SerializedName("configs")
    @Expose
    public List<Config> configs = null;

}
