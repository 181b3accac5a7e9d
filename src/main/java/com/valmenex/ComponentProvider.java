package com.valmenex;

import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

/**
 * Lazy provider whose kind chooses how the stored argument becomes a component.
 */
public final class ComponentProvider implements Provider {
    public final int kind;
    public final Object argument;

    public ComponentProvider(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int i = this.kind;
        Object obj = this.argument;
        // Kinds 0 and 1 expect a ComponentRegistrar argument; any other kind expects a String,
        // else a ClassCastException.
        switch (i) {
            case 0:
                return ComponentRuntime.b((ComponentRegistrar) obj);
            case 1:
                return ComponentRuntime.Builder.a((ComponentRegistrar) obj);
            default:
                return ComponentDiscovery.a((String) obj);
        }
    }
}
