/*
 * Binds the dialog_redeem_layout tree, giving typed access to an icon image, a Lottie animation, a
 * progress bar, title and label texts, an input field, a line view and two buttons. inflate
 * inflates and optionally attaches the layout, then delegates to bind. bind checks all nine
 * children and throws for the first absent id, so a binding it returns never has a missing view.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.dialog_redeem_layout.
 */
public final class DialogRedeemLayoutBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot, and bind casts the given view to RelativeLayout.
   */
  public final RelativeLayout rootView;

  public final ImageView iconImage;

  /**
   * iconImage and iconAnimation are separate required views, so the layout must contain both.
   */
  public final LottieAnimationView iconAnimation;

  public final ProgressBar progressBar;

  public final BoldText titleText;

  public final MediumText labelText;

  /**
   * Typed as the platform EditText, unlike the app's own text classes used for the labels.
   */
  public final EditText inputField;

  /**
   * Declared as plain View, so any view class under this id is accepted without a cast failure.
   */
  public final View labelLine;

  public final Button cancelButton;

  public final Button submitButton;

  /**
   * Stores the references unchanged, and nothing here checks for null.
   */
  public DialogRedeemLayoutBinding(RelativeLayout rootView, ImageView iconImage,
      LottieAnimationView iconAnimation, ProgressBar progressBar, BoldText titleText,
      MediumText labelText, EditText inputField, View labelLine, Button cancelButton,
      Button submitButton) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.iconAnimation = iconAnimation;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.labelText = labelText;
    this.inputField = inputField;
    this.labelLine = labelLine;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogRedeemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRedeemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root and bind receives
    // that tree. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_redeem_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRedeemLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break exits with id holding the failing lookup. For example, a layout without progressBar
    // throws naming it, and titleText and the views after it are never searched.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconAnimation;
      LottieAnimationView iconAnimation = ViewBindings.findChildViewById(rootView, id);
      if (iconAnimation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      BoldText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.labelText;
      MediumText labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.labelLine;
      View labelLine = ViewBindings.findChildViewById(rootView, id);
      if (labelLine == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only once all nine lookups returned views.
      return new DialogRedeemLayoutBinding((RelativeLayout) rootView, iconImage, iconAnimation,
          progressBar, titleText, labelText, inputField, labelLine, cancelButton, submitButton);
    }
    // getResourceName gives the symbolic name, so in that progressBar case the message ends in
    // id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
