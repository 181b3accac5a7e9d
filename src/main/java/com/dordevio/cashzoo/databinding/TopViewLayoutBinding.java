/*
 * Wraps the top view layout, whose root is a RelativeLayout with one required child, the Lottie
 * loader. Both inflate overloads route through bind, which throws an exception naming the id if
 * the loader is absent.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.top_view_layout.
 */
public final class TopViewLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout topLayout;

  public final LottieImageView topLottieLoader;

  public TopViewLayoutBinding(RelativeLayout rootView, RelativeLayout topLayout,
      LottieImageView topLottieLoader) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.topLottieLoader = topLottieLoader;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TopViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the layout's root. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.top_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopViewLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.topLottieLoader;
      LottieImageView topLottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (topLottieLoader == null) {
        break missingId;
      }

      // topLayout is not looked up: it is the root itself, so both fields reference the same view,
      // and the root must be a RelativeLayout.
      return new TopViewLayoutBinding((RelativeLayout) rootView, (RelativeLayout) rootView,
          topLottieLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
