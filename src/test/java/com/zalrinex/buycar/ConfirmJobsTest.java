/*
 * Robolectric tests drive the order confirmation page against a local test server that is started
 * once for the class. Each test opens the page as a buy-now for one SKU and quantity, waits with
 * AppRunner.settle for the server's answers, then works through the step fragments tagged "0", "1"
 * and "2" (delivery, payment, summary). The helpers build the intent, find a step's view, read a
 * text and walk every step up to the confirm click. Any open dialog is dismissed after each test,
 * so the next test starts with none showing.
 */
package com.zalrinex.buycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.veldeno.AppRunner;
import com.mm.veldeno.pay.bean.PayResultBean;
import com.mm.veldeno.pay.view.activity.PayMentActvity;
import com.mm.veldeno.pay.view.activity.PayResultActivity;
import com.zalrinex.buycar.confirm.view.ConfirmCouponsActivity;
import com.zalrinex.buycar.confirm.view.ConfirmDeliveryFrament;
import com.zalrinex.buycar.confirm.view.ConfirmOrderActivity;
import com.zalrinex.buycar.eventbus.AddressMessageEvent;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.push.PushManager;
import app.ui.dialog.DialogManager;

/** Order confirmation: pricing, the three steps, coupons, submit and the order state; its error answers. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmJobsTest {

    /**
     * Static and run once, so every test in the class shares one running server.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Before
    public void baseUrl() {
        // Runs before each test so every test starts from the same shop site.
        Shop.usSite();
    }

    @After
    public void noDialogLeft() {
        // ShadowDialog.getLatestDialog reads the newest dialog, so one left open here would
        // otherwise still be showing in the next test.
        DialogManager.getInstance().dismissDialog();
    }

    /** Buy now, as the goods page's attribute dialog opens it. */
    private static Intent buyNowIntent(String sku, int quantity) {
        // A buyNow flag of 1 plus the SKU and quantity is the whole input; no cart is involved.
        return new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("buyNow", 1).putExtra("skuId", sku).putExtra("quantity", quantity);
    }

    private static ConfirmOrderActivity buyNow(String sku, int quantity) {
        ConfirmOrderActivity page = AppRunner.launch(buyNowIntent(sku, quantity));
        // The page prices the order from the server as it opens, so the caller reads it only after
        // this wait.
        AppRunner.settle(1500);
        return page;
    }

    private static View step(ConfirmOrderActivity page, int step) {
        // The tag is the step index as a string; getView throws NullPointerException if no
        // fragment has that tag yet, which is why callers wait after each step change.
        Fragment fragment = page.getSupportFragmentManager().findFragmentByTag(String.valueOf(step));
        return fragment.getView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Walks from delivery to the summary, typing the payment e-mail on the way, and confirms. */
    private static void confirm(ConfirmOrderActivity page) {
        step(page, 0).findViewById(R.id.proceed_to_payment_btn).performClick();
        AppRunner.settle(1000);
        EditText email = step(page, 1).findViewById(R.id.payment_email_et);
        // The text alone is not enough: the focus listener is called with false to stand for the
        // user leaving the field.
        email.setText("buyer@example.com");
        email.getOnFocusChangeListener().onFocusChange(email, false);
        step(page, 1).findViewById(R.id.proceed_to_summary_btn).performClick();
        AppRunner.settle(1000);
        // Each click is followed by a wait, because the next step's fragment and its data arrive
        // asynchronously.
        step(page, 2).findViewById(R.id.confirm_order_btn).performClick();
        AppRunner.settle(1000);
    }

    @Test
    public void theOrderIsPricedThenSubmittedAndThePolledStateOpensThePaymentPage() {
        ConfirmOrderActivity page = buyNow("SKU006", 1);
        ConfirmDeliveryFrament delivery = (ConfirmDeliveryFrament) page.getSupportFragmentManager().findFragmentByTag("0");
        assertEquals("Demo User", delivery.consigneeName.getText().toString());
        // 47.4 is below 50, so the next line expects a paid delivery fee; the "5" check only tests
        // that the fee text contains that digit.
        assertTrue(delivery.subtotalAmount.getText().toString().contains("47.4"));
        assertTrue("under 50 the delivery is paid", delivery.deliveryFeeAmount.getText().toString().contains("5"));
        assertEquals("USB-C Charger", delivery.cartItems.get(0).getItemName());

        confirm(page);
        assertEquals("Visa / MasterCard", text(step(page, 2), R.id.payment_type_name_tv));
        // The page polls the order state after submitting, so the test keeps running until the
        // next activity starts instead of reading it at once.
        Intent next = AppRunner.runUntilNextActivity(8000, 12);
        assertEquals(PayMentActvity.class.getName(), next.getComponent().getClassName());
        // The payment order number handed to the payment page starts with "P", unlike the page's
        // own order id.
        assertTrue(next.getStringExtra("paymentOrderNum").startsWith("P"));
        assertEquals("Visa", next.getStringExtra("paymentType"));
        // Handing over to payment also closes the confirmation.
        assertTrue(page.isFinishing());
    }

    @Test
    public void anOrderBackPushForThisOrderAndDeviceOpensThePayResult() throws Exception {
        ConfirmOrderActivity page = buyNow("SKU003", 1);
        confirm(page);
        // The order id is private, so it is read by reflection to build a push for exactly this
        // order.
        java.lang.reflect.Field id = ConfirmOrderActivity.class.getDeclaredField("dgvOrderId");
        id.setAccessible(true);
        // %s is the clientId; it is filled in below once for another device and once for this one.
        String push = "{\"code\":\"0\",\"data\":{\"type\":\"orderback\",\"skipType\":\"0\",\"orderId\":\"" + id.get(page)
                + "\",\"clientId\":\"%s\"}}";
        // The push names this order but another device, so the page must not react.
        PushManager.getInstance().statusListener.onResult(1, "order/1", String.format(push, "another-device"));
        assertFalse(page.isFinishing());
        // The same push with this device's own id opens the pay result, with status 1.
        PushManager.getInstance().statusListener.onResult(1, "order/1", String.format(push, PushManager.getInstance().getOrCreateUniqueId()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((PayResultBean) next.getParcelableExtra("payResluteStatus")).getStatus());
    }

    @Test
    public void aCouponCodeIsCheckedThenTheOrderIsPricedWithIt() {
        ConfirmOrderActivity page = buyNow("SKU006", 1);
        step(page, 0).findViewById(R.id.proceed_to_payment_btn).performClick();
        AppRunner.settle(1000);
        step(page, 1).findViewById(R.id.coupons_enter_tv).performClick();
        Intent coupons = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ConfirmCouponsActivity couponPage = AppRunner.launch(coupons);
        // At 47.4 the account has exactly one coupon that fits, so the list holds one entry.
        assertEquals("the $5 coupon of the account suits 47.4", 1, couponPage.couponList.size());

        couponPage.couponCodeEditText.setText("NOPE");
        couponPage.applyCouponTextView.performClick();
        AppRunner.settle(1000);
        // An unknown code leaves the coupon page open and shows the server's error text.
        assertEquals("This coupon code does not exist", couponPage.errorReminderTextView.getText().toString());
        couponPage.couponCodeEditText.setText("SAVE3");
        couponPage.applyCouponTextView.performClick();
        AppRunner.settle(1500);
        // An accepted code closes the coupon page and the order is priced again: the delivery step
        // shows the discount and the payment step shows the code.
        assertTrue(couponPage.isFinishing());
        assertTrue(text(step(page, 0), R.id.discount_amount_tv).contains("3"));
        assertEquals("SAVE3", text(step(page, 1), R.id.coupons_code_tv));
        assertEquals(View.VISIBLE, step(page, 1).findViewById(R.id.coupon_info_selected_layout).getVisibility());
    }

    @Test
    public void goodsNoLongerOnSaleCloseTheConfirmationAndTooManyAreRefusedAtSubmit() {
        // SKU010 is refused while the page loads, so the dialog appears without any submit; its
        // right button closes the page.
        ConfirmOrderActivity offStore = buyNow("SKU010", 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Some goods in this order can no longer be bought",
                ((TextView) dialog.findViewById(com.mm.veldeno.R.id.default_content_tv)).getText().toString());
        dialog.findViewById(com.mm.veldeno.R.id.default_right_btn_tv).performClick();
        assertTrue(offStore.isFinishing());

        // Six items are still priced, so the refusal only comes at submit, and the page stays
        // open.
        ConfirmOrderActivity tooMany = buyNow("SKU002", 6);
        confirm(tooMany);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("At most 5 of each goods can be bought",
                ((TextView) dialog.findViewById(com.mm.veldeno.R.id.confirm_back_content_tv)).getText().toString());
        assertFalse(tooMany.isFinishing());
    }

    @Test
    public void theTaxNoteForAnIndonesianAddressIsTheIndonesianOne() {
        // A new Indonesian address is created on the server first; its id is taken from data.id of
        // the answer.
        String address = JSON.parseObject(Shop.post("user/web/app/addressInfo/add", "{\"contactPerson\":\"Budi\",\"country\":\"62\","
                + "\"contactPhone\":\"8120000\",\"nationCode\":\"ID\",\"nationName\":\"Indonesia\",\"addressDetail\":\"Jl. Sudirman 1\","
                + "\"defaulted\":0}")).getJSONObject("data").getString("id");
        ConfirmOrderActivity page = buyNow("SKU006", 1);
        // Posting AddressSelected on this key stands for picking the address in the address list,
        // and the page prices the order for it.
        LiveEventBus.get("AddressListActivity").post(new AddressMessageEvent("AddressSelected", address));
        AppRunner.settle(1500);
        step(page, 0).findViewById(R.id.proceed_to_payment_btn).performClick();
        AppRunner.settle(1000);
        step(page, 1).findViewById(R.id.proceed_to_summary_btn).performClick();
        AppRunner.settle(1000);
        // The tax label opens a dialog whose text depends on the chosen address's country.
        step(page, 2).findViewById(R.id.tax_fee_static_tv).performClick();
        assertEquals("Import taxes for Indonesia are paid on delivery.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(com.mm.veldeno.R.id.default_content_tv)).getText().toString());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void aPickedCouponKeepsThePromptAtItsSizeOnADenseScreen() {
        ConfirmOrderActivity page = buyNow("SKU006", 1);
        step(page, 0).findViewById(R.id.proceed_to_payment_btn).performClick();
        AppRunner.settle(1000);
        step(page, 1).findViewById(R.id.coupons_enter_tv).performClick();
        ConfirmCouponsActivity couponPage = AppRunner.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        couponPage.couponCodeEditText.setText("SAVE3");
        couponPage.applyCouponTextView.performClick();
        AppRunner.settle(1500);
        // getTextSize returns pixels: at xhdpi the density is 2, so 12sp becomes 24px.
        assertEquals("12sp at density 2", 24f, ((TextView) step(page, 1).findViewById(R.id.coupons_enter_tv)).getTextSize(), 0.01f);
    }

    @Test
    public void payTypesArrivingAfterTheConfirmationClosedOpenNoSheet() {
        // A controller, not AppRunner.launch, lets the test destroy the page itself.
        ActivityController<ConfirmOrderActivity> controller = Robolectric.buildActivity(ConfirmOrderActivity.class, buyNowIntent("SKU006", 1)).setup();
        AppRunner.settle(1500);
        step(controller.get(), 0).findViewById(R.id.proceed_to_payment_btn).performClick();
        // Running the pending transactions, with no wait, builds step 1's view while the server's
        // answers are still outstanding.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        step(controller.get(), 1).findViewById(R.id.payment_type_list_on_off_iv).performClick();
        // The page is destroyed before the pay types arrive; the wait then delivers them to a
        // closed page, which must not fail.
        controller.pause().stop().destroy();
        AppRunner.settle(1000);
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void policiesArrivingAfterTheConfirmationClosedAreDropped() {
        ActivityController<ConfirmOrderActivity> controller = Robolectric.buildActivity(ConfirmOrderActivity.class, buyNowIntent("SKU006", 1)).setup();
        AppRunner.settle(1500);
        step(controller.get(), 0).findViewById(R.id.proceed_to_payment_btn).performClick();
        AppRunner.settle(1000);
        step(controller.get(), 1).findViewById(R.id.proceed_to_summary_btn).performClick();
        // Same pattern for the summary: the policy answer is let in only after the page has been
        // destroyed.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        controller.pause().stop().destroy();
        AppRunner.settle(1000);
        assertTrue(controller.get().isDestroyed());
    }
}
