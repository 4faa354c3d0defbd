// Stands in for Firebase's Realtime Database, which is not served here: the data lives in the stub server
// (stubs/server/Chats.java), reached over its REST form (GET/PUT {path}.json) on the host that the system property
// veltezo.local.host names (127.0.0.1 without it). Only the members the app calls.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase sInstance;

    final String mBaseUrl;

    private FirebaseDatabase(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseDatabase("http://" + System.getProperty("veltezo.local.host", "127.0.0.1") + ":8088/firebase/");
        }
        return sInstance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
