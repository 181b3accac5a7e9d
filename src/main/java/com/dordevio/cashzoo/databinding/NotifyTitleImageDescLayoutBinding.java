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
 * Binding for R.layout.notify_title_image_desc_layout.
 */
public final class NotifyTitleImageDescLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public NotifyTitleImageDescLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NotifyTitleImageDescLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  public static NotifyTitleImageDescLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_title_image_desc_layout, parent, false);
    // Attaching happens before bind, so a failed cast leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotifyTitleImageDescLayoutBinding bind(View rootView) {
    // Rejects null with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new NotifyTitleImageDescLayoutBinding((LinearLayout) rootView);
  }
}
