// Stand-in for a Firebase Realtime Database snapshot (see FirebaseDatabase): a copy of the value at a
// location, maps keyed "0".."n-1" read back as lists, as Firebase does; typed reads map it through Gson.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        Gson gson = new Gson();
        return value == null ? null : gson.fromJson(gson.toJsonTree(value), valueType);
    }

    public DatabaseReference getRef() {
        return ref;
    }

    static Object read(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        if (map.isEmpty()) return null;
        List<Object> list = new ArrayList<>();
        for (int i = 0; map.containsKey(String.valueOf(i)); i++) list.add(read(map.get(String.valueOf(i))));
        // Only keys 0..n-1 with none missing make a list here, where Firebase also makes a list
        // from sparse keys when over half are used.
        if (list.size() == map.size()) return list;
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) copy.put((String) entry.getKey(), read(entry.getValue()));
        return copy;
    }
}
