/*
 * The stand-in's scheduled rides. A schedule is priced from its route (Places' directions and price table) and hour
 * (peak hours pay full price, other hours get 10% off; dependants' products cost a quarter more; a minimum fare
 * applies), inside the area where rides are offered (no price table outside it); recurrences only near the city
 * centre, a recurrence cheaper from 10 rides on. A new schedule waits for a driver (NEW), or is offered to the favourite
 * driver asked for (OFFER). Cancelling costs the city's cancellation tax once a driver is assigned and the ride is less
 * than a day away. Control calls: POST /_stub/schedule (a ScheduleRequest with the passenger's "cpf": a schedule made on
 * another device), GET /_stub/schedules, POST /_stub/schedule/{id}/offer|accept|finish|cancel (the back office moving
 * it on; offer and accept take an optional {"driver": {...}}).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

public class Schedules {

    static final double CENTER_LAT = -23.5505, CENTER_LNG = -46.6333, RECURRENCE_RADIUS_KM = 10;
    static final long CITY_ID = 3550308L;
    static final int PRODUCT_REGION_ID = 1;
    static final long HOUR = 3600_000L, DAY = 24 * HOUR;
    static final int PAGE_SIZE = 10;
    static final double MINIMUM = 10.0;
    static final List<String> OPEN = List.of("NEW", "COMBINATOR", "OFFER", "ACCEPT");
    static final double[] MULTIPLIERS = {1.0, 1.6, 2.1, 2.5};

    static class Schedule {
        String id, status, originDescription, destinationDescription, dependentId;
        long passengerId, created, updated, rideDate;
        double originLat, originLng, destinationLat, destinationLng, amount, cancelFee;
        int duration;
        Long recurrenceId;
        JsonObject paymentMethod, driver, favorite;
        List<Long> companions = new ArrayList<>();
    }

    final Map<String, Schedule> schedules = new ConcurrentHashMap<>();
    private StubServer s;

    void register(StubServer s) {
        this.s = s;
        s.onUser("GET", "/scheduler/availability/check/([^/]+)", c -> {
            double[] o = Places.point(c.query.get("origin"));
            return o != null && recurrent(o[0], o[1]) ? StubServer.status(200)
                    : StubServer.error(404, "Agendamento", "A recorrência ainda não está disponível nesta região.");
        });
        s.onUser("GET", "/favorites/scheduler", c -> {
            JsonArray all = new JsonArray();
            favorites(c.session.userId).forEach(d -> all.add(favorite(d)));
            return StubServer.ok(all);
        });
        s.onUser("GET", "/scheduler/estimate/ride-estimate(?:/(\\d+))?", c -> estimate(c, c.group(1) != null));
        s.onUser("POST", "/scheduler/passenger", c -> {
            JsonObject body = c.json();
            JsonObject origin = body.getAsJsonObject("origin");
            StubServer.Reply refused = refused(body.get("date").getAsLong(), origin.get("latitude").getAsDouble(),
                    origin.get("longitude").getAsDouble(), false);
            if (refused == null) refused = unpayable(c.session.userId, body.get("paymentMethod"));
            if (refused != null) return refused;
            Schedule sc = create(c.session.userId, body, body.get("date").getAsLong());
            sc.amount = price(sc, sc.dependentId != null).get("value").getAsDouble();
            return StubServer.status(201);
        });
        s.onUser("POST", "/scheduler/estimate/ride-estimate/recurance", c -> recurrenceEstimate(c.session.userId, c.json()));
        s.onUser("POST", "/scheduler/passenger/recurance", c -> recurrence(c, c.json()));
        s.onUser("GET", "/scheduler/passenger/type-scheduler", c -> page(c.session.userId, c.query.get("type"),
                Integer.parseInt(c.query.getOrDefault("page", "1"))));
        s.onUser("GET", "/scheduler/([^/]+)", c -> {
            Schedule sc = schedules.get(c.group(1));
            return sc == null || sc.passengerId != c.session.userId ? StubServer.status(404) : StubServer.ok(detail(sc));
        });
        s.onUser("DELETE", "/scheduler/([^/]+)", c -> {
            Schedule sc = schedules.get(c.group(1));
            if (sc == null || sc.passengerId != c.session.userId) return StubServer.status(404);
            synchronized (sc) {
                if (!OPEN.contains(sc.status)) {
                    return StubServer.error(422, "Agendamento", "Este agendamento não pode mais ser cancelado.");
                }
                if (!"true".equals(c.query.get("verify"))) {
                    sc.cancelFee = fee(sc);
                    change(sc, "CANCELED");
                }
                return StubServer.ok(detail(sc));
            }
        });
        s.onUser("GET", "/passengers/person/([^/]+)/dependent-type/(-?\\d+)", c -> {
            String cpf = c.group(1).replaceAll("\\D", "");
            JsonObject person = new JsonObject();
            if ("-1".equals(c.group(2))) {
                Long id = s.findUser(cpf);
                JsonObject user = id == null ? null : s.users.get(id);
                person.addProperty("id", id);
                person.addProperty("name", user == null ? null : StubServer.string(user, "firstName") + " " + StubServer.string(user, "lastName"));
            } else {
                for (JsonElement e : ask("/_stub/dependents").getAsJsonArray()) {
                    JsonObject d = e.getAsJsonObject().getAsJsonObject("dependent");
                    if (cpf.equals(StubServer.string(d, "cpf")) && c.group(2).equals(StubServer.string(d.getAsJsonObject("dependentType"), "id"))) {
                        person.addProperty("id", d.get("id").getAsLong());
                        person.add("name", d.get("name"));
                    }
                }
            }
            if (StubServer.string(person, "name") == null) {
                person.add("id", JsonNull.INSTANCE);
                person.addProperty("name", "CPF não localizado.");
            }
            return StubServer.ok(person);
        });

        s.on("POST", "/_stub/schedule", c -> {
            JsonObject body = c.json();
            Long passengerId = s.findUser(StubServer.string(body, "cpf"));
            if (passengerId == null) return StubServer.status(404);
            Schedule sc = create(passengerId, body, body.get("date").getAsLong());
            sc.amount = price(sc, false).get("value").getAsDouble();
            return new StubServer.Reply(201, StubServer.GSON.toJson(detail(sc)));
        });
        s.on("GET", "/_stub/schedules", c -> {
            JsonArray all = new JsonArray();
            schedules.values().stream().sorted(Comparator.comparingLong(sc -> sc.created)).forEach(sc -> {
                JsonObject o = detail(sc);
                o.addProperty("passengerId", sc.passengerId);
                o.addProperty("dependentId", sc.dependentId);
                o.add("favorite", sc.favorite);
                o.addProperty("recurrenceId", sc.recurrenceId);
                o.add("companions", StubServer.GSON.toJsonTree(sc.companions));
                o.addProperty("cancelFee", sc.cancelFee);
                all.add(o);
            });
            return StubServer.ok(all);
        });
        s.on("POST", "/_stub/schedule/([^/]+)/(offer|accept|finish|cancel)", c -> {
            Schedule sc = schedules.get(c.group(1));
            if (sc == null) return StubServer.status(404);
            JsonObject body = c.json();
            synchronized (sc) {
                if (!OPEN.contains(sc.status)) return StubServer.error(409, "Agendamento", "O agendamento já terminou.");
                switch (c.group(2)) {
                    case "offer":
                    case "accept":
                        if (body.has("driver")) sc.driver = body.getAsJsonObject("driver");
                        if (sc.driver == null) sc.driver = Rides.driver();
                        change(sc, c.group(2).equals("offer") ? "OFFER" : "ACCEPT");
                        break;
                    case "finish":
                        if (sc.driver == null) return StubServer.error(409, "Agendamento", "O agendamento não tem motorista.");
                        change(sc, "FINISHED");
                        break;
                    default:
                        change(sc, "CANCELED");
                }
            }
            return StubServer.ok(detail(sc));
        });
    }

    /** A new open schedule from a ScheduleRequest's fields. */
    Schedule create(long passengerId, JsonObject body, long date) {
        JsonObject origin = body.getAsJsonObject("origin"), destination = body.getAsJsonObject("destination");
        Schedule sc = new Schedule();
        sc.originLat = origin.get("latitude").getAsDouble();
        sc.originLng = origin.get("longitude").getAsDouble();
        sc.destinationLat = destination.get("latitude").getAsDouble();
        sc.destinationLng = destination.get("longitude").getAsDouble();
        sc.id = String.valueOf(s.ids.incrementAndGet());
        sc.passengerId = passengerId;
        sc.rideDate = date;
        sc.created = sc.updated = System.currentTimeMillis();
        sc.originDescription = StubServer.string(body, "originDescription");
        sc.destinationDescription = StubServer.string(body, "destinationDescription");
        sc.dependentId = StubServer.string(body, "dependentId");
        sc.duration = Places.route(new double[]{sc.originLat, sc.originLng}, new double[]{sc.destinationLat, sc.destinationLng})
                .getAsJsonObject("duration0").get("seconds").getAsInt();
        JsonElement method = body.get("paymentMethod");
        sc.paymentMethod = method != null && method.isJsonObject() ? method.getAsJsonObject() : Payments.method(2, "Dinheiro", "money", true);
        Long driverId = body.has("driverId") && !body.get("driverId").isJsonNull() ? body.get("driverId").getAsLong() : null;
        sc.favorite = driverId == null ? null : favorites(passengerId).stream()
                .filter(d -> d.get("id").getAsLong() == driverId).findFirst().orElse(null);
        sc.driver = sc.favorite;
        sc.status = sc.favorite == null ? "NEW" : "OFFER";
        schedules.put(sc.id, sc);
        return sc;
    }

    /** Why a ride at this date from this origin can't be scheduled (no price table outside the area); null when it can. */
    static StubServer.Reply refused(long date, double lat, double lng, boolean recurrence) {
        long now = System.currentTimeMillis();
        if (date < now + HOUR) return StubServer.error(422, "Agendamento", "Agende com pelo menos uma hora de antecedência.");
        if (date > now + 30 * DAY && !recurrence) return StubServer.error(422, "Agendamento", "Os agendamentos são aceitos para até 30 dias.");
        return unpriced(lat, lng, recurrence);
    }

    /** Why there is no price for rides from this origin (outside the area, or too far out for a recurrence); null when there is. */
    static StubServer.Reply unpriced(double lat, double lng, boolean recurrence) {
        return (recurrence ? recurrent(lat, lng) : Places.inArea(lat, lng)) ? null
                : StubServer.error(500, "Agendamento", "Não há tabela de preços para esta região.");
    }

    /** A schedule is paid by cash, debit card, or the credit card the passenger registered. */
    static StubServer.Reply unpayable(long passengerId, JsonElement method) {
        String slug = method == null || !method.isJsonObject() ? null : StubServer.string(method.getAsJsonObject(), "slug");
        if (slug == null) return StubServer.error(422, "Agendamento", "Escolha a forma de pagamento.");
        if ("credit-card".equals(slug) && Payments.card(passengerId) == null) {
            return StubServer.error(422, "Agendamento", "Cadastre um cartão de crédito para pagar com ele.");
        }
        return null;
    }

    static boolean recurrent(double lat, double lng) {
        return Places.meters(lat, lng, CENTER_LAT, CENTER_LNG) <= RECURRENCE_RADIUS_KM * 1000;
    }

    void change(Schedule sc, String status) {
        sc.status = status;
        sc.updated = System.currentTimeMillis();
    }

    /** The fee for cancelling now: the city's cancellation tax once a driver is assigned, within a day of the ride. */
    static double fee(Schedule sc) {
        return sc.driver == null || sc.rideDate - System.currentTimeMillis() > DAY ? 0 : Places.cancellationTax();
    }

    StubServer.Reply estimate(StubServer.Call c, boolean dependent) {
        double[] o = Places.point(c.query.get("origin")), d = Places.point(c.query.get("destination"));
        long date = Long.parseLong(c.query.get("datetime"));
        long now = System.currentTimeMillis();
        if (o == null || d == null) return StubServer.status(400);
        StubServer.Reply refused = refused(date, o[0], o[1], false);
        if (refused != null) return refused;
        JsonObject route = Places.route(o, d);
        JsonObject estimate = price(route, date, dependent);
        JsonArray suggestions = new JsonArray();
        for (int minutes : new int[]{-60, -30, 30, 60}) {
            long other = date + minutes * 60_000L;
            if (other < now + 2 * HOUR || other > now + 30 * DAY) continue;
            JsonObject p = price(route, other, dependent);
            if (p.get("value").getAsDouble() >= estimate.get("value").getAsDouble()) continue;
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("date", other);
            suggestion.add("value", p.get("value"));
            suggestion.add("discountApplied", p.get("discountApplied"));
            suggestions.add(suggestion);
        }
        estimate.add("route", route);
        estimate.add("economicSuggestions", suggestions);
        estimate.add("paymentMethods", Payments.methods(c.session.userId));
        estimate.add("paymentMethod", Payments.card(c.session.userId));
        return StubServer.ok(estimate);
    }

    /** One ride's price: value (what is paid), discountApplied {value, totalValueEstimate, percentage}, minimumFeeCharge. */
    static JsonObject price(JsonObject route, long date, boolean dependent) {
        double full = (Places.RATE_TAX + Places.RATE_KM * route.getAsJsonObject("distance0").get("meters").getAsInt() / 1000.0
                + Places.RATE_MINUTE * route.getAsJsonObject("duration0").get("seconds").getAsInt() / 60.0) * (dependent ? 1.25 : 1.0);
        boolean minimum = full < MINIMUM;
        full = round(Math.max(MINIMUM, full));
        int hour = Instant.ofEpochMilli(date).atZone(ZoneId.systemDefault()).getHour();
        float percentage = (hour >= 6 && hour < 10) || (hour >= 16 && hour < 20) ? 0f : 10f;
        double discount = round(full * percentage / 100);
        JsonObject p = new JsonObject();
        p.addProperty("value", round(full - discount));
        p.add("discountApplied", discount(discount, full, percentage));
        p.addProperty("minimumFeeCharge", minimum);
        return p;
    }

    static JsonObject price(Schedule sc, boolean dependent) {
        return price(Places.route(new double[]{sc.originLat, sc.originLng}, new double[]{sc.destinationLat, sc.destinationLng}), sc.rideDate, dependent);
    }

    static JsonObject discount(double value, double total, float percentage) {
        JsonObject d = new JsonObject();
        d.addProperty("value", value);
        d.addProperty("totalValueEstimate", total);
        d.addProperty("percentage", percentage);
        return d;
    }

    /** RecurrenceEstimate: slug, origin/destination "lat,lng", quantityRecurrence, dateGoing, dateReturn, roundTrip. */
    StubServer.Reply recurrenceEstimate(long passengerId, JsonObject body) {
        double[] o = Places.point(StubServer.string(body, "origin")), d = Places.point(StubServer.string(body, "destination"));
        if (o == null || d == null) return StubServer.status(400);
        // Only the hour and minute of dateGoing and dateReturn count (the app sends them on today's date): the days are
        // the booking's ride dates, checked when it is made.
        StubServer.Reply unpriced = unpriced(o[0], o[1], true);
        if (unpriced != null) return unpriced;
        int quantity = body.get("quantityRecurrence").getAsInt();
        boolean roundTrip = body.has("roundTrip") && !body.get("roundTrip").isJsonNull() && body.get("roundTrip").getAsBoolean();
        boolean dependent = !"LADY".equals(StubServer.string(body, "slug"));
        JsonObject route = Places.route(o, d), routeBack = roundTrip ? Places.route(d, o) : null;
        double going = price(route, body.get("dateGoing").getAsLong(), dependent).get("value").getAsDouble();
        double back = roundTrip ? price(routeBack, body.get("dateReturn").getAsLong(), dependent).get("value").getAsDouble() : 0;
        double full = roundTrip ? (going + back) * quantity / 2 : going * quantity;
        float percentage = recurrenceDiscount(quantity);
        double total = round(full * (100 - percentage) / 100);
        JsonObject prices = new JsonObject();
        prices.addProperty("quantityRecurrence", quantity);
        prices.add("route", route);
        prices.add("routeBack", routeBack);
        prices.addProperty("value", total);
        prices.add("discountApplied", discount(round(full - total), round(full), percentage));
        JsonArray details = new JsonArray(), perPassenger = new JsonArray();
        for (int people = MULTIPLIERS.length; people >= 1; people--) {
            BigDecimal all = BigDecimal.valueOf(total * MULTIPLIERS[people - 1]).setScale(2, RoundingMode.HALF_UP);
            JsonObject detail = new JsonObject();
            detail.addProperty("quantityPassenger", people);
            detail.addProperty("valuePerPassenger", all.divide(BigDecimal.valueOf(people), 2, RoundingMode.HALF_UP));
            detail.addProperty("valueEstimateTotal", all);
            detail.addProperty("multiplier", MULTIPLIERS[people - 1]);
            details.add(detail);
            perPassenger.add(detail.get("valuePerPassenger"));
        }
        prices.add("scheduleEstimateRecuranceDetails", details);
        prices.add("prices", perPassenger);
        prices.addProperty("cityId", CITY_ID);
        prices.addProperty("productRegionID", PRODUCT_REGION_ID);
        prices.add("economicSuggestions", new JsonArray());
        prices.add("paymentMethods", Payments.methods(passengerId));
        prices.addProperty("minimumFeeCharge", going <= MINIMUM);
        return StubServer.ok(prices);
    }

    /** ScheduleRequestRecurrence: one schedule per one-way date (first leg) and per returning date (second leg). */
    StubServer.Reply recurrence(StubServer.Call c, JsonObject body) {
        JsonArray legs = body.getAsJsonArray("schedulerPassengerViewModels");
        JsonArray going = body.getAsJsonArray("one_way_ride_dates"), back = body.getAsJsonArray("returning_ride_dates");
        if (legs == null || legs.isEmpty() || going == null || going.isEmpty()) return StubServer.error(400, "Agendamento", "Dados incompletos.");
        List<Long> dates = new ArrayList<>();
        going.forEach(e -> dates.add(e.getAsLong()));
        if (back != null) back.forEach(e -> dates.add(e.getAsLong()));
        JsonObject origin = legs.get(0).getAsJsonObject().getAsJsonObject("origin");
        for (long date : dates) {
            StubServer.Reply refused = refused(date, origin.get("latitude").getAsDouble(), origin.get("longitude").getAsDouble(), true);
            if (refused != null) return refused;
        }
        StubServer.Reply unpayable = unpayable(c.session.userId, legs.get(0).getAsJsonObject().get("paymentMethod"));
        if (unpayable != null) return unpayable;
        int people = body.has("quantityRateRecurance") ? Math.max(1, Math.min(MULTIPLIERS.length, body.get("quantityRateRecurance").getAsInt())) : 1;
        long recurrenceId = s.ids.incrementAndGet();
        List<Long> companions = new ArrayList<>();
        for (String list : new String[]{"passengerIdList", "dependentIdList"}) {
            if (body.has(list)) body.getAsJsonArray(list).forEach(e -> companions.add(e.getAsLong()));
        }
        boolean dependent = body.has("dependentIdList") && !body.getAsJsonArray("dependentIdList").isEmpty();
        for (int i = 0; i < dates.size(); i++) {
            JsonObject leg = legs.get(i < going.size() || legs.size() == 1 ? 0 : 1).getAsJsonObject().deepCopy();
            if (body.has("driverId")) leg.add("driverId", body.get("driverId"));
            Schedule sc = create(c.session.userId, leg, dates.get(i));
            sc.recurrenceId = recurrenceId;
            sc.companions = companions;
            sc.amount = round(price(sc, dependent).get("value").getAsDouble() * MULTIPLIERS[people - 1] * (100 - recurrenceDiscount(dates.size())) / 100);
        }
        return StubServer.status(201);
    }

    /** The percentage off a recurrence of this many rides. */
    static float recurrenceDiscount(int rides) {
        return rides >= 20 ? 10f : rides >= 10 ? 5f : 0f;
    }

    StubServer.Reply page(long passengerId, String type, int page) {
        List<Schedule> mine = schedules.values().stream().filter(sc -> sc.passengerId == passengerId && ofType(sc, type))
                .sorted(Comparator.comparingLong((Schedule sc) -> sc.rideDate).thenComparing(sc -> sc.id))
                .collect(Collectors.toList());
        if (!"OPEN".equals(type)) Collections.reverse(mine);
        JsonArray results = new JsonArray();
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        mine.stream().skip(from).limit(PAGE_SIZE).forEach(sc -> results.add(item(sc)));
        JsonObject paged = new JsonObject();
        paged.add("results", results);
        paged.addProperty("next", from + PAGE_SIZE < mine.size()
                ? "/scheduler/passenger/type-scheduler?page=" + (page + 1) + "&type=" + type : null);
        return StubServer.ok(paged);
    }

    static boolean ofType(Schedule sc, String type) {
        switch (String.valueOf(type)) {
            case "OPEN": return OPEN.contains(sc.status);
            case "CANCELED": return "CANCELED".equals(sc.status);
            case "FINISHED": return "FINISHED".equals(sc.status);
            default: return false;
        }
    }

    JsonObject item(Schedule sc) {
        JsonObject i = new JsonObject();
        i.add("driver_id", sc.favorite == null ? JsonNull.INSTANCE : sc.favorite.get("id"));
        i.addProperty("driver_name", sc.favorite == null ? null : StubServer.string(sc.favorite, "firstName") + " " + StubServer.string(sc.favorite, "lastName"));
        i.addProperty("id", sc.id);
        i.addProperty("ride_date", sc.rideDate);
        i.addProperty("origin", sc.originDescription);
        i.addProperty("destination", sc.destinationDescription);
        i.addProperty("amount", sc.amount);
        i.addProperty("status", sc.status);
        i.add("discountAvailable", JsonNull.INSTANCE);
        return i;
    }

    JsonObject detail(Schedule sc) {
        JsonObject d = new JsonObject();
        JsonObject passenger = s.users.get(sc.passengerId);
        d.addProperty("id", sc.id);
        d.addProperty("created", sc.created);
        d.addProperty("updated", sc.updated);
        d.addProperty("passenger", passenger == null ? null : StubServer.string(passenger, "firstName") + " " + StubServer.string(passenger, "lastName"));
        d.addProperty("customerId", String.valueOf(sc.passengerId));
        d.addProperty("rideDate", sc.rideDate);
        d.addProperty("duration", sc.duration);
        d.addProperty("originLatitude", String.valueOf(sc.originLat));
        d.addProperty("originLongitude", String.valueOf(sc.originLng));
        d.addProperty("origin", sc.originDescription);
        d.addProperty("destinationLatitude", String.valueOf(sc.destinationLat));
        d.addProperty("destinationLongitude", String.valueOf(sc.destinationLng));
        d.addProperty("destination", sc.destinationDescription);
        d.addProperty("status", sc.status);
        d.addProperty("amount", sc.amount);
        d.addProperty("amountAddition", 0.0);
        d.addProperty("amountCancelEstimation", "CANCELED".equals(sc.status) ? sc.cancelFee : fee(sc));
        d.add("offer", JsonNull.INSTANCE);
        d.add("driver", sc.driver);
        d.add("discountAvailable", JsonNull.INSTANCE);
        d.add("paymentMethod", sc.paymentMethod);
        return d;
    }

    /** The drivers this passenger marked as favourite, as the server knows them (its driver and those of the rides). */
    List<JsonObject> favorites(long passengerId) {
        Map<Long, JsonObject> known = new HashMap<>();
        known.put(Rides.driver().get("id").getAsLong(), Rides.driver());
        s.rides.rides.values().stream().filter(r -> r.json.has("driver") && r.json.get("driver").isJsonObject())
                .forEach(r -> known.put(r.json.getAsJsonObject("driver").get("id").getAsLong(), r.json.getAsJsonObject("driver")));
        return s.history.favoriteDrivers.getOrDefault(passengerId, Set.of()).stream().filter(known::containsKey)
                .map(known::get).sorted(Comparator.comparing(d -> StubServer.string(d, "firstName"))).collect(Collectors.toList());
    }

    static JsonObject favorite(JsonObject driver) {
        JsonObject f = new JsonObject();
        f.add("driverId", driver.get("id"));
        f.addProperty("name", StubServer.string(driver, "firstName") + " " + StubServer.string(driver, "lastName"));
        return f;
    }

    /** What another part of this server answers a control call's GET with. */
    JsonElement ask(String path) throws Exception {
        for (StubServer.Route r : s.routes) {
            Matcher m = r.pattern().matcher(path);
            if (!r.method().equals("GET") || !m.matches()) continue;
            StubServer.Call call = new StubServer.Call();
            call.method = "GET";
            call.path = path;
            call.match = m;
            return JsonParser.parseString(r.handler().handle(call).body);
        }
        return new JsonArray();
    }

    static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
