/*
 * Carries a route, pricing figures, suggestion and payment lists and a fee flag. Gson fills them
 * from the JSON keys named in @SerializedName, and ScheduleDataRemote$$Parcelable reads and writes
 * the same private fields by name.
 */
package br.com.veltezo.passenger.data.schedule.model;

import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.domain.ride.Route;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ScheduleDataRemote {

    @SerializedName("route")
    private Route route;

    @SerializedName("discountApplied")
    private DiscountApplied discountApplied;

    @SerializedName("value")
    private Double value;

    @SerializedName("economicSuggestions")
    private List<EconomicSuggestion> economicSuggestions;

    @SerializedName("paymentMethods")
    private List<PaymentMethod> paymentMethods;

    /**
     * The JSON key "paymentMethod" fills creditCard, while "paymentMethods" fills the list. The
     * parcel code refers to this field by the name "creditCard".
     */
    @SerializedName("paymentMethod")
    private CreditCard creditCard;

    @SerializedName("minimumFeeCharge")
    private Boolean minimumFeeCharge;

    /**
     * Leaves paymentMethods, creditCard and minimumFeeCharge null; they must be set through their
     * setters.
     */
    public ScheduleDataRemote(Route route, DiscountApplied discountApplied, Double value, List<EconomicSuggestion> economicSuggestions) {
        this.route = route;
        this.discountApplied = discountApplied;
        this.value = value;
        this.economicSuggestions = economicSuggestions;

    }

    /**
     * The parcel reader creates each instance with this constructor before it fills the fields.
     */
    public ScheduleDataRemote() {
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public DiscountApplied getDiscountApplied() {
        return discountApplied;
    }

    public void setDiscountApplied(DiscountApplied discountApplied) {
        this.discountApplied = discountApplied;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public List<EconomicSuggestion> getEconomicSuggestions() {
        return economicSuggestions;
    }

    public void setEconomicSuggestions(List<EconomicSuggestion> economicSuggestions) {
        this.economicSuggestions = economicSuggestions;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public Boolean getMinimumFeeCharge() {
        return minimumFeeCharge;
    }

    public void setMinimumFeeCharge(Boolean minimumFeeCharge) {
        this.minimumFeeCharge = minimumFeeCharge;
    }
}
