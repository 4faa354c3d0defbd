/*
 * Gson-mapped voucher with a discount amount, its Type and a limitedTo cap, plus display
 * formatting for the discount.
 */
package br.com.veltezo.passenger.domain.promotion;

import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.Locale;

public class Voucher {

    public Double discount;

    public Type type;

    @SerializedName("limitedTo")
    public Double limit;

    /**
     * PC gives a whole-number percent with fractions rounded away, e.g. 15.0 becomes "15%", while
     * CY gives default-locale currency. A null type returns null, and under CY a null discount
     * fails when unboxed for Math.floor.
     */
    public String getFormattedDiscount() {
        if (Type.PC.equals(type)) {
            return String.format(Locale.getDefault(), "%.0f%%", discount);
        } else if (Type.CY.equals(type)){

            NumberFormat formatter = NumberFormat.getCurrencyInstance();
            // An integral amount such as 12.0 equals its floor, so it shows no cents, while 12.5
            // keeps the currency's default fraction digits.
            if(discount == Math.floor(discount)){
                formatter.setMinimumFractionDigits(0);
            }
            return formatter.format(discount);
        }
        return null;
    }

}
