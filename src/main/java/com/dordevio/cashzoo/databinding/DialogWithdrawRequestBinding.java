/*
 * Binds the dialog_withdraw_request tree to fields for a Lottie animation, a bold message text, a
 * regular header text and a button. inflate produces the tree without attaching, optionally adds
 * it to a parent and delegates to bind. bind resolves the four children in order and throws naming
 * the first one not found.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.dialog_withdraw_request.
 */
public final class DialogWithdrawRequestBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root element must be a RelativeLayout.
   */
  public final RelativeLayout rootView;

  public final LottieAnimationView lottieAnimationView;

  public final BoldText successMessageTextView;

  public final RegularText rateHeader;

  public final Button button;

  public DialogWithdrawRequestBinding(RelativeLayout rootView,
      LottieAnimationView lottieAnimationView, BoldText successMessageTextView,
      RegularText rateHeader, Button button) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.successMessageTextView = successMessageTextView;
    this.rateHeader = rateHeader;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogWithdrawRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWithdrawRequestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false, and that root is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.dialog_withdraw_request, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWithdrawRequestBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // On a break, id still holds the id whose lookup returned null, and the code after the block
    // reports it.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.successMessageTextView;
      BoldText successMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (successMessageTextView == null) {
        break missingId;
      }

      id = R.id.rateHeader;
      RegularText rateHeader = ViewBindings.findChildViewById(rootView, id);
      if (rateHeader == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new DialogWithdrawRequestBinding((RelativeLayout) rootView, lottieAnimationView,
          successMessageTextView, rateHeader, button);
    }
    // If rateHeader and button are both absent, only rateHeader is named, because the block stops
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
