/*
 * Shows the invoices of one order in a list and opens the chosen one in a web view. initViewModel
 * must run first to obtain the view model. initViews then copies the invoice list out of the
 * Serializable order passed in the launching intent, marks the first invoice selected, gives the
 * list to the view model and builds the adapter over it. A tap moves the selection to the tapped
 * row and starts InvoiceWebViewActivity with that invoice's links.
 */
package com.zalrinex.buycar.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.order.bean.OrderDetailInfoResult;
import com.zalrinex.buycar.order.vm.InvoiceListModel;
import com.mm.common.mvvm.BaseActivity;

import app.buycar.databinding.BR;
import app.aftersale.binding.InvoiceListBinding;
import app.order.adapter.InvoiceAdapter;
import app.common.config.ParamBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看发货单
 */
public class InvoiceListActivity extends BaseActivity<InvoiceListBinding> {


    public InvoiceListModel viewModel;

    public InvoiceAdapter adapter;
    public List<OrderDetailInfoResult.InvoiceDetailsBean>
            invoiceDetails = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView titleView;
    public OrderDetailInfoResult orderDetailInfo;

    /**
     * 设置 RecyclerView
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceAdapter(invoiceDetails);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.invoice_item_layout);
        // Sets the selected flag only on the tapped row and clears it on every other row, so at
        // most one invoice is marked at a time. notifyDataSetChanged then redraws all rows to show
        // the change.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            for (int i = 0; i < invoiceDetails.size(); i++) {
                OrderDetailInfoResult.InvoiceDetailsBean oodsBean1 =
                        invoiceDetails.get(i);
                if (i == position) {
                    oodsBean1.setSelected(true);
                } else {
                    oodsBean1.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();

            OrderDetailInfoResult.InvoiceDetailsBean oodsBean =
                    invoiceDetails.get(position);
            if (oodsBean != null) {
                // The extra named orderId carries a composite key. Invoice name "A" on order "123"
                // gives "JTMM_A_123", and with no order id it is just "JTMM_A".
                String jtmmKey = "JTMM_" + oodsBean.getInvoiceName();
                if (orderDetailInfo != null && !TextUtils.isEmpty(orderDetailInfo.getOrderId())) {
                    jtmmKey += "_" + orderDetailInfo.getOrderId();
                }
                Intent intent = new Intent(InvoiceListActivity.this,
                        InvoiceWebViewActivity.class);
                intent.putExtra("orderId", jtmmKey);
                intent.putExtra("url", oodsBean.getInvoiceUrl());
                intent.putExtra("image_url", oodsBean.getInvoiceImgUrl());
                startActivity(intent);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder()
                .put(BR.viewModel, viewModel);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.invoice_recycler);
        titleView = findViewById(R.id.tv_topbar_title);
        Intent intent = getIntent();
        if (intent != null) {
            orderDetailInfo =
                    (OrderDetailInfoResult) intent.
                            getExtras().getSerializable("OrderDetailInfo");
        }
        // Clearing before addAll keeps a repeated call from doubling the rows. Without an order or
        // its invoice list, the list stays empty and no row is preselected.
        if (orderDetailInfo != null) {
            if (orderDetailInfo.getInvoiceList() != null) {
                if (!invoiceDetails.isEmpty()) {
                    invoiceDetails.clear();
                }
                invoiceDetails.addAll(orderDetailInfo.getInvoiceList());
            }
        }
        // Marks the first invoice selected so the screen opens with one row already chosen before
        // any tap.
        if (!invoiceDetails.isEmpty()) {
            OrderDetailInfoResult.InvoiceDetailsBean bean
                    = invoiceDetails.get(0);
            bean.setSelected(true);
            invoiceDetails.set(0, bean);
        }
        // Needs viewModel already set by initViewModel, since a null model here throws
        // NullPointerException.
        viewModel.setInvoiceDetails(invoiceDetails);
        setupRecyclerView();
    }

    @Override
    public void initViewModel() {

        viewModel =
                getViewModel(InvoiceListModel.class);
    }
}
