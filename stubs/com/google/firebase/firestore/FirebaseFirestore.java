package com.google.firebase.firestore;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Firestore's FirebaseFirestore (not served here): a read-only document store
 * read from a JSON file on the class path (the app ships /firestore/content.json; the system
 * property "firestore.content" names another one). The file maps collection names to documents by
 * id; a document is {"fields": {...}, "collections": {name: {id: document}}}.
 */
public class FirebaseFirestore {
    private static final String CONTENT_PROPERTY = "firestore.content";
    private static final String DEFAULT_CONTENT = "/firestore/content.json";

    private final String resource;
    private JSONObject root;

    private FirebaseFirestore(String resource) {
        this.resource = resource;
    }

    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore(System.getProperty(CONTENT_PROPERTY, DEFAULT_CONTENT));
    }

    public CollectionReference collection(String collectionPath) {
        List<String> path = segments(collectionPath);
        if (path.size() % 2 == 0) throw new IllegalArgumentException("Invalid collection reference: " + collectionPath);
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String documentPath) {
        List<String> path = segments(documentPath);
        if (path.isEmpty() || path.size() % 2 != 0) throw new IllegalArgumentException("Invalid document reference: " + documentPath);
        return new DocumentReference(this, path);
    }

    /** The documents of the collection at the path (id to document), or null when there is none. */
    JSONObject findCollection(List<String> path) throws FirebaseFirestoreException {
        JSONObject collections = load();
        if (path.size() > 1) {
            JSONObject parent = findDocument(path.subList(0, path.size() - 1));
            collections = parent == null ? null : parent.optJSONObject("collections");
        }
        return collections == null ? null : collections.optJSONObject(path.get(path.size() - 1));
    }

    /** The document at the path, or null when there is none. */
    JSONObject findDocument(List<String> path) throws FirebaseFirestoreException {
        JSONObject collection = findCollection(path.subList(0, path.size() - 1));
        return collection == null ? null : collection.optJSONObject(path.get(path.size() - 1));
    }

    private synchronized JSONObject load() throws FirebaseFirestoreException {
        if (root == null) {
            try (InputStream in = FirebaseFirestore.class.getResourceAsStream(resource)) {
                if (in == null) throw new FirebaseFirestoreException("No content file " + resource, null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                root = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (FirebaseFirestoreException e) {
                throw e;
            } catch (Exception e) {
                throw new FirebaseFirestoreException("Cannot read content file " + resource, e);
            }
        }
        return root;
    }

    private static List<String> segments(String path) {
        List<String> result = new ArrayList<>(Arrays.asList(path.split("/")));
        result.removeIf(String::isEmpty);
        return result;
    }
}
