/*
 * Holds one suggested date and time with its price and an applied discount, mapped from JSON by
 * SerializedName and sent through parcels by its Parceler wrapper. selected has no SerializedName
 * and carries the project's Exclude annotation instead. The Parceler wrapper still writes it to
 * parcels. getDateTimeFormatted turns the date into a short label for display.
 */
package br.com.veltezo.passenger.data.schedule.model;

import br.com.veltezo.passenger.domain.gson.Exclude;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public class EconomicSuggestion {

    @SerializedName("date")
    private Date date;

    @SerializedName("value")
    private Double value;

    @SerializedName("discountApplied")
    private DiscountApplied discountApplied;

    @Exclude
    private boolean selected;

    /**
     * selected is not set here, so it starts false.
     */
    public EconomicSuggestion(Date date, Double value, DiscountApplied discountApplied) {
        this.date = date;
        this.value = value;
        this.discountApplied = discountApplied;
    }

    public EconomicSuggestion() {
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public DiscountApplied getDiscountApplied() {
        return discountApplied;
    }

    public void setDiscountApplied(DiscountApplied discountApplied) {
        this.discountApplied = discountApplied;
    }

    /**
     * Requires discountApplied and its value to be non-null. It applies the same greater-than-zero
     * test as DiscountApplied.hasDiscountApplied.
     */
    public boolean hasDiscountApplied() {
        return discountApplied.getValue() > 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Formats in the default time zone as "dd/MM às HH:mm". For example, 5 March at 14:07 gives
     * "05/03 às 14:07". date must be non-null, because Calendar.setTime throws on null.
     */
    public String getDateTimeFormatted() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDate());

        // %02d pads single digits with a zero, so 5 becomes "05".
        String day = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH counts from zero, so 1 is added: March is 2 and becomes "03".
        String month = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.MONTH) + 1);
        String hour = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.HOUR_OF_DAY));
        String minute = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.MINUTE));

        return day + "/" + month + " \u00e0s " + hour + ":" + minute;
    }

}
