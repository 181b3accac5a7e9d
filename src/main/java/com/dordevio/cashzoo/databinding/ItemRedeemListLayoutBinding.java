/*
 * Binds the item_redeem_list_layout row, whose root is a RelativeLayout, to fields for cardBg,
 * tvAmount and tvMinCoins. inflate produces the row and hands it to bind. bind needs all three
 * children present and throws a NullPointerException naming the first one missing.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.item_redeem_list_layout.
 */
public final class ItemRedeemListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the row to RelativeLayout, so a root of another type throws a
   * ClassCastException.
   */
  public final RelativeLayout rootView;

  public final LottieImageView cardBg;

  public final BoldText tvAmount;

  public final RegularText tvMinCoins;

  public ItemRedeemListLayoutBinding(RelativeLayout rootView, LottieImageView cardBg,
      BoldText tvAmount, RegularText tvMinCoins) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.tvAmount = tvAmount;
    this.tvMinCoins = tvMinCoins;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemRedeemListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRedeemListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the row itself, which bind must receive; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.item_redeem_list_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRedeemListLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id on the failed lookup. For example, a row with cardBg and tvAmount but no
    // tvMinCoins reports R.id.tvMinCoins.
    missingId: {
      id = R.id.cardBg;
      LottieImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      BoldText tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMinCoins;
      RegularText tvMinCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvMinCoins == null) {
        break missingId;
      }

      return new ItemRedeemListLayoutBinding((RelativeLayout) rootView, cardBg, tvAmount,
          tvMinCoins);
    }
    // The resource name gives a readable message instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
