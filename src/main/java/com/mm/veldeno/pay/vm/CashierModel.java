/*
 * Backs a cashier screen by fetching the payment channels for the Android terminal, making sure
 * one of them is flagged as default, and building a label/value pair that shows the amount to pay
 * in a dialog. Results reach the view only through the three LiveData fields, which are set inside
 * the callbacks.
 */
package com.mm.veldeno.pay.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.mm.common.mvvm.BaseViewModel;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.pay.bean.PayChanleBean;

import app.pay.model.TextInfo;
import app.pay.net.PayRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashierModel extends BaseViewModel {

    public MutableLiveData<List<PayChanleBean>> payChannelList = new MutableLiveData<>();
    /**
     * Only the value 1 is ever set here, as a signal for the view to dismiss itself.
     */
    public MutableLiveData<Integer> dismissEvent = new MutableLiveData<>();
    public MutableLiveData<TextInfo> dialogData = new MutableLiveData<>();

    public void close() {
        dismissEvent.setValue(1);
    }

    public void loadPayChannels() {
        Map<String, Object> params = new HashMap<>();
        params.put("terminal", "ANDROID");
        params.put("payMethodCode", "payMethodCode");

        PayRepository.getInstance().getPayTypeList(params, (complete, code, msg, payChanleBeanList) -> {
            if (code == 0 && payChanleBeanList != null) {
                // Holds the name of the first channel marked "Y"; if that channel's name is empty,
                // the check below still sees no default and flags the first channel too.
                String defaultCode = "";
                for (int i = 0; i < payChanleBeanList.size(); i++) {
                    if ("Y".equals(payChanleBeanList.get(i).getIsDefault())) {
                        defaultCode = payChanleBeanList.get(i).getName();
                        break;
                    }
                }

                // no channel marked as default: make the first one the default
                if (TextUtils.isEmpty(defaultCode) && payChanleBeanList != null && !payChanleBeanList.isEmpty()) {
                    PayChanleBean payChanleBean = payChanleBeanList.get(0);
                    payChanleBean.setIsDefault("Y");
                    payChanleBeanList.set(0, payChanleBean);
                }

                payChannelList.setValue(payChanleBeanList);
            } else {
                // A non-zero code or a null list posts null, so observers can tell a failed load
                // apart from an empty list returned with code 0.
                payChannelList.setValue(null);
            }
        });
    }

    public void showPaymentAmount(String amount, String unit) {
        String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(unit);
        String payPrice;
        // With amount 12.50 and symbol S this gives 12.50S when the symbol trails and S12.50 when
        // it leads; the dialog value is the label followed by that price.
        if (!CommonUtil.INSTANCE.currencySymbolFirstDisplay(unit)) {
            payPrice = amount + currencySymbol;
        } else {
            payPrice = currencySymbol + amount;
        }
        TextInfo textInfo = new TextInfo();
        textInfo.setKey(CommonUtil.INSTANCE.getStringOfCustom("order_00026"));
        textInfo.setValue(CommonUtil.INSTANCE.getStringOfCustom("order_00026") + payPrice);
        dialogData.setValue(textInfo);
    }


}
