/*
 * Stand-in for AuthResult (com.google.firebase:firebase-auth), which no registry here serves: the
 * result type of a sign-in task. The app reads nothing from it.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
