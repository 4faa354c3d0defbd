/*
 * Holds a dependent's data, mapped from JSON by Gson and passed between Android components through
 * Parceler. The birth date is kept in two forms: a year-first string array and a day/month/year
 * string. birthDateFormatted builds the string from the array, convertDate2ToArray goes the other
 * way, and getAge derives the age from the formatted string.
 */
package br.com.veltezo.passenger.data.kiddo;

import br.com.veltezo.passenger.domain.access.address.Address;
import br.com.veltezo.passenger.presentation.util.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public class Kiddo {

    @SerializedName("cpf")
    public String cpf;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("birthdate")
    private String[] birthdate;

    @SerializedName("birthdate2")
    private String birthdate2;

    @SerializedName("address")
    private Address address;

    /**
     * Gson reads and writes this field under the JSON key "photo", not under the field name.
     */
    @SerializedName("photo")
    private String urlPhoto;

    @SerializedName("dependentType")
    private DependentType dependentType;

    /**
     * Address and DependentType start as empty objects rather than null, while every other field
     * starts null.
     */
    public Kiddo() {
        this.address = new Address();
        this.dependentType = new DependentType();
    }

    public Kiddo(String cpf, String id, String name, String[] birthdate, String birthdate2, Address address, DependentType dependentType, String urlPhoto) {
        this.cpf = cpf;
        this.id = id;
        this.name = name;
        this.birthdate = birthdate;
        this.birthdate2 = birthdate2;
        this.address = address;
        this.urlPhoto = urlPhoto;
        this.dependentType = dependentType;
    }

    public DependentType getDependentType() {
        return dependentType;
    }

    public void setDependentType(DependentType dependentType) {
        this.dependentType = dependentType;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getBirthdate() {
        return this.birthdate;
    }

    public void setBirthdate(String[] birthdate) {
        this.birthdate = birthdate;
    }

    public String getBirthdate2() {
        return birthdate2;
    }

    public void setBirthdate2(String birthdate2) {
        this.birthdate2 = birthdate2;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    public String birthDateFormatted() {

        // Expects a non-null array laid out as {year, month, day}. Any other length returns "" and
        // leaves birthdate2 unchanged.
        if (birthdate.length == 3) {

            // Day and month are zero-padded to two digits and the year is copied as is, so
            // {"2015","3","7"} yields "07/03/2015", which also overwrites birthdate2. A
            // non-numeric day or month throws NumberFormatException.
            this.birthdate2 =String.format(Locale.getDefault(),"%02d", Integer.valueOf(birthdate[2]))
                    + "/"
                    + String.format(Locale.getDefault(),"%02d",Integer.valueOf(birthdate[1]))
                    + "/"
                    +birthdate[0];

            return this.birthdate2;
        }
        return "";
    }

    /**
     * Splits on "/" and stores year first, so "07/03/2015" becomes {"2015","03","07"}. A null
     * birthdate2 keeps the current array.
     */
    public void convertDate2ToArray() {

        this.birthdate = this.birthdate2 != null ? reverseDate(this.birthdate2.split("/")) : this.birthdate;

    }

    /**
     * Returns a new array in reverse order for any length, so a split day/month/year string comes
     * out year first.
     */
    private static String[] reverseDate(String[] parts) {
        String[] reversed = new String[parts.length];
        for (int i = 0; i < parts.length; i++) {
            reversed[i] = parts[parts.length - 1 - i];
        }
        return reversed;
    }

    public String getPhotoPath(Long userId) {

        if (this.id == null || this.urlPhoto == null)
            return null;

        // Locale.ROOT keeps the user id in ASCII digits, so user 42 with photo "a.jpg" gives
        // "42/a.jpg".
        return String.format(Locale.ROOT,"%d/%s", userId, this.urlPhoto);
    }

    public String getAge() {
        // Goes through birthDateFormatted, so computing the age also rewrites birthdate2 from the
        // array.
        return DateUtils.getAge(DateUtils.stringDateFormatter(birthDateFormatted(), "dd/MM/yyyy")).toString();
    }

}
