package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/** Stand-in for a reference into the realtime database (see FirebaseDatabase). */
public class DatabaseReference {
    public final String[] path;

    public DatabaseReference(String[] path) {
        this.path = path;
    }

    /** The child reference. */
    public DatabaseReference child(String child) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = child;
        return new DatabaseReference(childPath);
    }

    /** Reads the file and hands the listener this node's snapshot, or the error, on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        DataSnapshot snapshot = null;
        DatabaseError error = null;
        try {
            String file = System.getProperty("database.file", "stubs/database.json");
            snapshot = new DataSnapshot(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            for (String child : path) {
                snapshot = snapshot.child(child);
            }
        } catch (Exception ex) {
            // A missing or malformed file reaches onCancelled here, whereas the real database uses
            // it for server-side failures such as rule denials.
            error = new DatabaseError(ex.toString());
        }
        final DataSnapshot data = snapshot;
        final DatabaseError failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                listener.onCancelled(failure);
            } else {
                listener.onDataChange(data);
            }
        });
    }
}
