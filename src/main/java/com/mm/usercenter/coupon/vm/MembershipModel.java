/*
 * Loads one page of exclusive coupons, 10 per page, and posts it as a ChangeCoupon tagged with the
 * caller's position and page number. It mirrors loadCoupons in CouponFragmentModel but sends no
 * state filter. It also sets loadingState to 1 in the callback without setting it to 0 first.
 */
package com.mm.usercenter.coupon.vm;

import androidx.lifecycle.MutableLiveData;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.usercenter.coupon.model.ChangeCoupon;

import app.api.MineRepository;

import java.util.HashMap;
import java.util.Map;

public class MembershipModel extends BaseViewModel {
    public MutableLiveData<Integer> loadingState = new MutableLiveData<>();
    public MutableLiveData<ChangeCoupon> couponListData = new MutableLiveData<>();

    public void loadCoupons(final int position, final int number) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", number);
        params.put("pageSize", 10);
        params.put("userId", "1");
        MineRepository.getInstance().getExclusiveCoupons(params, (isMock, errNo, errMsg, listResponse) -> {
            loadingState.setValue(1);
            ChangeCoupon changeCoupon = new ChangeCoupon();
            changeCoupon.setType(position);
            changeCoupon.setPageNo(number);
            changeCoupon.setPageSize(10);
            // Any error or missing data yields a ChangeCoupon with a null list rather than no
            // update at all.
            if (errNo == 0 && null != listResponse && null != listResponse.getData()) {
                changeCoupon.setCouponList(listResponse.getData());
            } else {
                changeCoupon.setCouponList(null);
            }
            couponListData.postValue(changeCoupon);
        });
    }
}
