/*
 * Holds a price estimate for a recurring schedule: outbound and return routes, a list of prices, a
 * single value, payment choices, a discount and suggestions. Only route, routeBack, paymentMethods
 * and minimumFeeCharge carry SerializedName. Gson maps the rest by their Java field names. Every
 * field is null until set, except scheduleEstimateRecuranceDetails, which starts as an empty list.
 */
package br.com.veltezo.passenger.data.schedule.model;

import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.domain.ride.Route;
import br.com.veltezo.passenger.presentation.ui.schedule.recurrence.ScheduleEstimateRecuranceDetail;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ScheduleWithRecurrencePrices {

    /**
     * With no annotation, the JSON key is the field name itself, so renaming this field changes
     * the key it reads.
     */
    private Integer quantityRecurrence;
    @SerializedName("route")
    private Route route;
    /**
     * BigDecimal keeps decimal amounts exact, unlike double. prices and value are held separately,
     * and nothing here derives one from the other.
     */
    private List<BigDecimal> prices;
    private BigDecimal value;
    /**
     * The single chosen method and the paymentMethods list are independent fields, and this class
     * keeps nothing in sync between them.
     */
    private PaymentMethod paymentMethod;
    private DiscountApplied discountApplied;
    /**
     * This is the only collection with a default, so its getter returns a non-null list unless the
     * setter was given null.
     */
    private List<ScheduleEstimateRecuranceDetail> scheduleEstimateRecuranceDetails = new ArrayList<>();
    private Long cityId;
    /**
     * The key is spelled "productRegionID", with a capital D. ScheduleRequestRecurrence sends
     * "productRegionId", so the two are not interchangeable.
     */
    private Integer productRegionID;
    /**
     * Null unless the response contained it or a setter was called. Callers must check before
     * iterating.
     */
    private List<EconomicSuggestion> economicSuggestions;
    @SerializedName("routeBack")
    private Route routeBack;
    @SerializedName("paymentMethods")
    private List<PaymentMethod> paymentMethods;
    /**
     * A Boolean, so a missing value stays null, which is distinct from false.
     */
    @SerializedName("minimumFeeCharge")
    private Boolean minimumFeeCharge;
    public Route getRouteBack() {
        return routeBack;
    }

    public void setRouteBack(Route routeBack) {
        this.routeBack = routeBack;
    }

    public Integer getQuantityRecurrence() {
        return quantityRecurrence;
    }

    public void setQuantityRecurrence(Integer quantityRecurrence) {
        this.quantityRecurrence = quantityRecurrence;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    /**
     * Stores the caller's list reference as is.
     */
    public void setPrices(List<BigDecimal> prices) {
        this.prices = prices;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public DiscountApplied getDiscountApplied() {
        return discountApplied;
    }

    public void setDiscountApplied(DiscountApplied discountApplied) {
        this.discountApplied = discountApplied;
    }

    public List<EconomicSuggestion> getEconomicSuggestions() {
        return economicSuggestions;
    }

    public void setEconomicSuggestions(List<EconomicSuggestion> economicSuggestions) {
        this.economicSuggestions = economicSuggestions;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public List<ScheduleEstimateRecuranceDetail> getScheduleEstimateRecuranceDetails() {
        return scheduleEstimateRecuranceDetails;
    }

    public void setScheduleEstimateRecuranceDetails(List<ScheduleEstimateRecuranceDetail> scheduleEstimateRecuranceDetails) {
        this.scheduleEstimateRecuranceDetails = scheduleEstimateRecuranceDetails;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Integer getProductRegionID() {
        return productRegionID;
    }

    public void setProductRegionID(Integer productRegionID) {
        this.productRegionID = productRegionID;
    }

    /**
     * Returns null when no prices were set or parsed.
     */
    public List<BigDecimal> getPrices() {
        return prices;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public Boolean getMinimumFeeCharge() {
        return minimumFeeCharge;
    }

    public void setMinimumFeeCharge(Boolean minimumFeeCharge) {
        this.minimumFeeCharge = minimumFeeCharge;
    }
}
