/*
 * Wraps the notification permission prompt's layout and exposes its allow button and the not-now
 * TextView, filled by the private constructor during inflate.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for activity_notification: the notification permission prompt with its two buttons.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  private final View rootView;
  public final Button btnAllow;
  public final TextView btnNotNow;

  private ActivityNotificationBinding(View rootView) {
    this.rootView = rootView;
    // findViewById returns null for an absent ID and nothing checks it, so a layout without these
    // IDs leaves the fields null rather than failing here.
    btnAllow = rootView.findViewById(R.id.btnAllow);
    btnNotNow = rootView.findViewById(R.id.btnNotNow);
  }

  public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
    return new ActivityNotificationBinding(inflater.inflate(R.layout.activity_notification, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
