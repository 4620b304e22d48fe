/*
 * Result listener for a request started from the order detail screen. Only result code 0 has any
 * effect: it calls the static OrderDetailActivity.onOrderActionSuccess with the held activity,
 * then opens a centered default dialog from DialogManager over that activity.
 */
package app.order.callback2;

import android.view.Gravity;

import com.zalrinex.buycar.order.view.OrderDetailActivity;

import app.network.ResultListener;
import app.ui.dialog.DialogManager;

/**
 * Handles the result of an order action started from the detail screen; non-zero codes are ignored
 * here with no message shown.
 */
public class ReminderResultCallback implements ResultListener {

    /**
     * The screen passed to onOrderActionSuccess and used as the dialog's host.
     */
    public final OrderDetailActivity activity;

    public ReminderResultCallback(OrderDetailActivity host) {
        this.activity = host;
    }

    @Override
    public void onFinish(Boolean isSuccessful, int code, String errorMsg, Object result) {
        // Success is judged by code alone, so isSuccessful, errorMsg and result play no part.
        if(code == 0) {
            // The activity is told of the success before the dialog opens, so its own update runs
            // even if the dialog is dismissed.
            OrderDetailActivity.onOrderActionSuccess(activity);
            // Empty title and string keys; both buttons have empty handlers, so the dialog only
            // confirms and triggers nothing.
            DialogManager.getInstance().showDefaultDialog(activity,
                    "",
                    "order_00127",
                    "order_00039", "order_00038",
                    false, false, true).showAtGravity(Gravity.CENTER)
                    .setClickListener(new DialogManager.DialogClickListener() {
                        @Override
                        public void yes() {
                        }

                        @Override
                        public void no() {
                        }
                    });
        }
    }
}
