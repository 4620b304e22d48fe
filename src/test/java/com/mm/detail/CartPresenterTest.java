/*
 * Drives CartPresenter against the server started by AppRunner, using a view callback that appends
 * one marker per callback to a list. Checking that list shows both which answers arrived and in
 * what order. Adding to the cart must toast and produce only the currency marker, and a later
 * search must add a goods marker.
 */
package com.mm.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mm.searchcenter.bean.GoodsBean;
import com.mm.veldeno.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.goods.callback.CartCallbacks;
import app.goods.callback.CartPresenter;

/** The cart presenter that the coupon goods list (search) runs on. */
@RunWith(RobolectricTestRunner.class)
public class CartPresenterTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void signedIn() {
        Detail.reset("token");
    }

    @Test
    public void addingToTheCartAnswersWithTheCouponSubtotalAndGoodsLoadIntoTheView() {
        // Because every callback writes here, the exact-equality check further down also proves
        // that no onError arrived.
        List<String> view = new ArrayList<>();
        CartPresenter presenter = new CartPresenter(new CartCallbacks.CartViewCallback() {
            @Override
            public void onGoodsLoaded(GoodsBean goodsBean) {
                view.add("goods");
            }

            @Override
            public void onError(int code) {
                view.add("error " + code);
            }

            @Override
            public void onCouponTotal(String totalAmount, String currencyCode) {
                view.add(currencyCode);
            }
        });
        // The equality check after this call expects exactly one entry, so an onError or an early
        // onGoodsLoaded would fail it.
        presenter.addToCart(1, "SKU001", "CR100");
        AppRunner.settle(1500);
        assertEquals("Added to cart", Detail.toast());
        assertEquals(List.of("USD"), view);
        // The search map uses the keys q, pageNum and pageSize. contains is used rather than
        // equality because the USD entry from the cart step is still in the list, and the list
        // text serves as the failure message.
        Map<String, Object> search = new HashMap<>();
        search.put("q", "*");
        search.put("pageNum", 1);
        search.put("pageSize", 10);
        presenter.loadGoods(search);
        AppRunner.settle(1500);
        assertTrue(view.toString(), view.contains("goods"));
    }
}
