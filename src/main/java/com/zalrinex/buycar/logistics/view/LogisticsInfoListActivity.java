/*
 * Shows the receiver line and the order's parcels. onCreate builds the receiver text from the
 * intent extras, then posts orderId to BuyCarApi.getLogisticsInfo. A reply with code 0 and data
 * replaces the contents of logisticsList, the list the adapter was built on, and redraws it.
 * receiverText is static so the tracking screen can show the same line.
 */
package com.zalrinex.buycar.logistics.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.logistics.bean.LogistcsInformatioResult;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import app.buycar.net.BuyCarApi;
import buycar.logistics.adapter.LogisticsListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流信息列表: the parcels of an order (extras orderId and the receiver's name, phone, address and
 * postal code); a parcel opens its tracking.
 */
@Route(path = "/buycar/LogisticsInfoListActivity")
public class LogisticsInfoListActivity extends CommonBaseActivity {
    public List<LogistcsInformatioResult> logisticsList = new ArrayList<>();
    public LogisticsListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_info_list);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("order_logistics_information"));
        ((TextView) findViewById(R.id.tv_receiver)).setText(receiverText(getIntent().getExtras()));
        RecyclerView recyclerView = findViewById(R.id.rv_logistics);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogisticsListAdapter(this, logisticsList);
        recyclerView.setAdapter(adapter);
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", getIntent().getStringExtra("orderId"));
        BuyCarApi.getInstance().getLogisticsInfo(params, (success, code, msg, data) -> {
            // Drops replies that come after the activity closes, replies with a non-zero code and
            // null data. In these cases the list stays as it was, which is empty on the first
            // load.
            if (isFinishing() || isDestroyed() || code != 0 || data == null) {
                return;
            }
            logisticsList.clear();
            // The list is refilled in place because the adapter reads this same list.
            logisticsList.addAll(data);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * "name phone, address postal code" of the receiver, from the extras the order detail passes.
     */
    public static String receiverText(Bundle extras) {
        // The name decides: without it the text is empty even when the other extras are present.
        // The other parts default to empty text.
        if (extras == null || extras.getString("receiveName") == null) {
            return "";
        }
        // With name "A", phone "1", address "X St" and postal code "9", the result is "A 1, X St
        // 9". Without a phone it is "A , X St 9".
        return extras.getString("receiveName") + " " + extras.getString("receivePhone", "") + ", "
                + extras.getString("fullAddress", "") + " " + extras.getString("postalCode", "");
    }
}
