/*
 * Discount kinds read by Voucher: PC formats as a percentage, CY as currency.
 */
package br.com.veltezo.passenger.domain.promotion;

public enum Type {

    PC, CY
}
