/*
 * Wraps an inflated item_redeem_history_layout row and looks up its imageView and seven TextView
 * fields once, in the constructor. Only the inflate factory creates instances, and it keeps the
 * row, not the parent, as the root.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.R;

/**
 * Binding for item_redeem_history_layout: one redeem history row.
 */
public final class ItemRedeemHistoryLayoutBinding implements ViewBinding {
  private final View rootView;
  public final LottieImageView imageView;
  public final TextView titleText;
  public final TextView dateText;
  public final TextView pointsText;
  public final TextView statusText;
  public final TextView couponText;
  public final TextView btnTicket;
  public final TextView btnDetails;

  private ItemRedeemHistoryLayoutBinding(View rootView) {
    this.rootView = rootView;
    // findViewById returns null rather than throwing, so any id absent from the layout leaves its
    // field null. The casts to LottieImageView and TextView happen on assignment.
    imageView = rootView.findViewById(R.id.imageView);
    titleText = rootView.findViewById(R.id.titleText);
    dateText = rootView.findViewById(R.id.dateText);
    pointsText = rootView.findViewById(R.id.pointsText);
    statusText = rootView.findViewById(R.id.statusText);
    couponText = rootView.findViewById(R.id.couponText);
    btnTicket = rootView.findViewById(R.id.btnTicket);
    btnDetails = rootView.findViewById(R.id.btnDetails);
  }

  public static ItemRedeemHistoryLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redeem_history_layout, parent, false);
    if (attachToParent) parent.addView(root);
    return new ItemRedeemHistoryLayoutBinding(root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
