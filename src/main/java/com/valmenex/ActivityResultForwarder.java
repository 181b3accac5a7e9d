package com.valmenex;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import kotlin.jvm.functions.Function1;

/**
 * Activity result callback that routes the result and stored callback to ActivityResultCallerKt by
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
    // Kind 0 calls a; every other kind calls b.
    switch (this.kind) {
      case 0: {
        ActivityResultCallerKt.a(this.callback, o);
        break;
      }
      default: {
        ActivityResultCallerKt.b(this.callback, o);
        break;
      }
    }
  }
}
