/*
 * The stand-in's dependants (kiddo and senior) of each passenger, with their terms, the passenger's agreement to them
 * and their photos; and the postal-code look-up GET /address/search-postal-code/{cep}, shared by the dependant's
 * address step and the profile's address screen, answered from the few addresses it holds. GET /_stub/dependents
 * lists what the server holds.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps each passenger's kiddo and senior dependants in memory with their agreements and photos,
 * and answers the postal-code look-up from a small fixed set of addresses that register loads.
 */
public class Dependents {

    /**
     * The year is written uuuu because with ResolverStyle.STRICT a yyyy pattern also needs an era
     * and would refuse every date; strict resolving also refuses days that don't exist, such as
     * 30/02/2015.
     */
    static final DateTimeFormatter BIRTH = DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT);
    /** The dependant types the app names, with the id the server gives each. */
    static final Map<String, String> TYPES = Map.of("kiddo", "1", "senior", "2");

    /** A dependant, the passenger responsible for it, and what was agreed and uploaded for it. */
    static class Dependent {
        /**
         * The passenger who created the dependant; every call but the avatar upload answers 404
         * when it differs from the caller's session.
         */
        final long passengerId;
        final String type;
        /**
         * The object handed back to the app; save fills it, and it gets an id only on the first
         * save that passes every check.
         */
        final JsonObject json;
        /**
         * One entry is appended for each call to term/agree, so agreeing twice leaves two entries.
         */
        final JsonArray agreed = new JsonArray();
        /**
         * Null until an avatar is uploaded.
         */
        JsonObject photo;

        Dependent(long passengerId, String type, JsonObject json) {
            this.passengerId = passengerId;
            this.type = type;
            this.json = json;
        }
    }

    /**
     * Keyed by the dependant's id as a string; only save puts entries here, after its checks pass.
     */
    final Map<String, Dependent> dependents = new ConcurrentHashMap<>();
    /**
     * Keyed by the bare eight-digit CEP; the entry itself shows it with a dash.
     */
    final Map<String, JsonObject> addresses = new ConcurrentHashMap<>();
    /**
     * Set by register before any route can run; save draws new ids from its counter, and the terms
     * route reads the caller's user through it.
     */
    private StubServer s;

    void register(StubServer s) {
        this.s = s;
        address("01310100", "Avenida Paulista", "Bela Vista", "São Paulo", "3550308", "SP");
        address("20040020", "Avenida Rio Branco", "Centro", "Rio de Janeiro", "3304557", "RJ");
        address("30130010", "Avenida Afonso Pena", "Centro", "Belo Horizonte", "3106200", "MG");
        // This entry has an empty street and neighbourhood, so its answer gives only the city and
        // state.
        address("13084970", "", "", "Campinas", "3509502", "SP");

        s.on("GET", "/address/search-postal-code/([^/]+)", c -> {
            // Non-digits are stripped first, so "01310-100" and "01310100" find the same entry.
            JsonObject a = addresses.get(c.group(1).replaceAll("\\D", ""));
            return a == null ? StubServer.error(404, "CEP", "CEP não encontrado.") : StubServer.ok(a);
        });
        s.onUser("GET", "/dependent/by-type/([^/]+)", c -> {
            if (!TYPES.containsKey(c.group(1))) return StubServer.error(404, "Dependentes", "Tipo de dependente desconhecido.");
            JsonArray list = new JsonArray();
            // Only the caller's dependants of the asked type, sorted by name; save always sets a
            // name, so none of these is null.
            dependents.values().stream()
                    .filter(d -> d.passengerId == c.session.userId && d.type.equals(c.group(1)))
                    .sorted(Comparator.comparing(d -> StubServer.string(d.json, "name")))
                    .forEach(d -> list.add(d.json));
            return StubServer.ok(list);
        });
        s.onUser("GET", "/dependent/(\\d+)", c -> {
            Dependent d = dependents.get(c.group(1));
            // A dependant of another passenger answers 404, the same as an unknown id.
            return d == null || d.passengerId != c.session.userId ? StubServer.status(404) : StubServer.ok(d.json);
        });
        // Nothing is stored: both terms are built from the sent name and the caller's first and
        // last names, and their ids 1 and 2 are the ones term/agree records for a kiddo.
        s.onUser("POST", "/dependent/terms", c -> {
            JsonObject kiddo = c.json();
            String name = StubServer.string(kiddo, "name");
            JsonObject user = s.user(c);
            String responsible = StubServer.string(user, "firstName") + " " + StubServer.string(user, "lastName");
            JsonArray terms = new JsonArray();
            terms.add(term(1, "Termo de uso do Kiddo", "<p>As corridas de " + name + " são feitas por motoristas habilitadas para o "
                    + "transporte de crianças, com o assento adequado à idade.</p>"));
            terms.add(term(2, "Autorização do responsável", "<p>Eu, " + responsible + ", autorizo " + name + " a viajar sem "
                    + "acompanhante e respondo pelas corridas que eu agendar.</p>"));
            return StubServer.ok(terms);
        });
        s.onUser("POST", "/dependent/(\\d+)/term/agree", c -> {
            Dependent d = dependents.get(c.group(1));
            if (d == null || d.passengerId != c.session.userId) return StubServer.status(404);
            synchronized (d) {
                JsonObject agreement = new JsonObject();
                // A kiddo records both term ids; a senior records an empty list.
                agreement.add("terms", "kiddo".equals(d.type) ? StubServer.GSON.toJsonTree(List.of(1, 2)) : new JsonArray());
                agreement.addProperty("at", System.currentTimeMillis());
                d.agreed.add(agreement);
            }
            return StubServer.status(200);
        });
        // Registered with on rather than onUser, so the passenger is not compared and any existing
        // id is accepted.
        s.on("POST", "/dependent/(\\d+)/avatar", c -> {
            Dependent d = dependents.get(c.group(1));
            if (d == null) return StubServer.status(404);
            JsonObject part = Help.part(c.body, "photo");
            if (part == null) return StubServer.error(400, "Foto", "Nenhuma foto enviada.");
            synchronized (d) {
                d.photo = part;
                // The photo name carries the id and the current millisecond, so each upload gives
                // a new name.
                d.json.addProperty("photo", "dependent-" + c.group(1) + "-" + System.currentTimeMillis() + ".jpg");
            }
            return StubServer.ok(d.json);
        });
        s.onUser("POST", "/dependent/([^/]+)", c -> {
            String type = c.group(1);
            if (!TYPES.containsKey(type)) return StubServer.error(404, "Dependentes", "Tipo de dependente desconhecido.");
            // The new dependant has no id yet; if save refuses the payload it is never put in the
            // map, so a failed create leaves nothing behind.
            return save(c, new Dependent(c.session.userId, type, new JsonObject()));
        });
        s.onUser("PUT", "/dependent/(\\d+)", c -> {
            Dependent d = dependents.get(c.group(1));
            // An update goes through the same checks as a create and keeps the dependant's id and
            // type.
            return d == null || d.passengerId != c.session.userId ? StubServer.status(404) : save(c, d);
        });

        s.on("GET", "/_stub/dependents", c -> {
            JsonArray all = new JsonArray();
            // Ids come from an incrementing counter, so sorting them as numbers gives the order of
            // creation ("10" after "9").
            dependents.values().stream().sorted(Comparator.comparingLong(d -> Long.parseLong(d.json.get("id").getAsString()))).forEach(d -> {
                JsonObject o = new JsonObject();
                o.addProperty("passengerId", d.passengerId);
                o.addProperty("type", d.type);
                o.add("dependent", d.json);
                o.add("agreed", d.agreed);
                o.add("photo", d.photo);
                all.add(o);
            });
            return StubServer.ok(all);
        });
    }

    /** Checks the sent payload and writes it into the dependant: the name, a past birth date, a valid CPF, an address. */
    StubServer.Reply save(StubServer.Call c, Dependent d) {
        JsonObject body = c.json();
        String name = StubServer.string(body, "name");
        String cpf = StubServer.string(body, "cpf");
        // A missing CPF becomes "", which validCpf refuses.
        cpf = cpf == null ? "" : cpf.replaceAll("\\D", "");
        LocalDate birth;
        try {
            // The date is checked before the name, so it is reported first; a missing birthdate
            // becomes the text "null", which fails to parse and gets the same 422.
            birth = LocalDate.parse(String.valueOf(StubServer.string(body, "birthdate")), BIRTH);
        } catch (DateTimeException e) {
            return StubServer.error(422, "Dependentes", "Data de nascimento inválida.");
        }
        if (name == null || name.isBlank()) return StubServer.error(422, "Dependentes", "Informe o nome.");
        // Today and later dates are refused.
        if (!birth.isBefore(LocalDate.now())) return StubServer.error(422, "Dependentes", "Data de nascimento inválida.");
        if (!validCpf(cpf)) return StubServer.error(422, "Dependentes", "CPF inválido.");
        // Duplicates are only looked for among the same passenger's dependants, and skipping d
        // itself lets an update keep its own CPF; stored CPFs are digits only, like cpf here.
        for (Dependent other : dependents.values()) {
            if (other != d && other.passengerId == d.passengerId && cpf.equals(StubServer.string(other.json, "cpf"))) {
                return StubServer.error(422, "Dependentes", "Este CPF já está cadastrado.");
            }
        }
        // The address is stored as sent once it is an object with a postalCode.
        JsonObject address = body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : null;
        if (address == null || StubServer.string(address, "postalCode") == null) return StubServer.error(422, "Dependentes", "Informe o endereço.");
        synchronized (d) {
            // First successful save only: the id, a null photo and the type's server id are set,
            // then the dependant enters the map.
            if (!d.json.has("id")) {
                d.json.addProperty("id", String.valueOf(s.ids.incrementAndGet()));
                d.json.add("photo", null);
                JsonObject type = new JsonObject();
                type.addProperty("id", TYPES.get(d.type));
                d.json.add("dependentType", type);
                dependents.put(d.json.get("id").getAsString(), d);
            }
            d.json.addProperty("name", name.trim());
            d.json.addProperty("cpf", cpf);
            // Sent as [year, month, day]: 05/03/2015 becomes [2015, 3, 5].
            d.json.add("birthdate", StubServer.GSON.toJsonTree(List.of(birth.getYear(), birth.getMonthValue(), birth.getDayOfMonth())));
            d.json.add("address", address);
        }
        return StubServer.ok(d.json);
    }

    static boolean validCpf(String cpf) {
        // Eleven equal digits, such as 11111111111, would pass the check digits, so they are
        // refused here.
        if (!cpf.matches("\\d{11}") || cpf.chars().distinct().count() == 1) return false;
        // Digit 9 is checked over the first nine digits with weights 10 down to 2, digit 10 over
        // the first ten with weights 11 down to 2; for 12345678909 the first sum is 210 and (2100
        // % 11) % 10 gives 0, the last % 10 turning a remainder of 10 into 0, then the sum 255
        // gives 2550 % 11 = 9.
        for (int check = 9; check < 11; check++) {
            int sum = 0;
            for (int i = 0; i < check; i++) sum += (cpf.charAt(i) - '0') * (check + 1 - i);
            if ((sum * 10) % 11 % 10 != cpf.charAt(check) - '0') return false;
        }
        return true;
    }

    static JsonObject term(int id, String title, String html) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("title", title);
        // The plain text strips every tag: "<p>x</p>" becomes "x"; description_native keeps the
        // markup.
        t.addProperty("description", html.replaceAll("<[^>]+>", ""));
        t.addProperty("description_native", html);
        return t;
    }

    void address(String cep, String street, String neighborhood, String city, String cityCode, String state) {
        JsonObject a = new JsonObject();
        // "01310100" is shown as "01310-100"; number and complement are null, as the CEP alone
        // does not give them.
        a.addProperty("postalCode", cep.substring(0, 5) + "-" + cep.substring(5));
        a.addProperty("address", street);
        a.addProperty("number", (String) null);
        a.addProperty("complement", (String) null);
        a.addProperty("neighborhood", neighborhood);
        a.addProperty("city", city);
        a.addProperty("cityCode", cityCode);
        a.addProperty("state", state);
        addresses.put(cep, a);
    }
}
