// Stand-in for the Firestore client (see FirebaseFirestore): the in-memory store raises none.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
