// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), a server that is not served:
// nothing is fetched, so every key reads "", as Firebase gives for a key without a value.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        // Always true here, where Firebase gives true only when newly fetched values were
        // activated.
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return "";
    }
}
