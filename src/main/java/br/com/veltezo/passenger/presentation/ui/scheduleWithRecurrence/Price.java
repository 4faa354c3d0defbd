/*
 * Holds one price option for the recurring-schedule price list. The description texts, passenger
 * count and multiplier are fixed at construction. The amount and the list position can be changed
 * later through setters.
 */
package br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence;

import java.math.BigDecimal;

public class Price {
    private final String priceDescription, priceDescriptionComplement;
    private final Integer quantityPassenger;
    private final Double multiplier;
    /**
     * Unlike the descriptive fields, the amount is mutable, so a recalculated value can replace it
     * in place. PricesAdapter formats it with NumberFormat, which rejects null, so it must be set
     * before binding.
     */
    private BigDecimal price;
    /**
     * Stored independently of any list index; nothing here keeps it in step with PricesAdapter's
     * selection.
     */
    private int position;

    public Price(String priceDescription, BigDecimal price, String priceDescriptionComplement, Integer quantityPassenger, Double multiplier, int position) {
        this.priceDescription = priceDescription;
        this.price = price;
        this.priceDescriptionComplement = priceDescriptionComplement;
        this.quantityPassenger = quantityPassenger;
        this.multiplier = multiplier;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getPriceDescriptionComplement() {
        return priceDescriptionComplement;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public Integer getQuantityPassenger() {
        return quantityPassenger;
    }

    public Double getMultiplier() {
        return multiplier;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
