/*
 * A Firebase Provider whose value depends on the mode: mode 0 returns null, and any other mode
 * returns an empty immutable set.
 */
package com.valmenex;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class EmptyProvider implements Provider {
    public final int mode;

    public EmptyProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return null;
            default:
                return Collections.emptySet();
        }
    }
}
