/*
 * Static wrappers that forward to newer platform APIs: font and font-style construction, adding a
 * font to a family, window-insets builders and content-capture sessions. Several methods have
 * empty bodies. Each wrapper passes its arguments straight through, and no state is kept.
 */
package com.valmenex;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.WindowInsets;
import android.view.contentcapture.ContentCaptureSession;

public abstract class FontHelper {
   public static void noOpInit() {
   }

   public static void noOpStart() {
   }

   public static void noOpStop() {
   }

   public static Font.Builder createFontBuilder(ParcelFileDescriptor buffer) {
      return new Font.Builder(buffer);
   }

   public static FontStyle createFontStyle(int weight, int slant) {
      return new FontStyle(weight, slant);
   }

   public static WindowInsets.Builder createWindowInsetsBuilder() {
      return new WindowInsets.Builder();
   }

   public static void noOpRelease() {
   }

   public static void addFontToFamily(FontFamily.Builder familyBuilder, Font font) {
      familyBuilder.addFont(font);
   }

   public static void setContentCaptureSession(ContentCaptureSession session, View view) {
      view.setContentCaptureSession(session);
   }

}
