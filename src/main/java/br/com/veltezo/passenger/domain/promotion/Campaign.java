/*
 * Gson model for a promotion campaign, where the JSON key finishAt fills validUntil and the other
 * fields map by their own names.
 */
package br.com.veltezo.passenger.domain.promotion;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Campaign {

    @SerializedName("finishAt")
    public Date validUntil;

    public String regulation;

    public City city;

    public Voucher voucher;

}
