/*
 * Fetches an ad for a plan id, caches it in MMKV, and later opens the cached ad's link. The class
 * is registered under the route path ADVERTISING_IMPL. loadAdvertising first clears the cached
 * JSON, the picture address and the isAdLoaded flag. Only a code 0 reply with data refills the
 * cache and reaches the caller. openCachedAd reads that JSON back and jumps with the context
 * stored by init, so init must run before it.
 */
package app.home.advertising;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrinex.home.api.commonapi.AdvertisingIF;
import com.zalrinex.home.api.commonapi_impl.AdvertisingUtils;
import com.zalrinex.home.api.commondata.ALinkBean;
import com.zalrinex.home.api.commondata.AdvertisingData;
import com.mm.common.utils.CommonUtil;
import com.tencent.mmkv.MMKV;

import data.api.client.HomeApi;

import app.home.route.RouteConstants;
import app.network.ResultListener;

@Route(path = RouteConstants.ADVERTISING_IMPL)
public class AdvertisingImpl implements AdvertisingIF {

    /**
     * Set by init and passed to the jump in openCachedAd.
     */
    public Context context;

    @Override
    public void loadAdvertising(ResultListener<AdvertisingData> resultListener, String planAdId) {

        //置空
        MMKV.mmkvWithID("advertisingData").encode("string", "");
        // The cleared entries stay empty if the request fails, so openCachedAd finds nothing to
        // open.
        MMKV.mmkvWithID("advertising").encode("picurl", "");
        MMKV.mmkvWithID("advertising").encode("isAdLoaded", false);


        // Wraps the caller's listener. On any other code or on null data, the caller is not told
        // and the cache stays cleared.
        ResultListener<AdvertisingData> resultListener2 = new ResultListener<AdvertisingData>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, AdvertisingData advertisingData) {

                if (code == 0 && advertisingData != null) {
                    if (resultListener != null) {
                        // The caller always gets success true, code 0 and an empty message here.
                        resultListener.onFinish(true, 0, "", advertisingData);
                    }
                    //将图片缓存
                    MMKV.mmkvWithID("advertising").encode("picurl", advertisingData.getImage());

                    //将数据转化为字符串存入缓存
                    Gson gson = new Gson();
                    String resutlt = gson.toJson(advertisingData);

                    // The welcome preload runs only after non-empty JSON has been stored.
                    if (!TextUtils.isEmpty(resutlt)) {
                        MMKV.mmkvWithID("advertisingData").encode("string", resutlt);
                        CommonUtil.INSTANCE.preLoadWelcome();
                    }
                }
            }
        };
        HomeApi.getInstance().requestAdvertising(resultListener2, planAdId);

    }

    @Override
    public void openCachedAd() {
        // With the empty default, nothing is parsed and nothing opens.
        String resultInfo = MMKV.mmkvWithID("advertisingData").decodeString("string", "");
        if (!TextUtils.isEmpty(resultInfo)) {
            AdvertisingData advertisingData = new Gson().fromJson(resultInfo, new TypeToken<AdvertisingData>() {
            }.getType());
            if (advertisingData != null) {
                ALinkBean aLink = advertisingData.getALink();
                if (aLink != null) {
                    // Runs only when the stored JSON parses to data that has a link.
                    AdvertisingUtils.INSTANCE.jump(context, aLink);
                }
            }
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
