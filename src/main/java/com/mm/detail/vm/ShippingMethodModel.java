/*
 * Drives a stepped shipping-method view through LiveData. step is set to 0, 1 or 2 by resetStep,
 * showNextStep and showFinalStep, and selectedTab holds the chosen tab. shippingTitle carries a
 * ShippingTitleBean of text keys and freight details. initShippingInfo must run before
 * loadFreight, because the freight callback reads the current bean and changes it in place.
 * loadFreight sends area, freight, product and SKU codes to GoodsClient, fills in the price text,
 * area code and a transport-time sentence, then publishes the bean again; isNgStore reports
 * whether the user's store code is NG.
 */
package com.mm.detail.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;
import com.mm.detail.bean.ShippingTab;
import com.mm.detail.bean.ShippingTitleBean;

import goods.api.GoodsClient;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ShippingMethodModel extends BaseViewModel {

    /**
     * Within this class only 0, 1 and 2 are ever set, by the three step methods.
     */
    public MutableLiveData<Integer> step = new MutableLiveData<>();
    public MutableLiveData<ShippingTab> selectedTab = new MutableLiveData<>();
    public MutableLiveData<ShippingTitleBean> shippingTitle = new MutableLiveData<>();
    public MutableLiveData<Boolean> isNgStore = new MutableLiveData<>();

    public void resetStep() {
        step.setValue(0);
    }

    /**
     * 显示下一步
     */
    public void showNextStep() {
        step.setValue(1);
    }
    /**
     * 加载运费模板数据
     * @param goodsCode 商品Code
     * @param skuCode SkuCode
     * @param shippingAddress 发货地址
     * @param areaCode 区域编码，逗号分隔，第一项为国家编码
     * @param freightCode 运费模板Code
     * @param shipTime 运输时间
     * @param shippingType 运输方式
     */
    public void loadFreight(String goodsCode, String skuCode,String shippingAddress,String areaCode,String freightCode,String shipTime,String shippingType) {
        Map<String, Object> params = new HashMap<>();
        if(!TextUtils.isEmpty(areaCode)){
            // Only the first comma-separated part becomes countryCode; for "NG,LA,IK" countryCode
            // is "NG" while areaCode still carries the whole string.
            String[] s = areaCode.split(",");
            if (s.length > 0){
                params.put("countryCode", s[0]);
            }
        }
        params.put("areaCode", areaCode);
        params.put("freightCode", freightCode);
        params.put("productCode", goodsCode);
        params.put("skuCode", skuCode);
        GoodsClient.getInstance().getFreightTemp(params, (success, code, message, goodsFreightTempBean) -> {
            // Relies on initShippingInfo having set shippingTitle; the same bean is changed in
            // place and republished at the end.
            ShippingTitleBean shippingTitleBean = shippingTitle.getValue();
            shippingTitleBean.setShippingAddressStr(shippingAddress);
            // On a non-zero code the price fields keep their earlier values, but address, time and
            // type are still updated below.
            if (code == 0) {
                if (!TextUtils.isEmpty(goodsFreightTempBean.getCurrencyFreightPrice())) {
                    // Any amount equal to zero, such as "0" or "0.00", is shown as free shipping
                    // with an empty price.
                    if (new BigDecimal(goodsFreightTempBean.getCurrencyFreightPrice()).doubleValue() == 0.00) {
                        shippingTitleBean.setShippingPriceStr(CommonUtil.INSTANCE.getStringOfCustom("goods_free_shipping"));
                        shippingTitleBean.setShippingPrice("");
                    } else {
                        String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(goodsFreightTempBean.getCurrencyCode());
                        String userCurrencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(goodsFreightTempBean.getUserCurrencyCode());

                        boolean isSymbol = CommonUtil.INSTANCE.currencySymbolFirstDisplay(goodsFreightTempBean.getCurrencyCode());
                        boolean userIsSymbol = CommonUtil.INSTANCE.currencySymbolFirstDisplay(goodsFreightTempBean.getUserCurrencyCode());

                        // The symbol goes before or after the amount by currency; with symbol "$"
                        // and amount "12.50" this gives "$12.50" if the symbol comes first,
                        // otherwise "12.50$".
                        String price = (!isSymbol ? goodsFreightTempBean.getCurrencyFreightPrice() + currencySymbol : currencySymbol + goodsFreightTempBean.getCurrencyFreightPrice());
                        String userPrice = (!userIsSymbol ? goodsFreightTempBean.getUserFreightPrice() + userCurrencySymbol : userCurrencySymbol + goodsFreightTempBean.getUserFreightPrice());
                        //展示运费
                        BigDecimal currentRate = goodsFreightTempBean.getCurrentRate();
                        // The user-currency price is appended only when a rate exists and is
                        // neither 0 nor 1, giving a form such as "$12.50(€11.40)"; otherwise only
                        // the base price shows.
                        if (currentRate != null && 0 != currentRate.doubleValue() && !(1 == currentRate.doubleValue())) {
                            price = price + "(" + userPrice + ")";
                        }
                        // The display string adds a localized label and two spaces, while
                        // shippingPrice keeps the bare price.
                        shippingTitleBean.setShippingPriceStr(CommonUtil.INSTANCE.getStringOfCustom("goods_00015")+ "  " + price);
                        shippingTitleBean.setShippingPrice(price);
                    }
                } else {
                    // An empty price string from the server is treated the same as zero freight.
                    shippingTitleBean.setShippingPriceStr(CommonUtil.INSTANCE.getStringOfCustom("goods_free_shipping"));
                    shippingTitleBean.setShippingPrice("");
                }
            }
            shippingTitleBean.setShippingAddressCodeStr(areaCode);
            // Builds the transport sentence from localized pieces; an empty address shows as "*",
            // and shipTime is inserted as given.
            String str = CommonUtil.INSTANCE.getStringOfCustom("goods_transport_via_jtmm_standard") + " " + (TextUtils.isEmpty(shippingAddress) ? "*" : shippingAddress) + " " + CommonUtil.INSTANCE.getStringOfCustom("goods_estimated_transport_time") + " " + shipTime + " " +CommonUtil.INSTANCE.getStringOfCustom("goods_day");
            shippingTitleBean.setShippingAddressTimeStr(str);
            shippingTitleBean.setShippingType(shippingType);
            shippingTitleBean.setShippingTime(shipTime);
            // Publishing the same changed instance again still notifies observers.
            shippingTitle.setValue(shippingTitleBean);
        });
    }

    // 设置选中的运输方式
    public void setSelectedTab(ShippingTab tab) {
        selectedTab.setValue(tab);
    }

    // 初始化运输信息
    public void initShippingInfo(String shippingType) {
        // Always starts from a new bean, dropping any freight details from an earlier loadFreight.
        ShippingTitleBean shippingTitleBean = new ShippingTitleBean();
        shippingTitleBean.setTitleStr("goods_mailing_method");
        shippingTitleBean.setShipToStr("goods_delivered_to");
        shippingTitleBean.setFreeShippingStr("goods_free_shipping");
        shippingTitleBean.setWeightPieceStr("goods_weight");
        shippingTitleBean.setSizePieceStr("goods_dimensions");
        shippingTitleBean.setShippingService("goods_00010");
        shippingTitleBean.setShippingServiceOne("goods_00012");
        shippingTitleBean.setApplyStr("goods_apply");
        shippingTitleBean.setShippingType(shippingType);
        // Starts at "-1" until loadFreight stores the real ship time.
        shippingTitleBean.setShippingTime("-1");
        shippingTitle.setValue(shippingTitleBean);
        // The comparison ignores case, so "ng" also counts, and a null store code gives false.
        if ("NG".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
            isNgStore.setValue(true);
        } else {
            isNgStore.setValue(false);
        }
    }

    public void showFinalStep() {
        step.setValue(2);
    }
}
