/* Stand-in for the com.kwad.sdk.api ad SDK: not the real SDK; a plain local replacement with only the members
 * the project calls. Loads hand over one ad whose view is a placeholder with the word 广告. */
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;
    final KsInitCallback initCallback;
    final KsInitCallback startCallback;
    final KsCustomController customController;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        initCallback = builder.initCallback;
        startCallback = builder.startCallback;
        customController = builder.customController;
    }

    public static class Builder {
        private String appId;
        private KsInitCallback initCallback;
        private KsInitCallback startCallback;
        private KsCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder customController(KsCustomController controller) {
            this.customController = controller;
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            this.initCallback = callback;
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            this.startCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
