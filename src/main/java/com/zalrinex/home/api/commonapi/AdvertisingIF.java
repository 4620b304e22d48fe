package com.zalrinex.home.api.commonapi;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrinex.home.api.commondata.AdvertisingData;

import app.network.ResultListener;

/**
 * ARouter provider for fetching ad content by code; results arrive through the listener rather
 * than as a return value.
 */
public interface AdvertisingIF extends IProvider {
    void loadAdvertising(ResultListener<AdvertisingData> listener, String adCode);

    /**
     * Opens the link of the ad cached by the last loadAdvertising.
     */
    void openCachedAd();
}
