/*
 * Binds the dialog_payment_details_layout tree to a single object whose fields give typed access
 * to twenty-three required child views plus the root. inflate produces the tree and passes its
 * root to bind. bind resolves the children one by one in a fixed order, and at the first id with
 * no matching view it throws instead of returning a partly filled binding. Most text fields are
 * MediumText, but labelAmount is BoldText and amountInWords is RegularText. These declared types
 * must match the views in the layout for bind to succeed.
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
import com.dordevio.cashzoo.CustomViews.AppTextViews.MediumText;
import com.dordevio.cashzoo.CustomViews.AppTextViews.RegularText;
import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.dialog_payment_details_layout.
 */
public final class DialogPaymentDetailsLayoutBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the supplied view to RelativeLayout, so the
   * layout's root element must be a RelativeLayout or a subclass.
   */
  public final RelativeLayout rootView;

  public final LinearLayout layoutScreenShot;

  public final ImageView shareImage;

  public final ImageView statusIcon;

  public final MediumText labelStatus;

  /**
   * labelAmount is declared as BoldText while the other label fields are MediumText. A change to
   * its view class in the layout must be mirrored here and in bind.
   */
  public final BoldText labelAmount;

  public final RegularText amountInWords;

  public final MediumText nameValue;

  public final MediumText mobileValue;

  public final MediumText labelEmail;

  public final MediumText labelSource;

  public final MediumText labelTransactionId;

  public final MediumText labelDate;

  /**
   * closeButton is typed as an ImageView, not a Button, while shareButton below is a Button.
   */
  public final ImageView closeButton;

  public final LinearLayout detailsLayout;

  public final ImageView upiImage;

  public final MediumText statusValue;

  public final MediumText emailValue;

  public final MediumText sourceValue;

  public final MediumText transactionIdValue;

  public final MediumText dateValue;

  public final MediumText pointsValue;

  public final MediumText amountValue;

  public final Button shareButton;

  /**
   * Assigns the twenty-four views in parameter order. Other callers must keep that order, because
   * many adjacent parameters share the MediumText type and a swap would still compile.
   */
  public DialogPaymentDetailsLayoutBinding(RelativeLayout rootView, LinearLayout layoutScreenShot,
      ImageView shareImage, ImageView statusIcon, MediumText labelStatus, BoldText labelAmount,
      RegularText amountInWords, MediumText nameValue, MediumText mobileValue,
      MediumText labelEmail, MediumText labelSource, MediumText labelTransactionId,
      MediumText labelDate, ImageView closeButton, LinearLayout detailsLayout, ImageView upiImage,
      MediumText statusValue, MediumText emailValue, MediumText sourceValue,
      MediumText transactionIdValue, MediumText dateValue, MediumText pointsValue,
      MediumText amountValue, Button shareButton) {
    this.rootView = rootView;
    this.layoutScreenShot = layoutScreenShot;
    this.shareImage = shareImage;
    this.statusIcon = statusIcon;
    this.labelStatus = labelStatus;
    this.labelAmount = labelAmount;
    this.amountInWords = amountInWords;
    this.nameValue = nameValue;
    this.mobileValue = mobileValue;
    this.labelEmail = labelEmail;
    this.labelSource = labelSource;
    this.labelTransactionId = labelTransactionId;
    this.labelDate = labelDate;
    this.closeButton = closeButton;
    this.detailsLayout = detailsLayout;
    this.upiImage = upiImage;
    this.statusValue = statusValue;
    this.emailValue = emailValue;
    this.sourceValue = sourceValue;
    this.transactionIdValue = transactionIdValue;
    this.dateValue = dateValue;
    this.pointsValue = pointsValue;
    this.amountValue = amountValue;
    this.shareButton = shareButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogPaymentDetailsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPaymentDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the returned View is the layout root that
    // bind expects rather than parent.
    View root = inflater.inflate(R.layout.dialog_payment_details_layout, parent, false);
    if (attachToParent) {
      // Only this branch touches parent. With attachToParent true, a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPaymentDetailsLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup first stores its id in id. When the block is left through break, the variable
    // still names the view that was not found.
    missingId: {
      id = R.id.layoutScreenShot;
      // findChildViewById returns the generic type inferred from this local. A view with this id
      // but another class therefore raises ClassCastException instead of counting as missing.
      LinearLayout layoutScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenShot == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.labelStatus;
      MediumText labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      id = R.id.labelAmount;
      BoldText labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.amountInWords;
      RegularText amountInWords = ViewBindings.findChildViewById(rootView, id);
      if (amountInWords == null) {
        break missingId;
      }

      id = R.id.nameValue;
      MediumText nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.mobileValue;
      MediumText mobileValue = ViewBindings.findChildViewById(rootView, id);
      if (mobileValue == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      MediumText labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelSource;
      MediumText labelSource = ViewBindings.findChildViewById(rootView, id);
      if (labelSource == null) {
        break missingId;
      }

      id = R.id.labelTransactionId;
      MediumText labelTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (labelTransactionId == null) {
        break missingId;
      }

      id = R.id.labelDate;
      MediumText labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      // upiImage is required like the others, so a layout without it fails here even if every
      // remaining id exists.
      id = R.id.upiImage;
      ImageView upiImage = ViewBindings.findChildViewById(rootView, id);
      if (upiImage == null) {
        break missingId;
      }

      id = R.id.statusValue;
      MediumText statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.emailValue;
      MediumText emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.sourceValue;
      MediumText sourceValue = ViewBindings.findChildViewById(rootView, id);
      if (sourceValue == null) {
        break missingId;
      }

      id = R.id.transactionIdValue;
      MediumText transactionIdValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdValue == null) {
        break missingId;
      }

      id = R.id.dateValue;
      MediumText dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.pointsValue;
      MediumText pointsValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.amountValue;
      MediumText amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      // This is the last lookup, and it is never reached if any earlier one failed.
      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded, so this binding holds no null
      // child.
      return new DialogPaymentDetailsLayoutBinding((RelativeLayout) rootView, layoutScreenShot,
          shareImage, statusIcon, labelStatus, labelAmount, amountInWords, nameValue, mobileValue,
          labelEmail, labelSource, labelTransactionId, labelDate, closeButton, detailsLayout,
          upiImage, statusValue, emailValue, sourceValue, transactionIdValue, dateValue,
          pointsValue, amountValue, shareButton);
    }
    // Uses the id of the failed lookup. For example, if labelEmail and emailValue are both absent,
    // the message ends in id/labelEmail, because labelEmail is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as NullPointerException, so a caller catching other exception types will not
    // intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
