package com.valmenex;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public final class InAppMessageRxAdapter implements Consumer, Function {
    public final int selector;

    public InAppMessageRxAdapter(int i) {
        this.selector = i;
    }

    @Override
    public void accept(Object arg1) {
        int i = this.selector;
        switch (i) {
            case 0:
                DisplayCallbacksImpl.b((Throwable) arg1);
                return;
            case 1:
                DisplayCallbacksImpl.d((Throwable) arg1);
                return;
            case 2:
                InAppMessageStreamManager.r((FetchEligibleCampaignsResponse) arg1);
                return;
            case 3:
                InAppMessageStreamManager.j((Throwable) arg1);
                return;
            case 4:
                InAppMessageStreamManager.p((Throwable) arg1);
                return;
            case 5:
                InAppMessageStreamManager.y((Boolean) arg1);
                return;
            case 6:
                InAppMessageStreamManager.v((Throwable) arg1);
                return;
            case 7:
                InAppMessageStreamManager.g((FetchEligibleCampaignsResponse) arg1);
                return;
            case 8:
                InAppMessageStreamManager.x((Throwable) arg1);
                return;
            case 9:
                InAppMessageStreamManager.i((String) arg1);
                return;
            default:
                InAppMessageStreamManager.w((Throwable) arg1);
                return;
        }
    }

    @Override
    public Object apply(Object arg1) {
        int i = this.selector;
        switch (i) {
            case 0:
                return ((CampaignImpressionList) arg1).f();
            case 1:
                return Observable.fromIterable(((List) arg1));
            case 2:
                return ((CampaignImpression) arg1).getCampaignId();
            case 3:
                return InAppMessageStreamManager.m(((CampaignProto.ThickContent) arg1));
            default:
                return InAppMessageStreamManager.F((Throwable) arg1);
        }
    }
}
