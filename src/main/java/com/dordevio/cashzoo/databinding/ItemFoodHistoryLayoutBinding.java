/*
 * Ties the item_food_history_layout row's image, text and nested layout views to typed fields.
 * inflate builds the row, attaches it only when asked, and passes it to bind. bind checks nine
 * children in a fixed order and either builds the binding or throws a NullPointerException naming
 * the first child it could not find. Because bind reaches the constructor only after every lookup
 * succeeds, bindings made through bind have every field non-null.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.item_food_history_layout.
 */
public final class ItemFoodHistoryLayoutBinding implements ViewBinding {
  /**
   * Also what getRoot returns. bind casts the row to LinearLayout, so a root of another type
   * throws a ClassCastException.
   */
  public final LinearLayout rootView;

  public final LottieImageView imageView;

  public final MediumText titleText;

  /**
   * layout and layout1 are found with findChildViewById, which searches only the root's
   * descendants, so neither of them is the root.
   */
  public final LinearLayout layout;

  public final MediumText amountText;

  public final LinearLayout layout1;

  public final RegularText labelText;

  public final MediumText valueText;

  public final RegularText dateText;

  public final BoldText pointsText;

  public ItemFoodHistoryLayoutBinding(LinearLayout rootView, LottieImageView imageView,
      MediumText titleText, LinearLayout layout, MediumText amountText, LinearLayout layout1,
      RegularText labelText, MediumText valueText, RegularText dateText, BoldText pointsText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.layout = layout;
    this.amountText = amountText;
    this.layout1 = layout1;
    this.labelText = labelText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.pointsText = pointsText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemFoodHistoryLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFoodHistoryLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the row afterwards keeps the returned view as the
    // row, which bind needs. Attaching during inflation would hand back the parent instead.
    View root = inflater.inflate(R.layout.item_food_history_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFoodHistoryLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the last id tried, so the code after the block can name the failing child.
    // For example, a row missing only pointsText passes eight checks and reports pointsText.
    missingId: {
      id = R.id.imageView;
      LottieImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      MediumText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.amountText;
      MediumText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.labelText;
      RegularText labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      MediumText valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.dateText;
      RegularText dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.pointsText;
      BoldText pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      return new ItemFoodHistoryLayoutBinding((LinearLayout) rootView, imageView, titleText, layout,
          amountText, layout1, labelText, valueText, dateText, pointsText);
    }
    // Runs only after a break. getResourceName yields the package-qualified name for the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
