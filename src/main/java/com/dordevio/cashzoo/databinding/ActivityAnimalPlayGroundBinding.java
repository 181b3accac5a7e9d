/*
 * Wraps the play-ground layout, a LinearLayout root with ten required children that include a
 * RecyclerView, a TopView, a ShimmerFrameLayout from the Facebook shimmer library and a WebView.
 * Both inflate overloads produce a root that is not attached by the inflater and route it to bind.
 * bind searches for each child in field order and either builds the binding or throws naming the
 * first absent ID. Fields are public and final, so callers read views directly and cannot replace
 * them.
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

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.TopView;
import com.dordevio.cashzoo.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.activity_animal_play_ground.
 */
public final class ActivityAnimalPlayGroundBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the layout root must be a LinearLayout because of the cast in bind.
   */
  public final LinearLayout rootView;

  public final ImageView gBack;

  public final LinearLayout wallet;

  public final BoldText tvPoints;

  public final ImageView history;

  public final NestedScrollView scrollView;

  public final TopView myAdsView;

  public final ShimmerFrameLayout sh;

  public final RecyclerView rvGames;

  public final LinearLayout nodata;

  public final WebView htmlWebView;

  /**
   * Assigns each view without checking it; only bind ensures the arguments are non-null.
   */
  public ActivityAnimalPlayGroundBinding(LinearLayout rootView, ImageView gBack,
      LinearLayout wallet, BoldText tvPoints, ImageView history, NestedScrollView scrollView,
      TopView myAdsView, ShimmerFrameLayout sh, RecyclerView rvGames, LinearLayout nodata,
      WebView htmlWebView) {
    this.rootView = rootView;
    this.gBack = gBack;
    this.wallet = wallet;
    this.tvPoints = tvPoints;
    this.history = history;
    this.scrollView = scrollView;
    this.myAdsView = myAdsView;
    this.sh = sh;
    this.rvGames = rvGames;
    this.nodata = nodata;
    this.htmlWebView = htmlWebView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes null and false, so the root is returned detached with no parent-derived layout params.
   */
  public static ActivityAnimalPlayGroundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnimalPlayGroundBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root for that parent
    // without adding it. Adding is done only by the explicit addView, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.activity_animal_play_ground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnimalPlayGroundBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup first stores its ID in id. If scrollView is missing, for example, the break
    // occurs with id equal to R.id.scrollView, and the exception names that resource.
    missingId: {
      id = R.id.gBack;
      // Only descendants of rootView are searched; the root itself is never matched.
      ImageView gBack = ViewBindings.findChildViewById(rootView, id);
      if (gBack == null) {
        break missingId;
      }

      id = R.id.wallet;
      LinearLayout wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      BoldText tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.myAdsView;
      TopView myAdsView = ViewBindings.findChildViewById(rootView, id);
      if (myAdsView == null) {
        break missingId;
      }

      id = R.id.sh;
      ShimmerFrameLayout sh = ViewBindings.findChildViewById(rootView, id);
      if (sh == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.htmlWebView;
      WebView htmlWebView = ViewBindings.findChildViewById(rootView, id);
      if (htmlWebView == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters; all ten children are known to be
      // non-null here.
      return new ActivityAnimalPlayGroundBinding((LinearLayout) rootView, gBack, wallet, tvPoints,
          history, scrollView, myAdsView, sh, rvGames, nodata, htmlWebView);
    }
    // Builds the message from the resource name, not the raw integer, so the missing ID is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
