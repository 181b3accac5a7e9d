/*
 * Wraps a layout whose only bound view is its LinearLayout root. Both inflate overloads end in
 * bind, which rejects null and casts the view to LinearLayout.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.notify_only_image_layout.
 */
public final class NotifyOnlyImageLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public NotifyOnlyImageLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NotifyOnlyImageLayoutBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view stays detached.
    return inflate(inflater, null, false);
  }

  public static NotifyOnlyImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_only_image_layout, parent, false);
    // Happens before bind, so a failed cast still leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotifyOnlyImageLayoutBinding bind(View rootView) {
    // A null view is rejected with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new NotifyOnlyImageLayoutBinding((LinearLayout) rootView);
  }
}
