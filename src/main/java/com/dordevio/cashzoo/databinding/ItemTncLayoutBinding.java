/*
 * Binds a LinearLayout-rooted item and its required MediumText child. Each inflate overload
 * inflates the layout detached, optionally adds it to the parent, then calls bind, which looks up
 * the text view by id. bind throws NullPointerException with the resource name if the text view is
 * absent.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;
import com.dordevio.cashzoo.R;

/**
 * Binding with a LinearLayout root and one MediumText.
 */
public final class ItemTncLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MediumText tncText;

  public ItemTncLayoutBinding(@NonNull LinearLayout rootView, @NonNull MediumText tncText) {
    this.rootView = rootView;
    this.tncText = tncText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ItemTncLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTncLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false, so attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_tnc_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTncLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is set before the lookup so the error path can name the view that was missing.
      id = R.id.tncText;
      MediumText tncText = ViewBindings.findChildViewById(rootView, id);
      if (tncText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemTncLayoutBinding((LinearLayout) rootView, tncText);
    }
    // Reached only after a failed lookup; reports the missing view by resource name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
