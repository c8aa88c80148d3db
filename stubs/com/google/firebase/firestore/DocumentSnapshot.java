/*
 * Keeps a document's fields as a map, null when the document is missing; get looks up top-level
 * keys only, unlike Firestore, which also follows dotted paths such as "a.b" into nested maps.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Firestore's DocumentSnapshot (not served here). Field values come as
 * Firestore gives them: String, Boolean, Long for whole numbers, Double otherwise, List and Map.
 */
public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    private DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    static DocumentSnapshot of(String id, JSONObject document) {
        JSONObject fields = document == null ? null : document.optJSONObject("fields");
        @SuppressWarnings("unchecked")
        Map<String, Object> data = document == null ? null : fields == null ? new LinkedHashMap<>() : (Map<String, Object>) value(fields);
        return new DocumentSnapshot(id, data);
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /**
     * Only casts: asking for Integer.class on a Long throws, unlike Firestore, which converts the
     * number.
     */
    public <T> T get(String field, Class<T> valueType) {
        return valueType.cast(get(field));
    }

    private static Object value(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> it = ((JSONObject) json).keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, value(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(value(((JSONArray) json).opt(i)));
            return list;
        }
        if (json instanceof Integer || json instanceof Long) return ((Number) json).longValue();
        if (json instanceof Number) return ((Number) json).doubleValue();
        return json == JSONObject.NULL ? null : json;
    }
}
