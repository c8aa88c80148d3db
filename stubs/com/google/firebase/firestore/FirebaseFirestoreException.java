package com.google.firebase.firestore;

/**
 * Stand-in for Firebase Firestore's FirebaseFirestoreException (not served here): a read of the
 * stand-in store failed (its content file is missing or is not JSON).
 */
public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
