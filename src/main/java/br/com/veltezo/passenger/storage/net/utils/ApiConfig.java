package br.com.veltezo.passenger.storage.net.utils;

public class ApiConfig {
    public static final String LADY_DRIVER_NAME = "lady-driver";
    public static final String GOOGLE_MAPS_NAME = "google-maps";
}
