/*
 * Shows the tracking of one parcel. It shows the same receiver line as the list screen through
 * receiverText and requests every parcel of orderId. It then picks the first parcel whose
 * logisticsCompanyCode equals the deliveryNumber extra, or the first parcel when that extra is
 * empty. The chosen parcel's name and code fill the number label, and its entries fill timeline,
 * the list the adapter reads.
 */
package com.zalrinex.buycar.logistics.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.logistics.bean.LogistcsInformatioResult;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import app.buycar.net.BuyCarApi;
import buycar.logistics.adapter.LogisticsTimelineAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流信息详情: the tracking of one parcel of an order (extras orderId, and deliveryNumber when the
 * order has several parcels; without it the order's first parcel), newest entry first.
 */
@Route(path = "/buycar/LogisticsInformationActivity")
public class LogisticsInformationActivity extends CommonBaseActivity {
    public List<LogistcsInformatioResult.LogisticsDatasBean> timeline = new ArrayList<>();
    public LogisticsTimelineAdapter adapter;
    public TextView courierNumberText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_information);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("order_logistics_information"));
        ((TextView) findViewById(R.id.tv_receiver)).setText(LogisticsInfoListActivity.receiverText(getIntent().getExtras()));
        courierNumberText = findViewById(R.id.tv_courier_number);
        ListView listView = findViewById(R.id.lv_logistics);
        adapter = new LogisticsTimelineAdapter(timeline, this);
        listView.setAdapter(adapter);
        // Read once before the request and captured by the callback.
        String deliveryNumber = getIntent().getStringExtra("deliveryNumber");
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", getIntent().getStringExtra("orderId"));
        BuyCarApi.getInstance().getLogisticsInfo(params, (success, code, msg, data) -> {
            if (isFinishing() || isDestroyed() || code != 0 || data == null) {
                return;
            }
            for (LogistcsInformatioResult parcel : data) {
                // With an empty extra the first parcel matches at once. Otherwise the extra is
                // compared with logisticsCompanyCode, and when no parcel matches, the label and
                // timeline stay empty.
                if (TextUtils.isEmpty(deliveryNumber) || deliveryNumber.equals(parcel.getLogisticsCompanyCode())) {
                    // The label reads "name:code", for example "X:123". A null part prints as
                    // "null" through string concatenation.
                    courierNumberText.setText(parcel.getLogisticsCompanyName() + ":" + parcel.getLogisticsCompanyCode());
                    timeline.clear();
                    // A parcel without entries leaves the timeline empty.
                    if (parcel.getLogisticsDatas() != null) {
                        timeline.addAll(parcel.getLogisticsDatas());
                    }
                    adapter.notifyDataSetChanged();
                    // Stops at the first match, so later parcels with the same code are ignored.
                    return;
                }
            }
        });
    }
}
