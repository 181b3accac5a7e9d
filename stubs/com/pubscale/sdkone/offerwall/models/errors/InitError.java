/*
 * Stand-in for the PubScale offerwall SDK's init error (com.pubscale.sdkone), which no registry
 * here serves. The app reads nothing from it.
 */
package com.pubscale.sdkone.offerwall.models.errors;

public class InitError {
}
