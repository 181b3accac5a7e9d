/*
 * Gives typed access to the daily hunt screen: check-in totals, a task row with its button, a
 * list, a note WebView and the shared header with points, history and ads. inflate builds the
 * layout and hands its root to bind. bind looks up fourteen children by ID in a fixed order and
 * throws a NullPointerException naming the first one that is absent. The root RelativeLayout is
 * stored twice, as rootView and as layoutMain, so the two fields always refer to one object.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.SemiBoldText;
import com.dordevio.cashzoo.CustomViews.TopView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.activity_daily_hunt.
 */
public final class ActivityDailyHuntBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout only after every child lookup succeeds, so a root of
   * another class throws ClassCastException at that point.
   */
  public final RelativeLayout rootView;

  /**
   * Never searched for by ID. bind fills it with the root itself, so any change made through
   * layoutMain affects rootView too.
   */
  public final RelativeLayout layoutMain;

  public final ImageView ivBack;

  public final LinearLayout layoutPoints;

  public final BoldText tvPoints;

  public final ImageView ivHistory;

  public final TopView layoutTopAds;

  public final BoldText tvTotalDays;

  public final BoldText tvTotalEarning;

  public final SemiBoldText tvCheckIn;

  public final RegularText tvCheckInNote;

  public final LinearLayout layoutTask;

  public final RegularText tvTaskRemarks;

  public final Button btnTask;

  public final RecyclerView rvDailyHunt;

  public final WebView webNote;

  /**
   * Performs no checks. Only bind ensures non-null views, so direct callers must pass the root
   * twice if they want the same aliasing that bind produces.
   */
  public ActivityDailyHuntBinding(RelativeLayout rootView, RelativeLayout layoutMain,
      ImageView ivBack, LinearLayout layoutPoints, BoldText tvPoints, ImageView ivHistory,
      TopView layoutTopAds, BoldText tvTotalDays, BoldText tvTotalEarning, SemiBoldText tvCheckIn,
      RegularText tvCheckInNote, LinearLayout layoutTask, RegularText tvTaskRemarks, Button btnTask,
      RecyclerView rvDailyHunt, WebView webNote) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.ivBack = ivBack;
    this.layoutPoints = layoutPoints;
    this.tvPoints = tvPoints;
    this.ivHistory = ivHistory;
    this.layoutTopAds = layoutTopAds;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalEarning = tvTotalEarning;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckInNote = tvCheckInNote;
    this.layoutTask = layoutTask;
    this.tvTaskRemarks = tvTaskRemarks;
    this.btnTask = btnTask;
    this.rvDailyHunt = rvDailyHunt;
    this.webNote = webNote;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Null parent: the root takes no LayoutParams from a container and stays detached until the
   * caller adds it.
   */
  public static ActivityDailyHuntBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDailyHuntBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. The parent, when
    // given, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_daily_hunt, parent, false);
    // addView runs only when asked. attachToParent true together with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView and returns null when rootView is not a
   * ViewGroup. That is why layoutMain, the root itself, is not looked up.
   */
  public static ActivityDailyHuntBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id on the failed lookup so the code after the block can name it. Falling
    // through to the return means all fourteen children exist.
    missingId: {
      // The first missing view in this order wins. For example, with both btnTask and tvTotalDays
      // absent, the message names tvTotalDays because it is checked earlier.
      id = R.id.ivBack;
      // Assigning to a concrete type casts the generic result, so a view of a different class
      // under this ID throws ClassCastException rather than breaking out.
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

      id = R.id.layoutTopAds;
      TopView layoutTopAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopAds == null) {
        break missingId;
      }

      id = R.id.tvTotalDays;
      BoldText tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.tvTotalEarning;
      BoldText tvTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarning == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      SemiBoldText tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvCheckInNote;
      RegularText tvCheckInNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInNote == null) {
        break missingId;
      }

      id = R.id.layoutTask;
      LinearLayout layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.tvTaskRemarks;
      RegularText tvTaskRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRemarks == null) {
        break missingId;
      }

      id = R.id.btnTask;
      Button btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.rvDailyHunt;
      RecyclerView rvDailyHunt = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyHunt == null) {
        break missingId;
      }

      id = R.id.webNote;
      WebView webNote = ViewBindings.findChildViewById(rootView, id);
      if (webNote == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and layoutMain parameters. Arguments are
      // positional and several share a type, so a reordering would compile but bind the wrong
      // views.
      return new ActivityDailyHuntBinding((RelativeLayout) rootView, (RelativeLayout) rootView,
          ivBack, layoutPoints, tvPoints, ivHistory, layoutTopAds, tvTotalDays, tvTotalEarning,
          tvCheckIn, tvCheckInNote, layoutTask, tvTaskRemarks, btnTask, rvDailyHunt, webNote);
    }
    // The name comes back in package:type/entry form, so a missing btnTask gives a message ending
    // in ":id/btnTask".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
