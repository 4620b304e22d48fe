/*
 * Holds the country list and shipping-title state for a country picker as LiveData. loadCountries
 * sets loadingState to 0 and asks GoodsClient for sale countries, filtered by country code and
 * parent code. When the reply arrives it sets loadingState to 1 and publishes the list, or null on
 * a non-zero code or missing data. findCountryByCode searches a list it is given, postCountryList
 * publishes from any thread, and setDefaultShippingTitle writes title keys into the current or a
 * new ShippingTitleBean.
 */
package com.mm.detail.vm;

import androidx.lifecycle.MutableLiveData;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.detail.bean.GoodsOtherBean;
import com.mm.detail.bean.ShippingTitleBean;

import goods.api.GoodsClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountriesChooseModel extends BaseViewModel {
    public MutableLiveData<List<GoodsOtherBean.SaleCountryResponseListBean>> countryList = new MutableLiveData<>();
    public MutableLiveData<ShippingTitleBean> shippingTitle = new MutableLiveData<>();

    // 加载状态：0 加载中，1 加载完成
    public MutableLiveData<Integer> loadingState = new MutableLiveData<>();

    /**
     * 加载国家数据
     */
    public void loadCountries(String countryCode,String regionCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("countryCode", countryCode);
        params.put("parentCode", regionCode);
        // Set before the request so observers can show progress; the callback moves it to 1 on
        // success and on failure alike.
        loadingState.setValue(0);

        GoodsClient.getInstance().getSaleCountries(params, (success, code, message, data) -> {
            loadingState.setValue(1);
            if (code == 0 && data != null) {
                countryList.setValue(data);
            } else {
                // Publishing null tells observers the load failed, instead of leaving the previous
                // list in place.
                countryList.setValue(null);
            }
        });
    }

    /**
     * 按区域编码查找国家，未找到时返回null
     */
    public GoodsOtherBean.SaleCountryResponseListBean findCountryByCode(List<GoodsOtherBean.SaleCountryResponseListBean> dataList, String regionCode) {
        if(dataList != null){
            for (GoodsOtherBean.SaleCountryResponseListBean item : dataList) {
                // Each item's region code must be non-null; the first match wins, so later
                // duplicates are never returned, and a null argument simply matches nothing.
                if(item.getRegionCode().equals(regionCode)){
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 异步更新国家列表
     */
    public void postCountryList(List<GoodsOtherBean.SaleCountryResponseListBean> dataList){
        if(dataList != null){
            // postValue lets this be called off the main thread; a null list is ignored and the
            // current value is kept.
            countryList.postValue(dataList);
        }
    }
    /**
     * 设置默认的ShippingTitle内容
     */
    public void setDefaultShippingTitle() {
        // Reuses the existing bean so fields set elsewhere survive; only the title and country
        // keys are overwritten.
        ShippingTitleBean shippingTitleBean = shippingTitle.getValue() != null ? shippingTitle.getValue() : new ShippingTitleBean();
        shippingTitleBean.setTitleStr("goods_delivered_to");
        shippingTitleBean.setCountryStr("userCenter_country");
        shippingTitle.setValue(shippingTitleBean);
    }

}
