/*
 * Holds only the LinearLayout root of home_horizontal_layout. No children are bound, so bind
 * cannot fail on a missing view, only on a null or differently typed root.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.home_horizontal_layout.
 */
public final class HomeHorizontalLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public HomeHorizontalLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HomeHorizontalLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeHorizontalLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_horizontal_layout, parent, false);
    // With attachToParent true, the freshly inflated root is added to parent, which must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException with the message rootView on null input.
   */
  public static HomeHorizontalLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HomeHorizontalLayoutBinding((LinearLayout) rootView);
  }
}
