/*
 * Gives the buycar tests one set of static steps for driving the app the way its own callers do. A
 * route is built with ARouter and navigated, the intent the app then starts is caught with next(),
 * and launch() starts it through AppRunner and waits a fixed time. Taps on views, list rows and
 * the latest dialog each end with the same kind of wait, so the click's reaction has run before
 * the caller asserts. Server state is read and written by posting JSON to Shop and taking the
 * reply's "data" object, which status and newOrder build on.
 */
package com.zalrinex.buycar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mm.veldeno.AppRunner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the tests of orders, after-sale and reviews share: screens opened by route, taps on rows, the server's state. */
final class Orders {
    /**
     * Only static helpers live here, so no instance is ever made.
     */
    private Orders() {
    }

    /** The screen a route opens, as the app's callers open it; settled until the server answered. */
    static <T extends Activity> T open(Postcard route) {
        // navigation() only starts the route; the screen is then built from the intent that next()
        // catches, because the navigation call itself returns no activity to assert on.
        route.navigation();
        return launch(next());
    }

    /**
     * Every screen launched here gets the same 1500 wait before it is returned, so its first load
     * has had time to run before the test reads its fields.
     */
    static <T extends Activity> T launch(Intent intent) {
        T activity = AppRunner.launch(intent);
        AppRunner.settle(1500);
        return activity;
    }

    static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The next activity the app started (routes go through ARouter's interceptor thread first). */
    static Intent next() {
        return AppRunner.runUntilNextActivity(3000, 0);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRunner.settle(1200);
    }

    /** Taps the view of the given id (0: the row itself) in a row of a list (laid out tall, so every row is bound). */

    static void tapRow(RecyclerView list, int position, int id) {
        // The list is measured exactly 480 wide and 6000 tall and then laid out, so that
        // RecyclerView binds enough rows for findViewHolderForAdapterPosition to find the holder.
        // A position whose row does not fit in that height gives null, and the next line then
        // throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 6000);
        // The click goes to the row itself when id is 0 or is the row's own id, and otherwise to
        // the child with that id. A child id the row does not contain gives null, and the click
        // throws.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 || row.getId() == id ? row : row.findViewById(id)).performClick();
        AppRunner.settle(1200);
    }

    /** Taps a view of the dialog shown last. */
    static void tapDialog(int id) {
        // getLatestDialog returns the dialog Robolectric saw shown last, so a dialog opened by an
        // earlier step is the one tapped unless a newer one replaced it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        AppRunner.settle(1200);
    }

    /** The envelope's data of a call to the server replacement. */
    static JSONObject data(String path, String json) {
        // The whole reply is parsed and only its "data" object is returned. A reply without "data"
        // gives null, so callers that chain getString on it throw.
        return JSON.parseObject(Shop.post(path, json)).getJSONObject("data");
    }

    static String status(String orderId) {
        // For example, status("O2004") posts {"orderId":"O2004"} to the detail call and returns
        // that order's "orderStatus" string.
        return data("orderweb/order/getDetail", "{\"orderId\":\"" + orderId + "\"}").getString("orderStatus");
    }

    /** A new unpaid order of one goods, submitted as the order confirmation does. */
    static String newOrder(String sku) {
        // The body asks for buyNow 1 with exactly one product of quantity 1 for the given sku. The
        // new orderId is read from the reply's data.
        return JSON.parseObject(Shop.post("orderwebflux/order/ordersubmit", "{\"buyNow\":1,\"product\":[{\"skuId\":\"" + sku
                + "\",\"quantity\":1}],\"tradeParentOrder\":{\"name\":\"Demo User\"}}")).getJSONObject("data").getString("orderId");
    }

    static void clearStarted() {
        // Each call pops one started intent and returns null once the queue is empty, so the empty
        // loop body is enough to drain it.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the screens started before
        }
    }
}
