package com.valmenex;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer that hands every state change, together with the stored dispatcher and
 * activity, to the dispatcher; on ON_CREATE it takes the activity's back-invoked dispatcher.
 */
public final class OnBackPressedLifecycleObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher onBackPressedDispatcher;
    public final ComponentActivity activity;

    public OnBackPressedLifecycleObserver(final ComponentActivity activity, final OnBackPressedDispatcher onBackPressedDispatcher) {
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        // Both references are fixed at construction, so one instance always serves the same
        // activity and dispatcher pair.
        if (event == Lifecycle.Event.ON_CREATE) {
            this.onBackPressedDispatcher.setOnBackInvokedDispatcher(this.activity.getOnBackInvokedDispatcher());
        }
    }
}
