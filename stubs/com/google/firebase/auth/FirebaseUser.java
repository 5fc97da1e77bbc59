// Stand-in for Firebase Authentication's signed-in user (see FirebaseAuth): an anonymous user has a uid
// and no name or email; a user signed in with a Google credential has the Google account's. Each ID
// token it hands out is one that FirebaseAuth knows again.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;

    FirebaseUser(String uid) {
        this(uid, null, null);
    }

    FirebaseUser(String uid, String displayName, String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    /** A fresh ID token for this user (forceRefresh or not). */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored and every call mints a new random token, where Firebase reuses
        // its cached JWT unless forced.
        String token = UUID.randomUUID().toString();
        FirebaseAuth.idTokens.put(token, this);
        return Tasks.forResult(new GetTokenResult(token));
    }
}
