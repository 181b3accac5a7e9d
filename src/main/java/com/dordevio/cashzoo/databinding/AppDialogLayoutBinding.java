/*
 * Wraps the app_dialog_layout tree and binds only its LinearLayout root, with no children. Both
 * inflate forms end in bind, and getRoot returns that root.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.app_dialog_layout.
 */
public final class AppDialogLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public AppDialogLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AppDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root is rejected before the cast with a NullPointerException whose message is rootView.
   * A root that is not a LinearLayout fails the cast with a ClassCastException.
   */
  public static AppDialogLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AppDialogLayoutBinding((LinearLayout) rootView);
  }
}
