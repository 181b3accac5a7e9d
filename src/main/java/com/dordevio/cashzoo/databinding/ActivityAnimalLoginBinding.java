/*
 * Binds the login layout's RelativeLayout root to two EditText fields, a LinearLayout group and a
 * TextView. inflate produces a detached root, attaches it if asked, and passes it to bind. bind
 * returns a binding only when all four children are found and throws with the first missing ID
 * otherwise.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.activity_animal_login.
 */
public final class ActivityAnimalLoginBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's outermost element must be of that
   * class.
   */
  public final RelativeLayout rootView;

  public final EditText edtReferCode;

  public final EditText etMobileNumber;

  public final LinearLayout edtReferLayout;

  /**
   * Typed as TextView, not Button, so the element in the layout only needs to be assignable to
   * TextView for the lookup's cast to succeed.
   */
  public final TextView btnGoogleSignIn;

  public ActivityAnimalLoginBinding(RelativeLayout rootView, EditText edtReferCode,
      EditText etMobileNumber, LinearLayout edtReferLayout, TextView btnGoogleSignIn) {
    this.rootView = rootView;
    this.edtReferCode = edtReferCode;
    this.etMobileNumber = etMobileNumber;
    this.edtReferLayout = edtReferLayout;
    this.btnGoogleSignIn = btnGoogleSignIn;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityAnimalLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnimalLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens separately through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_animal_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnimalLoginBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order, and id always names the one just tried, so a break reports the
    // first child that is absent.
    missingId: {
      id = R.id.edtReferCode;
      EditText edtReferCode = ViewBindings.findChildViewById(rootView, id);
      if (edtReferCode == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtReferLayout;
      LinearLayout edtReferLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtReferLayout == null) {
        break missingId;
      }

      id = R.id.btnGoogleSignIn;
      TextView btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

      // Every lookup succeeded, so all four fields of the new instance are non-null.
      return new ActivityAnimalLoginBinding((RelativeLayout) rootView, edtReferCode, etMobileNumber,
          edtReferLayout, btnGoogleSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
