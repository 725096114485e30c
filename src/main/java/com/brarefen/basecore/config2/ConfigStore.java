/*
 * Keeps per-feature ad settings in a map keyed by feature name, alongside one shared unlock-state
 * object and one set of unlock-dialog texts created with the store.
 */
package com.brarefen.basecore.config2;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    private Map<String, Feature> features = new HashMap<String, Feature>();
    private UnlockState unlockState = new UnlockState();
    private UnlockTexts unlockTexts = new UnlockTexts();

    /**
     * Null or empty names and null states are dropped silently; a repeated name replaces the
     * earlier Feature.
     */
    public void putFeature(String featureName, Feature state) {
        if (featureName != null && !featureName.isEmpty() && state != null) {
            features.put(featureName, state);
        }
    }

    public UnlockState getUnlockState() {
        return unlockState;
    }

    /**
     * Returns null for null or empty names and also for names never stored, so callers must check
     * the result.
     */
    public Feature getFeature(String featureName) {
        if (featureName != null && !featureName.isEmpty()) {
            return features.get(featureName);
        }
        return null;
    }

    public UnlockTexts getUnlockTexts() {
        return unlockTexts;
    }

    public static class UnlockTexts {
        public String titleText = "此功能需解锁才能使用";
        public String contentText = "看广告解锁";
        public String thirdText = "开通VIP解锁";
        public String cancelText = "不用了";
    }

    public static class UnlockState {
        public boolean confirmBeforeReward = false;
        public boolean flagTwo = false;
        public boolean flagThree = false;
    }

    public static class Feature {
        public boolean enabled = false;
        public int showInterval = 0;
        public int adType = 1;
    }
}
