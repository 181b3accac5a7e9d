/*
 * Binds lottie_image_layout, a RelativeLayout holding a ProgressBar, a static ImageView, a
 * LottieAnimationView and gifImageView, to typed fields. inflate creates the layout and passes it
 * to bind. bind requires all four children and otherwise throws a NullPointerException naming the
 * first it could not find. The binding only holds references to these views.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.lottie_image_layout.
 */
public final class LottieImageLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a different root type throws a ClassCastException.
   */
  public final RelativeLayout rootView;

  public final ProgressBar progressBar;

  public final ImageView staticImageImageView;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the layout's view with this id must be
   * that class or a subclass.
   */
  public final LottieAnimationView lottieAnimationView;

  public final ImageView gifImageView;

  public LottieImageLayoutBinding(RelativeLayout rootView, ProgressBar progressBar,
      ImageView staticImageImageView, LottieAnimationView lottieAnimationView,
      ImageView gifImageView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.staticImageImageView = staticImageImageView;
    this.lottieAnimationView = lottieAnimationView;
    this.gifImageView = gifImageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LottieImageLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LottieImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind needs. Attaching happens
    // below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.lottie_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LottieImageLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookup order is progressBar, staticImageImageView, lottieAnimationView, gifImageView. With
    // only progressBar present, id stops at R.id.staticImageImageView.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.staticImageImageView;
      ImageView staticImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (staticImageImageView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      return new LottieImageLayoutBinding((RelativeLayout) rootView, progressBar,
          staticImageImageView, lottieAnimationView, gifImageView);
    }
    // Reached only by a break. getResourceName turns the failed id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
