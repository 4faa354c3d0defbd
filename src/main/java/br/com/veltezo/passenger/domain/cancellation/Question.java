/*
 * Parcelable cancellation question: a nullable numeric id and its text.
 */
package br.com.veltezo.passenger.domain.cancellation;

import org.parceler.Parcel;

@Parcel
public class Question {
    public Long id;
    public String question;
}
