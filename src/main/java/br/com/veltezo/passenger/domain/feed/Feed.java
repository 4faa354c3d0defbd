/*
 * Gson model for one feed item. Each field maps to the JSON key of the same name, and the nested
 * category is filled through Category's public fields. Every field is a boxed or reference type,
 * so a key missing from the JSON leaves its field null rather than zero or false. Callers must
 * therefore tell null apart from false on published, showDriver and showPassenger. @Expose only
 * has an effect on a Gson instance configured to require it, and the date fields are kept as raw
 * longs with no conversion here.
 */
package br.com.veltezo.passenger.domain.feed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feed {

    @SerializedName("id")
    @Expose
    public Long id;

    @SerializedName("category")
    @Expose
    public Category category;

    @SerializedName("dateCreated")
    @Expose
    public Long dateCreated;

    @SerializedName("datePublished")
    @Expose
    public Long datePublished;

    @SerializedName("dateExpired")
    @Expose
    public Long dateExpired;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("ordination")
    @Expose
    public Integer ordination;

    @SerializedName("pathImage")
    @Expose
    public String pathImage;

    @SerializedName("published")
    @Expose
    public Boolean published;

    @SerializedName("showDriver")
    @Expose
    public Boolean showDriver;

    @SerializedName("showPassenger")
    @Expose
    public Boolean showPassenger;

    @SerializedName("text")
    @Expose
    public String text;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("pushText")
    @Expose
    public String pushText;
}
