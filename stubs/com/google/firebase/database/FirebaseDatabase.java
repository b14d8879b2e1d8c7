package com.google.firebase.database;

/**
 * Stand-in for the hosted realtime database (can't be had here): the tree is read from the JSON
 * file that the system property "database.file" names (default stubs/database.json).
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Needs no initialized FirebaseApp here, unlike the real getInstance, which throws without
     * one.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root reference. */
    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
