/*
 * Holds a postal address as nine mutable fields, with a getter and setter for each.
 * Parcel.Serialization.BEAN makes Parceler copy it through those accessors, which is how
 * Address$$Parcelable reads and writes it. Renaming an accessor therefore also touches that class.
 * Copies made with the copying constructor leave out the id.
 */
package br.com.veltezo.passenger.domain.access.address;

import br.com.veltezo.passenger.domain.gson.Exclude;

import org.parceler.Parcel;

/**
 * A postal address (the CEP lookup answer, the user's and a kiddo's address). The id only keys the
 * ADDRESS table that holds the signed-in user's address.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Address {

    @Exclude
    private Long id;

    private String postalCode;

    private String address;

    private String number;

    private String complement;

    private String neighborhood;

    private String city;

    private String cityCode;

    private String state;

    /**
     * Address$$Parcelable.read builds each instance through this constructor and then fills it
     * with the setters.
     */
    public Address() {
    }

    /**
     * Copies every field of address except the id; a null address gives an empty one.
     */
    public Address(Address address) {
        // For a null argument every field stays null; otherwise the id is never copied, so the
        // copy does not carry the source's table key.
        if (address != null) {
            this.postalCode = address.postalCode;
            this.address = address.address;
            this.number = address.number;
            this.complement = address.complement;
            this.neighborhood = address.neighborhood;
            this.city = address.city;
            this.cityCode = address.cityCode;
            this.state = address.state;
        }
    }

    /**
     * All eight text arguments are Strings, so swapping two of them still compiles; callers must
     * keep to this order.
     */
    public Address(Long id, String postalCode, String address, String number, String complement, String neighborhood, String city, String cityCode, String state) {
        this.id = id;
        this.postalCode = postalCode;
        this.address = address;
        this.number = number;
        this.complement = complement;
        this.neighborhood = neighborhood;
        this.city = city;
        this.cityCode = cityCode;
        this.state = state;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getComplement() {
        return complement;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
