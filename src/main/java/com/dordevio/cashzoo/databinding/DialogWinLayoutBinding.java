/*
 * Binds the dialog_win_layout tree, whose root is a LinearLayout, to fields for a Lottie
 * animation, an image, a points text, a message text and a button. inflate creates the tree and
 * hands it to bind. bind finds the five children in order and throws for the first that is
 * missing.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.dialog_win_layout.
 */
public final class DialogWinLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, and a layout whose root is another class fails
   * with ClassCastException.
   */
  public final LinearLayout rootView;

  public final LottieAnimationView lottieAnimation;

  public final ImageView imageView;

  public final BoldText tvPoints;

  public final MediumText text;

  public final Button button;

  public DialogWinLayoutBinding(LinearLayout rootView, LottieAnimationView lottieAnimation,
      ImageView imageView, BoldText tvPoints, MediumText text, Button button) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.imageView = imageView;
    this.tvPoints = tvPoints;
    this.text = text;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogWinLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWinLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root, not parent.
    // Attaching, when asked, happens next.
    View root = inflater.inflate(R.layout.dialog_win_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWinLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the last id tried, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      BoldText tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.text;
      MediumText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.button;
      // A view with id button but a class other than Button gives ClassCastException here, not the
      // missing-view error.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new DialogWinLayoutBinding((LinearLayout) rootView, lottieAnimation, imageView,
          tvPoints, text, button);
    }
    // For example, a layout lacking tvPoints produces a message ending in id/tvPoints, and text
    // and button are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
