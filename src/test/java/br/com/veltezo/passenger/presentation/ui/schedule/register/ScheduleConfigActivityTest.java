/*
 * Drives ride scheduling end to end, from the main screen's schedule button through route, pickup
 * and config screens, then reads back what the server stored. One test picks tomorrow, a time, a
 * cheaper suggested slot, a favourite driver and cash payment. Another shows a too-distant date
 * refused while the screen stays open, and a region with no prices closing the screen. A third
 * schedules a ride for a registered kiddo. Each activity result is handed back by hand with
 * receiveResult, because Robolectric does not deliver it.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.register;

import static br.com.veltezo.passenger.presentation.ui.schedule.ScheduleRuns.PAULISTA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.favorite.LocationSearchActivity;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoActivity;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.presentation.ui.schedule.ScheduleRuns;

import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleConfigActivityTest {

    @Test
    public void rideScheduledForTomorrowWithAFavouriteDriverAtACheaperTime() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        // Driver 501 is made a favourite first; the menu entry Ana Souza picked later must map to
        // that id in the stored schedule.
        ScheduleRuns.favorite(passenger, 501);
        MainActivity main = ScheduleRuns.located((MainActivity) StandIns.signIn(passenger), PAULISTA);
        Activity confirm = ScheduleRuns.route(main, R.id.btCallScheduleVelteZo, "Ibirapuera", "Parque Ibirapuera");
        // Tapping the pickup description opens a place search. The chosen place replaces the
        // origin, so the stored origin is MASP and not the Paulista address used for the route.
        confirm.findViewById(R.id.tvDescription).performClick();
        Activity search = ScheduleRuns.next(confirm, LocationSearchActivity.class);
        ScheduleRuns.search(search, R.id.etSearch, "MASP Paulista", R.id.rvLocations, "MASP");
        shadowOf(confirm).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        StandIns.idleUntil(() -> "MASP".equals(ScheduleRuns.text(confirm, R.id.tvDescription)), 5000);
        // The ready button first asks for the trip kind, and the one-way button must be tapped
        // before the config screen starts.
        ScheduleRuns.click(ScheduleRuns.dialog(confirm.findViewById(R.id.btReady)::performClick, R.id.oneTripButton), R.id.oneTripButton);
        ScheduleConfigActivity config = ScheduleRuns.next(confirm, ScheduleConfigActivity.class);
        // Waits for the price to show before any control on the config screen is tapped.
        StandIns.idleUntil(() -> ScheduleRuns.text(config, R.id.textPrice).length() > 0, 10000);

        config.findViewById(R.id.textTomorrow).performClick();
        config.findViewById(R.id.textAddTime).performClick();
        // 9:30 tomorrow is chosen, and the cheaper-options list then offers 10:00 on that day,
        // found by its dd/MM text followed by "às 10:00".
        ScheduleRuns.pickTime(config, 9, 30);
        // Only the day of tomorrowAtTen is used; its hour is never set, and 10:00 comes from the
        // row text and the stored-date check.
        Calendar tomorrowAtTen = Calendar.getInstance();
        tomorrowAtTen.add(Calendar.DATE, 1);
        View cheaper = ScheduleRuns.row(config.findViewById(R.id.recyclerOptionsCheapest), new SimpleDateFormat("dd/MM").format(tomorrowAtTen.getTime()) + " às 10:00");
        String price = ((TextView) cheaper.findViewById(R.id.textValue)).getText().toString();
        cheaper.performClick();
        // Taking the cheaper slot must copy its price into the main price field.
        StandIns.idleUntil(() -> price.equals(ScheduleRuns.text(config, R.id.textPrice)), 5000);

        // button1 is the dialog's positive button; after it is tapped, the favourite drivers show
        // as a popup menu.
        Dialog favorites = ScheduleRuns.dialog(config.findViewById(R.id.btCallFavorite)::performClick, android.R.id.button1);
        ScheduleRuns.click(favorites, android.R.id.button1);
        ScheduleRuns.pickFromMenu("Ana Souza");
        ScheduleRuns.pay(config.findViewById(R.id.spPaymentMethodSchedule), "money");
        // Calling asks for confirmation, and confirming shows a second dialog with the
        // trip_schedule text; the result action is checked after that dialog is dismissed.
        Dialog sure = ScheduleRuns.dialog(config.findViewById(R.id.btCall)::performClick, android.R.id.button1);
        Dialog done = ScheduleRuns.dialog(() -> ScheduleRuns.click(sure, android.R.id.button1), android.R.id.button1);
        assertTrue(ScheduleRuns.texts(done).contains(config.getString(R.string.trip_schedule)));
        ScheduleRuns.click(done, android.R.id.button1);
        assertEquals(ScheduleConfigActivity.ACTION_SCHEDULE_SUCCESS, shadowOf(config).getResultIntent().getAction());

        JsonObject stored = ScheduleRuns.of(passenger).get(0).getAsJsonObject();
        // Comparing day of year plus hour and minute checks that the stored ride date is tomorrow
        // at 10:00 in the default time zone, ignoring seconds.
        assertEquals(tomorrowAtTen.get(Calendar.DAY_OF_YEAR) + " 10:00", new SimpleDateFormat("D HH:mm").format(new Date(stored.get("rideDate").getAsLong())));
        // The stored amount is formatted like the screen's price, so any rounding difference fails
        // the comparison.
        assertEquals(price, NumberFormat.getCurrencyInstance().format(stored.get("amount").getAsDouble()));
        assertEquals("MASP", stored.get("origin").getAsString());
        assertEquals("Parque Ibirapuera", stored.get("destination").getAsString());
        assertEquals("OFFER", stored.get("status").getAsString());
        assertEquals(501, stored.getAsJsonObject("driver").get("id").getAsLong());
        assertEquals("money", stored.getAsJsonObject("paymentMethod").get("slug").getAsString());
    }

    @Test
    public void aServerFailureClosesTheScreenWhileARefusedDateKeepsIt() {
        MainActivity main = ScheduleRuns.located((MainActivity) StandIns.signIn(StandIns.newPassenger()), PAULISTA);
        Activity confirm = ScheduleRuns.route(main, R.id.btCallScheduleVelteZo, "Ibirapuera", "Parque Ibirapuera");
        ScheduleRuns.click(ScheduleRuns.dialog(confirm.findViewById(R.id.btReady)::performClick, R.id.oneTripButton), R.id.oneTripButton);
        ScheduleConfigActivity config = ScheduleRuns.next(confirm, ScheduleConfigActivity.class);
        StandIns.idleUntil(() -> ScheduleRuns.text(config, R.id.textPrice).length() > 0, 10000);
        // The other-day button opens the platform DatePickerDialog, and the day is set on its
        // DatePicker directly, 40 days ahead.
        DatePickerDialog day = (DatePickerDialog) ScheduleRuns.dialog(config.findViewById(R.id.textOtherDay)::performClick, android.R.id.button1);
        Calendar farAway = Calendar.getInstance();
        farAway.add(Calendar.DATE, 40);
        day.getDatePicker().updateDate(farAway.get(Calendar.YEAR), farAway.get(Calendar.MONTH), farAway.get(Calendar.DAY_OF_MONTH));
        ScheduleRuns.click(day, android.R.id.button1);
        config.findViewById(R.id.textAddTime).performClick();
        // The refusal only shows once the time is picked, so the dialog wait wraps pickTime. The
        // config screen then stays open with the call button disabled.
        Dialog refused = ScheduleRuns.dialog(() -> ScheduleRuns.pickTime(config, 10, 0), android.R.id.button1);
        assertTrue(ScheduleRuns.texts(refused).contains("Os agendamentos são aceitos para até 30 dias."));
        ScheduleRuns.click(refused, android.R.id.button1);
        assertFalse(config.isFinishing());
        assertFalse(config.findViewById(R.id.btCall).isEnabled());

        // A second route starting from the Gonzaga search result, for which the server has no
        // price table.
        Activity outside = ScheduleRuns.route(main, R.id.btCallScheduleVelteZo, "Gonzaga Santos", "Praia do Gonzaga", "Ibirapuera", "Parque Ibirapuera");
        ScheduleConfigActivity[] noPrices = new ScheduleConfigActivity[1];
        // next runs inside the dialog action because the failure dialog can show as soon as the
        // screen starts; ScheduleRuns.dialog only counts dialogs shown after its action began.
        Dialog failed = ScheduleRuns.dialog(() -> {
            outside.findViewById(R.id.btReady).performClick();
            noPrices[0] = ScheduleRuns.next(outside, ScheduleConfigActivity.class);
        }, android.R.id.button1);
        assertTrue(ScheduleRuns.texts(failed).contains("Não há tabela de preços para esta região."));
        ScheduleRuns.click(failed, android.R.id.button1);
        StandIns.idleUntil(noPrices[0]::isFinishing, 5000);
    }

    @Test
    public void aKiddosRideIsPricedAsADependantsAndHeldForThatKiddo() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        // The kiddo is registered with the passenger's own login before this device signs in, so
        // the kiddo list already holds Bia Souza.
        String bia = ScheduleRuns.kiddo(passenger, "Bia Souza", StandIns.newCpf());
        MainActivity main = ScheduleRuns.located((MainActivity) StandIns.signIn(passenger), PAULISTA);
        // The kiddos type button leads to picking a kiddo first, and the kiddo screen's result
        // must reach the main screen before the route starts.
        Dialog type = ScheduleRuns.dialog(main.findViewById(R.id.constraintSchedule)::performClick, R.id.btCallScheduleLadyKiddos);
        ScheduleRuns.click(type, R.id.btCallScheduleLadyKiddos);
        KiddoActivity kiddos = ScheduleRuns.next(main, KiddoActivity.class);
        ScheduleRuns.row(kiddos.findViewById(R.id.listKiddos), "Bia Souza").performClick();
        StandIns.idleUntil(kiddos::isFinishing, 5000);
        shadowOf(main).receiveResult(kiddos.getIntent(), shadowOf(kiddos).getResultCode(), shadowOf(kiddos).getResultIntent());
        // This overload skips the type popup, already handled above, and passes the default
        // Paulista origin explicitly.
        Activity confirm = ScheduleRuns.route(main, "Paulista 1000", "Avenida Paulista, 1000", "Ibirapuera", "Parque Ibirapuera");
        ScheduleRuns.click(ScheduleRuns.dialog(confirm.findViewById(R.id.btReady)::performClick, R.id.oneTripButton), R.id.oneTripButton);
        ScheduleConfigActivity config = ScheduleRuns.next(confirm, ScheduleConfigActivity.class);
        StandIns.idleUntil(() -> ScheduleRuns.text(config, R.id.textPrice).length() > 0, 10000);
        String price = ScheduleRuns.text(config, R.id.textPrice);

        ScheduleRuns.pay(config.findViewById(R.id.spPaymentMethodSchedule), "money");
        Dialog sure = ScheduleRuns.dialog(config.findViewById(R.id.btCall)::performClick, android.R.id.button1);
        ScheduleRuns.click(ScheduleRuns.dialog(() -> ScheduleRuns.click(sure, android.R.id.button1), android.R.id.button1), android.R.id.button1);
        JsonObject stored = ScheduleRuns.of(passenger).get(0).getAsJsonObject();
        // The stored schedule must carry the kiddo's id, and its amount must match the price the
        // config screen showed.
        assertEquals(bia, stored.get("dependentId").getAsString());
        assertEquals(price, NumberFormat.getCurrencyInstance().format(stored.get("amount").getAsDouble()));
    }
}
