package com.valmenex;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that forwards events to ComponentActivity.d for kind 0, or to f for any other
 * kind.
 */
public final class ComponentActivityObserver implements LifecycleEventObserver {
    public final int kind;
    public final ComponentActivity activity;

    public ComponentActivityObserver(final ComponentActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        // The kind is fixed at construction, so one registered observer always forwards to the
        // same handler.
        switch (this.kind) {
            case 0: {
                ComponentActivity.d(this.activity, lifecycleOwner, event);
                break;
            }
            default: {
                ComponentActivity.f(this.activity, lifecycleOwner, event);
                break;
            }
        }
    }
}
