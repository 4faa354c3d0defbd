/*
 * Holds the MQTT broker URI, the client id format and the topic strings shared by the MQTT code.
 * The %d and %s patterns are filled with String.format, and the ALL variants use the MQTT
 * single-level wildcard + to cover every driver or ride at once.
 */
package br.com.veltezo.passenger.storage.net.utils;

public final class MqttConfig {
    public static final String SERVER_URI = "tcp://broker.passenger-app.example:1883";
    public static final String CLIENT_ID_PATTERN = "passenger-%s-nat";
    public static final String TAG = "MQTT";
    /**
     * String.format with 42 gives "driver/42".
     */
    public static final String TOPIC_DRIVER_LOCATION_PATTERN = "driver/%d";
    public static final String TOPIC_DRIVER_LOCATION_PATTERN_ALL = "driver/+";
    public static final String TOPIC_RIDE_ROOM_DRIVER_PATTERN = "ride/%d/room/driver";
    public static final String TOPIC_RIDE_ROOM_PASSENGER_PATTERN = "ride/%d/room/passenger";
    public static final String TOPIC_RIDE_ROOM_PASSENGER_PATTERN_ALL = "ride/+/room/passenger";
    public static final String TOPIC_RIDE_ROUTING_PATTERN = "ride/%d/routing";
    public static final String TOPIC_RIDE_ROUTING_PATTERN_ALL = "ride/+/routing";
    /**
     * MqttConnectCompleteCallback matches the filled-in segment only when it is all digits.
     */
    public static final String TOPIC_EVENTS_USER = "events/user/%s";

    public static final String TOPIC_PUSH_NOTIFICATION = "monitor/push";
    public static final String TOPIC_MONITOR_HTTP = "monitor/http";
    public static final String TOPIC_MONITOR_NAV = "monitor/nav";
    public static final String TOPIC_MONITOR_ACTION = "monitor/action";
}
