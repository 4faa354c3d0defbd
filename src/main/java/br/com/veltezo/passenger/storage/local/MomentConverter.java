/*
 * Stores a Moment column by enum constant name. Reading back through valueOf throws on a name that
 * is no longer a constant.
 */
package br.com.veltezo.passenger.storage.local;

import br.com.veltezo.passenger.domain.ride.Moment;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MomentConverter implements PropertyConverter<Moment, String> {
    @Override
    public Moment convertToEntityProperty(String databaseValue) {
        return Moment.valueOf(databaseValue);
    }

    @Override
    public String convertToDatabaseValue(Moment entityProperty) {
        return entityProperty.name();
    }
}
