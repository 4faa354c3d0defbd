// Stands in for Firebase's Realtime Database snapshot (see FirebaseDatabase): a key and the JSON value under it.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final String mKey;
    private final JsonElement mValue;

    DataSnapshot(String key, JsonElement value) {
        mKey = key;
        mValue = value == null ? JsonNull.INSTANCE : value;
    }

    public String getKey() {
        return mKey;
    }

    public boolean exists() {
        return !mValue.isJsonNull();
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(path, mValue.isJsonObject() ? mValue.getAsJsonObject().get(path) : null);
    }

    /**
     * Null when nothing is stored here.
     */
    public <T> T getValue(Class<T> valueType) {
        return GSON.fromJson(mValue, valueType);
    }
}
