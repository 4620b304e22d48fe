/*
 * Shows the refund progress of one after-sale request and lets the user cancel it. initViews binds
 * the views, registers two LiveData observers on RefundOnlyModel, sets up the static texts and
 * list, then asks the model for the detail. The view model must already be assigned by then. The
 * detail observer fills the amount, status, order number and log list, and decides whether the
 * cancel button shows. Cancelling goes through a confirmation dialog to queryStatus. A result of 0
 * hides the button and reloads the detail. Each observer first checks the network and swaps in a
 * retry panel when it is offline.
 */
package com.zalrinex.buycar.aftersale.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.R2;
import com.zalrinex.buycar.aftersale.bean.AfterSaleLogListBean;
import com.zalrinex.buycar.aftersale.bean.AftersaleDetail;
import com.zalrinex.buycar.aftersale.vm.RefundOnlyModel;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;

import app.buycar.databinding.BR;
import app.buycar.core.ui.adapter.AftersaleLogAdapter;
import app.aftersale.binding.ActivityBackMoneyProgressBinding;
import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.ui.popup.LogoutDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path. The caller supplies the codeNo and orderId intent
 * extras that initView reads.
 */
@Route(path = "/buycar/BackMoneyProgressActivity")
public class BackMoneyProgressActivity extends BaseActivity<ActivityBackMoneyProgressBinding> {

    @BindView(R.id.back_black)
    public ImageView backBlack;
    @BindView(R.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_back_state)
    public TextView tvBackState;
    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;
    @BindView(R.id.tv_back_price)
    public TextView tvBackPrice;
    @BindView(R.id.rv_back_state)
    public RecyclerView rvBackState;
    @BindView(R.id.stv_cancel)
    public SuperTextView stvCancel;
    /**
     * Assigned in initViewModel; observeViewModel dereferences it, so initViewModel must run before
     * initViews.
     */
    public RefundOnlyModel viewModel;
    /**
     * Backing list of the adapter. It is changed in place and the adapter is notified, so it must
     * stay the instance the adapter was built with.
     */
    public List<AfterSaleLogListBean> logList;
    public AftersaleLogAdapter adapter;
    @BindView(R.id.rel_no_netWork)
    public LinearLayout rel_no_netWork;
    @BindView(R.id.linear)
    public LinearLayout linear;
    /**
     * Read from the intent extras in initView. Each is null if the caller left it out, and is
     * passed unchanged to the view model.
     */
    public String codeNo;
    public String orderId;
    @BindView(R.id.order_order_id)
    public TextView tvOrderId;
    @BindView(R.id.order_refund_status)
    public TextView refundStatus;
    @BindView(R.id.refund_details)
    public TextView refundDetails;

    /**
     * Created in initView, which runs after observeViewModel. showProgress and dismissProgress
     * check it for null for that reason.
     */
    public LoadingDialog progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_back_money_progress;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding comes first, because observeViewModel and initView both use the bound view
        // fields. Observers are registered before the first load so its result is delivered.
        ButterKnife.bind(this);
        observeViewModel();
        initView();
        loadRefundDetail();
    }

    private void observeViewModel() {
        // Receives the outcome of queryStatus. The progress dialog shown by cancelRefund or
        // loadRefundDetail is dismissed here whatever the value is.
        viewModel.getResultLiveData().observe(this, (Observer<Integer>) integer -> {
            dismissProgress();
            // Connectivity is checked when the result arrives. When offline, only the retry panel
            // is shown and the value is ignored.
            boolean networkConnected = NetworkUtils.isConnected();
            if (!networkConnected) {
                setNetworkState(true);
            } else {
                setNetworkState(false);

                // Only a value of 0 counts as a completed cancellation. Any other value just
                // restores the content panel.
                if (integer == 0) {
                    //取消申请
                    stvCancel.setVisibility(View.GONE);
                    //刷新数据
                    logList.clear();
                    // logList is cleared before the reload because the detail observer appends to
                    // it. Without the clear, the old entries would show twice.
                    loadRefundDetail();
                }
            }
        });

        // Fills the screen from the loaded detail. A null detail, or no connection, leaves the
        // fields and the list as they were.
        viewModel.getDetailLiveData().observe(this, (Observer<AftersaleDetail>) aftersaleDetail -> {
            dismissProgress();
            boolean networkConnected = NetworkUtils.isConnected();
            if (!networkConnected) {
                setNetworkState(true);
            } else {
                setNetworkState(false);
                if (aftersaleDetail != null) {
                    //退款数据
                    String currencySymbol = TextUtils.isEmpty(aftersaleDetail.getCurrencySymbol()) ? "" : aftersaleDetail.getCurrencySymbol();
                    // The currency code decides whether the symbol goes before or after the
                    // amount. With symbol "$" and amount 10, that gives "$10" or "10$", followed
                    // by the bracketed label. A missing symbol becomes "", so only the amount
                    // shows.
                    if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(aftersaleDetail.getCurrencyCode())) {
                        tvBackPrice.setText(
                                currencySymbol + aftersaleDetail.getRefundGoods()+ "(14" + CommonUtil.INSTANCE.getStringOfCustom("order_00010") + ")"
                        );
                    } else {
                        tvBackPrice.setText(
                                aftersaleDetail.getRefundGoods() + currencySymbol + "(14" + CommonUtil.INSTANCE.getStringOfCustom("order_00010") + ")"
                        );
                    }
                    //售后模式判断
                    String isCustomerService = aftersaleDetail.getIsCustomerService();
                    int refundCancelFlag = aftersaleDetail.getRefundCancelFlag(); //0:没有权限撤销申请 1：可以撤销申请
                    // The cancel button is only made visible here and is hidden after a successful
                    // cancel. In mode "0" it shows when refundCancelFlag is 1. In mode "1" it
                    // shows when currentRequestCode is 1, 2 or 3. Any other value leaves its
                    // visibility unchanged.
                    if ("0".equals(isCustomerService)) {
                        if (refundCancelFlag == 1) {
                            stvCancel.setVisibility(View.VISIBLE);
                        }
                    } else if ("1".equals(isCustomerService)) {
                        //客服介入模式
                        if ((
                                currentRequestCode == 1
                                        || currentRequestCode == 2
                                        || currentRequestCode == 3)) {
                            stvCancel.setVisibility(View.VISIBLE);
                        }
                    }

                    // A null or empty log list leaves the state text, order number and list
                    // untouched.
                    List<AfterSaleLogListBean> tempAftersaleLogListBean = aftersaleDetail.getTradeReturnGoodsLogVoList();
                    if (tempAftersaleLogListBean != null && !tempAftersaleLogListBean.isEmpty()) {
                        // The first log entry supplies the header. Its status key is turned into
                        // display text, with an empty result shown as "", and its order id fills
                        // the order number.
                        String globalAftersaleStatus = CommonUtil.INSTANCE.getStringOfCustom( tempAftersaleLogListBean.get(0).getGlobalAftersaleStatus());
                        tvBackState.setText(TextUtils.isEmpty(globalAftersaleStatus) ? "" : globalAftersaleStatus);
                        tvOrderNum.setText(tempAftersaleLogListBean.get(0).getOrderId());
                        // Entries are appended, not replaced. This is why the cancel path clears
                        // logList before reloading.
                        logList.addAll(tempAftersaleLogListBean);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void showProgress() {
        if(progressDialog != null) {
            progressDialog.show();
        }
    }

    private void dismissProgress() {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Sets the localized labels, creates the progress dialog, reads the request identifiers and
     * builds the adapter on a fresh logList.
     */
    private void initView() {
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_refund_progress"));
        tvOrderId.setText(CommonUtil.INSTANCE.getStringOfCustom("order_order_id"));
        refundStatus.setText(CommonUtil.INSTANCE.getStringOfCustom("order_refund_status"));
        refundDetails.setText(CommonUtil.INSTANCE.getStringOfCustom("order_refund_details"));
        stvCancel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_cancel_application"));
        progressDialog = new LoadingDialog(this);
        codeNo = getIntent().getStringExtra("codeNo");
        orderId = getIntent().getStringExtra("orderId");

        logList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvBackState.setLayoutManager(linearLayoutManager);
        adapter = new AftersaleLogAdapter(R.layout.item_after_sale_details, logList);

        rvBackState.setAdapter(adapter);
    }

    @Override
    public ParamBuilder createBindingProvider() {
        // Passes the current viewModel field to the layout binding. It is null if this runs before
        // initViewModel.
        return new ParamBuilder().put(BR.model, this.viewModel);
    }

    @Override
    public void initViewModel() {
        this.viewModel = getViewModel(RefundOnlyModel.class);
    }

    @OnClick({5148,5000})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.stv_cancel){
            // Only the right-hand button has a callback. It starts cancelRefund, so cancelling is
            // the only path that reaches queryStatus.
            new LogoutDialog.LogoutDialogBuilder()
                    .setContext(BackMoneyProgressActivity.this)
                    .setContent(CommonUtil.INSTANCE.getStringOfCustom("order_areyousure_cancel"))
                    .setLeftText(CommonUtil.INSTANCE.getStringOfCustom("order_return"))
                    .setRightText(CommonUtil.INSTANCE.getStringOfCustom("order_determine"))
                    .setRightCallback(() -> {
                        //取消申请
                        cancelRefund();
                    }).build();
        }else if (view.getId() == R.id.rel_no_netWork){
            loadRefundDetail();
        }
    }

    /**
     * Shows the progress dialog. The result arrives in the getResultLiveData observer, which
     * dismisses the dialog.
     */
    public void cancelRefund(){
        showProgress();
        viewModel.queryStatus(codeNo);
    }

    public void loadRefundDetail() {
        // The progress dialog opened here is dismissed by the detail observer when data arrives.
        showProgress();
        viewModel.loadDetail(codeNo,orderId);
    }

    /**
     * Shows exactly one of the two panels: the retry panel when offline, the content panel
     * otherwise.
     */
    public void setNetworkState(boolean showNoNetwork) {
        rel_no_netWork.setVisibility(showNoNetwork ? View.VISIBLE : View.GONE);
        linear.setVisibility(showNoNetwork ? View.GONE : View.VISIBLE);
    }
}
