/*
 * Static helpers that forward to platform APIs with no state of their own. The map* methods
 * register one named property each with an inspector PropertyMapper, as an object, an int or a
 * resource id, and return the id the mapper assigns. The other methods wrap Typeface and Font
 * builder constructors, read the first font of a family, and start or end android.os.Trace async
 * sections and set trace counters. Their parameter order can differ from the platform call they
 * forward to.
 */
package com.valmenex;

import android.view.inspector.PropertyMapper;

public abstract class SystemCompatHelper {

    /**
     * Each map* method returns the integer id the mapper gives the property name; the caller keeps
     * that id to report the property's value later.
     */
    public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("navigationContentDescription", propertyId);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("navigationIcon", propertyId);
    }

    public static int mapPopupTheme(PropertyMapper propertyMapper, int propertyId) {
        // popupTheme is the one name here mapped as a resource id rather than as an object or an
        // int.
        return propertyMapper.mapResourceId("popupTheme", propertyId);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("subtitle", propertyId);
    }

    public static int mapContentInsetRight(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("contentInsetRight", propertyId);
    }

    public static android.graphics.Typeface.CustomFallbackBuilder createCustomFallbackBuilder(android.graphics.fonts.FontFamily fontFamily) {
        return new android.graphics.Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static android.graphics.fonts.Font.Builder createFontBuilder(android.content.res.Resources resources, int id) {
        return new android.graphics.fonts.Font.Builder(resources, id);
    }

    /**
     * Reads index 0 of the family; a family made with FontFamily.Builder(font) has that font at
     * index 0.
     */
    public static android.graphics.fonts.Font obtainFirstFont(android.graphics.fonts.FontFamily fontFamily) {
        return fontFamily.getFont(0);
    }

    public static android.graphics.fonts.FontFamily.Builder createFontFamilyBuilder(android.graphics.fonts.Font font) {
        return new android.graphics.fonts.FontFamily.Builder(font);
    }

    public static void doNothing() {
    }

    /**
     * The parameter order is the reverse of android.os.Trace, with the session id first and the
     * label second. The matching endAsyncTrace call must pass the same label and id to close this
     * section.
     */
    public static void beginAsyncTrace(int sessionId, String label) {
        android.os.Trace.beginAsyncSection(label, sessionId);
    }

    /**
     * This is also reversed from the platform call: the counter value comes first and the counter
     * name second.
     */
    public static void setTraceCounter(long metricValue, String traceName) {
        android.os.Trace.setCounter(traceName, metricValue);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("contentInsetStart", propertyId);
    }

    public static void endAsyncTrace(int sessionId, String label) {
        android.os.Trace.endAsyncSection(label, sessionId);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("title", propertyId);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("titleMarginBottom", propertyId);
    }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("titleMarginEnd", propertyId);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("titleMarginStart", propertyId);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", propertyId);
    }

    public static int mapLogo(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("logo", propertyId);
    }

    public static int mapLogoDescription(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("logoDescription", propertyId);
    }

    public static int mapMenu(PropertyMapper propertyMapper, int propertyId) {
        return propertyMapper.mapObject("menu", propertyId);
    }


}
