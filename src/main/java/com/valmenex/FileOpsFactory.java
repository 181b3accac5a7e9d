/*
 * Static helpers that build a RemoteAction from its four parts and a FileSystemException for
 * failed deletes; the third method has an empty body.
 */
package com.valmenex;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

import java.nio.file.FileSystemException;

public abstract class FileOpsFactory {

    public static RemoteAction createRemoteAction(Icon icon, CharSequence title, CharSequence contentDescription, PendingIntent actionIntent) {
        return new RemoteAction(icon, title, contentDescription, actionIntent);
    }

    public static FileSystemException createDeleteFailedException() {
        // The message refers to suppressed exceptions, so each per-file failure is meant to be
        // attached with addSuppressed before this is thrown.
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static void doNothing() {}
}
