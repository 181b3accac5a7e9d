/*
 * Stand-in for PrivonorProtectionLibrary of the privonor protection library (io.privonor), which
 * no registry here serves. Only the members that com.valmenex.ExceptionReporter calls, under the
 * names it calls them by: g is the library's instance, and a(Exception) reports an error, here to
 * Logcat.
 */
package io.privonor.protection;

import android.util.Log;

public class PrivonorProtectionLibrary {
    public static final PrivonorProtectionLibrary g = new PrivonorProtectionLibrary();

    public void a(Exception exception) {
        Log.w("PrivonorProtection", exception);
    }
}
