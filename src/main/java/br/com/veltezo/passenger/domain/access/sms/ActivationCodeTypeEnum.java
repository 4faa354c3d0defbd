/*
 * Where an ActivationCode is sent: a phone number or an e-mail.
 */
package br.com.veltezo.passenger.domain.access.sms;

public enum ActivationCodeTypeEnum {
    PHONE, EMAIL
}
