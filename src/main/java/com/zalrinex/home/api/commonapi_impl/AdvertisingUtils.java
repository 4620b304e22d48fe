/*
 * Turns an ad link bean into an ARouter navigation. The link's type string picks the route, and
 * the nested detail object supplies the id, SKU codes or URL placed in the Bundle. One enum
 * constant is the shared instance, and it keeps no state. The method returns without navigating
 * when the link has no type or no detail data, when CommonUtil.isDoubleClick() returns true, or
 * when the type is not one of the six handled.
 */
package com.zalrinex.home.api.commonapi_impl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrinex.home.api.commondata.ALinkBean;
import com.mm.common.utils.CommonUtil;

public enum AdvertisingUtils {
    INSTANCE;

    /**
     * The context argument is not read; every route is started through ARouter.getInstance().
     */
    public void jump(Context context, ALinkBean at) {
        if (at == null) {
            return;
        }
        String jumpType = at.getType();
        Log.d("initFourPictureView", "jumpType:" + jumpType);
        if (TextUtils.isEmpty(jumpType)) {
            return;
        }
        // Checked for every type, so even a COUPON_CENTER link, whose route takes no extras, needs
        // non-null data to navigate.
        if (at.getData() == null) {
            return;
        }
        if (CommonUtil.isDoubleClick()) {
            return;
        }
        // Matching is exact and case-sensitive, so "func" or any type outside these six falls
        // through and nothing happens.
        if (jumpType.equals("FUNC")) {
            Bundle bundle = new Bundle();
            bundle.putString("tabid", at.getData().getId());
            ARouter.getInstance().build("/HomeRoot/CommonFunctionActiviy").with(bundle).navigation();
        } else if (jumpType.equals("CATEGORY")) {
            Log.d("homehome", "CommonThreeLevelActivity category getId():" + at.getData().getId());
            Bundle bundle = new Bundle();
            bundle.putString("cid", at.getData().getId());
            // CATEGORY and DAILY_OPERATION open the same route with the id under cid and differ
            // only in this extra: 2 here, 1 below.
            bundle.putInt("type", 2);
            ARouter.getInstance().build("/HomeRoot/CommonThreeLevelActivity").with(bundle).navigation();
        } else if (jumpType.equals("DAILY_OPERATION")) {
            Log.d("homehome", "CommonThreeLevelActivity topic getId():" + at.getData().getId());
            Bundle bundle = new Bundle();
            bundle.putString("cid", at.getData().getId());
            bundle.putInt("type", 1);
            ARouter.getInstance().build("/HomeRoot/CommonThreeLevelActivity").with(bundle).navigation();
        } else if (jumpType.equals("GOODS")) {
            Bundle bundle = new Bundle();
            bundle.putString("productskuCode", at.getData().getSkuCode());
            bundle.putString("productCode", at.getData().getProductCode());
            ARouter.getInstance().build("/DetailPath/GoodsDetailActivity").with(bundle).navigation();
        } else if (jumpType.equals("H5")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", at.getData().getUrl());
            // The title comes from the outer link bean, not from its detail data.
            bundle.putString("title", at.getOutTitle());
            ARouter.getInstance().build("/HomeRoot/HomeWebViewActivity").with(bundle).navigation();
        } else if (jumpType.equals("COUPON_CENTER")) {
            ARouter.getInstance().build("/UserCenter/GetCouponActivity").navigation();
        }
    }
}
