/*
 * Static helpers that call platform APIs: four register named properties on an inspection
 * PropertyMapper and return the ids it assigns, two build a LocusId and a bubble metadata builder,
 * and two do nothing.
 */
package com.valmenex;

import android.app.Notification;
import android.content.LocusId;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class CompatApi2 {

    public static void doNothing() {
    }

    public static void doNothingElse() {
    }


    public static int getDividerPadding(PropertyMapper propertyMapper, int defaultValue) {
        // The int argument reaches the mapper as the attribute id, not as a default value.
        return propertyMapper.mapInt("dividerPadding", defaultValue);
    }

    public static int getIconPadding(PropertyMapper propertyMapper) {
        // Passes a fixed attribute id instead of one supplied by the caller.
        return propertyMapper.mapInt("iconPadding", 2130969155);
    }

    public static int getMeasureWithLargestChild(PropertyMapper propertyMapper, int flag) {
        return propertyMapper.mapBoolean("measureWithLargestChild", flag);
    }

    public static int getShowDividers(PropertyMapper propertyMapper, int flag, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", flag, intFunction);

    }

    public static LocusId createLocusId(String str) {
        LocusId locusId = new LocusId(str);
        return locusId;
    }

    public static Notification.BubbleMetadata.Builder createBubbleMetadataBuilder() {
        Notification.BubbleMetadata.Builder builder = new Notification.BubbleMetadata.Builder();
        return builder;
    }
}
