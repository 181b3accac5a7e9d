/*
 * Binds the dialog_loading tree through its root alone, which must be a RelativeLayout. No
 * children are looked up, so a binding exists as soon as the root is inflated and cast.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.dialog_loading.
 */
public final class DialogLoadingBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public DialogLoadingBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only a null root is checked explicitly, throwing with the message rootView. Any other root
   * type fails the RelativeLayout cast.
   */
  public static DialogLoadingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogLoadingBinding((RelativeLayout) rootView);
  }
}
