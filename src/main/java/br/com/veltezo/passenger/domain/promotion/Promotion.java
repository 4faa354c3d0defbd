/*
 * Parceler-annotated promotion holding only a promocode; its no-arg constructor is the one the
 * Parcelable read path calls.
 */
package br.com.veltezo.passenger.domain.promotion;

import org.parceler.Parcel;

@Parcel
public class Promotion {

    public String promocode;

    public Promotion() {
    }

    public Promotion(String promocode) {
        this.promocode = promocode;
    }

}
