/*
 * String constants used as lookup keys; every value is distinct, so no two constants can read or
 * overwrite the same entry.
 */
package br.com.veltezo.passenger.storage.local.utils;

public class SharedPrefsKeys {
    /**
     * Kept separate from KEY_LOGIN_CURRENT_EMAIL below: "current-email" and "current-login-email"
     * are different keys, so the two values are stored independently.
     */
    public static final String KEY_CURRENT_EMAIL = "current-email";
    public static final String KEY_AUTHORIZATION = "oauth-authorization";
    public static final String KEY_REFRESH_TOKEN = "oauth-refresh-token";
    public static final String KEY_CLIENT_CREDENTIALS = "oauth-client-credentials";
    public static final String KEY_AVATAR = "avatar";
    /**
     * The three validation-code keys share the "validation-code-personal-data-" prefix and
     * together describe one pending code: its value, its check and its type.
     */
    public static final String KEY_VALIDATION_CODE_PERSONAL_DATA_VALUE = "validation-code-personal-data-value";
    public static final String KEY_VALIDATION_CODE_PERSONAL_DATA_CHECK = "validation-code-personal-data-check";
    public static final String KEY_VALIDATION_CODE_PERSONAL_DATA_TYPE = "validation-code-personal-data-type";
    public static final String KEY_REQUEST_FEEDBACK = "request-feedback";
    public static final String KEY_WATCHDOG_MODE_ENABLED = "watchdog-mode-enabled";
    public static final String KEY_MQTT_CLIENT_CONNECTED = "mqtt-client-connected";
    public static final String KEY_MQTT_CLIENT_UUID = "mqtt-client-uuid";
    public static final String KEY_LAST_DRIVER_LOCATION = "last-driver-location";
    public static final String KEY_LAST_RIDE_ROUTE = "last-ride-route";
    public static final String KEY_PASSENGER_ID = "passenger-id";
    public static final String KEY_CANCELLING_RIDE = "cancelling-ride";
    public static final String KEY_APP_VERSION_NAME = "app-version-name";
    public static final String KEY_NOTIFICATIONS_RECEIVE_PROMOTIONS = "notifications-receive-promotions";
    public static final String KEY_NOTIFICATIONS_RECEIVE_NEWS = "notifications-receive-news";
    public static final String KEY_LOGIN_CURRENT_EMAIL = "current-login-email";
    public static final String KEY_LOGIN_CURRENT_PASSWORD = "current-login-password";
    /**
     * The title, content and timestamp keys form one group of related entries.
     */
    public static final String KEY_INFO_TITLE = "info-title";
    public static final String KEY_INFO_CONTENT = "info-content";
    public static final String KEY_INFO_TIMESTAMP = "info-timestamp";
}
