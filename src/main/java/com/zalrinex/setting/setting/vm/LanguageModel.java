/*
 * Fetches languages through SettingRepository.loadLanguages and publishes them in languages;
 * IMLanguageModel has the same shape but calls loadLanguageList.
 */
package com.zalrinex.setting.setting.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalrinex.setting.api.commondata.LanguageItem;
import com.mm.common.mvvm.BaseViewModel;

import app.network.ResultListener;
import setting.network.SettingRepository;

import java.util.List;

/**
 * ViewModel of the language list: the languages of the user's country.
 */
public class LanguageModel extends BaseViewModel {
    public MutableLiveData<List<LanguageItem>> languages = new MutableLiveData<>();
    public SettingRepository apiService = SettingRepository.getInstance();

    /**
     * The fetch method is the ON_RESUME handler, so it runs on each resume of a lifecycle this
     * model observes, and it can also be called directly.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void loadLanguages() {
        apiService.loadLanguages(new ResultListener<List<LanguageItem>>() {
            @Override
            public void onFinish(Boolean success, int code, String message, List<LanguageItem> data) {
                // Published regardless of success.
                languages.setValue(data);
            }
        });
    }
}
