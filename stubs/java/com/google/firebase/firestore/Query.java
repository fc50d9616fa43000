// Stand-in for the Firestore client (see FirebaseFirestore): the documents of a collection, in the
// order they were added, and the listeners on it. Events reach listeners on the main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Query {

    private final List<QueryDocumentSnapshot> documents = new ArrayList<>();
    private final List<EventListener<QuerySnapshot>> listeners = new ArrayList<>();

    Query() {
    }

    /** The listener gets the current documents as ADDED changes, then each later change. */
    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        List<DocumentChange> changes = new ArrayList<>();
        for (QueryDocumentSnapshot document : documents) {
            changes.add(new DocumentChange(DocumentChange.Type.ADDED, document, -1, changes.size()));
        }
        listeners.add(listener);
        post(listener, changes);
        return () -> listeners.remove(listener);
    }

    void added(QueryDocumentSnapshot document) {
        documents.add(document);
        DocumentChange change = new DocumentChange(DocumentChange.Type.ADDED, document, -1, documents.size() - 1);
        for (EventListener<QuerySnapshot> listener : listeners) {
            post(listener, Collections.singletonList(change));
        }
    }

    private void post(EventListener<QuerySnapshot> listener, List<DocumentChange> changes) {
        QuerySnapshot snapshot = new QuerySnapshot(changes);
        new Handler(Looper.getMainLooper()).post(() -> {
            // A listener removed before the event ran gets nothing more.
            if (listeners.contains(listener)) listener.onEvent(snapshot, null);
        });
    }
}
