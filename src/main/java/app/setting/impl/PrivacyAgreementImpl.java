/*
 * Serves privacy-policy lookups. It turns the caller's arguments into a request parameter map for
 * SettingRepository and wraps the caller's listener. Each wrapper decides success from the
 * returned data alone, and does nothing when the caller's listener is null.
 */
package app.setting.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrinex.setting.api.commonapi.PrivacyAgreementIF;
import com.zalrinex.setting.api.commondata.PolicyBean;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;

import app.network.ResultListener;
import setting.network.SettingRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the class under an ARouter path so it can be obtained by that path instead of by
 * direct construction.
 */
@Route(path = "/SettingRoot/PrivacyAgreementImpl")
public class PrivacyAgreementImpl implements PrivacyAgreementIF {
    public Context context;


    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * With non-null data the listener gets success, code 0 and an empty message; without data it
     * gets failure with the repository's code and message and null data.
     */
    @Override
    public void getPolicy(String id, ResultListener<PolicyBean> listener) {
        // The id is sent under the key "id" even when it is null, since HashMap accepts null
        // values.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ResultListener<PolicyBean> resultListener = new ResultListener<PolicyBean>() {
            @Override
            public void onFinish(Boolean isSuccess, int code, String msg, PolicyBean data) {
                if (data != null && listener != null) {
                    listener.onFinish(true, 0, "", data);
                } else if (listener != null) {
                    listener.onFinish(false, code, msg, null);
                }
            }
        };
        // Only the data decides the outcome; the repository's own success flag is not read.
        SettingRepository.getInstance().loadPolicy(params, resultListener);
    }

    @Override
    public void getPolicyList(String position, String status, ResultListener<List<QueryPolicyBean>> listener) {
        // Both filters go into the map exactly as given, under the keys position and status.
        Map<String, Object> params = new HashMap<>();
        params.put("position", position);
        params.put("status", status);
        ResultListener<List<QueryPolicyBean>> resultListener = new ResultListener<List<QueryPolicyBean>>() {
            @Override
            public void onFinish(Boolean isSuccess, int code, String msg, List<QueryPolicyBean> data) {
                // A null or empty list is reported as failure with code 999 and an empty message,
                // replacing the repository's own code and message. For example, an empty list
                // returned with code 200 reaches the caller as (false, 999, "", null).
                if (data != null && !data.isEmpty() && data.size() > 0) {
                    if (listener != null) {
                        listener.onFinish(true, 0, "", data);
                    }
                } else {
                    if (listener != null) {
                        listener.onFinish(false, 999, "", null);
                    }
                }
            }
        };
        SettingRepository.getInstance().loadQueryPolicy(params, resultListener);
    }
}
