package br.com.veltezo.passenger.domain.ride;

import org.parceler.Parcel;

import java.util.Locale;

/**
 * The driver of a ride or schedule. Not domain.price.Driver, which holds the price rates.
 */
@Parcel
public class Driver {

    public Long id;
    public String firstName;
    public String lastName;
    public String photo;
    public Double rating;
    public String phone;
    public String carBrand;
    public String carModel;
    public String carColor;
    public String licensePlate;
    public boolean favorite;

    public Driver() {
    }

    public Long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public String getFullName() {
        return firstName + " " + lastName;
    }

    /**
     * For example "Fiat Uno / Prata".
     */
    public String getCar() {
        return carBrand + " " + carModel + " / " + carColor;
    }

    public String getCarWithPlate() {
        return getCar() + " " + licensePlate;
    }

    /**
     * One decimal in the device locale, e.g. 4.85 gives "4,9" in pt-BR. Null without a rating.
     */
    public String getFormattedRating() {
        if (rating == null) return null;
        return String.format(Locale.getDefault(), "%.1f", rating);
    }

    /**
     * Relative to the static image host, like Kiddo.getPhotoPath: id 7 and "a.jpg" give "7/a.jpg".
     */
    public String getPhotoPath() {
        if (id == null || photo == null) return null;
        return String.format(Locale.ROOT, "%d/%s", id, photo);
    }
}
