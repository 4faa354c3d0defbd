/*
 * Request body for a recurring schedule, which Gson turns into JSON through the SerializedName
 * keys. Several keys differ from the field names, and the key string is what appears on the wire.
 * Each list field starts as an empty ArrayList, and the getters return that live list. Callers can
 * therefore add items in place, and the additions are serialized. Other fields stay null until
 * set, and under Gson's default settings null fields are left out of the output.
 */
package br.com.veltezo.passenger.data.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ScheduleRequestRecurrence {

    @SerializedName("quantityRecurrence")
    private Integer quantityRecurrence;
    /**
     * The key is matched byte for byte by the receiving side's mapping, so its spelling must stay
     * exactly as written.
     */
    @SerializedName("multiplierRecurance")
    private Double multiplierRecurance;
    @SerializedName("productRegionId")
    private Integer productRegionId;
    @SerializedName("cityId")
    private Long cityId;
    /**
     * The JSON key is "dependentIdList", not the field name. passengerIds maps the same way, to
     * "passengerIdList".
     */
    @SerializedName("dependentIdList")
    private List<Long> dependentIds = new ArrayList<>();
    @SerializedName("passengerIdList")
    private List<Long> passengerIds = new ArrayList<>();
    @SerializedName("driverId")
    private Long driverId;
    @SerializedName("minimumFeeCharge")
    private Boolean minimumFeeCharge;

    /**
     * These two date lists use snake_case keys, unlike the camelCase keys around them, and hold
     * each date as a Long.
     */
    @SerializedName("one_way_ride_dates")
    private List<Long> oneWayRideDates = new ArrayList<>();
    @SerializedName("returning_ride_dates")
    private List<Long> returningRideDates = new ArrayList<>();
    /**
     * This is the only scalar with a default. It is sent as 1 unless a caller changes it, whereas
     * the other scalars are omitted while null.
     */
    @SerializedName("quantityRateRecurance")
    private Integer quantityRateRecurance = 1;

    /**
     * Each nested ScheduleRequest is serialized with that class's own field mappings.
     */
    @SerializedName("schedulerPassengerViewModels")
    private List<ScheduleRequest> schedulerPassengerViewModels = new ArrayList<>();

    public Boolean getMinimumFeeCharge() {
        return minimumFeeCharge;
    }

    public void setMinimumFeeCharge(Boolean minimumFeeCharge) {
        this.minimumFeeCharge = minimumFeeCharge;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    /**
     * Returns the list itself, not a copy, so adding to it changes the request body.
     */
    public List<Long> getDependentIds() {
        return dependentIds;
    }

    /**
     * Replaces the list. Passing null discards the empty-list default, and the key then drops out
     * of the JSON.
     */
    public void setDependentIds(List<Long> dependentIds) {
        this.dependentIds = dependentIds;
    }

    public List<Long> getPassengerIds() {
        return passengerIds;
    }

    public void setPassengerIds(List<Long> passengerIds) {
        this.passengerIds = passengerIds;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Integer getQuantityRecurrence() {
        return quantityRecurrence;
    }

    public void setQuantityRecurrence(Integer quantityRecurrence) {
        this.quantityRecurrence = quantityRecurrence;
    }

    public Double getMultiplierRecurance() {
        return multiplierRecurance;
    }

    public void setMultiplierRecurance(Double multiplierRecurance) {
        this.multiplierRecurance = multiplierRecurance;
    }

    public Integer getProductRegionId() {
        return productRegionId;
    }

    public void setProductRegionId(Integer productRegionId) {
        this.productRegionId = productRegionId;
    }

    public List<Long> getOneWayRideDates() {
        return oneWayRideDates;
    }

    public void setOneWayRideDates(List<Long> oneWayRideDates) {
        this.oneWayRideDates = oneWayRideDates;
    }

    public List<Long> getReturningRideDates() {
        return returningRideDates;
    }

    public void setReturningRideDates(List<Long> returningRideDates) {
        this.returningRideDates = returningRideDates;
    }

    public Integer getQuantityRateRecurance() {
        return quantityRateRecurance;
    }

    public void setQuantityRateRecurance(Integer quantityRateRecurance) {
        this.quantityRateRecurance = quantityRateRecurance;
    }

    public List<ScheduleRequest> getSchedulerPassengerViewModels() {
        return schedulerPassengerViewModels;
    }

    public void setSchedulerPassengerViewModels(List<ScheduleRequest> schedulerPassengerViewModels) {
        this.schedulerPassengerViewModels = schedulerPassengerViewModels;
    }
}
