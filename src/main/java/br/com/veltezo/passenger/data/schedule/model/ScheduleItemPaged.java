package br.com.veltezo.passenger.data.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of schedules. next is null on the last page.
 */
public class ScheduleItemPaged {

    @SerializedName("next")
    public String next;

    @SerializedName("results")
    private List<ScheduleItem> results;

    public List<ScheduleItem> getResults() {
        return results;
    }
}
