/*
 * Binds a LinearLayout-rooted layout and its required ProgressBar, looked up by the id
 * notifyProgressBar. Each inflate overload inflates the layout detached, optionally adds it to the
 * parent, and calls bind. bind builds the binding when the bar is found and otherwise throws,
 * naming the missing view by its resource name.
 */
package com.dordevio.cashzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordevio.cashzoo.R;

/**
 * Binding for R.layout.notify_progress_small_layout.
 */
public final class NotifyProgressSmallLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ProgressBar notifyProgressBar;

  public NotifyProgressSmallLayoutBinding(LinearLayout rootView, ProgressBar notifyProgressBar) {
    this.rootView = rootView;
    this.notifyProgressBar = notifyProgressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NotifyProgressSmallLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static NotifyProgressSmallLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_progress_small_layout, parent, false);
    // Adds the view before bind runs, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotifyProgressSmallLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is recorded first so the error path can report which view was absent.
      id = R.id.notifyProgressBar;
      ProgressBar notifyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyProgressBar == null) {
        break missingId;
      }

      // Reached only when the progress bar exists; the root is cast to LinearLayout.
      return new NotifyProgressSmallLayoutBinding((LinearLayout) rootView, notifyProgressBar);
    }
    // Converts the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
