package br.com.veltezo.passenger.domain.ride;

/**
 * Body of a ride rating: the stars given and the comment text.
 */
public class Rating {

    public float feedback;

    public String commentary;
}
