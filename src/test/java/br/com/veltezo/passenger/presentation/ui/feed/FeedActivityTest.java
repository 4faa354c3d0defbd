/*
 * Checks the news feed reached from the main screen's drawer. The device is placed in São Paulo
 * before sign-in, then the test waits for the two news rows with their texts and pictures, and
 * taps a row's button to check the link it opens.
 */
package br.com.veltezo.passenger.presentation.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.background.service.PushHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedActivityTest {

    /** The drawer's news list what the server has for São Paulo, in order, with their pictures; a tap opens the link. */
    @Test
    public void newsOfThePositionAreListedAndOpenTheirLink() {
        // The position is set before sign-in, so the feed request is made for this place.
        PushHost.place(-23.5614, -46.6559);
        Activity main = StandIns.signIn(StandIns.newPassenger());
        // Drains the start intents queued when the main screen opened, so the next one is the
        // feed.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the home tips the main screen opens on its start
        }
        main.findViewById(R.id.navNews).performClick();
        Activity feed = StandIns.next(main, 5000);
        RecyclerView list = feed.findViewById(R.id.rvFeeds);
        // Waits for exactly two rows; each row's texts are title, description and button label, in
        // view order.
        StandIns.idleUntil(() -> list.getChildCount() == 2, 10000);
        assertEquals(List.of("Agora com carros maiores", "Escolha um carro maior para viagens com bagagem em São Paulo.", "Saiba mais"),
                StandIns.texts(list.getChildAt(0)));
        assertEquals(List.of("Indique uma amiga", "Ganhe R$ 10,00 na próxima corrida quando ela viajar.", "Saiba mais"),
                StandIns.texts(list.getChildAt(1)));
        // Pictures load separately from the texts, so they get their own wait.
        StandIns.idleUntilPictures(() -> image(list, 0) && image(list, 1), 10000);

        list.getChildAt(1).findViewById(R.id.btKnowMore).performClick();
        // The link is only checked as an ACTION_VIEW intent with its URL; the intent is not
        // started.
        Intent link = shadowOf(feed).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.veltezo.example/indique", link.getDataString());
    }

    /**
     * A non-null drawable in ivFeed counts as the row's picture having loaded.
     */
    static boolean image(RecyclerView list, int position) {
        return ((ImageView) list.getChildAt(position).findViewById(R.id.ivFeed)).getDrawable() != null;
    }
}
