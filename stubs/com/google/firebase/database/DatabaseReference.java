// Stand-in for a Firebase Realtime Database location (see FirebaseDatabase). The tree holds maps, Longs,
// Doubles, Booleans and Strings as Firebase does: objects are written through Gson, arrays are stored as
// maps keyed "0".."n-1", null or empty values remove the node. Reads answer on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    private static final Map<String, Object> tree = new LinkedHashMap<>();
    private final DatabaseReference parent;
    private final String key;

    DatabaseReference(DatabaseReference parent, String key) {
        this.parent = parent;
        this.key = key;
    }

    public DatabaseReference child(String path) {
        DatabaseReference ref = this;
        // Path parts are not checked here, unlike Firebase, which throws DatabaseException for
        // keys holding '.', '#', '$', '[' or ']'.
        for (String part : path.split("/")) ref = new DatabaseReference(ref, part);
        return ref;
    }

    public Task<Void> setValue(Object value) {
        synchronized (tree) {
            Object node = toTree(new Gson().toJsonTree(value));
            if (parent == null) {
                tree.clear();
                // A value that is not a map leaves the root empty here, where Firebase stores the
                // primitive at the root.
                if (node instanceof Map) tree.putAll((Map<String, Object>) node);
            } else {
                Map<String, Object> map = parent.node(true);
                if (node == null) map.remove(key);
                else map.put(key, node);
                parent.prune();
            }
        }
        return Tasks.forResult(null);
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = snapshot();
        // The snapshot is taken at call time and onCancelled is never called, whereas Firebase
        // calls it when the read is refused.
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private DataSnapshot snapshot() {
        synchronized (tree) {
            Map<String, Object> map = parent == null ? tree : parent.node(false);
            Object value = parent == null ? tree : map == null ? null : map.get(key);
            return new DataSnapshot(this, DataSnapshot.read(value));
        }
    }

    // The map that holds this location's children, made on the way when create is set
    private Map<String, Object> node(boolean create) {
        if (parent == null) return tree;
        Map<String, Object> map = parent.node(create);
        if (map == null) return null;
        Object node = map.get(key);
        if (!(node instanceof Map)) {
            if (!create) return null;
            node = new LinkedHashMap<String, Object>();
            map.put(key, node);
        }
        return (Map<String, Object>) node;
    }

    private void prune() {
        Map<String, Object> map = node(false);
        if (parent != null && map != null && map.isEmpty()) {
            parent.node(false).remove(key);
            parent.prune();
        }
    }

    private static Object toTree(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonPrimitive()) {
            if (!element.getAsJsonPrimitive().isNumber()) return new Gson().fromJson(element, Object.class);
            double number = element.getAsDouble();
            return number == Math.rint(number) && !Double.isInfinite(number) ? (Object) element.getAsLong() : number;
        }
        JsonObject object = new JsonObject();
        if (element.isJsonArray()) {
            for (int i = 0; i < element.getAsJsonArray().size(); i++) object.add(String.valueOf(i), element.getAsJsonArray().get(i));
        } else object = element.getAsJsonObject();
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            Object child = toTree(entry.getValue());
            if (child != null) map.put(entry.getKey(), child);
        }
        return map.isEmpty() ? null : map;
    }
}
