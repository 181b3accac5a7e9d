/*
 * Static helpers that construct platform objects: bubble metadata builders from an activity intent
 * and icon or from a shortcut id, the value 1 run through a given number formatter, and the
 * process exit history.
 */
package com.valmenex;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.icu.number.FormattedNumber;
import android.icu.number.LocalizedNumberFormatter;

import java.util.List;

public abstract class BubbleMetadataFactory {
	public static Notification.BubbleMetadata.Builder newBubbleMetadataBuilder(
		PendingIntent bubbleActivity, Icon bubbleIcon) {
		return new Notification.BubbleMetadata.Builder(bubbleActivity, bubbleIcon);
	}

	public static Notification.BubbleMetadata.Builder newBubbleMetadataBuilderForId(String shortcutId) {
		return new Notification.BubbleMetadata.Builder(shortcutId);
	}

	public static FormattedNumber formatOne(LocalizedNumberFormatter formatter) {
		return formatter.format(1L);
	}

	public static List getHistoricalExitReasons(ActivityManager activityManager) {
		// Null and 0, 0 ask for exit records of the calling app's own package, for any process id,
		// with no limit on how many are returned.
		return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
	}
}
