/*
 * Binds the item_how_it_works row's inviteIcon, imgName and tvDescription views to typed fields.
 * inflate creates the row, attaches it only on request, and passes it to bind. bind needs all
 * three children and otherwise throws a NullPointerException naming the first one it could not
 * find.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.SemiBoldText;
import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.item_how_it_works.
 */
public final class ItemHowItWorksBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LottieImageView inviteIcon;

  public final SemiBoldText imgName;

  public final RegularText tvDescription;

  public ItemHowItWorksBinding(LinearLayout rootView, LottieImageView inviteIcon,
      SemiBoldText imgName, RegularText tvDescription) {
    this.rootView = rootView;
    this.inviteIcon = inviteIcon;
    this.imgName = imgName;
    this.tvDescription = tvDescription;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemHowItWorksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHowItWorksBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the row as the returned view for bind, while passing
    // parent still gives the row the container's layout params.
    View root = inflater.inflate(R.layout.item_how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHowItWorksBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order inviteIcon, imgName, tvDescription, so a row lacking both imgName
    // and tvDescription reports imgName.
    missingId: {
      id = R.id.inviteIcon;
      LottieImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.imgName;
      SemiBoldText imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      RegularText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The row itself is cast to LinearLayout here, which throws a ClassCastException if the
      // layout's root is another type.
      return new ItemHowItWorksBinding((LinearLayout) rootView, inviteIcon, imgName, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
