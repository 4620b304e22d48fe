/*
 * Lists the after-sale records of one order and opens the matching progress or detail screen when
 * one is tapped. The order id comes from the intent in initView. Every onResume, and every tap on
 * the no-network panel, shows the loading dialog and asks the view model to load records for that
 * id. The observer registered in initViews hides the dialog, shows either the list or the
 * no-network panel from current connectivity, and copies a non-empty result into orderList, the
 * same list object the adapter was built on.
 */
package com.zalrinex.buycar.aftersale.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aftersale.binding.OrderAfterSaleListBinding;
import app.ui.popup.LoadingDialog;
import app.common.config.ParamBuilder;
import app.buycar.databinding.BR;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.R2;
import com.zalrinex.buycar.aftersale.bean.AftersaleDetail;
import com.zalrinex.buycar.aftersale.vm.OrderAfterSaleModel;
import com.zalrinex.buycar.order.adapter.AftersaleAdapter;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/buycar/OrderAfterSaleListActivity")
public class OrderAfterSaleListActivity extends BaseActivity<OrderAfterSaleListBinding> {

    @BindView(R2.id.back_black)
    public ImageView backBlack;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(R2.id.rv_order_list)
    public RecyclerView rvOrderList;
    @BindView(R2.id.rel_no_netWork)
    public LinearLayout rel_no_netWork;


    public OrderAfterSaleModel viewModel;
    public LoadingDialog loadingDialog;
    public AftersaleAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is only cleared and refilled in place; assigning
     * a new list here would leave the adapter showing the old one.
     */
    public List<AftersaleDetail> orderList;

    public String orderId;

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(BR.model, viewModel);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_after_sale_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Must run before the observer is registered: it creates orderList, the adapter and the
        // dialog the observer uses.
        initView();
        viewModel.getAftersaleLiveData().observe(this, new Observer<List<AftersaleDetail>>() {
            @Override
            public void onChanged(List<AftersaleDetail> aftersaleDetails) {
                dismissLoading();
                // Connectivity is checked when the result arrives, not when the request was made.
                if (!NetworkUtils.isConnected()) {
                    showNoNetwork(true);
                } else {
                    showNoNetwork(false);
                    // A null or empty result keeps the records already shown rather than clearing
                    // the list.
                    if (aftersaleDetails == null || aftersaleDetails.isEmpty()) {
                        return;
                    }
                    orderList.clear();
                    orderList.addAll(aftersaleDetails);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(OrderAfterSaleModel.class);
    }

    private void initData() {
        showLoading();
        viewModel.loadAftersales(orderId);
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without that extra orderId stays null and is passed to loadAftersales as null.
            orderId = intent.getStringExtra("orderId");
        }
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_refund_information"));
        loadingDialog = new LoadingDialog(this);
        orderList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOrderList.setLayoutManager(layoutManager);
        adapter = new AftersaleAdapter(orderList);
        rvOrderList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Routing flag: "0" opens refund progress with codeNo and orderId, "1" opens
                // after-sale detail with codeNo only; any other value, including null, ignores the
                // tap.
                String customerService = orderList.get(position).getIsCustomerService();
                if("0".equals(customerService)){
                    ARouter.getInstance().build("/buycar/BackMoneyProgressActivity")
                            .withString("codeNo", orderList.get(position).getCodeNo())
                            .withString("orderId",orderList.get(position).getOrderId())
                            .navigation();
                }else if("1".equals(customerService)){
                    ARouter.getInstance().build("/buycar/AfterSaleDetailActivity")
                            .withString("codeNo", orderList.get(position).getCodeNo())
                            .navigation();
                }

            }
        });
    }

    /**
     * 设置无网络状态界面显示
     *
     * @param noNetwork true:无网络,false:有网络
     */
    public void showNoNetwork(boolean noNetwork) {
        // Both visibilities flip together, so exactly one of panel and list is visible.
        rel_no_netWork.setVisibility(noNetwork ? View.VISIBLE : View.GONE);
        rvOrderList.setVisibility(noNetwork ? View.GONE : View.VISIBLE);
    }

    private void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @OnClick(R2.id.rel_no_netWork)
    public void onViewClicked(View view) {
        // Tapping the no-network panel repeats the same load that onResume performs.
        if (view.getId() == R.id.rel_no_netWork) {
            //进行重新刷新

            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the foreground, including the first start, so the
        // list is fetched again after returning from a detail screen.
        initData();
    }
}
