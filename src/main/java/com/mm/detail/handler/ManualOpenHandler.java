/*
 * Dialog confirm listener that, on yes, shows the bean's manual list through the goods detail
 * activity with a type picked from mode and showFlag, while no does nothing.
 */
package com.mm.detail.handler;

import com.mm.detail.bean.GoodsManualBean;
import com.mm.detail.view.activity.GoodsDetailActivity;

import goods.ui.DialogManager;

public class ManualOpenHandler implements DialogManager.ConfirmListener {
    public final GoodsDetailActivity activity;
    public final int mode;
    public final GoodsManualBean manualBean;
    public final int showFlag;

    public ManualOpenHandler(GoodsDetailActivity activity, int mode, GoodsManualBean manualBean, int showFlag) {
        this.activity = activity;
        this.mode = mode;
        this.manualBean = manualBean;
        this.showFlag = showFlag;
    }

    @Override
    public void yes() {
        // mode 1 opens type 1; otherwise showFlag 1 opens type 2
        if (mode == 1) {
            // Mode 1 wins even when showFlag is also 1, so showFlag is read only for other modes.
            GoodsDetailActivity.accessShowManual(activity, 1, manualBean.getGoodsManualDTOList());
        } else if (showFlag == 1) {
            // For example, mode 0 with showFlag 1 shows type 2, and mode 0 with showFlag 0 shows
            // nothing.
            GoodsDetailActivity.accessShowManual(activity, 2, manualBean.getGoodsManualDTOList());
        }
    }

    @Override
    public void no() {

    }
}
