package com.google.firebase.database;

import org.json.JSONObject;

/** Stand-in for a realtime database snapshot (see FirebaseDatabase): a node's value. */
public class DataSnapshot {
    public final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    /** The child snapshot; its value is null when there is no such child. */
    public DataSnapshot child(String child) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /**
     * Gives a JSONObject for a nested node, not the Map the real snapshot gives.
     */
    public Object getValue() {
        return value;
    }
}
