// Stand-in for the Firestore client (see FirebaseFirestore): the in-memory store has no metadata.
package com.google.firebase.firestore;

public enum MetadataChanges {
    /**
     * Only EXCLUDE exists here; Firestore also has INCLUDE.
     */
    EXCLUDE
}
