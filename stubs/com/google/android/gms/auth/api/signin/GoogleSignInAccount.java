// Stand-in for Google Sign-In's account (see GoogleSignIn): the accounts signed in so far, by their ID token.
package com.google.android.gms.auth.api.signin;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class GoogleSignInAccount {
    private static final Map<String, GoogleSignInAccount> issued = new ConcurrentHashMap<>();
    private final String idToken;
    private final String email;
    private final String displayName;

    private GoogleSignInAccount(String idToken, String email, String displayName) {
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    static GoogleSignInAccount issue(String email, String displayName) {
        // The token is a random UUID here, not a JWT signed by Google as the library issues.
        GoogleSignInAccount account = new GoogleSignInAccount(UUID.randomUUID().toString(), email, displayName);
        issued.put(account.idToken, account);
        return account;
    }

    /** The account whose ID token this is, or null. */
    public static GoogleSignInAccount forIdToken(String idToken) {
        return idToken == null ? null : issued.get(idToken);
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
