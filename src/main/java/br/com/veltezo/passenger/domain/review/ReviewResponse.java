/*
 * Gson- and Parceler-mapped reply carrying only a nullable id read from the id key.
 */
package br.com.veltezo.passenger.domain.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ReviewResponse {

    @SerializedName("id")
    @Expose
    public Integer id;
}
