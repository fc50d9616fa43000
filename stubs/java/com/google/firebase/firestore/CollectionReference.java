// Stand-in for the Firestore client (see FirebaseFirestore): a collection kept in memory.
package com.google.firebase.firestore;

import java.util.Map;
import java.util.UUID;

public class CollectionReference extends Query {

    CollectionReference() {
    }

    /** Stores a new document with a generated id and tells every listener of it. */
    public void add(Map<String, Object> data) {
        added(new QueryDocumentSnapshot(UUID.randomUUID().toString(), data));
    }
}
