/*
 * Drives payment: submitPayment sends the chosen method and card token, and the reply decides
 * whether to publish order details, list saved cards, or go straight to the result page.
 * Completion is then detected by polling the order status and by an MQTT push matched against the
 * payment number and order id that submitPayment stored. Every outcome goes through
 * openResultPage, which fires finishEvent, routes to the result activity with a status, and logs a
 * purchase on success. loadingState is 0 while a request runs and 1 once its callback returns.
 */
package com.mm.veldeno.pay.vm;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.api.commondata.OrderMessageEvent;
import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.push.bean.PushResultBean;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.pay.bean.PayBaseinfoBean;
import com.mm.veldeno.pay.bean.PayResultBean;

import app.common.callback.ResultCallback;
import app.push.PushManager;
import app.pay.net.PayRepository;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayMentModel extends BaseViewModel {
    /**
     * Stored by submitPayment and compared against incoming push data; a push that arrives before
     * submitPayment has run finds these null, so it cannot match.
     */
    public String paymentOrderNum;
    public String orderId;
    public MutableLiveData<PayBaseinfoBean> baseInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> finishEvent = new MutableLiveData<>();
    public MutableLiveData<List<PayBaseinfoBean.PayCarListBean>> payCarList = new MutableLiveData<>();
    public MutableLiveData<Integer> loadingState = new MutableLiveData<>();
    public ResultCallback mqttListener;


    private void queryPayStatus() {
        Map<String, Object> queryParams = new HashMap<>();
        // Requires baseInfo to hold an order already, which submitPayment sets on the 1802000 or
        // 1802001 reply.
        queryParams.put("orderNum", baseInfo.getValue().getOrderNum());
        loadingState.setValue(0);
        PayRepository.getInstance().queryOrder(queryParams, (isComplet, errCode, msg, queryData) -> {
            loadingState.setValue(1);
            if (errCode == 0) {
                if (queryData != null) {
                    int payStatus = queryData.getPaymentStatus();
                    // Only payment status 2 counts as success; status 3, any other status, a null
                    // body or a non-zero error code all open the result page with status 0.
                    if (payStatus == 2) {
                        openResultPage(1);
                    } else if (payStatus == 3) {
                        openResultPage(0);
                    } else {
                        openResultPage(0);
                    }
                } else {
                    openResultPage(0);
                }
            } else {
                openResultPage(0);
            }
        });
    }

    private void openResultPage(int status) {
        finishEvent.setValue(1);
        PayResultBean result = new PayResultBean();
        result.setStatus(status);
        Bundle data = new Bundle();
        data.putParcelable("payResluteStatus", result);
        ARouter.getInstance()
                .build("/AppModule/PayResultAcitvity")
                .with(data)
                .navigation();

        // Only status 1 logs the analytics event, named from the user's store code plus _PURCHASE,
        // with an empty parameter bundle.
        if (status == 1) {
            //FIREBASE PURCHASE
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(Utils.getApp());
            Bundle bundle = new Bundle();
            analytics.logEvent(CommonUtil.INSTANCE.getUsersStoreCode() + "_PURCHASE", bundle);
        }

    }

    public void initMqtt(Activity activity) {
        LogUtils.dTag("MQQT", "初始化");
        // Callback type 2 means connected, so it subscribes to the order topic; type 1 carries a
        // message; any other type calls connect again, so a dropped link is retried from here.
        mqttListener = new ResultCallback() {
            @Override
            public void onResult(int type, String data, String msg) {
                LogUtils.dTag("MQQT", "type" + type + "<--topic-->" + data + "<--message-->" + msg);
                if (type == 2) { //连上了
                    LogUtils.dTag("MQQT", "连上了");
                    PushManager.getInstance().subscribe(PushManager.getInstance().getOrderTopic());
                } else if (type == 1) { //收到了消息
                    LogUtils.dTag("MQQT", "收到推送");
                    // Empty messages are dropped, and so is any message that arrives after the
                    // activity is finishing or destroyed, so no result page opens over a closed
                    // screen.
                    if (!TextUtils.isEmpty(msg) && !activity.isDestroyed() && !activity.isFinishing()) {
                        Gson gson = new Gson();
                        PushResultBean pushResultBean = gson.fromJson(msg, new TypeToken<PushResultBean>() {
                        }.getType());
                        if (pushResultBean != null) {
                            // A push with code "0" opens the success page only if its type is
                            // payback and both payment number and order id match the stored ones;
                            // any other code opens the result page with status 2, whichever
                            // payment it concerns.
                            if (pushResultBean.getCode().equals("0")) {
                                PushResultBean.DataBean dataBean = pushResultBean.getData();
                                if (dataBean != null && !TextUtils.isEmpty(dataBean.getType())) {
                                    if (dataBean.getType().equals("payback")) {
                                        if (!TextUtils.isEmpty(dataBean.getPaymentNo()) && dataBean.getPaymentNo().equals(paymentOrderNum)) {
                                            if (!TextUtils.isEmpty(dataBean.getOrderId()) && dataBean.getOrderId().equals(orderId)) {
                                                openResultPage(1);
                                                finishEvent.setValue(1);
                                            }
                                        }
                                    }
                                }
                            } else {
                                openResultPage(2);
                                finishEvent.setValue(1);
                            }
                        }
                    }
                } else { //链接失败或者链接断了,重新链接
                    PushManager.getInstance().connect();
                    LogUtils.dTag("MQQT", "链接失败或者链接断了,重新链接");
                }
            }
        };

        // The listener is set before connect is called so the type 2 callback of a new connection
        // can subscribe; when a connection already exists, the code subscribes here instead.
        PushManager.getInstance().setStatusListener(mqttListener);
        if (PushManager.getInstance().isConnected()) {
            PushManager.getInstance().subscribe(PushManager.getInstance().getOrderTopic());
        } else {
            PushManager.getInstance().connect();
        }

    }

    /**
     * 通知订单列表刷新
     */
    public void postOrderRefresh() {
        LiveEventBus.get("OrderListActivity").post(new OrderMessageEvent("OrderListRefresh"));
    }

    public void start(LifecycleOwner owner, int type) {
        // Type 0 queries now and posts a PayResultBean on the payResluteStatus channel 9000 ms
        // later; the observer queries again on each post it receives, so a pending payment gets a
        // second check about nine seconds on. Other types query once.
        if (type == 0) {
            LiveEventBus.get("payResluteStatus").postDelay(new PayResultBean(), 9000);
            queryPayStatus();
            LiveEventBus.get("payResluteStatus", PayResultBean.class).observe(owner, new Observer<PayResultBean>() {
                @Override
                public void onChanged(PayResultBean status) {
                    queryPayStatus();
                }
            });
        } else {
            queryPayStatus();
        }
    }

    public void submitPayment(String itemType, String paymentOrderNum, String orderId, String cardToken) {

        // Saved before the request so push messages can be matched to this payment even before the
        // reply arrives.
        this.paymentOrderNum = paymentOrderNum;
        this.orderId = orderId;

        Map<String, Object> params = new HashMap<>();
        params.put("paymentOrderNum", paymentOrderNum);
        params.put("payMethodCode", itemType);
        params.put("terminal", "ANDROID");
        params.put("cardToken", cardToken);
        loadingState.setValue(0);
        PayRepository.getInstance().toPay(params, (complete, code, msg, order) -> {
            loadingState.setValue(1);
            if (code == 0) {
                // The reply message picks the branch: 1802000 and 1802001 publish the order to
                // baseInfo, 1802002 goes straight to success, 1809000 publishes the saved card
                // list, and any other message or a non-zero code opens the result page with status
                // 0.
                if ("1802000".equals(msg) || "1802001".equals(msg)) {
                    baseInfo.setValue(order);
                } else if ("1802002".equals(msg)) {
                    openResultPage(1);
                    finishEvent.setValue(1);
                } else if ("1809000".equals(msg)) {
                    payCarList.setValue(order.getCardTokenList());
                } else {
                    openResultPage(0);
                    finishEvent.setValue(1);
                }
            } else {
                openResultPage(0);
                finishEvent.setValue(1);
            }
        });
    }
}
