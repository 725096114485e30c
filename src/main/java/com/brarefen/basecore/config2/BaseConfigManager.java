/*
 * Lazily creates one shared manager that owns the app's single AppConfig and the running build's
 * version code, and answers review checks by comparing the two.
 */
package com.brarefen.basecore.config2;

import android.util.Log;

public class BaseConfigManager {
    private static BaseConfigManager instance;
    private final AppConfig config = new AppConfig();
    public int versionCode = 0;

    private BaseConfigManager() {
    }

    public static BaseConfigManager getInstance() {
        if (instance == null) {
            instance = new BaseConfigManager();
        }
        return instance;
    }

    public AppConfig getConfig() {
        return config;
    }

    /**
     * Equality counts as above: version code 12 against review version 12 returns true.
     */
    public boolean isAboveReviewVersion() {
        Log.d("VTBAppBaseConfigMgr", "currentVercode：" + versionCode + " ReviewCode：" + config.getReviewVersion());
        return versionCode >= config.getReviewVersion();
    }

    public boolean isReviewMode() {
        return config.getAdScriptFree() == 1;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
