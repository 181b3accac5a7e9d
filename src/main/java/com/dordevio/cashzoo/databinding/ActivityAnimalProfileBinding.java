/*
 * Unlike the other bindings, looks up nine views with findViewById in a private constructor and
 * performs no presence check, so any field is null if the layout lacks that ID.
 * inflate(LayoutInflater) is the only way to create one, and it always passes no parent.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.CustomViews.LottieImageView;
import com.dordevio.cashzoo.R;

/**
 * Binding for activity_animal_profile: the user's picture, name, email and points, and the action rows.
 */
public final class ActivityAnimalProfileBinding implements ViewBinding {
  /**
   * Typed as View, so no cast occurs and any root element class is accepted.
   */
  private final View rootView;
  public final ImageView ivBack;
  public final LottieImageView ivProfile;
  public final TextView tvName;
  public final TextView tvEmail;
  public final TextView tvPoints;
  public final TextView tvFeedback;
  public final TextView tvRateApp;
  public final TextView tvLogout;
  public final TextView tvDeleteAccount;

  private ActivityAnimalProfileBinding(View rootView) {
    this.rootView = rootView;
    // findViewById also matches the root itself and returns null for an absent ID, which is stored
    // unchecked.
    ivBack = rootView.findViewById(R.id.ivBack);
    ivProfile = rootView.findViewById(R.id.ivProfile);
    tvName = rootView.findViewById(R.id.tvName);
    tvEmail = rootView.findViewById(R.id.tvEmail);
    tvPoints = rootView.findViewById(R.id.tvPoints);
    tvFeedback = rootView.findViewById(R.id.tvFeedback);
    tvRateApp = rootView.findViewById(R.id.tvRateApp);
    tvLogout = rootView.findViewById(R.id.tvLogout);
    tvDeleteAccount = rootView.findViewById(R.id.tvDeleteAccount);
  }

  public static ActivityAnimalProfileBinding inflate(LayoutInflater inflater) {
    return new ActivityAnimalProfileBinding(inflater.inflate(R.layout.activity_animal_profile, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
