// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), a server that is not
// served: files kept in memory by URL.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();
    final Map<String, byte[]> files = new HashMap<>();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReferenceFromUrl(String url) {
        // Any string is taken here, where Firebase rejects a URL that is not a storage URL.
        return new StorageReference(this, url);
    }
}
