/*
 * Signs a new passenger in, opens About and its price screen, and compares the shown rates with
 * the table the server returns for the same coordinates. That table is asked for directly over
 * HTTP, with a password-grant token. The test then taps each link of the terms text and reads the
 * title and body of the screen it opens. text reads a TextView's content; terms taps the span at
 * the given index and returns what the opened screen shows.
 */
package br.com.veltezo.passenger.presentation.ui.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.background.service.PushHost;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.NumberFormat;
import java.util.List;

import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /** About shows the price table the server has for the passenger's position, and opens the use terms and privacy policy. */
    @Test
    public void pricesOfThePositionAndTermsAreShown() throws Exception {
        // The same coordinates are passed to prices below, so the screen and the expected table
        // refer to one position.
        PushHost.place(-23.5614, -46.6559);
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity main = StandIns.signIn(passenger);
        // Drains every activity started so far, so the next screen taken from main is the one the
        // About tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the home tips the main screen opens on its start
        }
        main.findViewById(R.id.navAbout).performClick();
        Activity about = StandIns.next(main, 5000);

        about.findViewById(R.id.itemOurTaxes).performClick();
        Activity prices = StandIns.next(about, 5000);
        // Waits up to 10 s for the city's title before reading the rate fields.
        StandIns.idleUntil(() -> text(prices, R.id.tvTitle).equals("Nossas tarifas em São Paulo"), 10000);
        JsonObject table = prices(passenger, -23.5614, -46.6559);
        // When the server reports a surcharge in force, both the rates and the cancellation fee
        // come from the surcharge entries; otherwise they come from the plain ones.
        boolean surcharge = table.getAsJsonObject("actualSurchargeTax").get("hasSurchargeTax").getAsBoolean();
        JsonObject rates = table.getAsJsonObject(surcharge ? "driverWithSurcharge" : "driver");
        // Uses the default locale's currency format, which must match how the screen prints the
        // amounts.
        NumberFormat money = NumberFormat.getCurrencyInstance();
        assertEquals(money.format(rates.get("rateTax").getAsDouble()), text(prices, R.id.tvServiceTax));
        assertEquals(money.format(rates.get("ratePerMinute").getAsDouble()), text(prices, R.id.tvValuePerMinute));
        assertEquals(money.format(rates.get("ratePerKilometer").getAsDouble()), text(prices, R.id.tvValuePerKm));
        assertEquals(money.format(table.getAsJsonObject("cancellation").get(surcharge ? "surchargeCancellationTax" : "cancellationTax").getAsDouble()),
                text(prices, R.id.tvCancel));

        assertEquals(List.of("Termos de uso", "Ao usar o aplicativo, o passageiro concorda com estes termos."), terms(about, 0));
        assertEquals(List.of("Política de privacidade", "Os seus dados são usados apenas para realizar as suas viagens."), terms(about, 1));
    }

    /** Taps the link of the terms text and reads the screen it opens. */
    static List<String> terms(Activity about, int link) {
        TextView text = about.findViewById(R.id.tvAllowTherms);
        // Span 0 of this text opens the use terms and span 1 the privacy policy, which the two
        // asserts above rely on.
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        spans[link].onClick(text);
        Activity read = StandIns.next(about, 5000);
        return List.of(text(read, R.id.termTitleTextView), text(read, R.id.termTextTextView));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The price table the server gives for the position, asked as the signed-in passenger. */
    static JsonObject prices(StandIns.Passenger passenger, double latitude, double longitude) throws Exception {
        OkHttpClient http = new OkHttpClient();
        RequestBody form = new FormBody.Builder().add("grant_type", "password").add("username", passenger.email)
                .add("password", passenger.password).build();
        // First a password-grant token request is sent with the client's Basic credentials; the
        // access_token in the JSON reply becomes the bearer header of the second request.
        Request token = new Request.Builder().url(StandIns.SERVER + "/oauth/token").header("Authorization", Credentials.basic("app", "secret"))
                .post(form).build();
        String bearer;
        // try-with-resources closes each response once its body is read.
        try (Response r = http.newCall(token).execute()) {
            bearer = "Bearer " + JsonParser.parseString(r.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
        Request table = new Request.Builder().url(StandIns.SERVER + "/configuration/prices?latitude=" + latitude + "&longitude=" + longitude)
                .header("Authorization", bearer).build();
        try (Response r = http.newCall(table).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
