/*
 * Stand-in for the PubScale offerwall SDK's configuration (com.pubscale.sdkone), which no
 * registry here serves: the builder calls that MainParkActivity makes.
 */
package com.pubscale.sdkone.offerwall;

import android.content.Context;
import android.graphics.Bitmap;

public class OfferWallConfig {
    final String appId;
    String uniqueId;
    Bitmap loaderBackground;
    Bitmap loaderForeground;
    boolean fullscreen;

    OfferWallConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private final OfferWallConfig config;

        public Builder(Context context, String appId) {
            config = new OfferWallConfig(appId);
        }

        public Builder setUniqueId(String uniqueId) {
            config.uniqueId = uniqueId;
            return this;
        }

        public Builder setLoaderBackgroundBitmap(Bitmap bitmap) {
            config.loaderBackground = bitmap;
            return this;
        }

        public Builder setLoaderForegroundBitmap(Bitmap bitmap) {
            config.loaderForeground = bitmap;
            return this;
        }

        public Builder setFullscreenEnabled(boolean fullscreen) {
            config.fullscreen = fullscreen;
            return this;
        }

        public OfferWallConfig build() {
            return config;
        }
    }
}
