/*
 * Inflates a layout from an integer resource id and binds its RelativeLayout root, a Button, an
 * AppCompatButton and a MediumText. The single inflate method builds the tree without a parent and
 * checks each required child by integer id in a fixed order. It throws a NullPointerException
 * naming the first missing one before any binding is made.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.BoldText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;

public final class DialogUpdateLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final Button button;

  public final AppCompatButton buttonFirst;

  public final MediumText mediumText;

  /**
   * Button and AppCompatButton are separate parameters, and their order here must match the
   * constructor call at the end of inflate.
   */
  public DialogUpdateLayoutBinding(RelativeLayout rootView, Button button,
      AppCompatButton buttonFirst, MediumText mediumText) {
    this.rootView = rootView;
    this.button = button;
    this.buttonFirst = buttonFirst;
    this.mediumText = mediumText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogUpdateLayoutBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558497, null, false);
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each result is cast by assignment to its declared type, so a view of another type under that
    // id throws a ClassCastException. The first lookup that returns null breaks out with id still
    // holding its id, so the message names exactly that resource.
    missingId: {
      id = 2131361898;
      BoldText boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = 2131361962;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362163;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362189;
      AppCompatButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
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

      return new DialogUpdateLayoutBinding((RelativeLayout) rootView, button, buttonFirst,
          mediumText);
    }
    // Turns the id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
