/*
 * Wraps the QR scan screen's inflated layout and exposes its camera SurfaceView and four controls
 * as fields, which the private constructor fills once when inflate runs.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dordevio.cashzoo.R;

/**
 * Binding for activity_app_qr_scan: the camera preview with back, history, flash and gallery buttons.
 */
public final class ActivityAppQrScanBinding implements ViewBinding {
  private final View rootView;
  public final SurfaceView surfaceView;
  public final ImageView ivBack;
  public final ImageView ivHistory;
  public final ImageView ivFlash;
  public final Button btnGallery;

  private ActivityAppQrScanBinding(View rootView) {
    this.rootView = rootView;
    // findViewById searches the whole tree, root included, and returns null for an absent ID.
    // Nothing here checks the result, so a missing view shows up later as a null field.
    surfaceView = rootView.findViewById(R.id.surfaceView);
    ivBack = rootView.findViewById(R.id.ivBack);
    ivHistory = rootView.findViewById(R.id.ivHistory);
    ivFlash = rootView.findViewById(R.id.ivFlash);
    btnGallery = rootView.findViewById(R.id.btnGallery);
  }

  public static ActivityAppQrScanBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller must add getRoot() to the window or a
    // container.
    return new ActivityAppQrScanBinding(inflater.inflate(R.layout.activity_app_qr_scan, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
