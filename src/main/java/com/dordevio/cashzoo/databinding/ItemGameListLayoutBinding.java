/*
 * Binds the item_game_list_layout row's gameIcon, tvGameTitle, tvGameDesc, coinsLayer, pointsLayer
 * and tvPoints views to typed fields. The inflate overloads create the row and route it through
 * bind, which checks the six children in a fixed order. All six must exist for a binding to be
 * built; the first absent one produces a NullPointerException carrying its resource name.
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
 * Binding for R.layout.item_game_list_layout.
 */
public final class ItemGameListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the row to LinearLayout, so another root type throws a
   * ClassCastException.
   */
  public final LinearLayout rootView;

  public final LottieImageView gameIcon;

  public final SemiBoldText tvGameTitle;

  public final RegularText tvGameDesc;

  public final MediumText coinsLayer;

  public final LinearLayout pointsLayer;

  public final BoldText tvPoints;

  public ItemGameListLayoutBinding(LinearLayout rootView, LottieImageView gameIcon,
      SemiBoldText tvGameTitle, RegularText tvGameDesc, MediumText coinsLayer,
      LinearLayout pointsLayer, BoldText tvPoints) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.tvGameTitle = tvGameTitle;
    this.tvGameDesc = tvGameDesc;
    this.coinsLayer = coinsLayer;
    this.pointsLayer = pointsLayer;
    this.tvPoints = tvPoints;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemGameListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGameListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the code below so that the inflater returns the new row rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_game_list_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGameListLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets every failed check jump to the same error path. id is reassigned
    // before each lookup, so after a break it names the child that failed, for example
    // R.id.coinsLayer when only the first three children exist.
    missingId: {
      id = R.id.gameIcon;
      LottieImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      SemiBoldText tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tvGameDesc;
      RegularText tvGameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDesc == null) {
        break missingId;
      }

      id = R.id.coinsLayer;
      MediumText coinsLayer = ViewBindings.findChildViewById(rootView, id);
      if (coinsLayer == null) {
        break missingId;
      }

      id = R.id.pointsLayer;
      LinearLayout pointsLayer = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayer == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      BoldText tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      return new ItemGameListLayoutBinding((LinearLayout) rootView, gameIcon, tvGameTitle,
          tvGameDesc, coinsLayer, pointsLayer, tvPoints);
    }
    // Reached only through a break. The resource name makes the message readable where the raw
    // integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
