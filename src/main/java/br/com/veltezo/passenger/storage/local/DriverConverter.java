/*
 * Stores a Driver column as JSON text using Gson and rebuilds it from that text. A new Gson
 * instance is made for each conversion.
 */
package br.com.veltezo.passenger.storage.local;

import br.com.veltezo.passenger.domain.ride.Driver;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DriverConverter implements PropertyConverter<Driver, String> {
    @Override
    public Driver convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, Driver.class);
    }

    @Override
    public String convertToDatabaseValue(Driver entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
