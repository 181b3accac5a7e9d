package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.AnimalLoginActivity;
import com.dordevio.cashzoo.Aaa.WebViewActivity;

/**
 * One click listener class for two screens; kind decides how target is cast.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final android.view.View view) {
        // Target must be the type matching its kind; a mismatch throws ClassCastException on
        // click, not at construction.
        switch (this.kind) {
            case 1: {
                ((AnimalLoginActivity) this.target).onReferralClick(view);
                break;
            }
            // Every kind other than 1 is treated as the WebViewActivity back button.
            default: {
                WebViewActivity.onBackClick((WebViewActivity)this.target, view);
                break;
            }
        }
    }
}
