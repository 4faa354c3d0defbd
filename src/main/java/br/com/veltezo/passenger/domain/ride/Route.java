/*
 * Describes a route of one or two legs, each with its own duration and distance, plus an optional
 * waypoint, an encoded path string and origin and destination locations; the getters add the
 * second leg when it is present.
 */
package br.com.veltezo.passenger.domain.ride;

import br.com.veltezo.passenger.domain.gson.Exclude;
import br.com.veltezo.passenger.domain.location.Location;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Route {
    @SerializedName("duration0")
    public Duration duration;
    @SerializedName("startLocation1")
    public LatLng waypoint;
    @SerializedName("distance1")
    public Distance distance1;
    @SerializedName("distance0")
    public Distance distance;
    @SerializedName("encodedPath")
    public String directions;
    @SerializedName("duration1")
    public Duration duration1;

    @Exclude
    public Location origin;
    @Exclude
    public Location destination;

    public boolean hasWaypoint() {
        return this.waypoint != null;
    }

    public Duration getTotalDuration() {
        // With no second leg, the first duration is returned as is; otherwise the seconds are
        // summed into a new Duration, so 300 and 120 give 420. A null duration alongside a
        // non-null duration1 throws NullPointerException.
        return duration1 == null ? duration : new Duration(duration.seconds + duration1.seconds);
    }

    public Distance getTotalDistance() {
        // Follows the same rule for the meters fields, so 1500 plus 800 gives 2300.
        return distance1 == null ? distance : new Distance(distance.meters + distance1.meters);
    }
}
