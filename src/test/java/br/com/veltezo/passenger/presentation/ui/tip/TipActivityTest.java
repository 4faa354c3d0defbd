package br.com.veltezo.passenger.presentation.ui.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TipActivityTest {

    /** The main screen's tips page through Remote Config's three pictures; "don't show again" keeps them away for good. */
    @Test
    public void homeTipsArePagedAndDismissedForGood() {
        Activity main = StandIns.signIn(StandIns.newPassenger());
        Activity tips = StandIns.start(tipsOpenedBy(main));
        Button next = tips.findViewById(R.id.btNext);
        Drawable shown = null;
        for (int page = 0; page < 3; page++) {
            shown = pictureAfter(tips, shown);
            assertEquals("Próximo", next.getText().toString());
            next.performClick();
        }
        assertEquals("Fechar", next.getText().toString());
        ((CheckBox) tips.findViewById(R.id.dontShowMessageCheckBox)).performClick();
        next.performClick();
        assertTrue(tips.isFinishing());

        Activity again = StandIns.start(new Intent(main, main.getClass()));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** A type that Remote Config has no tips for shows none, and the button just closes the screen. */
    @Test
    public void tipsMissingInRemoteConfigCloseOnNext() {
        String home = JsonParser.parseString(StandIns.stub("GET", "/_stub/remote-config", null)).getAsJsonObject().get("home_tip").getAsString();
        StandIns.stub("PUT", "/_stub/remote-config", "{\"home_tip\": null}");
        try {
            Activity tips = StandIns.start(tipsOpenedBy(StandIns.signIn(StandIns.newPassenger())));
            // A fetch asked after the screen's is answered after it: then the screen has its (missing) tips.
            Task<Boolean> after = FirebaseRemoteConfig.getInstance().fetchAndActivate();
            StandIns.idleUntil(after::isComplete, 5000);
            tips.findViewById(R.id.btNext).performClick();
            assertTrue(tips.isFinishing());
            assertNull(((ImageView) tips.findViewById(R.id.ivImageBackground)).getDrawable());
        } finally {
            JsonObject restore = new JsonObject();
            restore.addProperty("home_tip", home);
            StandIns.stub("PUT", "/_stub/remote-config", restore.toString());
        }
    }

    static Intent tipsOpenedBy(Activity main) {
        Intent tips = StandIns.CLOSED_AT_START.get(0);
        assertEquals(TipActivity.class.getName(), tips.getComponent().getClassName());
        return tips;
    }

    /** Waits for the tip's picture to replace the one before, letting time pass for Picasso's batches. */
    static Drawable pictureAfter(Activity tips, Drawable before) {
        ImageView picture = tips.findViewById(R.id.ivImageBackground);
        StandIns.idleUntilPictures(() -> picture.getDrawable() != null && picture.getDrawable() != before, 10000);
        assertNotSame(before, picture.getDrawable());
        return picture.getDrawable();
    }
}
