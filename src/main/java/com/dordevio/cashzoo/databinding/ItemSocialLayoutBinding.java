/*
 * Binds a LinearLayout-rooted item and its required LottieImageView child. Both inflate overloads
 * inflate the layout detached, optionally add it to the parent, and pass it to bind. bind looks up
 * the child by id and throws if it is absent. The binding is built only when the lookup succeeds.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.R;

/**
 * Binding with a LinearLayout root and one LottieImageView.
 */
public final class ItemSocialLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Points at the same LinearLayout as rootView; both come from the constructor's first argument.
   */
  public final LinearLayout rootLayout;

  @NonNull
  public final LottieImageView lottieImage;

  public ItemSocialLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieImageView lottieImage) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.lottieImage = lottieImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ItemSocialLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSocialLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_social_layout, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view stays attached even if bind then throws for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSocialLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.lottieImage;
      LottieImageView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      // Only reached when the lookup found the child; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemSocialLayoutBinding((LinearLayout) rootView, lottieImage);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
