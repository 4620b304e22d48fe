/*
 * Dialog confirm listener that, on yes, asks the goods detail activity to show the bean's manual
 * list as type 2, while no does nothing.
 */
package com.mm.detail.handler;

import com.mm.detail.bean.GoodsManualBean;
import com.mm.detail.view.activity.GoodsDetailActivity;

import goods.ui.DialogManager;

public class ManualConfirmHandler implements DialogManager.ConfirmListener {
    public final GoodsDetailActivity activity;
    public final GoodsManualBean manualBean;

    public ManualConfirmHandler(GoodsDetailActivity activity, GoodsManualBean manualBean) {
        this.activity = activity;
        this.manualBean = manualBean;
    }

    @Override
    public void yes() {
        // The list is read from the bean at click time, not when the handler is built.
        GoodsDetailActivity.accessShowManual(activity, 2, manualBean.getGoodsManualDTOList());
    }

    @Override
    public void no() {

    }
}
