/*
 * Adapts a SavedStateHandle to the SavedStateProvider interface by delegating saveState to the
 * handle's own provider.
 */
package com.valmenex;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderImpl implements SavedStateRegistry.SavedStateProvider {
    public final int mode;
    public final SavedStateHandle handle;

    public SavedStateProviderImpl(SavedStateHandle savedStateHandle, int mode) {
        this.mode = mode;
        this.handle = savedStateHandle;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        // Both branches make the same call, so the mode has no effect on the returned Bundle.
        switch (mode) {
            case 0:
                return this.handle.savedStateProvider().saveState();
            default:
                return this.handle.savedStateProvider().saveState();
        }
    }
}
