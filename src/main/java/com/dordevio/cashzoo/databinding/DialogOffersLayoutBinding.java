/*
 * Gives typed access to the two required children of dialog_offers_layout: an image and the
 * rvSpecials RecyclerView. inflate creates the tree and delegates to bind, which checks both ids
 * and either returns the binding or throws for the first one absent.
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

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.dialog_offers_layout.
 */
public final class DialogOffersLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be a LinearLayout.
   */
  public final LinearLayout rootView;

  public final ImageView imageView;

  public final RecyclerView rvSpecials;

  public DialogOffersLayoutBinding(LinearLayout rootView, ImageView imageView,
      RecyclerView rvSpecials) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rvSpecials = rvSpecials;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogOffersLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOffersLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_offers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOffersLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If imageView is absent, rvSpecials is never looked up and the error names imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rvSpecials;
      RecyclerView rvSpecials = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecials == null) {
        break missingId;
      }

      return new DialogOffersLayoutBinding((LinearLayout) rootView, imageView, rvSpecials);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
