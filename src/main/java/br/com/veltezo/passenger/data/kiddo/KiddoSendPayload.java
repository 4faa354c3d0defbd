/*
 * Carries a kiddo's data to the server as JSON under the SerializedName keys. Every field is set
 * through its own setter, and id is the only one that can be read back.
 */
package br.com.veltezo.passenger.data.kiddo;

import br.com.veltezo.passenger.domain.access.address.Address;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the kiddo create and update calls. birthdate is the "dd/MM/yyyy" text (Kiddo's
 * birthdate2).
 */
public class KiddoSendPayload {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("birthdate")
    private String birthdate;

    @SerializedName("cpf")
    private String cpf;

    /**
     * The address goes as a nested object built from the Address type's own fields.
     */
    @SerializedName("address")
    private Address address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
