/*
 * Keeps final references to every required view of the activity_app_scan_pay layout: buttons, two
 * text fields, six images, nested layouts, a progress bar, many styled text views and a WebView.
 * inflate builds the tree and forwards its root to bind. bind searches for each child by R.id in a
 * fixed sequence and only then calls the constructor, with the root cast to RelativeLayout. The
 * first child bind cannot find stops the search and raises a NullPointerException carrying that
 * id's resource name. A binding returned from inflate or bind therefore never has a null view, and
 * getRoot returns the root it was built on.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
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
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.SemiBoldText;
import com.dordevio.cashzoo.R;

/**
 * Only bind checks for missing views. Calling the public constructor directly bypasses that check,
 * and the constructor stores whatever it receives, nulls included.
 */
public final class ActivityAppScanPayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout when it constructs the binding, so
   * a layout with another root type fails with a ClassCastException, and only after all child
   * lookups have passed.
   */
  public final RelativeLayout rootView;

  /**
   * This is the first child bind looks for, so a layout lacking it is reported before any other
   * missing view.
   */
  public final LottieAnimationView lottieAnimation;

  /**
   * buttonFirst to buttonThird are found one after another, right after lottieAnimation.
   * buttonFourth is looked up much later, after the six images, which affects which id is reported
   * when several are missing.
   */
  public final AppCompatButton buttonFirst;

  public final AppCompatButton buttonSecond;

  public final AppCompatButton buttonThird;

  /**
   * One of the two EditText fields. The binding reads no text from them; it only exposes the
   * views.
   */
  public final EditText editFirst;

  public final EditText editSecond;

  /**
   * The six images are resolved consecutively, imageFirst through imageSixth. If imageThird and
   * imageFifth were both absent, the error would name imageThird.
   */
  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final ImageView imageFourth;

  public final ImageView imageFifth;

  public final ImageView imageSixth;

  public final AppCompatButton buttonFourth;

  /**
   * The LinearLayout and RelativeLayout containers are bound as well, so any of them can be
   * reached directly, for instance to change its visibility.
   */
  public final LinearLayout linearFirst;

  public final LinearLayout linearSecond;

  public final RelativeLayout relativeFirst;

  public final RelativeLayout relativeSecond;

  public final LinearLayout linearThird;

  public final LinearLayout linearFourth;

  public final LinearLayout linearFifth;

  public final LinearLayout linearSixth;

  public final LinearLayout linearSeventh;

  /**
   * The ProgressBar is required by bind like every other view. Nothing in this binding shows,
   * hides or updates it.
   */
  public final ProgressBar progressBar;

  /**
   * The many MediumText fields share one type, so the constructor's parameter order is all that
   * ties each field to its own id. mediumFirst to mediumSeventeenth are interleaved in the lookup
   * order with boldText, semiBoldFirst, semiBoldSecond and regularText.
   */
  public final MediumText mediumFirst;

  /**
   * The sole BoldText child, found between mediumFirst and mediumSecond.
   */
  public final BoldText boldText;

  public final MediumText mediumSecond;

  public final MediumText mediumThird;

  public final MediumText mediumFourth;

  public final MediumText mediumFifth;

  /**
   * semiBoldFirst and semiBoldSecond are the two SemiBoldText children. They are looked up after
   * mediumFifth and after mediumEighth respectively.
   */
  public final SemiBoldText semiBoldFirst;

  public final MediumText mediumSixth;

  public final MediumText mediumSeventh;

  public final MediumText mediumEighth;

  public final SemiBoldText semiBoldSecond;

  public final MediumText mediumNinth;

  public final MediumText mediumTenth;

  public final MediumText mediumEleventh;

  public final MediumText mediumTwelfth;

  /**
   * The sole RegularText child, checked after mediumTwelfth and before mediumThirteenth.
   */
  public final RegularText regularText;

  public final MediumText mediumThirteenth;

  public final MediumText mediumFourteenth;

  public final MediumText mediumFifteenth;

  public final MediumText mediumSixteenth;

  public final MediumText mediumSeventeenth;

  /**
   * The last view bind checks. A layout missing only the WebView therefore passes every other
   * lookup first and still fails here.
   */
  public final WebView webView;

  /**
   * Copies each argument into the field of the same name, and the arguments arrive from bind in
   * exactly this order. Because dozens of them share the MediumText type, any reordering of
   * parameters here needs the same reordering at the call in bind, or views silently swap.
   */
  public ActivityAppScanPayBinding(RelativeLayout rootView,
      LottieAnimationView lottieAnimation, AppCompatButton buttonFirst,
      AppCompatButton buttonSecond, AppCompatButton buttonThird,
      EditText editFirst, EditText editSecond, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird,
      ImageView imageFourth, ImageView imageFifth, ImageView imageSixth,
      AppCompatButton buttonFourth, LinearLayout linearFirst,
      LinearLayout linearSecond, RelativeLayout relativeFirst,
      RelativeLayout relativeSecond, LinearLayout linearThird,
      LinearLayout linearFourth, LinearLayout linearFifth,
      LinearLayout linearSixth, LinearLayout linearSeventh,
      ProgressBar progressBar, MediumText mediumFirst,
      BoldText boldText, MediumText mediumSecond,
      MediumText mediumThird, MediumText mediumFourth,
      MediumText mediumFifth, SemiBoldText semiBoldFirst,
      MediumText mediumSixth, MediumText mediumSeventh,
      MediumText mediumEighth, SemiBoldText semiBoldSecond,
      MediumText mediumNinth, MediumText mediumTenth,
      MediumText mediumEleventh, MediumText mediumTwelfth,
      RegularText regularText, MediumText mediumThirteenth,
      MediumText mediumFourteenth, MediumText mediumFifteenth,
      MediumText mediumSixteenth, MediumText mediumSeventeenth,
      WebView webView) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.buttonFourth = buttonFourth;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.relativeFirst = relativeFirst;
    this.relativeSecond = relativeSecond;
    this.linearThird = linearThird;
    this.linearFourth = linearFourth;
    this.linearFifth = linearFifth;
    this.linearSixth = linearSixth;
    this.linearSeventh = linearSeventh;
    this.progressBar = progressBar;
    this.mediumFirst = mediumFirst;
    this.boldText = boldText;
    this.mediumSecond = mediumSecond;
    this.mediumThird = mediumThird;
    this.mediumFourth = mediumFourth;
    this.mediumFifth = mediumFifth;
    this.semiBoldFirst = semiBoldFirst;
    this.mediumSixth = mediumSixth;
    this.mediumSeventh = mediumSeventh;
    this.mediumEighth = mediumEighth;
    this.semiBoldSecond = semiBoldSecond;
    this.mediumNinth = mediumNinth;
    this.mediumTenth = mediumTenth;
    this.mediumEleventh = mediumEleventh;
    this.mediumTwelfth = mediumTwelfth;
    this.regularText = regularText;
    this.mediumThirteenth = mediumThirteenth;
    this.mediumFourteenth = mediumFourteenth;
    this.mediumFifteenth = mediumFifteenth;
    this.mediumSixteenth = mediumSixteenth;
    this.mediumSeventeenth = mediumSeventeenth;
    this.webView = webView;
  }

  /**
   * Gives ViewBinding users the root, for example to pass to setContentView.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment, so the root is inflated without
   * parent-derived LayoutParams.
   */
  public static ActivityAppScanPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppScanPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only informs the root's LayoutParams,
    // and the attach below is done by hand.
    View root = inflater.inflate(R.layout.activity_app_scan_pay, parent, false);
    // When this is true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so this path and a direct bind call
    // fail in the same way.
    return bind(root);
  }

  /**
   * Can be called on a root obtained elsewhere, as long as its subtree contains every id below.
   * Each search runs under rootView through ViewBindings.findChildViewById.
   */
  public static ActivityAppScanPayBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed.
    // This skips the constructor call and reaches the throw. For example, if lottieAnimation, the
    // three buttons and editFirst exist but editSecond does not, the sixth lookup breaks with id
    // equal to R.id.editSecond, and the message names editSecond.
    missingId: {
      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.buttonFirst;
      AppCompatButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.buttonSecond;
      AppCompatButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.buttonThird;
      AppCompatButton buttonThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = R.id.editFirst;
      EditText editFirst = ViewBindings.findChildViewById(rootView, id);
      if (editFirst == null) {
        break missingId;
      }

      id = R.id.editSecond;
      EditText editSecond = ViewBindings.findChildViewById(rootView, id);
      if (editSecond == null) {
        break missingId;
      }

      id = R.id.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.imageThird;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.imageFourth;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.imageFifth;
      ImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
      if (imageFifth == null) {
        break missingId;
      }

      id = R.id.imageSixth;
      ImageView imageSixth = ViewBindings.findChildViewById(rootView, id);
      if (imageSixth == null) {
        break missingId;
      }

      id = R.id.buttonFourth;
      AppCompatButton buttonFourth = ViewBindings.findChildViewById(rootView, id);
      if (buttonFourth == null) {
        break missingId;
      }

      id = R.id.linearFirst;
      LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = R.id.linearSecond;
      LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = R.id.relativeFirst;
      RelativeLayout relativeFirst = ViewBindings.findChildViewById(rootView, id);
      if (relativeFirst == null) {
        break missingId;
      }

      id = R.id.relativeSecond;
      RelativeLayout relativeSecond = ViewBindings.findChildViewById(rootView, id);
      if (relativeSecond == null) {
        break missingId;
      }

      id = R.id.linearThird;
      LinearLayout linearThird = ViewBindings.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      id = R.id.linearFourth;
      LinearLayout linearFourth = ViewBindings.findChildViewById(rootView, id);
      if (linearFourth == null) {
        break missingId;
      }

      id = R.id.linearFifth;
      LinearLayout linearFifth = ViewBindings.findChildViewById(rootView, id);
      if (linearFifth == null) {
        break missingId;
      }

      id = R.id.linearSixth;
      LinearLayout linearSixth = ViewBindings.findChildViewById(rootView, id);
      if (linearSixth == null) {
        break missingId;
      }

      id = R.id.linearSeventh;
      LinearLayout linearSeventh = ViewBindings.findChildViewById(rootView, id);
      if (linearSeventh == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mediumFirst;
      MediumText mediumFirst = ViewBindings.findChildViewById(rootView, id);
      if (mediumFirst == null) {
        break missingId;
      }

      id = R.id.boldText;
      BoldText boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.mediumSecond;
      MediumText mediumSecond = ViewBindings.findChildViewById(rootView, id);
      if (mediumSecond == null) {
        break missingId;
      }

      id = R.id.mediumThird;
      MediumText mediumThird = ViewBindings.findChildViewById(rootView, id);
      if (mediumThird == null) {
        break missingId;
      }

      id = R.id.mediumFourth;
      MediumText mediumFourth = ViewBindings.findChildViewById(rootView, id);
      if (mediumFourth == null) {
        break missingId;
      }

      id = R.id.mediumFifth;
      MediumText mediumFifth = ViewBindings.findChildViewById(rootView, id);
      if (mediumFifth == null) {
        break missingId;
      }

      id = R.id.semiBoldFirst;
      SemiBoldText semiBoldFirst = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldFirst == null) {
        break missingId;
      }

      id = R.id.mediumSixth;
      MediumText mediumSixth = ViewBindings.findChildViewById(rootView, id);
      if (mediumSixth == null) {
        break missingId;
      }

      id = R.id.mediumSeventh;
      MediumText mediumSeventh = ViewBindings.findChildViewById(rootView, id);
      if (mediumSeventh == null) {
        break missingId;
      }

      id = R.id.mediumEighth;
      MediumText mediumEighth = ViewBindings.findChildViewById(rootView, id);
      if (mediumEighth == null) {
        break missingId;
      }

      id = R.id.semiBoldSecond;
      SemiBoldText semiBoldSecond = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldSecond == null) {
        break missingId;
      }

      id = R.id.mediumNinth;
      MediumText mediumNinth = ViewBindings.findChildViewById(rootView, id);
      if (mediumNinth == null) {
        break missingId;
      }

      id = R.id.mediumTenth;
      MediumText mediumTenth = ViewBindings.findChildViewById(rootView, id);
      if (mediumTenth == null) {
        break missingId;
      }

      id = R.id.mediumEleventh;
      MediumText mediumEleventh = ViewBindings.findChildViewById(rootView, id);
      if (mediumEleventh == null) {
        break missingId;
      }

      id = R.id.mediumTwelfth;
      MediumText mediumTwelfth = ViewBindings.findChildViewById(rootView, id);
      if (mediumTwelfth == null) {
        break missingId;
      }

      id = R.id.regularText;
      RegularText regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = R.id.mediumThirteenth;
      MediumText mediumThirteenth = ViewBindings.findChildViewById(rootView, id);
      if (mediumThirteenth == null) {
        break missingId;
      }

      id = R.id.mediumFourteenth;
      MediumText mediumFourteenth = ViewBindings.findChildViewById(rootView, id);
      if (mediumFourteenth == null) {
        break missingId;
      }

      id = R.id.mediumFifteenth;
      MediumText mediumFifteenth = ViewBindings.findChildViewById(rootView, id);
      if (mediumFifteenth == null) {
        break missingId;
      }

      id = R.id.mediumSixteenth;
      MediumText mediumSixteenth = ViewBindings.findChildViewById(rootView, id);
      if (mediumSixteenth == null) {
        break missingId;
      }

      id = R.id.mediumSeventeenth;
      MediumText mediumSeventeenth = ViewBindings.findChildViewById(rootView, id);
      if (mediumSeventeenth == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached once every lookup above has returned a view, so no argument is null. The root
      // cast to RelativeLayout happens here, after all the searches.
      return new ActivityAppScanPayBinding((RelativeLayout) rootView, lottieAnimation, buttonFirst,
          buttonSecond, buttonThird, editFirst, editSecond, imageFirst, imageSecond, imageThird,
          imageFourth, imageFifth, imageSixth, buttonFourth, linearFirst, linearSecond,
          relativeFirst, relativeSecond, linearThird, linearFourth, linearFifth, linearSixth,
          linearSeventh, progressBar, mediumFirst, boldText, mediumSecond, mediumThird,
          mediumFourth, mediumFifth, semiBoldFirst, mediumSixth, mediumSeventh, mediumEighth,
          semiBoldSecond, mediumNinth, mediumTenth, mediumEleventh, mediumTwelfth, regularText,
          mediumThirteenth, mediumFourteenth, mediumFifteenth, mediumSixteenth, mediumSeventeenth,
          webView);
    }
    // Converts the numeric id into its package:id/entry resource name, so the message tells which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no partially bound object is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
