/*
 * Gives typed access to the offerwall bottom sheet, which has a bold title, an image and a
 * RecyclerView. inflate creates the layout and passes the root to bind. bind requires the three
 * children in that order and throws a NullPointerException naming the first one it cannot find.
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
 * Binding for R.layout.bottom_sheet_dialog_layout.
 */
public final class BottomSheetDialogLayoutBinding implements ViewBinding {
  /**
   * The cast to LinearLayout happens in bind only after all three children are found, so another
   * root class throws ClassCastException at that point.
   */
  public final LinearLayout rootView;

  public final BoldText boldText;

  public final ImageView imageView;

  public final RecyclerView rvOfferwall;

  /**
   * Stores the views unchecked; bind is where each one is required to exist.
   */
  public BottomSheetDialogLayoutBinding(LinearLayout rootView, BoldText boldText,
      ImageView imageView, RecyclerView rvOfferwall) {
    this.rootView = rootView;
    this.boldText = boldText;
    this.imageView = imageView;
    this.rvOfferwall = rvOfferwall;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Null parent: the root is neither attached nor given container LayoutParams, so the caller
   * places getRoot().
   */
  public static BottomSheetDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the sheet root for bind. A non-null parent is
    // still used to create that root's LayoutParams.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_layout, parent, false);
    // addView runs only on request; attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView only, through findChildViewById. That call returns null when rootView
   * is not a ViewGroup, so the first lookup then fails and boldText is reported.
   */
  public static BottomSheetDialogLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id on the failed lookup. If imageView and rvOfferwall are both absent,
    // imageView is reported because it is checked second.
    missingId: {
      id = R.id.boldText;
      // The declared type casts the generic result, so a view of another class under this ID
      // throws ClassCastException rather than breaking out.
      BoldText boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rvOfferwall;
      RecyclerView rvOfferwall = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferwall == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new BottomSheetDialogLayoutBinding((LinearLayout) rootView, boldText, imageView,
          rvOfferwall);
    }
    // getResourceName gives the package:type/entry form, so a missing rvOfferwall produces a
    // message ending in ":id/rvOfferwall".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
