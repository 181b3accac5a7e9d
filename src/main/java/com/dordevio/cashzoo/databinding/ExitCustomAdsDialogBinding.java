/*
 * Exposes the LinearLayout root of exit_custom_ads_dialog, with no bound children. inflate builds
 * the tree and optionally attaches it, and bind validates and wraps the root.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.exit_custom_ads_dialog.
 */
public final class ExitCustomAdsDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ExitCustomAdsDialogBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ExitCustomAdsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExitCustomAdsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, shapes the root's LayoutParams. Attaching is a separate step that needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.exit_custom_ads_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Null input throws with the message rootView, since the cast alone would let null through.
   */
  public static ExitCustomAdsDialogBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ExitCustomAdsDialogBinding((LinearLayout) rootView);
  }
}
