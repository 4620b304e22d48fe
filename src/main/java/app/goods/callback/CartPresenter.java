package app.goods.callback;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mm.common.utils.CommonUtil;
import com.mm.searchcenter.bean.GoodsBean;

import g.g.a.c.e1;
import g.g.a.c.i1;
import app.network.ResultListener;
import api.ShopApi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import q.e.f_2;
import q.e.h_2;

/**
 * Talks to ShopApi and sends each result to the view; the view reference is kept for the
 * presenter's whole life and never cleared here.
 */
public class CartPresenter implements CartCallbacks.CartRequestCallback {
    public CartCallbacks.CartViewCallback view;

    public CartPresenter(CartCallbacks.CartViewCallback view) {
        this.view = view;
    }

    @Override
    public void addToCart(int num, String productSkuUid, String validLabel) {
        // Request body is a "products" list holding one item with quantity and skuId.
        Map<String, Object> paramMap = new HashMap<>();
        h_2 item = new h_2();
        f_2 jsonList = new f_2();
        // If building the item throws, the error is only printed and the request still goes out,
        // possibly without "products".
        try {
            item.d0("quantity", num);
            item.f0("skuId", productSkuUid);
            jsonList.b0(item);
            paramMap.put("products", jsonList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ShopApi.getInstance().addToCart(paramMap, new ResultListener<Object>() {

            @Override
            public void onFinish(Boolean allSuccess, int errorCode, String errorMessage, Object obj) {
                // Any non-zero error code ends here silently: no toast, no coupon request, no
                // analytics event.
                if (errorCode != 0) {
                    return;

                }
                e1.p(17, 0, 0);
                e1.H(CommonUtil.INSTANCE.getStringOfCustom("detail_txt_add_shop_car_success"));
                // The coupon call runs only after a successful add, using the label passed in as
                // the coupon rule id.
                applyCoupon(validLabel);
                FirebaseAnalytics firebaseAnalytics= FirebaseAnalytics.getInstance(i1.a());
                Bundle event=new Bundle();
                // The event name depends on the user's store code, for example a store code of
                // "US" logs "US_ADD_TO_CART"; the bundle is sent empty.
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
                // On failure or an empty body the view gets no call at all, unlike loadGoods,
                // which reports errors.
                if (errorCode != 0 || data == null) return;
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
                // A null bean with error code 0 is still passed to onError, so the view can
                // receive code 0 as an error.
                if (errorCode != 0 || goodsBean == null) {
                    view.onError(errorCode);
                } else {
                    view.onGoodsLoaded(goodsBean);
                }
            }
        });
    }
}
