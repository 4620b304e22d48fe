/*
 * Fetches the currency list from SettingRepository.loadCurrencies into currencies, toggling
 * loading around the request, and fetches again on each ON_RESUME of the lifecycle it observes.
 */
package com.zalrinex.setting.setting.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalrinex.setting.api.commondata.CurrencyItem;
import com.mm.common.mvvm.BaseViewModel;

import app.network.ResultListener;
import setting.network.SettingRepository;

import java.util.List;

/**
 * ViewModel of the currency list: the currencies of the user's country.
 */
public class CurrencyModel extends BaseViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public MutableLiveData<List<CurrencyItem>> currencies = new MutableLiveData<>();
    public SettingRepository apiService = SettingRepository.getInstance();

    public void loadCurrencies() {
        loading.setValue(true);
        apiService.loadCurrencies(new ResultListener<List<CurrencyItem>>() {
            @Override
            public void onFinish(Boolean success, int code, String message, List<CurrencyItem> data) {
                // currencies is set before loading goes false, and it is set even when success is
                // false, so observers get the listener's data as it arrives.
                currencies.setValue(data);
                loading.setValue(false);
            }
        });
    }

    /**
     * Takes effect only if this model is added as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        loadCurrencies();
    }
}
