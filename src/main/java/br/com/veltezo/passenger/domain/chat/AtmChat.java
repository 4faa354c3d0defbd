/*
 * Holds one ride's chat summary together with the driver and car details shown beside it. It is
 * filled either all at once through the full constructor, or field by field through setters after
 * the empty constructor. Every field is a boxed or reference type, so any of them may be null, and
 * the class does no checking or copying of what it is given.
 */
package br.com.veltezo.passenger.domain.chat;

import java.util.Date;

public class AtmChat {

    /**
     * Key of the ride this chat belongs to; it stays null until set when the empty constructor is
     * used.
     */
    private Long rideId;

    private Date createdAt;

    private Date updatedAt;

    private Long driverId;

    private Long passengerId;

    private String driverFirstName;

    private String driverLastName;

    private String driverPhoto;

    private Double driverRating;

    private String driverCarBrand;

    private String driverCarColor;

    private String driverCarModel;

    private String driverLicensePlate;

    private Boolean active;

    private Boolean hasNewMessage;

    /**
     * Arguments are positional, and several neighbours share a type, such as the two Dates, the
     * two Long ids and the run of Strings. Swapping two of them still compiles but stores the
     * values in the wrong fields.
     */
    public AtmChat(Long rideId, Date createdAt, Date updatedAt, Long driverId, Long passengerId, String driverFirstName, String driverLastName, String driverPhoto, Double driverRating, String driverCarBrand, String driverCarColor, String driverCarModel, String driverLicensePlate, Boolean active, Boolean hasNewMessage) {
        this.rideId = rideId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.driverId = driverId;
        this.passengerId = passengerId;
        this.driverFirstName = driverFirstName;
        this.driverLastName = driverLastName;
        this.driverPhoto = driverPhoto;
        this.driverRating = driverRating;
        this.driverCarBrand = driverCarBrand;
        this.driverCarColor = driverCarColor;
        this.driverCarModel = driverCarModel;
        this.driverLicensePlate = driverLicensePlate;
        this.active = active;
        this.hasNewMessage = hasNewMessage;
    }


    /**
     * Leaves every field null for later setter calls.
     */
    public AtmChat() {

    }

    public Long getRideId() {
        return rideId;
    }

    public void setRideId(Long rideId) {
        this.rideId = rideId;
    }

    /**
     * Returns the stored Date itself, so changing it through the result also changes this chat's
     * timestamp; setCreatedAt likewise keeps the caller's object.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public Long getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(Long passengerId) {
        this.passengerId = passengerId;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public void setDriverLastName(String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public void setDriverPhoto(String driverPhoto) {
        this.driverPhoto = driverPhoto;
    }

    public Double getDriverRating() {
        return driverRating;
    }

    public void setDriverRating(Double driverRating) {
        this.driverRating = driverRating;
    }

    public String getDriverCarBrand() {
        return driverCarBrand;
    }

    public void setDriverCarBrand(String driverCarBrand) {
        this.driverCarBrand = driverCarBrand;
    }

    public String getDriverCarColor() {
        return driverCarColor;
    }

    public void setDriverCarColor(String driverCarColor) {
        this.driverCarColor = driverCarColor;
    }

    public String getDriverCarModel() {
        return driverCarModel;
    }

    public void setDriverCarModel(String driverCarModel) {
        this.driverCarModel = driverCarModel;
    }

    public String getDriverLicensePlate() {
        return driverLicensePlate;
    }

    public void setDriverLicensePlate(String driverLicensePlate) {
        this.driverLicensePlate = driverLicensePlate;
    }

    /**
     * May return null, and unboxing a null result in a condition throws NullPointerException.
     */
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Boolean getHasNewMessage() {
        return hasNewMessage;
    }

    public void setHasNewMessage(Boolean hasNewMessage) {
        this.hasNewMessage = hasNewMessage;
    }

    /**
     * Joins first and last name with one space using string concatenation, so a null part prints
     * as "null"; a first name with a null last name gives "<first> null".
     */
    public String getDriverFullName() {
        return this.driverFirstName + " " + this.driverLastName;
    }
}
