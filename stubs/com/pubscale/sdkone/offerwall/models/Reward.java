/*
 * Stand-in for the PubScale offerwall SDK's reward (com.pubscale.sdkone), which no registry here
 * serves. The app reads nothing from it.
 */
package com.pubscale.sdkone.offerwall.models;

public class Reward {
}
