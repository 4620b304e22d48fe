/*
 * Three separate requests, each posting to its own LiveData so the screen can tell their replies
 * apart: the reasons for a refund type, the cancel of an order, and a refund request with contact
 * details.
 */
package com.zalrinex.buycar.aftersale.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalrinex.buycar.aftersale.bean.AfterSaleReasonBean;
import com.mm.common.mvvm.BaseViewModel;

import app.buycar.net.BuyCarApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cancel / refund-only screen: the reasons of a type, the plain cancel of an order and the refund
 * request; each result is the server's code (0 = done).
 */
public class CancelOrderModel extends BaseViewModel {
    /**
     * submitLiveData answers submitReturn and cancelLiveData answers cancelOrder, and both hold
     * raw server codes.
     */
    public MutableLiveData<Integer> submitLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> cancelLiveData = new MutableLiveData<>();
    public MutableLiveData<List<AfterSaleReasonBean>> reasonsLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getSubmitLiveData() {
        return submitLiveData;
    }

    public MutableLiveData<Integer> getCancelLiveData() {
        return cancelLiveData;
    }

    public MutableLiveData<List<AfterSaleReasonBean>> getReasonsLiveData() {
        return reasonsLiveData;
    }

    public void loadReasons(String refundType) {
        Map<String, Object> params = new HashMap<>();
        params.put("refundType", refundType);
        // A failed load posts null rather than an empty list.
        BuyCarApi.getInstance().getAfterSaleReasons(params, (success, code, msg, data) -> reasonsLiveData.setValue(code == 0 ? data : null));
    }

    /**
     * 取消订单（未发货）
     */
    public void cancelOrder(String orderId, String reason) {
        // The order id and reason are passed as separate arguments, not in a map.
        BuyCarApi.getInstance().closeRefundOrder(orderId, reason, (success, code, msg, data) -> cancelLiveData.setValue(code));
    }

    /**
     * 仅退款申请
     */
    public void submitReturn(String contactName, String contactPhone, String orderId, String reason, String reasonCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // The keys differ from the argument names: reason is sent as returnResult and reasonCode
        // as resultCode.
        params.put("returnResult", reason);
        params.put("resultCode", reasonCode);
        params.put("contactName", contactName);
        params.put("contactPhone", contactPhone);
        BuyCarApi.getInstance().submitReturnResult(params, (success, code, msg, data) -> submitLiveData.setValue(code));
    }
}
