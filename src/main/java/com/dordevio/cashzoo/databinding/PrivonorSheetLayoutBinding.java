/*
 * Wraps the inflated sheet layout in one object holding typed references to its root and six child
 * views. Both inflate overloads end in bind, which looks each child up once by id, so callers read
 * the views from the fields instead of searching the tree again. A layout lacking any of these
 * views fails at bind time with an exception naming the missing id.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.privonor_sheet_layout.
 */
public final class PrivonorSheetLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView closeImage;

  public final LottieImageView lottieImage;

  public final BoldText titleText;

  public final RegularText messageText;

  public final LinearLayout contentLayout;

  public final MediumText btnText;

  public PrivonorSheetLayoutBinding(LinearLayout rootView, ImageView closeImage,
      LottieImageView lottieImage, BoldText titleText, RegularText messageText,
      LinearLayout contentLayout, MediumText btnText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.lottieImage = lottieImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.btnText = btnText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout parameters from the XML are not resolved against a
   * container.
   */
  public static PrivonorSheetLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrivonorSheetLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root rather
    // than the parent. When attachToParent is true, parent must not be null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.privonor_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrivonorSheetLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block straight to the error path below. id always holds
    // the id of the last lookup tried, which is the view the message reports.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.lottieImage;
      LottieImageView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      BoldText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      RegularText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.btnText;
      MediumText btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PrivonorSheetLayoutBinding((LinearLayout) rootView, closeImage, lottieImage,
          titleText, messageText, contentLayout, btnText);
    }
    // getResourceName gives the full package:type/name form of the id, so the message points at
    // the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
