/*
 * Tests the recurring-trip setup screen under Robolectric. opened signs a passenger in, routes
 * from Paulista to Ibirapuera, picks the week option and waits for the four price rows. Each test
 * then changes one input: the going time, the days in the calendar picker, or the companions added
 * by CPF. It reads prices back through price, which parses the row's currency text, so later
 * prices can be compared with earlier ones. Prices, names and button states appear asynchronously,
 * so each read of a changed value is behind a StandIns.idleUntil poll capped at 10000.
 */
package br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence;

import static br.com.veltezo.passenger.presentation.ui.schedule.ScheduleRuns.PAULISTA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.presentation.ui.schedule.ScheduleRuns;

import com.savvi.rangedatepicker.CalendarPickerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleWithRecurrenceConfigActivityTest {

    @Test
    public void weekOfRoundTripsBookedForTwoWithAFriendFoundByCpf() {
        StandIns.Passenger friend = StandIns.newPassenger();
        StandIns.Passenger passenger = StandIns.newPassenger();
        // opened returns only after the price list holds four rows, so the rows read below exist.
        ScheduleWithRecurrenceConfigActivity config = opened(passenger);
        RecyclerView prices = config.findViewById(R.id.pricesList);

        // out at 06:30, a full-price hour: the estimate reads only its hour, though the app sends it on today's date
        double atOne = price(ScheduleRuns.row(prices, config.getString(R.string.lbl_normal_price)));
        config.findViewById(R.id.goingScheduleTime).performClick();
        ScheduleRuns.pickTime(config, 6, 30);
        StandIns.idleUntil(() -> price(ScheduleRuns.row(prices, config.getString(R.string.lbl_normal_price))) > atOne, 10000);
        // With the default days still selected, this is the price the second test divides by four
        // to get the price of one day.
        double fourDays = price(ScheduleRuns.row(prices, config.getString(R.string.lbl_normal_price)));
        // The dialog is reached through its confirm button, which opening the weekly picker must
        // show.
        Dialog picker = ScheduleRuns.dialog(config.findViewById(R.id.weeklyScheduleTextButton)::performClick, R.id.confirmButton);
        CalendarPickerView calendar = picker.findViewById(R.id.calendarView);
        List<Date> offered = calendar.getSelectedDates();
        // The day after the last preselected date is added as a fifth day.
        Calendar fifth = Calendar.getInstance();
        fifth.setTime(offered.get(offered.size() - 1));
        fifth.add(Calendar.DATE, 1);
        ScheduleRuns.tapDay(calendar, fifth.getTime());
        ScheduleRuns.click(picker, R.id.confirmButton);
        // Five days, each a round trip, give 5 × 2 = 10 trips in the button text.
        assertTrue(ScheduleRuns.text(config, R.id.weeklyScheduleTextButton).endsWith("Total Viagens: 10"));
        // The normal price must move away from the four-day figure once the fifth day is
        // confirmed.
        StandIns.idleUntil(() -> price(ScheduleRuns.row(prices, config.getString(R.string.lbl_normal_price))) != fourDays, 10000);

        // The one-more-person row opens the dialog for a single companion's CPF.
        Dialog add = ScheduleRuns.dialog(ScheduleRuns.row(prices, config.getString(R.string.lbl_more_one_person))::performClick, R.id.cpfOneInput);
        ((EditText) add.findViewById(R.id.cpfOneInput)).setText(friend.cpf);
        // The label fills only after the typed CPF has been resolved to a person, so the wait
        // comes before the checkbox.
        StandIns.idleUntil(() -> "Ana Souza".contentEquals(((TextView) add.findViewById(R.id.personOneLabel)).getText()), 10000);
        ((CheckBox) add.findViewById(R.id.agreeCheckBox)).performClick();
        // Confirm is enabled only once the name is shown and the terms box is ticked.
        assertTrue(add.findViewById(R.id.confirmButton).isEnabled());
        ScheduleRuns.click(add, R.id.confirmButton);
        // Read after the companion is confirmed, so the row now shows the per-passenger price used
        // in the total check.
        double perPassenger = price(ScheduleRuns.row(prices, config.getString(R.string.lbl_more_one_person)));
        ScheduleRuns.pay(config.findViewById(R.id.spPaymentMethodSchedule), "money");
        Dialog sure = ScheduleRuns.dialog(config.findViewById(R.id.reserveButton)::performClick, android.R.id.button1);
        // The positive button of the reserve confirmation opens the success dialog, whose own
        // positive button is awaited.
        Dialog done = ScheduleRuns.dialog(() -> ScheduleRuns.click(sure, android.R.id.button1), android.R.id.button1);
        assertTrue(ScheduleRuns.texts(done).contains(config.getString(R.string.trip_schedules)));
        ScheduleRuns.click(done, android.R.id.button1);
        // Closing the success dialog must leave ACTION_SCHEDULE_SUCCESS as the screen's result
        // action.
        assertEquals(ScheduleWithRecurrenceConfigActivity.ACTION_SCHEDULE_SUCCESS, shadowOf(config).getResultIntent().getAction());

        JsonArray held = ScheduleRuns.of(passenger);
        // One held ride per trip: 10, matching the button text.
        assertEquals(10, held.size());
        double total = 0;
        for (JsonElement e : held) {
            JsonObject ride = e.getAsJsonObject();
            // Every ride lists the friend as its only companion.
            assertEquals(ScheduleRuns.userId(friend), ride.getAsJsonArray("companions").get(0).getAsLong());
            assertEquals(1, ride.getAsJsonArray("companions").size());
            total += ride.get("amount").getAsDouble();
        }
        // The ten amounts together must equal two passengers at the shown per-passenger price,
        // within 0.05 to absorb rounding in each amount.
        assertEquals(2 * perPassenger, total, 0.05);
    }

    @Test
    public void theDaysCanBeConfirmedOnlyWhileOneIsChosen() {
        ScheduleWithRecurrenceConfigActivity config = opened(StandIns.newPassenger());
        RecyclerView prices = config.findViewById(R.id.pricesList);
        double fourDays = price(ScheduleRuns.row(prices, config.getString(R.string.lbl_normal_price)));

        Dialog picker = ScheduleRuns.dialog(config.findViewById(R.id.weeklyScheduleTextButton)::performClick, R.id.confirmButton);
        CalendarPickerView calendar = picker.findViewById(R.id.calendarView);
        List<Date> offered = calendar.getSelectedDates();
        // Tapping each preselected day unselects it, so none remain chosen.
        for (Date day : offered) {
            ScheduleRuns.tapDay(calendar, day);
        }
        // With no day chosen, confirm is disabled.
        assertFalse(picker.findViewById(R.id.confirmButton).isEnabled());
        ScheduleRuns.tapDay(calendar, offered.get(0));
        assertTrue(picker.findViewById(R.id.confirmButton).isEnabled());
        ScheduleRuns.click(picker, R.id.confirmButton);
        // One day makes a single round trip, so two trips.
        StandIns.idleUntil(() -> ScheduleRuns.text(config, R.id.weeklyScheduleTextButton).endsWith("Total Viagens: 2"), 10000);
        // One day's normal price × 4 must match the four-day price within half a cent.
        StandIns.idleUntil(() -> Math.abs(price(ScheduleRuns.row(prices, config.getString(R.string.lbl_normal_price))) * 4 - fourDays) < 0.005, 10000);
    }

    @Test
    public void aCorrectedFirstCpfStillLetsTwoFriendsBeConfirmed() {
        StandIns.Passenger first = StandIns.newPassenger();
        StandIns.Passenger second = StandIns.newPassenger();
        ScheduleWithRecurrenceConfigActivity config = opened(StandIns.newPassenger());
        RecyclerView prices = config.findViewById(R.id.pricesList);

        // The more-two-person row opens a dialog with two CPF fields, and each field gets its own
        // name label.
        Dialog add = ScheduleRuns.dialog(ScheduleRuns.row(prices, config.getString(R.string.lbl_more_two_person))::performClick, R.id.cpfOneInput);
        EditText cpfOne = add.findViewById(R.id.cpfOneInput);
        cpfOne.setText(first.cpf);
        StandIns.idleUntil(() -> ((TextView) add.findViewById(R.id.personOneLabel)).length() > 0, 10000);
        ((EditText) add.findViewById(R.id.cpfTwoInput)).setText(second.cpf);
        StandIns.idleUntil(() -> ((TextView) add.findViewById(R.id.personTwoLabel)).length() > 0, 10000);
        ((CheckBox) add.findViewById(R.id.agreeCheckBox)).performClick();
        assertTrue(add.findViewById(R.id.confirmButton).isEnabled());

        // Cutting the CPF to its first ten characters must disable confirm at once, with no wait.
        cpfOne.setText(first.cpf.substring(0, 10));
        assertFalse(add.findViewById(R.id.confirmButton).isEnabled());
        cpfOne.setText(first.cpf);
        // Restoring the full CPF triggers a new lookup, so re-enabling is polled instead of
        // asserted directly.
        StandIns.idleUntil(() -> add.findViewById(R.id.confirmButton).isEnabled(), 10000);
    }

    /** The recurring schedule screen of the signed-in passenger, from Paulista to Ibirapuera by the week, once its four prices show. */
    static ScheduleWithRecurrenceConfigActivity opened(StandIns.Passenger passenger) {
        // Places the signed-in main screen at Paulista before routing from it.
        MainActivity main = ScheduleRuns.located((MainActivity) StandIns.signIn(passenger), PAULISTA);
        Activity confirm = ScheduleRuns.route(main, R.id.btCallScheduleVelteZo, "Ibirapuera", "Parque Ibirapuera");
        // btReady opens a dialog; its month-or-week button leads to the recurrence config screen.
        ScheduleRuns.click(ScheduleRuns.dialog(confirm.findViewById(R.id.btReady)::performClick, R.id.monthOrWeekButton), R.id.monthOrWeekButton);
        ScheduleWithRecurrenceConfigActivity config = ScheduleRuns.next(confirm, ScheduleWithRecurrenceConfigActivity.class);
        // Four rows mean every price has loaded; tests read rows by label from this list.
        StandIns.idleUntil(() -> ((RecyclerView) config.findViewById(R.id.pricesList)).getChildCount() == 4, 10000);
        return config;
    }

    /** The price a row of the price table shows. */
    static double price(View row) {
        try {
            // Parsed with the default locale's currency format, so the row text must match that
            // locale. A ParseException becomes an AssertionError so the test fails plainly.
            return NumberFormat.getCurrencyInstance().parse(((TextView) row.findViewById(R.id.priceText)).getText().toString()).doubleValue();
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
    }
}
