package com.valmenex;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Function;

/**
 * RxJava function that maps a Boolean to a result built from the stored campaign content.
 */
public final class InAppMessageMapper implements Function {
    public final int kind;
    public final CampaignProto.ThickContent thickContent;

    public InAppMessageMapper(final CampaignProto.ThickContent thickContent, final int kind) {
        this.kind = kind;
        this.thickContent = thickContent;
    }

    @Override
    public final Object apply(final Object value) {
        // Kind 0 calls e; every other kind calls c. The input is cast to Boolean, so any
        // non-Boolean value throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return InAppMessageStreamManager.e(this.thickContent, (Boolean) value);
            }
            default: {
                return InAppMessageStreamManager.c(this.thickContent, (Boolean) value);
            }
        }
    }
}
