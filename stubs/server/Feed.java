/*
 * The stand-in's news feed and price tables. Feed items (the app's domain.feed.Feed) are kept with the city where
 * they are shown (or none: everywhere); GET feed/data/app gives a passenger the published, unexpired passenger items
 * for the position, in their order. GET configuration/prices gives the price table of the city around the position
 * (São Paulo's, the one the fares use: Places), or 404 outside it. The images of items and tips come from the
 * stand-in's image host (port stub.images.port, 8090), which also serves the app's static images (the passengers' photos
 * as they were uploaded, the drivers' photos): GET /{name}.png or .jpg is a solid colour picked by the name.
 * Control calls: POST /_stub/feed adds an item as the back office would ({"city": "São Paulo"|null, ...Feed fields}),
 * GET /_stub/feed lists all. Remote Config (the tips) is kept by RemoteConfig.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class Feed {

    static final long DAY = 24L * 60 * 60 * 1000;
    static final String IMAGES = "http://" + System.getProperty("stub.host", "127.0.0.1") + ":" + Integer.getInteger("stub.images.port", 8090) + "/";

    /** An item and the city where it is shown (null: everywhere). */
    record Item(String city, JsonObject json) {}

    /** The files uploaded to the image host, by path. */
    static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();

    final List<Item> items = new ArrayList<>();
    private StubServer s;

    void register(StubServer s) {
        this.s = s;
        long now = System.currentTimeMillis();
        add("São Paulo", item("Novidades", "Agora com carros maiores", "Escolha um carro maior para viagens com bagagem em <b>São Paulo</b>.",
                "https://www.veltezo.example/novidades/carros", 1, now - DAY, now + 30 * DAY, true));
        add(null, item("Promoções", "Indique uma amiga", "Ganhe <i>R$ 10,00</i> na próxima corrida quando ela viajar.",
                "https://www.veltezo.example/indique", 2, now - 2 * DAY, now + 30 * DAY, true));
        add(null, item("Motoristas", "Horários de maior procura", "Saiba quando há mais corridas.",
                "https://www.veltezo.example/motoristas", 3, now - DAY, now + 30 * DAY, false));
        add(null, item("Promoções", "Carnaval", "A promoção de carnaval terminou.",
                "https://www.veltezo.example/carnaval", 4, now - 40 * DAY, now - DAY, true));
        s.onUser("GET", "/feed/data/app", c -> {
            double[] at = Places.point(c.query.get("latitude"), c.query.get("longitude"));
            long time = System.currentTimeMillis();
            JsonArray shown = new JsonArray();
            synchronized (items) {
                items.stream()
                        .filter(i -> i.city() == null || at != null && Places.inArea(at[0], at[1]))
                        .map(Item::json)
                        .filter(f -> f.get("published").getAsBoolean() && f.get("showPassenger").getAsBoolean()
                                && f.get("datePublished").getAsLong() <= time && time < f.get("dateExpired").getAsLong())
                        .sorted(Comparator.comparingInt(f -> f.get("ordination").getAsInt()))
                        .forEach(shown::add);
            }
            return StubServer.ok(shown);
        });
        s.onUser("GET", "/configuration/prices", c -> {
            double[] at = Places.point(c.query.get("latitude"), c.query.get("longitude"));
            return at != null && Places.inArea(at[0], at[1]) ? StubServer.ok(Places.prices())
                    : StubServer.error(404, "Região indisponível", "Ainda não atendemos essa região.");
        });
        s.on("POST", "/_stub/feed", c -> {
            JsonObject body = c.json();
            JsonElement city = body.remove("city");
            return new StubServer.Reply(201, StubServer.GSON.toJson(add(city == null || city.isJsonNull() ? null : city.getAsString(), body)));
        });
        s.on("GET", "/_stub/feed", c -> {
            JsonArray all = new JsonArray();
            synchronized (items) {
                items.forEach(i -> {
                    JsonObject o = i.json().deepCopy();
                    o.addProperty("city", i.city());
                    all.add(o);
                });
            }
            return StubServer.ok(all);
        });
        images();
        new RemoteConfig().register(s);
    }

    static JsonObject item(String category, String title, String text, String link, int ordination, long published, long expired, boolean passenger) {
        JsonObject f = new JsonObject();
        JsonObject c = new JsonObject();
        c.addProperty("id", category.length());
        c.addProperty("name", category);
        f.add("category", c);
        f.addProperty("title", title);
        f.addProperty("text", text);
        f.addProperty("pushText", title);
        f.addProperty("link", link);
        f.addProperty("ordination", ordination);
        f.addProperty("dateCreated", published);
        f.addProperty("datePublished", published);
        f.addProperty("dateExpired", expired);
        f.addProperty("published", true);
        f.addProperty("showPassenger", passenger);
        f.addProperty("showDriver", !passenger);
        return f;
    }

    /** Keeps the item with a new id; its image is the image host's unless it names one. */
    JsonObject add(String city, JsonObject json) {
        long id = s.ids.incrementAndGet();
        json.addProperty("id", id);
        if (!json.has("pathImage")) json.addProperty("pathImage", IMAGES + "feed/" + id + ".png");
        for (String flag : new String[]{"published", "showPassenger"}) if (!json.has(flag)) json.addProperty(flag, true);
        if (!json.has("showDriver")) json.addProperty("showDriver", false);
        if (!json.has("ordination")) json.addProperty("ordination", 0);
        if (!json.has("datePublished")) json.addProperty("datePublished", System.currentTimeMillis());
        if (!json.has("dateExpired")) json.addProperty("dateExpired", System.currentTimeMillis() + 30 * DAY);
        synchronized (items) {
            items.add(new Item(city, json));
        }
        return json;
    }

    /**
     * The image host: a file uploaded to it (a passenger's photo, see Profile.java) is served as it was sent; every other
     * /{name}.png or .jpg is a 360x200 picture of one colour, the same for the same name.
     */
    static void images() {
        try {
            HttpServer host = HttpServer.create(new InetSocketAddress(System.getProperty("stub.host", "127.0.0.1"), Integer.getInteger("stub.images.port", 8090)), 0);
            host.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                byte[] picture = UPLOADS.get(path);
                if (picture == null && !path.endsWith(".png") && !path.endsWith(".jpg")) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                String type = "image/jpeg";
                if (picture == null) {
                    BufferedImage image = new BufferedImage(360, 200, BufferedImage.TYPE_INT_RGB);
                    int colour = 0x404040 | (path.hashCode() & 0xBFBFBF);
                    for (int x = 0; x < 360; x++) for (int y = 0; y < 200; y++) image.setRGB(x, y, colour);
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    ImageIO.write(image, "png", png);
                    picture = png.toByteArray();
                    type = "image/png";
                }
                exchange.getResponseHeaders().add("Content-Type", type);
                exchange.sendResponseHeaders(200, picture.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(picture);
                }
                exchange.close();
            });
            host.start();
        } catch (IOException e) {
            throw new IllegalStateException("image host", e);
        }
    }
}
