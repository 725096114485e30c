/*
 * Holds one shared manager that places the splash card view supplied by the ad object into an
 * Activity's decor view and removes it again on close. bindSplashCard stores the ad, card view and
 * callback and registers a CardListener with setSplashCardListener; the listener's OooO00o marks
 * the manager ready and calls attachCard, which wraps the card in a new FrameLayout on the decor
 * view, calls CardCallback.onStart and asks the ad to show it. OooO0OO hides and detaches that
 * wrapper, calls onClose and drops the stored references. The ad, callback and activity are held
 * through SoftReference, so any of them may read as null once collected.
 */
package com.brarefen.basecore.config;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.OooO;

import java.lang.ref.SoftReference;

/**
 * 负责管理开屏广告卡片视图，包括广告加载完成与显示、
 * 生命周期控制及资源释放。
 */
public class SplashCardManager {

    /**
     * volatile pairs with the double-checked lock in getInstance, so a thread that sees a non-null
     * instance sees it fully constructed.
     */
    private static volatile SplashCardManager instance;

    public SplashCardManager() {
        // 初始化相关状态
        this.splashCardEnabled = true;
        this.autoCloseEnabled = false;
        this.visibleOnStart = true;
        this.splashReady = false;
    }

    /**
     * 显示开屏卡片
     */
    private void showSplashCard(ViewGroup container, Activity activity) {
        // Takes the ad from its soft reference; if it was collected or clearRefs has run, nothing
        // is shown.
        OooO ad = getInstance().getAd();
        if (ad != null) {
            ad.showSplashCardView(container, activity);
        }
    }

    // 状态标志
    final boolean splashCardEnabled;
    final boolean autoCloseEnabled;
    final boolean visibleOnStart;

    // Ad 实例的软引用
    private SoftReference<OooO> adRef;

    // 已准备好的卡片根容器
    private ViewGroup cardContainer;
    // 原始开屏卡片视图
    private View splashView;
    // 卡片回调的软引用
    private SoftReference<CardCallback> callbackRef;

    /**
     * Strong reference to the listener created by the latest bindSplashCard; attachCard hands it
     * the wrapper so the close callback can remove it.
     */
    private CardListener splashCardListener;
    private boolean splashReady;

    public static SplashCardManager getInstance() {
        if (instance == null) {
            synchronized (SplashCardManager.class) {
                if (instance == null) {
                    instance = new SplashCardManager();
                }
            }
        }
        return instance;
    }

    /**
     * 释放所有引用
     */
    private void clearRefs() {
        // Leaves splashReady, callbackRef and splashCardListener untouched, so isReady keeps
        // returning true after a close until the next bindSplashCard resets it.
        adRef = null;
        splashView = null;
        cardContainer = null;
    }

    /**
     * 获取 Ad 软引用中的实例
     */
    private OooO getAd() {
        return adRef != null ? adRef.get() : null;
    }

    /**
     * 标记开屏卡片是否准备好
     */
    private void setReady(boolean ready) {
        splashReady = ready;
    }

    /**
     * 将开屏卡片附加到指定 Activity 的 decorView 上
     */
    private void attachCard(Activity activity) {
        // Besides readiness it needs a non-null activity, ad reference and card view; adRef being
        // non-null does not mean the ad it refers to is still alive.
        if (!isReady()) {
            return;
        }
        if (activity != null && adRef != null && splashView != null) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            setCardContainer(splashView, decorView, activity);
            if (splashCardListener != null) {
                // The listener keeps the wrapper rather than the raw card, so closing removes the
                // whole wrapper from the decor view.
                splashCardListener.setCardView(cardContainer);
            }
        }
    }

    /**
     * 保存准备好的卡片容器
     */
    private void setCardContainer(View cardViewFromApi, ViewGroup rootContainer, Activity activity) {
        cardContainer = buildCard(cardViewFromApi, rootContainer, activity);
    }

    /**
     * 构建 FrameLayout 作为卡片容器并添加开屏视图
     */
    private ViewGroup buildCard(View cardViewFromApi, ViewGroup rootContainer, Activity activity) {
        // onStart is called before anything is added to the window.
        CardCallback cb = callbackRef != null ? callbackRef.get() : null;
        if (cb != null) {
            cb.onStart();
        }
        // 从原容器移除，防止重复添加
        ScreenUtils.removeFromParent(cardViewFromApi);
        FrameLayout defaultContainer = new FrameLayout(cardViewFromApi.getContext());
        defaultContainer.addView(cardViewFromApi,
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        rootContainer.addView(defaultContainer,
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        // The ad receives the decor view, not the new wrapper.
        showSplashCard(rootContainer, activity);
        return defaultContainer;
    }

    public boolean isReady() {
        return splashReady;
    }

    /**
     * 绑定开屏卡片相关信息，包括 Activity、Ad 实例和原始视图
     */
    public void bindSplashCard(Activity activity, OooO ad, View card, CardCallback callback) {
        // Readiness and the old wrapper are cleared before the argument check, so a call with a
        // null argument still clears them but keeps the previous ad, card and callback references.
        splashReady = false;
        cardContainer = null;
        if (activity == null || ad == null || card == null) {
            return;
        }
        // 使用软引用保存
        adRef = new SoftReference<>(ad);
        splashView = card;
        // A null callback is allowed; both soft references then yield null and every use of them
        // checks for that.
        callbackRef = new SoftReference<>(callback);
        splashCardListener = new CardListener(activity, ad, callbackRef.get());
        ad.setSplashCardListener(splashCardListener);
    }

    /**
     * 开屏卡片回调接口，用于通知外部
     */
    public interface CardCallback {
        void onStart();
        void onClose();
    }

    /**
     * 开屏卡片生命周期监听器
     */
    private static class CardListener implements OooO.OooO0O0_2 {

        private final SoftReference<Activity> activityRef;
        private final SoftReference<OooO> adRef;
        private final SoftReference<CardCallback> callbackRef;
        private SoftReference<View> cardView;

        public CardListener(Activity activity, OooO ad, CardCallback callback) {
            activityRef = new SoftReference<>(activity);
            adRef = new SoftReference<>(ad);
            callbackRef = new SoftReference<>(callback);
        }

        @Override
        public void OooO00o(OooO ad) {
            SplashCardManager manager = SplashCardManager.getInstance();
            manager.setReady(true);
            if (manager.isReady()) {
                manager.attachCard(activityRef.get());
            }
        }

        @Override
        public void OooO0OO() {
            SplashCardManager sp = SplashCardManager.getInstance();
            if (cardView != null && cardView.get() != null) {
                View v = cardView.get();
                v.setVisibility(View.GONE);
                ScreenUtils.removeFromParent(v);
            }
            if (callbackRef.get() != null) {
                callbackRef.get().onClose();
            }
            sp.clearRefs();
        }

        @Override
        public void OooO0O0() {

        }

        public void setCardView(View cardContainer) {
            this.cardView = new SoftReference<>(cardContainer);
        }


    }
}
