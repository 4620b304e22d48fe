/*
 * Backs a refund progress screen with two independent LiveData streams. loadDetail fetches one
 * after-sale by codeNo and orderId into detailLiveData. queryStatus sends a cancel request for
 * codeNo and publishes the server's result code into resultLiveData. The two streams are separate,
 * so a successful cancel does not refresh the detail by itself.
 */
package com.zalrinex.buycar.aftersale.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalrinex.buycar.aftersale.bean.AftersaleDetail;
import com.mm.common.mvvm.BaseViewModel;

import app.buycar.net.BuyCarApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Refund progress: the refund's detail with its log, and the cancel of the request (result = the
 * server's code, 0 = cancelled).
 */
public class RefundOnlyModel extends BaseViewModel {
    public MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();
    public MutableLiveData<AftersaleDetail> detailLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<AftersaleDetail> getDetailLiveData() {
        return detailLiveData;
    }

    public void loadDetail(String codeNo, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("codeNo", codeNo);
        params.put("orderId", orderId);
        // A nonzero code publishes null instead of keeping the previous detail, so observers must
        // handle null.
        BuyCarApi.getInstance().getAftersaleDetail(params, (success, code, msg, data) -> detailLiveData.setValue(code == 0 ? data : null));
    }

    /**
     * 撤销退款申请
     */
    public void queryStatus(String codeNo) {
        // Only codeNo is sent. Unlike loadDetail, the cancel request carries no orderId.
        Map<String, Object> params = new HashMap<>();
        params.put("codeNo", codeNo);
        // The raw code is published for every outcome and data is not read, so observers decide
        // success by comparing the code with 0.
        BuyCarApi.getInstance().cancelAftersale(params, (success, code, msg, data) -> resultLiveData.setValue(code));
    }
}
