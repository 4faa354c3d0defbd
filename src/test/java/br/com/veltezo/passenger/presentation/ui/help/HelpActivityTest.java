/*
 * Tests the help centre: its topic list, the screens each ticket type opens, support requests with
 * and without a ride, the answer screen and a contested answer. help opens the centre from the
 * drawer, row, click and focus act like the passenger, and ticket, passengerId and openedElsewhere
 * read or write server state directly. answered posts the support team's reply through a control
 * call and then moves the main looper's clock forward so the waiting screen's poll finds it. Each
 * ticket check reads the server's record before looking at the screen that follows.
 */
package br.com.veltezo.passenger.presentation.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.Pictures;
import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.presentation.ui.ride.RouteSelectionActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The help centre's topics, support requests with and without a ride, their result and its contestation. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void requestWithoutRideReachesItsResult() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        // help waits until the centre lists its four topics before any row is looked up.
        Activity help = help(StandIns.signIn(passenger));
        row(help, "Problema com a minha conta").performClick();
        Activity request = StandIns.next(help, 5000);
        assertEquals(TicketTypeRequestSupportActivity.class, request.getClass());
        request.findViewById(R.id.btRequestSupport).performClick();

        // A request made without a ride is stored with rideId as JSON null.
        JsonObject held = ticket(passenger);
        assertTrue(held.get("rideId").isJsonNull());
        assertEquals("p-account", held.getAsJsonObject("request").get("ticketTypeId").getAsString());
        // The waiting panel must show before the answer is posted, so the test exercises the
        // polling path.
        StandIns.idleUntil(() -> request.findViewById(R.id.clWaiting).getVisibility() == View.VISIBLE, 5000);
        Activity result = answered(request, held, "{\"description\":\"Conta liberada\",\"content\":\"<p>Pode voltar a pedir corridas.</p>\",\"status\":true}");
        // The shown texts are passed as the failure message, so a mismatch prints what the screen
        // actually held.
        assertTrue(shown(result).toString(), shown(result).containsAll(List.of("Conta liberada", "Pode voltar a pedir corridas.")));
        // With status true the result shows a close button and no resolution date.
        assertEquals(View.VISIBLE, result.findViewById(R.id.btClose).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.tvDateResolution).getVisibility());
    }

    @Test
    public void requestAboutRideWithItsRouteReachesItsResult() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity main = StandIns.signIn(passenger);
        // finishedRide advances the ride four times, as far as the rides list needs to offer it.
        long ride = finishedRide(passengerId(passenger));
        main.findViewById(R.id.navYourRides).performClick();
        Activity rides = StandIns.next(main, 5000);
        click(rides, "Corrida " + ride);
        Activity details = StandIns.next(rides, 5000);
        details.findViewById(R.id.btHelp).performClick();
        Activity help = StandIns.next(details, 5000);
        RecyclerView types = help.findViewById(R.id.rvTicketTypes);
        // A ride's help shows four types, three of which are checked by label.
        StandIns.idleUntil(() -> types.getChildCount() == 4, 10000);
        assertTrue(StandIns.texts(types).containsAll(List.of("Valor da corrida", "Esqueci um objeto no carro", "Falar com a central")));

        row(help, "A rota não foi a melhor").performClick();
        Activity route = StandIns.next(help, 5000);
        route.findViewById(R.id.etOrigin).performClick();
        RouteSelectionActivity selection = (RouteSelectionActivity) StandIns.next(route, 5000);
        // Each field is focused before typing, since the selection screen fills whichever field
        // has the focus.
        EditText origin = focus(selection, R.id.etOrigin);
        origin.setText("Augusta 500");
        click(selection, "Rua Augusta, 500");
        // The origin is chosen once the typed query has been replaced by the picked place.
        StandIns.idleUntil(() -> !"Augusta 500".contentEquals(origin.getText()), 5000);
        focus(selection, R.id.etDestination).setText("masp paulista");
        click(selection, "MASP");
        StandIns.idleUntil(selection::isFinishing, 5000);
        // The finished selection's result is passed to the route screen by hand with
        // receiveResult, because the two were built as separate activities.
        shadowOf(route).receiveResult(selection.getIntent(), shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
        route.findViewById(R.id.btRequestSupport).performClick();

        JsonObject held = ticket(passenger);
        assertEquals(ride, held.get("rideId").getAsLong());
        JsonObject sent = held.getAsJsonObject("request");
        // Coordinates are compared as strings, so "-23.5535" must match exactly with no extra
        // digits.
        assertEquals("-23.5535", sent.getAsJsonObject("origin").get("latitude").getAsString());
        assertEquals("-46.6559", sent.getAsJsonObject("destiny").get("longitude").getAsString());
        Activity result = answered(route, held, "{\"description\":\"Trajeto revisto\",\"content\":\"<p>Devolvemos R$ 3,00.</p>\",\"status\":true}");
        assertTrue(shown(result).toString(), shown(result).containsAll(List.of("Trajeto revisto", "Devolvemos R$ 3,00.")));
    }

    @Test
    public void templateFormWithCroppedPhotoReachesItsResult() throws IOException {
        StandIns.Passenger passenger = StandIns.newPassenger();
        Activity help = help(StandIns.signIn(passenger));
        // Grants camera and storage up front, so the attachment flow needs no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        row(help, "Pagamentos").performClick();
        Activity payments = StandIns.next(help, 5000);
        // The title shows the path of topics, the top level then the subtopic.
        assertEquals("Ajuda > Pagamentos", ((TextView) payments.findViewById(R.id.tvTitle)).getText().toString());
        row(payments, "Cobrança indevida").performClick();
        Activity form = StandIns.next(payments, 5000);
        EditText message = form.findViewById(R.id.editText);
        // The template form opens with its fields already written, so the passenger fills in after
        // each label.
        assertTrue(message.getText().toString().startsWith("Data da cobrança: "));
        message.setText("Data da cobrança: 02/12\nValor cobrado: R$ 40,00\nO que aconteceu: cobrada duas vezes");

        form.findViewById(R.id.btAddAttachment).performClick();
        // Item 0 of the attachment dialog starts the photo flow that Pictures.picked and
        // Pictures.cropped complete.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Pictures.picked(form);
        Pictures.cropped(form);
        RecyclerView attachments = form.findViewById(R.id.rvAttachments);
        StandIns.idleUntil(() -> attachments.getChildCount() == 1, 10000);
        String name = StandIns.texts(attachments).get(0);
        // The attachment name ends in its index in the list; the first photo is _0.
        assertTrue(name.endsWith("-anexo_0"));

        form.findViewById(R.id.btRequestSupport).performClick();
        JsonObject sent = ticket(passenger).getAsJsonObject("request");
        assertEquals("p-charge", sent.get("ticketTypeId").getAsString());
        assertTrue(sent.get("inputForm").getAsString().endsWith("cobrada duas vezes"));
        // The ticket must refer to the attachment by the same name that the list shows.
        assertEquals(name, sent.getAsJsonArray("attachments").get(0).getAsJsonObject().get("filename").getAsString());
        JsonObject upload = null;
        // The upload is found by filename among all the uploads the server holds; if there are
        // several, the last match wins.
        for (JsonElement held : JsonParser.parseString(StandIns.stub("GET", "/_stub/attachments", null)).getAsJsonArray()) {
            if (name.equals(held.getAsJsonObject().get("filename").getAsString())) upload = held.getAsJsonObject();
        }
        assertEquals(passengerId(passenger), upload.get("passengerId").getAsLong());
        assertTrue(upload.get("length").getAsLong() > 0);
        // The ticket is read again so answered gets the uid of the ticket just sent.
        Activity result = answered(form, ticket(passenger), "{\"description\":\"Estorno feito\",\"content\":\"<p>O valor volta na próxima fatura.</p>\",\"status\":true}");
        assertTrue(shown(result).contains("Estorno feito"));
    }

    @Test
    public void answerListedInTicketsIsContested() {
        StandIns.Passenger passenger = StandIns.newPassenger();
        // The ticket is opened through the server API before this device signs in, so the help
        // centre must load it from the server.
        String uid = openedElsewhere(passenger, "p-account");
        // The answer is posted before sign-in with status false, which makes the ticket screen
        // offer contestation.
        StandIns.stub("POST", "/_stub/ticket/" + uid + "/action", "{\"description\":\"Conta mantida bloqueada\",\"content\":\"<p>Houve três cancelamentos seguidos.</p>\",\"status\":false}");
        Activity help = help(StandIns.signIn(passenger));
        RecyclerView tickets = help.findViewById(R.id.rvTickets);
        StandIns.idleUntil(() -> tickets.getChildCount() == 1, 10000);
        assertTrue(StandIns.texts(tickets).contains("Problema com a minha conta"));
        tickets.getChildAt(0).performClick();

        Activity ticket = StandIns.next(help, 5000);
        // With status false the close button is gone, unlike the status-true result in the first
        // test.
        assertEquals(View.GONE, ticket.findViewById(R.id.btClose).getVisibility());
        assertTrue(shown(ticket).containsAll(List.of("Conta mantida bloqueada", "Houve três cancelamentos seguidos.")));
        ticket.findViewById(R.id.btNotAgree).performClick();
        Activity contest = StandIns.next(ticket, 5000);
        EditText text = contest.findViewById(R.id.editText);
        text.setText("Não ");
        // The short text "Não " keeps send disabled; the full sentence below enables it.
        assertFalse(contest.findViewById(R.id.btSend).isEnabled());
        text.setText("Não cancelei, a motorista não veio.");
        contest.findViewById(R.id.btSend).performClick();
        // The confirmation dialog shows only after the contest is sent, so the server record is
        // read after it.
        StandIns.idleUntil(() -> dialogShows(contest.getString(R.string.dialog_contestation_message)), 10000);
        JsonObject contested = ticket(passenger).getAsJsonObject("ticket").getAsJsonObject("contested");
        assertEquals("Não cancelei, a motorista não veio.", contested.get("text").getAsString());

        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // A zero-length wait lets the tasks queued by the dialog tap run before the started
        // screens are read.
        StandIns.idleUntil(() -> true, 0);
        // The help centre is started first and the main screen second, read in that order from the
        // queue.
        assertEquals(HelpActivity.class.getName(), shadowOf(contest).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(contest).getNextStartedActivity().getComponent().getClassName());
    }

    /** Subtopics open a list; then route, form or attachment, info only, plain request, in this order on the first level; inside a list info only comes before the form. */
    @Test
    public void ticketTypeOpensItsScreen() {
        Activity help = help(StandIns.signIn(StandIns.newPassenger()));
        // The expected classes are in first-level list order: subtopic list, route selection,
        // template form, plain request.
        assertEquals(HelpListActivity.class, opened(help, "Pagamentos"));
        assertEquals(TicketTypeRequestSupportRouteSelectionActivity.class, opened(help, "Endereço errado no mapa"));
        assertEquals(TicketTypeTemplateFormRequestSupportActivity.class, opened(help, "Como funciona a avaliação"));
        assertEquals(TicketTypeRequestSupportActivity.class, opened(help, "Problema com a minha conta"));

        row(help, "Pagamentos").performClick();
        Activity payments = StandIns.next(help, 5000);
        assertEquals(TicketTypeTemplateFormRequestSupportActivity.class, opened(payments, "Cobrança indevida"));
        // Inside the subtopic list, the info-only type maps to its own screen next to the template
        // form.
        assertEquals(TicketTypeInfoOnlyRequestSupportActivity.class, opened(payments, "Cartão recusado"));
    }

    /**
     * Reads the class from the next queued intent without starting it; only the intent the tap
     * queued is expected there.
     */
    static Class<?> opened(Activity list, String label) {
        row(list, label).performClick();
        try {
            return Class.forName(shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The help centre from the main screen's drawer, once its topics are listed. */
    static Activity help(Activity main) {
        // The four-row wait means the topics have loaded, so row and opened can find their labels.
        main.findViewById(R.id.navHelp).performClick();
        Activity help = StandIns.next(main, 5000);
        RecyclerView types = help.findViewById(R.id.rvTicketTypes);
        StandIns.idleUntil(() -> types.getChildCount() == 4, 10000);
        return help;
    }

    /** The support team's answer through the control call; the screen's next poll finds it and opens the result. */
    static Activity answered(Activity waiting, JsonObject held, String action) {
        // The uid comes from the ticket record that ticket returned.
        StandIns.stub("POST", "/_stub/ticket/" + held.getAsJsonObject("ticket").get("uid").getAsString() + "/action", action);
        // Moving the clock forward five seconds lets the waiting screen's timer fire its next
        // poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity[] result = new Activity[1];
        // startedAs is retried until the poll has queued TicketActivity.
        StandIns.idleUntil(() -> (result[0] = startedAs(waiting, TicketActivity.class)) != null, 10000);
        return result[0];
    }

    /** Starts the screen of the given type among those the activity asked for (others, like the main screen under it, are passed). */
    static Activity startedAs(Activity from, Class<? extends Activity> type) {
        // Consumes queued intents until it finds one for the type, skipping others, including
        // those with no component, and starts only that one; null means none is queued yet.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return StandIns.start(next);
        }
        return null;
    }

    /** The row of the screen's list that shows the label. */
    static View row(Activity activity, String label) {
        // Only rvTicketTypes is searched; a missing label fails at once instead of returning null.
        RecyclerView list = activity.findViewById(R.id.rvTicketTypes);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIns.texts(list.getChildAt(i)).contains(label)) return list.getChildAt(i);
        }
        throw new AssertionError(label + " not listed");
    }

    /** The field the passenger touches: it takes the focus, which Robolectric's activity reports only when told. */
    static EditText focus(Activity activity, int id) {
        // requestFocus alone does not change what Robolectric reports as the current focus, so
        // setCurrentFocus is also called.
        EditText field = activity.findViewById(id);
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
        return field;
    }

    /** Taps the view that shows the text (or its clickable parent), once it shows. */
    static void click(Activity activity, String text) {
        View[] found = new View[1];
        // Pictures.withText finds the view whose text matches; the loop below climbs to the
        // nearest parent with a click listener.
        StandIns.idleUntil(() -> (found[0] = Pictures.withText(activity.getWindow().getDecorView(), text)) != null, 10000);
        View target = found[0];
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        // Lets the tap's queued work run before the caller checks anything.
        StandIns.idleUntil(() -> true, 0);
    }

    /** The screen's texts, trimmed (HTML content ends in blank lines). */
    static List<String> shown(Activity activity) {
        // Trimming removes the blank lines that HTML content ends with, so exact matches work.
        List<String> texts = new ArrayList<>();
        StandIns.texts(activity.getWindow().getDecorView()).forEach(t -> texts.add(t.trim()));
        return texts;
    }

    /**
     * False while no dialog has been shown, or while the latest one is hidden.
     */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && StandIns.texts(dialog.getWindow().getDecorView()).contains(text);
    }

    /** A ride of the passenger that a driver took to its end (control calls of the rides stand-in). */
    static long finishedRide(long passengerId) {
        // Same control calls as ChatSteps.ride with four steps: create a ride for the passenger,
        // then advance it four times.
        long id = JsonParser.parseString(StandIns.stub("POST", "/_stub/ride", "{\"passengerId\":" + passengerId + "}"))
                .getAsJsonObject().get("id").getAsLong();
        for (int i = 0; i < 4; i++) {
            StandIns.stub("POST", "/_stub/ride/" + id + "/advance", "{}");
        }
        return id;
    }

    /** A ticket the passenger opened on another device, through the server's own API; its uid. */
    static String openedElsewhere(StandIns.Passenger passenger, String typeId) {
        // Logs in with the password grant and the app's Basic client credentials, then opens the
        // ticket with the bearer token, as another device would.
        OkHttpClient http = new OkHttpClient();
        Request token = new Request.Builder().url(StandIns.SERVER + "/oauth/token").header("Authorization", okhttp3.Credentials.basic("app", "secret"))
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                        "grant_type=password&username=" + passenger.email + "&password=" + passenger.password)).build();
        try (Response t = http.newCall(token).execute()) {
            String bearer = JsonParser.parseString(t.body().string()).getAsJsonObject().get("access_token").getAsString();
            Request open = new Request.Builder().url(StandIns.SERVER + "/atm/request").header("Authorization", "Bearer " + bearer)
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"ticketTypeId\":\"" + typeId + "\"}")).build();
            try (Response r = http.newCall(open).execute()) {
                // The returned uid is what the control calls use to answer the ticket.
                return JsonParser.parseString(r.body().string()).getAsJsonObject().get("uid").getAsString();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The passenger's latest ticket as the server holds it, once there is one. */
    static JsonObject ticket(StandIns.Passenger passenger) {
        // The server's id is looked up by email, since Passenger here carries email and password.
        long id = passengerId(passenger);
        JsonObject[] found = new JsonObject[1];
        StandIns.idleUntil(() -> {
            // Every ticket of the passenger is checked and the last one in the list wins, which is
            // taken as the latest.
            for (JsonElement t : JsonParser.parseString(StandIns.stub("GET", "/_stub/tickets", null)).getAsJsonArray()) {
                if (t.getAsJsonObject().get("passengerId").getAsLong() == id) found[0] = t.getAsJsonObject();
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    static long passengerId(StandIns.Passenger passenger) {
        // Searches the users in /_stub/state by login email; an unknown email fails the test.
        JsonArray users = JsonParser.parseString(StandIns.stub("GET", "/_stub/state", null)).getAsJsonObject().getAsJsonArray("users");
        for (JsonElement user : users) {
            if (passenger.email.equals(user.getAsJsonObject().getAsJsonObject("login").get("email").getAsString())) {
                return user.getAsJsonObject().get("id").getAsLong();
            }
        }
        throw new AssertionError("no passenger " + passenger.email);
    }
}
