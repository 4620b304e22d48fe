/*
 * Exposes the custom string for the key goods_confirm as confirm-button text, plus a close signal
 * that is always set to 1, both delivered to the view through LiveData.
 */
package com.mm.veldeno.pay.vm;

import androidx.lifecycle.MutableLiveData;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;

public class PayCarListModel extends BaseViewModel {

    public MutableLiveData<String> confirmText = new MutableLiveData<>();
    public MutableLiveData<Integer> closeEvent = new MutableLiveData<>();

    public void close() {
        closeEvent.setValue(1);
    }

    public void loadConfirmText() {
        confirmText.setValue(CommonUtil.INSTANCE.getStringOfCustom("goods_confirm"));
    }
}
