package br.com.veltezo.passenger;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: Robolectric hosts the app, which starts from its manifest (App, then the launcher
 * activity); this class does only the host's part and prints each screen that the app reaches with its texts.
 * Not a test (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StandIns.host();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = StandIns.start(launcher);
        while (screen != null) {
            StandIns.idleUntil(() -> true, 0);
            print(screen);
            Activity current = screen;
            try {
                screen = StandIns.next(current, 10000);
            } catch (AssertionError noNextScreen) {
                screen = null;
            }
        }
    }

    private static void print(Activity screen) {
        List<String> texts = StandIns.texts(screen.getWindow().getDecorView());
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
