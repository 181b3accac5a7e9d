/*
 * Binds the item_special_offer_layout row's image, title, description, points, note and tag views
 * to typed fields. inflate creates the row and routes it through bind. bind checks seven children
 * in order and either builds the binding or throws a NullPointerException naming the first absent
 * one. The row root is exposed twice, as rootView and rootLayout, which bind sets to the same
 * object.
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
 * Binding for R.layout.item_special_offer_layout.
 */
public final class ItemSpecialOfferLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the row to LinearLayout, so other root types throw a
   * ClassCastException.
   */
  public final LinearLayout rootView;

  /**
   * Not looked up by id: bind passes the root for this parameter too, so any change made through
   * rootLayout also affects rootView.
   */
  public final LinearLayout rootLayout;

  public final LottieImageView lottieImage;

  public final SemiBoldText title;

  public final RegularText description;

  public final BoldText points;

  public final RegularText note;

  public final LinearLayout tagLayout;

  public final MediumText tag;

  public ItemSpecialOfferLayoutBinding(LinearLayout rootView, LinearLayout rootLayout,
      LottieImageView lottieImage, SemiBoldText title, RegularText description, BoldText points,
      RegularText note, LinearLayout tagLayout, MediumText tag) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.lottieImage = lottieImage;
    this.title = title;
    this.description = description;
    this.points = points;
    this.note = note;
    this.tagLayout = tagLayout;
    this.tag = tag;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSpecialOfferLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the row has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemSpecialOfferLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflater returns the row, which bind searches; with true it would
    // return the parent.
    View root = inflater.inflate(R.layout.item_special_offer_layout, parent, false);
    // Requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSpecialOfferLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookup order is lottieImage, title, description, points, note, tagLayout, tag, so a row
    // missing both note and tag reports note.
    missingId: {
      id = R.id.lottieImage;
      LottieImageView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      id = R.id.title;
      SemiBoldText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      RegularText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.points;
      BoldText points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.note;
      RegularText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag;
      MediumText tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and rootLayout parameters.
      return new ItemSpecialOfferLayoutBinding((LinearLayout) rootView, (LinearLayout) rootView,
          lottieImage, title, description, points, note, tagLayout, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
