/*
 * Wraps a layout whose only bound view is its LinearLayout root. Both inflate overloads inflate
 * the layout detached, optionally attach it, and end in bind. bind rejects null and casts the view
 * to LinearLayout.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.notify_full_image_title_desc_with_transparent_layout.
 */
public final class NotifyFullImageTitleDescWithTransparentLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public NotifyFullImageTitleDescWithTransparentLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NotifyFullImageTitleDescWithTransparentLayoutBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static NotifyFullImageTitleDescWithTransparentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_full_image_title_desc_with_transparent_layout, parent, false);
    // Attaching happens before bind, so a failed cast in bind leaves the view already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotifyFullImageTitleDescWithTransparentLayoutBinding bind(View rootView) {
    // Rejects null with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new NotifyFullImageTitleDescWithTransparentLayoutBinding((LinearLayout) rootView);
  }
}
