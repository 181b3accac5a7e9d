/*
 * Binds the redeem-list layout's LinearLayout root to eight required children, including a
 * RecyclerView, a TopView and a WebView. inflate creates the root detached, optionally adds it to
 * a parent, and passes it to bind, which may also be called on an existing view. bind checks each
 * child in declaration order and either constructs the binding with all fields non-null or throws
 * naming the first missing ID.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.SemiBoldText;
import com.dordevio.cashzoo.CustomViews.TopView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.activity_animal_redeem_list.
 */
public final class ActivityAnimalRedeemListBinding implements ViewBinding {
  /**
   * Must be a LinearLayout in the layout, since bind casts the root to this class.
   */
  public final LinearLayout rootView;

  public final ImageView backButton;

  public final SemiBoldText titleText;

  public final ImageView historyButton;

  public final TopView topView;

  public final BoldText boldText;

  public final RecyclerView recyclerView;

  public final LinearLayout emptyStateView;

  public final WebView webView;

  /**
   * Performs no validation; the non-null guarantee depends on construction through bind.
   */
  public ActivityAnimalRedeemListBinding(LinearLayout rootView, ImageView backButton,
      SemiBoldText titleText, ImageView historyButton, TopView topView, BoldText boldText,
      RecyclerView recyclerView, LinearLayout emptyStateView, WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.historyButton = historyButton;
    this.topView = topView;
    this.boldText = boldText;
    this.recyclerView = recyclerView;
    this.emptyStateView = emptyStateView;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the root is returned detached and without parent-derived
   * layout params.
   */
  public static ActivityAnimalRedeemListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnimalRedeemListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout params. The optional
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_animal_redeem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnimalRedeemListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the child that was not
    // found. If topView is absent, the error reports R.id.topView and the later children are never
    // checked.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      SemiBoldText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.historyButton;
      // Lookups cover the root's descendants only; a root that carries this ID itself is not
      // found.
      ImageView historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.topView;
      TopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.boldText;
      BoldText boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; arguments must follow the constructor's
      // parameter order.
      return new ActivityAnimalRedeemListBinding((LinearLayout) rootView, backButton, titleText,
          historyButton, topView, boldText, recyclerView, emptyStateView, webView);
    }
    // The resource name makes the exception message identify the missing ID in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
