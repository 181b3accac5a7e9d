/*
 * Holds typed references to the views of the dialog_layout resource. A caller gets an instance
 * from inflate, which inflates the layout and hands the root to bind, or calls bind on a tree
 * already inflated from that layout. bind resolves nine child views by id. It either builds the
 * binding with all of them or throws when one is absent, so a binding it returns never holds a
 * null child.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.dialog_layout.
 */
public final class DialogLayoutBinding implements ViewBinding {
  /**
   * This is the value getRoot returns. bind casts the supplied view to RelativeLayout, so the
   * layout's root element must be a RelativeLayout.
   */
  public final RelativeLayout rootView;

  public final ImageView imageView;

  public final BoldText headerTv;

  public final LinearLayout firstLayout;

  public final RegularText firstMessageTv;

  public final Button leftBtn;

  public final Button rightBtn;

  public final LinearLayout secondLayout;

  public final RegularText secondMessageTv;

  public final Button secondButton;

  public DialogLayoutBinding(RelativeLayout rootView, ImageView imageView, BoldText headerTv,
      LinearLayout firstLayout, RegularText firstMessageTv, Button leftBtn, Button rightBtn,
      LinearLayout secondLayout, RegularText secondMessageTv, Button secondButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.headerTv = headerTv;
    this.firstLayout = firstLayout;
    this.firstMessageTv = firstMessageTv;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.secondLayout = secondLayout;
    this.secondMessageTv = secondMessageTv;
    this.secondButton = secondButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  public static DialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent. The addView call below does the attaching.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id holding the id whose lookup returned null, and the code after the block
    // turns that id into the error.
    missingId: {
      id = R.id.imageView;
      // The lookup result is cast to the local's type. A view with this id but a different class
      // therefore throws ClassCastException instead of being treated as missing.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.headerTv;
      BoldText headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.firstMessageTv;
      RegularText firstMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (firstMessageTv == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      Button leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      Button rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.secondMessageTv;
      RegularText secondMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (secondMessageTv == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      return new DialogLayoutBinding((RelativeLayout) rootView, imageView, headerTv, firstLayout,
          firstMessageTv, leftBtn, rightBtn, secondLayout, secondMessageTv, secondButton);
    }
    // For example, if headerTv and firstLayout are both absent, the message ends in id/headerTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
