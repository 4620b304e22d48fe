/*
 * Shows the user's saved addresses, either shipping or billing depending on the
 * "billingAddressFlag" extra, and reports the chosen address id back through LiveEventBus under
 * the "AddressListActivity" key. onCreate reads the extras, subscribes to that key and builds the
 * list and adapter. onStart then shows a loading dialog and fetches the list each time the screen
 * starts, so returning from AddressAddActivity shows fresh data. Both fetch paths end in
 * onAddressesLoaded, which refills addressList in place for the adapter. Selecting a row, pressing
 * system back or using the top-bar back each post a result event, and selectId holds the last
 * known choice.
 */
package com.zalrinex.buycar.address.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.api.commondata.AddressBean;
import com.zalrinex.buycar.eventbus.AddressMessageEvent;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import app.buycar.address.adapter.AddressListAdapter;
import app.buycar.net.BuyCarApi;
import app.network.ResultListener;
import app.ui.popup.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/buycar/AddressListActivity")
public class AddressListActivity extends CommonBaseActivity implements View.OnClickListener {
    public TextView tvTopbarTitle;
    public RecyclerView addressRecyclerView;
    /**
     * Backing list of the adapter. It is only cleared and refilled, never reassigned, because
     * initUI hands this same object to AddressListAdapter.
     */
    public List<AddressBean> addressList = new ArrayList<>();
    public AddressListAdapter addressAdapter;
    public TextView addNewAddressBtnTv;
    public LinearLayout addNewAddressBtnLayout;
    /**
     * Id of the chosen address. It starts from the "selectId" extra, or null if that extra is
     * absent, and is overwritten when a row's select view is tapped; back navigation reports it.
     */
    public String selectId;
    //是否是购物车页面中选择账单地址
    public boolean billingAddressFlag;
    /**
     * A new dialog replaces this one on every onStart, and it is dismissed when a fetch result
     * arrives.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);

        // The extras must be read before initUI, which picks the title from billingAddressFlag.
        if (getIntent() != null) {
            selectId = getIntent().getStringExtra("selectId");
            billingAddressFlag = getIntent().getBooleanExtra("billingAddressFlag", false);
        }
        observeAddressEvents();
        initUI();
        // This must follow initUI, because addressAdapter is created there.
        setupAdapterClicks();
    }

    private void setupAdapterClicks() {
        addressAdapter.addChildClickViewIds(R.id.address_select_tv);
        addressAdapter.addChildClickViewIds(R.id.edit_address_tv);
        // Select posts the row's id as "BillingAddressSelected" or "AddressSelected" and closes
        // the screen. Edit opens AddressAddActivity with the row's bean, unlike the add button,
        // which sends none.
        addressAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.address_select_tv) {
                selectId = addressList.get(position).getId();
                if (billingAddressFlag) {
                    LiveEventBus.get("AddressListActivity").post(new AddressMessageEvent("BillingAddressSelected", selectId));
                } else {
                    LiveEventBus.get("AddressListActivity").post(new AddressMessageEvent("AddressSelected", selectId));
                }
                finish();
            } else if (view.getId() == R.id.edit_address_tv) {
                Intent addAddressIntent = new Intent(AddressListActivity.this, AddressAddActivity.class);
                addAddressIntent.putExtra("addressFrom", "FromListEdit");
                addAddressIntent.putExtra("billingAddressFlag", billingAddressFlag);

                Bundle countryAddresstBundle = new Bundle();
                // The bean travels as a Serializable under "addressDataInfo"; position indexes
                // addressList, the same list the adapter draws.
                countryAddresstBundle.putSerializable("addressDataInfo", addressList.get(position));
                addAddressIntent.putExtras(countryAddresstBundle);
                startActivity(addAddressIntent);
            }
        });
    }

    /*
     * 匹配其他页面发过来的事件.*/
    private void observeAddressEvents() {
        // The observer uses this activity as its lifecycle owner, so the subscription ends with
        // it. The activity itself posts selection and finish events on the same key, but only an
        // "AddressUpdate" message triggers a reload.
        LiveEventBus
                .get("AddressListActivity", AddressMessageEvent.class)
                .observe(this, new Observer<AddressMessageEvent>() {
                    @Override
                    public void onChanged(@Nullable AddressMessageEvent addressMessageEvent) {
                        if (addressMessageEvent != null) {
                            if (!TextUtils.isEmpty(addressMessageEvent.getMessage())) {
                                if (addressMessageEvent.getMessage().equals("AddressUpdate")) {
                                    initData();
                                    Log.e("devtest", " selectId = " + selectId);
                                }
                            }
                        }
                    }
                });
    }

    private void postFinishEvent(boolean paramFinish) {
        // The event carries the finish flag and an address type code: "2" in billing mode, "1" in
        // shipping mode.
        AddressMessageEvent finishEvent = new AddressMessageEvent("addressFromEvent");
        finishEvent.setFinish(paramFinish);
        if (billingAddressFlag) {
            finishEvent.setAddrType("2");//2代表账单地址
        } else {
            finishEvent.setAddrType("1");//1代表货物地址
        }
        LiveEventBus
                .get("AddressListActivity")
                .post(finishEvent);
    }

    private void initData() {
        // Billing mode calls getInvoiceAddresses and shipping mode calls getAddressList. Both results go
        // through the same handler.
        if (billingAddressFlag) {
            BuyCarApi.getInstance().getInvoiceAddresses(new ResultListener<List<AddressBean>>() {
                @Override
                public void onFinish(Boolean result, int errNo, String errMsg, List<AddressBean> list) {
                    onAddressesLoaded(errNo, list);
                }
            });
        } else {
            BuyCarApi.getInstance().getAddressList(new ResultListener<List<AddressBean>>() {
                @Override
                public void onFinish(Boolean result, int errNo, String errMsg, List<AddressBean> list) {
                    onAddressesLoaded(errNo, list);
                }
            });
        }
    }

    /**
     * Both fetch paths share this method. Example: errNo 0 with three beans clears the old rows,
     * adds the three and redraws; errNo 0 with a null or empty list leaves the screen empty; any
     * other errNo keeps the old rows. The dialog is dismissed in every case that gets past the
     * first check.
     */
    private void onAddressesLoaded(int errNo, List<AddressBean> list) {
        // A result can arrive after the screen has closed, and then the views and the dialog are
        // left alone.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Every result's errNo, including 0, is passed to gotoLoginPage before anything else runs.
        CommonUtil.INSTANCE.gotoLoginPage(errNo);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (errNo == 0) {
            if (addressList != null && addressList.isEmpty() == false) {
                addressList.clear();
            }
            Log.e("devtest", "addrList.size() = " + addressList.size());
            if (list != null && list.size() > 0) {
                addressList.addAll(list);
            }
            addressAdapter.notifyDataSetChanged();
        }
    }

    private void initUI() {
        tvTopbarTitle = findViewById(R.id.tv_topbar_title);
        addNewAddressBtnTv = findViewById(R.id.add_new_address_btn_tv);
        addressRecyclerView = findViewById(R.id.address_list_rc);
        addNewAddressBtnLayout = findViewById(R.id.add_new_address_btn_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        addressRecyclerView.setLayoutManager(layoutManager);
        addressAdapter = new AddressListAdapter(this, addressList);
        addressRecyclerView.setAdapter(addressAdapter);
        // Billing mode and shipping mode use different string keys for the title.
        if (billingAddressFlag) {
            tvTopbarTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00068"));
        } else {
            tvTopbarTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_address_book"));
        }
        addNewAddressBtnTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_add_a_new_address"));
        addNewAddressBtnLayout.setOnClickListener(this);
    }


    @Override
    public void onBack(View view) {
        super.onBack(view);
        // In shipping mode an empty list posts the finish event instead of a selection. Otherwise
        // the current selectId is reported even if nothing was tapped: a screen opened with
        // "selectId" A and then left posts A again.
        if (!billingAddressFlag && addressList != null && addressList.size() == 0) {
            postFinishEvent(true);
        } else {
            if (billingAddressFlag) {
                LiveEventBus.get("AddressListActivity").post(new AddressMessageEvent("BillingAddressSelected", selectId));
            } else {
                LiveEventBus.get("AddressListActivity").post(new AddressMessageEvent("AddressSelected", selectId));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The system back button gets the same result as onBack.
        if (!billingAddressFlag && addressList != null && addressList.size() == 0) {
            postFinishEvent(true);
        } else {
            if (billingAddressFlag) {
                LiveEventBus.get("AddressListActivity").post(new AddressMessageEvent("BillingAddressSelected", selectId));
            } else {
                LiveEventBus.get("AddressListActivity").post(new AddressMessageEvent("AddressSelected", selectId));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_new_address_btn_layout) {
            Intent addAddressIntent = new Intent(this, AddressAddActivity.class);
            // No "addressDataInfo" bundle is attached here, which is what separates adding from
            // editing.
            addAddressIntent.putExtra("addressFrom", "FromListEdit");
            addAddressIntent.putExtra("billingAddressFlag", billingAddressFlag);
            startActivity(addAddressIntent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // This reload runs both on first launch and whenever the activity starts again after
        // another screen.
        initData();
    }
}
