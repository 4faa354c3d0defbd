/*
 * The stand-in's ride history: a passenger's ended rides (finished, cancelled, without driver), newest first, in
 * pages like a Spring page (content, last); the receipts sent by e-mail; and each passenger's favourite drivers,
 * which the driver's favorite flag in history answers follows.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class History {

    final Map<Long, Set<Long>> favoriteDrivers = new ConcurrentHashMap<>();
    final List<JsonObject> receipts = new CopyOnWriteArrayList<>();
    private StubServer s;

    void register(StubServer s) {
        this.s = s;
        s.onUser("GET", "/passengers/history", c -> {
            int page = Integer.parseInt(c.query.getOrDefault("page", "0"));
            int size = Integer.parseInt(c.query.getOrDefault("size", "20"));
            if (page < 0 || size < 1) return StubServer.status(400);
            List<Rides.Ride> ended = ended(c.session.userId);
            JsonArray content = new JsonArray();
            ended.stream().skip((long) page * size).limit(size).forEach(r -> content.add(withFavorite(c.session.userId, r)));
            JsonObject history = new JsonObject();
            history.add("content", content);
            history.addProperty("number", page);
            history.addProperty("size", size);
            history.addProperty("totalElements", ended.size());
            history.addProperty("last", (long) (page + 1) * size >= ended.size());
            return StubServer.ok(history);
        });
        s.onUser("POST", "/ride/(\\d+)/receipt", c -> {
            Rides.Ride ride = s.rides.rides.get(Long.parseLong(c.group(1)));
            if (ride == null || ride.passengerId != c.session.userId) return StubServer.status(404);
            if (!"Finalizada".equals(ride.status())) return StubServer.error(422, "Recibo", "Só corridas finalizadas têm recibo.");
            JsonObject receipt = new JsonObject();
            receipt.addProperty("rideId", ride.id());
            receipt.addProperty("email", StubServer.string(s.user(c).getAsJsonObject("login"), "email"));
            receipt.add("total", ride.json.get("total"));
            receipts.add(receipt);
            System.out.println("[stub] receipt of ride " + ride.id() + " sent to " + StubServer.string(receipt, "email"));
            return StubServer.status(200);
        });
        s.onUser("PUT", "/favorites/driver/(\\d+)", c -> {
            favoriteDrivers.computeIfAbsent(c.session.userId, k -> ConcurrentHashMap.newKeySet()).add(Long.parseLong(c.group(1)));
            return StubServer.status(200);
        });
        s.onUser("DELETE", "/favorites/driver/(\\d+)", c -> favoriteDrivers.getOrDefault(c.session.userId, Set.of())
                .remove(Long.parseLong(c.group(1))) ? StubServer.status(200) : StubServer.status(404));
        s.on("GET", "/_stub/receipts", c -> StubServer.ok(receipts));
        s.on("GET", "/_stub/favorite-drivers/(\\d+)", c -> StubServer.ok(favoriteDrivers.getOrDefault(Long.parseLong(c.group(1)), Set.of())));
    }

    List<Rides.Ride> ended(long passengerId) {
        return s.rides.rides.values().stream()
                .filter(r -> r.passengerId == passengerId && r.ended())
                .sorted(Comparator.comparingLong(Rides.Ride::id).reversed())
                .collect(Collectors.toList());
    }

    /** The ride's JSON with its driver's favorite flag as this passenger has it now. */
    JsonObject withFavorite(long passengerId, Rides.Ride ride) {
        JsonObject json = ride.json.deepCopy();
        if (json.has("driver") && json.get("driver").isJsonObject()) {
            JsonObject driver = json.getAsJsonObject("driver");
            driver.addProperty("favorite", favoriteDrivers.getOrDefault(passengerId, Set.of()).contains(driver.get("id").getAsLong()));
        }
        return json;
    }
}
