package com.valmenex;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.reactivex.functions.Action;

public final class DisplayActionAdapter implements Action {

    public final int selector;

    public DisplayActionAdapter(int i) {
        selector = i;
    }

    @Override
    public final void run() {
        int i = selector;
        switch (i) {
            case 0:
                DisplayCallbacksImpl.k();
                break;
            case 1:
                DisplayCallbacksImpl.g();
                break;
            case 2:
                DisplayCallbacksImpl.e();
                break;
            default:
                InAppMessageStreamManager.C();
        }
    }

}
