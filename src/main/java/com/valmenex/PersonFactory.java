/*
 * Creates an empty Person.Builder; the other two static methods have empty bodies.
 */
package com.valmenex;

import android.app.Person;

public abstract class PersonFactory {

    public static void doNothing() {}

    public static Person.Builder createPersonBuilder() {
        return new Person.Builder();
    }

    public static void doNothingElse() {}
}
