/*
 * Holds the coupon screen's three tab labels and the selected tab index as LiveData. loadTabTitles
 * reads three localized strings and packs them into one CouponInfo, reusing its title, name and
 * expireTime fields as carriers for the labels.
 */
package com.mm.usercenter.coupon.vm;

import androidx.lifecycle.MutableLiveData;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;

import app.coupon.bean.CouponInfo;

public class NewCouponModel extends BaseViewModel {
    //初始化优选券翻译语言
    public MutableLiveData<CouponInfo> couponTabsData = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedTabData = new MutableLiveData<>();

    /**
     * Only stores the index; observers of selectedTabData do the actual switching.
     */
    public void selectTab(int selectIndex) {
        selectedTabData.setValue(selectIndex);
    }

    //初始化优选券翻译语言
    public void loadTabTitles() {
        CouponInfo couponInfo = new CouponInfo();
        couponInfo.setTitle(CommonUtil.INSTANCE.getStringOfCustom("couponUser_valid_coupons"));
        couponInfo.setName(CommonUtil.INSTANCE.getStringOfCustom("couponUser_view_history"));
        couponInfo.setExpireTime(CommonUtil.INSTANCE.getStringOfCustom("couponUser_get_coupons"));
        couponTabsData.setValue(couponInfo);
    }
}
