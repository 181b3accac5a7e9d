/*
 * Ties the views of the item_animal_work_list layout to typed fields so callers reach them without
 * their own lookups. Both inflate overloads create the row and hand it to bind. bind finds each
 * child by id and stops at the first absent one with a NullPointerException that names it. When
 * every child is found, bind builds the binding through the public constructor. The instance holds
 * only final references, so it stays tied to the view tree it was built from.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.SemiBoldText;
import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.item_animal_work_list.
 */
public final class ItemAnimalWorkListBinding implements ViewBinding {
  /**
   * The inflated row, returned by getRoot. bind casts the given view to LinearLayout, so a root of
   * any other type throws a ClassCastException.
   */
  public final LinearLayout rootView;

  /**
   * bind sets this to the same object as rootView, so both fields name the top LinearLayout.
   */
  public final LinearLayout rootLayout;

  public final LinearLayout clickArea;

  public final LottieImageView lottieImage;

  public final SemiBoldText title;

  public final RegularText description;

  public final LinearLayout shareableLayout;

  public final LinearLayout pointsLayout;

  public final BoldText points;

  public ItemAnimalWorkListBinding(LinearLayout rootView, LinearLayout rootLayout,
      LinearLayout clickArea, LottieImageView lottieImage, SemiBoldText title,
      RegularText description, LinearLayout shareableLayout, LinearLayout pointsLayout,
      BoldText points) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.clickArea = clickArea;
    this.lottieImage = lottieImage;
    this.title = title;
    this.description = description;
    this.shareableLayout = shareableLayout;
    this.pointsLayout = pointsLayout;
    this.points = points;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemAnimalWorkListBinding inflate(LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the row is not attached.
    return inflate(inflater, null, false);
  }

  public static ItemAnimalWorkListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, because attaching here would make it return the
    // parent rather than the new row. Attaching is done by hand below so that bind still receives
    // the row itself.
    View root = inflater.inflate(R.layout.item_animal_work_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAnimalWorkListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labelled block skips the return and leaves id holding the id that failed.
    // For example, a row with clickArea and lottieImage but no title breaks with id equal to
    // R.id.title.
    missingId: {
      id = R.id.clickArea;
      // findChildViewById searches only below rootView, and its result is cast to the declared
      // type on assignment. A child of another class therefore throws a ClassCastException here
      // rather than breaking.
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.lottieImage;
      LottieImageView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      id = R.id.title;
      SemiBoldText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      RegularText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.shareableLayout;
      LinearLayout shareableLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareableLayout == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.points;
      BoldText points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      return new ItemAnimalWorkListBinding((LinearLayout) rootView, (LinearLayout) rootView,
          clickArea, lottieImage, title, description, shareableLayout, pointsLayout, points);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
