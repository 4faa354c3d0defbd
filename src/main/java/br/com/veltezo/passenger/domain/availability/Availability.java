/*
 * Gson target for an availability reply: two nullable flags, the second read from the
 * "blockaddresssearch" key.
 */
package br.com.veltezo.passenger.domain.availability;

import com.google.gson.annotations.SerializedName;

public class Availability {

    @SerializedName("availability")
    public Boolean available;

    @SerializedName("blockaddresssearch")
    public Boolean blockAddressSearch;

}
