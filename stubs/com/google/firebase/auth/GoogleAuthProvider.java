// Stand-in for Firebase Authentication's Google provider: a credential from a Google Sign-In ID token.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        // The access token is ignored here, unlike Firebase, which keeps it in the credential.
        return new AuthCredential(idToken);
    }
}
