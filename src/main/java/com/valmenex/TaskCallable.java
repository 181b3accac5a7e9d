package com.valmenex;

import androidx.work.impl.utils.IdGenerator;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * One Callable that dispatches by kind to a library task. kind and target must agree, or the cast
 * fails.
 */
public final class TaskCallable implements Callable {
   public final int kind;
   public final java.lang.Object target;

   public TaskCallable(java.lang.Object obj, int i) {
      this.kind = i;
      this.target = obj;
   }

   @Override
   public final java.lang.Object call() throws IOException {
      java.lang.Object obj;
      switch (this.kind) {
         case 0:
            return IdGenerator.b((IdGenerator) this.target);
         case 1:
            return CampaignCacheClient.a((CampaignCacheClient) this.target);
         case 2:
            return DisplayCallbacksImpl.a((TaskCompletionSource) this.target);
         case 3:
            return FirebaseInstallations.d((FirebaseInstallations) this.target);
         case 4:
            return ((RemoteConfigComponent) this.target).getDefault();
         case 5:
            obj = ((ConfigStorageClient) this.target).read();
            return obj;
         case 6:
            return io.privonor.core.net.g.e((io.privonor.core.net.p) this.target);
         // Kind 6 calls into the privonor net client. Any other kind calls into privonor protection, so
         // an unknown kind still runs that branch.
         default:
            return io.privonor.protection.core.d.a((io.privonor.protection.core.l) this.target);
      }
   }
}
