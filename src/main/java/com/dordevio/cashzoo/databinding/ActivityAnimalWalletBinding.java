/*
 * Wraps the wallet layout, a LinearLayout root with five required children: two image views, a
 * BoldText, a LinearLayout and a RecyclerView. inflate creates the root detached, optionally adds
 * it to a parent, then calls bind. bind resolves each child by ID in field order and throws a
 * NullPointerException naming the first one not found, so every field of a returned binding is
 * non-null.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.activity_animal_wallet.
 */
public final class ActivityAnimalWalletBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root class in the layout causes
   * ClassCastException.
   */
  public final LinearLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivPointsHistory;

  public final BoldText tvPoints;

  public final LinearLayout llRedeemHistory;

  public final RecyclerView rvRedeemTypes;

  /**
   * Stores the views unchecked; only construction through bind ensures none is null.
   */
  public ActivityAnimalWalletBinding(LinearLayout rootView, ImageView ivBack,
      ImageView ivPointsHistory, BoldText tvPoints, LinearLayout llRedeemHistory,
      RecyclerView rvRedeemTypes) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPointsHistory = ivPointsHistory;
    this.tvPoints = tvPoints;
    this.llRedeemHistory = llRedeemHistory;
    this.rvRedeemTypes = rvRedeemTypes;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, returning a detached hierarchy.
   */
  public static ActivityAnimalWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnimalWalletBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params. attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_animal_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnimalWalletBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // After a break, id holds the last ID tried, so a layout lacking ivPointsHistory reports that
    // ID even if later children are also missing.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPointsHistory;
      ImageView ivPointsHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsHistory == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      BoldText tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.llRedeemHistory;
      LinearLayout llRedeemHistory = ViewBindings.findChildViewById(rootView, id);
      if (llRedeemHistory == null) {
        break missingId;
      }

      id = R.id.rvRedeemTypes;
      RecyclerView rvRedeemTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeemTypes == null) {
        break missingId;
      }

      // Every child was found, so the binding is created with five non-null views.
      return new ActivityAnimalWalletBinding((LinearLayout) rootView, ivBack, ivPointsHistory,
          tvPoints, llRedeemHistory, rvRedeemTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
