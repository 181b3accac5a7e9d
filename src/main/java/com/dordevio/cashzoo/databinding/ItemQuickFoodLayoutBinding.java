/*
 * Binds the item_quick_food_layout row's ivGifImage, tvOfferTitle and tvPoints views to typed
 * fields. Both inflate overloads end in bind. bind returns a binding only when all three children
 * are found and otherwise throws a NullPointerException naming the first absent one.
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
import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.item_quick_food_layout.
 */
public final class ItemQuickFoodLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LottieImageView ivGifImage;

  public final MediumText tvOfferTitle;

  public final BoldText tvPoints;

  public ItemQuickFoodLayoutBinding(LinearLayout rootView, LottieImageView ivGifImage,
      MediumText tvOfferTitle, BoldText tvPoints) {
    this.rootView = rootView;
    this.ivGifImage = ivGifImage;
    this.tvOfferTitle = tvOfferTitle;
    this.tvPoints = tvPoints;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemQuickFoodLayoutBinding inflate(LayoutInflater inflater) {
    // No parent means the row gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  public static ItemQuickFoodLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so that it returns the row, not the parent; attaching is
    // done by hand just after.
    View root = inflater.inflate(R.layout.item_quick_food_layout, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQuickFoodLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup and kept on break. For example, a row with ivGifImage but no
    // tvOfferTitle leaves id as R.id.tvOfferTitle.
    missingId: {
      id = R.id.ivGifImage;
      LottieImageView ivGifImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGifImage == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      MediumText tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      BoldText tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      return new ItemQuickFoodLayoutBinding((LinearLayout) rootView, ivGifImage, tvOfferTitle,
          tvPoints);
    }
    // getResourceName turns that id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
