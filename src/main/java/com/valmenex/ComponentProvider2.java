package com.valmenex;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class ComponentProvider2 implements Provider {
    public final int selector;

    public ComponentProvider2(int i) {
        this.selector = i;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return GaugeManager.b();
            case 1:
                return GaugeManager.e();
            case 2:
                return GaugeManager.d();
            default:
                return RemoteConfigComponent.a();
        }
    }
}
