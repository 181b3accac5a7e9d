/*
 * Binds the exit_custom_dialog tree through its LinearLayout root only. inflate and bind lead to
 * the same root-only binding, and getRoot returns that root.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.exit_custom_dialog.
 */
public final class ExitCustomDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ExitCustomDialogBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ExitCustomDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExitCustomDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The null check stops a null root from reaching the cast, where it would pass silently. A root
   * of another type throws a ClassCastException.
   */
  public static ExitCustomDialogBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ExitCustomDialogBinding((LinearLayout) rootView);
  }
}
