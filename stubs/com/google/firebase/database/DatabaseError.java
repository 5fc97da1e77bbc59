// Stand-in for the Firebase Realtime Database error (see FirebaseDatabase); the in-memory tree never fails.
package com.google.firebase.database;

/**
 * Empty here, unlike Firebase's, which carries a code, a message and details.
 */
public class DatabaseError {
}
