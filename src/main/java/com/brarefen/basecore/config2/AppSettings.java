/*
 * Holds the ad identifiers and switches for one settings group. String IDs default to empty rather
 * than null, and the request timeout is kept in milliseconds even though it is set in seconds, so
 * readers get a value ready for millisecond-based APIs.
 */
package com.brarefen.basecore.config2;

public class AppSettings {
    private int type = 1;
    private String appId = "";
    private String bannerId = "";
    private String expressId = "";
    private String fullVideoId = "";
    private String rewardVideoId = "";
    private String interstitialId = "";
    private String splashId = "";
    private int status = 1;
    /**
     * The default of 5000 ms equals what setTimeoutSeconds(5) would store.
     */
    private int timeoutMillis = 5000;

    public void setType(int type) {
        this.type = type;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setFullVideoId(String fullVideoId) {
        this.fullVideoId = fullVideoId;
    }

    public void setRewardVideoId(String rewardVideoId) {
        this.rewardVideoId = rewardVideoId;
    }

    public void setInterstitialId(String interstitialId) {
        this.interstitialId = interstitialId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Takes seconds and stores milliseconds, e.g. 3 becomes 3000; inputs above 2147483 seconds
     * overflow int and wrap around.
     */
    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutMillis = timeoutSeconds * 1000;
    }

    public String getAppId() {
        return appId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getExpressId() {
        return expressId;
    }

    public String getFullVideoId() {
        return fullVideoId;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getSplashId() {
        return splashId;
    }

    /**
     * Returns milliseconds, not the seconds that were passed to setTimeoutSeconds.
     */
    public int getTimeoutMillis() {
        return timeoutMillis;
    }
}
