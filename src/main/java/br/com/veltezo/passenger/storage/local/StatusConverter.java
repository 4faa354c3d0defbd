/*
 * Stores a Status column by enum constant name. Reading back through valueOf throws on a name that
 * is no longer a constant.
 */
package br.com.veltezo.passenger.storage.local;

import br.com.veltezo.passenger.domain.ride.Status;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StatusConverter implements PropertyConverter<Status, String> {
    @Override
    public Status convertToEntityProperty(String databaseValue) {
        return Status.valueOf(databaseValue);
    }

    @Override
    public String convertToDatabaseValue(Status entityProperty) {
        return entityProperty.name();
    }
}
