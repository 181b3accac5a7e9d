package com.valmenex;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import kotlin.jvm.functions.Function1;

/**
 * Activity result callback that hands the result to the stored callback, whatever the
 * kind.
 */
public final class ActivityResultForwarder implements ActivityResultCallback {
  public final int kind;
  public final Function1 callback;

  public ActivityResultForwarder(final int kind, final Function1 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void onActivityResult(final Object o) {
    // Both kinds invoke the callback with the result.
    switch (this.kind) {
      case 0: {
        this.callback.invoke(o);
        break;
      }
      default: {
        this.callback.invoke(o);
        break;
      }
    }
  }
}
