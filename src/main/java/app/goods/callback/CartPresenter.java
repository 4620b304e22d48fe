/*
 * Turns cart requests into ShopApi calls and passes the results back to the held view callback.
 * addToCart sends a single product entry. When the error code is 0 it shows a centered toast, then
 * calls applyCoupon with the label and logs an analytics event named after the store code.
 * applyCoupon forwards the returned total and currency to the view only when the call succeeds and
 * returns data. loadGoods reports either the goods bean or the error code.
 */
package app.goods.callback;

import android.os.Bundle;
import android.view.Gravity;

import com.alibaba.fastjson.JSONObject;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mm.common.utils.CommonUtil;
import com.mm.searchcenter.bean.GoodsBean;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import app.network.ResultListener;
import api.ShopApi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import org.json.JSONArray;

public class CartPresenter implements CartCallbacks.CartRequestCallback {
    /**
     * Set only in the constructor; the applyCoupon and loadGoods results are delivered through it,
     * so it must be non-null by the time those responses arrive.
     */
    public CartCallbacks.CartViewCallback view;

    public CartPresenter(CartCallbacks.CartViewCallback view) {
        this.view = view;
    }

    @Override
    public void addToCart(int num, String productSkuUid, String validLabel) {
        Map<String, Object> paramMap = new HashMap<>();
        // The body is a products array holding one object; for example, num 2 and sku "A1" give
        // products [{quantity:2, skuId:"A1"}]. The org.json type is fully qualified because
        // fastjson's JSONObject is imported.
        org.json.JSONObject item = new org.json.JSONObject();
        JSONArray jsonList = new JSONArray();
        try {
            item.put("quantity", num);
            item.put("skuId", productSkuUid);
            jsonList.put(item);
            paramMap.put("products", jsonList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ShopApi.getInstance().addToCart(paramMap, new ResultListener<Object>() {

            @Override
            public void onFinish(Boolean allSuccess, int errorCode, String errorMessage, Object obj) {
                // A non-zero code ends here: no toast, no coupon request, no event, and the view
                // is not told.
                if (errorCode != 0) {
                    return;

                }
                // Gravity is set on the shared default toast maker before showing, so the toast
                // appears centered.
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("detail_txt_add_shop_car_success"));
                // validLabel is passed on as the coupon rule uid, so a successful add chains into
                // a coupon request whose total reaches the view through onCouponTotal.
                applyCoupon(validLabel);
                FirebaseAnalytics firebaseAnalytics= FirebaseAnalytics.getInstance(Utils.getApp());
                Bundle event=new Bundle();
                // The event name is the store code followed by _ADD_TO_CART; the bundle carries no
                // parameters.
                firebaseAnalytics.logEvent(CommonUtil.INSTANCE.getUsersStoreCode()+"_ADD_TO_CART",event);
            }
        });
    }

    @Override
    public void applyCoupon(String couponRuleUid) {
        Map<String, Object> param = new HashMap<>();
        param.put("couponRuleUid", couponRuleUid);
        ShopApi.getInstance().applyCoupon(param, new ResultListener<JSONObject>() {
            @Override
            public void onFinish(Boolean allSuccess, int errorCode, String errorMessage, JSONObject data) {
                // Failures and a null response are dropped without calling the view.
                if (errorCode != 0 || data == null) return;
                // Both fields are read as strings and passed on unparsed.
                String totalAmount = data.getString("totalAmount");
                String currencyRealCode = data.getString("currencyRealCode");
                view.onCouponTotal(totalAmount, currencyRealCode);

            }
        });

    }

    @Override
    public void loadGoods(Map<String, Object> map) {
        ShopApi.getInstance().loadGoods(map, new ResultListener<GoodsBean>() {
            @Override
            public void onFinish(Boolean allSuccess, int errorCode, String errorMessage, GoodsBean goodsBean) {
                // A null bean with code 0 also goes to onError, so onError can receive 0.
                if (errorCode != 0 || goodsBean == null) {
                    view.onError(errorCode);
                } else {
                    view.onGoodsLoaded(goodsBean);
                }
            }
        });
    }
}
