package br.com.veltezo.passenger.storage.net.utils;

public class ApiConfig {
    public static final String LADY_DRIVER_NAME = "lady-driver";
    public static final String GOOGLE_MAPS_NAME = "google-maps";

    // The system property veltezo.local.host points the back end, the chat-audio store, PubNub, the static image host
    // and the MQTT broker at the stand-ins on that host (stubs/run.sh); without it the app's own addresses stay.
    public static final String LOCAL_HOST = System.getProperty("veltezo.local.host");

    public static String apiUrl(String url) {
        return LOCAL_HOST == null ? url : "http://" + LOCAL_HOST + ":8088";
    }

    public static String chatAudioUrl(String url) {
        return LOCAL_HOST == null ? url : "http://" + LOCAL_HOST + ":8089";
    }

    /** PubNub's origin (host and port); the stand-in speaks plain HTTP, so isSecure tells the scheme. */
    public static String pubNubOrigin(String origin) {
        return LOCAL_HOST == null ? origin : LOCAL_HOST + ":8088";
    }

    public static boolean isSecure() {
        return LOCAL_HOST == null;
    }

    public static String staticUrl(String url) {
        return LOCAL_HOST == null ? url : "http://" + LOCAL_HOST + ":8090";
    }

    public static String mqttUri(String uri) {
        return LOCAL_HOST == null ? uri : "tcp://" + LOCAL_HOST + ":1883";
    }
}
