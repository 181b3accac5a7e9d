/*
 * Holds direct references to the consent layout's root RelativeLayout, its privacy-policy text and
 * its two buttons. Both inflate overloads end in bind. bind resolves the three children under the
 * root and builds the instance only after every lookup succeeds, so a constructed binding has no
 * null fields.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.activity_animal_consent.
 */
public final class ActivityAnimalConsentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to this class; a root of another
   * type fails with ClassCastException.
   */
  public final RelativeLayout rootView;

  public final TextView txtPrivacyPolicy;

  public final Button btnAgree;

  public final Button btnDisagree;

  public ActivityAnimalConsentBinding(RelativeLayout rootView, TextView txtPrivacyPolicy,
      Button btnAgree, Button btnDisagree) {
    this.rootView = rootView;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityAnimalConsentBinding inflate(LayoutInflater inflater) {
    // A null parent means the root is returned unattached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityAnimalConsentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_animal_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnimalConsentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump to the error path
    // with id still set to the missing view; if btnAgree is absent, id equals R.id.btnAgree when
    // the break runs.
    missingId: {
      id = R.id.txtPrivacyPolicy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      return new ActivityAnimalConsentBinding((RelativeLayout) rootView, txtPrivacyPolicy, btnAgree,
          btnDisagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
