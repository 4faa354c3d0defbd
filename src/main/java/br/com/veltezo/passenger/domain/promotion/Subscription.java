/*
 * Gson model pairing a campaign with the quotaByPassenger count, stored as quota.
 */
package br.com.veltezo.passenger.domain.promotion;

import com.google.gson.annotations.SerializedName;

public class Subscription {

    @SerializedName("quotaByPassenger")
    public Integer quota;

    public Campaign campaign;
}
