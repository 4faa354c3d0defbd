/*
 * The stand-in's profile part: each passenger's favourite places (keyed by the id the app sends, one home at most),
 * the changes to the passenger's own data (address and emergency contact through PUT passengers/{id}, the sharing
 * toggle, the photo upload, whose bytes the image host of Feed.java then serves at /{passengerId}/{name}), and the
 * phone or e-mail that a validated activation code with the passenger's userId and type changes (a phone is kept as
 * its digits, as the app's mask shows it).
 * Control calls: GET /_stub/favorites/{passengerId}, GET /_stub/photos/{passengerId}.
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Profile {

    static final Pattern FILE_PART = Pattern.compile("Content-Disposition: form-data; name=\"([^\"]*)\"; filename=\"([^\"]*)\"\r\n"
            + "(?:Content-Type: ([^\r]*)\r\n)?(?:[^\r\n]+\r\n)*\r\n", Pattern.CASE_INSENSITIVE);

    final Map<Long, Map<Long, JsonObject>> favorites = new ConcurrentHashMap<>();
    final Map<Long, JsonObject> photos = new ConcurrentHashMap<>();
    private StubServer s;

    void register(StubServer s) {
        this.s = s;
        s.onUser("GET", "/favorites", c -> StubServer.ok(new ArrayList<>(favorites(c.session.userId).values())));
        s.onUser("PUT", "/favorites/add", c -> {
            JsonObject f = c.json();
            if (!f.has("coordinates") || f.get("coordinates").isJsonNull()) return StubServer.error(400, "Favoritos", "Local sem coordenadas.");
            if (!f.has("id") || f.get("id").isJsonNull()) f.addProperty("id", s.ids.incrementAndGet());
            f.addProperty("userId", c.session.userId);
            Map<Long, JsonObject> mine = favorites(c.session.userId);
            synchronized (mine) {
                // A passenger has one home: a new one replaces the one held.
                if ("HOME".equals(StubServer.string(f, "type"))) mine.values().removeIf(o -> "HOME".equals(StubServer.string(o, "type")));
                mine.put(f.get("id").getAsLong(), f);
            }
            return StubServer.status(200);
        });
        s.onUser("DELETE", "/favorites/(\\d+)", c -> {
            Map<Long, JsonObject> mine = favorites(c.session.userId);
            synchronized (mine) {
                return mine.remove(Long.parseLong(c.group(1))) == null ? StubServer.status(404) : StubServer.status(200);
            }
        });

        s.onUser("PUT", "/passengers/(\\d+)", c -> {
            if (Long.parseLong(c.group(1)) != c.session.userId) return StubServer.status(403);
            return update(s.user(c), c.json());
        });
        // A passenger who never shared an emergency contact has the sharing off.
        Payments.wrap(s, "GET", "/me", me -> c -> {
            if (!s.user(c).has("emergencyControl")) s.user(c).addProperty("emergencyControl", false);
            return me.handle(c);
        });
        s.onUser("PUT", "/people/emergency-control", c -> {
            JsonObject user = s.user(c);
            JsonElement on = user.get("emergencyControl");
            user.addProperty("emergencyControl", on == null || !on.getAsBoolean());
            return StubServer.status(200);
        });
        // The app sends the photo without its token: the passenger is the one the path names.
        s.on("POST", "/passengers/(\\d+)/upload", c -> {
            JsonObject user = s.users.get(Long.parseLong(c.group(1)));
            if (user == null) return StubServer.status(404);
            // Read byte for byte (Latin-1), so that the photo's bytes are kept as they were sent.
            String body = new String(c.raw, StandardCharsets.ISO_8859_1);
            Matcher part = FILE_PART.matcher(body);
            if (!part.find() || !part.group(1).equals("photo")) return StubServer.error(400, "Foto", "Nenhuma foto enviada.");
            String delimiter = body.substring(0, body.indexOf("\r\n"));
            int end = body.indexOf("\r\n" + delimiter, part.end());
            byte[] bytes = Arrays.copyOfRange(c.raw, part.end(), end < 0 ? c.raw.length : end);
            JsonObject photo = new JsonObject();
            photo.addProperty("name", UUID.randomUUID() + ".jpg");
            photo.addProperty("sentAs", part.group(2));
            photo.addProperty("contentType", part.group(3));
            photo.addProperty("length", bytes.length);
            photos.put(user.get("id").getAsLong(), photo);
            Feed.UPLOADS.put("/" + user.get("id").getAsLong() + "/" + StubServer.string(photo, "name"), bytes);
            user.addProperty("photo", StubServer.string(photo, "name"));
            return StubServer.ok(user);
        });

        // A validated code that names the passenger and the kind of value changes that value.
        Payments.wrap(s, "PUT", "/activation-code/validate", validate -> c -> {
            JsonObject body = c.json();
            StubServer.Reply reply = validate.handle(c);
            if (reply.status == 200 && c.session != null && body.has("userId") && !body.get("userId").isJsonNull()
                    && body.get("userId").getAsLong() == c.session.userId) {
                JsonObject user = s.user(c);
                if ("PHONE".equals(StubServer.string(body, "type"))) {
                    user.addProperty("phone", Payments.digits(body, "value"));
                } else if ("EMAIL".equals(StubServer.string(body, "type"))) {
                    user.getAsJsonObject("login").addProperty("email", StubServer.string(body, "value"));
                }
            }
            return reply;
        });

        s.on("GET", "/_stub/favorites/(\\d+)", c -> StubServer.ok(new ArrayList<>(favorites(Long.parseLong(c.group(1))).values())));
        s.on("GET", "/_stub/photos/(\\d+)", c -> {
            JsonObject photo = photos.get(Long.parseLong(c.group(1)));
            return photo == null ? StubServer.status(404) : StubServer.ok(photo);
        });
    }

    Map<Long, JsonObject> favorites(long userId) {
        return favorites.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /** Takes the address and the emergency contact from the user sent; the rest of the passenger's data stays. */
    StubServer.Reply update(JsonObject user, JsonObject sent) {
        JsonElement address = sent.get("address");
        if (address != null && address.isJsonObject()) {
            JsonObject a = address.getAsJsonObject();
            String cep = Payments.digits(a, "postalCode");
            if (cep.length() != 8 || blank(a, "address") || blank(a, "number") || blank(a, "city")) {
                return StubServer.error(422, "Endereço", "Verifique o endereço informado: CEP, rua, número e cidade.");
            }
            user.add("address", a);
        }
        String email = StubServer.string(sent, "emergencyEmail");
        String phone = Payments.digits(sent, "emergencyPhone");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
                || !phone.isEmpty() && phone.length() != 10 && phone.length() != 11) {
            return StubServer.error(422, "Contato de emergência", "Confira o e-mail e o telefone do contato.");
        }
        for (String name : new String[]{"emergencyName", "emergencyEmail", "emergencyPhone"}) {
            if (sent.has(name)) user.add(name, sent.get(name));
        }
        return StubServer.ok(user);
    }

    static boolean blank(JsonObject o, String name) {
        String v = StubServer.string(o, name);
        return v == null || v.trim().isEmpty();
    }
}
