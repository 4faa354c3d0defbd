/*
 * Holds one schedule's details as Gson maps them from JSON, plus four checks derived from the
 * status string, the driver and the discount. hasScheduleOpen and hasDiscountAvailable compare
 * status against the same four values, and hasDriverPhone builds on hasScheduleOpen.
 * ScheduleDetail$$Parcelable writes the object to an Android Parcel and reads it back only through
 * the getters and setters below.
 */
package br.com.veltezo.passenger.data.schedule.model;

import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.domain.ride.Driver;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

/**
 * BEAN serialization means the parcel code calls getters and setters, so each field needs both.
 * Read creates instances through the implicit no-argument constructor. A new field must also be
 * added to ScheduleDetail$$Parcelable at the same position on its write side and its read side.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ScheduleDetail {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("created")
    @Expose
    private Date created;

    @SerializedName("updated")
    @Expose
    private Date updated;

    @SerializedName("passenger")
    @Expose
    private String passenger;

    @SerializedName("customerId")
    @Expose
    private String customerId;

    @SerializedName("rideDate")
    @Expose
    private Date rideDate;

    @SerializedName("duration")
    @Expose
    private Integer duration;

    @SerializedName("originLatitude")
    @Expose
    private String originLatitude;

    @SerializedName("originLongitude")
    @Expose
    private String originLongitude;

    @SerializedName("origin")
    @Expose
    private String origin;

    @SerializedName("destinationLatitude")
    @Expose
    private String destinationLatitude;

    @SerializedName("destinationLongitude")
    @Expose
    private String destinationLongitude;

    @SerializedName("destination")
    @Expose
    private String destination;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The money fields are boxed Doubles, so a value missing from the JSON stays null, and the
     * parcel code writes it behind a -1 flag.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;

    @SerializedName("amountAddition")
    @Expose
    private Double amountAddition;

    @SerializedName("amountCancelEstimation")
    @Expose
    private Double amountCancelEstimation;

    @SerializedName("offer")
    @Expose
    private String offer;

    @SerializedName("driver")
    @Expose
    private Driver driver;

    @SerializedName("discountAvailable")
    @Expose
    private Double discountAvailable;

    @SerializedName("paymentMethod")
    @Expose
    private PaymentMethod paymentMethod;

    /**
     * True whenever a driver object is present, whatever the status.
     */
    public boolean hasDriver() {
        return getDriver() != null;
    }

    public boolean hasDriverPhone() {
        // Requires an open schedule, as decided by hasScheduleOpen, plus a non-null phone. A
        // driver with a phone on a schedule whose status is outside the four open values gives
        // false.
        return hasScheduleOpen() && getDriver() != null && getDriver().getPhone() != null;
    }

    public boolean hasScheduleOpen() {
        // The status must equal one of these four values. With a driver set, "OFFER" gives true,
        // while a status not in this list, or a missing driver, gives false.
        String[] scheduleStatuses = {"NEW", "COMBINATOR", "OFFER", "ACCEPT"};

        return getDriver() != null && ArrayUtils.contains(scheduleStatuses, status);
    }

    public boolean hasDiscountAvailable() {
        String[] scheduleStatuses = {"NEW", "COMBINATOR", "OFFER", "ACCEPT"};

        // The null test comes first, so a null discount short-circuits before unboxing. A discount
        // of 5.0 with status "NEW" gives true, and 0.0 or a negative value gives false. Unlike
        // hasScheduleOpen, no driver is required.
        return getDiscountAvailable() != null && getDiscountAvailable() > 0 && ArrayUtils.contains(scheduleStatuses, status);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public String getPassenger() {
        return passenger;
    }

    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Date getRideDate() {
        return rideDate;
    }

    public void setRideDate(Date rideDate) {
        this.rideDate = rideDate;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getOriginLatitude() {
        return originLatitude;
    }

    public void setOriginLatitude(String originLatitude) {
        this.originLatitude = originLatitude;
    }

    public String getOriginLongitude() {
        return originLongitude;
    }

    public void setOriginLongitude(String originLongitude) {
        this.originLongitude = originLongitude;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestinationLatitude() {
        return destinationLatitude;
    }

    public void setDestinationLatitude(String destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public String getDestinationLongitude() {
        return destinationLongitude;
    }

    public void setDestinationLongitude(String destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getAmountAddition() {
        return amountAddition;
    }

    public void setAmountAddition(Double amountAddition) {
        this.amountAddition = amountAddition;
    }

    public Double getAmountCancelEstimation() {
        return amountCancelEstimation;
    }

    public void setAmountCancelEstimation(Double amountCancelEstimation) {
        this.amountCancelEstimation = amountCancelEstimation;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public Double getDiscountAvailable() {
        return discountAvailable;
    }

    public void setDiscountAvailable(Double discountAvailable) {
        this.discountAvailable = discountAvailable;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
