/*
 * Result listener for a request started from the order list. Every result code goes first to
 * CommonUtil.gotoLoginPage, and only code 0 also opens the main activity at clickIndex 3.
 * isSuccessful, errorMsg and result are never read.
 */
package app.order.callback2;

import com.zalrinex.buycar.order.view.OrderListActivity;
import com.mm.common.utils.CommonUtil;

import app.network.ResultListener;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Handles an order action started from the list screen.
 */
public class BuyAgainCallback implements ResultListener {

    public final OrderListActivity activity;

    public BuyAgainCallback(OrderListActivity host) {
        this.activity = host;
    }

    @Override
    public void onFinish(Boolean isSuccessful, int code, String errorMsg, Object result) {
        // Runs for every code, before the success check.
        CommonUtil.INSTANCE.gotoLoginPage(code);

        if(code == 0) {
            // On success it routes to the main activity with clickIndex 3.
            ARouter.getInstance().build("/AppModule/MainActivity")
.withInt("clickIndex",3).navigation();
        }
    }

}
