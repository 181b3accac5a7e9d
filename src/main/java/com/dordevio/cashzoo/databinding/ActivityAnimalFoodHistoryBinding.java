/*
 * Gives typed, final access to eight children of the food-history layout plus its LinearLayout
 * root. inflate always inflates detached, optionally adds the root to the parent, then calls bind.
 * bind can also be used on a view that is already inflated. bind checks the children in
 * declaration order and returns an instance only when none is null, so code holding a binding can
 * dereference every field.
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
import com.dordevio.cashzoo.CustomViews.AppTextViews.SemiBoldText;
import com.dordevio.cashzoo.CustomViews.TopView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.activity_animal_food_history.
 */
public final class ActivityAnimalFoodHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout's outermost element must be a LinearLayout.
   */
  public final LinearLayout rootView;

  public final ImageView backButton;

  public final SemiBoldText titleText;

  public final BoldText headerText;

  public final NestedScrollView nestedScroll;

  public final TopView topView;

  public final RecyclerView recyclerView;

  public final LinearLayout emptyView;

  public final WebView webView;

  public ActivityAnimalFoodHistoryBinding(LinearLayout rootView, ImageView backButton,
      SemiBoldText titleText, BoldText headerText, NestedScrollView nestedScroll, TopView topView,
      RecyclerView recyclerView, LinearLayout emptyView, WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.headerText = headerText;
    this.nestedScroll = nestedScroll;
    this.topView = topView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root comes back unattached and without layout params derived
   * from a parent.
   */
  public static ActivityAnimalFoodHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnimalFoodHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater only uses parent to build layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_animal_food_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnimalFoodHistoryBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is overwritten before every lookup, so after a break it holds the ID of the child that
    // came back null. getResourceName then turns that integer into a readable name for the
    // exception message.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the root's descendants, not the root view itself.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      SemiBoldText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.headerText;
      BoldText headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.topView;
      TopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivityAnimalFoodHistoryBinding((LinearLayout) rootView, backButton, titleText,
          headerText, nestedScroll, topView, recyclerView, emptyView, webView);
    }
    // The shadowing local reuses the block label's name; labels and variables live in separate
    // namespaces in Java, so this compiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
