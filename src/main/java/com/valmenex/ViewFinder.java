/*
 * Finds a view by id under a root, and throws IllegalArgumentException instead of returning null
 * when no view matches.
 */
package com.valmenex;

public abstract class ViewFinder {

    public static android.view.View findViewByIdRequired(int id, android.view.View root) {
        return root.requireViewById(id);
    }
}
