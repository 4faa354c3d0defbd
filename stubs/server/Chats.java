/*
 * The stand-in's chats. The app's FirebaseService keeps each chat's messages in Firebase's Realtime Database, here a
 * JSON tree served in its REST form under /firebase/{path}.json (GET reads, PUT writes, POST adds a child under a
 * new time-ordered key and answers {"name": key}); a driver's app answers by POSTing to the same chat, e.g.
 * /firebase/chats/chat_type_ride/{rideId}.json {"body": "...", "time": "14:05", "isPassenger": false}. The chat
 * notifications the app sends to the back end (notification/chat, /atm, /scheduler) are kept in the order received
 * and listed by GET /_stub/chat/notifications.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

public class Chats {

    final JsonObject tree = new JsonObject();
    final JsonArray notifications = new JsonArray();
    private final AtomicLong lastKey = new AtomicLong();

    void register(StubServer s) {
        for (String kind : new String[]{"", "/atm", "/scheduler"}) {
            s.onUser("POST", "/notification/chat" + kind, c -> {
                JsonObject n = c.json();
                n.addProperty("chat", kind.isEmpty() ? "ride" : kind.substring(1));
                n.addProperty("passengerId", c.session.userId);
                n.addProperty("at", System.currentTimeMillis());
                synchronized (notifications) {
                    notifications.add(n);
                }
                System.out.println("[stub] chat notification to the driver: " + n);
                return StubServer.status(200);
            });
        }
        s.on("GET", "/_stub/chat/notifications", c -> {
            synchronized (notifications) {
                return StubServer.ok(notifications.deepCopy());
            }
        });
        s.on("GET", "/firebase/(.*)\\.json", c -> {
            synchronized (tree) {
                JsonElement e = at(c.group(1), false);
                return StubServer.ok(e == null ? "null" : StubServer.GSON.toJson(e));
            }
        });
        s.on("PUT", "/firebase/(.*)\\.json", c -> {
            String[] path = c.group(1).split("/");
            JsonElement value = JsonParser.parseString(c.body);
            synchronized (tree) {
                JsonObject parent = (JsonObject) at(String.join("/", Arrays.copyOf(path, path.length - 1)), true);
                parent.add(path[path.length - 1], value);
            }
            return StubServer.ok(StubServer.GSON.toJson(value));
        });
        s.on("POST", "/firebase/(.*)\\.json", c -> {
            JsonElement value = JsonParser.parseString(c.body);
            String key = "-" + Long.toString(lastKey.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis() * 1000 + ThreadLocalRandom.current().nextInt(1000))), 36);
            synchronized (tree) {
                ((JsonObject) at(c.group(1), true)).add(key, value);
            }
            JsonObject name = new JsonObject();
            name.addProperty("name", key);
            return StubServer.ok(name);
        });
    }

    /** The element at path; with create, the objects on the way are made (and what was there replaced). */
    JsonElement at(String path, boolean create) {
        JsonElement e = tree;
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            JsonElement next = e.isJsonObject() ? e.getAsJsonObject().get(part) : null;
            if (next == null || next instanceof JsonNull || (create && !next.isJsonObject())) {
                if (!create) return null;
                next = new JsonObject();
                e.getAsJsonObject().add(part, next);
            }
            e = next;
        }
        return e;
    }
}
