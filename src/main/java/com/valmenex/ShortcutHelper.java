/*
 * Static wrappers that forward to newer platform APIs: shortcut builders and their setters,
 * InputContentInfo creation and EditorInfo MIME types. Several methods have empty bodies. The
 * setter wrappers change the builder they are given and return nothing, so callers keep their own
 * builder reference and call build afterwards.
 */
package com.valmenex;

import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;

import java.util.Set;

public abstract class ShortcutHelper {
   public static void noOpInit() {
   }

   public static void applyDisabledMessage(ShortcutInfo.Builder builder, CharSequence disabledMessage) {
      builder.setDisabledMessage(disabledMessage);
   }

   /**
    * The id must be non-empty, because ShortcutInfo.Builder rejects an empty id.
    */
   public static ShortcutInfo.Builder createShortcutBuilder(Context context, String id) {
       return new ShortcutInfo.Builder(context, id);
   }

   /**
    * contentUri must use the content scheme; linkUri may be null.
    */
   public static InputContentInfo createInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
      return new InputContentInfo(contentUri, description, linkUri);
   }

   public static void noOpReset() {
   }

   public static void applyRank(ShortcutInfo.Builder builder, int rank) {
      // Rank orders shortcuts within one activity, with lower values first, and it must not be
      // negative.
      builder.setRank(rank);
   }

   public static void applyActivity(ShortcutInfo.Builder builder, ComponentName activity) {
      builder.setActivity(activity);
   }

   public static void applyIcon(ShortcutInfo.Builder builder, Icon icon) {
      builder.setIcon(icon);
   }

   public static void applyExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
      builder.setExtras(extras);
   }

   public static void applyLongLabel(ShortcutInfo.Builder builder, CharSequence longLabel) {
      builder.setLongLabel(longLabel);
   }

   public static void applyCategories(ShortcutInfo.Builder builder, Set categories) {
      builder.setCategories(categories);
   }

   /**
    * Assigns the caller's array itself rather than a copy, so later changes to that array show up
    * in outAttrs.
    */
   public static void applyContentMimeTypes(EditorInfo outAttrs, String[] contentMimeTypes) {
      outAttrs.contentMimeTypes = contentMimeTypes;
   }
}
