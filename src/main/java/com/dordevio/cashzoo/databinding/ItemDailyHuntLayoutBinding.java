/*
 * Wraps an inflated item_daily_hunt_layout row and looks up its day and points text views once, in
 * the constructor, so callers use the fields directly.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for item_daily_hunt_layout: one check-in day and its points.
 */
public final class ItemDailyHuntLayoutBinding implements ViewBinding {
  private final View rootView;
  public final TextView tvDay;
  public final TextView tvPoints;

  private ItemDailyHuntLayoutBinding(View rootView) {
    this.rootView = rootView;
    // Plain findViewById does not throw, so an id absent from the layout leaves its field null.
    // Only the inflate factory below creates instances.
    tvDay = rootView.findViewById(R.id.tvDay);
    tvPoints = rootView.findViewById(R.id.tvPoints);
  }

  public static ItemDailyHuntLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_hunt_layout, parent, false);
    if (attachToParent) parent.addView(root);
    return new ItemDailyHuntLayoutBinding(root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
