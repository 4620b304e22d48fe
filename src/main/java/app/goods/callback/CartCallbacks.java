/*
 * Declares the two sides of the cart flow: requests to add goods, apply a coupon or load goods,
 * and the view's callbacks for goods, errors and coupon totals.
 */
package app.goods.callback;

import com.mm.searchcenter.bean.GoodsBean;

import java.util.Map;

public interface CartCallbacks {
    interface CartViewCallback {
        void onGoodsLoaded(GoodsBean goodsBean);

        void onError(int code);

        void onCouponTotal(String totalAmount, String currencyCode);

    }

    interface CartRequestCallback {

        void addToCart(int num, String productSkuUid, String validLabel);

        void applyCoupon(String couponRuleUid);

        void loadGoods(Map<String, Object> map);
    }
}
