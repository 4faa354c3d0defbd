package br.com.veltezo.passenger.domain.ride;

import br.com.veltezo.passenger.domain.payment.PaymentMethod;

import java.util.List;

import org.parceler.Parcel;

/**
 * Answer of the ride estimate: the route and what the passenger can choose for it.
 */
@Parcel
public class Estimate {

    public Route route;

    public List<PaymentMethod> paymentMethods;

    public List<Type> rideTypes;

    public Boolean rideWithBonus;
}
