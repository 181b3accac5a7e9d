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
 * Binding for R.layout.item_redem_type.
 */
public final class ItemRedemTypeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ItemRedemTypeBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemRedemTypeBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemRedemTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redem_type, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRedemTypeBinding bind(View rootView) {
    // A null view stops here with an exception message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemRedemTypeBinding((LinearLayout) rootView);
  }
}
