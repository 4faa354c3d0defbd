/*
 * Holds a discount: a money value, an estimated total and a percentage, mapped from JSON by
 * SerializedName and sent through parcels by its Parceler wrapper. Helpers decide whether a
 * discount applies and format the percentage and the value as text.
 */
package br.com.veltezo.passenger.data.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.parceler.Parcel;

@Parcel
public class DiscountApplied {

    @SerializedName("value")
    private Double value;

    @SerializedName("totalValueEstimate")
    private Double totalValueEstimate;

    @SerializedName("percentage")
    private float percentage;

    /**
     * totalValueEstimate stays null unless setTotalValueEstimate is called.
     */
    public DiscountApplied(Double value, float percentage) {
        this.value = value;
        this.percentage = percentage;
    }

    /**
     * The Parceler wrapper's read builds instances with this constructor, then fills the fields by
     * name.
     */
    public DiscountApplied() {
    }

    public Double getValue() {
        return value;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    /**
     * value must be non-null, because unboxing a null Double throws NullPointerException. Zero or
     * negative gives false.
     */
    public boolean hasDiscountApplied(){
        return getValue() > 0;
    }

    /**
     * Uses the default locale's separators. For example, 1234.5 gives "1,234.50%" in an English
     * locale.
     */
    public String getPercentagePercentFormated(){
        DecimalFormat df = new DecimalFormat("#,##0.00");
        String percentString = df.format(this.percentage);
        percentString = percentString.concat("%");
        return percentString;
    }

    public float getPercentagePercent(){
        return percentage;
    }

    public Double getTotalValueEstimate() {
        return totalValueEstimate;
    }

    public void setTotalValueEstimate(Double totalValueEstimate) {
        this.totalValueEstimate = totalValueEstimate;
    }

    @Override
    public String toString() {
        // A positive value gets a minus sign inside the parentheses. In a US locale, 10.0 gives
        // "(-$10.00)" and 0.0 gives "($0.00)". This goes through hasDiscountApplied, so value must
        // be non-null.
        if (hasDiscountApplied()){
            return "(-" + NumberFormat.getCurrencyInstance().format(this.value) + ")";
        }
        return "(" + NumberFormat.getCurrencyInstance().format(this.value) + ")";
    }
}
