/*
 * Stand-in for the Playtime offerwall SDK's attribution parameters (io.privonor.sdk), which no
 * registry here serves: the builder calls that the app makes.
 */
package io.privonor.sdk;

public class PlaytimeParams {
    String uaNetwork;
    String uaChannel;
    String uaSubPublisherCleartext;
    String uaSubPublisherEncrypted;
    String placement;

    public static class Builder {
        private final PlaytimeParams params = new PlaytimeParams();

        public Builder setUaNetwork(String value) {
            params.uaNetwork = value;
            return this;
        }

        public Builder setUaChannel(String value) {
            params.uaChannel = value;
            return this;
        }

        public Builder setUaSubPublisherCleartext(String value) {
            params.uaSubPublisherCleartext = value;
            return this;
        }

        public Builder setUaSubPublisherEncrypted(String value) {
            params.uaSubPublisherEncrypted = value;
            return this;
        }

        public Builder setPlacement(String value) {
            params.placement = value;
            return this;
        }

        public PlaytimeParams build() {
            return params;
        }
    }
}
