/*
 * Binds the invite layout: a LinearLayout root and twenty child views, among them text fields,
 * image views, buttons, nested LinearLayout groups, a TopView and a WebView. inflate creates the
 * hierarchy detached, optionally attaches it, and hands it to bind. bind resolves each child by ID
 * in field order and either returns a fully populated instance or throws a NullPointerException
 * naming the first missing ID. Every child is required, so the layout must contain both the
 * logged-in group and the login group.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.TopView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.activity_animal_invite.
 */
public final class ActivityAnimalInviteBinding implements ViewBinding {
  /**
   * Must be a LinearLayout in the layout resource, because bind casts the root before passing it
   * to the constructor.
   */
  public final LinearLayout rootView;

  public final ImageView ivBack;

  public final LinearLayout layoutPoints;

  public final BoldText tvPoints;

  public final ImageView ivHistory;

  public final TopView topAds;

  public final BoldText tvEarnPoints;

  /**
   * Declared as a plain TextView while the neighbouring text fields use BoldText. The layout
   * element's class must stay assignable to the declared type, or the generic lookup's implicit
   * cast throws ClassCastException.
   */
  public final TextView tvHowItWorks;

  /**
   * Required together with layoutLogin below; bind fails if either group is absent from the
   * layout.
   */
  public final LinearLayout layoutLoggedIn;

  public final BoldText tvTotalIncome;

  public final LinearLayout layoutHistory;

  public final BoldText tvTotalReferrals;

  public final LinearLayout layoutCopyCode;

  public final BoldText tvReferralCode;

  public final Button btnShare;

  public final ImageView ivWhatsapp;

  public final ImageView ivTelegram;

  public final ImageView ivShareMore;

  /**
   * Required in the same way as layoutLoggedIn, even though both sit in one layout.
   */
  public final LinearLayout layoutLogin;

  public final Button btnLogin;

  public final WebView webNote;

  /**
   * Stores the views in field order without any null checks. The non-null guarantee for each field
   * comes only from bind, since this public constructor accepts whatever is passed.
   */
  public ActivityAnimalInviteBinding(LinearLayout rootView, ImageView ivBack,
      LinearLayout layoutPoints, BoldText tvPoints, ImageView ivHistory, TopView topAds,
      BoldText tvEarnPoints, TextView tvHowItWorks, LinearLayout layoutLoggedIn,
      BoldText tvTotalIncome, LinearLayout layoutHistory, BoldText tvTotalReferrals,
      LinearLayout layoutCopyCode, BoldText tvReferralCode, Button btnShare, ImageView ivWhatsapp,
      ImageView ivTelegram, ImageView ivShareMore, LinearLayout layoutLogin, Button btnLogin,
      WebView webNote) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutPoints = layoutPoints;
    this.tvPoints = tvPoints;
    this.ivHistory = ivHistory;
    this.topAds = topAds;
    this.tvEarnPoints = tvEarnPoints;
    this.tvHowItWorks = tvHowItWorks;
    this.layoutLoggedIn = layoutLoggedIn;
    this.tvTotalIncome = tvTotalIncome;
    this.layoutHistory = layoutHistory;
    this.tvTotalReferrals = tvTotalReferrals;
    this.layoutCopyCode = layoutCopyCode;
    this.tvReferralCode = tvReferralCode;
    this.btnShare = btnShare;
    this.ivWhatsapp = ivWhatsapp;
    this.ivTelegram = ivTelegram;
    this.ivShareMore = ivShareMore;
    this.layoutLogin = layoutLogin;
    this.btnLogin = btnLogin;
    this.webNote = webNote;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, giving a detached root suitable for use as an
   * activity's content view.
   */
  public static ActivityAnimalInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnimalInviteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, parent must be non-null for
    // addView, and the root is attached before bind runs.
    View root = inflater.inflate(R.layout.activity_animal_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnimalInviteBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id already set to that child's ID. With twenty
    // checks, a layout missing both tvTotalIncome and webNote reports only tvTotalIncome, because
    // it is checked first.
    missingId: {
      id = R.id.ivBack;
      // Searches under rootView only, so a view whose own ID matches is not returned.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutPoints;
      LinearLayout layoutPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoints == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      BoldText tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.topAds;
      TopView topAds = ViewBindings.findChildViewById(rootView, id);
      if (topAds == null) {
        break missingId;
      }

      id = R.id.tvEarnPoints;
      BoldText tvEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPoints == null) {
        break missingId;
      }

      id = R.id.tvHowItWorks;
      TextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      id = R.id.layoutLoggedIn;
      LinearLayout layoutLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoggedIn == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      BoldText tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.tvTotalReferrals;
      BoldText tvTotalReferrals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReferrals == null) {
        break missingId;
      }

      id = R.id.layoutCopyCode;
      LinearLayout layoutCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyCode == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      BoldText tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.ivTelegram;
      ImageView ivTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.ivShareMore;
      ImageView ivShareMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMore == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.webNote;
      WebView webNote = ViewBindings.findChildViewById(rootView, id);
      if (webNote == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null views; argument order must match the
      // constructor's parameter order exactly.
      return new ActivityAnimalInviteBinding((LinearLayout) rootView, ivBack, layoutPoints,
          tvPoints, ivHistory, topAds, tvEarnPoints, tvHowItWorks, layoutLoggedIn, tvTotalIncome,
          layoutHistory, tvTotalReferrals, layoutCopyCode, tvReferralCode, btnShare, ivWhatsapp,
          ivTelegram, ivShareMore, layoutLogin, btnLogin, webNote);
    }
    // getResourceName converts the integer ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
