package com.valmenex;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.dordevio.cashzoo.Aaa.AnimalLoginActivity;
import com.dordevio.cashzoo.Aaa.WebViewActivity;

/**
 * One click listener class for three screens; kind decides how target is cast.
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
            case 0: {
                MaterialDatePicker.a((MaterialDatePicker)this.target, view);
                break;
            }
            case 1: {
                ((AnimalLoginActivity) this.target).onReferralClick(view);
                break;
            }
            // Every kind above 1 is treated as the WebViewActivity back button.
            default: {
                WebViewActivity.onBackClick((WebViewActivity)this.target, view);
                break;
            }
        }
    }
}
