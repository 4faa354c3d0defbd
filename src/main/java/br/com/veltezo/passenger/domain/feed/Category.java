/*
 * Plain holder pairing a category's numeric id with its name.
 */
package br.com.veltezo.passenger.domain.feed;

public class Category {

    public Long id;

    public String name;
}
