/*
 * Pays orders through the payment screens against the local server. Each test that needs an order
 * submits a fresh one for one SKU008, reads its payment number, and opens a screen with the order
 * id and payment number as extras. Screens hand over by starting activities, so the next started
 * intent is taken from the application and either checked or launched. The result page gets the
 * outcome as a PayResultBean whose status here is 0 while the order is unpaid and 1 once it is
 * paid.
 */
package com.zalrinex.buycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mm.veldeno.AppRunner;
import com.mm.veldeno.pay.bean.PayResultBean;
import com.mm.veldeno.pay.view.activity.CashierActivity;
import com.mm.veldeno.pay.view.activity.PayCarListActivity;
import com.mm.veldeno.pay.view.activity.PayMentActvity;
import com.mm.veldeno.pay.view.activity.PayResultActivity;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.pay.net.PayRepository;

/** Paying an order: the cashier, the payment page with its return URL, saved cards, the result page; the version check. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * Started once for the class.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void baseUrl() {
        Shop.usSite();
    }

    /** An order of one SKU008 (62.4, no balance used), submitted as the order confirmation does; its payment number. */
    private static String[] order() {
        // buyNow 1 submits the product directly; the reply holds the new order id, and the order
        // info for it then yields the payment number.
        String orderId = JSON.parseObject(Shop.post("orderwebflux/order/ordersubmit", "{\"buyNow\":1,"
                + "\"product\":[{\"skuId\":\"SKU008\",\"quantity\":1}],\"tradeParentOrder\":{\"name\":\"Demo User\"}}"))
                .getJSONObject("data").getString("orderId");
        JSONObject state = JSON.parseObject(Shop.post("orderweb/order/getOrderInfo", "{\"parentOrderId\":\"" + orderId + "\"}"));
        // Index 0 is the order id and index 1 the payment number; every caller reads them that
        // way.
        return new String[]{orderId, state.getJSONObject("data").getString("paymentNo")};
    }

    private static Intent payPage(String[] order, String type, String cardToken) {
        // cardToken may be null; the card test gets a token through the saved-card list instead.
        return new Intent(RuntimeEnvironment.getApplication(), PayMentActvity.class).putExtra("paymentOrderNum", order[1])
                .putExtra("orderId", order[0]).putExtra("paymentType", type).putExtra("cardToken", cardToken);
    }

    private static int resultOf(Intent next) {
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        // The extra key is spelled as the screens use it, and the status comes from the parcelled
        // bean.
        return ((PayResultBean) next.getParcelableExtra("payResluteStatus")).getStatus();
    }

    @Test
    public void theCashierListsTheChannelsAndPaysWithThePickedOne() {
        String[] order = order();
        CashierActivity cashier = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), CashierActivity.class)
                .putExtra("paymentOrderNum", order[1]).putExtra("orderId", order[0])
                .putExtra("payCashierAmount", "62.4").putExtra("payCashierCurrencyCode", "USD"));
        AppRunner.settle(1000);
        // The server offers three channels; position 1, PingPong, is picked through the adapter's
        // own click listener, as a tap would.
        assertEquals(3, cashier.paymentChannels.size());
        cashier.paymentChannelAdapter.getOnItemClickListener().onItemClick(cashier.paymentChannelAdapter, cashier.recyclerView, 1);
        cashier.findViewById(com.mm.veldeno.R.id.txt_cashier_pay).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayMentActvity.class.getName(), next.getComponent().getClassName());
        assertEquals("PingPong", next.getStringExtra("paymentType"));
        assertEquals(order[1], next.getStringExtra("paymentOrderNum"));
    }

    @Test
    public void thePaymentPageEndsAtTheReturnUrlAndTheOrderIsPaidOnlyAfterThePagesPay() {
        String[] order = order();
        // The page loads the pay URL for this payment number into its WebView.
        PayMentActvity page = AppRunner.launch(payPage(order, "PingPong", null));
        AppRunner.settle(1000);
        String payUrl = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(payUrl.contains("pay.html?paymentNo=" + order[1]));
        assertTrue(Shop.get(payUrl).contains("Pay now"));

        // Following the page's return URL is what a finished payment page does; here it is
        // triggered while the order is still unpaid, so the status is 0.
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, page.requestUrl);
        AppRunner.settle(1000);
        assertEquals("back without paying", 0, resultOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));

        page = AppRunner.launch(payPage(order, "PingPong", null));
        AppRunner.settle(1000);
        // Fetching confirm.html pays the order on the server before the return URL is followed, so
        // this time the status is 1 and the page finishes.
        Shop.get(payUrl.replace("pay.html", "confirm.html"));
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, page.requestUrl);
        AppRunner.settle(1000);
        assertEquals(1, resultOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aCardChannelOffersTheSavedCardsAndPaysWithThePickedCard() {
        String[] order = order();
        // A card channel first opens the list of saved cards instead of loading a payment page.
        AppRunner.launch(payPage(order, "Visa", null));
        AppRunner.settle(1000);
        Intent cards = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayCarListActivity.class.getName(), cards.getComponent().getClassName());
        PayCarListActivity list = AppRunner.launch(cards);
        assertEquals("**** 4242", list.payCarList.get(0).getMaskedPan());
        // Picking card 0 and confirming starts the payment page again, carrying that card's token.
        list.carListAdapter.getOnItemClickListener().onItemClick(list.carListAdapter, list.recyclerView, 0);
        list.findViewById(com.mm.veldeno.R.id.txt_carlist_confirm).performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("TK4242", pay.getStringExtra("cardToken"));

        // With a card token the page reaches the result page with status 1 without any web page
        // being loaded here.
        AppRunner.launch(pay);
        AppRunner.settle(1000);
        assertEquals(1, resultOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    @Test
    public void theResultPageShowsTheStatusAndRecommendedGoods() {
        // Status 1 marks a paid order; the bean goes in as a parcelable extra under the key the
        // page reads.
        PayResultBean paid = new PayResultBean();
        paid.setStatus(1);
        Bundle extras = new Bundle();
        extras.putParcelable("payResluteStatus", paid);
        PayResultActivity page = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class).putExtras(extras));
        // Allows extra time for the recommended goods to load.
        AppRunner.settle(1500);
        assertTrue(AppRunner.texts(page).contains("Your payment was successful"));
        assertEquals("Feature Phone F3", page.productList.get(0).getProductName());
    }

    @Test
    public void theVersionCheckReadsThePublishedVersion() {
        // A one-slot array lets the lambda store the version it receives.
        Object[] published = new Object[1];
        PayRepository.getInstance().queryNewVersion((ok, code, msg, version) -> published[0] = version);
        AppRunner.settle(1000);
        assertNotNull(published[0]);
    }
}
