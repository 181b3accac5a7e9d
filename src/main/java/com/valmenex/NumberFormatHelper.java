/*
 * Returns the template formatter's settings with ICU usage "weather" applied.
 */
package com.valmenex;

import android.icu.number.NumberFormatterSettings;
import android.icu.number.UnlocalizedNumberFormatter;

public abstract class NumberFormatHelper {
   public static NumberFormatterSettings weatherFormatter(UnlocalizedNumberFormatter templateFormatter) {
      return templateFormatter.usage("weather");
   }
}
