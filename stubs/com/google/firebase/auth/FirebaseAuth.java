/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
 * serves. Only the members that AnimalLoginActivity calls: signing in with a Google credential
 * makes a user from the claims (email, name, picture) of the credential's ID token, with no server.
 */
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /**
     * Kept only in memory: a new process starts signed out, unlike Firebase, which persists the
     * user.
     */
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /** Fails when the ID token is not a JWT whose payload is JSON. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        try {
            String payload = credential.idToken.split("\\.")[1];
            JSONObject claims = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE), StandardCharsets.UTF_8));
            String picture = claims.optString("picture", null);
            currentUser = new FirebaseUser(claims.optString("email", null), claims.optString("name", null),
                    picture == null ? null : Uri.parse(picture));
            source.setResult(new AuthResult() {});
        } catch (Exception e) {
            source.setException(new IllegalArgumentException("The supplied auth credential is malformed", e));
        }
        return source.getTask();
    }
}
