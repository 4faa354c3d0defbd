/*
 * Holds one scheduled ride as Gson fills it from JSON, with keys mapped by SerializedName. It is
 * marked as a Parceler type so its wrapper can copy its fields to and from a Parcel. Every field
 * is a nullable reference type, and getDateTimeFormatted turns rideDate into a display string.
 */
package br.com.veltezo.passenger.data.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.parceler.Parcel;

/**
 * The wrapper reads and writes these fields by their Java names, such as "amount" and "rideDate".
 * Renaming a field means changing those strings too.
 */
@Parcel
public class ScheduleItem {

    @SerializedName("driver_id")
    private Long driverFavoriteId;
    @SerializedName("driver_name")
    private String driverFavoriteName;
    @SerializedName("id")
    private String idSchedule;
    @SerializedName("ride_date")
    private Date rideDate;
    @SerializedName("origin")
    private String originName;
    @SerializedName("destination")
    private String destName;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("status")
    private String state;
    @SerializedName("discountAvailable")
    private Double discountAvailable;

    /**
     * This constructor leaves driverFavoriteId, driverFavoriteName and discountAvailable null.
     */
    public ScheduleItem(String idSchedule, Date rideDate, String originName, String destName, Double amount, String state) {
        this.idSchedule = idSchedule;
        this.rideDate = rideDate;
        this.originName = originName;
        this.destName = destName;
        this.amount = amount;
        this.state = state;
    }

    /**
     * The parcel wrapper's read calls this no-argument constructor before it sets the fields by
     * reflection.
     */
    public ScheduleItem() {
    }

    public Long getDriverFavoriteId() {
        return driverFavoriteId;
    }

    public void setDriverFavoriteId(Long driverFavoriteId) {
        this.driverFavoriteId = driverFavoriteId;
    }

    public String getDriverFavoriteName() {
        return driverFavoriteName;
    }

    public void setDriverFavoriteName(String driverFavoriteName) {
        this.driverFavoriteName = driverFavoriteName;
    }

    public String getIdSchedule() {
        return idSchedule;
    }

    public void setIdSchedule(String idSchedule) {
        this.idSchedule = idSchedule;
    }

    public Date getRideDate() {
        return rideDate;
    }

    public void setRideDate(Date rideDate) {
        this.rideDate = rideDate;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getDestName() {
        return destName;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Double getDiscountAvailable() {
        return discountAvailable;
    }

    public void setDiscountAvailable(Double discountAvailable) {
        this.discountAvailable = discountAvailable;
    }

    /**
     * Needs rideDate to be set, because it is passed straight to Calendar.setTime. All parts use
     * the default time zone. Day, month, hour and minute are zero-padded to two digits. For
     * example, day 5 at 14:07 yields "05/.../.. às 14:07".
     */
    public String getDateTimeFormatted() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getRideDate());
        String day = String.format(Locale.getDefault(), "%02d", cal.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH counts from zero, so March (2) becomes "03".
        String month = String.format(Locale.getDefault(), "%02d", cal.get(Calendar.MONTH) + 1);
        String hour = String.format(Locale.getDefault(), "%02d", cal.get(Calendar.HOUR_OF_DAY));
        String min = String.format(Locale.getDefault(), "%02d", cal.get(Calendar.MINUTE));
        // The year comes from a "yy" SimpleDateFormat in the default locale and time zone, giving
        // only its last two digits.
        String year = new SimpleDateFormat("yy").format(cal.getTime());
        return  day + "/" + month + "/" + year + " às " + hour + ":" + min;
    }
}
