/*
 * Binds the dialog_how_it_works_layout tree by its LinearLayout root only, with no child lookups.
 * inflate builds the root and optionally attaches it, bind validates and wraps it, and getRoot
 * returns it.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.dialog_how_it_works_layout.
 */
public final class DialogHowItWorksLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public DialogHowItWorksLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogHowItWorksLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogHowItWorksLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_how_it_works_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Null input throws a NullPointerException with the message rootView, since a bare cast would
   * let null through. A root of another type fails the LinearLayout cast instead.
   */
  public static DialogHowItWorksLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogHowItWorksLayoutBinding((LinearLayout) rootView);
  }
}
