/*
 * Wraps an inflated item layout whose root is a RelativeLayout and that contains a
 * LottieImageView. The two-argument inflate builds the view tree, checks that both required
 * children are present, and returns a binding that holds the root and the animation view. The
 * three-argument inflate delegates to it and then attaches the root to the parent if asked.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.LottieImageView;

public final class ItemBaseLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; the constructor fills both fields from one argument.
   */
  public final RelativeLayout rootLayout;

  @NonNull
  public final LottieImageView lottieImage;

  public ItemBaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieImageView lottieImage) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.lottieImage = lottieImage;
  }

  @NonNull
  public static ItemBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching is left
    // to the three-argument overload.
    View root = inflater.inflate(2131558511, parent, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the child that was
    // absent.
    missingId: {
      id = 2131362164;
      // Only checked for presence; this view is not kept in the binding.
      RelativeLayout baseLayout = ViewBindings.findChildViewById(root, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = 2131362165;
      LottieImageView lottieImage = ViewBindings.findChildViewById(root, id);
      if (lottieImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException here.
      return new ItemBaseLayoutBinding((RelativeLayout) root, lottieImage);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ItemBaseLayoutBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(binding.rootView);
    }
    return binding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
