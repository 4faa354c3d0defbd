/*
 * Stores a LatLng column as Gson JSON holding its latitude and longitude fields, and rebuilds the
 * LatLng from that text on read.
 */
package br.com.veltezo.passenger.storage.local;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class LatLngConverter implements PropertyConverter<LatLng, String> {
    @Override
    public LatLng convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, LatLng.class);
    }

    @Override
    public String convertToDatabaseValue(LatLng entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
