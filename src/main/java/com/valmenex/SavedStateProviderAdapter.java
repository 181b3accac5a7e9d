package com.valmenex;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

/**
 * Saved-state provider whose target type is chosen by kind.
 */
public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateProviderAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        // Kind 0 needs a FragmentActivity target; any other kind needs a FragmentManager, or the
        // cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return FragmentActivity.j((FragmentActivity)this.target);
            }
            default: {
                return FragmentManager.e((FragmentManager)this.target);
            }
        }
    }
}
