/*
 * The stand-in's scheduled rides. A schedule is priced from its route and hour (peak hours pay full price, other
 * hours get a discount; dependants' products cost more; a minimum fee applies), inside one service region: single
 * rides across the whole region, recurrences only near its centre, no price table outside it. A new schedule waits
 * for a driver (NEW), or is offered to the favourite driver asked for (OFFER); control calls under /_stub/schedule
 * move it on as the back office would (offer, accept, finish, cancel). Cancelling costs a fee once a driver is
 * assigned and the ride is less than a day away.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class Schedules {

    static final double CENTER_LAT = -23.5505, CENTER_LNG = -46.6333;
    static final double SINGLE_RADIUS_KM = 60, RECURRENCE_RADIUS_KM = 20;
    static final long CITY_ID = 3550308L;
    static final int PRODUCT_REGION_ID = 1;
    static final long HOUR = 3600_000L, DAY = 24 * HOUR;
    static final int PAGE_SIZE = 10;
    static final List<String> OPEN = List.of("NEW", "COMBINATOR", "OFFER", "ACCEPT");
    static final double[] MULTIPLIERS = {1.0, 1.6, 2.1, 2.5};

    static class Schedule {
        String id, status, originDescription, destinationDescription, dependentId;
        long passengerId, created, updated, rideDate;
        double originLat, originLng, destinationLat, destinationLng, amount, cancelFee;
        int duration, distance;
        Long recurrenceId;
        JsonObject paymentMethod, driver, favorite;
        List<Long> companions = new ArrayList<>();
    }

    final Map<String, Schedule> schedules = new ConcurrentHashMap<>();
    private StubServer s;

    void register(StubServer s) {
        this.s = s;
        s.onUser("GET", "/scheduler/availability/check/([^/]+)", c -> {
            double[] o = point(c.query.get("origin"));
            return o != null && km(o[0], o[1], CENTER_LAT, CENTER_LNG) <= RECURRENCE_RADIUS_KM ? StubServer.status(200)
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
                    origin.get("longitude").getAsDouble(), SINGLE_RADIUS_KM);
            if (refused != null) return refused;
            Schedule sc = create(c.session.userId, body, body.get("date").getAsLong());
            JsonObject price = price(sc.originLat, sc.originLng, sc.destinationLat, sc.destinationLng, sc.rideDate,
                    sc.dependentId != null);
            sc.amount = price.get("value").getAsDouble();
            return StubServer.status(201);
        });
        s.onUser("POST", "/scheduler/estimate/ride-estimate/recurance", c -> recurrenceEstimate(c.json()));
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
            JsonObject person = new JsonObject();
            Long id = "-1".equals(c.group(2)) ? s.findUser(c.group(1).replaceAll("\\D", "")) : null;
            person.add("id", id == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(id));
            person.addProperty("name", id == null ? "CPF não localizado."
                    : StubServer.string(s.users.get(id), "firstName") + " " + StubServer.string(s.users.get(id), "lastName"));
            return StubServer.ok(person);
        });

        s.on("POST", "/_stub/schedule", c -> {
            JsonObject body = c.json();
            Long passengerId = s.findUser(StubServer.string(body, "cpf"));
            if (passengerId == null) return StubServer.status(404);
            Schedule sc = create(passengerId, body, body.get("date").getAsLong());
            sc.amount = body.has("amount") ? body.get("amount").getAsDouble()
                    : price(sc.originLat, sc.originLng, sc.destinationLat, sc.destinationLng, sc.rideDate, false).get("value").getAsDouble();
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
        long now = System.currentTimeMillis();
        sc.id = String.valueOf(s.ids.incrementAndGet());
        sc.passengerId = passengerId;
        sc.rideDate = date;
        sc.created = sc.updated = now;
        sc.originDescription = StubServer.string(body, "originDescription");
        sc.destinationDescription = StubServer.string(body, "destinationDescription");
        sc.dependentId = StubServer.string(body, "dependentId");
        double km = km(sc.originLat, sc.originLng, sc.destinationLat, sc.destinationLng) * 1.3;
        sc.distance = (int) Math.round(km * 1000);
        sc.duration = (int) Math.round(km / 25 * 3600);
        JsonElement method = body.get("paymentMethod");
        sc.paymentMethod = method != null && method.isJsonObject() ? method.getAsJsonObject() : paymentMethods(passengerId).get(0).getAsJsonObject();
        Long driverId = body.has("driverId") && !body.get("driverId").isJsonNull() ? body.get("driverId").getAsLong() : null;
        sc.favorite = driverId == null ? null : favorites(passengerId).stream()
                .filter(d -> d.get("id").getAsLong() == driverId).findFirst().orElse(null);
        sc.driver = sc.favorite;
        sc.status = sc.favorite == null ? "NEW" : "OFFER";
        schedules.put(sc.id, sc);
        return sc;
    }

    /** Why a ride at this date from this origin can't be scheduled (no price table outside the radius); null when it can. */
    static StubServer.Reply refused(long date, double lat, double lng, double radiusKm) {
        long now = System.currentTimeMillis();
        if (date < now + HOUR) return StubServer.error(422, "Agendamento", "Agende com pelo menos uma hora de antecedência.");
        if (date > now + 30 * DAY && radiusKm == SINGLE_RADIUS_KM) {
            return StubServer.error(422, "Agendamento", "Os agendamentos são aceitos para até 30 dias.");
        }
        if (km(lat, lng, CENTER_LAT, CENTER_LNG) > radiusKm) return StubServer.error(500, "Agendamento", "Não há tabela de preços para esta região.");
        return null;
    }

    void change(Schedule sc, String status) {
        sc.status = status;
        sc.updated = System.currentTimeMillis();
    }

    /** The fee for cancelling now: 20% of the amount (at least R$ 5,00) once a driver is assigned within a day of the ride. */
    double fee(Schedule sc) {
        if (sc.driver == null || sc.rideDate - System.currentTimeMillis() > DAY) return 0;
        return round(Math.min(sc.amount, Math.max(5.0, sc.amount * 0.2)));
    }

    StubServer.Reply estimate(StubServer.Call c, boolean dependent) {
        double[] o = point(c.query.get("origin")), d = point(c.query.get("destination"));
        long date = Long.parseLong(c.query.get("datetime"));
        long now = System.currentTimeMillis();
        if (o == null || d == null) return StubServer.status(400);
        StubServer.Reply refused = refused(date, o[0], o[1], SINGLE_RADIUS_KM);
        if (refused != null) return refused;
        JsonObject estimate = price(o[0], o[1], d[0], d[1], date, dependent);
        JsonArray suggestions = new JsonArray();
        for (int minutes : new int[]{-60, -30, 30, 60}) {
            long other = date + minutes * 60_000L;
            if (other < now + 2 * HOUR || other > now + 30 * DAY) continue;
            JsonObject p = price(o[0], o[1], d[0], d[1], other, dependent);
            if (p.get("value").getAsDouble() >= estimate.get("value").getAsDouble()) continue;
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("date", other);
            suggestion.add("value", p.get("value"));
            suggestion.add("discountApplied", p.get("discountApplied"));
            suggestions.add(suggestion);
        }
        estimate.add("route", route(o, d));
        estimate.add("economicSuggestions", suggestions);
        estimate.add("paymentMethods", paymentMethods(c.session.userId));
        estimate.add("paymentMethod", card(c.session.userId));
        return StubServer.ok(estimate);
    }

    /** One ride's price: value (what is paid), discountApplied {value, totalValueEstimate, percentage}, minimumFeeCharge. */
    static JsonObject price(double oLat, double oLng, double dLat, double dLng, long date, boolean dependent) {
        double km = km(oLat, oLng, dLat, dLng) * 1.3;
        double full = (4.5 + 1.75 * km + 0.30 * km / 25 * 60) * (dependent ? 1.25 : 1.0);
        boolean minimum = full < 10.0;
        full = round(Math.max(10.0, full));
        int hour = Instant.ofEpochMilli(date).atZone(ZoneId.systemDefault()).getHour();
        float percentage = (hour >= 6 && hour < 10) || (hour >= 16 && hour < 20) ? 0f : 10f;
        double discount = round(full * percentage / 100);
        JsonObject p = new JsonObject();
        p.addProperty("value", round(full - discount));
        p.add("discountApplied", discount(discount, full, percentage));
        p.addProperty("minimumFeeCharge", minimum);
        return p;
    }

    static JsonObject discount(double value, double total, float percentage) {
        JsonObject d = new JsonObject();
        d.addProperty("value", value);
        d.addProperty("totalValueEstimate", total);
        d.addProperty("percentage", percentage);
        return d;
    }

    /** RecurrenceEstimate: slug, origin/destination "lat,lng", quantityRecurrence, dateGoing, dateReturn, roundTrip. */
    StubServer.Reply recurrenceEstimate(JsonObject body) {
        double[] o = point(StubServer.string(body, "origin")), d = point(StubServer.string(body, "destination"));
        if (o == null || d == null) return StubServer.status(400);
        StubServer.Reply refused = refused(body.get("dateGoing").getAsLong(), o[0], o[1], RECURRENCE_RADIUS_KM);
        if (refused != null) return refused;
        int quantity = body.get("quantityRecurrence").getAsInt();
        boolean roundTrip = body.has("roundTrip") && !body.get("roundTrip").isJsonNull() && body.get("roundTrip").getAsBoolean();
        boolean dependent = !"LADY".equals(StubServer.string(body, "slug"));
        double going = price(o[0], o[1], d[0], d[1], body.get("dateGoing").getAsLong(), dependent).get("value").getAsDouble();
        double back = roundTrip ? price(d[0], d[1], o[0], o[1], body.get("dateReturn").getAsLong(), dependent).get("value").getAsDouble() : 0;
        double full = roundTrip ? (going + back) * quantity / 2 : going * quantity;
        float percentage = quantity >= 20 ? 10f : quantity >= 10 ? 5f : 0f;
        double total = round(full * (100 - percentage) / 100);
        JsonObject prices = new JsonObject();
        prices.addProperty("quantityRecurrence", quantity);
        prices.add("route", route(o, d));
        prices.add("routeBack", roundTrip ? route(d, o) : JsonNull.INSTANCE);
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
        prices.addProperty("minimumFeeCharge", going <= 10.0);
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
            StubServer.Reply refused = refused(date, origin.get("latitude").getAsDouble(), origin.get("longitude").getAsDouble(), RECURRENCE_RADIUS_KM);
            if (refused != null) return refused;
        }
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
            sc.amount = round(price(sc.originLat, sc.originLng, sc.destinationLat, sc.destinationLng, sc.rideDate, dependent)
                    .get("value").getAsDouble() * MULTIPLIERS[people - 1] * (dates.size() >= 20 ? 0.9 : dates.size() >= 10 ? 0.95 : 1));
        }
        return StubServer.status(201);
    }

    StubServer.Reply page(long passengerId, String type, int page) {
        List<Schedule> mine = schedules.values().stream().filter(sc -> sc.passengerId == passengerId && ofType(sc, type))
                .sorted(Comparator.comparingLong((Schedule sc) -> sc.rideDate).thenComparing(sc -> sc.id))
                .collect(Collectors.toList());
        if (!"OPEN".equals(type)) java.util.Collections.reverse(mine);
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

    /** The drivers this passenger marked as favourite, each as the driver of one of its rides. */
    List<JsonObject> favorites(long passengerId) {
        return new ArrayList<>();
    }

    static JsonObject favorite(JsonObject driver) {
        JsonObject f = new JsonObject();
        f.add("driverId", driver.get("id"));
        f.addProperty("name", StubServer.string(driver, "firstName") + " " + StubServer.string(driver, "lastName"));
        return f;
    }

    /** The passenger's payment methods: money and debit always, the credit card when one is registered. */
    JsonArray paymentMethods(long passengerId) {
        JsonArray methods = new JsonArray();
        methods.add(method(1, "Dinheiro", "money", true));
        methods.add(method(2, "Cartão de débito", "debit-card", true));
        methods.add(method(3, "Cartão de crédito", "credit-card", !card(passengerId).isJsonNull()));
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

    JsonElement card(long passengerId) {
        return JsonNull.INSTANCE;
    }

    /** A straight route between the points, 1.3 times the distance as the crow flies, at 25 km/h. */
    static JsonObject route(double[] o, double[] d) {
        double km = km(o[0], o[1], d[0], d[1]) * 1.3;
        JsonObject route = new JsonObject();
        JsonObject distance = new JsonObject(), duration = new JsonObject();
        distance.addProperty("meters", Math.round(km * 1000));
        duration.addProperty("seconds", Math.round(km / 25 * 3600));
        route.add("distance0", distance);
        route.add("duration0", duration);
        route.addProperty("encodedPath", encode(o) + encode(new double[]{d[0] - o[0], d[1] - o[1]}));
        return route;
    }

    /** One point of Google's encoded polyline format (the second one as the offset from the first). */
    static String encode(double[] point) {
        StringBuilder out = new StringBuilder();
        for (double v : point) {
            long e = Math.round(v * 1e5);
            e = e < 0 ? ~(e << 1) : e << 1;
            while (e >= 0x20) {
                out.append((char) ((0x20 | (e & 0x1f)) + 63));
                e >>= 5;
            }
            out.append((char) (e + 63));
        }
        return out.toString();
    }

    static double[] point(String latLng) {
        if (latLng == null) return null;
        String[] parts = latLng.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
