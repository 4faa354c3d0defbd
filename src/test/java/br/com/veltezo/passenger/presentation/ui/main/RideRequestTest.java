package br.com.veltezo.passenger.presentation.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.ride.PaymentMethodsFragment;
import br.com.veltezo.passenger.presentation.ui.ride.RouteSelectionActivity;
import br.com.veltezo.passenger.presentation.ui.ride.WaitingFragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.google.maps.android.PolyUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A passenger on the main screen asks for a ride to a searched place and reaches the waiting screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostGeocoder.class, HostActivity.class, HostContext.class})
public class RideRequestTest {

    @Test
    public void searchedDestinationIsRequestedAndWaitedFor() {
        RideHost.host();
        MainActivity main = RideHost.signedInOnPaulista(StandIns.newPassenger());
        // The passenger's place, avatar and pin, and the five cars near her in the area served.
        RideHost.idleUntil(() -> RideHost.map(main).getMarkers().stream().filter(Marker::isVisible).count() == 8, 10000);

        RideHost.click(main, "Para onde vamos?");
        RouteSelectionActivity selection = RideHost.next(main, RouteSelectionActivity.class, 10000);
        assertEquals("Av. Paulista, 1000 - Bela Vista, São Paulo - SP", ((EditText) selection.findViewById(R.id.etOrigin)).getText().toString());
        RideHost.type(selection.findViewById(R.id.etDestination), "Paulista");
        RideHost.click(selection, "MASP");
        RideHost.returnResult(main, selection);

        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof PaymentMethodsFragment, 10000);
        JsonObject estimate = RideHost.call(main, "GET", "/estimate/ride-estimate?origin=-23.564600,-46.652700&destination=-23.561400,-46.655900", null)
                .getAsJsonObject();
        List<LatLng> path = PolyUtil.decode(estimate.getAsJsonObject("route").get("encodedPath").getAsString());
        assertTrue(RideHost.map(main).getPolylines().stream().anyMatch(line -> line.getPoints().equals(path)));
        double fare = estimate.getAsJsonArray("rideTypes").get(0).getAsJsonObject().getAsJsonObject("value").get("taxi").getAsDouble();
        assertTrue(StandIns.texts(main.findViewById(R.id.flContent)).contains(RideHost.money(fare)));
        assertEquals("Dinheiro", ((Spinner) main.findViewById(R.id.spPaymentMethod)).getSelectedItem().toString());

        RideHost.callAndConfirmPickup(main);
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof WaitingFragment, 10000);
        List<JsonObject> rides = RideHost.rides(main);
        assertEquals(1, rides.size());
        JsonObject ride = rides.get(0).getAsJsonObject("ride");
        assertEquals("MASP", ride.get("destination").getAsString());
        assertEquals("Av. Paulista, 1000 - Bela Vista, São Paulo - SP", ride.get("origin").getAsString());
        assertEquals("money", ride.getAsJsonObject("paymentMethod").get("slug").getAsString());
        assertTrue(ride.get("status").isJsonNull());
    }
}
