/*
 * The stand-in's map: a small list of places in São Paulo (predictions and their details), the area where rides
 * are offered (availability and the KML drawn on the app's map), directions and ride estimates computed from two
 * points (an L-shaped street path: its length, a city speed for the time, Google's encoded polyline), and the price
 * table whose fares the estimate and the cancellation fee use; the estimate offers the payment methods that
 * Payments says the passenger has. Passengers' last destinations come from their rides.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Places {

    record Place(String id, String name, String address, double lat, double lng) {}

    static final List<Place> PLACES = List.of(
            new Place("sp-masp", "MASP", "Av. Paulista, 1578 - Bela Vista, São Paulo - SP", -23.5614, -46.6559),
            new Place("sp-paulista-1000", "Avenida Paulista, 1000", "Av. Paulista, 1000 - Bela Vista, São Paulo - SP", -23.5646, -46.6527),
            new Place("sp-augusta-500", "Rua Augusta, 500", "Rua Augusta, 500 - Consolação, São Paulo - SP", -23.5535, -46.6566),
            new Place("sp-ibirapuera", "Parque Ibirapuera", "Av. Pedro Álvares Cabral - Vila Mariana, São Paulo - SP", -23.5874, -46.6576),
            new Place("sp-luz", "Estação da Luz", "Praça da Luz, 1 - Luz, São Paulo - SP", -23.5347, -46.6354),
            new Place("sp-mercadao", "Mercado Municipal", "Rua da Cantareira, 306 - Centro Histórico, São Paulo - SP", -23.5417, -46.6297),
            new Place("sp-eldorado", "Shopping Eldorado", "Av. Rebouças, 3970 - Pinheiros, São Paulo - SP", -23.5726, -46.6961),
            new Place("sp-congonhas", "Aeroporto de Congonhas", "Av. Washington Luís, s/n - Vila Congonhas, São Paulo - SP", -23.6273, -46.6566),
            new Place("sp-interlagos", "Autódromo de Interlagos", "Av. Senador Teotônio Vilela, 261 - Interlagos, São Paulo - SP", -23.7014, -46.6969),
            new Place("santos-praia", "Praia do Gonzaga", "Av. Ana Costa - Gonzaga, Santos - SP", -23.9681, -46.3334));

    /** Where rides are offered: the city of São Paulo (longitude, latitude corners of one ring). */
    static final double[][] AREA = {{-46.80, -23.45}, {-46.45, -23.45}, {-46.45, -23.75}, {-46.80, -23.75}, {-46.80, -23.45}};

    /** City speed of the directions, in metres per second (about 20 km/h). */
    static final double SPEED = 5.5;

    // The price table: a base tax, per minute and per kilometre, and half as much again at the surcharge hours.
    static final double RATE_TAX = 4.0, RATE_MINUTE = 0.35, RATE_KM = 1.6, SURCHARGE = 1.5;
    static final double CANCELLATION_TAX = 5.0;
    static final int CANCELLATION_TIME_LIMIT = 2;
    static final String[][] SURCHARGE_HOURS = {{"FRIDAY", "22:00", "23:59"}, {"SATURDAY", "22:00", "23:59"}};

    private StubServer s;

    void register(StubServer s) {
        this.s = s;
        s.onUser("GET", "/predictions", c -> {
            List<String> words = words(c.query.getOrDefault("query", ""));
            double[] near = point(c.query.get("latitude"), c.query.get("longitude"));
            JsonArray found = new JsonArray();
            PLACES.stream()
                    .filter(p -> words.stream().allMatch(w -> words(p.name() + " " + p.address()).stream().anyMatch(x -> x.startsWith(w))))
                    .sorted(Comparator.comparingDouble(p -> near == null ? 0 : meters(near[0], near[1], p.lat(), p.lng())))
                    .forEach(p -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("title", p.name());
                        o.addProperty("subTitle", p.address());
                        o.addProperty("lat", p.lat());
                        o.addProperty("lon", p.lng());
                        o.addProperty("placeId", p.id());
                        found.add(o);
                    });
            return StubServer.ok(found);
        });
        s.onUser("GET", "/predictions/details", c -> {
            Place p = PLACES.stream().filter(x -> x.id().equals(c.query.get("place_id"))).findFirst().orElse(null);
            if (p == null) return StubServer.error(404, "Endereço", "Local não encontrado.");
            JsonObject o = new JsonObject();
            o.addProperty("name", p.name());
            o.addProperty("formattedAddress", p.address());
            o.addProperty("latitude", p.lat());
            o.addProperty("longitude", p.lng());
            o.addProperty("placeId", p.id());
            return StubServer.ok(o);
        });
        s.onUser("GET", "/application/availability", c -> {
            double[] at = point(c.query.get("latitude"), c.query.get("longitude"));
            JsonObject o = new JsonObject();
            o.addProperty("availability", at != null && inArea(at[0], at[1]));
            o.addProperty("blockaddresssearch", false);
            return StubServer.ok(o);
        });
        s.onUser("GET", "/passengers/kmlproduct", c -> {
            double[] at = point(c.query.get("latitude"), c.query.get("longitude"));
            if (at == null || !inArea(at[0], at[1])) return StubServer.status(404);
            StringBuilder ring = new StringBuilder();
            for (double[] corner : AREA) ring.append(corner[0]).append(',').append(corner[1]).append(",0 ");
            return StubServer.ok("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document>"
                    + "<Placemark><name>São Paulo</name><Polygon><outerBoundaryIs><LinearRing><coordinates>" + ring.toString().trim()
                    + "</coordinates></LinearRing></outerBoundaryIs></Polygon></Placemark></Document></kml>");
        });
        s.onUser("GET", "/directions", c -> {
            double[] from = point(c.query.get("origin")), to = point(c.query.get("destination"));
            return from == null || to == null ? StubServer.status(400) : StubServer.ok(route(from, to));
        });
        s.onUser("GET", "/estimate/ride-estimate", c -> {
            double[] from = point(c.query.get("origin")), to = point(c.query.get("destination"));
            if (from == null || to == null) return StubServer.status(400);
            JsonObject route = route(from, to);
            double fare = fare(route.getAsJsonObject("distance0").get("meters").getAsInt(), route.getAsJsonObject("duration0").get("seconds").getAsInt());
            JsonObject value = new JsonObject();
            value.addProperty("taxi", fare);
            value.addProperty("driver", round(fare * 0.8));
            value.addProperty("profit", round(fare - round(fare * 0.8)));
            JsonObject type = new JsonObject();
            type.addProperty("id", 1);
            type.addProperty("name", "VelteZo");
            type.addProperty("srcIcon", "car.png");
            type.addProperty("srcHoverIcon", "car-hover.png");
            type.add("value", value);
            JsonArray types = new JsonArray();
            types.add(type);
            JsonObject estimate = new JsonObject();
            estimate.add("route", route);
            estimate.add("paymentMethods", Payments.methods(c.session.userId));
            estimate.add("rideTypes", types);
            estimate.addProperty("rideWithBonus", false);
            return StubServer.ok(estimate);
        });
        s.onUser("GET", "/passengers/destinations", c -> {
            Map<String, JsonObject> last = new LinkedHashMap<>();
            List<JsonObject> rides = s.rides.ridesOf(c.session.userId);
            for (int i = rides.size() - 1; i >= 0 && last.size() < 5; i--) {
                JsonObject ride = rides.get(i);
                String description = StubServer.string(ride, "destination");
                if (description == null || last.containsKey(description) || !ride.has("passengerDestination")) continue;
                JsonObject location = new JsonObject();
                location.addProperty("description", description);
                location.add("coordinates", ride.get("passengerDestination"));
                last.put(description, location);
            }
            return StubServer.ok(StubServer.GSON.toJsonTree(last.values()));
        });
    }

    static boolean surcharge() {
        LocalDateTime now = LocalDateTime.now();
        String time = String.format(Locale.US, "%02d:%02d", now.getHour(), now.getMinute());
        for (String[] h : SURCHARGE_HOURS) {
            if (now.getDayOfWeek().name().equals(h[0]) && time.compareTo(h[1]) >= 0 && time.compareTo(h[2]) <= 0) return true;
        }
        return false;
    }

    static double fare(int meters, int seconds) {
        double factor = surcharge() ? SURCHARGE : 1;
        return round(factor * (RATE_TAX + RATE_KM * meters / 1000.0 + RATE_MINUTE * seconds / 60.0));
    }

    static double cancellationTax() {
        return surcharge() ? round(CANCELLATION_TAX * SURCHARGE) : CANCELLATION_TAX;
    }

    static JsonObject prices() {
        JsonObject p = new JsonObject();
        JsonObject rate = new JsonObject();
        rate.addProperty("ld", 1);
        p.add("rate", rate);
        JsonObject cancellation = new JsonObject();
        cancellation.addProperty("cancellationTax", CANCELLATION_TAX);
        cancellation.addProperty("surchargeCancellationTax", round(CANCELLATION_TAX * SURCHARGE));
        cancellation.addProperty("cancellationTimeLimit", CANCELLATION_TIME_LIMIT);
        p.add("cancellation", cancellation);
        JsonObject actual = new JsonObject();
        actual.addProperty("hasSurchargeTax", surcharge());
        p.add("actualSurchargeTax", actual);
        p.add("driver", rates(1));
        p.add("driverWithSurcharge", rates(SURCHARGE));
        JsonObject city = new JsonObject();
        city.addProperty("city", "São Paulo");
        p.add("city", city);
        JsonArray configs = new JsonArray();
        for (String[] h : SURCHARGE_HOURS) {
            JsonObject config = new JsonObject();
            config.addProperty("day", h[0]);
            config.addProperty("startTime", h[1]);
            config.addProperty("endTime", h[2]);
            configs.add(config);
        }
        JsonObject surchargeTax = new JsonObject();
        surchargeTax.add("configs", configs);
        p.add("surchargeTax", surchargeTax);
        return p;
    }

    static JsonObject rates(double factor) {
        JsonObject d = new JsonObject();
        d.addProperty("rateTax", round(RATE_TAX * factor));
        d.addProperty("ratePerMinute", round(RATE_MINUTE * factor));
        d.addProperty("ratePerKilometer", round(RATE_KM * factor));
        d.addProperty("ratePerMinutePlus", round(RATE_MINUTE * factor));
        d.addProperty("ratePerKilometerPlus", round(RATE_KM * factor));
        return d;
    }

    /** The street path from one point to another: along the origin's meridian, then along the destination's parallel. */
    static JsonObject route(double[] from, double[] to) {
        List<double[]> path = new ArrayList<>();
        path.add(from);
        double[] corner = {to[0], from[1]};
        if (meters(from[0], from[1], corner[0], corner[1]) > 1 && meters(corner[0], corner[1], to[0], to[1]) > 1) path.add(corner);
        path.add(to);
        double length = 0;
        for (int i = 1; i < path.size(); i++) length += meters(path.get(i - 1)[0], path.get(i - 1)[1], path.get(i)[0], path.get(i)[1]);
        JsonObject distance = new JsonObject();
        distance.addProperty("meters", (int) Math.round(length));
        JsonObject duration = new JsonObject();
        duration.addProperty("seconds", (int) Math.max(60, Math.round(length / SPEED)));
        JsonObject route = new JsonObject();
        route.add("distance0", distance);
        route.add("duration0", duration);
        route.addProperty("encodedPath", encode(path));
        return route;
    }

    /** Google's encoded polyline of the points (five decimals, zig-zag, 5-bit chunks from '?'). */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long delta : new long[]{lat - lastLat, lng - lastLng}) {
                long v = delta < 0 ? ~(delta << 1) : delta << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    static boolean inArea(double lat, double lng) {
        boolean inside = false;
        for (int i = 0, j = AREA.length - 1; i < AREA.length; j = i++) {
            double xi = AREA[i][0], yi = AREA[i][1], xj = AREA[j][0], yj = AREA[j][1];
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside;
        }
        return inside;
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** "lat,lng" as the app sends it (Locale.US). */
    static double[] point(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        return parts.length == 2 ? point(parts[0], parts[1]) : null;
    }

    static double[] point(String lat, String lng) {
        try {
            return new double[]{Double.parseDouble(lat.trim()), Double.parseDouble(lng.trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    static List<String> words(String text) {
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
        List<String> words = new ArrayList<>();
        for (String w : plain.split("[^a-z0-9]+")) if (!w.isEmpty()) words.add(w);
        return words;
    }
}
