/*
 * Stand-in for AuthCredential (com.google.firebase:firebase-auth), which no registry here serves:
 * it carries the Google ID token to FirebaseAuth.signInWithCredential.
 */
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
