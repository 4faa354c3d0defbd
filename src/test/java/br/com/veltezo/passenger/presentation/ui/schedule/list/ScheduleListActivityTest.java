/*
 * Exercises the schedule list screen against schedules created on the server before sign-in. One
 * test cancels an open schedule from its detail and follows it to the cancelled tab. Another
 * checks that each tab fetches its own list on its first selection, and a third checks paging past
 * the first ten rows. The helpers at the end open the list from the main screen's navigation,
 * switch tabs, read text views and wait until a tab's fragment shows a given row count; most
 * assertions rest on that wait.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.list;

import static br.com.veltezo.passenger.presentation.ui.schedule.ScheduleRuns.HOUR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.chat.ChatActivity;
import br.com.veltezo.passenger.presentation.ui.schedule.ScheduleRuns;
import br.com.veltezo.passenger.presentation.ui.schedule.detail.DetailScheduleActivity;
import br.com.veltezo.passenger.presentation.ui.schedule.list.adapter.ScheduleItemAdapter;
import br.com.veltezo.passenger.presentation.ui.schedule.list.model.TypeScheduleListEnum;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.text.NumberFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleListActivityTest {

    @Test
    public void openScheduleIsCancelledFromItsDetailAfterTheFeeIsShown() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        String id = ScheduleRuns.schedule(passenger, System.currentTimeMillis() + 5 * HOUR);
        // Moved to OFFER so the schedule has a driver, which the name and photo waits below rely
        // on, while staying in the open tab.
        StandIns.stub("POST", "/_stub/schedule/" + id + "/offer", "{}");
        ScheduleListActivity list = openList(passenger);
        RecyclerView open = rows(list, TypeScheduleListEnum.OPEN, 1);
        assertTrue(StandIns.texts(open).contains("Av. Paulista, 1000"));

        open.findViewHolderForAdapterPosition(0).itemView.performClick();
        DetailScheduleActivity detail = ScheduleRuns.next(list, DetailScheduleActivity.class);
        StandIns.idleUntil(() -> "Ana".equals(text(detail, R.id.tvName)), 10000);
        ImageView photo = detail.findViewById(R.id.ivPhoto);
        StandIns.idleUntilPictures(() -> photo.getDrawable() != null, 10000);
        // The fee is read from the server's stored schedule, and the screen must show that same
        // amount in the default currency format.
        double fee = ScheduleRuns.stored(id).get("amountCancelEstimation").getAsDouble();
        assertTrue(fee > 0);
        assertEquals(NumberFormat.getCurrencyInstance().format(fee), text(detail, R.id.textTaxCancelPrice));

        // Both contact buttons only start activities: the dial intent carries the driver's number
        // and the chat intent targets ChatActivity, and neither is launched here.
        detail.findViewById(R.id.tvCallPhone).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+5511987654321", dial.getDataString());
        detail.findViewById(R.id.tvCallChat).performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // The first tap only shows the fee confirmation; the OFFER check right after proves
        // nothing was cancelled yet.
        Dialog feeCheck = ScheduleRuns.dialog(detail.findViewById(R.id.btCancelSchedule)::performClick, R.id.cancelSheduler);
        assertTrue(ScheduleRuns.texts(feeCheck).contains(NumberFormat.getCurrencyInstance().format(fee)));
        assertEquals("OFFER", ScheduleRuns.stored(id).get("status").getAsString());
        // Confirming is what cancels: the server then holds CANCELED and a cancelFee equal to the
        // fee shown, within 0.001.
        Dialog cancelled = ScheduleRuns.dialog(() -> ScheduleRuns.click(feeCheck, R.id.cancelSheduler), android.R.id.button1);
        assertTrue(ScheduleRuns.texts(cancelled).contains(detail.getString(R.string.schedule_canceled)));
        ScheduleRuns.click(cancelled, android.R.id.button1);
        StandIns.idleUntil(detail::isFinishing, 5000);
        JsonObject stored = ScheduleRuns.stored(id);
        assertEquals("CANCELED", stored.get("status").getAsString());
        assertEquals(fee, stored.get("cancelFee").getAsDouble(), 0.001);

        // Robolectric does not hand the detail's result to the list by itself, so it is passed on
        // here; the list then hides the open tab's now empty RecyclerView.
        shadowOf(list).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        StandIns.idleUntil(() -> open.getVisibility() == View.GONE, 5000);
        // Tab index 1 is the cancelled tab, where the same schedule now shows.
        select(list, 1);
        assertTrue(StandIns.texts(rows(list, TypeScheduleListEnum.CANCELED, 1)).contains("Rua Augusta, 500"));
    }

    @Test
    public void eachTabLoadsItsOwnListOnItsFirstSelection() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        long now = System.currentTimeMillis();
        // Three schedules, one for each tab: open (30 hours out), cancelled (40 hours out) and
        // finished (3 hours out).
        ScheduleRuns.schedule(passenger, now + 30 * HOUR);
        StandIns.stub("POST", "/_stub/schedule/" + ScheduleRuns.schedule(passenger, now + 40 * HOUR) + "/cancel", "{}");
        finished(passenger, now + 3 * HOUR);
        ScheduleListActivity list = openList(passenger);
        rows(list, TypeScheduleListEnum.OPEN, 1);
        select(list, 1);
        rows(list, TypeScheduleListEnum.CANCELED, 1);
        // Going back to tab 1 must not load it again. A second finished schedule is added before
        // tab 2 is first selected, so it shows 2 rows only if it loads on that selection.
        select(list, 0);
        select(list, 1);
        finished(passenger, now + 2 * HOUR);
        select(list, 2);
        rows(list, TypeScheduleListEnum.FINISHED, 2);
    }

    @Test
    public void aLongListLoadsItsNextPageWhenScrolledToItsEnd() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        long now = System.currentTimeMillis();
        // Created latest ride first, from 36 down to 25 hours ahead, so the ascending order
        // checked at the end comes from the list and not from creation order.
        for (int i = 12; i >= 1; i--) {
            ScheduleRuns.schedule(passenger, now + (24 + i) * HOUR);
        }
        ScheduleListActivity list = openList(passenger);
        // The first page holds 10 rows; scrolling to the last of them (position 9) must fetch the
        // remaining 2.
        RecyclerView open = rows(list, TypeScheduleListEnum.OPEN, 10);
        open.scrollToPosition(9);
        rows(list, TypeScheduleListEnum.OPEN, 12);
        ScheduleItemAdapter adapter = (ScheduleItemAdapter) open.getAdapter();
        // Each ride date must be strictly before the next one, including across the page boundary
        // between items 9 and 10.
        for (int i = 1; i < 12; i++) {
            assertTrue(adapter.getItems().get(i - 1).getRideDate().before(adapter.getItems().get(i).getRideDate()));
        }
    }

    /**
     * Accepted and then finished, so the schedule belongs in the finished tab.
     */
    static void finished(StandIns.Passenger passenger, long date) {
        String id = ScheduleRuns.schedule(passenger, date);
        StandIns.stub("POST", "/_stub/schedule/" + id + "/accept", "{}");
        StandIns.stub("POST", "/_stub/schedule/" + id + "/finish", "{}");
    }

    static ScheduleListActivity openList(StandIns.Passenger passenger) {
        Activity main = StandIns.signIn(passenger);
        main.findViewById(R.id.navSchedule).performClick();
        return (ScheduleListActivity) StandIns.next(main, 5000);
    }

    /** The list of the tab of this type, once it shows the given number of rows. */
    static RecyclerView rows(ScheduleListActivity list, TypeScheduleListEnum type, int count) {
        RecyclerView[] rows = new RecyclerView[1];
        StandIns.idleUntil(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                // A tab's fragment is told apart by its TYPE_ENUM argument, unwrapped with
                // Parceler, and fragments whose view is not created yet are skipped.
                if (f instanceof ScheduleListFragment && f.getView() != null
                        && type == Parcels.unwrap(f.getArguments().getParcelable("TYPE_ENUM"))) {
                    rows[0] = f.getView().findViewById(R.id.rvScheduleItems);
                }
            }
            // The wait needs both the exact adapter count and laid-out children, so callers can
            // tap or read rows at once.
            return rows[0] != null && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() == count
                    && rows[0].getVisibility() == View.VISIBLE && rows[0].getChildCount() > 0;
        }, 10000);
        return rows[0];
    }

    static void select(ScheduleListActivity list, int tab) {
        TabLayout tabs = list.findViewById(R.id.tabsSchedule);
        tabs.getTabAt(tab).view.performClick();
        StandIns.idleUntil(() -> true, 0);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
