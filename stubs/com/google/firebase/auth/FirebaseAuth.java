// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served: a sign-in
// service is not rebuilt. Signing in (anonymously) makes a local user with a fresh uid; signing in with a
// Google credential takes the account that the Google Sign-In stand-in issued for its ID token; signOut
// forgets the user. The ID tokens its users hand out are known again by userForIdToken, which the
// backend replacement asks as a server asks Firebase to verify a token.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    static final Map<String, FirebaseUser> idTokens = new ConcurrentHashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        GoogleSignInAccount account = GoogleSignInAccount.forIdToken(credential.idToken);
        if (account == null) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed or has expired."));
        }
        // The uid is a name-based UUID of the email without dashes, so the same email always gets
        // the same uid, where Firebase assigns uids on its server.
        String uid = UUID.nameUUIDFromBytes(account.getEmail().getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        FirebaseUser user = new FirebaseUser(uid, account.getDisplayName(), account.getEmail());
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    /** The user that handed out this ID token, or null. */
    public FirebaseUser userForIdToken(String idToken) {
        return idToken == null ? null : idTokens.get(idToken);
    }

    public void signOut() {
        currentUser = null;
    }
}
