package com.dordevio.cashzoo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.CustomViews.LottieImageView;

/**
 * Binding with a LinearLayout root and one LottieImageView; it has no inflate or bind method, so
 * callers must supply both views.
 */
public final class ItemSocialLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieImageView lottieImage;

  public ItemSocialLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieImageView lottieImage) {
    this.rootView = rootView;
    this.lottieImage = lottieImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
