package com.dordevio.cashzoo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.SemiBoldText;

/**
 * Holds the views of one inflated screen layout; each reference is final and set once in the
 * constructor.
 */
public final class ActivityAppScanPayBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final LottieAnimationView lottieAnimation;

  public final AppCompatButton buttonFirst;

  public final AppCompatButton buttonSecond;

  public final AppCompatButton buttonThird;

  public final EditText editFirst;

  public final EditText editSecond;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final ImageView imageFourth;

  public final ImageView imageFifth;

  public final ImageView imageSixth;

  public final AppCompatButton buttonFourth;

  public final LinearLayout linearFirst;

  public final LinearLayout linearSecond;

  public final RelativeLayout relativeFirst;

  public final RelativeLayout relativeSecond;

  public final LinearLayout linearThird;

  public final LinearLayout linearFourth;

  public final LinearLayout linearFifth;

  public final LinearLayout linearSixth;

  public final LinearLayout linearSeventh;

  public final ProgressBar progressBar;

  public final MediumText mediumFirst;

  public final BoldText boldText;

  public final MediumText mediumSecond;

  public final MediumText mediumThird;

  public final MediumText mediumFourth;

  public final MediumText mediumFifth;

  public final SemiBoldText semiBoldFirst;

  public final MediumText mediumSixth;

  public final MediumText mediumSeventh;

  public final MediumText mediumEighth;

  public final SemiBoldText semiBoldSecond;

  public final MediumText mediumNinth;

  public final MediumText mediumTenth;

  public final MediumText mediumEleventh;

  public final MediumText mediumTwelfth;

  public final RegularText regularText;

  public final MediumText mediumThirteenth;

  public final MediumText mediumFourteenth;

  public final MediumText mediumFifteenth;

  public final MediumText mediumSixteenth;

  public final MediumText mediumSeventeenth;

  public final WebView webView;

  /**
   * Takes every view in field order and checks none of them; swapping two arguments of the same
   * type, such as two MediumText views, compiles without error and silently binds the wrong view.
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
    // Plain assignments only; nothing here inflates or looks up views, so whoever builds this
    // object must already have found each child.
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

  @Override
  public final View getRoot() {
    return rootView;
  }
}
