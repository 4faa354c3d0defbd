/*
 * Holds the inputs for a recurring-ride estimate: a slug, origin and destination text, a
 * recurrence count, a dependent type id, outbound and return dates held as Long, and a round-trip
 * flag, reached only through getters and setters. Every field is a boxed type or String and starts
 * null. RecurrenceEstimate$$Parcelable reads and writes these private fields by name through
 * reflection, so renaming a field breaks parceling without a compile error.
 */
package br.com.veltezo.passenger.domain.ride;

import org.parceler.Parcel;

/**
 * The implicit no-argument constructor must stay, because the parcel reader creates the instance
 * with new RecurrenceEstimate().
 */
@Parcel
public class RecurrenceEstimate {

    private String slug;
    private String origin;
    private String destination;
    private Integer quantityRecurrence;
    private Integer dependentTypeId;
    private Long dateGoing;
    private Long dateReturn;
    private Boolean roundTrip;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public Integer getQuantityRecurrence() {
        return quantityRecurrence;
    }

    public void setQuantityRecurrence(Integer quantityRecurrence) {
        this.quantityRecurrence = quantityRecurrence;
    }

    public Integer getDependentTypeId() {
        return dependentTypeId;
    }

    public void setDependentTypeId(Integer dependentTypeId) {
        this.dependentTypeId = dependentTypeId;
    }

    public Long getDateGoing() {
        return dateGoing;
    }

    public void setDateGoing(Long dateGoing) {
        this.dateGoing = dateGoing;
    }

    public Long getDateReturn() {
        return dateReturn;
    }

    public void setDateReturn(Long dateReturn) {
        this.dateReturn = dateReturn;
    }

    public Boolean getRoundTrip() {
        return roundTrip;
    }

    public void setRoundTrip(Boolean roundTrip) {
        this.roundTrip = roundTrip;
    }
}
