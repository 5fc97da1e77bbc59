// Stand-in for Google Sign-In's client (see GoogleSignIn): the sign-in intent, revoke and sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("serverClientId", options.serverClientId);
    }

    public Task<Void> revokeAccess() {
        // Completes at once without revoking anything, unlike the library, which revokes the app's
        // granted access.
        return Tasks.forResult(null);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
