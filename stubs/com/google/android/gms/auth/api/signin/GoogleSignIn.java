// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), a sign-in service that is not
// served: the sign-in intent opens nothing; only a test's call of completeSignIn
// makes an account, and its intent, handed back as the activity result, is what signs in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_ID_TOKEN = "googleSignInIdToken";
    /** Google's status code for a sign-in that the user cancelled. */
    static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /** The account that the result intent carries, or a cancelled sign-in. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Only the token extra set by completeSignIn is read, so any other result intent counts as
        // a cancelled sign-in here, unlike Google Sign-In, which reads its own activity's result.
        GoogleSignInAccount account = data == null ? null : GoogleSignInAccount.forIdToken(data.getStringExtra(EXTRA_ID_TOKEN));
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
        }
        return Tasks.forResult(account);
    }

    /** The user picks this Google account: the result intent of the sign-in activity. */
    public static Intent completeSignIn(String email, String displayName) {
        return new Intent().putExtra(EXTRA_ID_TOKEN, GoogleSignInAccount.issue(email, displayName).getIdToken());
    }
}
