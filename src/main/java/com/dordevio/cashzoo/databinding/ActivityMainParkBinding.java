/*
 * Gives typed access to the main park screen. It covers the profile header, wallet points, an
 * active-user counter, an offer wall entry, an extra offer card, an inflate container, a home
 * WebView and three bottom tabs, each with an icon and an indicator. inflate builds the layout and
 * passes its root to bind. bind fetches twenty-seven children by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. Every field then refers into one inflated
 * LinearLayout tree.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.SemiBoldText;
import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.activity_main_park.
 */
public final class ActivityMainParkBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout after all lookups succeed, so another root class throws
   * ClassCastException there.
   */
  public final LinearLayout rootView;

  /**
   * The profile header views, profileButton, nameText and emailText, are looked up first, so a
   * missing one of them is reported before any later view.
   */
  public final ImageView profileButton;

  public final SemiBoldText nameText;

  public final RegularText emailText;

  public final ImageView scanAndPayButton;

  /**
   * The wallet entry holds pointsView. Both are required, and they are separate lookups, so
   * pointsView must exist somewhere below the root, not necessarily inside walletButton.
   */
  public final LinearLayout walletButton;

  public final BoldText pointsView;

  public final LinearLayout activeUsersLayout;

  public final BoldText activeUsersCount;

  public final LinearLayout topOfferWall;

  /**
   * The extra offer card is made of five required views, from the layout through the divider. bind
   * does not check that the title, image or description sit inside the card.
   */
  public final LinearLayout extraOfferLayout;

  public final LottieImageView extraOfferImage;

  public final SemiBoldText extraOfferTitle;

  public final RegularText extraOfferDescription;

  /**
   * Declared as plain View, so a view of any class with this ID passes the lookup; only its
   * presence is checked. The same holds for the three tab indicators.
   */
  public final View extraOfferDivider;

  public final LinearLayout layoutInflate;

  public final WebView homePageWebView;

  /**
   * Each bottom tab contributes a container, an icon and an indicator. The game tab also has
   * gameTopTag, and the third tab has offerTopTag.
   */
  public final LinearLayout homeTab;

  public final ImageView homeIcon;

  public final View homeIndicator;

  public final LinearLayout gameTab;

  public final ImageView gameIcon;

  public final RegularText gameTopTag;

  public final View gameIndicator;

  public final LinearLayout workTab;

  /**
   * Comes from R.id.profileIcon, which is a different ID from R.id.profileButton, so this and
   * profileButton are two separate views.
   */
  public final ImageView profileIcon;

  public final RegularText offerTopTag;

  public final View workIndicator;

  /**
   * Stores the twenty-seven views and the root unchecked. Only bind ensures none is null.
   */
  public ActivityMainParkBinding(LinearLayout rootView, ImageView profileButton,
      SemiBoldText nameText, RegularText emailText, ImageView scanAndPayButton,
      LinearLayout walletButton, BoldText pointsView, LinearLayout activeUsersLayout,
      BoldText activeUsersCount, LinearLayout topOfferWall, LinearLayout extraOfferLayout,
      LottieImageView extraOfferImage, SemiBoldText extraOfferTitle,
      RegularText extraOfferDescription, View extraOfferDivider, LinearLayout layoutInflate,
      WebView homePageWebView, LinearLayout homeTab, ImageView homeIcon, View homeIndicator,
      LinearLayout gameTab, ImageView gameIcon, RegularText gameTopTag, View gameIndicator,
      LinearLayout workTab, ImageView profileIcon, RegularText offerTopTag, View workIndicator) {
    this.rootView = rootView;
    this.profileButton = profileButton;
    this.nameText = nameText;
    this.emailText = emailText;
    this.scanAndPayButton = scanAndPayButton;
    this.walletButton = walletButton;
    this.pointsView = pointsView;
    this.activeUsersLayout = activeUsersLayout;
    this.activeUsersCount = activeUsersCount;
    this.topOfferWall = topOfferWall;
    this.extraOfferLayout = extraOfferLayout;
    this.extraOfferImage = extraOfferImage;
    this.extraOfferTitle = extraOfferTitle;
    this.extraOfferDescription = extraOfferDescription;
    this.extraOfferDivider = extraOfferDivider;
    this.layoutInflate = layoutInflate;
    this.homePageWebView = homePageWebView;
    this.homeTab = homeTab;
    this.homeIcon = homeIcon;
    this.homeIndicator = homeIndicator;
    this.gameTab = gameTab;
    this.gameIcon = gameIcon;
    this.gameTopTag = gameTopTag;
    this.gameIndicator = gameIndicator;
    this.workTab = workTab;
    this.profileIcon = profileIcon;
    this.offerTopTag = offerTopTag;
    this.workIndicator = workIndicator;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached and the root has no container LayoutParams.
   */
  public static ActivityMainParkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainParkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; when a parent is passed it
    // still supplies that root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_main_park, parent, false);
    // Manual attachment follows inflation. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView with findChildViewById, which returns null for a root that is not a
   * ViewGroup, so then the first lookup fails and profileButton is reported.
   */
  public static ActivityMainParkBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break leaves id on the lookup that failed, and the code after the block turns it into a
    // name. Only when all twenty-seven are found does control reach the constructor call.
    missingId: {
      id = R.id.profileButton;
      // The declared type casts the generic result, so a view of a different class under this ID
      // throws ClassCastException instead of being reported as missing.
      ImageView profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      SemiBoldText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.emailText;
      RegularText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.scanAndPayButton;
      ImageView scanAndPayButton = ViewBindings.findChildViewById(rootView, id);
      if (scanAndPayButton == null) {
        break missingId;
      }

      id = R.id.walletButton;
      LinearLayout walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      id = R.id.pointsView;
      BoldText pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      id = R.id.activeUsersLayout;
      LinearLayout activeUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeUsersLayout == null) {
        break missingId;
      }

      id = R.id.activeUsersCount;
      BoldText activeUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (activeUsersCount == null) {
        break missingId;
      }

      id = R.id.topOfferWall;
      LinearLayout topOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (topOfferWall == null) {
        break missingId;
      }

      id = R.id.extraOfferLayout;
      LinearLayout extraOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraOfferLayout == null) {
        break missingId;
      }

      id = R.id.extraOfferImage;
      LottieImageView extraOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (extraOfferImage == null) {
        break missingId;
      }

      id = R.id.extraOfferTitle;
      SemiBoldText extraOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraOfferTitle == null) {
        break missingId;
      }

      id = R.id.extraOfferDescription;
      RegularText extraOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (extraOfferDescription == null) {
        break missingId;
      }

      id = R.id.extraOfferDivider;
      View extraOfferDivider = ViewBindings.findChildViewById(rootView, id);
      if (extraOfferDivider == null) {
        break missingId;
      }

      id = R.id.layoutInflate;
      LinearLayout layoutInflate = ViewBindings.findChildViewById(rootView, id);
      if (layoutInflate == null) {
        break missingId;
      }

      id = R.id.homePageWebView;
      WebView homePageWebView = ViewBindings.findChildViewById(rootView, id);
      if (homePageWebView == null) {
        break missingId;
      }

      id = R.id.homeTab;
      LinearLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeIndicator;
      View homeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.gameTab;
      LinearLayout gameTab = ViewBindings.findChildViewById(rootView, id);
      if (gameTab == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.gameTopTag;
      RegularText gameTopTag = ViewBindings.findChildViewById(rootView, id);
      if (gameTopTag == null) {
        break missingId;
      }

      id = R.id.gameIndicator;
      View gameIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gameIndicator == null) {
        break missingId;
      }

      id = R.id.workTab;
      LinearLayout workTab = ViewBindings.findChildViewById(rootView, id);
      if (workTab == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.offerTopTag;
      RegularText offerTopTag = ViewBindings.findChildViewById(rootView, id);
      if (offerTopTag == null) {
        break missingId;
      }

      // Last check. If workIndicator alone is absent, the other twenty-six lookups all run before
      // the NullPointerException names it.
      id = R.id.workIndicator;
      View workIndicator = ViewBindings.findChildViewById(rootView, id);
      if (workIndicator == null) {
        break missingId;
      }

      // Arguments are positional, and many share a type (LinearLayout, ImageView, RegularText,
      // View). Swapping two of the same type still compiles but binds the wrong views, so this
      // order must match the constructor's.
      return new ActivityMainParkBinding((LinearLayout) rootView, profileButton, nameText,
          emailText, scanAndPayButton, walletButton, pointsView, activeUsersLayout,
          activeUsersCount, topOfferWall, extraOfferLayout, extraOfferImage, extraOfferTitle,
          extraOfferDescription, extraOfferDivider, layoutInflate, homePageWebView, homeTab,
          homeIcon, homeIndicator, gameTab, gameIcon, gameTopTag, gameIndicator, workTab,
          profileIcon, offerTopTag, workIndicator);
    }
    // getResourceName yields the package:type/entry form, so a missing homeTab gives a message
    // ending in ":id/homeTab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
