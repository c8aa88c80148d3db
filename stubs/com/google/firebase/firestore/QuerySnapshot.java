package com.google.firebase.firestore;

import java.util.List;

/**
 * Stand-in for Firebase Firestore's QuerySnapshot (not served here): the documents a
 * CollectionReference read.
 */
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
