package com.valmenex;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Function;

/**
 * Maps one campaign content item through the stream manager, passing along the campaign id
 * captured here.
 */
public final class InAppStreamMapper implements Function {
    public final int mode;
    public final InAppMessageStreamManager manager;
    public final String campaignId;

    public InAppStreamMapper(InAppMessageStreamManager inAppMessageStreamManager, String str, int mode) {
        this.mode = mode;
        this.manager = inAppMessageStreamManager;
        this.campaignId = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                return InAppMessageStreamManager.b(this.manager, this.campaignId, (CampaignProto.ThickContent) obj);
            // Every mode other than 0 takes this branch.
            default:
                return InAppMessageStreamManager.B(this.manager, this.campaignId, (CampaignProto.ThickContent) obj);
        }
    }
}
