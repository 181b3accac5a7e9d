package com.dordevio.cashzoo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;

/**
 * Binding with a LinearLayout root and one MediumText; it has no inflate or bind method, so
 * callers must supply both views.
 */
public final class ItemTncLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MediumText tncText;

  public ItemTncLayoutBinding(@NonNull LinearLayout rootView, @NonNull MediumText tncText) {
    this.rootView = rootView;
    this.tncText = tncText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
