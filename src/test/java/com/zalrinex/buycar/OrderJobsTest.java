/*
 * Robolectric tests for orders: the list with its status filter, date rows, search and row
 * actions, and the detail with its buttons by status. They also cover invoices with their
 * download, and deliveries with their tracking. Screens are driven through the Orders helpers.
 * Server state is changed or read with direct Shop.post calls, which lets the tests check that
 * screens reload when told and that actions were stored.
 */
package com.zalrinex.buycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.veldeno.AppRunner;
import com.zalrinex.buycar.api.commondata.OrderMessageEvent;
import com.zalrinex.buycar.logistics.view.LogisticsInformationActivity;
import com.zalrinex.buycar.order.bean.OrderListInfoResult;
import com.zalrinex.buycar.order.view.InvoiceListActivity;
import com.zalrinex.buycar.order.view.InvoiceWebViewActivity;
import com.zalrinex.buycar.order.view.OrderDetailActivity;
import com.zalrinex.buycar.order.view.OrderListActivity;
import com.zalrinex.buycar.order.view.OrderListFiltrateActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Orders: the list with its filter, search and row actions, the detail with its buttons by status, invoices, delivery. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @BeforeClass
    public static void server() {
        // Runs once for the class, before any test.
        AppRunner.startServer();
    }

    @Before
    public void site() {
        // Before each test: the US site, and Orders.clearStarted().
        Shop.usSite();
        Orders.clearStarted();
    }

    /**
     * Collects ids in display order, so indexOf gives the row position that tapRow needs; an
     * absent id gives -1.
     */
    private static List<String> ids(OrderListActivity list) {
        List<String> ids = new ArrayList<>();
        for (OrderListInfoResult.OrderListRecordsBean order : list.orderList) {
            ids.add(order.getOrderId());
        }
        return ids;
    }

    private static OrderDetailActivity detail(String orderId) {
        return Orders.open(Orders.route("/buycar/OrderDetailActivity").withString("orderId", orderId));
    }

    @Test
    public void theListFiltersByStatusAndSearchesByGoodsName() {
        OrderListActivity list = Orders.open(Orders.route("/buycar/OrderListActivity").withInt("status", 0));
        assertEquals("My orders", list.titleTv.getText().toString());
        // containsAll rather than equality, because other orders may also be listed.
        assertTrue(ids(list).containsAll(List.of("O2001", "O2003", "O2004")));

        Orders.tap(list, R.id.order_filtrate_iv);
        Intent filterIntent = Orders.next();
        OrderListFiltrateActivity filter = AppRunner.launch(filterIntent);
        // Thirteen filter rows, the first selected by default. Row 2 selects the "To pay" status,
        // order status "1".
        assertEquals(13, filter.filtrateList.size());
        assertTrue(filter.filtrateList.get(0).isSelected());
        Orders.tapRow(filter.recyclerView, 2, R.id.filtrate_item_layout);
        assertTrue(filter.isFinishing());
        // The filter's result is handed back to the list by hand.
        shadowOf(list).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        AppRunner.settle(1500);
        assertEquals("To pay", list.titleTv.getText().toString());
        assertTrue(ids(list).contains("O2001"));
        for (OrderListInfoResult.OrderListRecordsBean order : list.orderList) {
            assertEquals("1", order.getOrderStatus());
        }

        // A search arrives through onNewIntent. "charger" finds goods named "Charger", and every
        // listed order's first item must contain "Charger".
        list.onNewIntent(new Intent().putExtra("skuName", "charger"));
        AppRunner.settle(1500);
        assertTrue(ids(list).contains("O2002"));
        for (OrderListInfoResult.OrderListRecordsBean order : list.orderList) {
            assertTrue(order.getItemInfoList().get(0).getGoodsName().contains("Charger"));
        }

    }

    @Test
    public void theDateRowsFilterByCreationDayAndAnUnknownOrderShowsNothing() {
        OrderListActivity list = Orders.open(Orders.route("/buycar/OrderListActivity").withInt("status", 0));
        // Request 1001, result code 2001, filter row 10: a date row. It leaves the status at 0 and
        // sets startTime to one month ago.
        list.onActivityResult(1001, 2001, new Intent().putExtra("FiltrateIndex", 10));
        AppRunner.settle(1500);
        assertEquals(0, list.status);
        assertEquals(app.util.DateUtil.getDateMonthsAgo(1), list.startTime);
        assertFalse(list.orderList.isEmpty());
        for (OrderListInfoResult.OrderListRecordsBean order : list.orderList) {
            // The time strings are compared as text, which orders them correctly only when both
            // use the same fixed-width format.
            assertTrue(order.getOrderCreateTime().compareTo(list.startTime) >= 0);
        }
        assertFalse(ids(list).contains("O2006"));
        list.onNewIntent(new Intent().putExtra("skuName", "case red"));
        AppRunner.settle(1500);
        // O2006 is outside the date window, yet the search lists it.
        assertTrue(ids(list).contains("O2006"));

        OrderDetailActivity unknown = detail("O9999");
        // An unknown order shows no status and hides the button layout.
        assertEquals("", unknown.statusView.getText().toString());
        assertEquals(View.GONE, unknown.btnLayout.getVisibility());
    }

    @Test
    public void aRowPaysAddsToTheCartAndCopiesItsNumber() {

        OrderListActivity toPay = Orders.open(Orders.route("/buycar/OrderListActivity").withInt("status", 1));
        int row = ids(toPay).indexOf("O2001");
        // The pay button on O2001's row opens the cashier with the payment number, the amount and
        // the currency code.
        Orders.tapRow(toPay.recyclerView, row, R.id.order_pay_layout);
        Intent cashier = Orders.next();
        assertEquals("com.mm.veldeno.pay.view.activity.CashierActivity", cashier.getComponent().getClassName());
        assertEquals("P2001", cashier.getStringExtra("paymentOrderNum"));
        assertEquals("79.7", cashier.getStringExtra("payCashierAmount"));
        assertEquals("USD", cashier.getStringExtra("payCashierCurrencyCode"));

        Orders.tapRow(toPay.recyclerView, row, R.id.order_id_copy_iv);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("O2001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        OrderListActivity completed = Orders.open(Orders.route("/buycar/OrderListActivity").withInt("status", 5));
        Orders.tapRow(completed.recyclerView, ids(completed).indexOf("O2005"), R.id.order_add_cart_layout);
        Intent main = Orders.next();
        // Adding to the cart opens the main screen at tab index 3, and the server's cart then
        // holds SKU004.
        assertEquals(3, main.getIntExtra("clickIndex", 0));
        assertTrue(Shop.post("orderweb/shopCart/getBuyItems", "{}").contains("SKU004"));
    }

    @Test
    public void theListReloadsWhenAnotherScreenAsks() {
        String orderId = Orders.newOrder("SKU005");
        OrderListActivity cancelled = Orders.open(Orders.route("/buycar/OrderListActivity").withInt("status", 6));
        assertFalse(ids(cancelled).contains(orderId));
        // Cancels the new order on the server only. The open cancelled list shows it only after
        // the "OrderListRefresh" event on the "OrderListActivity" channel.
        Shop.post("orderweb/aftersale/closeRefundOrder", "{\"parentOrderId\":\"" + orderId + "\",\"returnResult\":\"\"}");
        LiveEventBus.get("OrderListActivity").post(new OrderMessageEvent("OrderListRefresh"));
        AppRunner.settle(1500);
        assertTrue(ids(cancelled).contains(orderId));
    }

    @Test
    public void theDetailShowsTheButtonsOfItsStatus() {
        OrderDetailActivity unpaid = detail("O2001");
        assertEquals("Waiting for payment", unpaid.statusView.getText().toString());
        // The countdown starts with "00:", so less than an hour is left to pay.
        assertTrue(unpaid.reminderView.getText().toString().startsWith("Pay within: 00:"));
        assertEquals(View.VISIBLE, unpaid.payBtn.getVisibility());
        assertEquals(View.VISIBLE, unpaid.cancelBtn.getVisibility());
        assertEquals(View.GONE, unpaid.addCartBtn.getVisibility());
        assertEquals(View.GONE, unpaid.invoiceLayout.getVisibility());
        // The detail puts the amount before the symbol, with a space: "79.7 $".
        assertEquals("79.7 $", unpaid.totalAmountView.getText().toString());

        OrderDetailActivity shipping = detail("O2003");
        assertEquals("Being delivered", shipping.statusView.getText().toString());
        assertEquals(View.VISIBLE, shipping.deliveryLayout.getVisibility());
        assertEquals(View.GONE, shipping.payBtn.getVisibility());
        assertEquals(View.GONE, shipping.confirmReceiptBtn.getVisibility());

        OrderDetailActivity completed = detail("O2005");
        assertEquals("Completed", completed.statusView.getText().toString());
        assertEquals(View.VISIBLE, completed.addCartBtn.getVisibility());
        assertEquals(View.VISIBLE, completed.refundProgressBtn.getVisibility());
        Orders.tap(completed, R.id.order_refund_progress_btn);
        Intent progress = Orders.next();
        assertEquals("com.zalrinex.buycar.aftersale.view.AftersaleDetailActivity", progress.getComponent().getClassName());
        assertEquals("R3001", progress.getStringExtra("codeNo"));
    }

    @Test
    public void theDetailCancelsAnUnpaidOrderConfirmsReceiptAndRemindsTheSeller() {
        OrderDetailActivity unpaid = detail(Orders.newOrder("SKU006"));
        Orders.tap(unpaid, R.id.order_cancel_btn);
        Orders.tapDialog(R.id.default_right_btn_tv);
        assertEquals("Cancelled", unpaid.statusView.getText().toString());

        // O2007 offers confirm receipt. Tapping it sets the server status to "5" and the label to
        // "Completed".
        OrderDetailActivity somalia = detail("O2007");
        assertEquals(View.VISIBLE, somalia.confirmReceiptBtn.getVisibility());
        Orders.tap(somalia, R.id.confirm_receipt_btn);
        assertEquals("5", Orders.status("O2007"));
        assertEquals("Completed", somalia.statusView.getText().toString());

        OrderDetailActivity paid = detail("O2008");
        assertEquals(View.VISIBLE, paid.reminderOrderBtn.getVisibility());
        Orders.tap(paid, R.id.reminder_order_btn);
        // The dialog is kept before the tap, so the same dialog can be checked as still showing
        // after an empty reminder.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Orders.tapDialog(R.id.reminder_right_btn_tv);
        assertEquals("Please enter the reminder", Shop.toast());
        assertTrue(dialog.isShowing());

        ((android.widget.EditText) dialog.findViewById(R.id.reminder_content_et)).setText("Please ship soon");
        Orders.tapDialog(R.id.reminder_right_btn_tv);
        // After a reminder is sent, the record button replaces the reminder button.
        assertEquals(View.VISIBLE, paid.reminderRecordBtn.getVisibility());
        assertEquals("Reminder sent", paid.reminderRecordBtn.getText().toString());
        assertEquals(View.GONE, paid.reminderOrderBtn.getVisibility());
    }

    @Test
    public void invoicesOpenFromTheDetailAndDownload() {
        OrderDetailActivity detail = detail("O2004");
        Orders.tap(detail, R.id.order_detail_invoice_layout);
        InvoiceListActivity invoices = Orders.launch(Orders.next());
        assertEquals(2, invoices.invoiceDetails.size());
        // The first invoice is selected at first. Tapping row 1 selects it and opens its page,
        // named by the "orderId" extra.
        assertTrue(invoices.invoiceDetails.get(0).isSelected());
        Orders.tapRow(invoices.recyclerView, 1, R.id.invoice_item_layout);
        assertTrue(invoices.invoiceDetails.get(1).isSelected());
        Intent page = Orders.next();
        assertEquals("JTMM_Invoice2004B_O2004", page.getStringExtra("orderId"));

        InvoiceWebViewActivity invoice = Orders.launch(page);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Orders.tap(invoice, R.id.download_layout);
        // The permission is granted on the shadow, then the result for request 10010 is delivered
        // by hand to let the download go on.
        invoice.onRequestPermissionsResult(10010, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        AppRunner.settle(2000);
        // The file name equals the invoice page's "orderId" extra, in the public Downloads folder.
        // It must hold data and the progress bar must reach 100.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JTMM_Invoice2004B_O2004");
        assertTrue(file.length() > 0);
        assertEquals(100, invoice.progressBar.getProgress());
    }

    @Test
    public void deliveryOpensTheParcelsAndTheirTracking() {
        OrderDetailActivity detail = detail("O2003");
        Orders.tap(detail, R.id.order_detail_delivery_layout);
        Intent parcels = Orders.next();
        assertEquals("com.zalrinex.buycar.logistics.view.LogisticsInfoListActivity", parcels.getComponent().getClassName());
        com.zalrinex.buycar.logistics.view.LogisticsInfoListActivity list = Orders.launch(parcels);
        assertEquals(2, list.logisticsList.size());
        // Row 1 is the second of the two parcels; its tracking shows the courier and number, and
        // one timeline entry.
        Orders.tapRow((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rv_logistics), 1, R.id.layout_item);
        LogisticsInformationActivity tracking = Orders.launch(Orders.next());
        assertEquals("UPS:UPS90033", tracking.courierNumberText.getText().toString());
        assertEquals(1, tracking.timeline.size());
        assertEquals("Picked up", tracking.timeline.get(0).getContext());
    }
}
