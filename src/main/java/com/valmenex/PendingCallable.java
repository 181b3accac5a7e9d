/*
 * Callable that stores two objects when constructed. Its call method throws null, which surfaces
 * as a NullPointerException to whoever runs it.
 */
package com.valmenex;

import java.util.concurrent.Callable;

public final class PendingCallable implements Callable {
   public final java.lang.Object first;
   public final java.lang.Object second;

   public PendingCallable(java.lang.Object first, java.lang.Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final java.lang.Object call() {
      throw null;
   }

}
