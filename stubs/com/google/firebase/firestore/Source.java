package com.google.firebase.firestore;

/**
 * Stand-in for Firebase Firestore's Source (not served here): where a read may come from. The
 * stand-in store has one source, the content file.
 */
public enum Source {
    DEFAULT
}
