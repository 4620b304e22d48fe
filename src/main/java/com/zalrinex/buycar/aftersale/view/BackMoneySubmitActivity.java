/*
 * Screen for cancelling an order or requesting a refund, chosen by the launch extra order_type: 1
 * gives the cancel flow (reason only, cancelOrder), anything else the refund form (reason, contact
 * person and phone, submitReturn). initView reads the Intent, sets applyType and then calls
 * initReasonPopup, which asks CancelOrderModel for reasons by applyType and shows them in a bottom
 * dialog whose picks fill tvChooseReason and selectedReasonCode. onViewClicked validates and sends
 * the request with the loading dialog shown. The LiveData observers registered in observeViewModel
 * hide that dialog and, on code 0, post an order-list refresh on LiveEventBus and finish.
 * reasonList is shared by the adapter, the item click handler and the reasons observer.
 */
package com.zalrinex.buycar.aftersale.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.R2;
import com.zalrinex.buycar.aftersale.bean.AfterSaleReasonBean;
import com.zalrinex.buycar.aftersale.vm.CancelOrderModel;
import com.zalrinex.buycar.api.commondata.OrderMessageEvent;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;

import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.buycar.databinding.BR;
import app.buycar.core.ui.adapter.ReasonAdapter;
import app.aftersale.binding.ActivityBackMoneySubmitBinding;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter route path by which this screen can be opened; the launcher must supply the extras that
 * initView reads.
 */
@Route(path = "/buycar/BackMoneySubmitActivity")
public class BackMoneySubmitActivity extends BaseActivity<ActivityBackMoneySubmitBinding> {

    /**
     * This and the following view fields are assigned by ButterKnife.bind in initViews and set
     * back to null by the binding's unbind.
     */
    @BindView(R2.id.back_black)
    public ImageView backBlack;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(R2.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R2.id.tv_choose_reason)
    public TextView tvChooseReason;
    @BindView(R2.id.et_back_connect_person)
    public EditText etBackConnectPerson;
    @BindView(R2.id.et_back_connect_phone)
    public EditText etBackConnectPhone;
    @BindView(R2.id.tv_apply_back_money)
    public SuperTextView tvApplyBackMoney;
    @BindView(R2.id.ll_no_receive_goods)
    public LinearLayout llNoReceiveGoods;
    @BindView(R2.id.ll_contactperson)
    public LinearLayout llContactperson;
    @BindView(R2.id.ll_contactnumber)
    public LinearLayout llContactnumber;
    @BindView(R2.id.tips)
    public TextView tips;
    @BindView(R2.id.view_top)
    public View viewTop;
    @BindView(R2.id.view_button)
    public View viewButton;
    @BindView(R2.id.order_reason)
    public TextView orderReason;
    @BindView(R2.id.order_contact_person)
    public TextView orderContactPerson;
    @BindView(R2.id.order_contact_number)
    public TextView orderContactNumber;
    @BindView(R2.id.order_tips)
    public TextView orderTips;
    @BindView(R2.id.reason_tips)
    public TextView reasonTips;
    @BindView(R2.id.name_tips)
    public TextView nameTips;
    @BindView(R2.id.phone_tips)
    public TextView phoneTips;

    /**
     * Assigned in initViewModel; supplies the submit, cancel and reason LiveData and receives the
     * loadReasons, cancelOrder and submitReturn calls.
     */
    public CancelOrderModel cancelOrderModel;

    public ReasonAdapter reasonAdapter;
    /**
     * Same list instance the adapter displays, so a click position indexes it directly; created in
     * initReasonPopup and appended to by the reasons observer.
     */
    public List<AfterSaleReasonBean> reasonList;
    /**
     * Created once in initReasonPopup and reused; popupView becomes its content each time it is
     * shown.
     */
    public AlertDialog reasonDialog;
    public String orderId;
    /**
     * Reason category sent to loadReasons: "0" by default and "2" for orderType 1, so it must be
     * final before initReasonPopup runs.
     */
    public String applyType = "0";
    /**
     * -1 means no reason confirmed yet; written only by an item click and pushed back into the
     * adapter when the popup is closed without a pick.
     */
    public int selectedIndex = -1;
    /**
     * Raw codeNo of the picked reason, sent to submitReturn next to the displayed text; null until
     * an item is clicked.
     */
    public String selectedReasonCode;
    public View popupView;
    public int orderGoodNum;
    public String goodName = "";
    public String goodNum = "";
    public int canApplyBackGoodNum;
    public int returnFlag;
    public int netOrderType;
    public String picUrl = "";
    public String skuId = "";
    public String backPrice = "";
    public boolean isGiftOrder;
    public int orderType;
    public String aftersalePerson;
    public String aftersalePhone;
    public boolean unusedFlag = false;

    /**
     * Created at the start of initView; the show and hide helpers check for null, so calls made
     * before then do nothing.
     */
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_back_money_submit;
    }

    /**
     * Order matters: views are bound before observers and initView touch them, and
     * observeViewModel dereferences cancelOrderModel, so initViewModel must already have assigned it.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        observeViewModel();
        initView();
    }

    /**
     * Passes cancelOrderModel to the layout binding. It is null unless initViewModel has run first.
     */
    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder()
                .put(BR.model, cancelOrderModel);
    }
    
    @Override
    public void initViewModel() {
        cancelOrderModel = getViewModel(CancelOrderModel.class);
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);

        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_cancel_order"));
        orderReason.setText(CommonUtil.INSTANCE.getStringOfCustom("order_reason"));
        orderContactPerson.setText(CommonUtil.INSTANCE.getStringOfCustom("order_contact_person"));
        orderContactNumber.setText(CommonUtil.INSTANCE.getStringOfCustom("order_contact_number"));
        tvChooseReason.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_not_want_buy"));
        tips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_cancel_successTips"));
        tvApplyBackMoney.setText(CommonUtil.INSTANCE.getStringOfCustom("confirm_order"));
        orderTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_aftersale_refundTopTips_two"));


        // Lets the soft keyboard pan the window instead of resizing the layout while a contact
        // field is edited.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Intent intent = getIntent();
        // Defaults to 2 when the extra is absent, so the full refund form with contact fields is
        // shown unless the launcher passes 1.
        orderType = intent.getIntExtra("order_type", 2);
        orderId = intent.getStringExtra("orderId");
        aftersalePerson = intent.getStringExtra("aftersale_person");
        aftersalePhone = intent.getStringExtra("aftersale_phone");
        // Count extras default to 1 and returnFlag and netOrderType to 0 when absent.
        orderGoodNum = intent.getIntExtra("orderGoodNum", 1);
        goodName = intent.getStringExtra("goodName");
        goodNum = intent.getStringExtra("goodNum");
        canApplyBackGoodNum = intent.getIntExtra("canApplyBackGoodNum", 1);
        returnFlag = intent.getIntExtra("returnFlag", 0);
        netOrderType = intent.getIntExtra("netOrderType", 0);

        picUrl = intent.getStringExtra("picUrl");
        skuId = intent.getStringExtra("skuId");
        backPrice = intent.getStringExtra("backPrice");
        isGiftOrder = intent.getBooleanExtra("isGiftOrder", false);

        // Cancel flow: the contact rows, success tip and divider views are hidden, and applyType
        // "2" selects the reason list for cancellation.
        if (orderType == 1) {
            llContactperson.setVisibility(View.GONE);
            llContactnumber.setVisibility(View.GONE);
            tips.setVisibility(View.GONE);
            viewTop.setVisibility(View.GONE);
            viewButton.setVisibility(View.GONE);
            applyType = "2";
        }

        // Runs after applyType is decided because it triggers loadReasons(applyType) immediately.
        initReasonPopup();

        // Watchers are attached before the prefill below, so those setText calls already run them:
        // a missing person or phone shows its tip at once, a supplied one hides it.
        addTipWatchers(tvChooseReason, etBackConnectPerson, etBackConnectPhone);
        // A null or empty extra becomes "", so the field never shows the text "null".
        etBackConnectPerson.setText(TextUtils.isEmpty(aftersalePerson) ? "" : aftersalePerson);
        etBackConnectPhone.setText(TextUtils.isEmpty(aftersalePhone) ? "" : aftersalePhone);
    }

    // 观察ViewModel的所有LiveData
    private void observeViewModel() {
        // A result is handled only when NetworkUtils.isConnected() is true; otherwise it is just logged and
        // the screen stays open. Only code 0 refreshes the order list and closes. Other codes just
        // dismiss the loading dialog.
        cancelOrderModel.getSubmitLiveData().observe(this, code -> {
            // Hidden first whatever the outcome, so an offline or failed response still clears the
            // spinner shown before the request.
            hideLoadingDialog();
            if (!NetworkUtils.isConnected()) {
                Log.i("tag", "register  : 当前网络不可用，请检查网络设置");
            } else {
                // Any non-zero code leaves the form open with its current input for another
                // attempt.
                if (code == 0) {
                    // 申请售后成功
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("order_amount_actuallyPaid"));
                    // 发送消息通知刷新
                    LiveEventBus.get("OrderListActivity").post(new OrderMessageEvent("OrderListRefresh"));
                    finish();
                }
            }
        });

        // Fed by cancelOrder in the orderType 1 flow and handled the same way as the submit
        // result.
        cancelOrderModel.getCancelLiveData().observe(this, code -> {
            hideLoadingDialog();
            if (!NetworkUtils.isConnected()) {
                Log.i("tag", "register  : 当前网络不可用，请检查网络设置");
            } else {
                if (code == 0) {
                    // 关闭成功
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("order_amount_actuallyPaid"));
                    LiveEventBus.get("OrderListActivity").post(new OrderMessageEvent("OrderListRefresh"));
                    finish();
                }
            }
        });

        // Reason list answer to the loadReasons call in initReasonPopup; it also closes the
        // loading dialog opened there.
        cancelOrderModel.getReasonsLiveData().observe(this, list -> {
            hideLoadingDialog();
            if (!NetworkUtils.isConnected()) {
                Log.i("tag", "register  : 当前网络不可用，请检查网络设置");
            } else {
                // Appends instead of replacing: two deliveries of a three-item list would show six
                // rows; a null or empty list leaves the rows unchanged.
                if (list != null && !list.isEmpty()) {
                    reasonList.addAll(list);
                    if (reasonAdapter != null) {
                        reasonAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
    * 提交退货申请
    */
    private void submitBackMoney() {
        // Sends trimmed person and phone, orderId, the localized reason text shown to the user and
        // the raw reason code.
        cancelOrderModel.submitReturn(etBackConnectPerson.getText().toString().trim(),
                etBackConnectPhone.getText().toString().trim(), orderId,
                tvChooseReason.getText().toString().trim(),selectedReasonCode);
    }

    private void initReasonPopup() {
        // Created here, after the observers were registered; the reasons observer appends to this
        // instance.
        reasonList = new ArrayList<>();
        // Inflated without a parent; it only gets one when set as the dialog window's content in
        // onViewClicked.
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_aftersale_reason, null);
        RecyclerView rvReason = popupView.findViewById(R.id.rv_reason);
        RelativeLayout rlClose = popupView.findViewById(R.id.iv_close);
        TextView tvTitle = popupView.findViewById(R.id.tv_title);
        // 灰色区域，点击后关闭弹窗
        View viewGray = popupView.findViewById(R.id.view_gray);

        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_reason"));

        rvReason.setLayoutManager(new LinearLayoutManager(this));
        reasonAdapter = new ReasonAdapter(R.layout.myspinner_item, reasonList);
        rvReason.setAdapter(reasonAdapter);

        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            // codeNo is both the stored code and the key for the localized label; if the lookup
            // yields an empty string the field is cleared, so submit still reports a missing
            // reason although selectedReasonCode is set.
            String reasonName = reasonList.get(position).getCodeNo();
            String translateString = CommonUtil.INSTANCE.getStringOfCustom(reasonName);
            selectedReasonCode = reasonName;
            tvChooseReason.setText(TextUtils.isEmpty(translateString) ? "" : translateString);
            reasonAdapter.setSelectedPosition(
position);
            selectedIndex = position;
            reasonDialog.dismiss();
        });

        // Created with no content; onViewClicked installs popupView after each show().
        reasonDialog = new AlertDialog.Builder(BackMoneySubmitActivity.this).create();
        // Outside taps do not dismiss, leaving the full-screen gray view to handle them; the back
        // key still cancels the dialog.
        reasonDialog.setCanceledOnTouchOutside(false);
        reasonDialog.setCancelable(true);

        // Gray area and close button both restore the adapter highlight to the last confirmed
        // index and dismiss without changing the chosen reason.
        viewGray.setOnClickListener(v -> {
            reasonAdapter.setSelectedPosition(
selectedIndex);
            reasonDialog.dismiss();
        });

        rlClose.setOnClickListener(v -> {
            reasonAdapter.setSelectedPosition(
selectedIndex);
            reasonDialog.dismiss();
        });

        // Paired with hideLoadingDialog in the reasons observer.
        showLoadingDialog(); // 显示加载对话框
        // 获取原因列表
        cancelOrderModel.loadReasons(applyType);
    }

    @OnClick({R2.id.tv_choose_reason, R2.id.tv_apply_back_money})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_choose_reason) {
            // show() comes first because AlertDialog builds its own content when first shown;
            // setting the window content afterwards replaces it with popupView.
            reasonDialog.show();
            Window window = reasonDialog.getWindow();
            window.setContentView(popupView);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Full-screen with a transparent background and bottom gravity, so the gray area
            // covers the screen and the list sits at the bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.popwindow_anim_style);
        } else if (id == R.id.tv_apply_back_money) {
            // Cancel flow needs only a reason and reports its absence with a toast rather than an
            // inline tip.
            if (orderType == 1) {
                if (tvChooseReason.getText().toString().isEmpty()) {
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("order_aftersale_tips_refundReasonNotEmpty"));
                } else {
                    showLoadingDialog(); // 显示加载对话框
                    cancelOrderModel.cancelOrder(orderId,tvChooseReason.getText().toString().trim());
                }
            } else {
                // Checks run in order and stop at the first failure: with both reason and phone
                // empty, only reasonTips appears for that click.
                if (tvChooseReason.getText().toString().isEmpty()) {
                    reasonTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00072"));
                    reasonTips.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(etBackConnectPerson.getText().toString().trim())) {
                    nameTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00064"));
                    nameTips.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(etBackConnectPhone.getText().toString().trim())) {
                    phoneTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00065"));
                    phoneTips.setVisibility(View.VISIBLE);
                } else {
                    // All tips are cleared before the request so none stay visible while it runs.
                    reasonTips.setVisibility(View.GONE);
                    nameTips.setVisibility(View.GONE);
                    phoneTips.setVisibility(View.GONE);
                    showLoadingDialog(); // 显示加载对话框
                    submitBackMoney();
                }
            }
        }

    }

    private void showLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Parameters are the same views as the fields of the same names; each watcher shows its tip
     * while the trimmed text is empty and hides it otherwise, so tips clear as the user types.
     */
    private void addTipWatchers(TextView tvChooseReason, EditText etBackConnectPerson,
            EditText etBackConnectPhone) {
        tvChooseReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    reasonTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00072"));
                    reasonTips.setVisibility(View.VISIBLE);
                } else {
                    reasonTips.setVisibility(View.GONE);
                }
            }
        });

        etBackConnectPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    nameTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00064"));
                    nameTips.setVisibility(View.VISIBLE);
                } else {
                    nameTips.setVisibility(View.GONE);
                }
            }
        });

        etBackConnectPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneTips.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00065"));
                    phoneTips.setVisibility(View.VISIBLE);
                } else {
                    phoneTips.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Normal and pressed backgrounds get the same colour, so a press causes no colour change;
     * styleEnabledButton applies the matching active colours.
     */
    private void styleDisabledButton(SuperTextView superTextView) {
        superTextView.setNormalBackgroundColor(getResources().getColor(R.color.buycar_color_FFAA59));
        superTextView.setPressedBackgroundColor(getResources().getColor(R.color.buycar_color_FFAA59));
        superTextView.setTextColor(getResources().getColor(R.color.buycar_color_FFD4AC));
    }

    private void styleEnabledButton(SuperTextView superTextView) {
        superTextView.setNormalBackgroundColor(getResources().getColor(R.color.buycar_color_FF7D00));
        superTextView.setPressedBackgroundColor(getResources().getColor(R.color.buycar_color_FF7D00));
        superTextView.setTextColor(getResources().getColor(R.color.common_colorWhite));
    }
}
