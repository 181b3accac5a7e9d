/*
 * Inflates a layout from an integer resource id and keeps final references to its RelativeLayout
 * root, two buttons, an EditText, an image, two LinearLayouts and two styled text views. The one
 * inflate method builds the tree without a parent and searches for each required child by integer
 * id in a fixed order. It constructs the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The root is exposed twice, as rootView for
 * getRoot and as rootLayout.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.SemiBoldText;

public final class DialogSupportLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, assigned from the same constructor argument, with no separate lookup
   * for it.
   */
  public final RelativeLayout rootLayout;

  public final AppCompatButton buttonFirst;

  public final AppCompatButton buttonSecond;

  public final EditText editText;

  public final ImageView imageView;

  public final LinearLayout linearFirst;

  public final LinearLayout linearSecond;

  public final MediumText mediumText;

  public final SemiBoldText semiBoldText;

  /**
   * Parameters arrive in the order inflate passes them. buttonFirst and buttonSecond share a type,
   * as do linearFirst and linearSecond, so swapping either pair would still compile.
   */
  public DialogSupportLayoutBinding(RelativeLayout rootView,
      AppCompatButton buttonFirst, AppCompatButton buttonSecond,
      EditText editText, ImageView imageView, LinearLayout linearFirst,
      LinearLayout linearSecond, MediumText mediumText,
      SemiBoldText semiBoldText) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.editText = editText;
    this.imageView = imageView;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.mediumText = mediumText;
    this.semiBoldText = semiBoldText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent or attach option exists. The root is inflated standalone, and every child lookup
   * runs against it here.
   */
  public static DialogSupportLayoutBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558496, null, false);
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks out with id unchanged. For example, if both buttons and the EditText
    // exist but the image does not, id holds the fourth literal when the break fires.
    missingId: {
      id = 2131361944;
      AppCompatButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = 2131361960;
      AppCompatButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = 2131362081;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362189;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362274;
      LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = 2131362283;
      LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = 2131362562;
      LinearLayout linearThird = ViewBindings.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      id = 2131362707;
      MediumText mediumText = ViewBindings.findChildViewById(rootView, id);
      if (mediumText == null) {
        break missingId;
      }

      id = 2131362754;
      SemiBoldText semiBoldText = ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText == null) {
        break missingId;
      }

      return new DialogSupportLayoutBinding((RelativeLayout) rootView, buttonFirst, buttonSecond,
          editText, imageView, linearFirst, linearSecond, mediumText, semiBoldText);
    }
    // Converts that integer id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
