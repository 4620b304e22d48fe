package com.zalrinex.home.api.commonapi;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrinex.home.api.commondata.AdvertisingData;

import app.network.ResultListener;

/**
 * ARouter provider for fetching ad content by code; results arrive through the listener rather
 * than as a return value.
 */
public interface AdvertisingIF extends IProvider {
    void getAdvertising(ResultListener<AdvertisingData> listener, String adCode);

    /**
     * Asks the provider to reload its ad data.
     */
    void refresh();
}
