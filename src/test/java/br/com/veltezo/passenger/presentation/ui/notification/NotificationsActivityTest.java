package br.com.veltezo.passenger.presentation.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.background.service.PushHost;
import br.com.veltezo.passenger.presentation.ui.promo.PromotionsActivity;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    /** A news item pushed by the back end is shown, counted on the drawer, listed as it comes, opened and then counted as read. */
    @Test
    public void centralNotificationPushedIsListedAndRead() {
        Activity main = signedIn();
        main.findViewById(R.id.navNotifications).performClick();
        Activity list = StandIns.next(main, 5000);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvEmpty).getVisibility());

        PushHost.push("VelteZo", "Agora com carros maiores", central("Agora com carros maiores", "Escolha um carro <b>maior</b>.", null));
        assertEquals(List.of("Agora com carros maiores"), shownTitles());
        TextView badge = main.findViewById(R.id.tvNotificationCount);
        assertEquals("1", badge.getText().toString());
        RecyclerView items = list.findViewById(R.id.rvNotifications);
        StandIns.idleUntil(() -> items.getChildCount() == 1, 5000);
        assertEquals(View.GONE, list.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(List.of("Agora com carros maiores", "Escolha um carro maior.", "Ver detalhes"), StandIns.texts(items.getChildAt(0)));

        items.getChildAt(0).performClick();
        Activity details = StandIns.next(list, 5000);
        assertTrue(StandIns.texts(details.getWindow().getDecorView()).containsAll(List.of("Agora com carros maiores", "Escolha um carro maior.")));
        back(main);
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** Turning news off keeps them out of the system notifications and the list; promotions still come, and their details open the code. */
    @Test
    public void settingsKeepNewsAndPromotionChoices() {
        Activity main = signedIn();
        main.findViewById(R.id.navNotifications).performClick();
        Activity list = StandIns.next(main, 5000);
        list.findViewById(R.id.ivSettings).performClick();
        Activity settings = StandIns.next(list, 5000);
        SwitchCompat news = settings.findViewById(R.id.swNews);
        assertTrue(news.isChecked());
        news.performClick();

        PushHost.push("VelteZo", "Nova categoria", central("Nova categoria", "Carros maiores.", null));
        PushHost.push("VelteZo", "10% de desconto", central("10% de desconto", "Na próxima corrida.", "BEMVINDA10"));
        assertEquals(List.of("10% de desconto"), shownTitles());
        back(list);
        RecyclerView items = list.findViewById(R.id.rvNotifications);
        assertEquals(1, items.getChildCount());
        assertEquals(List.of("10% de desconto", "Na próxima corrida.", "Usar código"), StandIns.texts(items.getChildAt(0)));
        items.getChildAt(0).performClick();
        Activity details = StandIns.next(list, 5000);
        details.findViewById(R.id.tvUseCode).performClick();
        Intent promotions = shadowOf(details).getNextStartedActivity();
        assertEquals(PromotionsActivity.class.getName(), promotions.getComponent().getClassName());
        assertEquals("BEMVINDA10", promotions.getStringExtra("PromotionsActivity.Code"));

        Activity again = StandIns.start(new Intent(list, NotificationSettingsActivity.class));
        assertFalse(((SwitchCompat) again.findViewById(R.id.swNews)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.swPromotions)).isChecked());
    }

    /** An unread item with an advertising image pops up on the main screen, now and when it opens again, until it is read. */
    @Test
    public void mainScreenAdvertisesFirstUnreadItemWithImage() {
        Activity main = signedIn();
        JsonObject offer = central("Viaje à noite", "Corridas noturnas com desconto.", null);
        offer.addProperty("advertisingImageUrl", "http://127.0.0.1:8090/ads/noite.png");
        PushHost.push("VelteZo", "Viaje à noite", offer);
        PushHost.push("VelteZo", "Nova categoria", central("Nova categoria", "Carros maiores.", null));
        assertEquals("Viaje à noite", openedBy("Viaje à noite"));
        assertEquals("Nova categoria", openedBy("Nova categoria"));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof NotificationAdvertisingDialog && shown.isShowing());
        shown.dismiss();

        Activity reopened = StandIns.start(new Intent(main, main.getClass()));
        NotificationAdvertisingDialog ad = (NotificationAdvertisingDialog) ShadowDialog.getLatestDialog();
        assertTrue(ad != shown && ad.isShowing());
        ad.findViewById(R.id.ivBanner).performClick();
        assertFalse(ad.isShowing());
        Activity details = StandIns.next(reopened, 5000);
        assertEquals(NotificationDetailsActivity.class, details.getClass());
        assertTrue(StandIns.texts(details.getWindow().getDecorView()).contains("Viaje à noite"));

        Dialog before = ShadowDialog.getLatestDialog();
        StandIns.start(new Intent(main, main.getClass()));
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    static Activity signedIn() {
        PushHost.place(-23.5614, -46.6559);
        Activity main = StandIns.signIn(StandIns.newPassenger());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the home tips the main screen opens on its start
        }
        return main;
    }

    /** The person comes back to the screen: Android pauses and resumes it. */
    static void back(Activity screen) {
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(screen);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(screen);
        StandIns.idleUntil(() -> true, 0);
    }

    static JsonObject central(String title, String message, String promotionCode) {
        JsonObject data = new JsonObject();
        data.addProperty("type", "NOTIFICATION_CENTRAL");
        data.addProperty("title", title);
        data.addProperty("message", message);
        data.addProperty("expirationDays", 10);
        if (promotionCode != null) {
            data.addProperty("promotionCode", promotionCode);
        }
        return data;
    }

    /** The title of the item whose details a tap on the system notification with the title opens. */
    static String openedBy(String title) {
        br.com.veltezo.passenger.domain.notification.Notification item = Parcels.unwrap(
                PushHost.opens(Notification.EXTRA_TITLE, title).getParcelableExtra("NotificationDetailsActivity.Notification"));
        return item.getTitle();
    }

    static List<String> shownTitles() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().stream()
                .map(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))).collect(Collectors.toList());
    }
}
