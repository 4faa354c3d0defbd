/*
 * Promotion-side city model whose name field maps by its own name.
 */
package br.com.veltezo.passenger.domain.promotion;

public class City {

    public String name;

}
