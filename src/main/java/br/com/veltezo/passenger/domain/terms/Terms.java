package br.com.veltezo.passenger.domain.terms;

import com.google.gson.annotations.SerializedName;

/**
 * A terms text (terms of use, privacy policy) by slug.
 */
public class Terms {

    @SerializedName("title")
    private String title;

    @SerializedName("description_native")
    private String descriptionNative;

    public String getTitle() {
        return title;
    }

    public String getDescription_native() {
        return descriptionNative;
    }
}
