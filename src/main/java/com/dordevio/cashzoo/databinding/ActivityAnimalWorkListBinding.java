/*
 * Gives typed references to the views of the animal work list screen: the points header, an ad
 * bar, a shimmer placeholder, the work list, an empty-state animation and a note WebView. Both
 * inflate methods build the layout and pass its root to bind. bind fetches ten children by ID in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Once built,
 * every field points into the same inflated tree, and getRoot returns that tree's top
 * LinearLayout.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.TopView;
import com.dordevio.cashzoo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.activity_animal_work_list.
 */
public final class ActivityAnimalWorkListBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the supplied root to LinearLayout after all ten lookups
   * succeed, so a root of another class fails there with ClassCastException.
   */
  public final LinearLayout rootView;

  public final ImageView ivBack;

  public final LinearLayout layoutPoints;

  public final BoldText tvPoints;

  public final ImageView ivHistory;

  public final NestedScrollView nestedScrollView;

  public final TopView layoutTopAds;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final RecyclerView rvWorkList;

  public final LottieAnimationView lottieNoData;

  public final WebView webNote;

  /**
   * Stores the views without checking them. Only bind ensures each one is non-null, so code that
   * calls this constructor directly must supply real views itself.
   */
  public ActivityAnimalWorkListBinding(LinearLayout rootView, ImageView ivBack,
      LinearLayout layoutPoints, BoldText tvPoints, ImageView ivHistory,
      NestedScrollView nestedScrollView, TopView layoutTopAds,
      ShimmerFrameLayout shimmerViewContainer, RecyclerView rvWorkList,
      LottieAnimationView lottieNoData, WebView webNote) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutPoints = layoutPoints;
    this.tvPoints = tvPoints;
    this.ivHistory = ivHistory;
    this.nestedScrollView = nestedScrollView;
    this.layoutTopAds = layoutTopAds;
    this.shimmerViewContainer = shimmerViewContainer;
    this.rvWorkList = rvWorkList;
    this.lottieNoData = lottieNoData;
    this.webNote = webNote;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no LayoutParams from a container and is attached nowhere; the
   * caller places getRoot() itself.
   */
  public static ActivityAnimalWorkListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnimalWorkListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root and not the
    // parent, which bind needs. A non-null parent still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_animal_work_list, parent, false);
    // Attaching by hand happens only after inflation. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the subtrees of rootView's direct children
   * and returns null when rootView is not a ViewGroup. In that case the first lookup already fails
   * and ivBack is reported.
   */
  public static ActivityAnimalWorkListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id holding the lookup that failed, and the code after the block names that
    // view. Reaching the return means all ten were found.
    missingId: {
      // Order decides which view is reported. For example, if tvPoints and webNote are both
      // absent, the message names tvPoints, because it is checked third and the block exits there.
      id = R.id.ivBack;
      // The variable's declared type adds a cast to the generic result, so a view of another class
      // under this ID throws ClassCastException here rather than returning null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutPoints;
      LinearLayout layoutPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoints == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      BoldText tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.layoutTopAds;
      TopView layoutTopAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAds == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.rvWorkList;
      RecyclerView rvWorkList = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkList == null) {
        break missingId;
      }

      id = R.id.lottieNoData;
      LottieAnimationView lottieNoData = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoData == null) {
        break missingId;
      }

      id = R.id.webNote;
      WebView webNote = ViewBindings.findChildViewById(rootView, id);
      if (webNote == null) {
        break missingId;
      }

      return new ActivityAnimalWorkListBinding((LinearLayout) rootView, ivBack, layoutPoints,
          tvPoints, ivHistory, nestedScrollView, layoutTopAds, shimmerViewContainer, rvWorkList,
          lottieNoData, webNote);
    }
    // getResourceName gives the package:type/entry form, so a missing webNote produces a message
    // ending in ":id/webNote".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
