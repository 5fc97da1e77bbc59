// Stand-in for Firebase Authentication's signed-in user (see FirebaseAuth): an anonymous user has a uid
// and no name or email.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return null;
    }

    public String getEmail() {
        return null;
    }
}
