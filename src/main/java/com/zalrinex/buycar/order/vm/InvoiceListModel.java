/*
 * Keeps an order's invoice detail list in LiveData for observers; setInvoiceDetails replaces it
 * through setValue, so it must be called on the main thread.
 */
package com.zalrinex.buycar.order.vm;

import androidx.lifecycle.MutableLiveData;

import com.zalrinex.buycar.order.bean.OrderDetailInfoResult;
import com.mm.common.mvvm.BaseViewModel;

import java.util.List;

public class InvoiceListModel extends BaseViewModel {
    public MutableLiveData<List<OrderDetailInfoResult.InvoiceDetailsBean>> invoiceDetails=new MutableLiveData<>();
    public void setInvoiceDetails(List<OrderDetailInfoResult.InvoiceDetailsBean> data){
            invoiceDetails.setValue(data);
    }
}
