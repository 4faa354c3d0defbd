// Stands in for Firebase Remote Config, whose fetch can't reach its cloud here (it fails at once offline): the template
// lives in the stub server (stubs/server/RemoteConfig.java), fetched over the same REST fetch call on the host that the
// system property veltezo.local.host names (127.0.0.1 without it). fetchAndActivate makes the fetched values the
// active ones; a key without value reads as "" as in Firebase. Only the members the app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "firebase-remote-config-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private static FirebaseRemoteConfig sInstance;

    private final String mFetchUrl;
    private final Map<String, String> mActive = new HashMap<>();

    private FirebaseRemoteConfig(String fetchUrl) {
        mFetchUrl = fetchUrl;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig("http://" + System.getProperty("veltezo.local.host", "127.0.0.1") + ":8088/v1/projects/"
                    + FirebaseApp.getInstance().getOptions().getProjectId() + "/namespaces/firebase:fetch");
        }
        return sInstance;
    }

    /** Fetches the template and activates it; the result tells whether the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(mFetchUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write("{}".getBytes(StandardCharsets.UTF_8));
                }
                if (connection.getResponseCode() != 200) {
                    throw new IOException("fetch failed: HTTP " + connection.getResponseCode());
                }
                JsonObject answer;
                try (InputStream in = connection.getInputStream()) {
                    answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                }
                Map<String, String> fetched = new HashMap<>();
                if (answer.has("entries")) {
                    for (Map.Entry<String, JsonElement> e : answer.getAsJsonObject("entries").entrySet()) {
                        fetched.put(e.getKey(), e.getValue().getAsString());
                    }
                }
                synchronized (mActive) {
                    boolean changed = !fetched.equals(mActive);
                    mActive.clear();
                    mActive.putAll(fetched);
                    result.setResult(changed);
                }
            } catch (Exception e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }

    public String getString(String key) {
        synchronized (mActive) {
            String value = mActive.get(key);
            return value == null ? "" : value;
        }
    }
}
