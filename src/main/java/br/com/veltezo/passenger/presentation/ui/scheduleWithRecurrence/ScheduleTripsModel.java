/*
 * Groups the outbound and return date lists of a recurring trip with its origin and destination.
 * The values are set only in the constructor and read afterward. The lists are kept by reference,
 * so changes made through a getter's result reach the model.
 */
package br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence;

import br.com.veltezo.passenger.domain.location.Location;

import java.util.Date;
import java.util.List;

public class ScheduleTripsModel {

    private List<Date> goingDates;

    private List<Date> backDates;

    private Location origin, destination;

    public ScheduleTripsModel(List<Date> goingDates,
                              List<Date> backDates,
                              Location origin,
                              Location destination) {
        this.goingDates = goingDates;
        this.backDates = backDates;
        this.origin = origin;
        this.destination = destination;
    }

    public List<Date> getGoingDates() {
        return goingDates;
    }

    public List<Date> getBackDates() {
        return backDates;
    }

    public Location getOrigin() {
        return origin;
    }

    public Location getDestination() {
        return destination;
    }
}
