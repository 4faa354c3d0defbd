/*
 * Review model used both by Gson, under the keys shown, and by Parceler through
 * Review$$Parcelable.
 */
package br.com.veltezo.passenger.domain.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Review {

    @SerializedName("createdAt")
    @Expose
    public Integer createdAt;

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("app_version")
    @Expose
    public String appVersion;

    @SerializedName("review")
    @Expose
    public String review;

    @SerializedName("rating")
    @Expose
    public Integer rating;

    @SerializedName("platform")
    @Expose
    public String platform;

    /**
     * No-arg constructor that Review$$Parcelable.read calls and Gson can use, leaving every field
     * null.
     */
    public Review() {
    }

    /**
     * Builds an outgoing review with rating and text from the caller and platform and app version
     * fixed to constants, while createdAt and id stay null.
     */
    public Review(Integer numberOfStars, String reason) {
        this.platform = "Android";
        this.rating = numberOfStars;
        this.review = reason;
        this.appVersion = "6.6.02";
    }
}
