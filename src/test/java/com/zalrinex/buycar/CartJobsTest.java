/*
 * Works the shopping-cart screens against the local server. The cart is loaded into CarFragment,
 * its goods rows are found by SKU in the fragment's item list, and their buttons are clicked after
 * a forced layout. Every click that changes the cart goes to the server, so each test waits with
 * AppRunner.settle before it reads quantities, checks and totals from the item data and the cart
 * model. All tests share the server's cart, so each leaves it as it found it: SKU002 and SKU004
 * are re-checked before every test, and removed goods are added back at the end.
 */
package com.zalrinex.buycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mm.veldeno.AppRunner;
import com.mm.veldeno.main.view.MainActivity;
import com.zalrinex.buycar.buycar.data.CarProductItem;
import com.zalrinex.buycar.buycar.view.CarActivity;
import com.zalrinex.buycar.buycar.view.CarFragment;
import com.zalrinex.buycar.confirm.view.ConfirmOrderActivity;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.buycar.adapter.CartMultiItem;

/** The cart: the main screen's tab 3 and the standalone cart, with its edits and the way to checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    /**
     * Started once for the class; every test talks to the same server.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void baseUrl() {
        Shop.usSite();
        // Re-checks SKU002 and SKU004 on the server, since a test that unchecks them would
        // otherwise change the next test's totals.
        Shop.post("orderweb/shopCart/checkBuyItem", "{\"skuIds\":[\"SKU002\",\"SKU004\"],\"checked\":true}");
    }

    private static CarFragment cart() {
        // Opens the standalone cart, waits for it to load and returns the fragment held in its
        // frame.
        CarActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CarActivity.class));
        AppRunner.settle(1500);
        return (CarFragment) page.getSupportFragmentManager().findFragmentById(R.id.common_frame);
    }

    /** The row of the cart list that shows the goods, laid out so that its views can be clicked. */
    private static View row(CarFragment cart, String sku) {
        RecyclerView list = cart.recyclerView;
        // Measuring and laying out the list by hand at 480 by 6000 makes it bind holders for the
        // rows within that height, so findViewHolderForAdapterPosition can return one; a row lying
        // beyond 6000 px would still come back null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 6000);
        for (int i = 0; i < cart.items.size(); i++) {
            CartMultiItem item = cart.items.get(i);
            // Only type-1 items are cast to CarProductItem, and the index in items is the adapter
            // position.
            if (item.getItemType() == 1 && sku.equals(((CarProductItem) item.getData()).getSkuId())) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }

    /**
     * Reads only the item data, so no layout is needed; it returns null once the SKU is gone,
     * which the delete check relies on.
     */
    private static CarProductItem goods(CarFragment cart, String sku) {
        for (CartMultiItem item : cart.items) {
            if (item.getItemType() == 1 && sku.equals(((CarProductItem) item.getData()).getSkuId())) {
                return (CarProductItem) item.getData();
            }
        }
        return null;
    }

    @Test
    public void tabThreeOfTheMainScreenShowsTheCartWithItsCountTotalAndUnavailableGoods() {
        // clickIndex 3 opens the main screen on the tab whose fragment is tagged "3".
        MainActivity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("clickIndex", 3));
        AppRunner.settle(2000);
        CarFragment cart = (CarFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        assertNotNull(cart);
        long count = cart.carModel.validTotalQuantity.getValue();
        // SKU002 alone counts 2, so at least one more unit from other goods makes 3.
        assertTrue(count >= 3);
        assertEquals("Shopping cart(" + count + ")", cart.titleText.getText().toString());
        assertEquals("Smartphone X2 Pro", ((TextView) row(cart, "SKU002").findViewById(R.id.cargoods_title)).getText().toString());
        assertEquals(2, goods(cart, "SKU002").getQuantity());
        // The checkout text starts with the payment amount and ends with the growth points, both
        // read from the same model.
        assertTrue(cart.checkoutBtn.getText().toString().startsWith("Checkout " + cart.carModel.paymentAmount.get() + " $"));
        assertTrue(cart.checkoutBtn.getText().toString().endsWith("growth points:" + cart.carModel.growthValue.get()));
        assertEquals("the unavailable goods follow their header", 2, goods(cart, "SKU010").getStatus());
        assertEquals("Removed from the store",
                ((TextView) row(cart, "SKU010").findViewById(R.id.no_effective_message)).getText().toString());
    }

    @Test
    public void plusMinusCheckAndDeleteChangeTheCartOnTheServer() {
        CarFragment cart = cart();
        // Plus and then minus take SKU004 from 1 to 2 and back to 1, each checked after the
        // server's reply.
        row(cart, "SKU004").findViewById(R.id.add_btn).performClick();
        AppRunner.settle(1000);
        assertEquals(2, goods(cart, "SKU004").getQuantity());
        row(cart, "SKU004").findViewById(R.id.minus_btn).performClick();
        AppRunner.settle(1000);
        assertEquals(1, goods(cart, "SKU004").getQuantity());
        // Kept to check that checking the goods again restores exactly this total.
        String total = cart.carModel.paymentAmount.get();

        row(cart, "SKU004").findViewById(R.id.cargoods_checkbox).performClick();
        AppRunner.settle(1000);
        assertTrue(!goods(cart, "SKU004").isChecked() && !cart.carModel.paymentAmount.get().equals(total));
        row(cart, "SKU004").findViewById(R.id.cargoods_checkbox).performClick();
        AppRunner.settle(1000);
        assertEquals(total, cart.carModel.paymentAmount.get());

        // Deletes SKU010 from the unavailable goods; the add at the end restores it for the other
        // tests.
        row(cart, "SKU010").findViewById(R.id.delete_btn).performClick();
        AppRunner.settle(1000);
        assertEquals(null, goods(cart, "SKU010"));
        Shop.post("orderweb/shopCart/addBuyItem", "{\"products\":[{\"skuId\":\"SKU010\",\"quantity\":1}]}");
    }

    @Test
    public void theQuantityDialogKeepsWithinTheLimit() {
        CarFragment cart = cart();
        row(cart, "SKU002").findViewById(R.id.cargoods_num_tv).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView edit = dialog.findViewById(R.id.dialog_change_count_edit);
        // Typing 9, past the limit, is cut to 5 right in the field.
        edit.setText("9");
        assertEquals("cut back to the most one may buy", "5", edit.getText().toString());
        edit.setText("3");
        dialog.findViewById(R.id.dialog_change_count_confirm_tv).performClick();
        AppRunner.settle(1000);
        assertEquals(3, goods(cart, "SKU002").getQuantity());
        // Back from 3 to 2, the quantity the main-screen test expects for SKU002.
        row(cart, "SKU002").findViewById(R.id.minus_btn).performClick();
        AppRunner.settle(1000);
        assertEquals(2, goods(cart, "SKU002").getQuantity());
    }

    @Test
    public void anEmptyCartShowsMoreToLoveFromTheRecommendedGoods() {
        // Reads every goods entry of the first shop in the server's cart, so all of them can be
        // removed and later added back.
        JSONArray goods = JSON.parseObject(Shop.post("orderweb/shopCart/getBuyItems", "{}")).getJSONObject("data")
                .getJSONArray("buyItemShops").getJSONObject(0).getJSONArray("buyItems");
        JSONArray skus = new JSONArray();
        for (int i = 0; i < goods.size(); i++) {
            skus.add(goods.getJSONObject(i).getString("skuId"));
        }
        Shop.post("orderweb/shopCart/deleteBuyItem", new JSONObject().fluentPut("skuIds", skus).toJSONString());
        // The finally block puts the same goods back even if an assertion fails, since the
        // server's cart is shared.
        try {
            CarFragment cart = cart();
            // With nothing in the cart the items are of types 0, 2 and 3 in that order, and the
            // checkout bar is hidden.
            assertEquals(0, cart.items.get(0).getItemType());
            assertEquals(2, cart.items.get(1).getItemType());
            assertEquals(3, cart.items.get(2).getItemType());
            assertEquals(View.GONE, cart.bottomBar.getVisibility());
            assertTrue(AppRunner.texts(cart.getActivity()).contains("More to love"));
        } finally {
            Shop.post("orderweb/shopCart/addBuyItem", new JSONObject().fluentPut("products", goods).toJSONString());
        }
    }

    @Test
    public void checkoutOpensTheOrderConfirmationOnlyWithGoodsChecked() {
        CarFragment cart = cart();
        // With goods checked, checkout starts the order confirmation with buyNow 0.
        cart.checkoutBtn.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("buyNow", -1));

        assertTrue(cart.selectAllBox.isChecked());
        // Clicking select-all while everything is checked unchecks all goods, so checkout only
        // shows a toast.
        cart.selectAllBox.performClick();
        AppRunner.settle(1000);
        cart.checkoutBtn.performClick();
        assertEquals("Please select goods first", Shop.toast());
        // The second click checks everything again, restoring SKU002 for later tests.
        cart.selectAllBox.performClick();
        AppRunner.settle(1000);
        assertTrue(goods(cart, "SKU002").isChecked());
    }
}
