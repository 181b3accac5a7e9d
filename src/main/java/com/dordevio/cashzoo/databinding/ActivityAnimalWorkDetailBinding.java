/*
 * Holds final references to the views of the activity_animal_work_detail layout, so callers reach
 * them without searching the tree again. Both inflate overloads build the tree and pass its root
 * to bind. bind looks up every required child by its R.id constant in a fixed order, then hands
 * them, with the root cast to RelativeLayout, to the constructor. If any lookup comes back empty,
 * bind throws a NullPointerException that names that id instead of returning, so a binding
 * obtained through inflate or bind never holds a null view. getRoot gives back the same root that
 * bind received.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.SemiBoldText;
import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.CustomViews.TopView;
import com.dordevio.cashzoo.R;

/**
 * Instances should come from inflate or bind. The public constructor copies its arguments without
 * any null check, so only the bind path guarantees that every field is filled.
 */
public final class ActivityAnimalWorkDetailBinding implements ViewBinding {
  /**
   * Top of the tree and the value of getRoot. bind casts the incoming root to RelativeLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  public final RelativeLayout rootView;

  /**
   * The root again, under the id that the root view carries in the layout.
   */
  public final RelativeLayout rootLayout;

  /**
   * The cards are resolved before any other child, in the order first, second, third. When more
   * than one is absent, the reported id is the earliest in that order.
   */
  public final CardView cardFirst;

  public final CardView cardSecond;

  public final CardView cardThird;

  /**
   * This is a LottieImageView, a different type from the LottieAnimationView held in
   * lottieAnimation. bind requires both, each under its own id.
   */
  public final LottieImageView lottieImage;

  /**
   * Looked up by R.id.contentLayout right after lottieImage. Like every field here it is the
   * actual view instance inside the tree, so changes made through it act on the displayed view.
   */
  public final RelativeLayout contentLayout;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final LottieAnimationView lottieAnimation;

  /**
   * titleText is a SemiBoldText like the semiBold fields below it. Because they share a type, only
   * the id used in bind decides which text view each field holds.
   */
  public final SemiBoldText titleText;

  public final LinearLayout linearFirst;

  public final RelativeLayout relativeSecond;

  public final LinearLayout linearSecond;

  public final RelativeLayout relativeThird;

  public final LinearLayout linearThird;

  /**
   * Only the list views are held. This binding sets no adapter or layout manager on either
   * recycler and leaves that to the caller.
   */
  public final RecyclerView recyclerFirst;

  public final RecyclerView recyclerSecond;

  /**
   * Custom TopView, required like every other child. A layout change that drops its id would make
   * bind throw for R.id.topView.
   */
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

  /**
   * The three WebViews are the last children bind checks, so a missing one is detected only after
   * every earlier lookup has succeeded. Nothing here configures or loads them.
   */
  public final WebView webViewFirst;

  public final WebView webViewSecond;

  public final WebView webViewThird;

  /**
   * Stores each argument as given, in the order bind passes them. Several parameters share a type,
   * so swapping two SemiBoldText or MediumText arguments would still compile but bind the wrong
   * views.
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
    // rootLayout is assigned the very same object as rootView, so the two fields and getRoot
    // always refer to one view.
    this.rootLayout = rootView;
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

  /**
   * Fulfils the ViewBinding contract by returning the root, which is the view a caller would pass
   * to setContentView or add to a container.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root is inflated standalone and receives no
   * LayoutParams derived from a parent.
   */
  public static ActivityAnimalWorkDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnimalWorkDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
    // parent. Attachment is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_animal_work_detail, parent, false);
    if (attachToParent) {
      // Runs only when requested. parent must then be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Because both paths go through bind, inflate and bind reject an incomplete layout with the
    // same exception and message.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, not only one fresh from inflate. Each
   * child is searched for beneath rootView through ViewBindings.findChildViewById.
   */
  public static ActivityAnimalWorkDetailBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path while id still holds the id just tried. For example, if the cards, lottieImage
    // and contentLayout are found but imageFirst is not, id equals R.id.imageFirst at the break
    // and the message names it.
    missingId: {
      id = R.id.cardFirst;
      CardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.cardSecond;
      CardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.cardThird;
      CardView cardThird = ViewBindings.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      id = R.id.lottieImage;
      LottieImageView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.titleText;
      SemiBoldText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.linearFirst;
      LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = R.id.relativeSecond;
      RelativeLayout relativeSecond = ViewBindings.findChildViewById(rootView, id);
      if (relativeSecond == null) {
        break missingId;
      }

      id = R.id.linearSecond;
      LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = R.id.relativeThird;
      RelativeLayout relativeThird = ViewBindings.findChildViewById(rootView, id);
      if (relativeThird == null) {
        break missingId;
      }

      id = R.id.linearThird;
      LinearLayout linearThird = ViewBindings.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      id = R.id.recyclerFirst;
      RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = R.id.recyclerSecond;
      RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecond == null) {
        break missingId;
      }

      id = R.id.topView;
      TopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.semiBoldFirst;
      SemiBoldText semiBoldFirst = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldFirst == null) {
        break missingId;
      }

      id = R.id.mediumFirst;
      MediumText mediumFirst = ViewBindings.findChildViewById(rootView, id);
      if (mediumFirst == null) {
        break missingId;
      }

      id = R.id.regularText;
      RegularText regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = R.id.semiBoldSecond;
      SemiBoldText semiBoldSecond = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldSecond == null) {
        break missingId;
      }

      id = R.id.mediumSecond;
      MediumText mediumSecond = ViewBindings.findChildViewById(rootView, id);
      if (mediumSecond == null) {
        break missingId;
      }

      id = R.id.semiBoldThird;
      SemiBoldText semiBoldThird = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldThird == null) {
        break missingId;
      }

      id = R.id.mediumThird;
      MediumText mediumThird = ViewBindings.findChildViewById(rootView, id);
      if (mediumThird == null) {
        break missingId;
      }

      id = R.id.semiBoldFourth;
      SemiBoldText semiBoldFourth = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldFourth == null) {
        break missingId;
      }

      id = R.id.semiBoldFifth;
      SemiBoldText semiBoldFifth = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldFifth == null) {
        break missingId;
      }

      id = R.id.mediumFourth;
      MediumText mediumFourth = ViewBindings.findChildViewById(rootView, id);
      if (mediumFourth == null) {
        break missingId;
      }

      id = R.id.semiBoldSixth;
      SemiBoldText semiBoldSixth = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldSixth == null) {
        break missingId;
      }

      id = R.id.webViewFirst;
      WebView webViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (webViewFirst == null) {
        break missingId;
      }

      id = R.id.webViewSecond;
      WebView webViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (webViewSecond == null) {
        break missingId;
      }

      id = R.id.webViewThird;
      WebView webViewThird = ViewBindings.findChildViewById(rootView, id);
      if (webViewThird == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument here is non-null.
      return new ActivityAnimalWorkDetailBinding((RelativeLayout) rootView, cardFirst, cardSecond,
          cardThird, lottieImage, contentLayout, imageFirst, imageSecond, lottieAnimation,
          titleText, linearFirst, relativeSecond, linearSecond, relativeThird, linearThird,
          recyclerFirst, recyclerSecond, topView, semiBoldFirst, mediumFirst, regularText,
          semiBoldSecond, mediumSecond, semiBoldThird, mediumThird, semiBoldFourth, semiBoldFifth,
          mediumFourth, semiBoldSixth, webViewFirst, webViewSecond, webViewThird);
    }
    // getResourceName turns the integer id into its full resource name of the form
    // package:id/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than by returning null, so callers never see a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
