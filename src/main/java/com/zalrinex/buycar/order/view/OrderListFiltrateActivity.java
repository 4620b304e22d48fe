/*
 * Presents a fixed list of order filter choices, marks the one passed in as FiltrateIndex, and
 * returns the tapped row's position to the caller under the same key with result code 2001. Rows
 * are built in initData in an order that OrderListActivity.toFiltrateState depends on, with two
 * header rows that cannot be chosen. onCreate runs initData before the selection mark and the
 * adapter, because both read filtrateList.
 */
package com.zalrinex.buycar.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.order.bean.OrderFiltrateListInfo;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import app.order.adapter.OrderFiltrateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单筛选
 */
public class OrderListFiltrateActivity extends CommonBaseActivity implements View.OnClickListener {
    /**
     * Thirteen rows whose positions are the values exchanged with OrderListActivity; reordering
     * them changes what each returned index means.
     */
    public List<OrderFiltrateListInfo> filtrateList;
    public RecyclerView recyclerView;
    public OrderFiltrateAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_filtrate_list);
        recyclerView = findViewById(R.id.order_filtrate_list_rc);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Index of the current choice in the caller, 0 when the extra is absent, which marks the
        // first row.
        int index = getIntent().getIntExtra("FiltrateIndex", 0);
        initData();
        // Keeps an index past the 13 rows from reaching get; the mark is set before the adapter is
        // built so the first render already shows it.
        if (index < filtrateList.size()) {
            filtrateList.get(index).setSelected(true);
        }
        adapter = new OrderFiltrateAdapter(this, filtrateList);
        recyclerView.setAdapter(adapter);
        initListeners();
    }

    private void initListeners() {
        adapter.addChildClickViewIds(R.id.filtrate_item_layout);
        adapter.addChildClickViewIds(R.id.order_type_checkbox);
        // Taps on the row itself and on its checkbox are handled alike.
        adapter.setOnItemChildClickListener((helper, view, position) -> {

            OrderFiltrateListInfo entry = filtrateList.get(position);
            // Header rows have showCheckBox false and ignore taps, so their positions 1 and 8 are
            // never returned.
            if (entry != null && !entry.isShowCheckBox()) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("FiltrateIndex", position);
            // Result code 2001 is what OrderListActivity checks along with request code 1001; the
            // screen closes right after sending it.
            setResult(2001, intent);
            finish();
        });
    }

    private void initData() {
        // Positions: 0 all orders, 1 status header, 2 to 7 status rows, 8 date header, 9 all
        // dates, 10 to 12 the one, three and six month ranges.
        filtrateList = new ArrayList<>();
        OrderFiltrateListInfo myOrder = new OrderFiltrateListInfo();
        myOrder.setName(CommonUtil.INSTANCE.getStringOfCustom("order_my_order"));
        myOrder.setSelected(false);
        myOrder.setShowCheckBox(true);

        OrderFiltrateListInfo orderState = new OrderFiltrateListInfo();
        orderState.setName(CommonUtil.INSTANCE.getStringOfCustom("order_sort_by_order_status"));
        orderState.setSelected(false);
        orderState.setShowCheckBox(false);

        OrderFiltrateListInfo toBePaid = new OrderFiltrateListInfo();
        toBePaid.setName(CommonUtil.INSTANCE.getStringOfCustom("order_to_be_paid"));
        toBePaid.setSelected(false);
        toBePaid.setShowCheckBox(true);
        OrderFiltrateListInfo waitingForDelivery = new OrderFiltrateListInfo();
        waitingForDelivery.setName(CommonUtil.INSTANCE.getStringOfCustom("order_waiting_for_delivery"));
        waitingForDelivery.setSelected(false);
        waitingForDelivery.setShowCheckBox(true);
        OrderFiltrateListInfo waitingForTaking = new OrderFiltrateListInfo();
        waitingForTaking.setName(CommonUtil.INSTANCE.getStringOfCustom("order_waiting_for_taking_delivery"));
        waitingForTaking.setSelected(false);
        waitingForTaking.setShowCheckBox(true);
        OrderFiltrateListInfo completed = new OrderFiltrateListInfo();
        completed.setName(CommonUtil.INSTANCE.getStringOfCustom("order_order_completed"));
        completed.setSelected(false);
        completed.setShowCheckBox(true);
        OrderFiltrateListInfo canceled = new OrderFiltrateListInfo();
        canceled.setName(CommonUtil.INSTANCE.getStringOfCustom("order_canceled"));
        canceled.setSelected(false);
        canceled.setShowCheckBox(true);
        OrderFiltrateListInfo closed = new OrderFiltrateListInfo();
        closed.setName(CommonUtil.INSTANCE.getStringOfCustom("order_order_closed"));
        closed.setSelected(false);
        closed.setShowCheckBox(true);
        OrderFiltrateListInfo orderDate = new OrderFiltrateListInfo();
        orderDate.setName(CommonUtil.INSTANCE.getStringOfCustom("order_sort_by_date"));
        orderDate.setSelected(false);
        orderDate.setShowCheckBox(false);
        OrderFiltrateListInfo all = new OrderFiltrateListInfo();
        all.setName(CommonUtil.INSTANCE.getStringOfCustom("order_all"));
        all.setSelected(false);
        all.setShowCheckBox(true);
        OrderFiltrateListInfo month = new OrderFiltrateListInfo();
        month.setName(CommonUtil.INSTANCE.getStringOfCustom("order_last_month"));
        month.setSelected(false);
        month.setShowCheckBox(true);
        OrderFiltrateListInfo threeMonth = new OrderFiltrateListInfo();
        threeMonth.setName(CommonUtil.INSTANCE.getStringOfCustom("order_last_3_months"));
        threeMonth.setSelected(false);
        threeMonth.setShowCheckBox(true);
        OrderFiltrateListInfo sixMonth = new OrderFiltrateListInfo();
        sixMonth.setName(CommonUtil.INSTANCE.getStringOfCustom("order_last_6_months"));
        sixMonth.setSelected(false);
        sixMonth.setShowCheckBox(true);

        // Add order defines the positions; every row starts unselected and onCreate marks the
        // incoming index afterwards.
        filtrateList.add(myOrder);
        filtrateList.add(orderState);
        filtrateList.add(toBePaid);
        filtrateList.add(waitingForDelivery);
        filtrateList.add(waitingForTaking);
        filtrateList.add(completed);
        filtrateList.add(canceled);
        filtrateList.add(closed);
        filtrateList.add(orderDate);
        filtrateList.add(all);
        filtrateList.add(month);
        filtrateList.add(threeMonth);
        filtrateList.add(sixMonth);
    }

    @Override
    public void onClick(View view) {

    }
}
