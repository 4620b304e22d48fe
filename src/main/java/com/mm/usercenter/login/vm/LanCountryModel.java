/*
 * Supplies a country picker. ON_CREATE starts loadCountries, which puts the repository's list into
 * countryList, or null on any failure. buildAreaCodes turns such a list into "+code" strings held
 * in the shared areaCodes field, deduplicated when the store code is RU. openCountrySettings only
 * routes to the country settings screen.
 */
package com.mm.usercenter.login.vm;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.login.bean.AddressLibraryInfo;

import app.api.MineRepository;
import app.network.ResultListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LanCountryModel extends BaseViewModel {
    public List<String> areaCodes = new ArrayList<>();
    public MutableLiveData<List<AddressLibraryInfo>> countryList = new MutableLiveData<>();

    public MineRepository repository;

    public LanCountryModel() {
        repository = MineRepository.getInstance();
    }

    public void loadCountries() {
        repository.getCountries(new ResultListener<List<AddressLibraryInfo>>() {
            @Override
            public void onFinish(Boolean result, int code, String msg, List<AddressLibraryInfo> countries) {
                // A non-zero code and a null list both publish null, so observers must treat null
                // as the failure case.
                if (code == 0 && countries != null) {
                    countryList.setValue(countries);
                } else {
                    countryList.setValue(null);
                }
            }
        });
    }

    /**
     * areaCodes is cleared and refilled on each call, and the field itself is returned, so a list
     * kept from an earlier call changes too. Null entries and empty codes are skipped: for codes
     * 7, 7, 375 the result is +7, +7, +375, or two entries under RU.
     */
    public List buildAreaCodes(List<AddressLibraryInfo> addressLibraryInfoList){
        areaCodes.clear();
        if (addressLibraryInfoList == null||addressLibraryInfoList.isEmpty()||addressLibraryInfoList.size()<=0){
            return new ArrayList<>();
        }
        for (int i = 0; i < addressLibraryInfoList.size(); i++) {
            AddressLibraryInfo addressLibraryInfo = addressLibraryInfoList.get(i);
            if (addressLibraryInfo != null&&!TextUtils.isEmpty(addressLibraryInfo.getInteAreaCode())){
                areaCodes.add("+"+addressLibraryInfo.getInteAreaCode());
            }
        }
        if(areaCodes==null||areaCodes.isEmpty()||areaCodes.size()<=0){
            return new ArrayList<>();
        }
        if (CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")){
            return removeDuplicates(areaCodes);
        }else {
            return areaCodes;
        }

    }

    public String getCurrentCountryName() {
        return CommonUtil.INSTANCE.getUsersCountryName();
    }

    /**
     * Runs only once this object is registered as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        loadCountries();
    }

    /**
     * Goes through a HashSet, so duplicates drop but the remaining codes follow the set's order,
     * not the input's. The passed list is changed in place and returned.
     */
    public List removeDuplicates(List<String> list) {
        // 创建一个Set并将List中的所有元素添加到Set中
        HashSet<String> set = new HashSet<>(list);
        // 清空原来的List
        list.clear();
        // 将Set中的元素添加回List中
        list.addAll(set);

        return list;
    }

    public void openCountrySettings() {
        ARouter.getInstance().build("/SettingRoot/CountrySettingActivity").navigation();
    }
}
