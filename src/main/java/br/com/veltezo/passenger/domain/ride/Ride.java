/*
 * Models a ride as it moves between the passenger's request, local storage and Android parcels.
 * The seventeen-argument constructor sets the first seventeen fields in declaration order; the
 * request constructor fills only origin, destination, distance, duration and payment method from
 * an Estimate; the Location accessors turn each end's address text and maps coordinates into a
 * Location and back. Ride$$Parcelable copies every field by reflection.
 */
package br.com.veltezo.passenger.domain.ride;

import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;

import com.google.android.gms.maps.model.LatLng;

import java.util.Date;

import org.parceler.Parcel;

/**
 * The passenger's ride. The first seventeen fields are the RIDE table (RideDao); the rest come
 * only from the server. Origin and destination are kept as an address text plus coordinates, and
 * the Location accessors read and write that pair.
 */
@Parcel
public class Ride {

    /**
     * Ride$$Parcelable reads and writes these fields by their name strings through InjectionUtil,
     * in this order; renaming, adding or reordering a field requires matching changes there, as
     * the lookup by name would otherwise miss it.
     */
    private Long id;
    /**
     * The maps LatLng, unlike this package's boxed LatLng; passengerOrigin and
     * passengerDestination pair with the origin and destination texts below.
     */
    private LatLng passengerOrigin;
    private LatLng passengerDestination;
    private LatLng driverOrigin;
    private String origin;
    private String destination;
    private Integer distance;
    private String distanceText;
    private Integer duration;
    private String durationText;
    /**
     * Boxed like the other numbers here, so a missing value stays null instead of becoming 0.
     */
    private Double minValue;
    private Double maxValue;
    private Status status;
    private Moment moment;
    private Driver driver;
    private PaymentMethod paymentMethod;
    private Long rideOriginId;

    /**
     * From here on the fields have getters only; Ride$$Parcelable.read sets them through
     * InjectionUtil, and the seventeen-argument constructor leaves them null.
     */
    private Date createdAt;
    private Date startedAt;
    private Double total;
    private Double totalWithoutDiscount;
    private Double discount;
    private String chargeStatus;
    private String cancellationReason;

    /**
     * Used by Ride$$Parcelable.read, which then sets each field by reflection.
     */
    public Ride() {
    }

    /**
     * Arguments map one to one onto the first seventeen fields in declaration order; the later
     * fields stay null.
     */
    public Ride(Long id, LatLng passengerOrigin, LatLng passengerDestination, LatLng driverOrigin, String origin, String destination, Integer distance, String distanceText, Integer duration, String durationText, Double minValue, Double maxValue, Status status, Moment moment, Driver driver, PaymentMethod paymentMethod, Long rideOriginId) {
        this.id = id;
        this.passengerOrigin = passengerOrigin;
        this.passengerDestination = passengerDestination;
        this.driverOrigin = driverOrigin;
        this.origin = origin;
        this.destination = destination;
        this.distance = distance;
        this.distanceText = distanceText;
        this.duration = duration;
        this.durationText = durationText;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.status = status;
        this.moment = moment;
        this.driver = driver;
        this.paymentMethod = paymentMethod;
        this.rideOriginId = rideOriginId;
    }

    /**
     * The request body: the confirmed origin, the estimate's destination and totals over both
     * legs, and the chosen payment method. The passenger is the one the authorization names.
     */
    public Ride(User user, Location origin, Estimate estimate, PaymentMethod paymentMethod) {
        // Takes the address text and coordinates from the confirmed origin; a null origin leaves
        // both null.
        setOriginLocation(origin);
        // estimate and estimate.route must be non-null, or this and the lines below throw
        // NullPointerException; a null route.destination only clears the destination pair.
        setDestinationLocation(estimate.route.destination);
        Distance totalDistance = estimate.route.getTotalDistance();
        // A missing total leaves distance null rather than failing; a total whose meters is 12400
        // sets distance to 12400.
        this.distance = totalDistance != null ? totalDistance.meters : null;
        Duration totalDuration = estimate.route.getTotalDuration();
        // Duration follows the same rule, taking seconds from the total.
        this.duration = totalDuration != null ? totalDuration.seconds : null;
        // id, driverOrigin, status, moment, driver and the remaining fields are left null by this
        // constructor.
        this.paymentMethod = paymentMethod;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LatLng getPassengerOrigin() {
        return passengerOrigin;
    }

    public void setPassengerOrigin(LatLng passengerOrigin) {
        this.passengerOrigin = passengerOrigin;
    }

    public LatLng getPassengerDestination() {
        return passengerDestination;
    }

    public void setPassengerDestination(LatLng passengerDestination) {
        this.passengerDestination = passengerDestination;
    }

    public LatLng getDriverOrigin() {
        return driverOrigin;
    }

    public void setDriverOrigin(LatLng driverOrigin) {
        this.driverOrigin = driverOrigin;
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

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getDurationText() {
        return durationText;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public Double getMinValue() {
        return minValue;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Moment getMoment() {
        return moment;
    }

    public void setMoment(Moment moment) {
        this.moment = moment;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Long getRideOriginId() {
        return rideOriginId;
    }

    public void setRideOriginId(Long rideOriginId) {
        this.rideOriginId = rideOriginId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getStartedAt() {
        return startedAt;
    }

    public Double getTotal() {
        return total;
    }

    public Double getTotalWithoutDiscount() {
        return totalWithoutDiscount;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getChargeStatus() {
        return chargeStatus;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    /**
     * Built from origin and passengerOrigin on each call; null while there are no coordinates.
     */
    public Location getOriginLocation() {
        // Only the coordinates decide: an address text with no passengerOrigin still yields null,
        // while coordinates with a null text yield a Location with a null description.
        return passengerOrigin == null ? null : new Location(origin, passengerOrigin);
    }

    public void setOriginLocation(Location location) {
        // Text and coordinates are replaced together, so a null location clears both and the
        // getter then returns null.
        this.origin = location == null ? null : location.getDescription();
        this.passengerOrigin = location == null ? null : location.getCoordinates();
    }

    public Location getDestinationLocation() {
        // Same rule as getOriginLocation, keyed on passengerDestination.
        return passengerDestination == null ? null : new Location(destination, passengerDestination);
    }

    public void setDestinationLocation(Location location) {
        // Mirrors setOriginLocation: both destination fields change together.
        this.destination = location == null ? null : location.getDescription();
        this.passengerDestination = location == null ? null : location.getCoordinates();
    }
}
