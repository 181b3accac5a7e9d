/*
 * Gives typed access to the invite bottom sheet, which has a close icon, a RecyclerView and a
 * share button. inflate builds the layout and hands the root to bind. bind requires the three
 * children in that order and throws a NullPointerException naming the first one missing.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.animal_invite_bottom_sheet.
 */
public final class AnimalInviteBottomSheetBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout after all three lookups succeed; a root of another class
   * throws ClassCastException there.
   */
  public final LinearLayout rootView;

  public final ImageView close;

  public final RecyclerView referAdapter;

  public final Button btnShare;

  /**
   * Performs no checks; only bind makes sure the views are non-null.
   */
  public AnimalInviteBottomSheetBinding(LinearLayout rootView, ImageView close,
      RecyclerView referAdapter, Button btnShare) {
    this.rootView = rootView;
    this.close = close;
    this.referAdapter = referAdapter;
    this.btnShare = btnShare;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is not attached and takes no container LayoutParams.
   */
  public static AnimalInviteBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnimalInviteBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the sheet's own root; a given parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.animal_invite_bottom_sheet, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById looks only below rootView and returns null when rootView is not a ViewGroup,
   * so then close is reported as missing.
   */
  public static AnimalInviteBottomSheetBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break keeps id on the failed lookup for the message after the block. For example, with
    // referAdapter and btnShare both absent, referAdapter is named because it is checked second.
    missingId: {
      id = R.id.close;
      // The declared type casts the result, so a non-ImageView under this ID throws
      // ClassCastException here.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.referAdapter;
      RecyclerView referAdapter = ViewBindings.findChildViewById(rootView, id);
      if (referAdapter == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The three views are passed positionally in constructor order after the cast root.
      return new AnimalInviteBottomSheetBinding((LinearLayout) rootView, close, referAdapter,
          btnShare);
    }
    // Produces a name such as one ending in ":id/btnShare" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
