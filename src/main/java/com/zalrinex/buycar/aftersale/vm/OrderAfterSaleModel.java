/*
 * Loads the list of after-sales for one order and publishes it through a LiveData that a screen
 * observes. loadAftersales is the only method in this class that sets the value.
 */
package com.zalrinex.buycar.aftersale.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalrinex.buycar.aftersale.bean.AftersaleDetail;
import com.mm.common.mvvm.BaseViewModel;

import app.buycar.net.BuyCarApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The after-sales of one order (null when they could not be loaded).
 */
public class OrderAfterSaleModel extends BaseViewModel {
    public MutableLiveData<List<AftersaleDetail>> aftersaleLiveData = new MutableLiveData<>();

    public MutableLiveData<List<AftersaleDetail>> getAftersaleLiveData() {
        return aftersaleLiveData;
    }

    public void loadAftersales(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // setValue requires the main thread, so this depends on the API callback arriving there.
        // Any nonzero code publishes null, which observers must treat as a failed load.
        BuyCarApi.getInstance().getAftersaleDetailList(params, (success, code, msg, data) -> aftersaleLiveData.setValue(code == 0 ? data : null));
    }
}
