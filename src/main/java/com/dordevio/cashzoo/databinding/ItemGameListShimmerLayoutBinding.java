/*
 * Wraps a layout whose only bound view is its LinearLayout root. Both inflate overloads end in
 * bind, which rejects a null view and casts the view to LinearLayout.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.item_game_list_shimmer_layout.
 */
public final class ItemGameListShimmerLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ItemGameListShimmerLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout parameters and is not attached anywhere.
   */
  public static ItemGameListShimmerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGameListShimmerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_list_shimmer_layout, parent, false);
    // The view is added before bind runs, so a failed cast in bind still leaves it attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGameListShimmerLayoutBinding bind(View rootView) {
    // Throws NullPointerException naming the parameter instead of building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemGameListShimmerLayoutBinding((LinearLayout) rootView);
  }
}
