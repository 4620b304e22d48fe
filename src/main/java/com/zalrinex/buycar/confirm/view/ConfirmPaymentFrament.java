/*
 * Drives the payment step of an order confirmation screen. It shows the order's price rows in the
 * settlement currency, takes a coupon, a balance amount, a payment method and a payment email, and
 * lets the user move to another step. The order data and address arrive through the constructor or
 * the setters. bindViews finds the views and then calls bindOrderAmounts, and setOrderInfo redraws
 * the amounts later. Balance, payment-type and email choices are posted as
 * ConfirmOrderMessageEvent on the "ConfirmOrderActivityEventKey" LiveEventBus channel, while
 * coupon and step actions go through the OrderActionListener the host context must implement.
 * lazyLoadData fetches the payment types and the user's stored payment email from BuyCarApi.
 * payTypeList is shared by that loader, the bottom-sheet adapter and the sheet's item-click
 * handler.
 */
package com.zalrinex.buycar.confirm.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.api.commondata.AddressBean;
import com.zalrinex.buycar.bean.DialogMessageCallBack;
import com.zalrinex.buycar.confirm.bean.ConfirmBuyItemDetailInfo;
import com.zalrinex.buycar.confirm.bean.ConfirmOrderInfo;
import com.zalrinex.buycar.confirm.bean.PayTypeInfo;
import com.zalrinex.buycar.confirm.bean.UserInfo;
import com.zalrinex.buycar.eventbus.ConfirmOrderMessageEvent;
import com.mm.common.mvp.BaseLazyFragment;
import com.mm.common.utils.CommonUtil;

import g.u.a.confirm.adapter.PaymentMethodAdapter;
import g.u.a.confirm.callback.OrderActionListener;
import app.order.tip.FreightTipHelper;
import app.ui.dialog.DialogManager;
import app.buycar.net.BuyCarApi;
import app.image.ImageLoaderProxy;
import app.network.ResultListener;

import com.blankj.utilcode.util.RegexUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick method handles every click registered in initViews, dispatching on the view id.
 */
public class ConfirmPaymentFrament extends BaseLazyFragment implements View.OnClickListener {
    //确认订单的支付fragment

    private String nationCode;
    /**
     * Source of every amount shown; while it is null, or its buy-item detail is null,
     * bindOrderAmounts leaves the amount views as the layout set them.
     */
    private ConfirmOrderInfo orderInfo;
    /**
     * Only its nation code is read; it is copied into nationCode in bindViews and setAddress, and
     * drives the subtotal label, the tax tip dialog and the freight tip.
     */
    private AddressBean addressBean;
    //优惠券id
    private String couponId;
    //优惠券code
    private String couponCode;

    //返回上一步
    private TextView previousStepBtn;
    //进行确认订单汇总fragment
    private TextView proceedBtn;
    //选择支付方法title
    private TextView selectPaymentTitleTv;
    //subtotal
    private RelativeLayout subtotalLayout;
    private TextView subtotalStaticTv;
    private TextView subtotalAmountTv;
    //delivery fee
    private RelativeLayout deliveryFeeLayout;
    private TextView deliveryFeeStaticTv;
    private TextView deliveryFeeAmountTv;
    //tax fee
    private RelativeLayout taxFeeLayout;
    private TextView taxFeeStaticTv;
    private TextView taxFeeAmountTv;

    //vat tax fee
    private RelativeLayout vatFeeLayout;
    private TextView vatFeeStaticTv;
    private TextView vatFeeAmountTv;
    //shipping fee
    private RelativeLayout shippingFeeLayout;
    private TextView shippingFeeStaticTv;
    private TextView shippingFeeAmountTv;
    //discount
    private RelativeLayout discountLayout;
    private TextView discountStaticTv;
    private TextView discountAmountTv;
    //total
    private RelativeLayout totalLayout;
    private TextView totalStaticTv;
    private TextView totalAmountTv;
    //使用优惠券
    private RelativeLayout couponSelectLayout;
    private RelativeLayout couponSelectedLayout;
    //输入优惠券控件
    private TextView couponsEnterTv;
    private TextView couponApplyTv;
    private TextView couponsCodeTv;
    private TextView couponRemoveTv;
    private TextView couponStaticNameTv;
    //payment email
    private RelativeLayout paymentEmailLayout;
    private TextView paymentEmailTitleTv;
    private TextView paymentEmailEt;
    //payment email error tips
    private TextView paymentEmailErrorTv;
    //balance payment
    private RelativeLayout balancePaymentLayout;
    private TextView balanceTotalTv;
    private TextView balanceTitleTv;
    private TextView balanceDescribeTv;
    private TextView balanceAmountTv;
    private TextView balanceChangeTv;
    /**
     * true checkbox被选中
     */
    private CheckBox balanceCheckbox;

    /**
     * Set by bindOrderAmounts from the order detail and cleared to empty when the balance section
     * is hidden; an empty value makes the change-amount click do nothing.
     */
    private String maxAvailableBalance;
    /**
     * The balance amount last reported by the order detail, handed to the edit dialog as its
     * starting value; it is not updated when the user confirms a new amount in that dialog.
     */
    private String useBalanceAmount;

    //选择支付方式
    private ImageView paymentTypeIv;
    private TextView paymentTypeNameTv;
    private ImageView paymentArrowIv;
    private Dialog paymentTypesDialog;
    /**
     * One list object is kept for the whole life of the fragment and refilled in place by
     * loadPayTypes; positions from the sheet's adapter index straight into it.
     */
    private List<PayTypeInfo.DataBean> payTypeList = new ArrayList<>();
    /**
     * Stays null until the payment sheet is first shown, so loadPayTypes checks it before
     * notifying.
     */
    private PaymentMethodAdapter payTypeAdapter;

    /**
     * Set in onAttach from the host context; coupon actions and page changes go to it instead of
     * being handled here.
     */
    private OrderActionListener interactionListener;

    @Override
    public int getLayoutId() {
        return R.layout.frament_confirm_order_payment;
    }

    /**
     * Uses the view fields, so bindViews must already have run; otherwise these calls would hit
     * null fields.
     */
    @Override
    public void initViews() {
        previousStepBtn.setOnClickListener(this);
        proceedBtn.setOnClickListener(this);
        couponsEnterTv.setOnClickListener(this);
        couponApplyTv.setOnClickListener(this);
        couponRemoveTv.setOnClickListener(this);
        // The tax label doubles as a button that opens an explanatory dialog chosen by nationCode.
        taxFeeStaticTv.setOnClickListener(this);
        paymentArrowIv.setOnClickListener(this);
        balanceChangeTv.setOnClickListener(this);
        // A click listener rather than a checked-change listener, so only user taps post a balance
        // event; the setChecked calls in bindOrderAmounts stay silent.
        balanceCheckbox.setOnClickListener(this);

        // Only shows or hides the error line while typing; nothing is posted to the activity from
        // here.
        paymentEmailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (RegexUtils.isEmail(s.toString())) {
                    paymentEmailErrorTv.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(s.toString())) {
                        paymentEmailErrorTv.setVisibility(View.VISIBLE);
                    } else {
                        paymentEmailErrorTv.setVisibility(View.GONE);
                    }

                }
            }
        });
        // The email is sent to the activity only when the field loses focus and RegexUtils.isEmail accepts the
        // text. An empty or rejected value posts nothing, so the last accepted email stays in
        // effect.
        paymentEmailEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                // Runs on losing focus only; gaining focus is ignored.
                if (!focused) {
                    String paymentEmail = paymentEmailEt.getText().toString();
                    if (!TextUtils.isEmpty(paymentEmail)) {
                        if (RegexUtils.isEmail(paymentEmail)) {
                            ConfirmOrderMessageEvent event = new ConfirmOrderMessageEvent("ConfirmOrderPaymentEmail");
                            event.setmPaymentEmail(paymentEmail);
                            LiveEventBus.get("ConfirmOrderActivityEventKey").post(event);
                        }
                    }
                }
            }
        });
    }

    /**
     * Takes nationCode from the address first, because bindOrderAmounts and the freight tip at the
     * end both read it.
     */
    @Override
    public void bindViews(View parent) {
        if (addressBean != null) {
            nationCode = addressBean.getNationCode();
        }
        subtotalLayout = parent.findViewById(R.id.subtotal_layout);
        subtotalStaticTv = parent.findViewById(R.id.subtotal_static_tv);
        subtotalAmountTv = parent.findViewById(R.id.subtotal_amount_tv);
        deliveryFeeLayout = parent.findViewById(R.id.delivery_fee_layout);
        deliveryFeeStaticTv = parent.findViewById(R.id.delivery_fee_static_tv);
        deliveryFeeAmountTv = parent.findViewById(R.id.delivery_fee_amount_tv);
        taxFeeLayout = parent.findViewById(R.id.tax_fee_layout);
        taxFeeStaticTv = parent.findViewById(R.id.tax_fee_static_tv);
        taxFeeAmountTv = parent.findViewById(R.id.tax_fee_amount_tv);
        vatFeeLayout = parent.findViewById(R.id.VAT_tax_fee_layout);
        vatFeeStaticTv = parent.findViewById(R.id.VAT_tax_fee_static_tv);
        vatFeeAmountTv = parent.findViewById(R.id.VAT_tax_fee_amount_tv);
        shippingFeeLayout = parent.findViewById(R.id.shipping_customs_fee_layout);
        shippingFeeStaticTv = parent.findViewById(R.id.shipping_customs_fee_static_tv);
        shippingFeeAmountTv = parent.findViewById(R.id.shipping_customs_fee_amount_tv);
        discountLayout = parent.findViewById(R.id.discount_layout);
        discountStaticTv = parent.findViewById(R.id.discount_static_tv);
        discountAmountTv = parent.findViewById(R.id.discount_amount_tv);
        totalLayout = parent.findViewById(R.id.total_layout);
        totalStaticTv = parent.findViewById(R.id.total_static_tv);
        totalAmountTv = parent.findViewById(R.id.total_amount_tv);

        couponSelectLayout = parent.findViewById(R.id.coupon_info_select_layout);
        couponSelectedLayout = parent.findViewById(R.id.coupon_info_selected_layout);
        couponApplyTv = parent.findViewById(R.id.coupon_apply_tv);
        couponsEnterTv = parent.findViewById(R.id.coupons_enter_tv);
        couponsCodeTv = parent.findViewById(R.id.coupons_code_tv);
        couponRemoveTv = parent.findViewById(R.id.coupon_remove_tv);
        couponStaticNameTv = parent.findViewById(R.id.coupon_static_name_tv);

        paymentEmailLayout = parent.findViewById(R.id.payment_email_layout);
        paymentEmailTitleTv = parent.findViewById(R.id.payment_email_title_tv);
        paymentEmailEt = parent.findViewById(R.id.payment_email_et);
        paymentEmailErrorTv = parent.findViewById(R.id.payment_email_error_reminder_tv);

        balancePaymentLayout = parent.findViewById(R.id.balance_payment_layout);
        balanceTotalTv = parent.findViewById(R.id.balance_payment_total_tv);
        balanceTitleTv = parent.findViewById(R.id.balance_payment_title_tv);
        balanceDescribeTv = parent.findViewById(R.id.balance_payment_describe_tv);
        balanceAmountTv = parent.findViewById(R.id.balance_payment_amount_tv);
        balanceChangeTv = parent.findViewById(R.id.balance_payment_change_amount_tv);
        balanceCheckbox = parent.findViewById(R.id.balance_payment_amount_checkbox);

        paymentTypeIv = parent.findViewById(R.id.payment_type_iv);
        paymentTypeNameTv = parent.findViewById(R.id.payment_type_name_tv);
        paymentArrowIv = parent.findViewById(R.id.payment_type_list_on_off_iv);


        previousStepBtn = parent.findViewById(R.id.previous_step);
        proceedBtn = parent.findViewById(R.id.proceed_to_summary_btn);
        selectPaymentTitleTv = parent.findViewById(R.id.select_payment_method_title_tv);

        // Must come after all the findViewById calls above, since it writes to the amount rows,
        // the balance views and the checkbox.
        bindOrderAmounts();

        // Label texts are looked up by key through CommonUtil; the subtotal label is set
        // separately in bindOrderAmounts because it depends on the nation code.
        selectPaymentTitleTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_select_payment_method"));
        deliveryFeeStaticTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00095"));
        vatFeeStaticTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00102"));
        discountStaticTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_discount"));
        totalStaticTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_total"));

        couponStaticNameTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_use_coupon_code"));
        couponsEnterTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_enter_coupon_code"));
        couponApplyTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_use"));

        balanceTitleTv.setText(CommonUtil.INSTANCE.getStringOfCustom("common_00009"));
        balanceDescribeTv.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00145"));
        balanceChangeTv.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00146"));

        paymentEmailErrorTv.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_invalid_email_address"));

        proceedBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("order_continue_to_summary"));
        previousStepBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("common_00002"));

        // Attaches the freight tip to the tax label for the current nationCode; a later setAddress
        // does not run this again.
        FreightTipHelper.showFreightTip(getActivity(), taxFeeStaticTv, nationCode);
    }

    @Override
    public void initData() {

    }

    /**
     * Runs the two requests one after the other without waiting; each reply updates its own views
     * and the order of replies is not fixed. The payment sheet is not opened automatically here.
     */
    @Override
    public void lazyLoadData() {
        loadPayTypes(false);
        queryPaymentEmail();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("samreed", " requestCode = " + requestCode + "  resultCode = " + resultCode);
        // Only request code 1000 with result code 2000 is handled. The code and id are stored and
        // shown in the entry field in larger, darker text, but nothing is sent to the listener
        // until the apply button is tapped.
        if (requestCode == 1000) {
            if (resultCode == 2000) {//选择了优惠券
                couponCode = data.getStringExtra("coupons_code");
                couponId = data.getStringExtra("coupons_id");
                couponsEnterTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.px_10_sp));
                couponsEnterTv.setTextColor(getResources().getColor(R.color.buycar_color_333333));
                couponsEnterTv.setText(couponCode);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that does not implement OrderActionListener fails at attach time with a
        // RuntimeException.
        if (context instanceof OrderActionListener) {
            interactionListener = (OrderActionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View view) {
        // Ids not listed below fall through without any action.
        int id = view.getId();
        if (id == R.id.coupons_enter_tv) {
            // Tapping the entry field hands the coupon choice to the host through onDismiss; no
            // local state changes here.
            if (this.interactionListener != null) {
                interactionListener.onDismiss();
            }
        } else if (id == R.id.coupon_apply_tv) {
            // Applying needs a code from onActivityResult; with an empty or null couponCode the
            // tap is ignored. The listener gets the code, the id and true.
            if (!TextUtils.isEmpty(couponCode)) {
                if (this.interactionListener != null) {
                    interactionListener.onResult(couponCode, couponId, true);
                }
            }
        } else if (id == R.id.coupon_remove_tv) {
            // Clears the coupon the same way setCouponState(false) does, then also tells the
            // listener with empty strings and false so the host can drop it.
            couponSelectedLayout.setVisibility(View.GONE);
            couponsCodeTv.setText("");
            couponCode = "";
            couponId = "";
            couponSelectLayout.setVisibility(View.VISIBLE);
            couponsEnterTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.px_8_sp));
            couponsEnterTv.setTextColor(getResources().getColor(R.color.buycar_color_999999));
            couponsEnterTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_enter_coupon_code"));
            if (this.interactionListener != null) {
                interactionListener.onResult("", "", false);
            }
        } else if (id == R.id.tax_fee_static_tv) {
            // Chooses the message key by nation code without regard to case, so "MY" and "my" both
            // pick "order_00113", "id" picks "order_00112", and any other value, including null,
            // keeps "order_00014".
            String msg = "order_00014";
            if ("my".equalsIgnoreCase(nationCode)) {
                msg = "order_00113";
            } else if ("id".equalsIgnoreCase(nationCode)) {
                msg = "order_00112";
            }
            DialogManager.getInstance().showDefaultDialog(getActivity(), "order_prompt", msg, "order_00093", "", true, true, false)
                    .showAtGravity(Gravity.CENTER);
        } else if (id == R.id.proceed_to_summary_btn) {
            if (this.interactionListener != null) {
                // Page index 2 on proceed and 0 on previous step; the host decides what each index
                // shows.
                interactionListener.onPageChanged(2);
            }
        } else if (id == R.id.previous_step) {
            if (this.interactionListener != null) {
                interactionListener.onPageChanged(0);
            }
        } else if (id == R.id.payment_type_list_on_off_iv) {
            // With no types loaded yet, the list is fetched first and the sheet opens from the
            // reply; if that request fails, nothing opens.
            if (payTypeList == null || payTypeList.isEmpty()) {
                loadPayTypes(true);
            } else {
                showPaymentTypesDialog();
            }
        } else if (id == R.id.balance_payment_amount_checkbox) {
            // By the time onClick runs the checkbox has already toggled, so checked means use the
            // balance (1) and unchecked means 2. The amount sent is whatever balanceAmountTv
            // currently shows.
            String changeBalanceAmount = balanceAmountTv.getText().toString();
            int isUserBalance = 1;
            if (!balanceCheckbox.isChecked()) {
                isUserBalance = 2;
            }
            ConfirmOrderMessageEvent event = new ConfirmOrderMessageEvent("ConfirmOrderPaymentBalance");
            event.setBalanceAmount(changeBalanceAmount);
            event.setIsUseBalance(isUserBalance);
            LiveEventBus.get("ConfirmOrderActivityEventKey").post(event);
        } else if (id == R.id.balance_payment_change_amount_tv) {//修改balance使用金额
            // An empty maxAvailableBalance means the order detail did not offer a balance, so no
            // edit dialog is shown.
            if (TextUtils.isEmpty(maxAvailableBalance)) {
                return;
            }
            // maxAvailableBalance and useBalanceAmount are passed to the edit dialog together with
            // its label keys.
            DialogManager.getInstance().showEditTextDialog(getActivity(), "common_00011", "",
                            "order_use", true, false, true,
                            maxAvailableBalance, useBalanceAmount)
                    .showAtGravity(Gravity.CENTER)
                    .setCallback(new DialogManager.DialogMessageCallback() {
                        @Override
                        public void onCancel(DialogMessageCallBack result) {

                        }

                        @Override
                        public void onConfirm(DialogMessageCallBack result) {
                            // Only a non-empty first content message is used: it becomes the shown
                            // amount and is posted with isUseBalance 1. The checkbox itself is not
                            // changed here.
                            if (result != null) {
                                if (!TextUtils.isEmpty(result.getContentMsg1())) {
                                    balanceAmountTv.setText(result.getContentMsg1());
                                    ConfirmOrderMessageEvent event = new ConfirmOrderMessageEvent("ConfirmOrderPaymentBalance");
                                    event.setBalanceAmount(result.getContentMsg1());
                                    event.setIsUseBalance(1);
                                    LiveEventBus.get("ConfirmOrderActivityEventKey").post(event);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Fills every amount row from orderInfo's buy-item detail and the current nationCode, formats
     * them with the settlement currency's symbol and sets the balance section. Called from
     * bindViews and from setOrderInfo.
     */
    private void bindOrderAmounts() {
        if (orderInfo != null) {
            if (orderInfo.getBuyItemDetail() != null) {
                ConfirmBuyItemDetailInfo info = orderInfo.getBuyItemDetail();
                // The subtotal label key depends on the nation code; a nation code of "GB" in any
                // case gets "order_00100".
                if ("GB".equalsIgnoreCase(nationCode)) {
                    subtotalStaticTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00100"));
                } else {
                    subtotalStaticTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_commodity_price"));
                }

                String settlementCurrency = info.getSettlementCurrency();
                String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(settlementCurrency);
                String amountFare;
                // Each optional fee row follows the same rule: it is shown only when the value is
                // non-empty and parses to more than zero. For example "0.00" hides the row, and
                // the empty string kept for a hidden row is not prefixed with a symbol, so its
                // text view is set to empty.
                if (!TextUtils.isEmpty(info.getTotalFareAmount()) &&
                        Double.parseDouble(info.getTotalFareAmount()) > 0) {
                    deliveryFeeLayout.setVisibility(View.VISIBLE);
                    amountFare = info.getTotalFareAmount();
                } else {
                    amountFare = "";
                    deliveryFeeLayout.setVisibility(View.GONE);
                }
                String taxFee;
                if (!TextUtils.isEmpty(info.getTotalTaxAmount()) &&
                        Double.parseDouble(info.getTotalTaxAmount()) > 0) {
                    taxFeeLayout.setVisibility(View.VISIBLE);
                    taxFee = info.getTotalTaxAmount();
                } else {
                    taxFee = "";
                    taxFeeLayout.setVisibility(View.GONE);
                }
                String vatFee;
                if (!TextUtils.isEmpty(info.getVat()) &&
                        Double.parseDouble(info.getVat()) > 0) {
                    vatFeeLayout.setVisibility(View.VISIBLE);
                    vatFee = info.getVat();
                } else {
                    vatFee = "";
                    vatFeeLayout.setVisibility(View.GONE);
                }

                String discountAmount;
                if (!TextUtils.isEmpty(info.getCouponDiscountAmount())
                        && Double.parseDouble(info.getCouponDiscountAmount()) > 0) {
                    discountLayout.setVisibility(View.VISIBLE);
                    discountAmount = info.getCouponDiscountAmount();
                } else {
                    discountAmount = "";
                    discountLayout.setVisibility(View.GONE);
                }

                // The detail's total amount is shown in the subtotal row; the total row shows the
                // payment amount instead.
                String totalAmount = info.getTotalAmount();
                // Any value other than 1 leaves the box unchecked; setChecked does not fire the
                // click listener, so no event is posted.
                if (info.getIsUseBalance() == 1) {
                    balanceCheckbox.setChecked(true);
                } else {
                    balanceCheckbox.setChecked(false);
                }

                // Only showBalance 1 reveals the section. The label gets the max balance appended
                // after a space, and an empty use amount is shown as "0". Both balance fields are
                // saved for the edit dialog.
                if (info.getShowBalance() == 1) {
                    balancePaymentLayout.setVisibility(View.VISIBLE);
                    balanceTotalTv.setText(CommonUtil.INSTANCE.getStringOfCustom("common_00010") + " " + info.getMaxAvailableBalance());
                    if (!TextUtils.isEmpty(info.getUseBalanceAmount())) {
                        balanceAmountTv.setText(info.getUseBalanceAmount());
                    } else {
                        balanceAmountTv.setText("0");
                    }

                    useBalanceAmount = info.getUseBalanceAmount();
                    maxAvailableBalance = info.getMaxAvailableBalance();

                } else {
                    // Clearing both fields makes the change-amount click return early while the
                    // section is hidden.
                    balancePaymentLayout.setVisibility(View.GONE);
                    useBalanceAmount = "";
                    maxAvailableBalance = "";
                }

                // Formatted below and shown in the total row, followed by the settlement suffix.
                String paymentAmount = info.getPaymentAmount();
                String userCurCurrencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(
                        CommonUtil.INSTANCE.getUsersCurrencyCode());
                // The suffix stays empty unless a total settlement amount exists and the
                // settlement currency is empty or differs from the user's currency code. It is
                // then " (" plus the user's symbol and the amount after removeLastZero, in the
                // order currencySymbolFirstDisplay gives for the user's currency, plus ")".
                String settlementSymbol = "";
                if (!TextUtils.isEmpty(info.getTotalSettlementAmount())) {
                    if (TextUtils.isEmpty(settlementCurrency)
                            || !settlementCurrency.equals(CommonUtil.INSTANCE.getUsersCurrencyCode())) {//不等于和当前币种不一样的就要转换, 等于就不处理
                        if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(
                                CommonUtil.INSTANCE.getUsersCurrencyCode())) {
                            settlementSymbol = " (" + userCurCurrencySymbol +
                                    CommonUtil.INSTANCE.removeLastZero(info.getTotalSettlementAmount()) + ")";
                        } else {
                            settlementSymbol = " (" +
                                    CommonUtil.INSTANCE.removeLastZero(info.getTotalSettlementAmount()) + userCurCurrencySymbol + ")";
                        }

                    }
                }

                //币种同意确认订单的amount货币显示
                if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(info.getSettlementCurrency())) {
                    // Symbol position follows the settlement currency. With symbol "S" and total
                    // "10", this branch gives "S 10" and the other gives "10 S"; the tax fee in
                    // this branch is joined to the symbol with no space.
                    totalAmount = currencySymbol + " " + totalAmount;
                    if (!TextUtils.isEmpty(amountFare)) {
                        amountFare = currencySymbol + " " + amountFare;
                    }
                    if (!TextUtils.isEmpty(taxFee)) {
                        taxFee = currencySymbol + taxFee;
                    }
                    if (!TextUtils.isEmpty(vatFee)) {
                        vatFee = currencySymbol + " " + vatFee;
                    }
                    if (!TextUtils.isEmpty(discountAmount)) {
                        discountAmount = currencySymbol + " " + discountAmount;
                    }
                    paymentAmount = currencySymbol + " " + paymentAmount;
                } else {
                    totalAmount = totalAmount + " " + currencySymbol;
                    if (!TextUtils.isEmpty(amountFare)) {
                        amountFare = amountFare + " " + currencySymbol;
                    }
                    if (!TextUtils.isEmpty(taxFee)) {
                        taxFee = taxFee + " " + currencySymbol;
                    }
                    if (!TextUtils.isEmpty(vatFee)) {
                        vatFee = vatFee + " " + currencySymbol;
                    }
                    if (!TextUtils.isEmpty(discountAmount)) {
                        discountAmount = discountAmount + " " + currencySymbol;
                    }
                    paymentAmount = paymentAmount + " " + currencySymbol;
                }

                // All six texts are written every time, so rows hidden above end up holding empty
                // text rather than stale amounts.
                subtotalAmountTv.setText(totalAmount);
                deliveryFeeAmountTv.setText(amountFare);
                taxFeeAmountTv.setText(taxFee);
                vatFeeAmountTv.setText(vatFee);
                discountAmountTv.setText(discountAmount);
                // Example: payment amount "S 20" with suffix " (U 18)" shows as "S 20 (U 18)";
                // with a matching currency the suffix is empty.
                totalAmountTv.setText(paymentAmount + settlementSymbol);
            }
        }
    }

    /**
     * Leaves orderInfo and addressBean null, so amounts and nationCode stay unset until
     * setOrderInfo and setAddress are called.
     */
    public ConfirmPaymentFrament() {
    }

    /**
     * Only stores the values; the views do not exist yet, so formatting waits for bindViews.
     */
    public ConfirmPaymentFrament(ConfirmOrderInfo orderInfo, AddressBean addressBean) {
        this.orderInfo = orderInfo;
        this.addressBean = addressBean;

    }

    /**
     * Redraws straight away, so if orderInfo and its detail are non-null the views must already be
     * bound.
     */
    public void setOrderInfo(ConfirmOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        bindOrderAmounts();
    }

    /**
     * A null address keeps the previous nationCode. Nothing is redrawn here; the new code takes
     * effect on the next bindOrderAmounts or tax-label click.
     */
    public void setAddress(AddressBean addressBean) {
        this.addressBean = addressBean;
        if (addressBean != null) {
            nationCode = addressBean.getNationCode();
        }
    }

    /**
     * With hasCoupon the selected row shows the given code and the entry field goes back to its
     * placeholder style, but the couponCode and couponId fields are left as they were. Without a
     * coupon, the same reset as the remove button runs, but the listener is not called.
     */
    public void setCouponState(boolean hasCoupon, String couponCode) {
        if (hasCoupon) {
            couponSelectLayout.setVisibility(View.GONE);
            couponSelectedLayout.setVisibility(View.VISIBLE);
            couponsEnterTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.px_8_sp));
            couponsEnterTv.setTextColor(getResources().getColor(R.color.buycar_color_999999));
            couponsEnterTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_enter_coupon_code"));

            couponsCodeTv.setText(couponCode);
        } else {
            couponSelectedLayout.setVisibility(View.GONE);
            couponsCodeTv.setText("");
            this.couponCode = "";
            this.couponId = "";
            couponSelectLayout.setVisibility(View.VISIBLE);
            couponsEnterTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.px_8_sp));
            couponsEnterTv.setTextColor(getResources().getColor(R.color.buycar_color_999999));
            couponsEnterTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_enter_coupon_code"));

        }
    }

    /**
     * Returns early while a sheet is already open. Otherwise a new dialog and a new adapter over
     * payTypeList are built on each call. The sheet sits at the bottom at full width with a px_540
     * height and closes on an outside touch or back press.
     */
    private void showPaymentTypesDialog() {
        if (paymentTypesDialog != null && paymentTypesDialog.isShowing()) {
            return;
        }
        paymentTypesDialog = new Dialog(getContext(), R.style.RightSheetDialogStyle);
        View sheetLayout = View.inflate(getContext(), R.layout.dialog_payment_types, null);
        paymentTypesDialog.setContentView(sheetLayout);

        Window win = paymentTypesDialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                (int) getContext().getResources().getDimension(R.dimen.px_540));
        paymentTypesDialog.setCanceledOnTouchOutside(true);
        paymentTypesDialog.setCancelable(true);

        RecyclerView paymentTypeRecyclerView = sheetLayout.findViewById(R.id.dialog_payment_types_recycler);
        TextView titleTv = sheetLayout.findViewById(R.id.dialog_payment_types_title_tv);
        ImageView closeIv = sheetLayout.findViewById(R.id.dialog_payment_types_close_iv);

        paymentTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        titleTv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00057"));

        payTypeAdapter = new PaymentMethodAdapter(getActivity(), payTypeList);
        paymentTypeRecyclerView.setAdapter(payTypeAdapter);
        // The arrow points up while the sheet is open; each way of closing turns it back down.
        paymentArrowIv.setImageResource(R.mipmap.icon_common_arrow_up);

        // Dismisses and resets the arrow only while the sheet is showing, so repeat taps do
        // nothing.
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paymentTypesDialog != null && paymentTypesDialog.isShowing()) {
                    paymentTypesDialog.dismiss();
                    paymentArrowIv.setImageResource(R.mipmap.icon_common_arrow_down);
                }
            }
        });

        // Item clicks arrive through the child-click id registered here, not through a plain item
        // click.
        payTypeAdapter.addChildClickViewIds(R.id.adapter_payment_type_item);
        // Selecting an item posts it to the activity, marks it as the only default, updates the
        // header's payment view and closes the sheet.
        payTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.adapter_payment_type_item) {
                //点击选择了某种支付
                ConfirmOrderMessageEvent event = new ConfirmOrderMessageEvent("ConfirmOrderPaymentTypeEvent");
                // Posted before the flags change, using the item at the clicked position.
                event.setmPayTypeInfo(payTypeList.get(position));
                LiveEventBus.get("ConfirmOrderActivityEventKey").post(event);

                if (payTypeList != null && !payTypeList.isEmpty()) {
                    // Example: tapping position 2 of four items leaves the flags as N, N, Y, N.
                    for (int i = 0; i < payTypeList.size(); i++) {
                        if (i == position) {
                            payTypeList.get(i).setIsDefault("Y");
                        } else {
                            payTypeList.get(i).setIsDefault("N");
                        }
                    }
                    payTypeAdapter.notifyDataSetChanged();
                }

                // A non-empty url shows the loaded image and hides the name; otherwise the title
                // text is shown instead.
                PayTypeInfo.DataBean info = payTypeList.get(position);
                if (info != null && !TextUtils.isEmpty(info.getUrl())) {
                    paymentTypeIv.setVisibility(View.VISIBLE);
                    paymentTypeNameTv.setVisibility(View.GONE);
                    ImageLoaderProxy.getInstance().loadPlain(getContext(), info.getUrl(), paymentTypeIv, null);
                } else {
                    paymentTypeIv.setVisibility(View.GONE);
                    paymentTypeNameTv.setVisibility(View.VISIBLE);
                    paymentTypeNameTv.setText(info.getTitle());
                }
                if (paymentTypesDialog != null && paymentTypesDialog.isShowing()) {
                    paymentTypesDialog.dismiss();
                    paymentArrowIv.setImageResource(R.mipmap.icon_common_arrow_down);
                }
            }
        });

        // Fires on an outside touch or back press. dismiss() from the close button or a selection
        // does not call it, which is why those paths reset the arrow themselves.
        paymentTypesDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                paymentArrowIv.setImageResource(R.mipmap.icon_common_arrow_down);
            }
        });
        paymentTypesDialog.show();
    }

    /**
     * Fetches the payment types and reloads payTypeList with them. Then exactly one type is chosen
     * as the default, shown in the header and posted to the activity, and the sheet opens if
     * isOpenDialog is set. When the request fails, the list and the header stay as they were.
     */
    private void loadPayTypes(boolean isOpenDialog) {
        BuyCarApi.getInstance().getPayTypes(new ResultListener<List<PayTypeInfo.DataBean>>() {
            @Override
            public void onFinish(Boolean isSuccess, int errorCode, String errMsg, List<PayTypeInfo.DataBean> data) {
                // The reply may arrive after the fragment is detached, when there is no context for the sheet.
                if (!isAdded()) return;
                // Success is judged by errorCode 0 and non-null data; the isSuccess flag is not
                // read.
                if (errorCode == 0 && data != null) {
                    // Cleared and refilled in place, so an adapter made earlier by
                    // showPaymentTypesDialog sees the new items after the notify below.
                    if (payTypeList != null && !payTypeList.isEmpty()) {
                        payTypeList.clear();
                    }
                    payTypeList.addAll(data);
                    if (payTypeAdapter != null) {
                        payTypeAdapter.notifyDataSetChanged();
                    }
                    boolean hasDefaultSelected = false;
                    // The first non-null entry that is either the only item or marked "Y" wins.
                    // For example, flags N, Y, N pick index 1, and a single item marked N is
                    // switched to Y and picked. Null entries are skipped.
                    for (int i = 0; i < payTypeList.size(); i++) {
                        PayTypeInfo.DataBean info = payTypeList.get(i);
                        if (info != null) {
                            if (payTypeList.size() == 1 || TextUtils.equals("Y", info.getIsDefault())) {
                                hasDefaultSelected = true;
                                if (!TextUtils.equals("Y", info.getIsDefault())) {
                                    info.setIsDefault("Y");
                                    if (payTypeAdapter != null) {
                                        payTypeAdapter.notifyDataSetChanged();
                                    }
                                }
                                if (!TextUtils.isEmpty(info.getUrl())) {
                                    paymentTypeIv.setVisibility(View.VISIBLE);
                                    paymentTypeNameTv.setVisibility(View.GONE);
                                    ImageLoaderProxy.getInstance().loadPlain(getContext(),
                                            info.getUrl(), paymentTypeIv, null);
                                } else {
                                    paymentTypeIv.setVisibility(View.GONE);
                                    paymentTypeNameTv.setVisibility(View.VISIBLE);
                                    paymentTypeNameTv.setText(info.getTitle());
                                }
                                ConfirmOrderMessageEvent event = new ConfirmOrderMessageEvent("ConfirmOrderPaymentTypeEvent");
                                event.setmPayTypeInfo(info);
                                LiveEventBus.get("ConfirmOrderActivityEventKey").post(event);
                                // Stops at the first match, so only one type is posted even when
                                // several are marked "Y".
                                break;
                            }
                        }
                    }
                    // Fallback when nothing matched, for example three items all marked N: index 0
                    // is marked Y and posted. If index 0 is null, nothing is selected.
                    if (!hasDefaultSelected && !payTypeList.isEmpty()) {//选中第一个
                        PayTypeInfo.DataBean info = payTypeList.get(0);
                        if (info != null) {
                            info.setIsDefault("Y");
                            if (payTypeAdapter != null) {
                                payTypeAdapter.notifyDataSetChanged();
                            }
                            if (!TextUtils.isEmpty(info.getUrl())) {
                                paymentTypeIv.setVisibility(View.VISIBLE);
                                paymentTypeNameTv.setVisibility(View.GONE);
                                ImageLoaderProxy.getInstance().loadPlain(getContext(), info.getUrl(), paymentTypeIv, null);
                            } else {
                                paymentTypeIv.setVisibility(View.GONE);
                                paymentTypeNameTv.setVisibility(View.VISIBLE);
                                paymentTypeNameTv.setText(info.getTitle());
                            }
                            ConfirmOrderMessageEvent event = new ConfirmOrderMessageEvent("ConfirmOrderPaymentTypeEvent");
                            event.setmPayTypeInfo(info);
                            LiveEventBus.get("ConfirmOrderActivityEventKey").post(event);
                        }
                    }

                    // Opens the sheet only after the list and the header have been updated, so the
                    // sheet shows the chosen default.
                    if (isOpenDialog) {
                        showPaymentTypesDialog();
                    }
                }
            }
        });
    }

    /**
     * Asks for the user's profile. A stored payment email hides the email input and is posted to
     * the activity at once; without one, the input is shown for the user to fill in. On failure or
     * null data the input keeps its current visibility.
     */
    private void queryPaymentEmail() {
        BuyCarApi.getInstance().getUserInfo(new ResultListener<UserInfo>() {
            @Override
            public void onFinish(Boolean isSuccess, int errorCode, String errMsg, UserInfo data) {
                if (errorCode == 0 && data != null) {
                    if (!TextUtils.isEmpty(data.getPaymentEmail())) {
                        paymentEmailLayout.setVisibility(View.GONE);
                        ConfirmOrderMessageEvent event = new ConfirmOrderMessageEvent("ConfirmOrderPaymentEmail");
                        event.setmPaymentEmail(data.getPaymentEmail());
                        LiveEventBus.get("ConfirmOrderActivityEventKey").post(event);
                    } else {
                        paymentEmailLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
