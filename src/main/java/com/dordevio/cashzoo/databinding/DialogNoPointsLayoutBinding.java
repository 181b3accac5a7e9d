/*
 * Wraps the dialog_no_points_layout view tree in an object with one typed field per required child
 * view. inflate builds the tree, optionally adds it to a parent and passes the root to bind. bind
 * looks up six children, among them a RecyclerView and two Lottie-based views, and either returns
 * a binding holding them or throws naming the first id it could not find.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.dialog_no_points_layout.
 */
public final class DialogNoPointsLayoutBinding implements ViewBinding {
  /**
   * This is returned by getRoot. bind casts the given root to RelativeLayout, so a tree with a
   * different root class fails with ClassCastException.
   */
  public final RelativeLayout rootView;

  public final LottieAnimationView lottieAnimation;

  public final LottieImageView emptyImage;

  public final BoldText boldText;

  public final RegularText regularText;

  public final RecyclerView recyclerView;

  public final Button btnEarn;

  public DialogNoPointsLayoutBinding(RelativeLayout rootView, LottieAnimationView lottieAnimation,
      LottieImageView emptyImage, BoldText boldText, RegularText regularText,
      RecyclerView recyclerView, Button btnEarn) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.emptyImage = emptyImage;
    this.boldText = boldText;
    this.regularText = regularText;
    this.recyclerView = recyclerView;
    this.btnEarn = btnEarn;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogNoPointsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNoPointsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // At this point the parent, when given, only supplies layout params. Attaching happens
    // separately, so the returned view is the inflated root.
    View root = inflater.inflate(R.layout.dialog_no_points_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNoPointsLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // failed. For example, a layout lacking recyclerView stops there, and btnEarn is never looked
    // up.
    missingId: {
      id = R.id.lottieAnimation;
      // The generic lookup casts to the declared type. A view with this id but another class
      // raises ClassCastException instead of being skipped.
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      LottieImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.boldText;
      BoldText boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.regularText;
      RegularText regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btnEarn;
      Button btnEarn = ViewBindings.findChildViewById(rootView, id);
      if (btnEarn == null) {
        break missingId;
      }

      return new DialogNoPointsLayoutBinding((RelativeLayout) rootView, lottieAnimation, emptyImage,
          boldText, regularText, recyclerView, btnEarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
