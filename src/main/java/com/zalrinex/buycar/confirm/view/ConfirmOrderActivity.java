/*
 * Runs a three-step checkout screen (delivery, payment, summary) that gathers addresses, a coupon,
 * a payment type, an email and a balance amount, has the presenter price and submit the order, and
 * then waits for the payment outcome. Creation loads the shipping and billing address lists. The
 * chosen shipping address sets the region codes that refreshOrderParams sends for pricing, and the
 * priced order is stored here and pushed into every attached step fragment. Fragments and other
 * screens report user choices through LiveEventBus events, which update these fields and usually
 * re-price the order. After a successful submit, the outcome comes either from a push message
 * matched by client id and order id, or from order-state queries started by CountDownTimers; both
 * routes can open the cashier or the pay-result page, and the waitingForPush flag and pollCount
 * decide whether a query still runs.
 */
package com.zalrinex.buycar.confirm.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.address.view.AddressAddActivity;
import com.zalrinex.buycar.api.commondata.AddressBean;
import com.zalrinex.buycar.buycar.data.BuyCarItemShopInfo;
import com.zalrinex.buycar.buycar.data.CarProductItem;
import com.zalrinex.buycar.confirm.bean.ConfirmCouponsInfo;
import com.zalrinex.buycar.confirm.bean.ConfirmOrderInfo;
import com.zalrinex.buycar.confirm.bean.OrderVerifyCouponsInfo;
import com.zalrinex.buycar.confirm.bean.PayTypeInfo;
import com.zalrinex.buycar.confirm.bean.SubmitOrderResultInfo;
import com.zalrinex.buycar.confirm.bean.VerifyCouponsInfo;
import com.zalrinex.buycar.eventbus.AddressMessageEvent;
import com.zalrinex.buycar.eventbus.ConfirmOrderMessageEvent;
import com.zalrinex.buycar.order.bean.OrderStateQueryResult;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.push.bean.PushResultBean;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.pay.bean.PayResultBean;
import com.mm.usercenter.api.commondata.LoginState;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import g.u.a.confirm.ConfirmContract;
import g.u.a.confirm.callback.OrderActionListener;
import g.u.a.confirm.presenter.ConfirmPresenterImpl;
import app.ui.dialog.DialogManager;
import app.common.callback.ResultCallback;
import app.ui.popup.LoadingDialog;
import app.push.PushManager;
import app.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/buycar/ConfirmOrderActivity")
public class ConfirmOrderActivity extends CommonBaseActivity implements View.OnClickListener, OrderActionListener, ConfirmContract.ConfirmView {

    /**
     * Presenter that makes every request; the ConfirmView callbacks of this class, such as
     * onAddressesLoaded and onOrderSubmitted, handle its answers.
     */
    private ConfirmPresenterImpl dgvpresenter;

    private TextView tvTitle;
    private RelativeLayout topBtnR1, topBtnR2, topBtnR3;
    private TextView dgvConfirmDeliveryTv, dgvConfirmPaymentTv, dgvConfirmSummaryTv;
    private ImageView dgvConfirmDeliveryIv, dgvConfirmPaymentIv, dgvConfirmSummaryIv;
    private FragmentManager fragmentManager;
    /**
     * Index of the step fragment now shown: 0 delivery, 1 payment, 2 summary. It stays -1 until
     * the first showStep call, so that call hides nothing.
     */
    private int currentStep = -1;
    private AddressBean dgvShippingAddress;     // 配送地址
    private AddressBean dgvBillingAddress;      // 发票地址
    private ConfirmOrderInfo dgvConfirmOrderInfo;

    /**
     * Coupon lists from the priced order, grouped by key; only the "available" list is read, in
     * buildCouponArray, to find the checked coupon sent with the order.
     */
    private Map<String, List<ConfirmCouponsInfo>> dgvCouponsMap;
    private String dgvSelectedaddressId;       // 配送地址id
    /**
     * Sent as selectCouponCode when pricing; it is cleared when a new shipping address is picked
     * or a coupon is deselected, and set from the coupon-verify event.
     */
    private String dgvSelectCouponCode = "";           // 优惠劵ID
    private boolean isUseCoupon = true;                     // 是否使用优惠券
    /**
     * Copy of the last non-empty delivery list received in onAddressesLoaded.
     */
    private List<AddressBean> dgvAddressList = new ArrayList<AddressBean>();
    private PayTypeInfo.DataBean payTypeInfo;          // 支付方式
    private String dgvSelectedBillingId;                    // 发票地址id
    /**
     * Set from a successful submit. Push messages must carry this id to be handled, and every
     * order-state query sends it.
     */
    private String dgvOrderId = "";                            // 提交订单后的ID
    private int promotionType;                             // 下单类别
    private CountDownTimer countDownTimerPay;           // 支付状态计时器
    /**
     * Sent as isUseBalance when pricing; submitOrder adds orderBalance only when this is 1 and an
     * amount is set.
     */
    private int useBalanceFlag = 1;                     // 是否使用余额结算 0 代表不使用 1 使用
    private String dgvLastPaymentKey = "";
    private CountDownTimer countDownTimerPoll;          // 轮询查询订单状态计时器
    /**
     * Retry ceiling checked in onOrderStateLoaded. It stays 30 while the push route is used and
     * drops to 3 when onOrderSubmitted falls back to polling.
     */
    private int maxPollCount = 30;
    /**
     * Incremented on every onOrderStateLoaded call, whether the answer succeeded or not.
     */
    private int pollCount;                              // 轮询查询订单状态次数
    private LoadingDialog loadingDialog;                // loading 窗口

    /// 0 购物车 1 立即购买
    private int buyNow;
    /// 商品skuId 立即购买必填
    private String skuId;
    /// 商品购买数量 立即购买必填
    private int quantity;
    /**
     * Set by handlePushResult once a matching push arrives; cleared by submitOrder and by a poll
     * that gives up. While it is true the pay timer cancels itself and its final query is skipped.
     */
    private boolean waitingForPush;

    /**
     * Kept as text. refreshOrderParams parses it with Float.parseFloat, so a non-numeric value
     * throws there, while submitOrder sends it unparsed as orderBalance.
     */
    private String dgvBalanceAmount = "";               // 余额结算金额
    private String dgvPaymentEmail;                         // 支付邮箱
    private PushResultBean pushResultData;

    /**
     * Region codes of the chosen shipping address, filled in onAddressesLoaded and sent when
     * pricing; areaId goes out as regionId and cityId as countyId.
     */
    private String countryId;
    private String provinceId;
    private String areaId;
    private String cityId;

    private ResultCallback mqttCallback;

    /**
     * This flag and overseas below are sent unchanged in submitOrder's extra parameters.
     */
    int isNewPersonExclusive;

    int overseas;


    /**
     * Extras default to buyNow -1, quantity -1 and promotionType 0; with buyNow -1,
     * refreshOrderParams sends neither buyNow nor the SKU fields. The presenter and the loading
     * dialog are created before loadOrderWithLoading, which shows that dialog and starts the
     * delivery-address request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        this.fragmentManager = getSupportFragmentManager();
        this.dgvpresenter = new ConfirmPresenterImpl(this);

        if (getIntent() == null) {
            return;
        }

        buyNow = getIntent().getIntExtra("buyNow", -1);
        skuId = getIntent().getStringExtra("skuId");
        quantity = getIntent().getIntExtra("quantity", -1);
        promotionType = getIntent().getIntExtra("promotionType", 0);

        loadingDialog = new LoadingDialog(this);

        registerEventObservers();
        initUI();
        loadOrderWithLoading();
        loadBillingAddressList();

        // 默认显示配送方式看订单信息
        showStep(0);

        // Push status callback: type 2 subscribes to the order topic, type 1 carries a message,
        // and any other type tries to reconnect. A message is handled only when its code is "0",
        // its data type is "orderback", its client id equals this device's unique id and its order
        // id equals dgvOrderId, so pushes meant for other devices or other orders are ignored.
        mqttCallback = new ResultCallback() {
            @Override
            public void onResult(int type, String errMsg, String resultContent) {
                Log.e("lihua", "type = " + type);
                if (type == 2) { // connectComplete
                    PushManager.getInstance().subscribe(PushManager.getInstance().getOrderTopic());
                } else if (type == 1) { // messageReceived
                    if (TextUtils.isEmpty(resultContent)) {
                        return;
                    }
                    Gson gson = new Gson();
                    PushResultBean bean = gson.fromJson(resultContent, new TypeToken<PushResultBean>() {
                    }.getType());

                    //匹配推送消息
                    if (bean != null && bean.getCode().equals("0")) {
                        if (bean.getData() != null && TextUtils.equals("orderback", bean.getData().getType()) && TextUtils.equals(PushManager.getInstance().getOrCreateUniqueId(), bean.getData().getClientId()) && TextUtils.equals(dgvOrderId, bean.getData().getOrderId())) {
                            handlePushResult(bean);
                        }
                    }
                } else {
                    try {
                        PushManager.getInstance().connect();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("lihua", "------确认订单页 mqtt 连接异常-----");
                    }
                }
            }
        };

        // The callback is registered before connecting so that the connect-complete notice can
        // trigger the subscription; when already connected, the screen subscribes directly. Any
        // exception is only logged, and onOrderSubmitted then chooses polling because isConnected
        // is false.
        try {
            PushManager.getInstance().setStatusListener(mqttCallback);
            if (PushManager.getInstance().isConnected()) {
                PushManager.getInstance().subscribe(PushManager.getInstance().getOrderTopic());
            } else {
                PushManager.getInstance().connect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("lihua", "------确认订单页 mqtt 连接异常-----");
        }

    }

    /**
     * Cancelling both timers keeps a pending onFinish from querying the order state after the
     * screen is gone, and the loading dialog is dismissed with it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        //销毁倒计时
        if (countDownTimerPay != null) {
            countDownTimerPay.cancel();
        }

        //销毁倒计时
        if (countDownTimerPoll != null) {
            countDownTimerPoll.cancel();
        }

        //销毁loading
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Labels come from CommonUtil's custom string keys. All three step buttons start unclickable,
     * and showStep later decides which ones allow going back.
     */
    private void initUI() {
        this.tvTitle = findViewById(R.id.tv_topbar_title);
        this.topBtnR1 = findViewById(R.id.confirm_top_btn_r1);
        this.topBtnR2 = findViewById(R.id.confirm_top_btn_r2);
        this.topBtnR3 = findViewById(R.id.confirm_top_btn_r3);
        this.dgvConfirmDeliveryTv = findViewById(R.id.confirm_delivery_tv);
        this.dgvConfirmPaymentTv = findViewById(R.id.confirm_payment_tv);
        this.dgvConfirmSummaryTv = findViewById(R.id.confirm_summary_tv);

        this.dgvConfirmDeliveryIv = findViewById(R.id.confirm_delivery_iv);
        this.dgvConfirmPaymentIv = findViewById(R.id.confirm_payment_iv);
        this.dgvConfirmSummaryIv = findViewById(R.id.confirm_summary_iv);

        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00090"));
        dgvConfirmDeliveryTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_logistics"));
        dgvConfirmPaymentTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_pay"));
        dgvConfirmSummaryTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_summary"));

        topBtnR1.setOnClickListener(this);
        topBtnR2.setOnClickListener(this);
        topBtnR3.setOnClickListener(this);
        topBtnR1.setClickable(false);
        topBtnR2.setClickable(false);
        topBtnR3.setClickable(false);
    }

    // 显示不同的界面
    private void showStep(int step) {
        // Each step's fragment is created only once and found again by its step number as tag;
        // later visits hide the current fragment and show the stored one. The payment and summary
        // fragments receive the order, addresses and pay type held at creation time, and later
        // changes reach them through the setters called from the callbacks.
        if (currentStep == step) return;
        Fragment fragment = null;

        String fragmentID = String.valueOf(step);
        fragment = fragmentManager.findFragmentByTag(fragmentID);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            switch (step) {
                case 0:
                    fragmentTransaction.add(R.id.confirm_frameLayout, new ConfirmDeliveryFrament(), fragmentID);    //配送方式
                    break;
                case 1:
                    ConfirmPaymentFrament confirmPaymentFrament = new ConfirmPaymentFrament(dgvConfirmOrderInfo, dgvShippingAddress);
                    fragmentTransaction.add(R.id.confirm_frameLayout, confirmPaymentFrament, fragmentID);           //优惠劵
                    break;
                case 2:
                    fragmentTransaction.add(R.id.confirm_frameLayout, new ConfirmSummaryFrament(dgvConfirmOrderInfo, dgvShippingAddress, dgvBillingAddress, payTypeInfo), fragmentID);      //订单摘要
                    break;
                default:
                    break;
            }
        }

        // On the first call nothing is hidden. A fragment added in this transaction is visible by
        // default, so show is needed only for one found by tag; for example, moving from step 0 to
        // a not-yet-created step 1 hides fragment "0" and adds "1".
        if (currentStep != -1) {
            Fragment fragment1 = fragmentManager.findFragmentByTag(String.valueOf(currentStep));
            fragmentTransaction.hide(fragment1);
            if (fragment != null) {
                fragmentTransaction.show(fragment);
            }
        }

        fragmentTransaction.commit();

        this.currentStep = step;

        // step select status
        if (step == 0) {
            // Selection marks progress: step 1 selects the delivery text, step 2 selects the
            // delivery and payment texts, and only the current step's icon is selected. A top
            // button is clickable only for a step already passed, matching the checks in onClick.
            dgvConfirmDeliveryTv.setSelected(false);
            dgvConfirmPaymentTv.setSelected(false);
            dgvConfirmSummaryTv.setSelected(false);

            dgvConfirmDeliveryIv.setSelected(true);
            dgvConfirmPaymentIv.setSelected(false);
            dgvConfirmSummaryIv.setSelected(false);

            topBtnR1.setClickable(false);
            topBtnR2.setClickable(false);
            topBtnR3.setClickable(false);

        } else if (step == 1) {
            dgvConfirmDeliveryTv.setSelected(true);
            dgvConfirmPaymentTv.setSelected(false);
            dgvConfirmSummaryTv.setSelected(false);

            dgvConfirmDeliveryIv.setSelected(false);
            dgvConfirmPaymentIv.setSelected(true);
            dgvConfirmSummaryIv.setSelected(false);

            topBtnR1.setClickable(true);
            topBtnR2.setClickable(false);
            topBtnR3.setClickable(false);

        } else if (step == 2) {
            dgvConfirmDeliveryTv.setSelected(true);
            dgvConfirmPaymentTv.setSelected(true);
            dgvConfirmSummaryTv.setSelected(false);

            dgvConfirmDeliveryIv.setSelected(false);
            dgvConfirmPaymentIv.setSelected(false);
            dgvConfirmSummaryIv.setSelected(true);

            topBtnR1.setClickable(true);
            topBtnR2.setClickable(true);
            topBtnR3.setClickable(false);
        }
    }

    /**
     * Only backward moves happen here: R1 returns to delivery from any later step, and R2 returns
     * to payment from summary. R3 has a listener but no branch, so tapping it does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_top_btn_r1) {
            if (currentStep > 0) {
                showStep(0);
            }
        } else if (id == R.id.confirm_top_btn_r2) {
            if (currentStep > 1) {
                showStep(1);
            }
        }
    }

    //提交订单 params
    @Override
    public void onRefresh() {
        // Submitting needs a payment email; without one a toast is shown and the summary button is
        // re-enabled. Otherwise loading stays up through the submit and the payment wait. When no
        // billing address is chosen, the shipping address is also saved as a default address, in a
        // request sent after the order submit.
        if (TextUtils.isEmpty(dgvPaymentEmail)) {
            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("signup_invalid_email_address"));
            refreshSummary(true);
            return;
        }

        // 先显示 loading
        loadingDialog.show();

        // 提交订单
        submitOrder();
        if (dgvBillingAddress == null) {
            //订单确认界面点击下单时
            saveShippingAddress();
        }

    }

    //下单之前 默认填写配送地址
    private void saveShippingAddress() {
        // With no shipping address the map stays empty and is still passed to saveAddress; vatNo
        // is always blank and defaulted is always 1.
        Map<String, Object> params = new HashMap<>();
        if (dgvShippingAddress != null) {
            params.put("id", dgvShippingAddress.getId());
            params.put("contactPerson", dgvShippingAddress.getContactPerson());
            params.put("vatNo", "");
            params.put("addressDetail", dgvShippingAddress.getAddressDetail());
            params.put("attachAddress", dgvShippingAddress.getAttachAddress());
            params.put("nationCode", dgvShippingAddress.getNationCode());
            params.put("nationName", dgvShippingAddress.getNationName());
            params.put("areaCode", dgvShippingAddress.getAreaCode());
            params.put("areaName", dgvShippingAddress.getAreaName());
            params.put("proviceCode", dgvShippingAddress.getProviceCode());
            params.put("cityCode", dgvShippingAddress.getCityCode());
            params.put("proviceName", dgvShippingAddress.getProviceName());
            params.put("cityName", dgvShippingAddress.getCityName());
            params.put("country", dgvShippingAddress.getCountry());
            params.put("contactPhone", dgvShippingAddress.getContactPhone());
            params.put("postalCode", dgvShippingAddress.getPostalCode());
            params.put("defaulted", 1);

        }
        dgvpresenter.saveAddress(params);
    }

    //确认订单
    private void loadOrderWithLoading() {
        // Shows loading and requests the delivery addresses; onAddressesLoaded then picks the
        // shipping address and calls refreshOrderParams, and onConfirmOrderLoaded dismisses the
        // dialog, so it spans both requests.
        loadingDialog.show();
        dgvpresenter.loadDeliveryAddresses();
    }

    //账单地址列表选择
    private void loadBillingAddressList() {
        // Requests the address list that onAddressesUpdated chooses the billing address from.
        dgvpresenter.loadAddresses();
    }

    /**
     * Builds the pricing request. Cart orders (buyNow 0) send only the flag, buy-now orders (1)
     * add quantity and skuId, and any other value sends neither. promotionType goes out only when
     * above 0, and useBalanceAmount only when text is set; for example, "12.5" becomes 12.5f.
     */
    private void refreshOrderParams() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        if (this.buyNow == 0) {
            params.put("buyNow", this.buyNow);
        } else if (this.buyNow == 1) {
            params.put("buyNow", this.buyNow);
            params.put("quantity", quantity);
            params.put("skuId", skuId);
        }
        params.put("countryId", countryId);
        params.put("provinceId", provinceId);
        params.put("regionId", areaId);
        params.put("countyId", cityId);
        params.put("useCoupon", isUseCoupon);
        params.put("selectCouponCode", dgvSelectCouponCode);
        if (promotionType > 0) {
            params.put("promotionType", promotionType);
        }
        params.put("isUseBalance", useBalanceFlag);
        if (!TextUtils.isEmpty(dgvBalanceAmount)) {
            params.put("useBalanceAmount", Float.parseFloat(dgvBalanceAmount));
        }
        dgvpresenter.loadConfirmOrder(params);
    }

    /**
     * Enables or disables the confirm button of the summary fragment (tag "2"), and does so only
     * once that step has been created; passing true is how failed submits re-enable it.
     */
    private void refreshSummary(boolean state) {
        Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(2));
        if (fragment != null && fragment instanceof ConfirmSummaryFrament) {
            ((ConfirmSummaryFrament) fragment).setConfirmButtonEnabled(state);
        }
    }

    /**
     * Back navigation always goes through this dialog: "yes" finishes the screen and "no" leaves
     * it as is.
     */
    private void confirmExit() {
        DialogManager.getInstance()
                .showConfirmBackDialog(this)
                .showAtGravity(Gravity.CENTER)
                .setClickListener(new DialogManager.DialogClickListener() {
                    @Override
                    public void no() {

                    }

                    @Override
                    public void yes() {
                        finish();
                    }
                });
    }

    /**
     * Assembles and sends the order: a share id, the coupon and product arrays, the shipping block
     * as tradeParentOrder, an optional billing block as tradeOrdersInvoice, and flags.
     * waitingForPush is reset first so that each submit starts with a pay timer that is not yet
     * stopped.
     */
    private void submitOrder() {
        waitingForPush = false;
        // The share id is dropped once DateUtil.getTimeSpan between its stored time and now
        // exceeds 168: both preference keys are removed and cps_id goes out empty. Otherwise the
        // stored id is sent.
        long share_userid_time = SPUtils.getInstance("sp_share_user").getLong("share_userid_time");
        Long startTime = DateUtil.getTimeSpan(share_userid_time, System.currentTimeMillis());
        String cspIdfinal;
        // 超时则清除分享用户id
        if (startTime > 168) {
            SPUtils.getInstance("sp_share_user").remove("share_userid", true);
            SPUtils.getInstance("sp_share_user").remove("share_userid_time", true);
            cspIdfinal = "";
        } else {
            cspIdfinal = SPUtils.getInstance("sp_share_user").getString("share_userid");
        }

        JSONArray couponInfoList = buildCouponArray();
        JSONArray productList = buildProductArray();

        JSONObject parentOrderOBJ = new JSONObject();
        try {

            // Shipping fields are added only when a shipping address exists. fullAddress joins the
            // non-empty detail, city, province and nation parts with spaces; for example, detail
            // "1 A St", no city, province "B" and nation "C" give "1 A St B C". mobile is the
            // country and phone values joined by a space.
            if (dgvShippingAddress != null) {
                StringBuilder fullAddressBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(dgvShippingAddress.getAddressDetail())) {
                    fullAddressBuilder.append(dgvShippingAddress.getAddressDetail() + " ");
                }

                if (!TextUtils.isEmpty(dgvShippingAddress.getCityName())) {
                    fullAddressBuilder.append(dgvShippingAddress.getCityName() + " ");
                }

                if (!TextUtils.isEmpty(dgvShippingAddress.getProviceName())) {
                    fullAddressBuilder.append(dgvShippingAddress.getProviceName() + " ");
                }

                if (!TextUtils.isEmpty(dgvShippingAddress.getNationName())) {
                    fullAddressBuilder.append(dgvShippingAddress.getNationName());
                }
                parentOrderOBJ.put("cityId", dgvShippingAddress.getCityCode());
                parentOrderOBJ.put("countyId", dgvShippingAddress.getCountryCode());
                parentOrderOBJ.put("detailAddress", dgvShippingAddress.getAddressDetail());
                parentOrderOBJ.put("addressLine", dgvShippingAddress.getAttachAddress());
                parentOrderOBJ.put("fullAddress", fullAddressBuilder);
                parentOrderOBJ.put("mobile", dgvShippingAddress.getCountry() + " " + dgvShippingAddress.getContactPhone());
                parentOrderOBJ.put("name", dgvShippingAddress.getContactPerson());
                parentOrderOBJ.put("provinceId", dgvShippingAddress.getProviceCode());
                parentOrderOBJ.put("areaCode", dgvShippingAddress.getAreaCode());
                parentOrderOBJ.put("townId", dgvShippingAddress.getTownCode());
                parentOrderOBJ.put("provinceName", dgvShippingAddress.getProviceName());
                parentOrderOBJ.put("areaName", dgvShippingAddress.getAreaName());
                parentOrderOBJ.put("cityName", dgvShippingAddress.getCityName());
                parentOrderOBJ.put("countyName", dgvShippingAddress.getCountryName());
                parentOrderOBJ.put("townName", dgvShippingAddress.getTownName());
                parentOrderOBJ.put("invoice", 1);  //是否需要发票

                parentOrderOBJ.put("countryId", dgvShippingAddress.getNationCode());
                parentOrderOBJ.put("countryName", dgvShippingAddress.getNationName());
                parentOrderOBJ.put("postalCode", dgvShippingAddress.getPostalCode());
            }
            // The email is sent whenever it is set, and onRefresh blocks submission without it.
            // The balance goes out only when the balance flag is 1 and an amount is set.
            if (!TextUtils.isEmpty(dgvPaymentEmail)) {
                parentOrderOBJ.put("paymentEmail", dgvPaymentEmail);
            }
            if (useBalanceFlag == 1 && !TextUtils.isEmpty(dgvBalanceAmount)) {
                parentOrderOBJ.put("orderBalance", dgvBalanceAmount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // invoiceOBJ stays null without a billing address, and tradeOrdersInvoice is then left out
        // of the request. It repeats the shipping layout, but names the contact invoiceUserName
        // and the phone takerMobile, and adds the VAT number as invoiceTaxpayer.
        JSONObject invoiceOBJ = null;
        try {
            if (dgvBillingAddress != null) {
                invoiceOBJ = new JSONObject();
                StringBuilder fullAddressBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(dgvBillingAddress.getAddressDetail())) {
                    fullAddressBuilder.append(dgvBillingAddress.getAddressDetail() + " ");
                }

                if (!TextUtils.isEmpty(dgvBillingAddress.getCityName())) {
                    fullAddressBuilder.append(dgvBillingAddress.getCityName() + " ");
                }

                if (!TextUtils.isEmpty(dgvBillingAddress.getProviceName())) {
                    fullAddressBuilder.append(dgvBillingAddress.getProviceName() + " ");
                }

                if (!TextUtils.isEmpty(dgvBillingAddress.getNationName())) {
                    fullAddressBuilder.append(dgvBillingAddress.getNationName());
                }
                invoiceOBJ.put("cityId", dgvBillingAddress.getCityCode());
                invoiceOBJ.put("countyId", dgvBillingAddress.getCountryCode());
                invoiceOBJ.put("detailAddress", dgvBillingAddress.getAddressDetail());
                invoiceOBJ.put("addressLine", dgvBillingAddress.getAttachAddress());
                invoiceOBJ.put("fullAddress", fullAddressBuilder);
                invoiceOBJ.put("takerMobile", dgvBillingAddress.getCountry() + " " + dgvBillingAddress.getContactPhone());
                invoiceOBJ.put("invoiceUserName", dgvBillingAddress.getContactPerson());
                invoiceOBJ.put("provinceId", dgvBillingAddress.getProviceCode());
                invoiceOBJ.put("areaCode", dgvBillingAddress.getAreaCode());
                invoiceOBJ.put("townId", dgvBillingAddress.getTownCode());
                invoiceOBJ.put("provinceName", dgvBillingAddress.getProviceName());
                invoiceOBJ.put("areaName", dgvBillingAddress.getAreaName());
                invoiceOBJ.put("cityName", dgvBillingAddress.getCityName());
                invoiceOBJ.put("countyName", dgvBillingAddress.getCountryName());
                invoiceOBJ.put("townName", dgvBillingAddress.getTownName());
                invoiceOBJ.put("invoice", 1);  //是否需要发票
                invoiceOBJ.put("countryId", dgvBillingAddress.getNationCode());
                invoiceOBJ.put("countryName", dgvBillingAddress.getNationName());
                invoiceOBJ.put("postalCode", dgvBillingAddress.getPostalCode());
                invoiceOBJ.put("invoiceTaxpayer", dgvBillingAddress.getVatNo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        /**
         * 1.buyNow 0 购物车  1 立即购买
         * 2.promotionType 订单类型
         * 3.clientId 客户端标识符
         * 4.cps_id cps渠道标识
         */
        Map<String, Object> extParams = new HashMap<>();
        extParams.put("couponInfo", couponInfoList);
        extParams.put("product", productList);
        extParams.put("tradeParentOrder", parentOrderOBJ);
        if (invoiceOBJ != null) {
            extParams.put("tradeOrdersInvoice", invoiceOBJ);
        }
        // buyNow and promotionType are sent as read from the intent, including their defaults, and
        // clientId is the same id the push callback matches incoming messages against.
        extParams.put("buyNow", buyNow);
        extParams.put("cps_id", cspIdfinal);
        extParams.put("promotionType", promotionType);
        extParams.put("clientId", PushManager.getInstance().getOrCreateUniqueId());
        extParams.put("overseas", overseas) ;
        extParams.put("isNewPersonExclusive", isNewPersonExclusive) ;
        dgvpresenter.submitOrder(extParams);
    }

    //获取参数 优惠卷
    private JSONArray buildCouponArray() {
        // Only the first coupon in the "available" list with its check flag set is sent, as one
        // object with its code, rule id and the SKU ids of its products; the loop returns right
        // after it. With no map, no "available" list or nothing checked, the array is empty. For
        // example, [unchecked X, checked Y with products s1 and s2] gives one object for Y with
        // skuIdList [s1, s2].
        JSONArray couponInfoList = new JSONArray();
        JSONArray skuIds = new JSONArray();

        if (dgvCouponsMap == null || dgvCouponsMap.isEmpty()) {
            return couponInfoList;
        }

        List<ConfirmCouponsInfo> available = dgvCouponsMap.get("available");
        if (available == null || available.isEmpty()) {
            return couponInfoList;
        }
        JSONObject couponOBJ = null;
        List<ConfirmCouponsInfo.ProductsBean> products = null;

        String couponId = null;
        String couponRuleId = null;
        for (int i = 0; i < available.size(); i++) {
            ConfirmCouponsInfo cfmCoupon = available.get(i);
            if (cfmCoupon != null && cfmCoupon.getCheck()) {
                couponOBJ = new JSONObject();
                products = cfmCoupon.getProducts();
                couponId = cfmCoupon.getCouponCode();
                couponRuleId = cfmCoupon.getCouponRuleId();
                if (products != null && !products.isEmpty()) {
                    for (int j = 0; j < products.size(); j++) {
                        skuIds.put(products.get(j).getSkuId());
                    }
                }

                try {
                    couponOBJ.put("couponId", couponId);
                    couponOBJ.put("couponRuleUid", couponRuleId);
                    couponOBJ.put("skuIdList", skuIds);
                    couponInfoList.put(couponOBJ);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return couponInfoList;
            }
        }
        return couponInfoList;
    }

    //获取参数 商品明细
    private JSONArray buildProductArray() {
        // Each non-null item of the first shop becomes {skuId, quantity, remark ""}; an exception
        // on one item is swallowed and only that row is skipped. Missing order data, shops or
        // items give an empty array.
        JSONArray productList = new JSONArray();
        if (dgvConfirmOrderInfo == null || dgvConfirmOrderInfo.getBuyItemDetail() == null || dgvConfirmOrderInfo.getBuyItemDetail().getBuyItemShops() == null) {
            return productList;
        }
        List<BuyCarItemShopInfo> buyItemShops = dgvConfirmOrderInfo.getBuyItemDetail().getBuyItemShops();
        // Only the first shop's items are sent as products, while buildCouponParams collects SKUs
        // from every shop.
        if (buyItemShops.isEmpty() || buyItemShops.get(0) == null || dgvConfirmOrderInfo.getBuyItemDetail().getBuyItemShops().get(0).getBuyItems() == null) {
            return productList;
        }
        List<CarProductItem> buyItems = dgvConfirmOrderInfo.getBuyItemDetail().getBuyItemShops().get(0).getBuyItems();
        if (buyItems.isEmpty()) {
            return productList;
        }
        for (int i = 0; i < buyItems.size(); i++) {
            CarProductItem product = buyItems.get(i);
            if (product != null) {
                try {
                    JSONObject rowJSON = new JSONObject();
                    String skuId = product.getSkuId();
                    int qty = product.getQuantity();
                    rowJSON.put("skuId", skuId);
                    rowJSON.put("quantity", qty);
                    rowJSON.put("remark", "");
                    productList.put(rowJSON);
                } catch (Exception e) {
                }
            }
        }
        return productList;
    }

    /**
     * Opens the coupon picker with the current priced order and the shipping country id, using
     * request code 1000; onActivityResult only calls super, so this class reads no result from
     * that screen.
     */
    @Override
    public void onDismiss() {
        // 选择优惠劵
        Intent intent = new Intent(this, ConfirmCouponsActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("confirmOrderData", dgvConfirmOrderInfo);//ConfirmOrderInfo
        b.putString("countryId", countryId);
        intent.putExtras(b);
        startActivityForResult(intent, 1000);
    }

    /**
     * Step changes requested by the fragments go through showStep, so asking for the step already
     * shown does nothing.
     */
    @Override
    public void onPageChanged(int page) {
        showStep(page);
    }

    /**
     * Loading is dismissed for every result. Code 150030304 clears the current coupon lists and
     * the coupon badge in the payment fragment while keeping the rest of the order. 160120033
     * shows an uncancellable dialog whose either button closes the screen. 0 replaces the stored
     * order, coupon map and balance amount and pushes the order into each attached fragment. Other
     * codes change nothing else.
     */
    @Override
    public void onConfirmOrderLoaded(Boolean success, int code, String message, ConfirmOrderInfo item) {
        loadingDialog.dismiss();
        if (code == 150030304) {
            if (dgvConfirmOrderInfo != null && dgvConfirmOrderInfo.getCoupons() != null && !dgvConfirmOrderInfo.getCoupons().isEmpty()) {
                dgvConfirmOrderInfo.getCoupons().clear();
            }
            List<Fragment> fragmentList = fragmentManager.getFragments();
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment fmg = fragmentList.get(i);
                if (fmg instanceof ConfirmPaymentFrament) {
                    ((ConfirmPaymentFrament) fmg).setCouponState(false, "");
                }
            }
        } else if (code == 160120033) {
            DialogManager.getInstance().showDefaultDialog(ConfirmOrderActivity.this, "", "160120033", "", "sys_confirm", true, false, true).setCancelable(false).showAtGravity(Gravity.CENTER).setClickListener(new DialogManager.DialogClickListener() {
                @Override
                public void no() {
                    finish();
                }

                @Override
                public void yes() {
                    finish();
                }
            });
        } else if (code == 0) {
            dgvConfirmOrderInfo = item;
            if (dgvConfirmOrderInfo != null) {
                dgvCouponsMap = dgvConfirmOrderInfo.getCoupons();
                if (dgvConfirmOrderInfo.getBuyItemDetail() != null) {
                    // The priced order's balance amount replaces the value that came from the
                    // balance event, so the next submit sends the priced amount.
                    dgvBalanceAmount = dgvConfirmOrderInfo.getBuyItemDetail().getUseBalanceAmount();
                }
            }
            List<Fragment> fragmentList = fragmentManager.getFragments();
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment fmg = fragmentList.get(i);
                if (fmg instanceof ConfirmDeliveryFrament) {
                    ((ConfirmDeliveryFrament) fmg).showOrderInfo(item);
                } else if (fmg instanceof ConfirmPaymentFrament) {
                    ((ConfirmPaymentFrament) fmg).setOrderInfo(item);
                } else if (fmg instanceof ConfirmSummaryFrament) {
                    ((ConfirmSummaryFrament) fmg).setOrderInfo(item);
                }
            }
        }
    }

    /**
     * The shipping address is chosen in this order: the entry matching dgvSelectedaddressId, else
     * the first marked defaulted "1", else the address already held, else the first entry. For
     * example, with [A, B marked default] and selected id A the result is A; with no selected id
     * it is B. Its id becomes the selected id and its region codes feed pricing.
     */
    @Override
    public void onAddressesLoaded(Boolean success, int code, String message, List<AddressBean> item) {
        if (code == 0) {
            if (item != null && item.size() != 0) {
                dgvAddressList.clear();
                dgvAddressList.addAll(item);
                //更加类型找出默认的值
                for (AddressBean address : item) {
                    if (address != null && "1".equals(address.getDefaulted())) {
                        dgvShippingAddress = address;
                        break;
                    }
                }
                //更加地址id找出默认的
                if (!TextUtils.isEmpty(dgvSelectedaddressId)) {
                    for (AddressBean address : item) {
                        if (address != null && TextUtils.equals(dgvSelectedaddressId, address.getId())) {
                            dgvShippingAddress = address;
                            break;
                        }
                    }
                }
                //判断是否拿到数据
                if (dgvShippingAddress == null) {
                    dgvShippingAddress = item.get(0);
                }

                dgvSelectedaddressId = dgvShippingAddress.getId();

                countryId = dgvShippingAddress.getNationCode();
                provinceId = dgvShippingAddress.getProviceCode();
                areaId = dgvShippingAddress.getAreaCode();
                cityId = dgvShippingAddress.getCityCode();
            } else {
                // 地址为空 统一跳转到添加地址页面
                Intent intent = new Intent(this, AddressAddActivity.class);
                // An empty list opens the add-address screen tagged FromConfirmOrder; the shipping
                // address and region fields keep whatever they held before.
                intent.putExtra("addressFrom", "FromConfirmOrder");
                startActivity(intent);
            }
        }

        // 刷新订单信息
        refreshOrderParams();

        // The refresh above and these fragment updates run for every result code, including
        // failures, and a null shipping address is passed to the fragments as is.
        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fmg = fragmentList.get(i);
            if (fmg instanceof ConfirmDeliveryFrament) {
                ((ConfirmDeliveryFrament) fmg).showDeliveryAddress(dgvShippingAddress);
            } else if (fmg instanceof ConfirmPaymentFrament) {
                ((ConfirmPaymentFrament) fmg).setAddress(dgvShippingAddress);
            } else if (fmg instanceof ConfirmSummaryFrament) {
                ((ConfirmSummaryFrament) fmg).setShippingAddress(dgvShippingAddress);
            }
        }

    }

    /**
     * The billing address uses the same priority as shipping: selected id, then default "1", then
     * the one already held, then the first entry. An empty list clears it, so submitOrder leaves
     * out the invoice block and onRefresh saves the shipping address. Non-zero codes change
     * nothing, and only the delivery and summary fragments receive it.
     */
    @Override
    public void onAddressesUpdated(Boolean success, int code, String message, List<AddressBean> item) {
        if (code == 0) {
            if (item != null && item.size() != 0) {
                //更加类型找出默认的值
                for (AddressBean address : item) {
                    if (address != null && "1".equals(address.getDefaulted())) {
                        dgvBillingAddress = address;
                        break;
                    }
                }
                //更加地址id找出默认的
                if (!TextUtils.isEmpty(dgvSelectedBillingId)) {
                    for (AddressBean address : item) {
                        if (address != null && TextUtils.equals(dgvSelectedBillingId, address.getId())) {
                            dgvBillingAddress = address;
                            break;
                        }
                    }
                }
                //判断是否拿到数据
                if (dgvBillingAddress == null) {
                    dgvBillingAddress = item.get(0);
                }

                dgvSelectedBillingId = dgvBillingAddress.getId();

            } else {
                dgvBillingAddress = null;
            }
            List<Fragment> fragmentList = fragmentManager.getFragments();
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment fmg = fragmentList.get(i);
                if (fmg instanceof ConfirmDeliveryFrament) {
                    ((ConfirmDeliveryFrament) fmg).showBillingAddress(dgvBillingAddress);
                } else if (fmg instanceof ConfirmSummaryFrament) {
                    ((ConfirmSummaryFrament) fmg).setBillingAddress(dgvBillingAddress);
                }
            }
        }
    }

    /**
     * With isVerify the chosen coupon is checked through verifyCoupons against every SKU in the
     * order; otherwise the coupon is dropped and the order is re-priced without it.
     */
    @Override
    public void onResult(String ruleCode, String couponCode, boolean isVerify) {

        if (isVerify) {
            // 校验优惠券
            dgvpresenter.verifyCoupons(buildCouponParams(ruleCode, couponCode));
        } else {
            dgvSelectCouponCode = "";
            refreshOrderParams();
        }

    }

    /**
     * 优惠券参数
     *
     * @param couponRuleCode 优惠券code ID
     * @param couponId       选择的优惠券ID
     */
    private Map<String, Object> buildCouponParams(String couponRuleCode, String couponId) {
        // Collects SKU ids from every non-null item of every shop, unlike buildProductArray;
        // skuIds is left out when the order has no shop list or that list is empty. For example,
        // shops [s1, s2] and [s3] give skuIds [s1, s2, s3].
        Map<String, Object> params = new HashMap<>();
        params.put("couponId", couponId);
        params.put("couponRuleCode", couponRuleCode);
        if (dgvConfirmOrderInfo != null && dgvConfirmOrderInfo.getBuyItemDetail() != null && dgvConfirmOrderInfo.getBuyItemDetail().getBuyItemShops() != null) {
            List<BuyCarItemShopInfo> buyItemShops = dgvConfirmOrderInfo.getBuyItemDetail().getBuyItemShops();
            if (!buyItemShops.isEmpty()) {
                List<String> skuIDs = new ArrayList<>();
                for (int i = 0; i < buyItemShops.size(); i++) {
                    BuyCarItemShopInfo buyCarShop = buyItemShops.get(i);
                    if (buyCarShop != null && buyCarShop.getBuyItems() != null) {
                        for (int j = 0; j < buyCarShop.getBuyItems().size(); j++) {
                            CarProductItem itemProduct = buyCarShop.getBuyItems().get(j);
                            if (itemProduct != null) {
                                skuIDs.add(itemProduct.getSkuId());
                            }
                        }
                    }
                }
                params.put("skuIds", skuIDs);
            }
        }
        return params;
    }

    /**
     * Only the login check runs here; the coupon code itself is set by the
     * ConfirmOrderVerifyCouponsEvent handler in registerEventObservers.
     */
    @Override
    public void onCouponsVerified(Boolean success, int code, String message, VerifyCouponsInfo item) {
        if (!this.isFinishing() && !this.isDestroyed()) {
            //登录态拦截
            CommonUtil.INSTANCE.gotoLoginPage(code);
        }
    }

    /**
     * The login check runs before the result is read. On success the order id is kept and payment
     * is awaited: with push connected, a 10 s pay timer ticks each second; without push,
     * maxPollCount drops to 3 and a 10 s timer starts the first query. The three listed codes show
     * a dialog whose buttons do nothing. Those codes and all other failures dismiss loading and
     * re-enable the summary button.
     */
    @Override
    public void onOrderSubmitted(Boolean success, int code, String message, SubmitOrderResultInfo result) {

        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }

        //登录态拦截
        CommonUtil.INSTANCE.gotoLoginPage(code);

        if (code == 0 && success && result != null) {
            //保存订单ID 轮询接口时使用
            this.dgvOrderId = result.getOrderId();

            //如果mqtt连接正常 采用订阅主题方式 如果连接异常 采用轮询方式
            if (PushManager.getInstance().isConnected()) {

                // A new timer is made per submit and onDestroy cancels it. waitingForPush is
                // checked in both onTick and onFinish, so a push that arrives in the last second
                // still skips the query.
                countDownTimerPay = new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (waitingForPush) {
                            if (getPayTimerOf(ConfirmOrderActivity.this) != null) {
                                getPayTimerOf(ConfirmOrderActivity.this).cancel();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (!waitingForPush) {
                            getPresenterOf(ConfirmOrderActivity.this).queryOrderState(getOrderIdOf(ConfirmOrderActivity.this));
                        }
                    }
                };
                countDownTimerPay.start();

            } else {

                maxPollCount = 3;
                countDownTimerPoll = new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // The id check reads the submit result captured by this callback, while
                        // the query sends dgvOrderId; both hold the id stored above.
                        if (result != null && !TextUtils.isEmpty(result.getOrderId())) {
                            getPresenterOf(ConfirmOrderActivity.this).queryOrderState(dgvOrderId);
                        }
                    }
                };
                countDownTimerPoll.start();
            }
        } else if (code == 160110114 || code == 160110301 || code == 160110302) {

            //检查loading
            loadingDialog.dismiss();
            refreshSummary(true);
            DialogManager.getInstance().showConfirmExcessDialog(this, code, message).showAtGravity(Gravity.CENTER).setClickListener(new DialogManager.DialogClickListener() {
                @Override
                public void no() {

                }

                @Override
                public void yes() {

                }
            });

        } else {
            //检查loading
            loadingDialog.dismiss();
            refreshSummary(true);
        }
    }

    /**
     * A successful answer opens the pay-result page when skipType is "0". Otherwise, when state is
     * 1, it opens the cashier with the payment number, order id and pay type name; both of these
     * finish the screen. Any other state only re-enables the summary button. A failed answer
     * retries at once until pollCount passes maxPollCount.
     */
    @Override
    public void onOrderStateLoaded(Boolean success, int code, String message, OrderStateQueryResult resluteData) {

        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }

        pollCount++;

        //登录态拦截
        CommonUtil.INSTANCE.gotoLoginPage(code);

        if (code == 0 && resluteData != null) {

            //检测loading
            loadingDialog.dismiss();
            if (TextUtils.equals("0", resluteData.getSkipType())) {
                //支付结果页
                PayResultBean p = new PayResultBean();
                p.setStatus(1);
                Bundle b = new Bundle();
                b.putParcelable("payResluteStatus", p);
                ARouter.getInstance().build("/AppModule/PayResultAcitvity").with(b).navigation();
                finish();
            } else {
                if (resluteData.getState() == 1) {
                    //提交成功
                    //收银台
                    Bundle b = new Bundle();
                    b.putString("paymentOrderNum", resluteData.getPaymentNo());
                    b.putString("orderId", dgvOrderId);

                    if (payTypeInfo != null) {
                        b.putString("paymentType", payTypeInfo.getName());
                    }
                    ARouter.getInstance().build("/AppModule/PayMentActivity").with(b).navigation();
                    finish();
                } else {
                    refreshSummary(true);
                }
            }
        } else {

            // On the polling route maxPollCount is 3, so failed answers 1 to 3 re-query, and the
            // fourth, with pollCount 4, stops: it shows the message, dismisses loading and
            // re-enables the summary button. On the push route the limit stays 30.
            if (pollCount > maxPollCount) {
                //检查loading
                refreshSummary(true);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                loadingDialog.dismiss();
                waitingForPush = false;
            } else {
                getPresenterOf(ConfirmOrderActivity.this).queryOrderState(getOrderIdOf(ConfirmOrderActivity.this));
            }
        }
    }


    private void handlePushResult(PushResultBean result) {
        // Set before branching, so the pay timer's next tick cancels it even when this method
        // falls through to a direct query.
        waitingForPush = true;
        PushResultBean.DataBean dataBean = result.getData();

        String skipType = dataBean.getSkipType();
        // skipType "1" opens the cashier and "0" the pay-result page. Any other value asks for the
        // order state at once, as the pay timer would have; waitingForPush stops that timer.
        if (TextUtils.equals("1", skipType)) {
            //支付页
            Bundle b = new Bundle();
            // The cashier gets the payment number from the push rather than from a state query,
            // and otherwise receives the same extras as the state == 1 branch of
            // onOrderStateLoaded.
            b.putString("paymentOrderNum", dataBean.getPaymentNo());
            b.putString("orderId", dgvOrderId);
            if (payTypeInfo != null) {
                b.putString("paymentType", payTypeInfo.getName());
            }
            ARouter.getInstance().build("/AppModule/PayMentActivity").with(b).navigation();
            Log.e("lihua", " PaymentNo " + dataBean.getPaymentNo());
            finish();
        } else if (TextUtils.equals("0", skipType)) {
            //支付结果页
            PayResultBean p = new PayResultBean();
            p.setStatus(1);
            Bundle b = new Bundle();
            b.putParcelable("payResluteStatus", p);
            ARouter.getInstance().build("/AppModule/PayResultAcitvity").with(b).navigation();
            finish();
        } else {
            getPresenterOf(ConfirmOrderActivity.this).queryOrderState(getOrderIdOf(ConfirmOrderActivity.this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Observers are bound to this activity's lifecycle through LiveEventBus, so they stop with it.
     * Each event only updates fields and fragments, then reloads or re-prices where needed.
     */
    private void registerEventObservers() {

        //地址选中、修改、添加事件
        LiveEventBus.get("AddressListActivity", AddressMessageEvent.class).observe(this, new Observer<AddressMessageEvent>() {
            @Override
            public void onChanged(@Nullable AddressMessageEvent addressMessageEvent) {
                if (addressMessageEvent != null && !TextUtils.isEmpty(addressMessageEvent.getMessage())) {

                    // "AddressSelected" stores the id, clears the coupon and its badge, and
                    // reloads the delivery list, so onAddressesLoaded picks that id and re-prices.
                    // "BillingAddressSelected" does the same for billing without re-pricing.
                    // "addressFromEvent" with addrType "1" closes the screen when isFinish is set
                    // and otherwise reloads shipping; addrType "2" reloads billing.
                    if (addressMessageEvent.getMessage().equals("AddressSelected")) {
                        dgvSelectedaddressId = addressMessageEvent.getSelectId();
                        dgvSelectCouponCode = "";
                        List<Fragment> fmgList = getFragmentManagerOf(ConfirmOrderActivity.this).getFragments();
                        for (int i = 0; i < fmgList.size(); i++) {
                            Fragment fmg = fmgList.get(i);
                            if (fmg instanceof ConfirmPaymentFrament) {
                                ((ConfirmPaymentFrament) fmg).setCouponState(false, "");
                            }
                        }
                        reloadOrder(ConfirmOrderActivity.this);
                        Log.e("lihua", " selectId = " + dgvSelectedaddressId);
                    } else if (addressMessageEvent.getMessage().equals("BillingAddressSelected")) {
                        dgvSelectedBillingId = addressMessageEvent.getSelectId();
                        reloadBillingAddress(ConfirmOrderActivity.this);
                    } else if (addressMessageEvent.getMessage().equals("addressFromEvent")) {
                        if (TextUtils.equals("1", addressMessageEvent.getAddrType())) {
                            if (addressMessageEvent.isFinish()) {
                                finish();
                            } else {
                                //配送地址
                                reloadOrder(ConfirmOrderActivity.this);
                            }
                        } else if (TextUtils.equals("2", addressMessageEvent.getAddrType())) {
                            //发票地址
                            reloadBillingAddress(ConfirmOrderActivity.this);
                        }
                    }
                }
            }
        });

        //优惠券校验、支付方式、填写邮箱、选择余额事件处理
        LiveEventBus.get("ConfirmOrderActivityEventKey", ConfirmOrderMessageEvent.class).observe(this, new Observer<ConfirmOrderMessageEvent>() {
            @Override
            public void onChanged(@Nullable ConfirmOrderMessageEvent confirmOrderMessageEvent) {

                if (confirmOrderMessageEvent != null && !TextUtils.isEmpty(confirmOrderMessageEvent.getMessage())) {
                    // Stores the verified coupon id and re-prices, then sets the payment
                    // fragment's badge to the belong code or, when that is empty, the rule code.
                    if (confirmOrderMessageEvent.getMessage().equals("ConfirmOrderVerifyCouponsEvent")) {
                        //两个参数 优惠券已选中 对应的父优惠券标识
                        OrderVerifyCouponsInfo info = confirmOrderMessageEvent.getmOrderVerifyInfo();
                        if (info != null) {
                            dgvSelectCouponCode = info.getCouponId();
                            refreshOrderParams();
                            List<Fragment> fmgList = getFragmentManagerOf(ConfirmOrderActivity.this).getFragments();
                            if (fmgList != null) {
                                for (int i = 0; i < fmgList.size(); i++) {
                                    Fragment fmg = fmgList.get(i);
                                    if (fmg instanceof ConfirmPaymentFrament) {
                                        String couponType = info.getBelongCode();
                                        if (TextUtils.isEmpty(couponType)) {
                                            couponType = info.getCouponRuleCode();
                                        }
                                        ((ConfirmPaymentFrament) fmg).setCouponState(true, couponType);
                                    }
                                }
                            }
                            Log.e("lihua", " couponId = " + dgvSelectCouponCode);
                        }

                    } else if (confirmOrderMessageEvent.getMessage().equals("ConfirmOrderPaymentTypeEvent")) {
                        // The payment type is kept for the cashier extras and pushed to the
                        // summary fragment; the email event only stores the value that onRefresh
                        // checks; the balance event stores the amount and flag, then re-prices.
                        payTypeInfo = confirmOrderMessageEvent.getmPayTypeInfo();
                        List<Fragment> fmgList = getFragmentManagerOf(ConfirmOrderActivity.this).getFragments();
                        for (int i = 0; i < fmgList.size(); i++) {
                            Fragment fmg = fmgList.get(i);
                            if (fmg instanceof ConfirmSummaryFrament) {
                                ((ConfirmSummaryFrament) fmg).setPayType(getPayTypeOf(ConfirmOrderActivity.this));
                            }
                        }
                    } else if (confirmOrderMessageEvent.getMessage().equals("ConfirmOrderPaymentEmail")) {
                        dgvPaymentEmail = confirmOrderMessageEvent.getmPaymentEmail();
                    } else if (confirmOrderMessageEvent.getMessage().equals("ConfirmOrderPaymentBalance")) {
                        dgvBalanceAmount = confirmOrderMessageEvent.getBalanceAmount();
                        useBalanceFlag = confirmOrderMessageEvent.getIsUseBalance();
                        refreshOrderParams();
                        Log.e("lihua", " mOrderBalance = " + dgvBalanceAmount);
                    }
                }
            }
        });

        // After a login, both address lists are reloaded, and the delivery reload re-prices the
        // order through onAddressesLoaded.
        LiveEventBus.get("login", LoginState.class).observe(ConfirmOrderActivity.this, (Observer<LoginState>) loginState -> {

            if (loginState != null && loginState.isLogin()) {
                //登录成功，加载详情页和地址页面
                loadOrderWithLoading();
                loadBillingAddressList();
            }

        });
    }

    /**
     * Both back paths open the exit dialog without calling super.onBackPressed, so the screen
     * closes only through "yes" or the other finish calls.
     */
    @Override
    public void onBack(View v) {
        confirmExit();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Static accessors used by the timer and event callbacks; each one only reads a field or
     * forwards to an instance method.
     */
    private static String getOrderIdOf(ConfirmOrderActivity mOrderActivity) {
        return mOrderActivity.dgvOrderId;
    }

    private static CountDownTimer getPayTimerOf(ConfirmOrderActivity mOrderActivity) {
        return mOrderActivity.countDownTimerPay;
    }

    private static void reloadOrder(ConfirmOrderActivity mOrderActivity) {
        mOrderActivity.loadOrderWithLoading();
    }

    private static void reloadBillingAddress(ConfirmOrderActivity mOrderActivity) {
        mOrderActivity.loadBillingAddressList();
    }

    private static PayTypeInfo.DataBean getPayTypeOf(ConfirmOrderActivity mConfirmOrderActivity) {
        return mConfirmOrderActivity.payTypeInfo;
    }

    private static ConfirmPresenterImpl getPresenterOf(ConfirmOrderActivity mConfirmOrderActivity) {
        return mConfirmOrderActivity.dgvpresenter;
    }

    private static FragmentManager getFragmentManagerOf(ConfirmOrderActivity mConfirmOrderActivity) {
        return mConfirmOrderActivity.fragmentManager;
    }

}
