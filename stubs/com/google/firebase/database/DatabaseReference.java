// Stands in for Firebase's Realtime Database reference (see FirebaseDatabase). Writes are PUTs; a child listener
// reads the location every second and hands each child it has not seen yet, in key order, to onChildAdded on the
// main thread (the existing children first, as Firebase does). Keys made by push() sort by creation time.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each reference is a trimmed path; listener polls run on the shared executor and are kept in
 * mListeners so removeEventListener can cancel them.
 */
public class DatabaseReference {

    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "firebase-database-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicLong LAST_PUSH = new AtomicLong();

    private final FirebaseDatabase mDatabase;
    private final String mPath;
    private final Map<ChildEventListener, ScheduledFuture<?>> mListeners = new HashMap<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        mDatabase = database;
        mPath = path.replaceAll("^/+|/+$", "");
    }

    /**
     * The root reference gives an empty key here, where Firebase returns null.
     */
    public String getKey() {
        return mPath.substring(mPath.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(mDatabase, mPath + "/" + path);
    }

    public DatabaseReference push() {
        // Keys are a dash plus a base-36 number that LAST_PUSH keeps increasing, not Firebase's
        // 20-character push IDs.
        long key = LAST_PUSH.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis() * 1000 + ThreadLocalRandom.current().nextInt(1000)));
        return child("-" + Long.toString(key, 36));
    }

    public Task<Void> setValue(Object value) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        String body = new Gson().toJson(value);
        EXECUTOR.execute(() -> {
            try {
                request("PUT", body);
                MAIN.post(() -> source.setResult(null));
            } catch (IOException e) {
                MAIN.post(() -> source.setException(e));
            }
        });
        return source.getTask();
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Set<String> seen = new HashSet<>();
        ScheduledFuture<?> future = EXECUTOR.scheduleWithFixedDelay(() -> {
            JsonElement value;
            try {
                value = JsonParser.parseString(request("GET", null));
            } catch (Exception e) {
                return; // offline: Firebase keeps the listener and tries again
            }
            if (!value.isJsonObject()) return;
            String previous = null;
            for (Map.Entry<String, JsonElement> child : new TreeMap<>(value.getAsJsonObject().asMap()).entrySet()) {
                // Only unseen keys are reported; changed or removed children raise no callback,
                // where Firebase calls onChildChanged and onChildRemoved.
                if (seen.add(child.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                    String previousChildName = previous;
                    MAIN.post(() -> {
                        synchronized (mListeners) {
                            if (mListeners.containsKey(listener)) listener.onChildAdded(snapshot, previousChildName);
                        }
                    });
                }
                previous = child.getKey();
            }
        }, 0, 1, TimeUnit.SECONDS);
        synchronized (mListeners) {
            mListeners.put(listener, future);
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        synchronized (mListeners) {
            ScheduledFuture<?> future = mListeners.remove(listener);
            if (future != null) future.cancel(false);
        }
    }

    private String request(String method, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(mDatabase.mBaseUrl + mPath + ".json").openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
