/*
 * The stand-in's ride history: a passenger's ended rides (finished, cancelled, without driver), newest first, in
 * pages like a Spring page (content, last); the receipts sent by e-mail; and each passenger's favourite drivers
 * (Rides marks a ride's driver as favourite from them). Control calls: GET /_stub/receipts,
 * GET /_stub/favorite-drivers/{passengerId}.
 */

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class History {

    final Map<Long, Set<Long>> favoriteDrivers = new ConcurrentHashMap<>();
    final List<JsonObject> receipts = new CopyOnWriteArrayList<>();

    void register(StubServer s) {
        s.onUser("GET", "/passengers/history", c -> {
            int page = Integer.parseInt(c.query.getOrDefault("page", "0"));
            int size = Integer.parseInt(c.query.getOrDefault("size", "20"));
            if (page < 0 || size < 1) return StubServer.status(400);
            List<JsonObject> ended = s.rides.ridesOf(c.session.userId).stream()
                    .filter(r -> Rides.ENDED.contains(StubServer.string(r, "status"))).collect(Collectors.toList());
            Collections.reverse(ended);
            // Only content, number, size, totalElements and last are filled in here; a Spring Data
            // page serialized to JSON also carries fields such as totalPages, first and
            // numberOfElements, which this stub leaves out.
            JsonObject history = new JsonObject();
            history.add("content", StubServer.GSON.toJsonTree(ended.stream().skip((long) page * size).limit(size).collect(Collectors.toList())));
            history.addProperty("number", page);
            history.addProperty("size", size);
            history.addProperty("totalElements", ended.size());
            history.addProperty("last", (long) (page + 1) * size >= ended.size());
            return StubServer.ok(history);
        });
        s.onUser("POST", "/ride/(\\d+)/receipt", c -> {
            long id = Long.parseLong(c.group(1));
            Optional<JsonObject> ride = s.rides.ridesOf(c.session.userId).stream().filter(r -> r.get("id").getAsLong() == id).findFirst();
            if (ride.isEmpty()) return StubServer.status(404);
            if (!"Finalizada".equals(StubServer.string(ride.get(), "status"))) return StubServer.error(422, "Recibo", "Apenas corridas finalizadas geram recibo.");
            JsonObject receipt = new JsonObject();
            receipt.addProperty("rideId", id);
            receipt.addProperty("email", StubServer.string(s.user(c).getAsJsonObject("login"), "email"));
            receipt.add("total", ride.get().get("total"));
            receipts.add(receipt);
            System.out.println("[stub] receipt of ride " + id + " sent to " + StubServer.string(receipt, "email"));
            return StubServer.status(200);
        });
        s.onUser("PUT", "/favorites/driver/(\\d+)", c -> {
            long id = Long.parseLong(c.group(1));
            // The stand-in's own drivers, and those that a control call put on one of the passenger's rides.
            if (Rides.DRIVERS.stream().noneMatch(d -> d.get("id").getAsLong() == id) && s.rides.rides.values().stream()
                    .noneMatch(r -> r.passengerId == c.session.userId && Long.valueOf(id).equals(r.driverId()))) return StubServer.status(404);
            favorites(c.session.userId).add(id);
            return StubServer.status(200);
        });
        s.onUser("DELETE", "/favorites/driver/(\\d+)", c -> favorites(c.session.userId).remove(Long.parseLong(c.group(1)))
                ? StubServer.status(200) : StubServer.status(404));
        s.on("GET", "/_stub/receipts", c -> StubServer.ok(receipts));
        s.on("GET", "/_stub/favorite-drivers/(\\d+)", c -> StubServer.ok(favoriteDrivers.getOrDefault(Long.parseLong(c.group(1)), Set.of())));
    }

    Set<Long> favorites(long passengerId) {
        return favoriteDrivers.computeIfAbsent(passengerId, k -> ConcurrentHashMap.newKeySet());
    }
}
