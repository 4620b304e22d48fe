/*
 * Shows the saved cards passed in the "paycarlist" extra, lets the user select one by row, and
 * hands a card token on to the payment page. initViews builds the list and its footer only when
 * that extra is present, then asks the model for its confirm text and watches closeEvent. On a
 * closeEvent of 1, the first card flagged as selected supplies its token. That token goes out with
 * the order number, order id and payment type that came in; the footer link sends the same data
 * with its own token instead.
 */
package com.mm.veldeno.pay.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.R;
import com.mm.veldeno.pay.bean.PayBaseinfoBean;
import com.mm.veldeno.pay.vm.PayCarListModel;

import app.common.config.ParamBuilder;
import app.databinding.PayCarListActivityBinding;
import app.pay.adapter.PayCarListAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/AppModule/PayCarListActivity")
public class PayCarListActivity extends BaseActivity<PayCarListActivityBinding> {

    public PayCarListModel payCarListModel;
    public TextView titleView;
    public RecyclerView recyclerView;
    public PayCarListAdapter carListAdapter;
    /**
     * Holds the same bean objects as the list the adapter is built on, so selection flags set
     * through it show in the rows and are read back when closeEvent fires.
     */
    public List<PayBaseinfoBean.PayCarListBean> payCarList = new ArrayList<>();

    @Override
    public ParamBuilder createBindingProvider() {
        // The layout binds payCarListModel, so initViewModel must already have set it when this
        // provider is built.
        return new ParamBuilder().put(18, payCarListModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_paycarlist;
    }

    private void setupCarList(List<PayBaseinfoBean.PayCarListBean> list) {
        payCarList.clear();
        payCarList.addAll(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        carListAdapter = new PayCarListAdapter(list);
        recyclerView.setAdapter(carListAdapter);

        View fotterView =  LayoutInflater.from(this).inflate(R.layout.app_layout_carlist_fotter, null);
        TextView addNewCar = fotterView.findViewById(R.id.txt_carlist_addnewcar);
        addNewCar.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00110"));
        // card token "0" asks the payment page for a new card
        addNewCar.setOnClickListener(v->{
            // The extras are read at click time and passed through unchanged.
            String paymentOrderNum = getIntent().getExtras().getString("paymentOrderNum");
            String orderId =  getIntent().getExtras().getString("orderId");
            String paymentType =  getIntent().getExtras().getString("paymentType");
            Bundle bundle = new Bundle();
            bundle.putString("paymentOrderNum", paymentOrderNum);
            bundle.putString("orderId", orderId);
            bundle.putString("paymentType",paymentType);
            bundle.putString("cardToken","0");
            ARouter.getInstance().build("/AppModule/PayMentActivity").with(bundle).navigation();
            finish();
        });
        // The footer sits below the card rows and is added only after the adapter has been built
        // on them.
        carListAdapter.addFooterView(fotterView);
        carListAdapter.setOnItemClickListener((adapter, view, position) -> {
            PayBaseinfoBean.PayCarListBean carBean = (PayBaseinfoBean.PayCarListBean) adapter.getItem(position);
            for (int i = 0; i < payCarList.size(); i++) {
                PayBaseinfoBean.PayCarListBean bean = payCarList.get(i);
                // Selection is by row position: tapping the second of three cards sets the flags
                // 0, 1, 0.
                if(i == position){
                    bean.setSelected(1);
                }else{
                    bean.setSelected(0);
                }
                payCarList.set(i,bean);
            }
            carListAdapter.setList(payCarList);
        });
    }



    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recycle_paycarlist);
        titleView = findViewById(R.id.tv_topbar_title);
        titleView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00111"));

        if(getIntent() != null){
            // Without this array nothing else is set up: no rows, no confirm text and no
            // closeEvent observer.
            ArrayList<PayBaseinfoBean.PayCarListBean> list = getIntent().getExtras().getParcelableArrayList("paycarlist");
            if (list != null) {
                setupCarList(list);
                // The confirm text is requested only once there are cards to confirm.
                payCarListModel.loadConfirmText();
                payCarListModel.closeEvent.observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        if(integer == 1){

                            String token = "";
                            // The first card with a flag of 1 wins; with none selected the token
                            // stays empty.
                            for (int i = 0; i < payCarList.size(); i++) {
                                PayBaseinfoBean.PayCarListBean bean = payCarList.get(i);
                                if(bean.getSelected() ==1){
                                    token =  bean.getToken();
                                    break;
                                }
                            }
                            // An empty token, whether from no selection or from a card without
                            // one, keeps the user here with a toast that reuses the title text.
                            if(!TextUtils.isEmpty(token)){
                                String paymentOrderNum = getIntent().getExtras().getString("paymentOrderNum");
                                String orderId =  getIntent().getExtras().getString("orderId");
                                String paymentType =  getIntent().getExtras().getString("paymentType");
                                Bundle bundle = new Bundle();
                                bundle.putString("paymentOrderNum", paymentOrderNum);
                                bundle.putString("orderId", orderId);
                                bundle.putString("paymentType",paymentType);
                                bundle.putString("cardToken",token);
                                ARouter.getInstance().build("/AppModule/PayMentActivity").with(bundle).navigation();
                                // finish removes the list screen, so back from the payment page
                                // skips it.
                                finish();
                            }else{
                                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("order_00111"));
                            }



                        }
                    }
                });

            }
        }



    }

    @Override
    public void initViewModel() {
        payCarListModel = getViewModel(PayCarListModel.class);
    }
}
