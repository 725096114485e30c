/* Stand-in for the com.kwad.sdk.api ad SDK: not the real SDK; a plain local replacement with only the members
 * the project calls. Loads hand over one ad whose view is a placeholder with the word 广告. */
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    final long posId;
    final int adNum;

    private KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder width(int width) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder screenOrientation(int orientation) {
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extra) {
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
