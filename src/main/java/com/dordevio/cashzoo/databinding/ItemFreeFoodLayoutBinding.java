/*
 * Binds the item_free_food_layout row to typed fields for the image, offer title, description and
 * promo code text, plus the btncopy, btnMain and btnAction views. inflate creates the row without
 * attaching it, adds it to the parent only when asked, and hands it to bind. bind resolves seven
 * children in order. It either passes all of them to the constructor or throws a
 * NullPointerException with the resource name of the first child it did not find.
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
import com.dordevio.cashzoo.CustomViews.AppTextViews.SemiBoldText;
import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.item_free_food_layout.
 */
public final class ItemFreeFoodLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the row to be a LinearLayout and throws a
   * ClassCastException otherwise.
   */
  public final LinearLayout rootView;

  public final LottieImageView ivImage;

  public final SemiBoldText tvOfferTitle;

  public final RegularText tvOfferDesc;

  public final BoldText tvPromoCode;

  public final MediumText btncopy;

  public final LinearLayout btnMain;

  public final MediumText btnAction;

  public ItemFreeFoodLayoutBinding(LinearLayout rootView, LottieImageView ivImage,
      SemiBoldText tvOfferTitle, RegularText tvOfferDesc, BoldText tvPromoCode, MediumText btncopy,
      LinearLayout btnMain, MediumText btnAction) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvOfferTitle = tvOfferTitle;
    this.tvOfferDesc = tvOfferDesc;
    this.tvPromoCode = tvPromoCode;
    this.btncopy = btncopy;
    this.btnMain = btnMain;
    this.btnAction = btnAction;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemFreeFoodLayoutBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so no container layout params apply and the
    // row is not attached.
    return inflate(inflater, null, false);
  }

  public static ItemFreeFoodLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is needed here because inflating with attach returns the parent, not the row that bind
    // must search.
    View root = inflater.inflate(R.layout.item_free_food_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFreeFoodLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out with id still set to that child's id. For example, if ivImage
    // and tvOfferTitle exist but tvOfferDesc does not, id is R.id.tvOfferDesc and the message
    // names it.
    missingId: {
      id = R.id.ivImage;
      // The cast to the declared type happens on assignment, so a child of a different class
      // throws a ClassCastException rather than breaking.
      LottieImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      SemiBoldText tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferDesc;
      RegularText tvOfferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDesc == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      BoldText tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.btncopy;
      MediumText btncopy = ViewBindings.findChildViewById(rootView, id);
      if (btncopy == null) {
        break missingId;
      }

      id = R.id.btnMain;
      LinearLayout btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btnAction;
      MediumText btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      return new ItemFreeFoodLayoutBinding((LinearLayout) rootView, ivImage, tvOfferTitle,
          tvOfferDesc, tvPromoCode, btncopy, btnMain, btnAction);
    }
    // Reached only by a break. getResourceName converts the integer id into its readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
