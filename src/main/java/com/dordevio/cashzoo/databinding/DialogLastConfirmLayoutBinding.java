/*
 * Inflates a layout from an integer resource id and binds its LinearLayout root, two buttons and a
 * MediumText. Its one inflate method builds the tree without a parent and checks the required
 * children in a fixed order before calling the constructor. The first child not found causes a
 * NullPointerException naming that id's resource.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;

public final class DialogLastConfirmLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatButton buttonFirst;

  public final AppCompatButton buttonSecond;

  public final MediumText mediumText;

  /**
   * Fields are assigned exactly as passed. The two AppCompatButton parameters share a type, so
   * their order must match the call in inflate.
   */
  public DialogLastConfirmLayoutBinding(LinearLayout rootView,
      AppCompatButton buttonFirst, AppCompatButton buttonSecond,
      MediumText mediumText) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.mediumText = mediumText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogLastConfirmLayoutBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558485, null, false);
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks out with id still set to the failing id. For example, if buttonFirst
    // exists but buttonSecond does not, id holds the second literal at the break.
    missingId: {
      id = 2131361953;
      AppCompatButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = 2131361964;
      AppCompatButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = 2131362163;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362696;
      MediumText mediumText = ViewBindings.findChildViewById(rootView, id);
      if (mediumText == null) {
        break missingId;
      }

      id = 2131362721;
      BoldText textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogLastConfirmLayoutBinding((LinearLayout) rootView, buttonFirst, buttonSecond,
          mediumText);
    }
    // Turns the integer id into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
