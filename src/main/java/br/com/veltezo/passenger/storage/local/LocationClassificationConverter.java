/*
 * Stores a LocationClassification column as the enum constant's name. valueOf throws on any name
 * it does not know, so renaming a constant breaks reading rows saved earlier.
 */
package br.com.veltezo.passenger.storage.local;

import br.com.veltezo.passenger.domain.favorite.LocationClassification;

import org.greenrobot.greendao.converter.PropertyConverter;

public class LocationClassificationConverter implements PropertyConverter<LocationClassification, String> {
    @Override
    public LocationClassification convertToEntityProperty(String databaseValue) {
        return LocationClassification.valueOf(databaseValue);
    }

    @Override
    public String convertToDatabaseValue(LocationClassification entityProperty) {
        return entityProperty.name();
    }
}
