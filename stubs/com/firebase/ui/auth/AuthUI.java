// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), which is not served: signing out signs
// out of the FirebaseAuth stand-in.
package com.firebase.ui.auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

public class AuthUI {
    private static final AuthUI instance = new AuthUI();

    public static AuthUI getInstance() {
        return instance;
    }

    public Task<Void> signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
        // Only FirebaseAuth is signed out and the task is already complete, unlike FirebaseUI,
        // which also signs out of Google Sign-In.
        return Tasks.forResult(null);
    }
}
