package br.com.veltezo.passenger.data.kiddo;

import com.google.gson.annotations.SerializedName;

/**
 * A person found by CPF who can ride along as a dependent of a schedule.
 */
public class Dependent {

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
