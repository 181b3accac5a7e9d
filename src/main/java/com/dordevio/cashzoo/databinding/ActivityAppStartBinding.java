/*
 * Binds the activity_app_start layout, whose only required child is a LottieAnimationView. inflate
 * builds the tree and bind finds that view, throwing a NullPointerException with its resource name
 * if the view is absent.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dordevio.cashzoo.R;

public final class ActivityAppStartBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final LottieAnimationView lottieAnimation;

  public ActivityAppStartBinding(RelativeLayout rootView,
      LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityAppStartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppStartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here. Attachment happens below, and requesting
    // it with a null parent throws.
    View root = inflater.inflate(R.layout.activity_app_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppStartBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If the lookup fails, the break skips the return, and id still holds R.id.lottieAnimation,
    // which the message then names.
    missingId: {
      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivityAppStartBinding((RelativeLayout) rootView, lottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
