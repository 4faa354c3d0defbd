package br.com.veltezo.passenger.presentation.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.Spinner;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.about.PricesActivity;
import br.com.veltezo.passenger.presentation.ui.location.CurrentLocationActivity;
import br.com.veltezo.passenger.presentation.ui.ride.PaymentMethodsFragment;
import br.com.veltezo.passenger.presentation.ui.ride.RouteFragment;
import br.com.veltezo.passenger.presentation.ui.ride.RouteOriginConfirmationActivity;
import br.com.veltezo.passenger.presentation.ui.ride.RouteSelectionActivity;
import br.com.veltezo.passenger.presentation.ui.ride.WaitingFragment;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The rules the ride request rests on: where it starts from, what the estimate offers, which flow, and refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostGeocoder.class, HostActivity.class, HostContext.class})
public class RideRequestRulesTest {

    private static final String PAULISTA = "Av. Paulista, 1000 - Bela Vista, São Paulo - SP, 01310-100, Brasil";

    @Before
    public void host() {
        RideHost.host();
    }

    @After
    public void normalFlowForEveryone() {
        StandIns.stub("PUT", "/_stub/toggles", "{\"ride-request-flow\":\"normal\",\"ride-request-flow-minimum-passenger-id\":0}");
    }

    private static MainActivity mainScreen(StandIns.Passenger passenger) {
        MainActivity main = (MainActivity) StandIns.signIn(passenger);
        RideHost.ready(main);
        return main;
    }

    @Test
    public void theCentreButtonCanBeTappedBeforeTheMapIsReady() {
        mainScreen(StandIns.newPassenger());
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = again.create().start().resume().get();

        main.findViewById(R.id.fabCenter).performClick();
        RideHost.ready(main);
    }

    @Test
    public void aClosedMainScreenNoLongerHearsTheUsersEvents() {
        mainScreen(StandIns.newPassenger());
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = again.get();
        again.pause().stop().destroy();

        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.getBroadcastReceiver() == main.mEventsBroadcastReceiver));
    }

    @Test
    public void withoutFixTheCurrentLocationIsSearchedFirst() {
        MainActivity main = mainScreen(StandIns.newPassenger());

        RideHost.click(main, "Para onde vamos?");
        CurrentLocationActivity current = RideHost.next(main, CurrentLocationActivity.class, 10000);
        RideHost.type(current.findViewById(R.id.etSearch), "Paulista");
        RideHost.click(current, "Avenida Paulista, 1000");
        RideHost.clickInDialog("Sim");
        RideHost.returnResult(main, current);
        RouteSelectionActivity selection = RideHost.next(main, RouteSelectionActivity.class, 10000);
        assertEquals("Avenida Paulista, 1000", ((EditText) selection.findViewById(R.id.etOrigin)).getText().toString());
    }

    @Test
    public void estimateListsValidMethodsFirstAndLeadsToThePriceTable() {
        RideHost.place(-23.5646, -46.6527, PAULISTA);
        StandIns.Passenger passenger = StandIns.newPassenger();
        // An earlier ride to MASP, asked for and called off on another device.
        JsonObject earlier = RideHost.asPassenger(passenger, "POST", "/ride", "{\"origin\":\"Av. Paulista, 1000\","
                + "\"passengerOrigin\":{\"latitude\":-23.5646,\"longitude\":-46.6527},\"destination\":\"MASP\","
                + "\"passengerDestination\":{\"latitude\":-23.5614,\"longitude\":-46.6559}}").getAsJsonObject();
        RideHost.asPassenger(passenger, "PUT", "/ride/" + earlier.get("id").getAsLong() + "/cancel?cancellationQuestionId=3", null);
        MainActivity main = mainScreen(passenger);

        RideHost.chooseDestination(main, null, "MASP");
        Spinner methods = main.findViewById(R.id.spPaymentMethod);
        RideHost.idleUntil(() -> methods.getCount() == 3, 10000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < methods.getCount(); i++) shown.add(methods.getItemAtPosition(i).toString());
        assertEquals(List.of("Dinheiro", "Cartão de débito", "Cartão de crédito"), shown);
        assertFalse(((android.widget.ListAdapter) methods.getAdapter()).isEnabled(2));

        main.findViewById(R.id.tvEstimatedPrice).performClick();
        PricesActivity prices = RideHost.next(main, PricesActivity.class, 10000);
        JsonObject table = RideHost.call(main, "GET", "/configuration/prices?latitude=-23.5646&longitude=-46.6527", null).getAsJsonObject();
        boolean surcharge = table.getAsJsonObject("actualSurchargeTax").get("hasSurchargeTax").getAsBoolean();
        JsonObject rates = table.getAsJsonObject(surcharge ? "driverWithSurcharge" : "driver");
        RideHost.idleUntil(() -> StandIns.texts(prices.getWindow().getDecorView()).containsAll(List.of(
                RideHost.money(rates.get("ratePerKilometer").getAsDouble()), RideHost.money(rates.get("ratePerMinute").getAsDouble()),
                RideHost.money(table.getAsJsonObject("cancellation").get(surcharge ? "surchargeCancellationTax" : "cancellationTax").getAsDouble()))), 10000);
    }

    @Test
    public void serverlessFlowFromTheMinimumPassengerIdIsCancelledByItsUid() {
        RideHost.place(-23.5646, -46.6527, PAULISTA);
        StandIns.Passenger passenger = StandIns.newPassenger();
        RideHost.asPassenger(passenger, "PUT", "/favorites/add", "{\"name\":\"MASP\",\"alias\":\"Trabalho\",\"type\":\"WORK\","
                + "\"description\":\"Av. Paulista, 1578 - Bela Vista\",\"coordinates\":{\"latitude\":-23.5614,\"longitude\":-46.6559}}");
        StandIns.stub("PUT", "/_stub/toggles", "{\"ride-request-flow\":\"serverless\",\"ride-request-flow-minimum-passenger-id\":"
                + RideHost.passengerId(passenger) + "}");
        MainActivity main = mainScreen(passenger);

        // The favourite place's shortcut has both ends of the ride: the estimate comes at once.
        RideHost.click(main, "Trabalho");
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof PaymentMethodsFragment, 10000);
        RideHost.callAndConfirmPickup(main);
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof WaitingFragment, 10000);
        JsonObject request = RideHost.rides(main).get(0);
        assertFalse(request.get("uid").isJsonNull());
        assertTrue(request.getAsJsonObject("ride").get("status").isJsonNull());
        assertEquals("Av. Paulista, 1578 - Bela Vista", request.getAsJsonObject("ride").get("destination").getAsString());

        RideHost.click(main, "Cancelar");
        RideHost.idleUntil(() -> RideHost.dialogs().contains("Corrida cancelada"), 10000);
        RideHost.clickInDialog("OK");
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof RouteFragment, 10000);
        assertEquals("Cancelada", RideHost.rides(main).get(0).getAsJsonObject("ride").get("status").getAsString());
    }

    @Test
    public void normalFlowBelowTheMinimumPassengerId() {
        RideHost.place(-23.5646, -46.6527, PAULISTA);
        StandIns.Passenger passenger = StandIns.newPassenger();
        StandIns.stub("PUT", "/_stub/toggles", "{\"ride-request-flow\":\"serverless\",\"ride-request-flow-minimum-passenger-id\":"
                + (RideHost.passengerId(passenger) + 1) + "}");
        MainActivity main = mainScreen(passenger);

        RideHost.chooseDestination(main, "Paulista", "MASP");
        RideHost.callAndConfirmPickup(main);
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof WaitingFragment, 10000);
        assertTrue(RideHost.rides(main).get(0).get("uid").isJsonNull());
    }

    @Test
    public void outsideTheAreaNoRouteIsOffered() {
        RideHost.place(-23.9681, -46.3334, "Av. Ana Costa, 300 - Gonzaga, Santos - SP, 11060-001, Brasil");
        MainActivity main = mainScreen(StandIns.newPassenger());

        RideHost.click(main, "Para onde vamos?");
        RideHost.idleUntil(() -> StandIns.texts(main.getWindow().getDecorView()).contains(main.getString(R.string.msg_availability)), 10000);
        assertNull(RideHost.startedOfType(main, RouteSelectionActivity.class));
    }

    @Test
    public void refusedRequestsShowTheAppsDialogs() {
        RideHost.place(-23.5646, -46.6527, PAULISTA);
        MainActivity main = mainScreen(StandIns.newPassenger());

        // From Interlagos no driver is near: the server answers 400.
        RideHost.click(main, "Para onde vamos?");
        RouteSelectionActivity selection = RideHost.next(main, RouteSelectionActivity.class, 10000);
        RideHost.type(selection.findViewById(R.id.etOrigin), "Interlagos");
        RideHost.click(selection, "Autódromo de Interlagos");
        RideHost.idleUntil(() -> "Autódromo de Interlagos".contentEquals(((EditText) selection.findViewById(R.id.etOrigin)).getText()), 10000);
        RideHost.type(selection.findViewById(R.id.etDestination), "Paulista");
        RideHost.click(selection, "MASP");
        RideHost.returnResult(main, selection);
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof PaymentMethodsFragment, 10000);
        RideHost.callAndConfirmPickup(main);
        RideHost.idleUntil(() -> RideHost.dialogs().contains(main.getString(R.string.error_ride_request_no_drivers)), 10000);
        RideHost.clickInDialog("OK");

        // The pin moved south, out of the area served: the server answers 403, and the app goes back to the map.
        main.findViewById(R.id.btCall).performClick();
        RouteOriginConfirmationActivity pickup = RideHost.next(main, RouteOriginConfirmationActivity.class, 10000);
        HostGeocoder.know(-23.7800, -46.6969, "Estrada da Colônia, 5000 - Parelheiros, São Paulo - SP, 04890-000, Brasil");
        android.view.View map = pickup.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        RideHost.idleUntil(() -> map.getWidth() > 0 && RideHost.map(pickup).getCameraPosition().zoom > 10, 10000);
        RideHost.drag(map, 0, -4000);
        RideHost.idleUntil(() -> "Estrada da Colônia, 5000 - Parelheiros, São Paulo - SP".contentEquals(
                ((android.widget.TextView) pickup.findViewById(R.id.tvDescription)).getText()), 10000);
        pickup.findViewById(R.id.btReady).performClick();
        RideHost.returnResult(main, pickup);
        RideHost.idleUntil(() -> RideHost.dialogs().contains(main.getString(R.string.error_ride_unavailable_region)), 10000);
        RideHost.clickInDialog("OK");
        RideHost.idleUntil(() -> RideHost.fragment(main) instanceof RouteFragment, 10000);
        assertTrue(RideHost.rides(main).isEmpty());
    }

    @Test
    public void blockedPassengerCannotAsk() {
        RideHost.place(-23.5646, -46.6527, PAULISTA);
        StandIns.Passenger passenger = StandIns.newPassenger();
        StandIns.stub("PUT", "/_stub/passenger/" + RideHost.passengerId(passenger) + "/blocked", "{\"blocked\":true}");
        MainActivity main = mainScreen(passenger);

        RideHost.click(main, "Para onde vamos?");
        RideHost.idleUntil(() -> RideHost.dialogs().contains(main.getString(R.string.dialog_blocked_title)), 10000);
        assertNull(RideHost.startedOfType(main, RouteSelectionActivity.class));
    }
}
