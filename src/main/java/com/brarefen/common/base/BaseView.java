package com.brarefen.common.base;

/**
 * Callbacks a screen offers its presenter: hide the loading state and react to the network
 * coming and going.
 */
public interface BaseView {
    void hideLoading();

    void networkstateChange(boolean isNetWorkConnect);
}
