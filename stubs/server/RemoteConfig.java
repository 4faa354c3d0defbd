/*
 * The stand-in's Firebase Remote Config template: the parameters the app reads (the tips of TipActivity: keys
 * home_tip, single_tip, recurrence_tip, each a JSON list of {"url": image}), fetched as Remote Config's REST fetch
 * does: POST /v1/projects/{project}/namespaces/{namespace}:fetch answers {"entries": {...}, "state": "UPDATE"}.
 * Control calls, what the Firebase console would do: PUT /_stub/remote-config {"key": "value"} sets parameters
 * (null removes one), GET /_stub/remote-config lists them.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class RemoteConfig {

    final JsonObject parameters = new JsonObject();

    void register(StubServer s) {
        parameters.addProperty("home_tip", tips("home", 3));
        parameters.addProperty("single_tip", tips("single", 2));
        parameters.addProperty("recurrence_tip", tips("recurrence", 2));
        s.on("POST", "/v1/projects/[^/]+/namespaces/[^/:]+:fetch", c -> {
            JsonObject answer = new JsonObject();
            synchronized (parameters) {
                answer.add("entries", parameters.deepCopy());
                answer.addProperty("state", parameters.size() == 0 ? "NO_TEMPLATE" : "UPDATE");
            }
            return StubServer.ok(answer);
        });
        s.on("PUT", "/_stub/remote-config", c -> {
            synchronized (parameters) {
                c.json().entrySet().forEach(e -> {
                    if (e.getValue().isJsonNull()) parameters.remove(e.getKey());
                    else parameters.addProperty(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                });
                return StubServer.ok(parameters.deepCopy());
            }
        });
        s.on("GET", "/_stub/remote-config", c -> {
            synchronized (parameters) {
                return StubServer.ok(parameters.deepCopy());
            }
        });
    }

    static String tips(String type, int count) {
        JsonArray tips = new JsonArray();
        for (int i = 1; i <= count; i++) {
            JsonObject tip = new JsonObject();
            tip.addProperty("url", Feed.IMAGES + "tips/" + type + "-" + i + ".png");
            tips.add(tip);
        }
        return tips.toString();
    }
}
