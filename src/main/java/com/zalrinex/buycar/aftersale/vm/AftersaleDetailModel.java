/*
 * Two independent requests keyed by the after-sale codeNo, each reporting through its own
 * LiveData: the detail record, and the reply code of a cancel request.
 */
package com.zalrinex.buycar.aftersale.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalrinex.buycar.aftersale.bean.AftersaleDetail;
import com.mm.common.mvvm.BaseViewModel;

import app.buycar.net.BuyCarApi;

import java.util.HashMap;
import java.util.Map;

/**
 * After-sale detail: the record with its return address and log, and the cancel of the application
 * (status = the server's code, 0 = cancelled).
 */
public class AftersaleDetailModel extends BaseViewModel {
    public MutableLiveData<AftersaleDetail> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();

    public MutableLiveData<AftersaleDetail> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<Integer> getStatusLiveData() {
        return statusLiveData;
    }

    public void loadDetail(String codeNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("codeNo", codeNo);
        // Any non-zero code posts null, so observers must treat null as a failed load.
        BuyCarApi.getInstance().getAftersaleRecord(params, (success, code, msg, data) -> detailLiveData.setValue(code == 0 ? data : null));
    }

    /**
     * 撤销售后申请
     */
    public void queryStatus(String codeNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("codeNo", codeNo);
        // Posts the raw code whether or not the cancel succeeded; no detail reload follows here.
        BuyCarApi.getInstance().cancelAftersale(params, (success, code, msg, data) -> statusLiveData.setValue(code));
    }
}
