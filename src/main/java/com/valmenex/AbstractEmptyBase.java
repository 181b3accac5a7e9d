/*
 * Abstract class with no members; subclasses inherit only what Object provides.
 */
package com.valmenex;

public abstract class AbstractEmptyBase {
}
