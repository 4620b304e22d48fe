/*
 * Shows the progress of one after-sale request, keyed by the codeNo intent extra, and offers the
 * actions that fit its state. onResume calls loadDetail; the model's detail LiveData then delivers
 * an AftersaleDetail, and bindDetail fills the texts, refills the log list and chooses which of
 * the cancel, add-info and logistics buttons are visible. Cancel asks for confirmation and calls
 * queryStatus, and a status of 0 hides cancel and reloads. Both observers hide the loading dialog
 * and switch to a retry panel when offline. The fields detail, orderId and orderType are filled by
 * bindDetail and read later by the click handlers.
 */
package com.zalrinex.buycar.aftersale.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.R2;
import com.zalrinex.buycar.aftersale.bean.AfterSaleLogListBean;
import com.zalrinex.buycar.aftersale.bean.AftersaleDetail;
import com.zalrinex.buycar.aftersale.vm.AftersaleDetailModel;
import com.zalrinex.buycar.widget.DeliveryInfoDialog;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;

import com.blankj.utilcode.util.ToastUtils;
import app.buycar.databinding.BR;
import app.aftersale.binding.ActivityAftersaleDetailBinding;
import app.buycar.core.ui.adapter.AftersaleLogAdapter;
import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.ui.popup.LogoutDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后申请详情
 *
 */
@Route(path = "/buycar/AfterSaleDetailActivity")
public class AftersaleDetailActivity extends BaseActivity<ActivityAftersaleDetailBinding> {


    /**
     * ButterKnife.bind in initViews fills these fields.
     */
    @BindView(R2.id.back_black)
    public ImageView backBlack;
    @BindView(4869)
    public TextView tvOrderId;
    @BindView(5258)
    public TextView tvBackType;
    @BindView(5252)
    public TextView tvBackMoney;
    @BindView(5253)
    public TextView tvBackName;
    @BindView(5255)
    public TextView tvBackPhone;
    @BindView(5251)
    public TextView tvBackAddress;
    @BindView(R2.id.stv_copy)
    public TextView stvCopy;
    @BindView(5050)
    public RecyclerView rvDetails;
    @BindView(R2.id.stv_cancel)
    public SuperTextView stvCancel;
    @BindView(R2.id.stv_input_delivery)
    public SuperTextView stvInputDelivery;
    @BindView(R2.id.stv_add_info)
    public SuperTextView stvAddInfo;
    @BindView(R2.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(5254)
    public TextView tvBackNum;
    @BindView(R2.id.rel_no_netWork)
    public LinearLayout rel_no_netWork;
    @BindView(4738)
    public LinearLayout llAddress;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(4988)
    public TextView refundStatus;
    @BindView(4986)
    public TextView refundDetails;
    @BindView(4733)
    public LinearLayout linear;

    public LoadingDialog loadingDialog;
    /**
     * This list belongs to the activity and is shared with logAdapter. It is cleared and refilled
     * in place, so the adapter keeps the same reference.
     */
    public List<AfterSaleLogListBean> logList;
    public AftersaleLogAdapter logAdapter;
    /**
     * Read once from the intent in initView, and every detail and cancel request is keyed by it.
     * When it is empty, those requests are not sent.
     */
    public String codeNo;
    /**
     * Taken from the loaded detail, not from the intent, so it stays null until the first detail
     * binds. The add-info and logistics navigation pass it on.
     */
    public String orderId;
    public int orderType;
    /**
     * The last state reported by the server, which decides the button visibility in bindDetail.
     */
    public int state;
    /**
     * The most recent detail. The copy and logistics handlers do nothing while it is null.
     */
    public AftersaleDetail detail;
    public AftersaleDetailModel viewModel;

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder()
                .put(BR.model, viewModel);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aftersale_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Observers are registered first, and initView then creates the loading dialog, the log
        // list and the adapter that the observers use.
        ButterKnife.bind(this);
        observeData();
        initView();
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(AftersaleDetailModel.class);
    }

    private void observeData() {
        viewModel.getDetailLiveData().observe(this, new Observer<AftersaleDetail>() {
            @Override
            public void onChanged(AftersaleDetail bean) {
                // The dialog is hidden first, so it is gone whether the data is used or discarded.
                hideLoading();
                // Connectivity is checked when the data arrives. When offline, the retry panel
                // replaces the content and the bean is discarded.
                if (NetworkUtils.isConnected()) {
                    showNoNetwork(false);
                } else {
                    showNoNetwork(true);
                    return;
                }
                if (bean != null) {
                    detail = bean;
                    // Clearing before bindDetail's addAll means that each reload, for example on
                    // every onResume, replaces the log entries instead of duplicating them.
                    logList.clear();
                    bindDetail(bean);
                }
            }
        });

        viewModel.getStatusLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                hideLoading();
                if (NetworkUtils.isConnected()) {
                    showNoNetwork(false);
                } else {
                    showNoNetwork(true);
                    return;
                }
                // Code 0 hides the cancel button and reloads the detail to show the new state; any
                // other code leaves the screen unchanged.
                if (code == 0) {
                    stvCancel.setVisibility(View.GONE);
                    loadDetail();
                }
            }
        });
    }

    private void showDeliveryDialog() {
        // The instance is not kept. Only the override matters: a successful submit in the dialog
        // closes this screen.
        new DeliveryInfoDialog(this, codeNo, orderId, detail) {
            @Override
            public void onSubmitSuccess() {
                AftersaleDetailActivity.this.finish();
            }
        };
    }

    public void requestCancel() {
        // Runs only after the user confirms in the cancel dialog, and the status result arrives
        // through getStatusLiveData.
        showLoading();
        if (!TextUtils.isEmpty(codeNo)) viewModel.queryStatus(codeNo);
    }

    public void loadDetail() {
        // Called from onResume, after a status of 0, and from the retry panel.
        showLoading();
        if (!TextUtils.isEmpty(codeNo)) viewModel.loadDetail(codeNo);
    }

    private void hideButtonsForOperation(List<AfterSaleLogListBean> tradeReturnGoodsLogVoList) {
        // Used for state 5, it reads the operation type of the log entry at index 1, the second
        // entry, and then hides the add-info, logistics and cancel buttons.
        int operationType = tradeReturnGoodsLogVoList.get(1).getOperationType();
        if (operationType == 8) {
            stvAddInfo.setVisibility(View.GONE);
            stvInputDelivery.setVisibility(View.GONE);
            stvCancel.setVisibility(View.GONE);
        } else if (operationType == 2) {
            stvAddInfo.setVisibility(View.GONE);
            stvInputDelivery.setVisibility(View.GONE);
            stvCancel.setVisibility(View.GONE);
        } else if (operationType == 7) {
            stvAddInfo.setVisibility(View.GONE);
            stvInputDelivery.setVisibility(View.GONE);
            stvCancel.setVisibility(View.GONE);
        } else if (operationType == 9) {
            stvAddInfo.setVisibility(View.GONE);
            stvInputDelivery.setVisibility(View.GONE);
            stvCancel.setVisibility(View.GONE);
        } else if (operationType == 16) {
            stvAddInfo.setVisibility(View.GONE);
            stvInputDelivery.setVisibility(View.GONE);
            stvCancel.setVisibility(View.GONE);
        } else {
            stvAddInfo.setVisibility(View.GONE);
            stvInputDelivery.setVisibility(View.GONE);
            stvCancel.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        if (loadingDialog != null) loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    private void bindDetail(AftersaleDetail bean) {
        if (bean == null) {
            return;
        }
        // Only the first goods entry is read, and the refund text depends on it being non-null.
        List<AftersaleDetail.TradeReturnGoodsDetailVoListBean> list = bean.getTradeReturnGoodsDetailVoList();
        AftersaleDetail.TradeReturnGoodsDetailVoListBean tradeReturnGoodsDetailVoListBean = list.get(0);
        AfterSaleLogListBean tradeReturnGoodsLogVoListBean = bean.getTradeReturnGoodsLogVo();
        List<AfterSaleLogListBean> tradeReturnGoodsLogVoList = bean.getTradeReturnGoodsLogVoList();
        // This appends to the list the observer has just cleared, and notifyDataSetChanged redraws
        // the log.
        logList.addAll(tradeReturnGoodsLogVoList);
        logAdapter.notifyDataSetChanged();
        if (tradeReturnGoodsLogVoListBean != null) {
            // The status value is used as a key into the localized strings, and a blank lookup
            // shows an empty text.
            String language = CommonUtil.INSTANCE.getStringOfCustom(tradeReturnGoodsLogVoListBean.getGlobalAftersaleStatus());
            tvBackType.setText(TextUtils.isEmpty(language) ? "" : language);
            if (tradeReturnGoodsDetailVoListBean != null) {
                // The symbol's position follows currencySymbolFirstDisplay(currencyCode). With
                // symbol "$" and refund "10", the text becomes "$10(14…)" when the symbol goes
                // first, and "10$(14 …)" otherwise, the second form having a space after 14.
                String symbol = !TextUtils.isEmpty(bean.getCurrencySymbol()) ? bean.getCurrencySymbol() : "";
                if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(bean.getCurrencyCode())) {  // 符号在金额前
                    tvBackMoney.setText(symbol + bean.getRefundGoods()
                            + "(14" + CommonUtil.INSTANCE.getStringOfCustom("order_00010") + ")");
                } else { // 后
                    tvBackMoney.setText(bean.getRefundGoods() + symbol
                            + "(14 " + CommonUtil.INSTANCE.getStringOfCustom("order_00010") + ")");
                }
            }
        }

        // orderType and orderId are refreshed from the detail, so the add-info screen always
        // receives the latest values.
        orderType = bean.getOrderType();
        tvBackName.setText(bean.getReturnReceiver());
        tvBackPhone.setText(bean.getReturnPhone());
        tvBackAddress.setText(bean.getReturnAddress());

        // This string is compared with "1" in state 3 to decide whether the return address and the
        // logistics button appear.
        String isCustomerOperation = bean.getIsCustomerService();
        orderId = bean.getOrderId();
        tvBackNum.setText(bean.getCodeNo());

        state = bean.getState();
        // State 1 shows only cancel; state 2 shows add info and cancel; state 3 shows cancel plus,
        // when the flag is "1", the address and logistics button. States 4 and 9 hide all buttons
        // and the address, state 5 defers to the log, and the rest hide all buttons. In state 3
        // without the flag, the address and logistics button keep their previous visibility.
        switch (state) {
            case 1:
                stvAddInfo.setVisibility(View.GONE);
                stvInputDelivery.setVisibility(View.GONE);
                stvCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                stvAddInfo.setVisibility(View.VISIBLE);
                stvCancel.setVisibility(View.VISIBLE);
                stvInputDelivery.setVisibility(View.GONE);
                break;
            case 3:
                stvCancel.setVisibility(View.VISIBLE);
                stvAddInfo.setVisibility(View.GONE);
                if ("1".equals(isCustomerOperation)) {
                    llAddress.setVisibility(View.VISIBLE);
                    stvInputDelivery.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                stvAddInfo.setVisibility(View.GONE);
                stvInputDelivery.setVisibility(View.GONE);
                stvCancel.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                break;
            case 5:
                hideButtonsForOperation(tradeReturnGoodsLogVoList);
                llAddress.setVisibility(View.GONE);
                break;
            case 6:
                stvAddInfo.setVisibility(View.GONE);
                stvInputDelivery.setVisibility(View.GONE);
                stvCancel.setVisibility(View.GONE);
                break;
            case 7:
                stvAddInfo.setVisibility(View.GONE);
                stvInputDelivery.setVisibility(View.GONE);
                stvCancel.setVisibility(View.GONE);
                break;
            case 9:
                stvAddInfo.setVisibility(View.GONE);
                stvInputDelivery.setVisibility(View.GONE);
                stvCancel.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                break;
            default:
                stvAddInfo.setVisibility(View.GONE);
                stvInputDelivery.setVisibility(View.GONE);
                stvCancel.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Toggles between the retry panel and the main content, so exactly one of them is visible.
     */
    public void showNoNetwork(boolean flag) {
        rel_no_netWork.setVisibility(flag ? View.VISIBLE : View.GONE);
        linear.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    public void initView() {
        loadingDialog = new LoadingDialog(this);
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_refund_progress"));
        tvOrderId.setText(CommonUtil.INSTANCE.getStringOfCustom("order_order_id"));
        refundStatus.setText(CommonUtil.INSTANCE.getStringOfCustom("order_refund_status"));
        refundDetails.setText(CommonUtil.INSTANCE.getStringOfCustom("order_refund_details"));

        stvCancel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_cancel_application"));
        stvInputDelivery.setText(CommonUtil.INSTANCE.getStringOfCustom("order_fill_logistics_number"));
        stvAddInfo.setText(CommonUtil.INSTANCE.getStringOfCustom("order_fillinInformation"));
        Intent intent = this.getIntent();
        // This is the only place codeNo is read, so the request this screen shows cannot change
        // while it stays open.
        codeNo = intent.getStringExtra("codeNo");
        logList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvDetails.setLayoutManager(layoutManager);
        // The adapter gets the logList reference itself, which is why bindDetail must refill the
        // list in place.
        logAdapter = new AftersaleLogAdapter(R.layout.item_after_sale_details, logList);
        rvDetails.setAdapter(logAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail is reloaded on every resume, so returning from the add-info or logistics
        // screens shows the current state.
        loadDetail();
    }

    @OnClick({R2.id.stv_copy, R2.id.stv_input_delivery, R2.id.stv_cancel, R2.id.stv_add_info, R2.id.rel_no_netWork})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.stv_copy) {
            if (detail != null) {
                // The copied text joins address, phone and receiver with full-width commas, and a
                // null field appears as "null". Clipboard failures are swallowed without a toast.
                String msg = detail.getReturnAddress() + "， " + detail.getReturnPhone() + "， " + detail.getReturnReceiver();
                try {
                    if (!TextUtils.isEmpty(msg)) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", msg);
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_copied_successfully"));
                    }
                } catch (Exception e) {
                }
            }
        } else if (view.getId() == R.id.stv_input_delivery) {// 填写物流单号
            if (detail != null) {
                // When getIsHaveReason is 1, the logistics screen opens with the receiver data and
                // the first goods entry's skuId, but only if the goods list is non-empty.
                // Otherwise the delivery dialog is shown.
                if (detail.getIsHaveReason() == 1) {
                    if (detail.getTradeReturnGoodsDetailVoList() != null && detail.getTradeReturnGoodsDetailVoList().size() > 0) {
                        ARouter.getInstance().build("/buycar/FillInLogisticsNumberActivity").withString("codeNo", codeNo).withString("orderId", orderId).withString("receiverName", detail.getReturnReceiver())
                                .withString("receiverPhone", detail.getReturnPhone()).withString("receiverAddress", detail.getReturnAddress()).withString("skuId", detail.getTradeReturnGoodsDetailVoList().get(0).getSkuId()).navigation();
                    }
                } else {
                    showDeliveryDialog();
                }
            }
        } else if (view.getId() == R.id.stv_cancel) {// 申请取消
            // Only the confirm button triggers requestCancel; the cancel text just closes the
            // dialog.
            new LogoutDialog.LogoutDialogBuilder()
                    .setContext(this)
                    .setContent(CommonUtil.INSTANCE.getStringOfCustom("order_areyousure_cancel"))
                    .setCancelText(CommonUtil.INSTANCE.getStringOfCustom("order_return"))
                    .setConfirmText(CommonUtil.INSTANCE.getStringOfCustom("order_determine"))
                    .setOnConfirmListener(() -> {
                        requestCancel();
                    }).show();
        } else if (view.getId() == R.id.stv_add_info) {// 补充售后信息
            // orderId and orderType come from the latest detail, so tapping this before any detail
            // has bound passes null and 0.
            ARouter.getInstance().build("/buycar/AddInfoActivity")
                    .withString("orderId", orderId)
                    .withString("codeNo", codeNo)
                    .withInt("orderType", orderType)
                    .navigation();
        } else if (view.getId() == R.id.rel_no_netWork) { // 点击重试
            // The retry panel simply reloads, and the detail observer decides again which view to
            // show.
            loadDetail();
        }
    }
}
