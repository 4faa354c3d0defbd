package br.com.veltezo.passenger.domain.tip;

/**
 * One tip page; url is its image.
 */
public class Tip {

    public String url;
}
