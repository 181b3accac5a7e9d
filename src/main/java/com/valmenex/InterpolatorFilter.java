package com.valmenex;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Predicate;

/**
 * One object serving two unrelated roles, an interpolator and an Rx predicate, both keyed by the
 * same string.
 */
public final class InterpolatorFilter implements Interpolator, Predicate {
    public final String value;

    public final float getInterpolation(float fraction) {
        return Transition.f(this.value, fraction);
    }

    public final boolean test(Object obj) {
        // The argument must be a CampaignProto.ThickContent, or the cast throws
        // ClassCastException.
        return InAppMessageStreamManager.k(this.value, (CampaignProto.ThickContent) obj);
    }

    public InterpolatorFilter(String str) {
        this.value = str;
    }
}
