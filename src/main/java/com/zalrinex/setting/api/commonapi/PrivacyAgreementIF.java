/*
 * Declares the ARouter-provided privacy policy service: getPolicyList looks up policy summaries
 * for a country code and policy type, and getPolicy fetches one policy by id, each passing its
 * answer to the given ResultListener.
 */
package com.zalrinex.setting.api.commonapi;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrinex.setting.api.commondata.PolicyBean;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;

import app.network.ResultListener;

import java.util.List;

public interface PrivacyAgreementIF extends IProvider {
    public void     getPolicyList       (String countryCode,String policyType, ResultListener<List<QueryPolicyBean>> resultListener);
    public void     getPolicy           (String policyId, ResultListener<PolicyBean> resultListener);
}
