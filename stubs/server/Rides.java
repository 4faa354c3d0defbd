/*
 * The stand-in's rides: each ride of a passenger (optionally watched over by another passenger in watchdog mode)
 * with its status, moment and driver, in the JSON of the app's domain.ride.Ride. A passenger requests one with POST
 * ride (normal flow) or POST ride-request (serverless flow: the request is known by its uid until a driver takes it);
 * the nearest free driver of the stand-in's own within reach is the one who will take it. Control calls under
 * /_stub/ride move a ride on as the driver's app would (advance: accept, by the driver named or else the nearest one,
 * arrive, board, finish; move: the driver's car one step on; a car on a ride is published every second on MQTT
 * driver/{driverId}), and every change is announced on MQTT topic events/user/{passengerId} (and
 * events/user/{watcherId}) through the local broker, which the app forwards to its RideObserverService.
 * Cancellation (status, fee, reasons), rating and the app review live here; the favourite drivers are History's.
 * PUT /_stub/passenger/{id}/blocked {"blocked": bool} is the support team blocking a passenger.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Rides {

    static final List<String> ENDED = List.of("Finalizada", "Sem Motorista", "Cancelada");

    /** How far a free driver may be from the origin for the ride to be asked for, in metres (the one who takes it may come from farther). */
    static final double REACH = 10000;

    /** A ride, its passenger and watcher, and who was already given its ending (a ride ended and told is over). */
    static class Ride {
        final long passengerId;
        final Long watcherId;
        final JsonObject json;
        final Set<Long> told = ConcurrentHashMap.newKeySet();
        boolean rated;
        /** The serverless request's id; while no driver has taken it, the request has no ride for the app. */
        String uid;
        long acceptedAt;

        Ride(long passengerId, Long watcherId, JsonObject json) {
            this.passengerId = passengerId;
            this.watcherId = watcherId;
            this.json = json;
        }

        long id() { return json.get("id").getAsLong(); }
        String status() { return StubServer.string(json, "status"); }
        String moment() { return StubServer.string(json, "moment"); }
        boolean ended() { return status() != null && ENDED.contains(status()); }
        boolean openFor(long userId) { return !request() && (!ended() || !told.contains(userId)); }
        boolean request() { return uid != null && status() == null && moment() == null; }
        Long driverId() { return json.has("driver") && json.get("driver").isJsonObject() ? json.getAsJsonObject("driver").get("id").getAsLong() : null; }
    }

    /** The stand-in's drivers and where their cars are (latitude, longitude): all in the centre of São Paulo. */
    static final List<JsonObject> DRIVERS = List.of(
            driver(501, "Ana", "Souza", "11987654321", "Fiat", "Uno", "Prata", "ABC1D23", 4.9),
            driver(502, "Beatriz", "Lima", "11976543210", "Renault", "Kwid", "Branco", "BRL2E34", 4.8),
            driver(503, "Carla", "Mendes", "11965432109", "Chevrolet", "Onix", "Preto", "CRM3F45", 4.7),
            driver(504, "Daniela", "Rocha", "11954321098", "Hyundai", "HB20", "Vermelho", "DRC4G56", 4.9),
            driver(505, "Elisa", "Martins", "11943210987", "Volkswagen", "Gol", "Prata", "ELM5H67", 4.6),
            driver(506, "Fernanda", "Alves", "11932109876", "Toyota", "Etios", "Cinza", "FAV6I78", 4.8),
            driver(507, "Gabriela", "Costa", "11921098765", "Fiat", "Argo", "Branco", "GCO7J89", 4.7),
            driver(508, "Helena", "Dias", "11910987654", "Chevrolet", "Prisma", "Azul", "HDI8K90", 4.9),
            driver(509, "Isabela", "Nunes", "11909876543", "Renault", "Sandero", "Preto", "INU9L01", 4.5),
            driver(510, "Juliana", "Prado", "11898765432", "Nissan", "Versa", "Prata", "JPR0M12", 4.8),
            driver(511, "Karina", "Teixeira", "11887654321", "Honda", "Fit", "Branco", "KTE1N23", 4.7),
            driver(512, "Larissa", "Moura", "11876543210", "Fiat", "Cronos", "Cinza", "LMO2O34", 4.9));
    final Map<Long, double[]> positions = new ConcurrentHashMap<>();
    {
        double[][] at = {{-23.5580, -46.6600}, {-23.5670, -46.6900}, {-23.5450, -46.6340}, {-23.5520, -46.6450},
                {-23.5750, -46.6400}, {-23.5610, -46.6750}, {-23.5400, -46.6500}, {-23.5800, -46.6600},
                {-23.5500, -46.6700}, {-23.5700, -46.6250}, {-23.5350, -46.6400}, {-23.5850, -46.6800}};
        for (int i = 0; i < DRIVERS.size(); i++) positions.put(DRIVERS.get(i).get("id").getAsLong(), at[i]);
    }

    static final String[] QUESTIONS = {"A motorista está demorando", "Mudei de ideia", "Pedi por engano", "Encontrei outra condução"};

    final Map<Long, Ride> rides = new ConcurrentHashMap<>();
    final Map<Long, JsonObject> reviews = new ConcurrentHashMap<>();
    private StubServer s;
    private MqttClient mqtt;

    /** The passenger's rides, oldest first (requests no driver took included), as the app would read them. */
    List<JsonObject> ridesOf(long passengerId) {
        return rides.values().stream().filter(r -> r.passengerId == passengerId).sorted(Comparator.comparingLong(Ride::id))
                .map(r -> withFavorite(r, passengerId).deepCopy()).collect(Collectors.toList());
    }

    void register(StubServer s) {
        this.s = s;
        // The drivers' apps send where their cars are every second while they are on a ride.
        java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "driver-positions");
            t.setDaemon(true);
            return t;
        }).scheduleWithFixedDelay(() -> rides.values().stream().filter(r -> !r.ended()).map(Ride::driverId)
                .filter(id -> id != null && positions.containsKey(id)).distinct().forEach(id -> publishPosition(id, false)), 1, 1, java.util.concurrent.TimeUnit.SECONDS);
        s.onUser("GET", "/ride/check-verified", c -> latest(c, r -> r.passengerId == c.session.userId));
        s.onUser("GET", "/ride/verify-lost-feedback", c -> {
            Optional<Ride> ride = rides.values().stream()
                    .filter(r -> r.passengerId == c.session.userId && "Finalizada".equals(r.status()) && !r.rated)
                    .max(Comparator.comparingLong(Ride::id));
            return ride.isPresent() ? StubServer.ok(withFavorite(ride.get(), c.session.userId)) : StubServer.status(404);
        });
        s.onUser("GET", "/ride/(\\d+)", c -> serve(c, r -> r.passengerId == c.session.userId));
        s.onUser("GET", "/watchdog/check-verified", c -> watchdogAllowed()
                ? latest(c, r -> c.session.userId.equals(r.watcherId)) : watchdogRefused());
        s.onUser("GET", "/watchdog/ride/(\\d+)", c -> watchdogAllowed()
                ? serve(c, r -> c.session.userId.equals(r.watcherId) || r.passengerId == c.session.userId) : watchdogRefused());

        s.onUser("POST", "/ride", c -> {
            StubServer.Reply refused = refused(c.json());
            if (refused != null) return refused;
            return StubServer.ok(create(c.session.userId, null, request(c.json())).json);
        });
        s.onUser("POST", "/ride-request", c -> {
            JsonObject body = c.json();
            JsonObject wanted = body.has("ride") && body.get("ride").isJsonObject() ? body.getAsJsonObject("ride") : new JsonObject();
            StubServer.Reply refused = refused(wanted);
            if (refused != null) return refused;
            Ride ride = create(c.session.userId, null, request(wanted));
            ride.uid = UUID.randomUUID().toString();
            JsonObject answer = new JsonObject();
            answer.addProperty("uid", ride.uid);
            answer.add("status", null);
            JsonObject asked = ride.json.deepCopy();
            asked.add("id", null);
            answer.add("ride", asked);
            return StubServer.ok(answer);
        });
        s.onUser("POST", "/ride-request/([^/]+)/cancel", c -> {
            Ride ride = rides.values().stream().filter(r -> c.group(1).equals(r.uid) && r.passengerId == c.session.userId).findFirst().orElse(null);
            if (ride == null) return StubServer.status(404);
            synchronized (ride) {
                if (!ride.request()) return StubServer.error(409, "Cancelar", "A solicitação já foi atendida.");
                ride.json.addProperty("status", "Cancelada");
                ride.json.addProperty("cancellationReason", "PASSENGER_CANCELLED");
                ride.told.add(ride.passengerId);
            }
            return StubServer.status(200);
        });
        s.onUser("GET", "/ride/(\\d+)/status", c -> {
            Ride ride = mine(c);
            return ride != null && ride.driverId() != null && !ride.ended() ? StubServer.status(200) : StubServer.status(404);
        });
        s.onUser("GET", "/configuration/cancellation/allrides", c -> {
            Ride ride = rides.get(Long.parseLong(c.query.getOrDefault("rideId", "0")));
            if (ride == null || ride.passengerId != c.session.userId) return StubServer.status(404);
            return StubServer.ok(String.valueOf(fee(ride)));
        });
        s.onUser("GET", "/questions-cancellation", c -> {
            JsonArray questions = new JsonArray();
            for (int i = 0; i < QUESTIONS.length; i++) {
                JsonObject q = new JsonObject();
                q.addProperty("id", i + 1);
                q.addProperty("question", QUESTIONS[i]);
                questions.add(q);
            }
            return StubServer.ok(questions);
        });
        s.onUser("PUT", "/ride/(\\d+)/cancel", c -> {
            Ride ride = mine(c);
            if (ride == null) return StubServer.status(404);
            long question = Long.parseLong(c.query.getOrDefault("cancellationQuestionId", "0"));
            if (question < 1 || question > QUESTIONS.length) return StubServer.error(400, "Cancelar", "Escolha o motivo do cancelamento.");
            synchronized (ride) {
                if (ride.ended() || "WITH_PASSENGER".equals(ride.moment()) || ride.request()) {
                    return StubServer.error(403, "Cancelar", "A corrida não pode mais ser cancelada.");
                }
                ride.json.addProperty("cancellationTax", fee(ride));
                ride.json.addProperty("status", "Cancelada");
                ride.json.addProperty("cancellationReason", "PASSENGER_CANCELLED");
                ride.json.addProperty("cancellationQuestionId", question);
                ride.json.addProperty("cancellationQuestion", QUESTIONS[(int) question - 1]);
                ride.told.add(ride.passengerId);
            }
            announce(ride, "RIDE_CANCELLED");
            return StubServer.status(200);
        });
        s.onUser("POST", "/ride/(\\d+)/rating", c -> {
            Ride ride = mine(c);
            if (ride == null) return StubServer.status(404);
            if (!"Finalizada".equals(ride.status())) return StubServer.error(409, "Avaliação", "Só uma corrida finalizada pode ser avaliada.");
            JsonObject rating = c.json();
            ride.json.add("rating", rating.get("feedback"));
            ride.json.add("commentary", rating.get("commentary"));
            ride.rated = true;
            return StubServer.status(200);
        });
        s.onUser("GET", "/app/review", c -> reviews.containsKey(c.session.userId) ? StubServer.ok(reviews.get(c.session.userId)) : StubServer.status(404));
        s.onUser("POST", "/app/review", c -> {
            JsonObject review = c.json();
            review.addProperty("id", s.ids.incrementAndGet());
            review.addProperty("createdAt", System.currentTimeMillis() / 1000);
            reviews.put(c.session.userId, review);
            return StubServer.ok(review);
        });

        s.on("POST", "/_stub/ride", c -> {
            JsonObject body = c.json();
            if (!body.has("passengerId")) return StubServer.status(400);
            JsonElement watcher = body.remove("watcherId");
            Long watcherId = watcher == null || watcher.isJsonNull() ? null : watcher.getAsLong();
            Ride ride = create(body.remove("passengerId").getAsLong(), watcherId, body);
            return new StubServer.Reply(201, StubServer.GSON.toJson(ride.json));
        });
        s.on("GET", "/_stub/rides", c -> {
            JsonArray all = new JsonArray();
            rides.values().stream().sorted(Comparator.comparingLong(Ride::id)).forEach(r -> {
                JsonObject o = new JsonObject();
                o.addProperty("passengerId", r.passengerId);
                o.addProperty("watcherId", r.watcherId);
                o.addProperty("uid", r.uid);
                o.add("told", StubServer.GSON.toJsonTree(r.told));
                o.addProperty("rated", r.rated);
                o.add("ride", r.json);
                all.add(o);
            });
            return StubServer.ok(all);
        });
        s.on("GET", "/_stub/app-reviews", c -> StubServer.ok(StubServer.GSON.toJsonTree(reviews)));
        s.on("PUT", "/_stub/passenger/(\\d+)/blocked", c -> {
            JsonObject user = s.users.get(Long.parseLong(c.group(1)));
            if (user == null) return StubServer.status(404);
            user.addProperty("blocked", c.json().get("blocked").getAsBoolean());
            return StubServer.ok(user);
        });
        s.on("POST", "/_stub/ride/(\\d+)/advance", c -> change(c, this::advance));
        s.on("POST", "/_stub/ride/(\\d+)/move", c -> {
            Ride ride = rides.get(Long.parseLong(c.group(1)));
            if (ride == null) return StubServer.status(404);
            Long driverId = ride.driverId();
            if (ride.ended() || driverId == null) return StubServer.error(409, "Corrida", "Nenhuma motorista a caminho.");
            JsonObject to = "WITH_PASSENGER".equals(ride.moment()) ? ride.json.getAsJsonObject("passengerDestination") : ride.json.getAsJsonObject("passengerOrigin");
            double[] at = positions.get(driverId);
            double step = c.json().has("fraction") ? c.json().get("fraction").getAsDouble() : 0.5;
            at = new double[]{at[0] + (to.get("latitude").getAsDouble() - at[0]) * step, at[1] + (to.get("longitude").getAsDouble() - at[1]) * step};
            positions.put(driverId, at);
            publishPosition(driverId);
            return StubServer.ok(latLng(at[0], at[1]));
        });
        s.on("POST", "/_stub/ride/(\\d+)/cancel", c -> change(c, (ride, body) -> {
            ride.json.addProperty("status", "Cancelada");
            ride.json.addProperty("cancellationReason", body.has("cancellationReason") ? body.get("cancellationReason").getAsString() : "DRIVER_CANCELLED");
            return "RIDE_CANCELLED";
        }));
        s.on("POST", "/_stub/ride/(\\d+)/without-driver", c -> change(c, (ride, body) -> {
            if (ride.moment() != null) return null;
            ride.json.addProperty("status", "Sem Motorista");
            return "RIDE_WITHOUT_DRIVER";
        }));
        s.on("POST", "/_stub/mqtt", c -> {
            JsonObject body = c.json();
            JsonElement payload = body.get("payload");
            publish(StubServer.string(body, "topic"), payload.isJsonPrimitive() ? payload.getAsString() : payload.toString());
            return StubServer.status(200);
        });
    }

    /** Why a ride can't be had from the request's origin: outside the area (403), or no free driver within reach (400). */
    StubServer.Reply refused(JsonObject wanted) {
        JsonObject origin = wanted.has("passengerOrigin") && wanted.get("passengerOrigin").isJsonObject() ? wanted.getAsJsonObject("passengerOrigin") : null;
        if (origin == null || !Places.inArea(origin.get("latitude").getAsDouble(), origin.get("longitude").getAsDouble())) {
            return StubServer.error(403, "Região indisponível", "Ainda não atendemos essa região.");
        }
        if (nearestFreeDriver(origin, REACH) == null) return StubServer.error(400, "Sem motoristas", "Nenhuma motorista disponível perto de você.");
        return null;
    }

    /** The request's fields the server keeps, and its values computed from the route and the price table. */
    static JsonObject request(JsonObject wanted) {
        JsonObject json = new JsonObject();
        for (String field : new String[]{"origin", "destination", "passengerOrigin", "passengerDestination", "paymentMethod"}) {
            json.add(field, wanted.get(field));
        }
        JsonObject from = wanted.getAsJsonObject("passengerOrigin");
        JsonObject to = wanted.has("passengerDestination") && wanted.get("passengerDestination").isJsonObject() ? wanted.getAsJsonObject("passengerDestination") : from;
        JsonObject route = Places.route(new double[]{from.get("latitude").getAsDouble(), from.get("longitude").getAsDouble()},
                new double[]{to.get("latitude").getAsDouble(), to.get("longitude").getAsDouble()});
        int meters = route.getAsJsonObject("distance0").get("meters").getAsInt();
        int seconds = route.getAsJsonObject("duration0").get("seconds").getAsInt();
        double fare = Places.fare(meters, seconds);
        json.addProperty("distance", meters);
        json.addProperty("distanceText", String.format(java.util.Locale.US, "%.1f km", meters / 1000.0).replace('.', ','));
        json.addProperty("duration", seconds);
        json.addProperty("durationText", Math.round(seconds / 60.0) + " min");
        json.addProperty("minValue", Places.round(fare * 0.9));
        json.addProperty("maxValue", Places.round(fare * 1.1));
        return json;
    }

    /** A new ride waiting for a driver; body holds the request's fields (origin, destination, values...). */
    Ride create(long passengerId, Long watcherId, JsonObject body) {
        JsonObject json = example();
        body.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        json.addProperty("id", s.ids.incrementAndGet());
        json.addProperty("createdAt", System.currentTimeMillis());
        json.add("status", null);
        json.add("moment", null);
        Ride ride = new Ride(passengerId, watcherId, json);
        rides.put(ride.id(), ride);
        return ride;
    }

    static JsonObject example() {
        JsonObject json = new JsonObject();
        json.addProperty("origin", "Av. Paulista, 1000 - Bela Vista, São Paulo");
        json.add("passengerOrigin", latLng(-23.5646, -46.6527));
        json.addProperty("destination", "Rua Augusta, 500 - Consolação, São Paulo");
        json.add("passengerDestination", latLng(-23.5535, -46.6566));
        json.addProperty("distance", 2400);
        json.addProperty("distanceText", "2,4 km");
        json.addProperty("duration", 540);
        json.addProperty("durationText", "9 min");
        json.addProperty("minValue", 11.5);
        json.addProperty("maxValue", 14.0);
        json.add("paymentMethod", Payments.method(2, "Dinheiro", "money", true));
        return json;
    }

    static JsonObject latLng(double latitude, double longitude) {
        JsonObject o = new JsonObject();
        o.addProperty("latitude", latitude);
        o.addProperty("longitude", longitude);
        return o;
    }

    /** The free driver nearest to the point within the reach, or null. */
    JsonObject nearestFreeDriver(JsonObject point, double reach) {
        double lat = point.get("latitude").getAsDouble(), lng = point.get("longitude").getAsDouble();
        Set<Long> busy = rides.values().stream().filter(r -> !r.ended() && r.driverId() != null).map(Ride::driverId).collect(Collectors.toSet());
        return DRIVERS.stream().filter(d -> !busy.contains(d.get("id").getAsLong()))
                .filter(d -> distanceTo(d, lat, lng) <= reach)
                .min(Comparator.comparingDouble(d -> distanceTo(d, lat, lng))).orElse(null);
    }

    double distanceTo(JsonObject driver, double lat, double lng) {
        double[] at = positions.get(driver.get("id").getAsLong());
        return Places.meters(at[0], at[1], lat, lng);
    }

    /** The next step a driver's app takes: accept, arrive, board, finish. Null when it can't be taken. */
    String advance(Ride ride, JsonObject body) {
        if (ride.ended()) return null;
        JsonObject json = ride.json;
        String moment = ride.moment();
        if (moment == null) {
            JsonObject origin = json.getAsJsonObject("passengerOrigin");
            JsonObject driver = body.has("driver") ? body.getAsJsonObject("driver") : nearestFreeDriver(origin, Double.MAX_VALUE);
            if (driver == null) return null;
            json.add("driver", driver.deepCopy());
            // A driver that the call names, whose car the stand-in does not know yet, starts in the city centre.
            positions.putIfAbsent(driver.get("id").getAsLong(), new double[]{Schedules.CENTER_LAT, Schedules.CENTER_LNG});
            double[] at = positions.get(driver.get("id").getAsLong());
            json.add("driverOrigin", latLng(at[0], at[1]));
            json.addProperty("status", "Andamento");
            json.addProperty("moment", "PICKUP");
            ride.acceptedAt = System.currentTimeMillis();
            publishPosition(driver.get("id").getAsLong());
            return "RIDE_ACCEPTED";
        }
        switch (moment) {
            case "PICKUP":
                json.addProperty("moment", "PICKUP_ARRIVAL");
                placeDriver(ride, json.getAsJsonObject("passengerOrigin"));
                return "RIDE_DRIVER_ARRIVED";
            case "PICKUP_ARRIVAL":
                json.addProperty("moment", "WITH_PASSENGER");
                json.addProperty("startedAt", System.currentTimeMillis());
                return "RIDE_STARTED";
            default:
                double total = json.has("maxValue") && !json.get("maxValue").isJsonNull() ? json.get("maxValue").getAsDouble() : 14.0;
                json.addProperty("status", "Finalizada");
                json.addProperty("moment", "FEEDBACK");
                json.addProperty("total", total);
                json.addProperty("totalWithoutDiscount", total);
                json.addProperty("discount", 0.0);
                json.addProperty("chargeStatus", "PAID");
                placeDriver(ride, json.getAsJsonObject("passengerDestination"));
                return "RIDE_FINISHED";
        }
    }

    void placeDriver(Ride ride, JsonObject point) {
        Long driverId = ride.driverId();
        if (driverId == null || point == null || !positions.containsKey(driverId)) return;
        positions.put(driverId, new double[]{point.get("latitude").getAsDouble(), point.get("longitude").getAsDouble()});
        publishPosition(driverId);
    }

    void publishPosition(long driverId) {
        publishPosition(driverId, true);
    }

    void publishPosition(long driverId, boolean log) {
        double[] at = positions.get(driverId);
        publish("driver/" + driverId, StubServer.GSON.toJson(latLng(at[0], at[1])), log);
    }

    /** The fee of a cancellation now: none while no driver was on the way longer than the free time, else the price table's. */
    double fee(Ride ride) {
        if (ride.driverId() == null || ride.ended()) return 0.0;
        boolean late = "PICKUP_ARRIVAL".equals(ride.moment())
                || System.currentTimeMillis() - ride.acceptedAt > Places.CANCELLATION_TIME_LIMIT * 60_000L;
        return late ? Places.cancellationTax() : 0.0;
    }

    static JsonObject driver(long id, String firstName, String lastName, String phone, String brand, String model, String color, String plate, double rating) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("firstName", firstName);
        d.addProperty("lastName", lastName);
        d.addProperty("photo", firstName.toLowerCase() + ".jpg");
        d.addProperty("rating", rating);
        d.addProperty("phone", phone);
        d.addProperty("carBrand", brand);
        d.addProperty("carModel", model);
        d.addProperty("carColor", color);
        d.addProperty("licensePlate", plate);
        d.addProperty("favorite", false);
        return d;
    }

    static JsonObject driver() {
        return DRIVERS.get(0).deepCopy();
    }

    /** The ride's JSON with its driver marked as this passenger's favourite or not. */
    JsonObject withFavorite(Ride ride, long userId) {
        if (ride.json.has("driver") && ride.json.get("driver").isJsonObject()) {
            JsonObject driver = ride.json.getAsJsonObject("driver");
            driver.addProperty("favorite", s.history.favoriteDrivers.getOrDefault(userId, Set.of()).contains(driver.get("id").getAsLong()));
        }
        return ride.json;
    }

    Ride mine(StubServer.Call c) {
        Ride ride = rides.get(Long.parseLong(c.group(1)));
        return ride != null && ride.passengerId == c.session.userId ? ride : null;
    }

    interface Change { String apply(Ride ride, JsonObject body); }

    /** Applies a control call's change; the event it names is announced to the ride's passenger and watcher. */
    StubServer.Reply change(StubServer.Call c, Change change) {
        Ride ride = rides.get(Long.parseLong(c.group(1)));
        if (ride == null) return StubServer.status(404);
        String event;
        synchronized (ride) {
            event = ride.ended() ? null : change.apply(ride, c.json());
        }
        if (event == null) return StubServer.error(409, "Corrida", "A corrida não pode mudar assim.");
        announce(ride, event);
        return StubServer.ok(ride.json);
    }

    void announce(Ride ride, String event) {
        publish("events/user/" + ride.passengerId, event);
        if (ride.watcherId != null) publish("events/user/" + ride.watcherId, event);
    }

    StubServer.Reply latest(StubServer.Call c, Predicate<Ride> visible) {
        Optional<Ride> ride = rides.values().stream()
                .filter(r -> visible.test(r) && r.openFor(c.session.userId))
                .max(Comparator.comparingLong(Ride::id));
        return ride.isPresent() ? told(c, ride.get()) : StubServer.status(404);
    }

    StubServer.Reply serve(StubServer.Call c, Predicate<Ride> visible) {
        Ride ride = rides.get(Long.parseLong(c.group(1)));
        return ride != null && !ride.request() && visible.test(ride) ? told(c, ride) : StubServer.status(404);
    }

    /** An ended ride is given once by check-verified: after that only its id (or lost feedback) finds it. */
    StubServer.Reply told(StubServer.Call c, Ride ride) {
        if (ride.ended()) ride.told.add(c.session.userId);
        return StubServer.ok(withFavorite(ride, ride.passengerId));
    }

    boolean watchdogAllowed() {
        JsonElement allowed = s.specialToggles.get("watchdog-allowed");
        return allowed != null && allowed.getAsBoolean();
    }

    static StubServer.Reply watchdogRefused() {
        return StubServer.error(403, "Modo vigia", "O modo vigia não está liberado para você.");
    }

    void publish(String topic, String payload) {
        publish(topic, payload, true);
    }

    synchronized void publish(String topic, String payload, boolean log) {
        try {
            if (mqtt == null) {
                mqtt = new MqttClient(System.getProperty("stub.mqtt", "tcp://127.0.0.1:1883"), "stub-server-" + UUID.randomUUID(), new MemoryPersistence());
            }
            if (!mqtt.isConnected()) {
                MqttConnectOptions options = new MqttConnectOptions();
                options.setCleanSession(true);
                options.setConnectionTimeout(3);
                mqtt.connect(options);
            }
            mqtt.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 1, false);
            if (log) System.out.println("[stub] mqtt " + topic + " <- " + payload);
        } catch (MqttException e) {
            System.out.println("[stub] mqtt " + topic + " not published: " + e);
        }
    }
}
