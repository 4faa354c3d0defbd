/*
 * Gson reads the same JSON shape as the ride notification data, but maps "payload" into a schedule
 * detail.
 */
package br.com.veltezo.passenger.domain.onesignal;

import br.com.veltezo.passenger.data.schedule.model.ScheduleDetail;

import com.google.gson.annotations.SerializedName;

public class NotificationDataScheduler {
    public String type;

    @SerializedName("payload")
    public ScheduleDetail schedule;

}
