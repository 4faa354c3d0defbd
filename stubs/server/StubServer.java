/*
 * Stand-in for the passenger app's REST back end (one base URL for VelteZoApi, VelteZoOAuthApi, KiddoService and
 * ScheduleService) and for its chat-audio store (ChatAudioApi, on a second port), for runs and tests on this
 * machine. State lives in memory; every answer is computed from what was sent and what is held. Paths under
 * /_stub/ are its control calls: what the support team, a driver's app or the server's own jobs would do.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One call as the handlers see it. */
    static class Call {
        String method, path, body;
        byte[] raw;
        Matcher match;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> form = new LinkedHashMap<>();
        String auth;
        Session session;

        String group(int i) { return match.group(i); }

        JsonObject json() { return body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject(); }
    }

    static class Reply {
        final int status;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String body) { this.status = status; this.body = body; }

        Reply header(String name, String value) { headers.put(name, value); return this; }
    }

    static Reply ok(Object body) { return new Reply(200, body instanceof String ? (String) body : GSON.toJson(body)); }
    static Reply status(int status) { return new Reply(status, ""); }
    static Reply error(int status, String title, String message) {
        return new Reply(status, "").header("X-VelteZo-ErrorTitle", title).header("X-VelteZo-ErrorMessage", message);
    }

    interface Handler { Reply handle(Call call) throws Exception; }

    /** Who a token belongs to: the app itself (client credentials) or a passenger. */
    static class Session {
        final String accessToken, refreshToken;
        final Long userId;

        Session(Long userId) {
            this.accessToken = UUID.randomUUID().toString();
            this.refreshToken = UUID.randomUUID().toString();
            this.userId = userId;
        }
    }

    record Route(String method, Pattern pattern, boolean user, Handler handler) {}

    final List<Route> routes = new ArrayList<>();
    final Map<String, Session> tokens = new ConcurrentHashMap<>();
    final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    final Map<Long, JsonObject> users = new ConcurrentHashMap<>();
    final Map<Long, String> passwords = new ConcurrentHashMap<>();
    final Map<Long, JsonObject> devices = new ConcurrentHashMap<>();
    final Map<String, String> activationCodes = new ConcurrentHashMap<>();
    final List<String> recoveryMails = new java.util.concurrent.CopyOnWriteArrayList<>();
    volatile boolean smsCheck = true;
    final Map<String, JsonObject> terms = new LinkedHashMap<>();
    final Map<String, byte[]> audios = new ConcurrentHashMap<>();
    final JsonObject toggles = new JsonObject();
    final JsonObject specialToggles = new JsonObject();
    final AtomicLong ids = new AtomicLong(1000);
    final Rides rides = new Rides();
    final History history = new History();
    final Random random = new Random();
    String appVersion = System.getProperty("stub.app.version", "6.6.02");
    boolean appVersionRequired = Boolean.getBoolean("stub.app.version.required");

    StubServer() {
        toggles.addProperty("on-demand-flow", true);
        toggles.addProperty("schedule-flow", true);
        toggles.addProperty("schedule-kiddos-flow", true);
        toggles.addProperty("schedule-credit-card-required", false);
        toggles.addProperty("chat-provider", "firebase");
        toggles.addProperty("ride-request-flow", "normal");
        toggles.addProperty("ride-request-flow-minimum-passenger-id", 0);
        specialToggles.addProperty("watchdog-allowed", false);
        terms.put("passenger-use-term", terms("Termos de uso", "Ao usar o aplicativo, o passageiro concorda com estes termos."));
        terms.put("privacy-policy", terms("Política de privacidade", "Os seus dados são usados apenas para realizar as suas viagens."));
        access();
        control();
        rides.register(this);
        new Feed().register(this);
        new Places().register(this);
        new Chats().register(this);
        new Payments().register(this);
        new Profile().register(this);
        new Help().register(this);
        new Dependents().register(this);
        new Schedules().register(this);
        history.register(this);
    }

    static JsonObject terms(String title, String content) {
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.addProperty("description_native", content);
        return t;
    }

    void on(String method, String regex, Handler handler) { routes.add(new Route(method, Pattern.compile(regex), false, handler)); }
    void onUser(String method, String regex, Handler handler) { routes.add(new Route(method, Pattern.compile(regex), true, handler)); }

    JsonObject user(Call call) { return users.get(call.session.userId); }

    Long findUser(String emailOrCpf) {
        String digits = emailOrCpf.replaceAll("[.\\-]", "");
        for (Map.Entry<Long, JsonObject> e : users.entrySet()) {
            JsonObject u = e.getValue();
            JsonObject login = u.has("login") && u.get("login").isJsonObject() ? u.getAsJsonObject("login") : null;
            if (login != null && emailOrCpf.equalsIgnoreCase(string(login, "email"))) return e.getKey();
            if (digits.equals(string(u, "cpf"))) return e.getKey();
        }
        return null;
    }

    static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    JsonObject token(Session s) {
        JsonObject t = new JsonObject();
        t.addProperty("access_token", s.accessToken);
        t.addProperty("refresh_token", s.refreshToken);
        t.addProperty("token_type", "bearer");
        t.addProperty("scope", s.userId == null ? "client" : "passenger");
        return t;
    }

    Session issue(Long userId) {
        Session s = new Session(userId);
        tokens.put(s.accessToken, s);
        refreshTokens.put(s.refreshToken, s);
        return s;
    }

    void access() {
        on("POST", "/oauth/token", c -> {
            if (c.auth == null || !c.auth.startsWith("Basic ")) return status(401);
            String grant = c.form.getOrDefault("grant_type", "");
            switch (grant) {
                case "client_credentials":
                    return ok(token(issue(null)));
                case "password": {
                    Long id = findUser(c.form.getOrDefault("username", ""));
                    if (id == null || !passwords.get(id).equals(c.form.get("password"))) {
                        JsonObject e = new JsonObject();
                        e.addProperty("error", "invalid_grant");
                        e.addProperty("error_description", "Bad credentials");
                        return new Reply(400, GSON.toJson(e));
                    }
                    return ok(token(issue(id)));
                }
                case "refresh_token": {
                    Session old = refreshTokens.remove(c.form.getOrDefault("refresh_token", ""));
                    if (old == null) {
                        JsonObject e = new JsonObject();
                        e.addProperty("error", "invalid_grant");
                        e.addProperty("error_description", "Invalid refresh token");
                        return new Reply(400, GSON.toJson(e));
                    }
                    tokens.remove(old.accessToken);
                    return ok(token(issue(old.userId)));
                }
                default:
                    return status(400);
            }
        });
        on("POST", "/oauth/tokens/revoke/([^/]+)", c -> {
            Session s = tokens.remove(c.group(1));
            if (s == null) return status(404);
            refreshTokens.remove(s.refreshToken);
            return status(200);
        });
        on("GET", "/application/tenant/version/passenger/android", c -> {
            JsonObject v = new JsonObject();
            v.addProperty("market", "market://details?id=br.com.veltezo.passenger");
            v.addProperty("version", appVersion);
            v.addProperty("status", "active");
            v.add("options", JsonNull.INSTANCE);
            v.addProperty("isRequired", appVersionRequired);
            v.addProperty("target", "passenger");
            return ok(v);
        });
        on("GET", "/feature/toggle", c -> ok(toggles));
        on("GET", "/feature/toggle/ibge", c -> ok(toggles));
        onUser("GET", "/feature/special", c -> ok(specialToggles));
        on("GET", "/signup/validate", c -> findUser(c.query.getOrDefault("value", "")) == null
                ? status(200) : error(422, "E-mail já cadastrado", "Este e-mail já está cadastrado."));
        on("GET", "/signup/validate/cpf", c -> findUser(c.query.getOrDefault("value", "")) == null
                ? status(200) : error(422, "CPF já cadastrado", "Este CPF já está cadastrado."));
        on("POST", "/signup/passenger", c -> {
            JsonObject p = c.json();
            JsonObject login = p.getAsJsonObject("login");
            String email = login == null ? null : string(login, "email");
            String password = login == null ? null : string(login, "password");
            String cpf = string(p, "cpf");
            if (email == null || password == null || cpf == null) return error(400, "Cadastro", "Dados incompletos.");
            if (findUser(email) != null || findUser(cpf) != null) return error(422, "Cadastro", "Passageiro já cadastrado.");
            long id = ids.incrementAndGet();
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("firstName", string(p, "firstName"));
            u.addProperty("lastName", string(p, "lastName"));
            u.addProperty("cpf", cpf.replaceAll("[.\\-]", ""));
            u.addProperty("phone", string(p, "phone"));
            JsonObject userLogin = new JsonObject();
            userLogin.addProperty("email", email);
            u.add("login", userLogin);
            users.put(id, u);
            passwords.put(id, password);
            JsonObject created = p.deepCopy();
            created.addProperty("id", id);
            created.getAsJsonObject("login").remove("password");
            return new Reply(201, GSON.toJson(created));
        });
        on("POST", "/signup/recovery/passenger", c -> {
            String email = string(c.json(), "email");
            Long id = email == null ? null : findUser(email);
            if (id == null) return error(404, "Recuperar senha", "E-mail não encontrado.");
            JsonObject login = users.get(id).getAsJsonObject("login");
            recoveryMails.add(string(login, "email"));
            System.out.println("[stub] password recovery e-mail sent to " + string(login, "email"));
            return ok(login);
        });
        on("POST", "/activation-code", c -> {
            JsonObject body = c.json();
            String to = string(body, "value");
            if (to == null) return status(400);
            // With the SMS check switched off the server sends no code: 200 instead of 201.
            if (!smsCheck) return status(200);
            String code = String.format("%04d", random.nextInt(10000));
            activationCodes.put(to, code);
            System.out.println("[stub] activation code for " + to + ": " + code);
            return status(201);
        });
        on("PUT", "/activation-code/validate", c -> {
            JsonObject body = c.json();
            String to = string(body, "value");
            String code = string(body, "code");
            if (to == null || code == null || smsCheck && !code.equals(activationCodes.get(to))) {
                JsonObject e = new JsonObject();
                e.addProperty("code", 2);
                e.addProperty("error", "invalid_code");
                return new Reply(422, GSON.toJson(e));
            }
            activationCodes.remove(to);
            return status(200);
        });
        onUser("GET", "/me", c -> ok(user(c)));
        onUser("POST", "/passengers/device-registration", c -> {
            devices.put(c.session.userId, c.json());
            return status(201);
        });
        onUser("DELETE", "/passengers/device-registration", c -> devices.remove(c.session.userId) == null ? status(404) : status(200));
        on("GET", "/terms/slug/([^/]+)", c -> terms.containsKey(c.group(1)) ? ok(terms.get(c.group(1))) : status(404));
    }

    void control() {
        on("GET", "/_stub/state", c -> {
            // The app's own calls may change a user while it is read: then it is read again.
            while (true) {
                try {
                    JsonObject s = new JsonObject();
                    s.add("users", GSON.toJsonTree(users.values()));
                    s.add("devices", GSON.toJsonTree(devices));
                    s.add("activationCodes", GSON.toJsonTree(activationCodes));
                    s.addProperty("sessions", tokens.size());
                    s.add("recoveryMails", GSON.toJsonTree(recoveryMails));
                    return ok(s);
                } catch (java.util.ConcurrentModificationException e) {
                    Thread.onSpinWait();
                }
            }
        });
        on("PUT", "/_stub/app-version", c -> {
            JsonObject v = c.json();
            appVersion = string(v, "version");
            appVersionRequired = v.has("isRequired") && v.get("isRequired").getAsBoolean();
            return status(200);
        });
        on("PUT", "/_stub/toggles", c -> {
            c.json().entrySet().forEach(e -> toggles.add(e.getKey(), e.getValue()));
            return ok(toggles);
        });
        on("PUT", "/_stub/special-toggles", c -> {
            c.json().entrySet().forEach(e -> specialToggles.add(e.getKey(), e.getValue()));
            return ok(specialToggles);
        });
        on("POST", "/_stub/expire-tokens", c -> {
            tokens.values().removeIf(s -> s.userId != null);
            return status(200);
        });
        // Ends every passenger's session, refresh tokens included, as a server-side sign-out does.
        on("POST", "/_stub/end-sessions", c -> {
            tokens.values().removeIf(s -> s.userId != null);
            refreshTokens.values().removeIf(s -> s.userId != null);
            return status(200);
        });
        on("PUT", "/_stub/sms-check", c -> {
            smsCheck = c.json().get("enabled").getAsBoolean();
            return status(200);
        });
    }

    void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, "Erro", String.valueOf(e.getMessage()));
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        // HttpServer writes header values as Latin-1 and OkHttp reads them as UTF-8: send the UTF-8 bytes.
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, new String(v.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1)));
        if (body.length > 0) exchange.getResponseHeaders().add("Content-Type", reply.body.startsWith("{") || reply.body.startsWith("[") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        exchange.close();
        System.out.println("[stub] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
    }

    Reply dispatch(HttpExchange exchange) throws Exception {
        Call c = new Call();
        c.method = exchange.getRequestMethod();
        c.path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
        c.raw = exchange.getRequestBody().readAllBytes();
        c.body = new String(c.raw, StandardCharsets.UTF_8);
        parse(exchange.getRequestURI().getRawQuery(), c.query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(c.body, c.form);
        c.auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (c.auth != null && c.auth.regionMatches(true, 0, "Bearer ", 0, 7)) c.session = tokens.get(c.auth.substring(7).trim());
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(c.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(c.method)) continue;
            if (r.user && (c.session == null || c.session.userId == null)) return error(401, "Sessão expirada", "unauthorized");
            c.match = m;
            return r.handler.handle(c);
        }
        return status(pathKnown ? 405 : 404);
    }

    static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The chat-audio store: POST / keeps a recording and answers its key, GET /{key} gives it back. */
    void serveAudio(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Reply reply;
        if (exchange.getRequestMethod().equals("POST") && path.equals("/")) {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String key = UUID.randomUUID() + ".aac";
            audios.put(key, Base64.getMimeDecoder().decode(string(body, "audio")));
            JsonObject k = new JsonObject();
            k.addProperty("key", key);
            reply = ok(k);
        } else if (exchange.getRequestMethod().equals("GET") && audios.containsKey(path.substring(1))) {
            JsonObject a = new JsonObject();
            a.addProperty("audio", Base64.getEncoder().encodeToString(audios.get(path.substring(1))));
            reply = ok(a);
        } else {
            reply = status(404);
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        if (body.length > 0) exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        String host = System.getProperty("stub.host", "127.0.0.1");
        int port = Integer.getInteger("stub.port", 8088);
        int audioPort = Integer.getInteger("stub.audio.port", 8089);
        StubServer stub = new StubServer();
        HttpServer api = HttpServer.create(new InetSocketAddress(host, port), 0);
        api.createContext("/", stub::serve);
        api.setExecutor(Executors.newFixedThreadPool(8));
        api.start();
        HttpServer audio = HttpServer.create(new InetSocketAddress(host, audioPort), 0);
        audio.createContext("/", stub::serveAudio);
        audio.setExecutor(Executors.newFixedThreadPool(2));
        audio.start();
        System.out.println("[stub] back end on http://" + host + ":" + port + ", chat audio on http://" + host + ":" + audioPort);
    }
}
