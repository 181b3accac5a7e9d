/*
 * An empty abstract class that declares no fields or methods.
 */
package com.valmenex;

public abstract class PlaytimeBase {}
