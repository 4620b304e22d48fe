/*
 * Reads the user's stored country, currency and language names from CommonUtil and opens the three
 * setting screens through ARouter, keeping no state of its own.
 */
package com.zalrinex.setting.setting.vm;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;

/**
 * ViewModel of the country / currency / language hub: the stored choices and the rows' targets.
 */
public class LanCountryModel extends BaseViewModel {

    /**
     * Each getter reads CommonUtil on every call, so a screen that reads them again after a change
     * gets the new name.
     */
    public String getCountryName() {
        return CommonUtil.INSTANCE.getUsersCountryName();
    }

    public String getCurrencyName() {
        return CommonUtil.INSTANCE.getUsersCurrencyName();
    }

    public String getLanguageName() {
        return CommonUtil.INSTANCE.getUsersLangName();
    }

    public void openCountrySetting() {
        ARouter.getInstance().build("/SettingRoot/CountrySettingActivity").navigation();
    }

    public void openCurrencySetting() {
        ARouter.getInstance().build("/SettingRoot/CurrencySettingActivity").navigation();
    }

    public void openLanguageSetting() {
        ARouter.getInstance().build("/SettingRoot/LanguageSettingActivity").navigation();
    }
}
