// Stand-in for the Firestore client, which is not served here: one in-memory store per process,
// with only the members that the app and FirebaseUI call.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {

    private static final FirebaseFirestore instance = new FirebaseFirestore();
    private final Map<String, CollectionReference> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    /**
     * Paths go unchecked here; Firestore rejects a null path or a document path.
     */
    public CollectionReference collection(String collectionPath) {
        return collections.computeIfAbsent(collectionPath, path -> new CollectionReference());
    }
}
