/*
 * Robolectric tests for after-sale: returns with a reason and photos, refund-only requests and
 * their progress, the after-sale detail with the return shipment and added information, and an
 * order's after-sale list. Screens are driven through the Orders helpers: open, tap, tapRow, next,
 * launch and tapDialog. Server state is read back with direct posts, so each test checks what was
 * stored as well as what the screens show.
 */
package com.zalrinex.buycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureConfig;
import com.mm.veldeno.AppRunner;
import com.zalrinex.buycar.aftersale.view.AddInfoActivity;
import com.zalrinex.buycar.aftersale.view.AftersaleDetailActivity;
import com.zalrinex.buycar.aftersale.view.BackMoneyProgressActivity;
import com.zalrinex.buycar.aftersale.view.BackMoneySubmitActivity;
import com.zalrinex.buycar.aftersale.view.FillInLogisticsNumberActivity;
import com.zalrinex.buycar.aftersale.view.OrderAfterSaleListActivity;
import com.zalrinex.buycar.aftersale.view.SubmitAfterSaleActivity;
import com.zalrinex.buycar.order.view.OrderDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** After-sale: the return with its reason and photos, the refund only and its progress, the after-sale detail with the
 *  return shipment and added information, and the after-sales of an order. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {

    @BeforeClass
    public static void server() {
        // Runs once for the class, before any test.
        AppRunner.startServer();
    }

    @Before
    public void site() {
        Shop.usSite();
        // Before each test: the US site, and Orders.clearStarted().
        Orders.clearStarted();
    }

    private static JSONArray aftersales(String orderId) {
        // Asks the server for the order's after-sale logs and returns the reply's "data" array.
        return JSON_ARRAY(Shop.post("orderweb/aftersale/getRefundLogList", "{\"orderId\":\"" + orderId + "\"}"));
    }

    private static JSONArray JSON_ARRAY(String reply) {
        // fastjson's getJSONArray returns null when the reply has no "data" key.
        return com.alibaba.fastjson.JSON.parseObject(reply).getJSONArray("data");
    }

    /** Picks a reason in the reason sheet that the given view opens. */
    private static void pickReason(Activity screen, int opener, int row) {
        // The opener shows a dialog; the reason list is then taken from the latest dialog shown.
        Orders.tap(screen, opener);
        Orders.tapRow((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_reason), row, 0);
    }

    @Test
    public void aReturnNeedsAReasonTextAndForQualityAPhoto() throws Exception {
        OrderDetailActivity detail = Orders.open(Orders.route("/buycar/OrderDetailActivity").withString("orderId", "O2004"));
        // The ask button on the first goods row starts the apply form, with the goods name and the
        // number that can still be returned.
        Orders.tapRow(detail.goodsListView, 0, R.id.order_ask_btn);
        Intent apply = Orders.next();
        assertEquals("Smartphone X1", apply.getStringExtra("goodName"));
        assertEquals(1, apply.getIntExtra("canApplyBackGoodNum", 0));
        SubmitAfterSaleActivity form = Orders.launch(apply);
        assertEquals("Demo User", ((EditText) form.findViewById(R.id.et_back_connect_person)).getText().toString());

        // Submitting with no reason shows the reason tip and sends nothing.
        Orders.tap(form, R.id.stv_submit);
        assertEquals(View.VISIBLE, form.findViewById(R.id.reason_tips).getVisibility());
        assertEquals(3, form.reasonList.size());
        // Row 1 of the three reasons is "Quality problem". With a reason and a text, submitting is
        // still blocked and a dialog asks for a voucher, because this reason needs a photo.
        pickReason(form, R.id.ll_choose_reason, 1);
        assertEquals("Quality problem", ((android.widget.TextView) form.findViewById(R.id.tv_reason)).getText().toString());
        ((EditText) form.findViewById(R.id.et_content)).setText("The screen is cracked");
        Orders.tap(form, R.id.stv_submit);
        assertFalse(form.isFinishing());
        assertTrue(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().contains("upload the voucher"));

        // The server holds no after-sale for O2004 yet, so none of the blocked submits reached it.
        assertTrue(aftersales("O2004").isEmpty());


        File photo = File.createTempFile("crack", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The file holds only the four-byte PNG signature start, enough for a file with a PNG
            // header.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Delivered as the picture selector's CHOOSE_REQUEST result, with the file uri as the
        // data.
        form.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Orders.tap(form, R.id.stv_submit);
        AppRunner.settle(1500);
        assertTrue(form.isFinishing());
        // The server's order detail now marks the first item as in a refund service, with
        // returnCount 0.
        JSONObject applied = Orders.data("orderweb/order/getDetail", "{\"orderId\":\"O2004\"}").getJSONArray("itemInfoList").getJSONObject(0);
        assertEquals("1", applied.getString("isRefundService"));
        assertEquals(0, applied.getIntValue("returnCount"));
    }

    @Test
    public void aRefundOnlyIsAskedForFollowedAndCancelled() {
        OrderDetailActivity detail = Orders.open(Orders.route("/buycar/OrderDetailActivity").withString("orderId", "O2009"));
        Orders.tap(detail, R.id.order_cancel_btn);
        BackMoneySubmitActivity cancel = Orders.launch(Orders.next());
        // Cancelling O2009 opens the refund-only form, which offers two reasons.
        assertEquals(2, cancel.reasonList.size());
        pickReason(cancel, R.id.tv_choose_reason, 0);
        Orders.tap(cancel, R.id.tv_apply_back_money);
        assertTrue(cancel.isFinishing());
        assertEquals("Request sent. The amount paid will be refunded.", Shop.toast());

        // onStart is called directly so the detail reloads after the refund request; the progress
        // button then replaces the cancel button.
        detail.onStart();
        AppRunner.settle(1500);
        assertEquals(View.VISIBLE, detail.refundProgressBtn.getVisibility());
        assertEquals(View.GONE, detail.cancelBtn.getVisibility());
        Orders.tap(detail, R.id.order_refund_progress_btn);
        BackMoneyProgressActivity progress = Orders.launch(Orders.next());
        // The amount is shown as the amount, the currency sign and the review period in days.
        assertEquals("17.4$(14 days)", progress.tvBackPrice.getText().toString());
        assertEquals("Waiting for review", progress.tvBackState.getText().toString());
        assertEquals(View.VISIBLE, progress.stvCancel.getVisibility());
        Orders.tap(progress, R.id.stv_cancel);
        // Confirms the cancel in the dialog with its right button.
        Orders.tapDialog(R.id.tv_right);
        assertEquals(View.GONE, progress.stvCancel.getVisibility());
        assertEquals("Cancelled", progress.tvBackState.getText().toString());
    }

    @Test
    public void theAfterSaleDetailTakesTheReturnShipmentAndMoreInformation() {
        AftersaleDetailActivity detail = Orders.open(Orders.route("/buycar/AfterSaleDetailActivity").withString("codeNo", "R3001"));
        assertEquals("Approved", detail.tvBackType.getText().toString());
        // An approved after-sale shows the return address and the button to enter the shipment.
        assertEquals(View.VISIBLE, detail.llAddress.getVisibility());
        assertEquals(View.VISIBLE, detail.stvInputDelivery.getVisibility());
        Orders.tap(detail, R.id.stv_input_delivery);
        Dialog shipment = ShadowDialog.getLatestDialog();
        assertNotNull(shipment.findViewById(R.id.et_delivery_num));
        // iv_choose opens the company list, and its row 1 fills the company field with "UPS".
        Orders.tapDialog(R.id.iv_choose);
        Orders.tapRow((RecyclerView) shipment.findViewById(R.id.rv_delivery), 1, 0);
        assertEquals("UPS", ((EditText) shipment.findViewById(R.id.et_delivery_company)).getText().toString());

        AddInfoActivity info = Orders.open(Orders.route("/buycar/AddInfoActivity").withString("orderId", "O2005").withString("codeNo", "R3001").withInt("orderType", 1));
        ((EditText) info.findViewById(R.id.et_content)).setText("The box was opened");
        Orders.tap(info, R.id.stv_submit);
        assertTrue(info.isFinishing());

        FillInLogisticsNumberActivity fill = Orders.open(Orders.route("/buycar/FillInLogisticsNumberActivity").withString("codeNo", "R3001")
                .withString("orderId", "O2005").withString("receiverName", "Veldeno Returns").withString("skuId", "SKU004"));
        Orders.tap(fill, R.id.confirm);
        // Confirming without a company shows the toast and keeps the screen open.
        assertEquals("Please select logistics company", Shop.toast());
        fill.logisticsCompany.setText("UPS");
        fill.trackingNumber.setText("1Z999");
        Orders.tap(fill, R.id.confirm);
        assertTrue(fill.isFinishing());

        // Reloads the detail after the shipment and the added information were sent.
        detail.loadDetail();
        AppRunner.settle(1500);
        assertEquals("Goods sent back", detail.tvBackType.getText().toString());
        assertEquals(View.GONE, detail.stvInputDelivery.getVisibility());
        // The log list is newest first: the return shipment, sent last, is at index 0, ahead of
        // the added information.
        assertEquals("aftersale_status_returned", detail.logList.get(0).getGlobalAftersaleStatus());
        assertEquals("aftersale_status_info_added", detail.logList.get(1).getGlobalAftersaleStatus());
    }

    @Test
    public void theOrdersAfterSalesOpenTheirDetail() {
        OrderAfterSaleListActivity list = Orders.open(Orders.route("/buycar/OrderAfterSaleListActivity").withString("orderId", "O2005"));
        // The list item opens the detail with its codeNo.
        assertEquals("R3001", list.orderList.get(0).getCodeNo());
        Orders.tapRow(list.rvOrderList, 0, 0);
        Intent next = Orders.next();
        assertEquals("com.zalrinex.buycar.aftersale.view.AftersaleDetailActivity", next.getComponent().getClassName());
        assertEquals("R3001", next.getStringExtra("codeNo"));
    }
}
