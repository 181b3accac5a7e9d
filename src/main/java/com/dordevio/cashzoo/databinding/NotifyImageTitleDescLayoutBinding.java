package com.dordevio.cashzoo.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Its getRoot always returns null, so this binding exposes no view.
 */
public final class NotifyImageTitleDescLayoutBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
