package com.dordevio.cashzoo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.SemiBoldText;
import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.CustomViews.TopView;

/**
 * Holds the views of one inflated screen layout; every field is final and assigned once in the
 * constructor, so a binding never points at a different view later.
 */
public final class ActivityAnimalWorkDetailBinding implements ViewBinding {
  /**
   * The root of the hierarchy, and the only view returned by getRoot; the other fields are its
   * descendants.
   */
  public final RelativeLayout rootView;

  public final CardView cardFirst;

  public final CardView cardSecond;

  public final CardView cardThird;

  public final LottieImageView lottieImage;

  public final RelativeLayout contentLayout;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final LottieAnimationView lottieAnimation;

  public final SemiBoldText titleText;

  public final LinearLayout linearFirst;

  public final RelativeLayout relativeSecond;

  public final LinearLayout linearSecond;

  public final RelativeLayout relativeThird;

  public final LinearLayout linearThird;

  public final RecyclerView recyclerFirst;

  public final RecyclerView recyclerSecond;

  public final TopView topView;

  public final SemiBoldText semiBoldFirst;

  public final MediumText mediumFirst;

  public final RegularText regularText;

  public final SemiBoldText semiBoldSecond;

  public final MediumText mediumSecond;

  public final SemiBoldText semiBoldThird;

  public final MediumText mediumThird;

  public final SemiBoldText semiBoldFourth;

  public final SemiBoldText semiBoldFifth;

  public final MediumText mediumFourth;

  public final SemiBoldText semiBoldSixth;

  public final WebView webViewFirst;

  public final WebView webViewSecond;

  public final WebView webViewThird;

  /**
   * Stores the given views as they are; no argument is checked here, so a null passed in stays
   * null in its field until something uses it.
   */
  public ActivityAnimalWorkDetailBinding(RelativeLayout rootView,
      CardView cardFirst, CardView cardSecond, CardView cardThird,
      LottieImageView lottieImage, RelativeLayout contentLayout,
      ImageView imageFirst, ImageView imageSecond,
      LottieAnimationView lottieAnimation, SemiBoldText titleText,
      LinearLayout linearFirst, RelativeLayout relativeSecond,
      LinearLayout linearSecond, RelativeLayout relativeThird,
      LinearLayout linearThird, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond, TopView topView,
      SemiBoldText semiBoldFirst, MediumText mediumFirst,
      RegularText regularText, SemiBoldText semiBoldSecond,
      MediumText mediumSecond, SemiBoldText semiBoldThird,
      MediumText mediumThird, SemiBoldText semiBoldFourth,
      SemiBoldText semiBoldFifth, MediumText mediumFourth,
      SemiBoldText semiBoldSixth, WebView webViewFirst,
      WebView webViewSecond, WebView webViewThird) {
    this.rootView = rootView;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.lottieImage = lottieImage;
    this.contentLayout = contentLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.lottieAnimation = lottieAnimation;
    this.titleText = titleText;
    this.linearFirst = linearFirst;
    this.relativeSecond = relativeSecond;
    this.linearSecond = linearSecond;
    this.relativeThird = relativeThird;
    this.linearThird = linearThird;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.topView = topView;
    this.semiBoldFirst = semiBoldFirst;
    this.mediumFirst = mediumFirst;
    this.regularText = regularText;
    this.semiBoldSecond = semiBoldSecond;
    this.mediumSecond = mediumSecond;
    this.semiBoldThird = semiBoldThird;
    this.mediumThird = mediumThird;
    this.semiBoldFourth = semiBoldFourth;
    this.semiBoldFifth = semiBoldFifth;
    this.mediumFourth = mediumFourth;
    this.semiBoldSixth = semiBoldSixth;
    this.webViewFirst = webViewFirst;
    this.webViewSecond = webViewSecond;
    this.webViewThird = webViewThird;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
