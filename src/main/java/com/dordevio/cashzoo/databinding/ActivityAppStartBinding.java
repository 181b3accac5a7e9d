package com.dordevio.cashzoo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding with only a root and one animation view.
 */
public final class ActivityAppStartBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final LottieAnimationView lottieAnimation;

  /**
   * Both views are stored unchecked.
   */
  public ActivityAppStartBinding(RelativeLayout rootView,
      LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
