/*
 * Filled in field by field through setters and serialized with Gson under each SerializedName key.
 * It has no getters, so it only carries data outward. origin and destination nest LatLngSchedule
 * objects, and paymentMethod nests a PaymentMethod.
 */
package br.com.veltezo.passenger.data.schedule.model;

import br.com.veltezo.passenger.domain.payment.PaymentMethod;

import com.google.gson.annotations.SerializedName;

/**
 * One scheduled ride to create: date in epoch milliseconds, duration in seconds and distance in
 * meters of the estimated route.
 */
public class ScheduleRequest {

    /**
     * The fields use boxed types, so any whose setter is never called stays null.
     */
    @SerializedName("date")
    private Long date;
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("distance")
    private Integer distance;
    /**
     * The two descriptions are plain text sent alongside the coordinate objects of the same
     * points.
     */
    @SerializedName("originDescription")
    private String originDescription;
    @SerializedName("destinationDescription")
    private String destinationDescription;
    @SerializedName("origin")
    private LatLngSchedule origin;
    @SerializedName("destination")
    private LatLngSchedule destination;
    /**
     * amount is a Double, so it can carry fractions and is sent as a JSON number.
     */
    @SerializedName("amount")
    private Double amount;
    @SerializedName("paymentMethod")
    private PaymentMethod paymentMethod;
    /**
     * dependentId is a String while driverId is a Long, so their JSON values are a string and a
     * number respectively.
     */
    @SerializedName("dependentId")
    private String dependentId;
    @SerializedName("driverId")
    private Long driverId;

    public void setDate(Long date) {
        this.date = date;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setOriginDescription(String originDescription) {
        this.originDescription = originDescription;
    }

    public void setDestinationDescription(String destinationDescription) {
        this.destinationDescription = destinationDescription;
    }

    public void setOrigin(LatLngSchedule origin) {
        this.origin = origin;
    }

    public void setDestination(LatLngSchedule destination) {
        this.destination = destination;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setDependentId(String dependentId) {
        this.dependentId = dependentId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }
}
