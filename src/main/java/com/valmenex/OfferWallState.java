package com.valmenex;

/**
 * A state of the offer wall. Each state marks its config and hands itself back through self().
 */
public abstract class OfferWallState {
    /**
     * Each state owns one Config, made with the state and never replaced.
     */
    public final Config config = new Config();

    public abstract OfferWallState self();

    public static final class Config {
        public boolean active;
    }
}
