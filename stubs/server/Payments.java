/*
 * The stand-in's payments and promotions: each passenger's credit card (checked as a card operator would: number
 * by length and Luhn digit, expiry, security code; three refusals in a row lock further attempts), the payment
 * methods that follow from it (in GET me's user and for the ride estimate: Payments.methods), and the passengers'
 * subscriptions to the campaigns held here, found by their codes. Control calls: PUT /_stub/card-operator
 * {"online": bool} (the operator out of reach answers 502), PUT|DELETE /_stub/debits/{passengerId} (a passenger
 * with unpaid rides can't add a card).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.UnaryOperator;

public class Payments {

    static final Map<Long, JsonObject> cards = new ConcurrentHashMap<>();
    static final Map<Long, Integer> refusals = new ConcurrentHashMap<>();
    static final Set<Long> debits = ConcurrentHashMap.newKeySet();
    static volatile boolean operatorOnline = true;

    /** Campaigns by code, each in the JSON of the app's Subscription (quotaByPassenger and campaign). */
    static final Map<String, JsonObject> campaigns = new ConcurrentHashMap<>();
    static final Map<Long, Map<String, JsonObject>> subscriptions = new ConcurrentHashMap<>();

    private StubServer s;

    static {
        long now = System.currentTimeMillis();
        campaign("BEMVINDA", 3, now + TimeUnit.DAYS.toMillis(90), "São Paulo", 15.0, "PC", 10.0,
                "15% de desconto em até 3 viagens, limitado a R$ 10,00 por viagem.");
        campaign("DEZOFF", 1, now + TimeUnit.DAYS.toMillis(30), "Campinas", 10.0, "CY", null,
                "R$ 10,00 de desconto na próxima viagem.");
        campaign("VERAO", 2, now - TimeUnit.DAYS.toMillis(10), "São Paulo", 20.0, "PC", 15.0,
                "20% de desconto em até 2 viagens durante o verão.");
    }

    static void campaign(String code, int quota, long finishAt, String city, double discount, String type, Double limit,
                         String regulation) {
        JsonObject voucher = new JsonObject();
        voucher.addProperty("discount", discount);
        voucher.addProperty("type", type);
        voucher.addProperty("limitedTo", limit);
        JsonObject cityJson = new JsonObject();
        cityJson.addProperty("name", city);
        JsonObject c = new JsonObject();
        c.addProperty("finishAt", finishAt);
        c.addProperty("regulation", regulation);
        c.add("city", cityJson);
        c.add("voucher", voucher);
        JsonObject subscription = new JsonObject();
        subscription.addProperty("quotaByPassenger", quota);
        subscription.add("campaign", c);
        campaigns.put(code, subscription);
    }

    /** The passenger's card as GET payment-methods/credit-card gives it, or null. */
    static JsonObject card(long userId) {
        return cards.get(userId);
    }

    /** The passenger's payment methods, credit card first (the app's list writes the card into the first item). */
    static JsonArray methods(long userId) {
        JsonArray methods = new JsonArray();
        methods.add(method(1, "Cartão de crédito", "credit-card", cards.containsKey(userId)));
        methods.add(method(2, "Dinheiro", "money", true));
        methods.add(method(3, "Cartão de débito", "debit-card", true));
        return methods;
    }

    static JsonObject method(long id, String name, String slug, boolean valid) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("name", name);
        m.addProperty("slug", slug);
        m.addProperty("isValid", valid);
        return m;
    }

    /** Replaces the handler of a route registered before, keeping its place in the routing order. */
    static void wrap(StubServer s, String method, String regex, UnaryOperator<StubServer.Handler> wrapper) {
        for (int i = 0; i < s.routes.size(); i++) {
            StubServer.Route r = s.routes.get(i);
            if (r.method().equals(method) && r.pattern().pattern().equals(regex)) {
                s.routes.set(i, new StubServer.Route(method, r.pattern(), r.user(), wrapper.apply(r.handler())));
                return;
            }
        }
        throw new IllegalStateException("no route " + method + " " + regex);
    }

    /** The user of GET me carries the payment methods that follow from the card held. */
    void sync(long userId) {
        JsonObject user = s.users.get(userId);
        if (user == null) return;
        user.add("paymentMethods", methods(userId));
        user.addProperty("paymentMethod", cards.containsKey(userId));
    }

    void register(StubServer s) {
        this.s = s;
        wrap(s, "GET", "/me", me -> c -> {
            sync(c.session.userId);
            return me.handle(c);
        });
        s.onUser("GET", "/payment-methods/credit-card", c -> {
            JsonObject card = cards.get(c.session.userId);
            return card == null ? StubServer.status(200) : StubServer.ok(card);
        });
        s.onUser("POST", "/payment-methods/credit-card", c -> addCard(c.session.userId, c.json()));
        s.onUser("PUT", "/payment-methods/credit-card", c -> {
            if (cards.remove(c.session.userId) == null) return StubServer.error(404, "Cartão", "Nenhum cartão cadastrado.");
            sync(c.session.userId);
            return StubServer.status(200);
        });

        s.onUser("GET", "/campaign/subscriptions/passenger/(\\d+)", c -> {
            if (Long.parseLong(c.group(1)) != c.session.userId) return StubServer.status(403);
            Map<String, JsonObject> mine = subscriptions.getOrDefault(c.session.userId, Map.of());
            synchronized (mine) {
                return StubServer.ok(new ArrayList<>(mine.values()));
            }
        });
        s.onUser("POST", "/campaign/subscribe/passenger/(\\d+)", c -> {
            if (Long.parseLong(c.group(1)) != c.session.userId) return StubServer.status(403);
            return subscribe(c.session.userId, c.body);
        });

        s.on("PUT", "/_stub/card-operator", c -> {
            operatorOnline = c.json().get("online").getAsBoolean();
            return StubServer.status(200);
        });
        s.on("PUT", "/_stub/debits/(\\d+)", c -> {
            debits.add(Long.parseLong(c.group(1)));
            return StubServer.status(200);
        });
        s.on("DELETE", "/_stub/debits/(\\d+)", c -> debits.remove(Long.parseLong(c.group(1))) ? StubServer.status(200) : StubServer.status(404));
    }

    StubServer.Reply addCard(long userId, JsonObject sent) {
        if (!operatorOnline) return StubServer.error(502, "Cartão", "Operadora do cartão fora do ar.");
        if (refusals.getOrDefault(userId, 0) >= 3) return refused("EXCEEDED_NUMBER_OF_ATTEMPTS");
        if (debits.contains(userId)) return refused("CUSTOMER_HAS_DEBITS");
        String number = digits(sent, "number");
        String cvv = digits(sent, "verificationValue");
        if (number.length() < 13 || number.length() > 19 || !luhn(number) || cvv.length() < 3 || cvv.length() > 4
                || StubServer.string(sent, "name") == null) {
            return refuse(userId, "CREDIT_CARD_INVALID");
        }
        String month = digits(sent, "month");
        String year = digits(sent, "year");
        int m = month.isEmpty() ? 0 : Integer.parseInt(month);
        if (m < 1 || m > 12 || year.length() != 4 || YearMonth.of(Integer.parseInt(year), m).isBefore(YearMonth.now())) {
            return refuse(userId, "CREDIT_CARD_INVALID_EXPIRATE_DATE");
        }
        refusals.remove(userId);
        JsonObject card = new JsonObject();
        card.addProperty("id", (int) s.ids.incrementAndGet());
        card.addProperty("valid", true);
        card.addProperty("number", "XXXXXXXXXXXX" + number.substring(number.length() - 4));
        card.addProperty("month", month);
        card.addProperty("year", year);
        card.addProperty("name", StubServer.string(sent, "name"));
        card.addProperty("customer", (int) userId);
        // Only numbers starting with 4 or with 51 to 55 get a brand; Mastercard's 2221 to 2720
        // range and all other networks come back with a null brand in this stub.
        card.addProperty("brand", number.startsWith("4") ? "visa" : number.matches("5[1-5].*") ? "mastercard" : null);
        cards.put(userId, card);
        sync(userId);
        return StubServer.ok(card);
    }

    StubServer.Reply refuse(long userId, String reason) {
        refusals.merge(userId, 1, Integer::sum);
        return refused(reason);
    }

    static StubServer.Reply refused(String reason) {
        JsonObject body = new JsonObject();
        body.addProperty("valid", false);
        body.addProperty("invalidReason", reason);
        return new StubServer.Reply(422, StubServer.GSON.toJson(body));
    }

    static String digits(JsonObject o, String name) {
        String v = StubServer.string(o, name);
        return v == null ? "" : v.replaceAll("\\D", "");
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    StubServer.Reply subscribe(long userId, String body) {
        String code = body == null ? "" : body.trim();
        if (code.startsWith("\"")) code = JsonParser.parseString(code).getAsString();
        code = code.trim().toUpperCase();
        JsonObject subscription = campaigns.get(code);
        if (subscription == null) return StubServer.error(404, "Código inválido", "O código " + code + " não existe.");
        JsonObject campaign = subscription.getAsJsonObject("campaign");
        if (campaign.get("finishAt").getAsLong() < System.currentTimeMillis()) {
            return StubServer.error(422, "Promoção encerrada", "O código " + code + " não é mais válido.");
        }
        Map<String, JsonObject> mine = subscriptions.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        synchronized (mine) {
            if (mine.containsKey(code)) return StubServer.error(422, "Código já cadastrado", "Você já usa o código " + code + ".");
            mine.put(code, subscription.deepCopy());
        }
        return StubServer.status(200);
    }
}
