package com.valmenex;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Function;

/**
 * Builds the campaign-selection step. The event id and three mappers are fixed when the stream is
 * built, and only the fetched response changes.
 */
public final class InAppEligibilityFunction implements Function {
    public final InAppMessageStreamManager manager;
    public final String eventId;
    public final Function campaignsMapper;
    public final Function eligibilityMapper;
    public final Function thickContentMapper;

    public InAppEligibilityFunction(InAppMessageStreamManager inAppMessageStreamManager, String str, CampaignsMapper campaignsMapper, InAppStreamMapper inAppStreamMapper, InAppMessageRxAdapter inAppMessageRxAdapter) {
        this.manager = inAppMessageStreamManager;
        this.eventId = str;
        this.campaignsMapper = campaignsMapper;
        this.eligibilityMapper = inAppStreamMapper;
        this.thickContentMapper = inAppMessageRxAdapter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return InAppMessageStreamManager.h(this.manager, this.eventId, this.campaignsMapper, this.eligibilityMapper, this.thickContentMapper, (FetchEligibleCampaignsResponse) obj);
    }
}
