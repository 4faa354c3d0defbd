package br.com.veltezo.passenger.presentation.util;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteUtilsTest {

    // (38.5, -120.2), (40.7, -120.95), (43.252, -126.453) in Google's encoded polyline form
    private static final String ROUTE = "_p~iF~ps|U_ulLnnqC_mqNvxq`@";

    @Test
    public void routeIsCutAtThePointClosestToTheCar() {
        List<LatLng> rest = RouteUtils.decodeAndCut(ROUTE, new LatLng(41.9, -123.6));

        assertEquals(2, rest.size());
        assertEquals(43.252, rest.get(1).latitude, 1e-5);
        assertEquals(-126.453, rest.get(1).longitude, 1e-5);
        // the new first point lies on the second leg, between its two ends
        assertEquals(true, rest.get(0).latitude > 40.7 && rest.get(0).latitude < 43.252);
    }

    /** A car east of an east-west leg, or beside a point the route repeats, is placed on the route's nearest point. */
    @Test
    public void routeIsCutOnTheRouteItself() {
        // (-23.55, -46.70), (-23.55, -46.60): one leg from west to east
        List<LatLng> rest = RouteUtils.decodeAndCut("nrvnC~a`|G?_pR", new LatLng(-23.55, -46.50));
        assertEquals(-46.60, rest.get(0).longitude, 1e-5);

        // (-23.55, -46.60) twice, then (-23.45, -46.60)
        rest = RouteUtils.decodeAndCut("nrvnC~pl{G??_pR?", new LatLng(-23.55, -46.50));
        assertEquals(-46.60, rest.get(0).longitude, 1e-5);
    }
}
