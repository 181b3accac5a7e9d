/*
 * Static helpers that register switch and toolbar properties with an inspector PropertyMapper,
 * each returning the id the mapper assigns. The class also has setters on a ShortcutInfo.Builder
 * and one ContentResolver call. Most mappings take the attribute id from the caller, but textOn,
 * textOff and thumb use fixed android.R.attr ids.
 */
package com.valmenex;

import android.app.Person;
import android.os.Bundle;

public abstract class ViewPropertyMapper {

    public static int mapShowText(android.view.inspector.PropertyMapper mapper, int attrId) {
        // The boolean, int and object variants must match the property's type, because the
        // returned id is later passed to the PropertyReader method of the same type.
        return mapper.mapBoolean("showText", attrId);
    }

    public static void releaseSemaphore(android.content.ContentResolver provider, String authority, Bundle extra) {
        // Calls the provider method named release_sem for the given authority, with no string
        // argument and the given extras; the Bundle that call returns is ignored.
        provider.call(authority, "release_sem", null, extra);
    }

    public static int mapTextOff(android.view.inspector.PropertyMapper mapper) {
        // Uses the platform textOff attribute id, unlike the mappings that take the id as an
        // argument.
        return mapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapTextOn(android.view.inspector.PropertyMapper mapper) {
        return mapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int mapThumb(android.view.inspector.PropertyMapper mapper) {
        return mapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int mapThumbTint(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapObject("thumbTint", attrId);
    }

    public static int mapThumbTintMode(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapObject("thumbTintMode", attrId);
    }

    public static int mapTrack(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapObject("track", attrId);
    }

    public static int mapTrackTint(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapObject("trackTint", attrId);
    }

    public static int mapTrackTintMode(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapObject("trackTintMode", attrId);
    }

    public static int mapSplitTrack(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapBoolean("splitTrack", attrId);
    }

    public static int mapSwitchMinWidth(android.view.inspector.PropertyMapper mapper, int attrId) {
        // Dimension properties such as this one are mapped with mapInt, so they are read as plain
        // int values.
        return mapper.mapInt("switchMinWidth", attrId);
    }

    public static int mapSwitchPadding(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapInt("switchPadding", attrId);
    }

    public static int mapThumbTextPadding(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapInt("thumbTextPadding", attrId);
    }

    public static int mapCollapseContentDescription(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapObject("collapseContentDescription", attrId);
    }

    public static int mapCollapseIcon(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapObject("collapseIcon", attrId);
    }

    public static int mapContentInsetEnd(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapInt("contentInsetEnd", attrId);
    }

    public static int mapContentInsetEndWithActions(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapInt("contentInsetEndWithActions", attrId);
    }

    public static int mapContentInsetLeft(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapInt("contentInsetLeft", attrId);
    }

    public static int mapTitleMarginTop(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapInt("titleMarginTop", attrId);
    }

    public static void applyLocusId(android.content.pm.ShortcutInfo.Builder builder, android.content.LocusId id) {
        // The LocusId ties the shortcut to the content it represents, so the system can match it
        // with other state that carries the same id.
        builder.setLocusId(id);
    }

    public static void applyLongLived(android.content.pm.ShortcutInfo.Builder builder, boolean longVal) {
        // The system may keep a long-lived shortcut cached even after the app removes it as a
        // dynamic shortcut.
        builder.setLongLived(longVal);
    }

    public static void applyPersons(android.content.pm.ShortcutInfo.Builder builder, Person[] persons) {
        // The Person array lists the people in the conversation the shortcut represents.
        builder.setPersons(persons);
    }
}
