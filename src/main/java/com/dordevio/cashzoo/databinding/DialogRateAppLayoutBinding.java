/*
 * Binds the dialog_rate_app_layout tree, exposing a StarRatingView from an imported library, a
 * layoutLowRating container and two buttons. inflate inflates the layout and passes the root to
 * bind. bind checks the four ids in order and builds the binding only when each one is found.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.R;
import com.github.maxwell.nc.library.StarRatingView;

/**
 * Binding for R.layout.dialog_rate_app_layout.
 */
public final class DialogRateAppLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root element must be a RelativeLayout.
   */
  public final RelativeLayout rootView;

  /**
   * Its type comes from an imported library, and the view in the layout must be of this class or a
   * subclass.
   */
  public final StarRatingView starRatingView;

  public final LinearLayout layoutLowRating;

  public final Button btnSkip;

  public final Button btnRate;

  public DialogRateAppLayoutBinding(RelativeLayout rootView, StarRatingView starRatingView,
      LinearLayout layoutLowRating, Button btnSkip, Button btnRate) {
    this.rootView = rootView;
    this.starRatingView = starRatingView;
    this.layoutLowRating = layoutLowRating;
    this.btnSkip = btnSkip;
    this.btnRate = btnRate;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogRateAppLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRateAppLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value. The parent, if any,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_rate_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRateAppLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If starRatingView is missing, the block exits at once and the remaining three ids are not
    // examined.
    missingId: {
      id = R.id.starRatingView;
      StarRatingView starRatingView = ViewBindings.findChildViewById(rootView, id);
      if (starRatingView == null) {
        break missingId;
      }

      id = R.id.layoutLowRating;
      LinearLayout layoutLowRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutLowRating == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnRate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      return new DialogRateAppLayoutBinding((RelativeLayout) rootView, starRatingView,
          layoutLowRating, btnSkip, btnRate);
    }
    // Converts the recorded id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
