/*
 * Wraps the dialog_offer_wall_layout tree, binding its LinearLayout root only. Both inflate
 * overloads route through bind, and getRoot hands back the same root.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.dialog_offer_wall_layout.
 */
public final class DialogOfferWallLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public DialogOfferWallLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogOfferWallLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOfferWallLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_offer_wall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Without this null check the cast would pass null through and produce a binding whose getRoot
   * returns null. Here it throws with the message rootView instead.
   */
  public static DialogOfferWallLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogOfferWallLayoutBinding((LinearLayout) rootView);
  }
}
