/*
 * Plain Serializable model for a term as received through Gson, holding an id, a title and two
 * description texts, one of them read from the JSON key "description_native".
 */
package br.com.veltezo.passenger.data.kiddo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KiddoTerm implements Serializable {

    /**
     * Gson can use this no-argument constructor to create an instance before filling its fields.
     */
    public KiddoTerm() {}

    public KiddoTerm(int id, String description, String descriptionNative, String title) {
        this.id = id;
        this.description = description;
        this.descriptionNative = descriptionNative;
        this.title = title;
    }

    /**
     * If "id" is missing from the JSON, this primitive stays 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("description")
    private String description;

    @SerializedName("description_native")
    private String descriptionNative;

    @SerializedName("title")
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionNative() {
        return descriptionNative;
    }

    public void setDescriptionNative(String descriptionNative) {
        this.descriptionNative = descriptionNative;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
