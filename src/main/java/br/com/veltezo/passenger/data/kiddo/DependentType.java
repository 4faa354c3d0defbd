package br.com.veltezo.passenger.data.kiddo;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The kind of dependent (a kiddo, a senior...), known by its numeric id in text form.
 */
@Parcel
public class DependentType {

    @SerializedName("id")
    private String id;

    public DependentType() {
    }

    public String getId() {
        return id;
    }
}
