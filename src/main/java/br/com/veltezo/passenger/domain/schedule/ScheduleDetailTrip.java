/*
 * Holds one private payment method, with no constructor or accessors exposing it.
 */
package br.com.veltezo.passenger.domain.schedule;

import br.com.veltezo.passenger.domain.payment.PaymentMethod;

public class ScheduleDetailTrip {

    private PaymentMethod paymentMethod;

}
