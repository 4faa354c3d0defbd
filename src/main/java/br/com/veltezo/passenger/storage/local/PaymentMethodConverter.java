/*
 * Stores a PaymentMethod column as JSON text using Gson, with a new Gson instance for each
 * conversion, and rebuilds the object from that text when read.
 */
package br.com.veltezo.passenger.storage.local;

import br.com.veltezo.passenger.domain.payment.PaymentMethod;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PaymentMethodConverter implements PropertyConverter<PaymentMethod, String> {
    @Override
    public PaymentMethod convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, PaymentMethod.class);
    }

    @Override
    public String convertToDatabaseValue(PaymentMethod object) {
        return new Gson().toJson(object);
    }
}
