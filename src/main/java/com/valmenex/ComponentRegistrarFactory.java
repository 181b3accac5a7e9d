package com.valmenex;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

/**
 * Firebase component factory that dispatches by mode to one registrar. The registrar must match
 * the mode.
 */
public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int mode;
    public final ComponentRegistrar registrar;

    public ComponentRegistrarFactory(ComponentRegistrar componentRegistrar, int i) {
        this.mode = i;
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (mode) {
            case 0:
                // Mode 0 is Crashlytics and mode 1 is in-app messaging. Any other mode goes to the
                // in-app messaging display registrar.
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.registrar, componentContainer);
            case 1:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.registrar, componentContainer);
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.registrar, componentContainer);
        }
    }
}
