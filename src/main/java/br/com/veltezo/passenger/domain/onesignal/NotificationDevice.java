/*
 * Bundles the ids, the app version and the Device details for push registration. Gson writes
 * userId under the JSON key "token", not "userId".
 */
package br.com.veltezo.passenger.domain.onesignal;

import com.google.gson.annotations.SerializedName;

public class NotificationDevice {
    @SerializedName("token")
    public String userId;

    public String pushToken;
    public String appVersion;
    public Device device;

    public NotificationDevice(String userId, String pushToken, Device device, String appVersion) {
        this.userId = userId;
        this.pushToken = pushToken;
        this.device = device;
        this.appVersion = appVersion;
    }
}
