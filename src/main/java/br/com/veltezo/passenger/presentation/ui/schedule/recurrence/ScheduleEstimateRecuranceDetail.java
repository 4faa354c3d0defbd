/*
 * Mutable holder for a recurring schedule's price estimate: passenger count, value per passenger,
 * estimated total and a multiplier, each set and read through plain accessors with nothing
 * computed between them, so the total is never derived from the other fields here.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.recurrence;

import java.math.BigDecimal;

public class ScheduleEstimateRecuranceDetail {


    /**
     * Boxed and without an initializer, so this reads as null until set, and unboxing it earlier
     * throws.
     */
    private Integer quantityPassenger;
    /**
     * Both money fields start at zero, so a read before any setter returns zero rather than null;
     * the setters still accept null and replace that default.
     */
    private BigDecimal valuePerPassenger = BigDecimal.ZERO;
    private BigDecimal valueEstimateTotal = BigDecimal.ZERO;
    /**
     * Also boxed and null until set, like the passenger count.
     */
    private Double multiplier;


    public Integer getQuantityPassenger() {
        return quantityPassenger;
    }

    public void setQuantityPassenger(Integer quantityPassenger) {
        this.quantityPassenger = quantityPassenger;
    }

    public BigDecimal getValuePerPassenger() {
        return valuePerPassenger;
    }

    public void setValuePerPassenger(BigDecimal valuePerPassenger) {
        this.valuePerPassenger = valuePerPassenger;
    }

    public BigDecimal getValueEstimateTotal() {
        return valueEstimateTotal;
    }

    public void setValueEstimateTotal(BigDecimal valueEstimateTotal) {
        this.valueEstimateTotal = valueEstimateTotal;
    }

    public Double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(Double multiplier) {
        this.multiplier = multiplier;
    }
}
