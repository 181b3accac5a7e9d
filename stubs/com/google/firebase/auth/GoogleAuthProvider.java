/*
 * Stand-in for GoogleAuthProvider (com.google.firebase:firebase-auth), which no registry here
 * serves: it wraps a Google ID token as a credential (the access token is not used).
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
