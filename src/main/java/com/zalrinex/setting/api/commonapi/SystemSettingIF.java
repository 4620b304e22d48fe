/*
 * Declares the ARouter-provided system settings service. The get methods hand their results to a
 * ResultListener instead of returning them, and three of them take a refresh flag that goes to the
 * implementation. The save methods take a single code or value and return nothing, so callers get
 * no result or error back from them.
 */
package com.zalrinex.setting.api.commonapi;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.fastjson.JSONObject;
import com.zalrinex.setting.api.commondata.CountryItem;
import com.zalrinex.setting.api.commondata.VirtualFlag;

import app.network.ResultListener;

import java.util.List;

public interface SystemSettingIF extends IProvider {
    public void                 getSettings         (boolean refresh, ResultListener<JSONObject> resultListener);
    public void                 getSettingsJson     (boolean refresh, ResultListener<JSONObject> resultListener);
    public void                 getCountryList      (boolean refresh, ResultListener<List<CountryItem>> resultListener);
    public void                 saveCountryCode     (String countryCode);
    public void                 saveLanguage        (String language);
    public void                 getVirtualFlag      (ResultListener<VirtualFlag> resultListener);
    public void                 saveCurrency        (String currencyCode);
}
