/*
 * Holds one snapshot of app-wide remote settings as plain mutable fields, each starting from a
 * default so reads work before any values are applied. Values come in through setters and are read
 * back through a smaller set of getters. BaseConfigManager keeps the single instance it reads the
 * review version and the ad-script flag from. The ConfigStore and the three AppSettings objects
 * are created along with the instance and have no setters, so callers fill them in place through
 * their getters.
 */
package com.brarefen.basecore.config2;

public class AppConfig {
    private int id = 0;
    private int appId = 0;
    private int revision = 0;
    private String promoTitle = "";
    private String promoImage = "";
    /**
     * Compared against the running build's version code in BaseConfigManager.isAboveReviewVersion;
     * at the default 0, any non-negative version code counts as at or above it.
     */
    private int reviewVersion = 0;
    private int density = 1;
    private int batchSize = 100;
    private int maxCount = 100;
    /**
     * Default label for the action text; setActionText replaces it with whatever it is given,
     * including null, since the setter does no checking.
     */
    private String actionText = "立即体验";
    private int mode = 1;
    private int count = 1;
    private int videoAd = 5;
    private int threshold = 5;
    private int priority = 1;
    private int playtimeAd = 1;
    private int level = 1;
    /**
     * BaseConfigManager.isReviewMode reports true only while this equals 1, so with this default
     * it reports true until a different value is set.
     */
    private int adScriptFree = 1;
    private int splashAdClick = 1;
    private int downloadPopup = 0;
    private int webStatus = 0;
    /**
     * Created once with the config and never reassigned here, so every getConfigStore call returns
     * the same object, and changes made through it persist.
     */
    private ConfigStore configStore = new ConfigStore();
    private int versionMarker = 1;
    /**
     * Timestamps are kept exactly as given, with no parsing or format check.
     */
    private String createdAt = "";
    private String updatedAt = "";
    private int favTime = 5;
    private String webDialogMsg = "";
    private String webDialogImg = "";
    /**
     * The three settings groups are built eagerly and never reassigned; the primary and tertiary
     * groups are handed out by reference through their getters and edited in place.
     */
    private AppSettings primarySettings = new AppSettings();
    private AppSettings secondarySettings = new AppSettings();
    private AppSettings tertiarySettings = new AppSettings();

    public void setId(int id) {
        this.id = id;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public void setPromoTitle(String promoTitle) {
        this.promoTitle = promoTitle;
    }

    public void setPromoImage(String promoImage) {
        this.promoImage = promoImage;
    }

    public void setReviewVersion(int reviewVersion) {
        this.reviewVersion = reviewVersion;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setVideoAd(int videoAd) {
        this.videoAd = videoAd;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setPlaytimeAd(int playtimeAd) {
        this.playtimeAd = playtimeAd;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setAdScriptFree(int adScriptFree) {
        this.adScriptFree = adScriptFree;
    }

    public void setSplashAdClick(int splashAdClick) {
        this.splashAdClick = splashAdClick;
    }

    public void setDownloadPopup(int downloadPopup) {
        this.downloadPopup = downloadPopup;
    }

    public void setWebStatus(int webStatus) {
        this.webStatus = webStatus;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setFavTime(int favTime) {
        this.favTime = favTime;
    }

    public void setWebDialogMsg(String webDialogMsg) {
        this.webDialogMsg = webDialogMsg;
    }

    public void setWebDialogImg(String webDialogImg) {
        this.webDialogImg = webDialogImg;
    }

    public int getReviewVersion() {
        return reviewVersion;
    }

    public int getMode() {
        return mode;
    }

    public int getCount() {
        return count;
    }

    public AppSettings getPrimarySettings() {
        return primarySettings;
    }

    public int getAdScriptFree() {
        return adScriptFree;
    }

    public ConfigStore getConfigStore() {
        return configStore;
    }

    public int getLevel() {
        return level;
    }

    public AppSettings getTertiarySettings() {
        return tertiarySettings;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getWebStatus() {
        return webStatus;
    }
}
