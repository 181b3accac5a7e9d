/*
 * Provides the LinearLayout root of dialog_notify_coin and nothing else. inflate builds the tree
 * and may attach it to a parent, and bind performs the null check and the cast.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.dialog_notify_coin.
 */
public final class DialogNotifyCoinBinding implements ViewBinding {
  public final LinearLayout rootView;

  public DialogNotifyCoinBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogNotifyCoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added to it with addView
   * after inflation.
   */
  public static DialogNotifyCoinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notify_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit check matters because casting null would succeed and yield a binding with a null
   * root.
   */
  public static DialogNotifyCoinBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogNotifyCoinBinding((LinearLayout) rootView);
  }
}
