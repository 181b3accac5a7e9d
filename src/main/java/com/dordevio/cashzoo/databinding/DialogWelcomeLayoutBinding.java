/*
 * Binds dialog_welcome_layout, keeping its RelativeLayout root, the BoldText tvPoints and a
 * Button. Both inflate overloads finish in bind, which looks up tvPoints and then button by R.id
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.dialog_welcome_layout.
 */
public final class DialogWelcomeLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final BoldText tvPoints;

  public final Button button;

  /**
   * Stores the three views as given; only bind guarantees they are non-null.
   */
  public DialogWelcomeLayoutBinding(RelativeLayout rootView, BoldText tvPoints, Button button) {
    this.rootView = rootView;
    this.tvPoints = tvPoints;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogWelcomeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWelcomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWelcomeLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // tvPoints is checked first, so if both children are missing the message names R.id.tvPoints.
    // If only button is missing, id is R.id.button at the break.
    missingId: {
      id = R.id.tvPoints;
      BoldText tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new DialogWelcomeLayoutBinding((RelativeLayout) rootView, tvPoints, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
