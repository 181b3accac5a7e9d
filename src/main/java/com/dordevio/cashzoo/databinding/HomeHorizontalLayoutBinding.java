package com.dordevio.cashzoo.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot always returns null here.
 */
public final class HomeHorizontalLayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
