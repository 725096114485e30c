/* Stand-in for the com.kwad.sdk.api ad SDK: not the real SDK; a plain local replacement with only the members
 * the project calls. Loads hand over one ad whose view is a placeholder with the word 广告. */
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    boolean videoSoundEnable = true;

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    public static class Builder {
        public Builder videoAutoPlayType(int type) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
