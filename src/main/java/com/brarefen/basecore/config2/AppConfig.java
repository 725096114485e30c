package com.brarefen.basecore.config2;

public class AppConfig {
    private int state = 0;
    private int index = 0;
    private int revision = 0;
    private String baseUrl = "";
    private String token = "";
    private int reviewVersion = 0;
    private int density = 1;
    private int batchSize = 100;
    private int maxCount = 100;
    private String actionText = "立即体验";
    private int mode = 1;
    private int count = 1;
    private int maxItems = 5;
    private int threshold = 5;
    private int priority = 1;
    private int weight = 1;
    private int level = 1;
    private int adScriptFree = 1;
    private int sortOrder = 1;
    private int offset = 0;
    private int webStatus = 0;
    private ConfigStore configStore = new ConfigStore();
    private int versionMarker = 1;
    private String appId = "";
    private String channel = "";
    private int quota = 5;
    private String remark = "";
    private String notice = "";
    private AppSettings primarySettings = new AppSettings();
    private AppSettings secondarySettings = new AppSettings();
    private AppSettings tertiarySettings = new AppSettings();

    public void setState(int state) {
        this.state = state;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setToken(String token) {
        this.token = token;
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

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setAdScriptFree(int adScriptFree) {
        this.adScriptFree = adScriptFree;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setWebStatus(int webStatus) {
        this.webStatus = webStatus;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setNotice(String notice) {
        this.notice = notice;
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
