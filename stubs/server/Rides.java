/*
 * The stand-in's rides: each ride of a passenger (optionally watched over by another passenger in watchdog mode)
 * with its status, moment and driver, in the JSON of the app's domain.ride.Ride. Control calls under /_stub/ride
 * move a ride on as a driver's app would, and every change is announced on MQTT topic events/user/{passengerId}
 * (and events/user/{watcherId}) through the local broker, which the app forwards to its RideObserverService.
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

public class Rides {

    static final List<String> ENDED = List.of("Finalizada", "Sem Motorista", "Cancelada");

    /** A ride, its passenger and watcher, and who was already given its ending (a ride ended and told is over). */
    static class Ride {
        final long passengerId;
        final Long watcherId;
        final JsonObject json;
        final Set<Long> told = ConcurrentHashMap.newKeySet();
        boolean rated;

        Ride(long passengerId, Long watcherId, JsonObject json) {
            this.passengerId = passengerId;
            this.watcherId = watcherId;
            this.json = json;
        }

        long id() { return json.get("id").getAsLong(); }
        String status() { return StubServer.string(json, "status"); }
        String moment() { return StubServer.string(json, "moment"); }
        boolean ended() { return status() != null && ENDED.contains(status()); }
        boolean openFor(long userId) { return !ended() || !told.contains(userId); }
    }

    final Map<Long, Ride> rides = new ConcurrentHashMap<>();
    private StubServer s;
    private MqttClient mqtt;

    void register(StubServer s) {
        this.s = s;
        s.onUser("GET", "/ride/check-verified", c -> latest(c, r -> r.passengerId == c.session.userId));
        s.onUser("GET", "/ride/verify-lost-feedback", c -> {
            Optional<Ride> ride = rides.values().stream()
                    .filter(r -> r.passengerId == c.session.userId && "Finalizada".equals(r.status()) && !r.rated)
                    .max(Comparator.comparingLong(Ride::id));
            return ride.isPresent() ? StubServer.ok(ride.get().json) : StubServer.status(404);
        });
        s.onUser("GET", "/ride/(\\d+)", c -> serve(c, r -> r.passengerId == c.session.userId));
        s.onUser("GET", "/watchdog/check-verified", c -> watchdogAllowed()
                ? latest(c, r -> c.session.userId.equals(r.watcherId)) : watchdogRefused());
        s.onUser("GET", "/watchdog/ride/(\\d+)", c -> watchdogAllowed()
                ? serve(c, r -> c.session.userId.equals(r.watcherId) || r.passengerId == c.session.userId) : watchdogRefused());

        s.on("POST", "/_stub/ride", c -> {
            JsonObject body = c.json();
            if (!body.has("passengerId")) return StubServer.status(400);
            Long watcherId = body.has("watcherId") ? body.remove("watcherId").getAsLong() : null;
            Ride ride = create(body.remove("passengerId").getAsLong(), watcherId, body);
            return new StubServer.Reply(201, StubServer.GSON.toJson(ride.json));
        });
        s.on("GET", "/_stub/rides", c -> {
            JsonArray all = new JsonArray();
            rides.values().stream().sorted(Comparator.comparingLong(Ride::id)).forEach(r -> {
                JsonObject o = new JsonObject();
                o.addProperty("passengerId", r.passengerId);
                o.addProperty("watcherId", r.watcherId);
                o.add("told", StubServer.GSON.toJsonTree(r.told));
                o.addProperty("rated", r.rated);
                o.add("ride", r.json);
                all.add(o);
            });
            return StubServer.ok(all);
        });
        s.on("POST", "/_stub/ride/(\\d+)/advance", c -> change(c, (ride, body) -> advance(ride, body)));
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
        JsonObject money = new JsonObject();
        money.addProperty("id", 1);
        money.addProperty("name", "Dinheiro");
        money.addProperty("slug", "money");
        money.addProperty("isValid", true);
        json.add("paymentMethod", money);
        return json;
    }

    static JsonObject latLng(double latitude, double longitude) {
        JsonObject o = new JsonObject();
        o.addProperty("latitude", latitude);
        o.addProperty("longitude", longitude);
        return o;
    }

    /** The next step a driver's app takes: accept, arrive, board, finish. Null when the ride has ended. */
    static String advance(Ride ride, JsonObject body) {
        if (ride.ended()) return null;
        JsonObject json = ride.json;
        String moment = ride.moment();
        if (moment == null) {
            json.add("driver", body.has("driver") ? body.get("driver") : driver());
            JsonObject origin = json.getAsJsonObject("passengerOrigin");
            if (origin != null) {
                json.add("driverOrigin", latLng(origin.get("latitude").getAsDouble() + 0.008, origin.get("longitude").getAsDouble() + 0.006));
            }
            json.addProperty("status", "Andamento");
            json.addProperty("moment", "PICKUP");
            return "RIDE_ACCEPTED";
        }
        switch (moment) {
            case "PICKUP":
                json.addProperty("moment", "PICKUP_ARRIVAL");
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
                return "RIDE_FINISHED";
        }
    }

    static JsonObject driver() {
        JsonObject d = new JsonObject();
        d.addProperty("id", 501);
        d.addProperty("firstName", "Ana");
        d.addProperty("lastName", "Souza");
        d.addProperty("photo", "ana.jpg");
        d.addProperty("rating", 4.9);
        d.addProperty("phone", "11987654321");
        d.addProperty("carBrand", "Fiat");
        d.addProperty("carModel", "Uno");
        d.addProperty("carColor", "Prata");
        d.addProperty("licensePlate", "ABC1D23");
        d.addProperty("favorite", false);
        return d;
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
        return ride != null && visible.test(ride) ? told(c, ride) : StubServer.status(404);
    }

    /** An ended ride is given once by check-verified: after that only its id (or lost feedback) finds it. */
    StubServer.Reply told(StubServer.Call c, Ride ride) {
        if (ride.ended()) ride.told.add(c.session.userId);
        return StubServer.ok(ride.json);
    }

    boolean watchdogAllowed() {
        JsonElement allowed = s.specialToggles.get("watchdog-allowed");
        return allowed != null && allowed.getAsBoolean();
    }

    static StubServer.Reply watchdogRefused() {
        return StubServer.error(403, "Modo vigia", "O modo vigia não está liberado para você.");
    }

    synchronized void publish(String topic, String payload) {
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
            System.out.println("[stub] mqtt " + topic + " <- " + payload);
        } catch (MqttException e) {
            System.out.println("[stub] mqtt " + topic + " not published: " + e);
        }
    }
}
