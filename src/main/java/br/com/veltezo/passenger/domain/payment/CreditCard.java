/*
 * Card data that Gson maps to and from JSON keys named like its fields, and that its Parcel
 * wrapper moves between Android components. The copy constructor turns a card holding a masked
 * number and a combined completeDate into one with an unmasked number and separate month and year.
 */
package br.com.veltezo.passenger.domain.payment;

import br.com.veltezo.passenger.presentation.ui.common.components.MaskTextWatcher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CreditCard {
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("valid")
    public Boolean valid;

    @Expose
    @SerializedName("number")
    public String number;

    @Expose
    @SerializedName("month")
    public String month;

    @Expose
    @SerializedName("year")
    public String year;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("customer")
    public Integer customer;

    @Expose
    @SerializedName("verificationValue")
    public String verificationValue;

    @Expose
    @SerializedName("brand")
    public String brand;

    @Expose
    @SerializedName("invalidReason")
    public String invalidReason;

    public String completeDate;

    public CreditCard() {
    }

    /**
     * completeDate must be non-null and at least seven characters, laid out MM/YYYY. Characters
     * 0-1 become month, index 2 is skipped as the separator, and characters 3-6 become year. id,
     * brand, customer, valid and invalidReason stay null.
     */
    public CreditCard(CreditCard creditCard) {
        this.number = MaskTextWatcher.unmask(creditCard.number);
        this.name = creditCard.name;
        this.month = creditCard.completeDate.substring(0, 2);
        this.year = creditCard.completeDate.substring(3, 7);
        this.verificationValue = creditCard.verificationValue;
    }
}
