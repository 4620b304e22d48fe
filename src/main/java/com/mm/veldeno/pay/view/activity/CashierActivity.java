/*
 * Lists the payment channels for an order, lets the user mark one, and on the model's signal
 * forwards to the payment page. initViewModel supplies cashierModel, which initViews then uses to
 * request the channels and to show the amount from the Intent extras. The model's channel list
 * refills paymentChannels, and taps rewrite the "Y"/"N" default flags in that same list. A
 * dismissEvent of 1 reads the flagged channel's name and sends it as paymentType, with the order
 * number and id, to PayMentActivity before closing.
 */
package com.mm.veldeno.pay.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.R;
import com.mm.veldeno.pay.bean.PayChanleBean;
import com.mm.veldeno.pay.vm.CashierModel;

import app.common.config.ParamBuilder;
import app.databinding.CashierActivityBinding;
import app.pay.adapter.PayChannelAdapter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/AppModule/CashierActivity")
public class CashierActivity extends BaseActivity<CashierActivityBinding> {

    public CashierModel cashierModel;
    public TextView titleView;
    public RecyclerView recyclerView;
    public PayChannelAdapter paymentChannelAdapter;
    /**
     * The adapter, the tap handler and the dismissEvent observer all use this list; it is cleared
     * and refilled in place so all three see the same items.
     */
    public List<PayChanleBean> paymentChannels = new ArrayList<>();

    @Override
    public ParamBuilder createBindingProvider() {
        // The binding variable is the ViewModel. It is assigned in initViewModel, which must run
        // before this provider is built, or the layout binds null.
        return new ParamBuilder().put(2, cashierModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_cashier;
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        paymentChannelAdapter = new PayChannelAdapter(paymentChannels);
        recyclerView.setAdapter(paymentChannelAdapter);

        // mark only the tapped channel as the default one
        paymentChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
            PayChanleBean carBean = (PayChanleBean) adapter.getItem(position);
            for (int i = 0; i < paymentChannels.size(); i++) {
                PayChanleBean bean = paymentChannels.get(i);
                // Matching is by name, so tapping B in A, B, C leaves the flags N, Y, N.
                if(bean.getName().equals(carBean.getName())){
                    bean.setIsDefault("Y");
                }else{
                    bean.setIsDefault("N");
                }
                paymentChannels.set(i,bean);
            }
            paymentChannelAdapter.setList(paymentChannels);
        });
    }



    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recycle_payment_chanle);
        titleView = findViewById(R.id.tv_topbar_title);
        titleView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00026"));

        setupRecyclerView();
        // Requests go out before the observers are attached; LiveData hands the latest value to an
        // observer once the activity is active, so an early result still reaches the list.
        cashierModel.loadPayChannels();
        // getStringExtra gives null for a missing key, so the model may receive a null amount or
        // currency code.
        cashierModel.showPaymentAmount(getIntent().getStringExtra("payCashierAmount"),getIntent().getStringExtra("payCashierCurrencyCode"));
        cashierModel.payChannelList.observe(this, new Observer<List<PayChanleBean>>() {
            @Override
            public void onChanged(List<PayChanleBean> payChanleBeans) {
                if(payChanleBeans != null){
                    paymentChannels.clear();
                    paymentChannels.addAll(payChanleBeans);
                }else{
                    paymentChannels.clear();
                }
                paymentChannelAdapter.setList(paymentChannels);
            }
        });
        cashierModel.dismissEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if(integer== 1){
                    // If no channel carries "Y", paymentType is sent as an empty string.
                    String type = "";
                    for (int i = 0; i < paymentChannels.size(); i++) {
                        PayChanleBean bean = paymentChannels.get(i);
                        if("Y".equals(bean.getIsDefault())){
                            type = bean.getName();
                            break;
                        }
                    }
                    String paymentOrderNum = getIntent().getExtras().getString("paymentOrderNum");
                    String orderId =  getIntent().getExtras().getString("orderId");
                    Bundle bundle = new Bundle();
                    bundle.putString("paymentOrderNum", paymentOrderNum);
                    bundle.putString("orderId", orderId);
                    bundle.putString("paymentType",type);

                    ARouter.getInstance().build("/AppModule/PayMentActivity").with(bundle).navigation();
                    // Closing here means back from the payment page does not return to this
                    // screen.
                    finish();
                }
            }
        });

    }

    @Override
    public void initViewModel() {
        cashierModel = getViewModel(CashierModel.class);
    }
}
