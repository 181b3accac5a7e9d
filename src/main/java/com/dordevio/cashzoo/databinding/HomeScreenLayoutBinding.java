/*
 * Binds home_screen_layout through its LinearLayout root alone. inflate creates the tree and may
 * attach it, bind checks for null and casts, and getRoot returns that same view.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.home_screen_layout.
 */
public final class HomeScreenLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public HomeScreenLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HomeScreenLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeScreenLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Without the explicit check, casting null would yield a binding with a null root. A wrong root
   * type throws a ClassCastException instead.
   */
  public static HomeScreenLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HomeScreenLayoutBinding((LinearLayout) rootView);
  }
}
