/*
 * The stand-in's chats, on both providers that the app's toggle chat-provider picks. Firebase: each chat's messages
 * are the children of chats/{chatType}/{channel} in a Realtime Database, here a JSON tree served in its REST form
 * under /firebase/{path}.json (GET reads, PUT writes, POST adds a child under a new time-ordered key and answers
 * {"name": key}). PubNub: the endpoints of its REST API that the app's SDK calls (publish, subscribe long-poll,
 * history, push registration, leave, time), each channel's messages kept with their timetoken and the publisher's
 * uuid; the SDK is pointed here by the same setting as the rest (veltezo.local.host). The chat notifications the
 * app sends to the back end (notification/chat, /atm, /scheduler) are kept in the order received.
 * Control calls, as the driver's app would do them: POST /_stub/chat/{chatType}/{channel} {"body": "...", optional
 * "time", "audio", "recordTime", "userName"} sends the driver's message on both providers (the Firebase chat and
 * the PubNub channel); GET /_stub/chat/{chatType}/{channel} lists what each provider holds for the chat; GET
 * /_stub/chat/notifications lists the notifications.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

public class Chats {

    /** How long a PubNub subscribe call waits for news before it answers with none. */
    static final long SUBSCRIBE_HOLD_MILLIS = 10000;

    final JsonObject tree = new JsonObject();
    final JsonArray notifications = new JsonArray();
    /** PubNub channel -> its messages, oldest first: {"timetoken", "uuid", "message"}. */
    final Map<String, List<JsonObject>> channels = new HashMap<>();
    private final AtomicLong lastKey = new AtomicLong();
    private long lastTimetoken;

    void register(StubServer s) {
        for (String kind : new String[]{"", "/atm", "/scheduler"}) {
            s.onUser("POST", "/notification/chat" + kind, c -> {
                JsonObject n = c.json();
                // The back end pushes the message to the driver of the ride or schedule named, so it needs one.
                String target = kind.equals("/scheduler") ? "schedulerId" : "rideId";
                if (StubServer.string(n, target) == null) return StubServer.error(400, "Chat", "Mensagem sem destino.");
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
        s.on("POST", "/_stub/chat/([^/]+)/([^/]+)", c -> {
            JsonObject body = c.json();
            if (StubServer.string(body, "body") == null) return StubServer.status(400);
            JsonObject message = new JsonObject();
            message.addProperty("body", StubServer.string(body, "body"));
            message.addProperty("time", body.has("time") ? StubServer.string(body, "time") : new SimpleDateFormat("HH:mm").format(new Date()));
            message.addProperty("isPassenger", false);
            message.addProperty("audio", body.has("audio") && body.get("audio").getAsBoolean());
            message.addProperty("recordTime", body.has("recordTime") ? body.get("recordTime").getAsLong() : 0);
            message.addProperty("userName", body.has("userName") ? StubServer.string(body, "userName") : "Motorista");
            String key = pushKey();
            synchronized (tree) {
                ((JsonObject) at("chats/" + c.group(1) + "/" + c.group(2), true)).add(key, message);
            }
            // The PubNub form of a chat message: what the push to the other side shows, as the app publishes it too.
            JsonObject notification = message.deepCopy();
            notification.remove("userName");
            notification.addProperty("tag", c.group(2));
            notification.addProperty("title", "Mensagem de " + message.get("userName").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("isPassenger", false);
            JsonObject gcm = new JsonObject();
            gcm.add("notification", notification);
            gcm.add("data", data);
            JsonObject push = new JsonObject();
            push.add("pn_gcm", gcm);
            long timetoken = publish(c.group(2), "driver", push);
            JsonObject answer = new JsonObject();
            answer.addProperty("key", key);
            answer.addProperty("timetoken", timetoken);
            return new StubServer.Reply(201, StubServer.GSON.toJson(answer));
        });
        s.on("GET", "/_stub/chat/([^/]+)/([^/]+)", c -> {
            JsonObject answer = new JsonObject();
            JsonArray firebase = new JsonArray();
            synchronized (tree) {
                JsonElement chat = at("chats/" + c.group(1) + "/" + c.group(2), false);
                if (chat != null && chat.isJsonObject()) {
                    new TreeMap<>(chat.getAsJsonObject().asMap()).values().forEach(firebase::add);
                }
            }
            answer.add("firebase", firebase.deepCopy());
            JsonArray pubnub = new JsonArray();
            synchronized (channels) {
                channels.getOrDefault(c.group(2), List.of()).forEach(pubnub::add);
                answer.add("pubnub", pubnub.deepCopy());
            }
            return StubServer.ok(answer);
        });
        firebase(s);
        pubnub(s);
    }

    void firebase(StubServer s) {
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
            String key = pushKey();
            synchronized (tree) {
                ((JsonObject) at(c.group(1), true)).add(key, value);
            }
            JsonObject name = new JsonObject();
            name.addProperty("name", key);
            return StubServer.ok(name);
        });
    }

    void pubnub(StubServer s) {
        s.on("GET", "/time/0", c -> StubServer.ok("[" + timetoken() + "]"));
        s.on("GET", "/publish/[^/]+/[^/]+/0/([^/]+)/0/(.+)", c -> {
            long timetoken = publish(decode(c.group(1)), c.query.get("uuid"), JsonParser.parseString(decode(c.group(2))));
            return StubServer.ok("[1,\"Sent\",\"" + timetoken + "\"]");
        });
        s.on("GET", "/v2/history/sub-key/[^/]+/channel/([^/]+)", c -> {
            int count = Integer.parseInt(c.query.getOrDefault("count", "100"));
            boolean withTimetoken = Boolean.parseBoolean(c.query.get("include_token"));
            List<JsonObject> held;
            synchronized (channels) {
                held = new ArrayList<>(channels.getOrDefault(decode(c.group(1)), List.of()));
            }
            held = held.subList(Math.max(0, held.size() - count), held.size());
            JsonArray messages = new JsonArray();
            for (JsonObject m : held) {
                if (withTimetoken) {
                    JsonObject entry = new JsonObject();
                    entry.add("message", m.get("message"));
                    entry.add("timetoken", m.get("timetoken"));
                    messages.add(entry);
                } else {
                    messages.add(m.get("message"));
                }
            }
            JsonArray answer = new JsonArray();
            answer.add(messages);
            answer.add(held.isEmpty() ? 0 : held.get(0).get("timetoken").getAsLong());
            answer.add(held.isEmpty() ? 0 : held.get(held.size() - 1).get("timetoken").getAsLong());
            return StubServer.ok(answer);
        });
        s.on("GET", "/v2/subscribe/([^/]+)/([^/]+)/0", c -> {
            long since = Long.parseLong(c.query.getOrDefault("tt", "0"));
            List<String> names = Arrays.asList(decode(c.group(2)).split(","));
            JsonArray news = new JsonArray();
            long timetoken;
            synchronized (channels) {
                // The first call only learns where the channels stand; later ones wait for what came after.
                long end = System.currentTimeMillis() + SUBSCRIBE_HOLD_MILLIS;
                while (since != 0 && (news = after(names, since)).isEmpty() && System.currentTimeMillis() < end) {
                    channels.wait(Math.max(1, end - System.currentTimeMillis()));
                }
                timetoken = since == 0 ? timetoken() : since;
            }
            JsonArray m = new JsonArray();
            for (JsonElement e : news) {
                JsonObject held = e.getAsJsonObject();
                long t = held.get("timetoken").getAsLong();
                JsonObject published = new JsonObject();
                published.addProperty("t", t);
                published.addProperty("r", 1);
                JsonObject message = new JsonObject();
                message.addProperty("a", "1");
                message.addProperty("f", 0);
                message.add("i", held.get("uuid"));
                message.add("p", published);
                message.addProperty("k", c.group(1));
                message.add("c", held.get("channel"));
                message.add("d", held.get("message"));
                m.add(message);
                timetoken = Math.max(timetoken, t);
            }
            JsonObject metadata = new JsonObject();
            metadata.addProperty("t", String.valueOf(timetoken));
            metadata.addProperty("r", "1");
            JsonObject envelope = new JsonObject();
            envelope.add("t", metadata);
            envelope.add("m", m);
            return StubServer.ok(envelope);
        });
        s.on("GET", "/v1/push/sub-key/[^/]+/devices/[^/]+", c -> StubServer.ok("[1,\"Modified Channels\"]"));
        s.on("GET", "/v2/presence/sub-key/[^/]+/channel/[^/]+/leave", c -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 200);
            answer.addProperty("message", "OK");
            answer.addProperty("action", "leave");
            answer.addProperty("service", "Presence");
            return StubServer.ok(answer);
        });
    }

    /** Keeps the message on the channel and wakes the subscribers waiting for it; returns its timetoken. */
    long publish(String channel, String uuid, JsonElement message) {
        synchronized (channels) {
            JsonObject held = new JsonObject();
            long timetoken = timetoken();
            held.addProperty("timetoken", timetoken);
            held.addProperty("channel", channel);
            held.addProperty("uuid", uuid);
            held.add("message", message);
            channels.computeIfAbsent(channel, k -> new ArrayList<>()).add(held);
            channels.notifyAll();
            return timetoken;
        }
    }

    /** The messages on these channels published after the timetoken, in order. */
    JsonArray after(List<String> names, long since) {
        JsonArray news = new JsonArray();
        channels.entrySet().stream().filter(e -> names.contains(e.getKey()))
                .flatMap(e -> e.getValue().stream()).filter(m -> m.get("timetoken").getAsLong() > since)
                .sorted((a, b) -> Long.compare(a.get("timetoken").getAsLong(), b.get("timetoken").getAsLong()))
                .forEach(news::add);
        return news;
    }

    /** PubNub's clock: tenths of microseconds since the epoch, never twice the same. */
    synchronized long timetoken() {
        lastTimetoken = Math.max(lastTimetoken + 1, System.currentTimeMillis() * 10000);
        return lastTimetoken;
    }

    /** A new Firebase child key; later keys sort after earlier ones. */
    String pushKey() {
        return "-" + Long.toString(lastKey.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis() * 1000 + ThreadLocalRandom.current().nextInt(1000))), 36);
    }

    static String decode(String raw) {
        return URLDecoder.decode(raw, StandardCharsets.UTF_8);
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
