/*
 * Opens the attribute sheet of the detail page for SKU009 and drives it through its listeners
 * rather than touch events. pick calls the value listener, tap calls the child-click listener of
 * the attribute or bottom adapter, and quantity reads the last attribute entry. After each change
 * the test checks the sheet itself, the page's selected row and its price row, which all follow
 * the choice. The add-to-cart test also fetches the cart from the server over HTTP to see that the
 * item was stored.
 */
package com.mm.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.mm.detail.bean.GoodsAttributeBean;
import com.mm.detail.bean.GoodsBaseInfo;
import com.mm.detail.bean.GoodsNumberBean;
import com.mm.detail.bean.GoodsPriceTab;
import com.mm.detail.view.activity.GoodsDetailActivity;
import com.mm.veldeno.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import detail.goodsservice.AttributeSelectDialog;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The SKU sheet of the goods detail page: values, quantity, add to cart and buy now. */
@RunWith(RobolectricTestRunner.class)
public class SkuSheetTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void signedIn() {
        Detail.reset("token");
    }

    /** The flags ("0" free, "1" chosen, "2" impossible) of the values of one attribute, by name. */
    private static String flags(AttributeSelectDialog sheet, int row) {
        List<String> flags = new ArrayList<>();
        // The attribute is cast to a list, so this must only be called for a value row. The last
        // entry holds a GoodsNumberBean instead.
        for (Object value : (List<?>) sheet.attributeList.get(row).getGoodsAttribute()) {
            GoodsBaseInfo.AttributeListBean.AttrValueListBean v = (GoodsBaseInfo.AttributeListBean.AttrValueListBean) value;
            flags.add(v.getValueName() + "=" + v.getTableType());
        }
        return String.join(",", flags);
    }

    private static void pick(AttributeSelectDialog sheet, int row, int value) {
        // Calls the value listener with the index and its value bean, as a tap on that value
        // would, then settles before the caller reads flags or rows.
        sheet.attributeAdapter.listener.onAttrValueSelected(value,
                ((List<GoodsBaseInfo.AttributeListBean.AttrValueListBean>) sheet.attributeList.get(row).getGoodsAttribute()).get(value));
        AppRunner.settle(500);
    }

    private static void tap(AttributeSelectDialog sheet, int id, int position) {
        View view = new View(sheet.dialog.getContext());
        view.setId(id);
        // A negative position stands for a bottom-bar button, which is always sent at position 0.
        // Any other position goes to the attribute adapter.
        if (position < 0) {
            sheet.bottomAdapter.getOnItemChildClickListener().onItemChildClick(sheet.bottomAdapter, view, 0);
        } else {
            sheet.attributeAdapter.getOnItemChildClickListener().onItemChildClick(sheet.attributeAdapter, view, position);
        }
        AppRunner.settle(1000);
    }

    private static long quantity(AttributeSelectDialog sheet) {
        // The quantity entry is the last one in attributeList, and its attribute is a
        // GoodsNumberBean.
        GoodsAttributeBean last = sheet.attributeList.get(sheet.attributeList.size() - 1);
        return ((GoodsNumberBean) last.getGoodsAttribute()).getCurrtNumber();
    }

    @Test
    public void choosingValuesGreysImpossibleCombinationsAndSwitchesThePageToTheSku() {
        GoodsDetailActivity page = Detail.open("P009", "SKU009");
        Detail.tap(page, 14);
        AttributeSelectDialog sheet = page.attributeDialog;
        assertTrue(sheet.dialog.isShowing());
        // The default SKU009 starts as Red and M. Picking Blue flips the colour flags and marks L
        // with 2. The sheet's skuId, the page row and the price row's SKU all change to SKU009-BM.
        assertEquals("Red=1,Blue=0", flags(sheet, 1));
        assertEquals("M=1,L=0", flags(sheet, 3));
        pick(sheet, 1, 1);
        assertEquals("Red=0,Blue=1", flags(sheet, 1));
        assertEquals("there is no blue L", "M=1,L=2", flags(sheet, 3));
        assertEquals("SKU009-BM", sheet.skuId);
        assertEquals("Selected|Blue, M;1", Detail.row(page, 14));
        assertEquals("SKU009-BM", ((GoodsPriceTab) Detail.info(page, 2)).getSkuListBean().getSkuCode());

        // Going back to Red and then choosing L gives a SKU that exists but has no stock. The row
        // gains Out of stock, and the first bottom button changes from item type 1 to 2.
        pick(sheet, 1, 0);
        pick(sheet, 3, 1);
        assertEquals("red L exists but is sold out", "Selected|Red, L;1|Out of stock", Detail.row(page, 14));
        assertEquals(2, page.bottomBtnList.get(0).getItemType());
    }

    @Test
    public void theQuantityStaysWithinTheLimitAndTheStock() {
        GoodsDetailActivity page = Detail.open("P009", "SKU009");
        Detail.tap(page, 14);
        AttributeSelectDialog sheet = page.attributeDialog;
        int number = sheet.attributeList.size() - 1;
        // Five add taps stop at 3 and five less taps stop at 1, so the quantity is clamped at both
        // ends.
        for (int i = 0; i < 5; i++) {
            tap(sheet, R.id.img_attribute_number_add, number);
        }
        assertEquals("the limit is 3", 3, quantity(sheet));
        assertEquals("Selected|Red, M;3", Detail.row(page, 14));
        for (int i = 0; i < 5; i++) {
            tap(sheet, R.id.img_attribute_number_less, number);
        }
        assertEquals(1, quantity(sheet));
    }

    @Test
    public void addToCartPutsTheSkuInTheCartAndBuyNowOpensTheOrder() throws Exception {
        GoodsDetailActivity page = Detail.open("P009", "SKU009");
        // Add to cart on the bottom bar first shows the sheet. The sheet's txt_goods_sign_normal
        // button then performs the action.
        GoodsDetailJobsTest.bottomTap(page, R.id.txt_goods_add_shop_car);
        AttributeSelectDialog sheet = page.attributeDialog;
        assertTrue(sheet.dialog.isShowing());
        // One add tap raises the quantity from 1 to 2, and buy now later carries that value in its
        // quantity extra.
        tap(sheet, R.id.img_attribute_number_add, sheet.attributeList.size() - 1);
        tap(sheet, R.id.txt_goods_sign_normal, -1);
        assertEquals("Added to cart", Detail.toast());
        // Reads the cart straight from the server with an empty JSON body, to confirm the SKU was
        // stored and not only that a toast appeared.
        String cart = new OkHttpClient().newCall(new Request.Builder().url(AppRunner.startServer() + "orderweb/shopCart/getBuyItems")
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute().body().string();
        assertTrue(cart, cart.contains("\"skuId\":\"SKU009\""));

        // The same sheet object is used for buy now, so the quantity set earlier is still 2.
        GoodsDetailJobsTest.bottomTap(page, R.id.txt_goods_add_buy_now);
        tap(sheet, R.id.txt_goods_sign_normal, -1);
        Intent order = Detail.next();
        assertEquals("com.zalrinex.buycar.confirm.view.ConfirmOrderActivity", order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("buyNow", 0));
        assertEquals("the sheet keeps the quantity", 2, order.getIntExtra("quantity", 0));
        assertEquals("SKU009", order.getStringExtra("skuId"));
    }
}
