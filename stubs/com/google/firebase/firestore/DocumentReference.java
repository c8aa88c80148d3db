package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/**
 * Stand-in for Firebase Firestore's DocumentReference (not served here): reads one document of the
 * stand-in FirebaseFirestore; a missing document gives a snapshot whose exists() is false.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final List<String> path;

    DocumentReference(FirebaseFirestore firestore, List<String> path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<DocumentSnapshot> get(Source source) {
        try {
            return Tasks.forResult(DocumentSnapshot.of(path.get(path.size() - 1), firestore.findDocument(path)));
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }
}
