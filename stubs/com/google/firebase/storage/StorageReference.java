// Stand-in for a Cloud Storage file reference (see FirebaseStorage): getBytes serves what putBytes stored
// under the same URL, and fails when nothing is there or it is larger than maxDownloadSizeBytes.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String url;

    StorageReference(FirebaseStorage storage, String url) {
        this.storage = storage;
        this.url = url;
    }

    public Task<Void> putBytes(byte[] bytes) {
        synchronized (storage.files) {
            storage.files.put(url, bytes.clone());
        }
        return Tasks.forResult(null);
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes;
        synchronized (storage.files) {
            bytes = storage.files.get(url);
        }
        // A missing object fails with IOException here, where Firebase gives a StorageException.
        if (bytes == null) return Tasks.forException(new IOException("Object does not exist: " + url));
        if (bytes.length > maxDownloadSizeBytes) return Tasks.forException(new IOException("Object is larger than " + maxDownloadSizeBytes + " bytes"));
        return Tasks.forResult(bytes.clone());
    }
}
