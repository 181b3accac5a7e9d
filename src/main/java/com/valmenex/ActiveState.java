/*
 * An offer-wall state that sets its config's active flag when built and returns itself from self.
 */
package com.valmenex;

// OfferWallState implementation
public final class ActiveState extends OfferWallState {
    public ActiveState() {
        config.active = true;
    }

    @Override
    public final OfferWallState self() {
        return this;
    }
}
