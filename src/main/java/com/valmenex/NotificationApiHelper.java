/*
 * Groups one-line static wrappers over platform notification, window, package and media-session
 * APIs, each passing its arguments straight through.
 */
package com.valmenex;

import android.app.Notification;
import android.app.Person;
import android.content.pm.PackageManager;
import android.media.session.MediaSessionManager;
import android.view.WindowManager;

/**
 * The class is abstract and has only static members, so it is used without instances.
 */
public abstract class NotificationApiHelper {
    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person person) {
        return new Notification.MessagingStyle.Message(text, timestamp, person);
    }

    public static Notification.MessagingStyle createMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }

    public static void noOp() {
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        // Writes the field directly on the given params; the change takes effect only once these
        // params are applied to a window.
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate) {
        // The literal 1 is the certificate input type handed to the platform check, and it is the
        // same for every caller.
        return packageManager.hasSigningCertificate(packageName, certificate, 1);
    }

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int callingPid, int callingUid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, callingPid, callingUid);
    }
}
