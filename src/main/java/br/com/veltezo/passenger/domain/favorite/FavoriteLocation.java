/*
 * Holds one saved place as a mutable bean that Parceler copies through its getters and setters.
 * Its display name can fall back to the classification's label, and it converts to a plain
 * Location for map and route use. Any field may be null. It is filled either by the no-argument
 * constructor plus setters or by the five-argument constructor.
 */
package br.com.veltezo.passenger.domain.favorite;

import android.content.Context;
import android.text.TextUtils;

import br.com.veltezo.passenger.domain.location.Location;

import com.google.android.gms.maps.model.LatLng;

import org.parceler.Parcel;

/**
 * A saved place, kept in the FAVORITE_LOCATION table and synced with /favorites (FavoriteResponse
 * is its wire form).
 */
@Parcel(Parcel.Serialization.BEAN)
public class FavoriteLocation {

    private Long id;

    private String name;

    private String description;

    /**
     * Supplies the nameRes label that getName(Context) shows when name is empty; may be null.
     */
    private LocationClassification classification;

    private LatLng coordinates;

    public FavoriteLocation() {
    }

    public FavoriteLocation(Long id, String name, String description, LocationClassification classification, LatLng coordinates) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.classification = classification;
        this.coordinates = coordinates;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Falls back to the classification's label (nameRes) for an unnamed place. Null when there is
     * neither.
     */
    public String getName(Context context) {
        // TextUtils.isEmpty treats both null and "" as unnamed, so an empty name also falls back.
        // The context is only touched on that path.
        if (!TextUtils.isEmpty(name)) return name;
        return classification == null ? null : context.getString(classification.nameRes);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public LocationClassification getClassification() {
        return classification;
    }

    public void setClassification(LocationClassification classification) {
        this.classification = classification;
    }

    public LatLng getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(LatLng coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * Null while the place has no coordinates yet.
     */
    public Location toLocation() {
        // Passes description, not name, as the Location's text. Id and classification are dropped,
        // so the returned Location has a null id.
        return coordinates == null ? null : new Location(description, coordinates);
    }
}
