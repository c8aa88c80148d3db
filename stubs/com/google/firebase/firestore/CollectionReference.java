/*
 * Reads the collection from the content file when called and returns an already-completed Task,
 * ignoring source; Firestore's get completes later.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Firestore's CollectionReference (not served here): reads every document of
 * one collection of the stand-in FirebaseFirestore, ordered by id as Firestore orders them.
 */
public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final List<String> path;

    CollectionReference(FirebaseFirestore firestore, List<String> path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<QuerySnapshot> get(Source source) {
        try {
            JSONObject collection = firestore.findCollection(path);
            List<String> ids = new ArrayList<>();
            for (Iterator<String> it = collection == null ? Collections.<String>emptyIterator() : collection.keys(); it.hasNext(); ) ids.add(it.next());
            Collections.sort(ids);
            List<DocumentSnapshot> documents = new ArrayList<>();
            for (String id : ids) documents.add(DocumentSnapshot.of(id, collection.optJSONObject(id)));
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }
}
