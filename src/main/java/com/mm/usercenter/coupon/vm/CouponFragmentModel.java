/*
 * Loads one page of the user's coupons filtered by state, fetches a share-text config entry, and
 * records a coupon share, publishing each result through LiveData for a view to observe.
 * loadCoupons and shareCoupon set loadingState to 0 before their request and to 1 when the
 * callback arrives, so a view can show and hide progress from that pair. Each coupon page is
 * wrapped in a ChangeCoupon carrying the caller's tab position and page number, which lets one
 * observer route pages to the right list.
 */
package com.mm.usercenter.coupon.vm;

import androidx.lifecycle.MutableLiveData;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.usercenter.coupon.model.ChangeCoupon;
import com.mm.usercenter.coupon.model.CouponShare;

import app.network.ResultListener;
import app.api.DrawAwardsApi;
import app.api.MineRepository;

import java.util.HashMap;
import java.util.Map;

public class CouponFragmentModel extends BaseViewModel {
    public MutableLiveData<ChangeCoupon> changeCouponData = new MutableLiveData<>();
    public MutableLiveData<Integer> loadingState = new MutableLiveData<>();
    public MutableLiveData<CouponShare> shareData = new MutableLiveData<>();
    public MutableLiveData<String> shareText = new MutableLiveData<>();

    /**
     * position is never sent; it is only copied into the result. couponNo becomes condition.state,
     * and number is the page requested with a fixed page size of 10.
     */
    public void loadCoupons(final int position, int couponNo, final int number) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", number);
        params.put("pageSize", 10);
        Map<String, Object> conditionParams = new HashMap<>();
        conditionParams.put("state", couponNo);
        params.put("condition", conditionParams);
        // setValue updates LiveData synchronously and must be called on the main thread.
        loadingState.setValue(0);
        MineRepository.getInstance().getMyCoupons(params, (isMock, errNo, errMsg, listResponse) -> {
            loadingState.setValue(1);
            ChangeCoupon changeCoupon = new ChangeCoupon();
            changeCoupon.setType(position);
            changeCoupon.setPageNo(number);
            changeCoupon.setPageSize(10);
            // A failed or empty response still posts a ChangeCoupon, with a null list, so the
            // observer always gets an answer for the page it asked for.
            if (errNo == 0 && null != listResponse && null != listResponse.getData()) {
                changeCoupon.setCouponList(listResponse.getData());
            } else {
                changeCoupon.setCouponList(null);
            }
            // postValue hands the value to the main thread, so this line works whatever thread the
            // callback runs on.
            changeCouponData.postValue(changeCoupon);
        });
    }

    public void loadShareText() {
        Map<String, Object> paramsData = new HashMap<>();
        paramsData.put("type", "3");
        DrawAwardsApi.getInstance().queryConfig(paramsData, (isMock, errNo, errMsg, wrapperObj) -> {
            // On an error or a null wrapper, shareText keeps its previous value and no update is
            // sent.
            if (errNo == 0 && wrapperObj != null) {
                shareText.setValue(wrapperObj.getContent());
            }
        });
    }

    public void shareCoupon(String couponId, String couponRuleName, String shareImg) {
        Map<String, Object> params = new HashMap<>();
        params.put("couponId", couponId);
        loadingState.setValue(0);
        MineRepository.getInstance().shareCoupon(params, new ResultListener<Object>() {
            @Override
            public void onFinish(Boolean isMock, int errNo, String errMsg, Object obj) {
                loadingState.setValue(1);
                // The share data is built from the caller's own arguments, not from the response;
                // on failure only loadingState changes.
                if (errNo == 0) {
                    CouponShare couponShare = new CouponShare();
                    couponShare.setCouponId(couponId);
                    couponShare.setCouponRuleName(couponRuleName);
                    couponShare.setShareImg(shareImg);
                    shareData.setValue(couponShare);
                }
            }
        });
    }
}
