/*
 * Loads the country list from SettingRepository into countries and saves a chosen country through
 * modifyCommonInfo, with loading marking both requests as busy. A save's result code lands in
 * errorCode and is also handed to CommonUtil.gotoLoginPage.
 */
package com.zalrinex.setting.setting.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalrinex.setting.api.commondata.CountryItem;
import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;

import app.network.ResultListener;
import setting.network.SettingRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ViewModel of the two country lists: the site list (CountrySettingActivity) and the profile's
 * country (CountryActivity, saveCountry). selectedIndex 0 tells the site screen that the signed-in
 * account belongs to the site being left.
 */
public class CountryModel extends BaseViewModel {
    /**
     * Starts false; each request sets it true before calling and false in its listener.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public MutableLiveData<List<CountryItem>> countries = new MutableLiveData<>();
    public MutableLiveData<Integer> errorCode = new MutableLiveData<>();
    /**
     * Holds no value until resetSelection runs.
     */
    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public SettingRepository apiService = SettingRepository.getInstance();

    public void loadCountries() {
        loading.setValue(true);
        apiService.loadCountries(new ResultListener<List<CountryItem>>() {
            @Override
            public void onFinish(Boolean success, int code, String message, List<CountryItem> data) {
                // The list is published before loading drops to false, so an observer of loading
                // finds the data already in place. The data is stored as the listener hands it
                // over, whatever success says.
                countries.setValue(data);
                loading.setValue(false);
            }
        });
    }

    public void saveCountry(String countryName, String countryCode) {
        loading.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("countryCode", countryCode);
        params.put("countryName", countryName);
        apiService.modifyCommonInfo(params, new ResultListener<Object>() {
            @Override
            public void onFinish(Boolean success, int code, String message, Object data) {
                // loading is cleared before errorCode is set, so an observer reacting to the code
                // sees the spinner already off.
                loading.setValue(false);
                errorCode.setValue(code);
                CommonUtil.INSTANCE.gotoLoginPage(code);
            }
        });
    }

    public void resetSelection() {
        selectedIndex.setValue(0);
    }

    /**
     * The list is loaded each time the screen shows.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        // Runs only while the model is registered as an observer of a lifecycle; otherwise
        // loadCountries must be called directly.
        loadCountries();
    }
}
