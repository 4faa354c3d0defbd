/*
 * Mutable model of one chat message: its text or recorded time, display time and sender name, plus
 * optional links to a ride or a schedule detail.
 */
package br.com.veltezo.passenger.domain.chat;

import br.com.veltezo.passenger.data.schedule.model.ScheduleDetail;
import br.com.veltezo.passenger.domain.ride.Ride;

public class MessageChat {

    private String text;

    private String time;

    /**
     * A message counts as the passenger's until setPassenger(false) is called.
     */
    private boolean isPassenger = true;

    /**
     * Defaults to a text message, and recordTime stays 0 unless it is set.
     */
    private boolean audio = false;

    private long recordTime;

    private String userName;

    /**
     * Either this reference or ride may stay null, since they are set only through plain setters.
     */
    private ScheduleDetail scheduler;

    private Ride ride;

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPassenger(boolean passenger) {
        isPassenger = passenger;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public boolean isPassenger() {
        return isPassenger;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Ride getRide() {
        return ride;
    }

    public void setRide(Ride ride) {
        this.ride = ride;
    }

    public void setScheduler(ScheduleDetail scheduler) {
        this.scheduler = scheduler;
    }

    public ScheduleDetail getScheduler() {
        return scheduler;
    }
}
