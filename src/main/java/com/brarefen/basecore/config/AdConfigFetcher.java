/*
 * Downloads an app's remote configuration over HTTP and copies it into the shared configuration
 * held by BaseConfigManager. fetchAppConfig queues a GET for the app key, passes the body through
 * AesUtil.decrypt and parses it as JSON; when code is 0 it hands the data object to
 * parseAppConfig. That method writes top-level fields into the shared AppConfig, sends advanced to
 * parseConfigs for the ConfigStore features and unlock settings, and sends adConfig and ksConfig
 * to parseAdConfig for the primary and tertiary AppSettings. Results and failures reach the caller
 * only through ConfigCallback, on OkHttp's callback thread.
 */
package com.brarefen.basecore.config;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brarefen.basecore.security.crypto.AesUtil;
import com.brarefen.basecore.config2.AppConfig;
import com.brarefen.basecore.config2.AppSettings;
import com.brarefen.basecore.config2.BaseConfigManager;
import com.brarefen.basecore.config2.ConfigStore;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps no parsed state of its own; every value goes into objects obtained from BaseConfigManager,
 * so two fetches running at once write into the same objects.
 */
public class AdConfigFetcher {
    private static AdConfigFetcher instance;

    public String tag = AdConfigFetcher.class.getSimpleName();
    private AdConfigFetcher() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; there is no
     * locking around the null check.
     */
    public static AdConfigFetcher getInstance() {
        if (instance == null) {
            instance = new AdConfigFetcher();
        }
        return instance;

    }

    /**
     * Writes each non-null ad field into the given settings and returns that same object, which is
     * why parseAppConfig can ignore the return value. Every listed key must be present: an absent
     * key makes get return null and the isJsonNull call on it throws, which onResponse turns into
     * onRequestFailed. A key present as JSON null leaves that setting unchanged.
     */
    private AppSettings parseAdConfig(JsonElement adConfigObj, AppSettings settings) {
        JsonObject adConfig = adConfigObj.getAsJsonObject();
        if (adConfig == null) {
            return settings;
        }

        // Each aid_ key goes to the setter named after it, for example aid_app to setAppId and
        // aid_splash to setSplashId; keep this mapping in step with whatever reads AppSettings.
        if (!adConfig.get("aid_app").isJsonNull()) {
            settings.setAppId(adConfig.get("aid_app").getAsString());
        }

        if (!adConfig.get("aid_splash").isJsonNull()) {
            settings.setSplashId(adConfig.get("aid_splash").getAsString());
        }

        if (!adConfig.get("aid_banner").isJsonNull()) {
            settings.setBannerId(adConfig.get("aid_banner").getAsString());
        }

        if (!adConfig.get("aid_interstitial").isJsonNull()) {
            settings.setInterstitialId(adConfig.get("aid_interstitial").getAsString());
        }
        if (!adConfig.get("aid_fullvideo").isJsonNull()) {
            settings.setFullVideoId(adConfig.get("aid_fullvideo").getAsString());
        }
        if (!adConfig.get("aid_rewardvideo").isJsonNull()) {
            settings.setRewardVideoId(adConfig.get("aid_rewardvideo").getAsString());
        }
        if (!adConfig.get("aid_express").isJsonNull()) {
            settings.setExpressId(adConfig.get("aid_express").getAsString());
        }
        // Read with getAsInt, so a value of 5 calls setTimeoutSeconds(5), while a non-numeric
        // string throws and stops the remaining fields from being read.
        if (!adConfig.get("aid_splash_timeout").isJsonNull()) {
            settings.setTimeoutSeconds(adConfig.get("aid_splash_timeout").getAsInt());
        }
        if (!adConfig.get("status").isJsonNull()) {
            settings.setStatus(adConfig.get("status").getAsInt());
        }
        if (!adConfig.get("ad_type").isJsonNull()) {
            settings.setType(adConfig.get("ad_type").getAsInt());
        }
        return settings;
    }

    /**
     * All three keys f, r and t are required here. Only f equal to 1 enables the feature. Example:
     * {"f":1,"r":2,"t":5} gives enabled, showInterval 2, adType 5, while f of 0 or 2 gives
     * disabled.
     */
    private ConfigStore.Feature parseConfigItem(JsonObject obj) {
        ConfigStore.Feature feature = new ConfigStore.Feature();
        feature.enabled = obj.get("f").getAsInt() == 1;
        feature.showInterval = obj.get("r").getAsInt();
        feature.adType = obj.get("t").getAsInt();
        return feature;
    }

    /**
     * Updates the ConfigStore inside the shared AppConfig in place and returns it. Unlike the
     * other parsers here, every key may be absent or null and is then skipped. The t to t5 entries
     * go through parseConfigItem, which needs f, r and t, while com, s, i and b go through
     * parseSubConfig, whose fields are all optional.
     */
    private ConfigStore parseConfigs(JsonElement apiConfigsObj) {
        ConfigStore configStore = BaseConfigManager.getInstance().getConfig().getConfigStore();
        JsonObject apiConfigs = apiConfigsObj.getAsJsonObject();
        if (!(apiConfigs.get("t") == null || apiConfigs.get("t").isJsonNull())) {
            JsonObject tObj = apiConfigs.get("t").getAsJsonObject();
            // The JSON key "t" is stored under the feature name "t", as are t1 to t5 under theirs.
            configStore.putFeature("t", parseConfigItem(tObj));
        }
        if (!(apiConfigs.get("t1") == null || apiConfigs.get("t1").isJsonNull())) {
            JsonObject tObj1 = apiConfigs.get("t1").getAsJsonObject();
            configStore.putFeature("t1", parseConfigItem(tObj1));
        }
        if (!(apiConfigs.get("t2") == null || apiConfigs.get("t2").isJsonNull())) {
            JsonObject tObj2 = apiConfigs.get("t2").getAsJsonObject();
            configStore.putFeature("t2", parseConfigItem(tObj2));
        }
        if (!(apiConfigs.get("t3") == null || apiConfigs.get("t3").isJsonNull())) {
            JsonObject tObj3 = apiConfigs.get("t3").getAsJsonObject();
            configStore.putFeature("t3", parseConfigItem(tObj3));
        }
        if (!(apiConfigs.get("t4") == null || apiConfigs.get("t4").isJsonNull())) {
            JsonObject tObj4 = apiConfigs.get("t4").getAsJsonObject();
            configStore.putFeature("t4", parseConfigItem(tObj4));
        }
        if (!(apiConfigs.get("t5") == null || apiConfigs.get("t5").isJsonNull())) {
            JsonObject tObj5 = apiConfigs.get("t5").getAsJsonObject();
            configStore.putFeature("t5", parseConfigItem(tObj5));
        }
        // These four entries take their enabled flag from a, not from f as t to t5 do.
        if (!(apiConfigs.get("com") == null || apiConfigs.get("com").isJsonNull())) {
            JsonObject comObj = apiConfigs.get("com").getAsJsonObject();
            configStore.putFeature("com", parseSubConfig(comObj));
        }
        if (!(apiConfigs.get("s") == null || apiConfigs.get("s").isJsonNull())) {
            JsonObject sObj = apiConfigs.get("s").getAsJsonObject();
            configStore.putFeature("s", parseSubConfig(sObj));
        }
        if (!(apiConfigs.get("i") == null || apiConfigs.get("i").isJsonNull())) {
            JsonObject sObj = apiConfigs.get("i").getAsJsonObject();
            configStore.putFeature("i", parseSubConfig(sObj));
        }
        if (!(apiConfigs.get("b") == null || apiConfigs.get("b").isJsonNull())) {
            JsonObject sObj = apiConfigs.get("b").getAsJsonObject();
            configStore.putFeature("b", parseSubConfig(sObj));
        }
        // A cfm flag becomes true only for the integer 1, so {"s":1,"a":0} sets
        // confirmBeforeReward true and flagTwo false and leaves flagThree as it was.
        if (!(apiConfigs.get("cfm") == null || apiConfigs.get("cfm").isJsonNull())) {
            // The state object comes from the store and is changed in place, so nothing has to be
            // put back afterwards.
            ConfigStore.UnlockState state = configStore.getUnlockState();
            JsonObject cfm = apiConfigs.get("cfm").getAsJsonObject();
            if (!(cfm.get("s") == null || cfm.get("s").isJsonNull())) {
                state.confirmBeforeReward = 1 == cfm.get("s").getAsInt();
            }
            if (!(cfm.get("a") == null || cfm.get("a").isJsonNull())) {
                state.flagTwo = 1 == cfm.get("a").getAsInt();
            }
            if (!(cfm.get("v") == null || cfm.get("v").isJsonNull())) {
                state.flagThree = 1 == cfm.get("v").getAsInt();
            }

        }
        // cfmt maps t to titleText, a to contentText, v to thirdText and n to cancelText, each
        // only when present and non-null.
        if (!(apiConfigs.get("cfmt") == null || apiConfigs.get("cfmt").isJsonNull())) {
            ConfigStore.UnlockTexts texts = configStore.getUnlockTexts();
            JsonObject cfm = apiConfigs.get("cfmt").getAsJsonObject();
            if (!(cfm.get("t") == null || cfm.get("t").isJsonNull())) {
                texts.titleText = cfm.get("t").getAsString();
            }
            if (!(cfm.get("a") == null || cfm.get("a").isJsonNull())) {
                texts.contentText = cfm.get("a").getAsString();
            }
            if (!(cfm.get("v") == null || cfm.get("v").isJsonNull())) {
                texts.thirdText = cfm.get("v").getAsString();
            }
            if (!(cfm.get("n") == null || cfm.get("n").isJsonNull())) {
                texts.cancelText = cfm.get("n").getAsString();
            }

        }


        return configStore;
    }

    /**
     * Starts from a new Feature, so a missing or null a, r or t leaves that field at whatever a
     * new Feature starts with. Example: {"a":1,"r":3} gives enabled true and showInterval 3, with
     * adType as constructed.
     */
    private ConfigStore.Feature parseSubConfig(JsonObject featureObj) {
        ConfigStore.Feature feature = new ConfigStore.Feature();

        if (!(featureObj.get("a") == null || featureObj.get("a").isJsonNull())) {
            feature.enabled = featureObj.get("a").getAsInt() == 1;
        }
        if (!(featureObj.get("r") == null || featureObj.get("r").isJsonNull())) {
            feature.showInterval = featureObj.get("r").getAsInt();
        }
        if (!(featureObj.get("t") == null || featureObj.get("t").isJsonNull())) {
            feature.adType = featureObj.get("t").getAsInt();
        }

        return feature;
    }

    /**
     * Writes top-level fields into the AppConfig held by BaseConfigManager and returns that same
     * object. Every key read here must be present, though it may be null, and values are set in
     * the order read, so a key that is absent or fails to parse throws after the fields before it
     * have already been written into the shared config.
     */
    private AppConfig parseAppConfig(JsonObject data) {
        AppConfig config = BaseConfigManager.getInstance().getConfig();
        // Some JSON names and setter names do not match, for example ad1 goes to setMode and p_ad
        // to setThreshold; follow the code, not the names.
        if (!data.get("id").isJsonNull()) {
            config.setId(data.get("id").getAsInt());
        }
        if (!data.get("appid").isJsonNull()) {
            config.setAppId(data.get("appid").getAsInt());
        }
        if (!data.get("sub_type").isJsonNull()) {
            int subType = data.get("sub_type").getAsInt();
            config.setRevision(subType);
        }
        if (!data.get("promo_title").isJsonNull()) {
            config.setPromoTitle(data.get("promo_title").getAsString());
        }
        if (!data.get("promo_image").isJsonNull()) {
            config.setPromoImage(data.get("promo_image").getAsString());
        }
        if (!data.get("review_ver").isJsonNull()) {
            config.setReviewVersion(data.get("review_ver").getAsInt());
        }
        if (!data.get("trial_lan").isJsonNull()) {
            int trialType = data.get("trial_lan").getAsInt();
            config.setDensity(trialType);
        }
        if (!data.get("sub_op1").isJsonNull()) {
            int subOp1 = data.get("sub_op1").getAsInt();
            config.setBatchSize(subOp1);
        }
        if (!data.get("sub_op2").isJsonNull()) {
            int subOp2 = data.get("sub_op2").getAsInt();
            config.setMaxCount(subOp2);
        }
        if (!data.get("exp_text").isJsonNull()) {
            String perMsg = data.get("exp_text").getAsString();
            config.setActionText(perMsg);
        }
        if (!data.get("ad1").isJsonNull()) {
            int is_ad = data.get("ad1").getAsInt();
            config.setMode(is_ad);
        }
        if (!data.get("ad2").isJsonNull()) {
            int ad_times = data.get("ad2").getAsInt();
            config.setCount(ad_times);
        }
        if (!data.get("v_ad").isJsonNull()) {
            config.setVideoAd(data.get("v_ad").getAsInt());
        }
        if (!data.get("p_ad").isJsonNull()) {
            int step_ad_times = data.get("p_ad").getAsInt();
            config.setThreshold(step_ad_times);
        }
        if (!data.get("vip_ad").isJsonNull()) {
            int vip_ad_close = data.get("vip_ad").getAsInt();
            config.setPriority(vip_ad_close);
        }
        if (!data.get("playtime_ad").isJsonNull()) {
            config.setPlaytimeAd(data.get("playtime_ad").getAsInt());
        }
        if (!data.get("ad_type").isJsonNull()) {
            int adType = data.get("ad_type").getAsInt();
            config.setLevel(adType);
        }
        if (!data.get("ad_script_free").isJsonNull()) {
            config.setAdScriptFree(data.get("ad_script_free").getAsInt());
        }
        if (!data.get("splash_ad_click").isJsonNull()) {
            config.setSplashAdClick(data.get("splash_ad_click").getAsInt());
        }
        if (!data.get("download_popup").isJsonNull()) {
            config.setDownloadPopup(data.get("download_popup").getAsInt());
        }
        if (!data.get("web_status").isJsonNull()) {
            config.setWebStatus(data.get("web_status").getAsInt());
        }
        // The store parseConfigs returns is not kept here, because its changes are already in the
        // shared config.
        if (!data.get("advanced").isJsonNull()) {
            parseConfigs(data.get("advanced"));
        }
        if (!data.get("created_at").isJsonNull()) {
            config.setCreatedAt(data.get("created_at").getAsString());
        }
        if (!data.get("updated_at").isJsonNull()) {
            config.setUpdatedAt(data.get("updated_at").getAsString());
        }
        if (!data.get("fav_time").isJsonNull()) {
            config.setFavTime(data.get("fav_time").getAsInt());
        }
        if (!data.get("web").isJsonNull()) {
            config.setWebDialogMsg(data.get("web").getAsString());
        }
        if (!data.get("web_image").isJsonNull()) {
            config.setWebDialogImg(data.get("web_image").getAsString());
        }
        // adConfig fills the primary AppSettings and ksConfig the tertiary one; both go through
        // parseAdConfig, so both objects need every aid_ key as well as status and ad_type.
        if (!data.get("adConfig").isJsonNull()) {
            AppSettings settings = BaseConfigManager.getInstance().getConfig().getPrimarySettings();
            parseAdConfig(data.get("adConfig"),settings);
        }
        // 解析 ksConfig
        if (!data.get("ksConfig").isJsonNull()) {
            AppSettings settings = BaseConfigManager.getInstance().getConfig().getTertiarySettings();
            parseAdConfig(data.get("ksConfig"),settings);
        }
        return config;
    }

    // 定义带回调的请求方法
    public boolean fetchAppConfig(String appKey, ConfigCallback callback) {
        if (callback == null) return false;

        // The server address can be set with the system property basecore.config.url.
        String url = System.getProperty("basecore.config.url", "https://api.config.example") + "/a/conf/" + appKey;
        Log.d("basecore", "getAppConfigData " + url);
        // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults, and a
        // new client is built on each call.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间10s

                .build();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("basecore", "onFailure: " + e.getMessage());
                if (callback != null) {
                    callback.onRequestFailed();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whatever the HTTP status, and string() consumes it, so it can
                // be read only once.
                String body = response.body().string();
                // Decryption runs before the try, so an exception thrown here is not turned into
                // onRequestFailed.
                body = AesUtil.decrypt(body);
                Log.d("basecore", "getAppConfigData onResponse: " + body);

                // An answer that does not decrypt to the expected JSON, such as an error page, is
                // reported as a failed request instead of escaping OkHttp's thread.
                try {
                    JsonParser parser = new JsonParser();
                    // Malformed text makes parse throw JsonSyntaxException, a RuntimeException,
                    // which the catch below reports as a failed request.
                    JsonElement rootElement = parser.parse(body);

                    if (rootElement.isJsonObject()) {
                        JsonObject jsonObject = rootElement.getAsJsonObject();
                        // A code of 0 means success; any other code, or none, is reported as a
                        // failed request.
                        int code = jsonObject.get("code").getAsInt();

                        if (code == 0) {
                            // getAsJsonObject throws when data is missing or not an object, so
                            // that case also ends in the catch and onRequestFailed.
                            JsonObject data = jsonObject.get("data").getAsJsonObject();
                            if (data != null) {
                                // Parsing writes into the shared config before onConfigLoaded
                                // runs, so the config passed on is the same object
                                // BaseConfigManager holds.
                                AppConfig config = parseAppConfig(data);
                                if (callback != null) {
                                    callback.onConfigLoaded(config);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onRequestFailed();
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onRequestFailed();
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onRequestFailed();
                        }
                    }
                } catch (RuntimeException e) {
                    Log.e("basecore", "getAppConfigData unreadable answer: " + e);
                    callback.onRequestFailed();
                }
            }
        });

        return true;
    }

    // 定义回调接口
    public interface ConfigCallback {
        void onConfigLoaded(AppConfig config);

        void onRequestFailed();
    }

}
