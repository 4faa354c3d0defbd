/*
 * The stand-in's help centre: the ticket types (a seeded tree, passenger-wide or about a ride, the latter by the
 * ride's state), the tickets a passenger opens with or without a ride (with the form text, route and uploaded
 * attachments they carry), and contestations. A ticket waits until the support team gives it an action: here the
 * control call POST /_stub/ticket/{uid}/action {"description": "...", "content": "<p>...</p>", "status": true}.
 * GET /_stub/tickets and /_stub/attachments list what the server holds.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Help {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx");
    static final Pattern PART = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    /** A ticket and what the app sent to open it. */
    static class Ticket {
        final long passengerId;
        final Long rideId;
        final JsonObject request;
        final JsonObject json = new JsonObject();

        Ticket(long passengerId, Long rideId, JsonObject request) {
            this.passengerId = passengerId;
            this.rideId = rideId;
            this.request = request;
        }
    }

    final Map<String, JsonObject> types = new ConcurrentHashMap<>();
    final JsonArray passengerTypes = new JsonArray();
    final Map<String, Ticket> tickets = new ConcurrentHashMap<>();
    final List<Ticket> order = new ArrayList<>();
    final Map<String, JsonObject> attachments = new ConcurrentHashMap<>();
    private StubServer s;

    void register(StubServer s) {
        this.s = s;
        seed();
        s.onUser("GET", "/atm/ticket/types/passenger", c -> StubServer.ok(root(passengerTypes)));
        s.onUser("GET", "/atm/ticket/types/ride/(\\d+)", c -> {
            JsonObject ride = ride(c.session.userId, c.group(1));
            return ride == null ? StubServer.error(404, "Ajuda", "Corrida não encontrada.") : StubServer.ok(root(rideTypes(ride)));
        });
        s.onUser("POST", "/atm/request", c -> open(c, null));
        s.onUser("POST", "/atm/request/ride", c -> {
            String rideId = StubServer.string(c.json(), "rideId");
            if (rideId == null || !rideId.matches("\\d+") || ride(c.session.userId, rideId) == null) {
                return StubServer.error(404, "Ajuda", "Corrida não encontrada.");
            }
            return open(c, Long.valueOf(rideId));
        });
        s.onUser("GET", "/atm/ticket/([^/]+)", c -> {
            Ticket t = tickets.get(c.group(1));
            return t == null || t.passengerId != c.session.userId ? StubServer.status(404) : StubServer.ok(t.json);
        });
        s.onUser("GET", "/atm/tickets", c -> {
            JsonArray last = new JsonArray();
            synchronized (order) {
                for (int i = order.size() - 1; i >= 0; i--) {
                    if (order.get(i).passengerId == c.session.userId) last.add(order.get(i).json);
                }
            }
            JsonObject root = new JsonObject();
            root.add("lastTickets", last);
            return StubServer.ok(root);
        });
        s.onUser("POST", "/atm/contest", c -> {
            JsonObject body = c.json();
            Ticket t = tickets.get(String.valueOf(StubServer.string(body, "uid")));
            if (t == null || t.passengerId != c.session.userId) return StubServer.error(404, "Contestação", "Chamado não encontrado.");
            String text = StubServer.string(body, "text");
            if (text == null || text.isBlank()) return StubServer.error(422, "Contestação", "Escreva o motivo da contestação.");
            synchronized (t) {
                if (!t.json.get("action").isJsonObject()) return StubServer.error(409, "Contestação", "O chamado ainda não tem resposta.");
                if (t.json.get("contested").isJsonObject()) return StubServer.error(409, "Contestação", "Este chamado já foi contestado.");
                JsonObject contested = new JsonObject();
                contested.addProperty("uid", t.json.get("uid").getAsString());
                contested.addProperty("text", text);
                t.json.add("contested", contested);
                t.json.addProperty("updatedAt", now());
            }
            return StubServer.status(200);
        });
        s.onUser("POST", "/atm/upload", c -> {
            JsonObject part = part(c.body, "file");
            if (part == null) return StubServer.error(400, "Anexo", "Nenhum arquivo enviado.");
            String filename = UUID.randomUUID().toString().substring(0, 8) + "-" + part.get("filename").getAsString();
            part.addProperty("filename", filename);
            part.addProperty("passengerId", c.session.userId);
            attachments.put(filename, part);
            JsonObject answer = new JsonObject();
            answer.addProperty("filename", filename);
            return StubServer.ok(answer);
        });

        s.on("POST", "/_stub/ticket/([^/]+)/action", c -> {
            Ticket t = tickets.get(c.group(1));
            if (t == null) return StubServer.status(404);
            JsonObject body = c.json();
            JsonObject action = new JsonObject();
            action.addProperty("description", StubServer.string(body, "description"));
            action.addProperty("content", StubServer.string(body, "content"));
            action.addProperty("status", body.has("status") && body.get("status").getAsBoolean());
            synchronized (t) {
                t.json.add("action", action);
                t.json.addProperty("updatedAt", now());
            }
            return StubServer.ok(t.json);
        });
        s.on("GET", "/_stub/tickets", c -> {
            JsonArray all = new JsonArray();
            synchronized (order) {
                for (Ticket t : order) {
                    JsonObject o = new JsonObject();
                    o.addProperty("passengerId", t.passengerId);
                    o.addProperty("rideId", t.rideId);
                    o.add("request", t.request);
                    o.add("ticket", t.json);
                    all.add(o);
                }
            }
            return StubServer.ok(all);
        });
        s.on("GET", "/_stub/attachments", c -> StubServer.ok(StubServer.GSON.toJsonTree(attachments.values())));
    }

    /** Opens a ticket of a known type; the attachments it names must be this passenger's uploads. */
    StubServer.Reply open(StubServer.Call c, Long rideId) {
        JsonObject request = c.json();
        JsonObject type = types.get(String.valueOf(StubServer.string(request, "ticketTypeId")));
        if (type == null) return StubServer.error(422, "Ajuda", "Assunto desconhecido.");
        if (type.has("ticketTypes")) return StubServer.error(422, "Ajuda", "Escolha um dos assuntos de " + type.get("label").getAsString() + ".");
        if (request.has("attachments") && request.get("attachments").isJsonArray()) {
            for (JsonElement a : request.getAsJsonArray("attachments")) {
                JsonObject held = attachments.get(String.valueOf(StubServer.string(a.getAsJsonObject(), "filename")));
                if (held == null || held.get("passengerId").getAsLong() != c.session.userId) {
                    return StubServer.error(422, "Anexo", "Anexo não encontrado, envie-o de novo.");
                }
            }
        }
        Ticket t = new Ticket(c.session.userId, rideId, request);
        String uid = UUID.randomUUID().toString();
        t.json.addProperty("uid", uid);
        t.json.add("ticketType", type);
        t.json.addProperty("createdAt", now());
        t.json.addProperty("updatedAt", now());
        t.json.add("action", null);
        t.json.add("contested", null);
        tickets.put(uid, t);
        synchronized (order) {
            order.add(t);
        }
        return StubServer.ok(t.json);
    }

    static String now() { return OffsetDateTime.now(ZoneOffset.ofHours(-3)).format(DATE); }

    static JsonObject root(JsonArray list) {
        JsonObject root = new JsonObject();
        root.add("ticketTypes", list);
        return root;
    }

    /** The first part of a multipart body with the given name: its file name, type and length as sent. */
    static JsonObject part(String body, String name) {
        if (body == null || !body.startsWith("--")) return null;
        String boundary = body.substring(0, body.indexOf("\r\n"));
        for (String chunk : body.split(Pattern.quote(boundary))) {
            int end = chunk.indexOf("\r\n\r\n");
            Matcher m = end < 0 ? null : PART.matcher(chunk.substring(0, end));
            if (m == null || !m.find() || !name.equals(m.group(1))) continue;
            JsonObject part = new JsonObject();
            part.addProperty("filename", m.group(2) == null ? name : m.group(2));
            part.addProperty("contentType", header(chunk.substring(0, end), "Content-Type"));
            String length = header(chunk.substring(0, end), "Content-Length");
            part.addProperty("length", length != null ? Long.parseLong(length) : chunk.length() - end - 6);
            return part;
        }
        return null;
    }

    static String header(String headers, String name) {
        Matcher m = Pattern.compile("(?im)^" + name + ": *([^\\r\\n]+)").matcher(headers);
        return m.find() ? m.group(1).trim() : null;
    }

    /** The passenger's ride as the rides part of the server holds it, or null when it is not theirs. */
    JsonObject ride(long passengerId, String rideId) {
        Rides.Ride ride = s.rides.rides.get(Long.parseLong(rideId));
        return ride == null || ride.passengerId != passengerId ? null : ride.json;
    }

    /** The topics about a ride: what the passenger can ask depends on how the ride went. */
    JsonArray rideTypes(JsonObject ride) {
        String status = StubServer.string(ride, "status");
        JsonArray list = new JsonArray();
        if ("Cancelada".equals(status)) list.add(types.get("r-cancel"));
        if ("Finalizada".equals(status)) {
            list.add(types.get("r-fare"));
            list.add(types.get("r-lost"));
        }
        if (ride.get("driver") != null && ride.get("driver").isJsonObject()) list.add(types.get("r-chat"));
        list.add(types.get("r-route"));
        return list;
    }

    JsonObject type(String id, String label, String content) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("label", label);
        t.addProperty("content", content);
        for (String flag : new String[]{"infoOnly", "requireLocation", "externalSupport", "automatic", "attachment", "redirectToChat", "contentLink"}) {
            t.addProperty(flag, false);
        }
        t.add("templateForm", null);
        types.put(id, t);
        return t;
    }

    static JsonObject with(JsonObject type, String flag) {
        type.addProperty(flag, true);
        return type;
    }

    void seed() {
        JsonObject payment = type("p-payment", "Pagamentos", "<p>Dúvidas sobre cobranças e formas de pagamento.</p>");
        JsonArray paymentTypes = new JsonArray();
        JsonObject charge = with(type("p-charge", "Cobrança indevida", "<p>Conte o que foi cobrado e anexe o comprovante.</p>"), "attachment");
        charge.addProperty("templateForm", "Data da cobrança: \nValor cobrado: \nO que aconteceu: ");
        paymentTypes.add(charge);
        JsonObject card = with(type("p-card", "Cartão recusado", "<p>Verifique os dados do cartão e o limite disponível.</p>"), "infoOnly");
        card.addProperty("templateForm", "Mensagem que aparece na tela: ");
        paymentTypes.add(card);
        payment.add("ticketTypes", paymentTypes);
        passengerTypes.add(payment);
        JsonObject rating = with(type("p-rating", "Como funciona a avaliação", "<p>Depois de cada corrida você dá de 1 a 5 estrelas ao motorista.</p>"), "infoOnly");
        rating.addProperty("templateForm", "Conte o que não ficou claro: ");
        passengerTypes.add(rating);
        passengerTypes.add(with(type("p-place", "Endereço errado no mapa", "<p>Informe o trajeto em que o endereço aparece errado.</p>"), "requireLocation"));
        passengerTypes.add(type("p-account", "Problema com a minha conta", "<p>A equipe de suporte vai analisar a sua conta e responder aqui.</p>"));

        with(type("r-cancel", "Cobrança de cancelamento", "<p>Vamos rever a taxa de cancelamento desta corrida.</p>"), "automatic");
        with(type("r-fare", "Valor da corrida", "<p>Vamos conferir o valor cobrado por esta corrida.</p>"), "automatic");
        JsonObject lost = with(type("r-lost", "Esqueci um objeto no carro", "<p>Descreva o objeto; a motorista será avisada.</p>"), "attachment");
        lost.addProperty("templateForm", "Objeto: \nOnde estava no carro: ");
        with(type("r-chat", "Falar com a central", "<p>Converse com a nossa central sobre esta corrida.</p>"), "redirectToChat");
        with(type("r-route", "A rota não foi a melhor", "<p>Mostre o trajeto que você esperava.</p>"), "requireLocation");
    }
}
