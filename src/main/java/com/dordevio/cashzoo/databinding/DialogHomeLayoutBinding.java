/*
 * Inflates a layout from an integer resource id and holds final references to its buttons, image,
 * animation, progress bar, content container and two text views. The single inflate method does
 * both jobs. It builds the tree without a parent, then looks up each child by integer id in a
 * fixed order, and constructs the binding only when all are present. The first lookup that fails
 * ends the search with a NullPointerException naming the missing id's resource. getRoot returns
 * the root, cast to RelativeLayout.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;

/**
 * Only inflate builds instances through the checked path; the public constructor assigns its
 * arguments without any check.
 */
public final class DialogHomeLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppCompatButton buttonFirst;

  public final AppCompatButton buttonSecond;

  public final ImageView imageView;

  public final LottieAnimationView lottieAnimation;

  public final ProgressBar progressBar;

  public final RelativeLayout contentLayout;

  public final MediumText mediumText;

  public final BoldText boldText;

  /**
   * Parameter order matches the constructor call at the end of inflate. buttonFirst and
   * buttonSecond share a type, so swapping them would compile but bind the wrong buttons.
   */
  public DialogHomeLayoutBinding(RelativeLayout rootView,
      AppCompatButton buttonFirst, AppCompatButton buttonSecond,
      ImageView imageView, LottieAnimationView lottieAnimation,
      ProgressBar progressBar, RelativeLayout contentLayout,
      MediumText mediumText, BoldText boldText) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.imageView = imageView;
    this.lottieAnimation = lottieAnimation;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.mediumText = mediumText;
    this.boldText = boldText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * There is no parent or bind overload. The root is always inflated standalone, and all lookups
   * run against it here.
   */
  public static DialogHomeLayoutBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558483, null, false);
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks to the error path with id unchanged since the failing search. For
    // instance, if both buttons are found but the image is not, id still holds the third literal
    // when the break fires, and the message names that resource.
    missingId: {
      id = 2131361941;
      AppCompatButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = 2131361960;
      AppCompatButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = 2131362174;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362200;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = 2131362316;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362475;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362503;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362741;
      MediumText mediumText = ViewBindings.findChildViewById(rootView, id);
      if (mediumText == null) {
        break missingId;
      }

      id = 2131362753;
      BoldText boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      return new DialogHomeLayoutBinding((RelativeLayout) rootView, buttonFirst, buttonSecond,
          imageView, lottieAnimation, progressBar, contentLayout, mediumText, boldText);
    }
    // getResourceName resolves the integer id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
