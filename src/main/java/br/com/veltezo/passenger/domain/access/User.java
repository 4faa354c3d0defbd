package br.com.veltezo.passenger.domain.access;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.domain.access.address.Address;
import br.com.veltezo.passenger.domain.gson.Exclude;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;

import java.util.List;
import java.util.Locale;

/**
 * The signed-in passenger as GET me returns it, kept as the only row of the USER table with the e-mail of
 * its login. paymentMethods come only from the server; the address is stored in its own table and found
 * again through addressId.
 */
public class User {

    private Long id;

    private String firstName;

    private String lastName;

    private String cpf;

    private String phone;

    private String photo;

    private Double rating;

    private boolean blocked;

    /**
     * Whether the passenger has a usable payment method.
     */
    private Boolean paymentMethod;

    private Boolean emergencyControl;

    private String emergencyName;

    private String emergencyEmail;

    private String emergencyPhone;

    @Exclude
    private Long addressId;

    private Address address;

    private Login login;

    private List<PaymentMethod> paymentMethods;

    /**
     * Set by UserDao when the user is loaded or stored, so getAddress can load the address row.
     */
    private transient DaoSession daoSession;

    public User() {
    }

    public User(Long id, String firstName, String lastName, String cpf, String phone, String photo, Double rating, boolean blocked, Boolean paymentMethod, Boolean emergencyControl, String emergencyName, String emergencyEmail, String emergencyPhone, Long addressId) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.cpf = cpf;
        this.phone = phone;
        this.photo = photo;
        this.rating = rating;
        this.blocked = blocked;
        this.paymentMethod = paymentMethod;
        this.emergencyControl = emergencyControl;
        this.emergencyName = emergencyName;
        this.emergencyEmail = emergencyEmail;
        this.emergencyPhone = emergencyPhone;
        this.addressId = addressId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return firstName + " " + lastName;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Relative to the static image host: id 42 and "a.jpg" give "42/a.jpg". Null without a photo.
     */
    public String getPhotoPath() {
        if (id == null || photo == null) return null;
        return String.format(Locale.ROOT, "%d/%s", id, photo);
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    /**
     * One decimal in the device locale, e.g. 4.85 gives "4,9" in pt-BR. Null without a rating.
     */
    public String getFormattedRating() {
        if (rating == null) return null;
        return String.format(Locale.getDefault(), "%.1f", rating);
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public Boolean getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(Boolean paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public Boolean getEmergencyControl() {
        return emergencyControl;
    }

    public void setEmergencyControl(Boolean emergencyControl) {
        this.emergencyControl = emergencyControl;
    }

    public String getEmergencyName() {
        return emergencyName;
    }

    public void setEmergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
    }

    public String getEmergencyEmail() {
        return emergencyEmail;
    }

    public void setEmergencyEmail(String emergencyEmail) {
        this.emergencyEmail = emergencyEmail;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    /**
     * The address this user came with, or, for a user read from the database, the ADDRESS row
     * that addressId names (null when there is none).
     */
    public Address getAddress() {
        if (address == null && addressId != null && daoSession != null) {
            address = daoSession.getAddressDao().load(addressId);
        }
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Login getLogin() {
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
