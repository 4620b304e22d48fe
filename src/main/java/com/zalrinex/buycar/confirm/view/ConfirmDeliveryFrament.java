/*
 * Fragment for the order-confirmation step that shows the delivery and billing addresses, one
 * delivery-method row, the goods list, a fee breakdown and a payment button. The views are bound
 * and labelled in bindViews, and click handlers are attached in initViews. Data then arrives
 * through showDeliveryAddress, showBillingAddress and showOrderInfo, which write straight into the
 * bound views, so they must run after bindViews. showDeliveryAddress stores nationCode, and
 * showOrderInfo, the delivery adapter and the tax-fee dialog all read that field. Clicks open the
 * address screens or hand control back to the host through OrderActionListener.
 */
package com.zalrinex.buycar.confirm.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.address.view.AddressAddActivity;
import com.zalrinex.buycar.address.view.AddressListActivity;
import com.zalrinex.buycar.api.commondata.AddressBean;
import com.zalrinex.buycar.buycar.data.CarProductItem;
import com.zalrinex.buycar.confirm.bean.ConfirmBuyItemDetailInfo;
import com.zalrinex.buycar.confirm.bean.ConfirmOrderInfo;
import com.mm.common.mvp.BaseLazyFragment;
import com.mm.common.utils.CommonUtil;

import g.u.a.confirm.adapter.DeliveryMethodAdapter;
import g.u.a.confirm.adapter.GoodsAdapter;
import g.u.a.confirm.callback.OrderActionListener;
import app.buycar.address.util.AddressFormatHelper;
import app.order.tip.FreightTipHelper;
import app.ui.dialog.DialogManager;
import app.ui.popup.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, so one onClick handles the five views registered in initViews by
 * checking the view id.
 */
public class ConfirmDeliveryFrament extends BaseLazyFragment implements View.OnClickListener {

    //地址信息
    public TextView addressTitle,//地址标题
            modifyAddress,//修改地址
            consigneeName,//收货人姓名
            addressDetail,//详细地址
            addressPhone,//手机号
            addressNation,//国家
            addressPostcode;//城市-省-邮编

    /**
     * billingAddressAdd is visible only while no billing address is set, and onClick reads that
     * visibility to choose between adding a new address and picking an existing one.
     */
    public TextView billingAddressTitle,//账单地址
            billingModifyAddress,//修改账单地址
            billingConsigneeName,//收货人姓名
            billingAddressDetail,//详细地址
            billingAddressPhone,//手机号
            billingAddressNation,//国家
            billingAddressPostcode,//城市-省-邮编
            billingAddressAdd;//新增账单地址

    //已选配送方式
    public TextView deliveryMethodTitle;

    /**
     * Each "Static" view holds a label and its matching "Amount" view holds the formatted value
     * written by showOrderInfo; taxFeeStatic also acts as the tap target for the tax explanation.
     */
    public TextView totalStatic,//合计-展示
            totalAmount,//合计
            subtotalStatic,//商品总价-展示
            subtotalAmount,//商品总价
            taxFeeStatic,//税费-展示
            taxFeeAmount,//税费
            deliveryFeeStatic,//配送费-展示
            deliveryFeeAmount,//配送费
            vatTaxFeeStatic,//增值税-展示
            vatTaxFeeAmount,//增值税
            shippingCustomsFeeStatic,//预估运费与报关费-展示
            shippingCustomsFeeAmount,//预估运费与报关费
            discountStatic,//优惠券-展示
            discountAmount,//优惠抵扣
            proceedToPaymentButton,//支付跳转
            proceedToPaymentCostPrompt;//成本价提醒文案

    //不同布局根据情况显示隐藏
    public RelativeLayout subtotalLayout,
            taxFeeLayout,
            vatTaxFeeLayout,
            deliveryFeeLayout,
            shippingCustomsFeeLayout,
            discountLayout,
            totalLayout;

    //配送方式
    public RecyclerView deliveryMethodList;
    /**
     * Built in bindViews with a one-entry list; showOrderInfo later pushes the arrival time, the
     * formatted fee and the nation code into it.
     */
    public DeliveryMethodAdapter deliveryMethodAdapter;
    //商品列表
    public RecyclerView goodsList;
    /**
     * The same list instance is handed to GoodsAdapter, so showOrderInfo clears and refills it in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    public List<CarProductItem> cartItems = new ArrayList<>();
    public GoodsAdapter goodsAdapter;//商品列表适配器

    public LoadingDialog loadingDialog;

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.frament_confirm_order_delivery;
    }

    /**
     * Finds every view, gives each RecyclerView a layout manager and an adapter, then sets the
     * fixed labels from custom string keys; every other method relies on the fields filled here.
     */
    @Override
    public void bindViews(View rootView) {
        //地址信息
        addressTitle = rootView.findViewById(R.id.address_title_tv);//地址标题
        modifyAddress = rootView.findViewById(R.id.modify_address_tv);//修改地址
        consigneeName = rootView.findViewById(R.id.consignee_name_tv);//收货人姓名
        addressDetail = rootView.findViewById(R.id.address_detail_tv);//详细地址
        addressPhone = rootView.findViewById(R.id.address_phone_tv);//手机号
        addressNation = rootView.findViewById(R.id.address_nation_tv);//国家
        addressPostcode = rootView.findViewById(R.id.address_ctiy_provice_postcode_tv);//城市-省-邮编

        billingAddressTitle = rootView.findViewById(R.id.billing_address_title_tv);//账单地址
        billingModifyAddress = rootView.findViewById(R.id.billing_modify_address_tv);//修改账单地址
        billingConsigneeName = rootView.findViewById(R.id.billing_consignee_name_tv);//收货人姓名
        billingAddressDetail = rootView.findViewById(R.id.billing_address_detail_tv);//详细地址
        billingAddressPhone = rootView.findViewById(R.id.billing_address_phone_tv);//手机号
        billingAddressNation = rootView.findViewById(R.id.billing_address_nation_tv);//国家
        billingAddressPostcode = rootView.findViewById(R.id.billing_address_ctiy_provice_postcode_tv);//城市-省-邮编
        billingAddressAdd = rootView.findViewById(R.id.billing_address_add_tv);//新增账单地址
        //已选配送方式
        deliveryMethodTitle = rootView.findViewById(R.id.select_delivery_method_title_tv);

        //订单费用信息
        subtotalLayout = rootView.findViewById(R.id.subtotal_layout);//商品总价布局
        subtotalStatic = rootView.findViewById(R.id.subtotal_static_tv);//商品总价-展示
        subtotalAmount = rootView.findViewById(R.id.subtotal_amount_tv);//商品总价

        taxFeeLayout = rootView.findViewById(R.id.tax_fee_layout);//税费布局
        taxFeeStatic = rootView.findViewById(R.id.tax_fee_static_tv);//税费-展示
        taxFeeAmount = rootView.findViewById(R.id.tax_fee_amount_tv);//税费

        vatTaxFeeLayout = rootView.findViewById(R.id.VAT_tax_fee_layout);//增值税布局
        vatTaxFeeStatic = rootView.findViewById(R.id.VAT_tax_fee_static_tv);//增值税-展示
        vatTaxFeeAmount = rootView.findViewById(R.id.VAT_tax_fee_amount_tv);//增值税

        deliveryFeeLayout = rootView.findViewById(R.id.delivery_fee_layout);//配送费布局
        deliveryFeeStatic = rootView.findViewById(R.id.delivery_fee_static_tv);//配送费-展示
        deliveryFeeAmount = rootView.findViewById(R.id.delivery_fee_amount_tv);//配送费

        shippingCustomsFeeLayout = rootView.findViewById(R.id.shipping_customs_fee_layout);//预估运费与报关费布局
        shippingCustomsFeeStatic = rootView.findViewById(R.id.shipping_customs_fee_static_tv);//预估运费与报关费-展示
        shippingCustomsFeeAmount = rootView.findViewById(R.id.shipping_customs_fee_amount_tv);//预估运费与报关费

        discountLayout = rootView.findViewById(R.id.discount_layout);//优惠抵扣布局
        discountStatic = rootView.findViewById(R.id.discount_static_tv);//优惠抵扣-展示
        discountAmount = rootView.findViewById(R.id.discount_amount_tv);//优惠抵扣

        totalLayout = rootView.findViewById(R.id.total_layout);//合计布局
        totalStatic = rootView.findViewById(R.id.total_static_tv);//合计-展示
        totalAmount = rootView.findViewById(R.id.total_amount_tv);//合计

        // Kept as a local because it is only labelled once and never touched again.
        TextView proceedToPaymentExplain = rootView.findViewById(R.id.proceed_to_payment_explain);//说明
        proceedToPaymentCostPrompt = rootView.findViewById(R.id.proceed_to_payment_cost_prompt);//成本价提醒文案

        //配送方式列表
        deliveryMethodList = rootView.findViewById(R.id.delivery_method_list_rc);
        //商品列表
        goodsList = rootView.findViewById(R.id.goods_list_rc);

        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager methodLinearLayoutManager = new LinearLayoutManager(getContext());
        LinearLayoutManager goodsLinearLayoutManager = new LinearLayoutManager(getContext());
        deliveryMethodList.setLayoutManager(methodLinearLayoutManager);
        goodsList.setLayoutManager(goodsLinearLayoutManager);

        // A single-entry list is passed to the delivery adapter; the row's time, fee and type are
        // supplied later by showOrderInfo.
        List<String> data = new ArrayList<>();
        data.add("a");
        deliveryMethodAdapter = new DeliveryMethodAdapter(getActivity(), data);
        deliveryMethodList.setAdapter(deliveryMethodAdapter);
        //商品列表适配器
        goodsAdapter = new GoodsAdapter(getActivity(), cartItems);
        goodsList.setAdapter(goodsAdapter);

        proceedToPaymentButton = rootView.findViewById(R.id.proceed_to_payment_btn);

        addressTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_address"));
        modifyAddress.setText(CommonUtil.INSTANCE.getStringOfCustom("order_modify"));
        billingAddressTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00068"));
        billingModifyAddress.setText(CommonUtil.INSTANCE.getStringOfCustom("order_modify"));
        billingAddressAdd.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00060"));
        deliveryMethodTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_choose_delivery_mode"));
        subtotalStatic.setText(CommonUtil.INSTANCE.getStringOfCustom("order_commodity_price"));
        deliveryFeeStatic.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00095"));
        vatTaxFeeStatic.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00102"));
        discountStatic.setText(CommonUtil.INSTANCE.getStringOfCustom("order_discount"));
        totalStatic.setText(CommonUtil.INSTANCE.getStringOfCustom("order_total"));
        proceedToPaymentButton.setText(CommonUtil.INSTANCE.getStringOfCustom("order_continue_to_pay"));
        proceedToPaymentExplain.setText(CommonUtil.INSTANCE.getStringOfCustom("order_coupon_code_next_step"));
        // The two prompt strings are joined with a newline, so the cost reminder shows as two
        // lines.
        proceedToPaymentCostPrompt.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00129") + "\n" + CommonUtil.INSTANCE.getStringOfCustom("order_00130"));

        FreightTipHelper.showFreightTip(getActivity(), taxFeeStatic, nationCode);
    }

    /**
     * Only registers listeners, so it assumes bindViews has already filled every field it uses.
     */
    @Override
    public void initViews() {
        proceedToPaymentButton.setOnClickListener(this);
        modifyAddress.setOnClickListener(this);
        billingModifyAddress.setOnClickListener(this);
        billingAddressAdd.setOnClickListener(this);
        taxFeeStatic.setOnClickListener(this);
        // The instructions icon id is registered, and the listener checks for that same id before
        // showing a centred dialog built from string keys.
        deliveryMethodAdapter.addChildClickViewIds(R.id.adapter_delivery_instructions_iv);
        deliveryMethodAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.adapter_delivery_instructions_iv) {
                DialogManager.getInstance().showDefaultDialog(getActivity(),
                        "order_prompt", "goods_00012", "order_00093", "", true, true, false)
                        .showAtGravity(Gravity.CENTER);
            }
        });

    }

    /**
     * Sent as "selectId" when the delivery address list is opened, so that screen can mark the
     * current choice.
     */
    public String deliveryAddressId;//配送地址
    /**
     * Set to an empty string when showBillingAddress receives null.
     */
    public String billingAddressId;//账单地址
    /**
     * Set only by showDeliveryAddress; compared case-insensitively with "GB", "my" and "id"
     * elsewhere in this class.
     */
    public String nationCode;//国家码
    /**
     * Assigned in onAttach, and only the payment button uses it.
     */
    public OrderActionListener interactionListener;

    @Override
    public void lazyLoadData() {
    }


    /**
     * Fills the delivery address block; a null address is ignored and the views keep their
     * previous text. The phone country code gets a leading "+" when it is missing, so "44" becomes
     * "+44", "+44" stays as it is, and an empty code stays "".
     */
    public void showDeliveryAddress(AddressBean addressMessage) {
        if (addressMessage != null) {
            deliveryAddressId = addressMessage.getId();

            // Overwritten on every non-null address, which changes the GB label, the delivery type
            // and the tax dialog the next time those are built.
            nationCode = addressMessage.getNationCode();
            String addressDetailStr = addressMessage.getAddressDetail();
            String attachAddress = addressMessage.getAttachAddress();//收货人地址样式
            String nationName = addressMessage.getNationName();
            String proviceName = addressMessage.getProviceName();
            String cityName = addressMessage.getCityName();
            String postalCode = addressMessage.getPostalCode();
            String country = "";
            if (!TextUtils.isEmpty(addressMessage.getCountry())) {
                country = addressMessage.getCountry();
                if (!country.startsWith("+")) {
                    country = "+" + country;
                }
            }
            String contactPhone = addressMessage.getContactPhone();

            //俄罗斯地址样式特殊
            if ("RU".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
                String consigneeStr = addressMessage.getContactPerson();
                if (!TextUtils.isEmpty(country)) {
                    consigneeStr = consigneeStr + ", " + country;
                }
                if (!TextUtils.isEmpty(contactPhone)) {
                    consigneeStr = consigneeStr + "-" + contactPhone;
                }
                consigneeName.setText(consigneeStr);
                addressDetail.setText(AddressFormatHelper.formatFirstLine(addressMessage));
                addressPostcode.setText(AddressFormatHelper.formatSecondLine(addressMessage));
                if (!TextUtils.isEmpty(postalCode)) {
                    addressNation.setText(postalCode);
                }
                addressPhone.setVisibility(View.GONE);
            } else {
                addressPhone.setVisibility(View.VISIBLE);
                consigneeName.setText(addressMessage.getContactPerson());
                addressDetail.setText(attachAddress);
                String aa = AddressFormatHelper.formatFirstLine(addressMessage);
                String bb = AddressFormatHelper.formatSecondLine(addressMessage);
                addressPostcode.setText(aa);
                addressNation.setText(bb);
                addressPhone.setText(country + " " + addressMessage.getContactPhone());
            }
        }
    }


    /**
     * Fills the billing block, or clears it when the address is null. The null case also shows
     * billingAddressAdd, switches the modify label to another key and empties billingAddressId,
     * which together steer onClick to the add screen.
     */
    public void showBillingAddress(AddressBean addressMessage) {
        if (addressMessage == null) {
            billingModifyAddress.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00025"));
            billingAddressAdd.setVisibility(View.VISIBLE);
            billingAddressId = "";
            billingConsigneeName.setText("");
            billingAddressDetail.setText("");
            billingAddressPostcode.setText("");
            billingAddressNation.setText("");
            billingAddressPhone.setText("");
        } else {
            // Restores the normal modify label and hides the add button, so onClick opens the
            // address list instead.
            billingModifyAddress.setText(CommonUtil.INSTANCE.getStringOfCustom("order_modify"));
            billingAddressAdd.setVisibility(View.GONE);
            billingAddressId = addressMessage.getId();

            String addressDetailStr = addressMessage.getAddressDetail();
            String attachAddress = addressMessage.getAttachAddress();//收货人地址样式
            String nationName = addressMessage.getNationName();
            String proviceName = addressMessage.getProviceName();
            String cityName = addressMessage.getCityName();
            String postalCode = addressMessage.getPostalCode();
            String country = "";
            if (!TextUtils.isEmpty(addressMessage.getCountry())) {
                country = addressMessage.getCountry();
                if (!country.startsWith("+")) {
                    country = "+" + country;
                }
            }
            String contactPhone = addressMessage.getContactPhone();
            // Uses the same store-code rule and line layout as showDeliveryAddress, but writes
            // into the billing views.
            if ("RU".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
                String consigneeStr = addressMessage.getContactPerson();
                if (!TextUtils.isEmpty(country)) {
                    consigneeStr = consigneeStr + ", " + country;
                }
                if (!TextUtils.isEmpty(contactPhone)) {
                    consigneeStr = consigneeStr + "-" + contactPhone;
                }
                billingConsigneeName.setText(consigneeStr);
                billingAddressDetail.setText(AddressFormatHelper.formatFirstLine(addressMessage));
                billingAddressPostcode.setText(AddressFormatHelper.formatSecondLine(addressMessage));
                if (!TextUtils.isEmpty(postalCode)) {
                    billingAddressNation.setText(postalCode);
                }

                billingAddressPhone.setVisibility(View.GONE);
            } else {
                billingAddressPhone.setVisibility(View.VISIBLE);
                billingConsigneeName.setText(addressMessage.getContactPerson());
                billingAddressDetail.setText(attachAddress);
                billingAddressPostcode.setText(AddressFormatHelper.formatFirstLine(addressMessage));
                billingAddressNation.setText(AddressFormatHelper.formatSecondLine(addressMessage));
                billingAddressPhone.setText(country + " " + addressMessage.getContactPhone());
            }
        }
    }

    /**
     * Renders the goods and the cost breakdown and feeds the delivery adapter; it returns early
     * when the info or its item detail is null. Only the first shop's items are shown.
     */
    public void showOrderInfo(ConfirmOrderInfo confirmOrderInfo) {
        if (confirmOrderInfo == null) {
            return;
        }
        if (confirmOrderInfo.getBuyItemDetail() == null) {
            return;
        }
        ConfirmBuyItemDetailInfo buyItemDetail = confirmOrderInfo.getBuyItemDetail();
        if (buyItemDetail.getBuyItemShops() != null && !buyItemDetail.getBuyItemShops().isEmpty() && buyItemDetail.getBuyItemShops().get(0) != null && buyItemDetail.getBuyItemShops().get(0).getBuyItems() != null) {
            // The list that the adapter holds is refilled in place, and notifyDataSetChanged
            // redraws it.
            if (cartItems != null && !cartItems.isEmpty()) cartItems.clear();
            cartItems.addAll(buyItemDetail.getBuyItemShops().get(0).getBuyItems());
            goodsAdapter.notifyDataSetChanged();
        }
        //为 1 时显示成本价提醒文案
        if (TextUtils.equals("1", buyItemDetail.getDifferentPricesState())) {
            proceedToPaymentCostPrompt.setVisibility(View.VISIBLE);
        } else {
            proceedToPaymentCostPrompt.setVisibility(View.GONE);
        }
        //英国特殊处理
        if ("GB".equalsIgnoreCase(nationCode)) {
            subtotalStatic.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00100"));//商品总价
        } else {
            subtotalStatic.setText(CommonUtil.INSTANCE.getStringOfCustom("order_commodity_price"));
        }

        String currencySign = buyItemDetail.getSettlementCurrency();//结算货币
        String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(currencySign);//货币符号
        // These fee strings stay empty for hidden rows, so the formatting below skips them and
        // their amount views are set to "".
        String totalFareAmount = "";//运费总计
        String totalTaxAmount = "";//税费
        String vat = "";//增值税
        String couponDiscountAmount = "";//优惠抵扣


        //--------------<物流费>-------
        if (TextUtils.isEmpty(buyItemDetail.getTotalFareAmount()) || Double.parseDouble(buyItemDetail.getTotalFareAmount()) <= 0) {
            deliveryFeeLayout.setVisibility(View.GONE);
        } else {
            deliveryFeeLayout.setVisibility(View.VISIBLE);
            totalFareAmount = buyItemDetail.getTotalFareAmount();
        }
        //--------------<税费和关税>-------
        if (TextUtils.isEmpty(buyItemDetail.getTotalTaxAmount()) || Double.parseDouble(buyItemDetail.getTotalTaxAmount()) <= 0) {
            taxFeeLayout.setVisibility(View.GONE);
        } else {
            taxFeeLayout.setVisibility(View.VISIBLE);
            totalTaxAmount = buyItemDetail.getTotalTaxAmount();
        }
        //--------------<增值税>-------
        if (TextUtils.isEmpty(buyItemDetail.getVat()) || Double.parseDouble(buyItemDetail.getVat()) <= 0) {
            vatTaxFeeLayout.setVisibility(View.GONE);
        } else {
            vatTaxFeeLayout.setVisibility(View.VISIBLE);
            vat = buyItemDetail.getVat();
        }
        //--------------<优惠抵扣>-------
        if (TextUtils.isEmpty(buyItemDetail.getCouponDiscountAmount()) || Double.parseDouble(buyItemDetail.getCouponDiscountAmount()) <= 0) {
            discountLayout.setVisibility(View.GONE);
        } else {
            discountLayout.setVisibility(View.VISIBLE);
            couponDiscountAmount = buyItemDetail.getCouponDiscountAmount();
        }

        //用户系统货币单位
        String userCurrencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(CommonUtil.INSTANCE.getUsersCurrencyCode());
        String exchangeCurrency = "";
        // Adds a suffix in the user's own currency when a settlement total exists and the
        // settlement currency is empty or differs from the user's currency code. With a
        // symbol-first currency "€" and a converted number N, the suffix is " (€N)"; otherwise it
        // is " (N€)".
        if (!TextUtils.isEmpty(buyItemDetail.getTotalSettlementAmount())) {//订单支付货币和用户货币不一致时，需要显示等值用户系统默认货币
            if (TextUtils.isEmpty(currencySign) || !currencySign.equals(CommonUtil.INSTANCE.getUsersCurrencyCode())) {
                String userNum = CommonUtil.INSTANCE.removeLastZero(buyItemDetail.getTotalSettlementAmount());
                if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(CommonUtil.INSTANCE.getUsersCurrencyCode())) {
                    exchangeCurrency = " (" + userCurrencySymbol + userNum + ")";
                } else {
                    exchangeCurrency = " (" + userNum + userCurrencySymbol + ")";
                }
            }

        }

        String totalAmountStr = "";
        String paymentAmountStr = "";
        // The settlement currency decides the symbol position. Symbol-first gives "$ 10", and the
        // other branch puts the amount before the symbol. Only non-empty fees are prefixed or
        // suffixed, so hidden rows stay blank.
        if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(buyItemDetail.getSettlementCurrency())) {
            totalAmountStr = currencySymbol + " " + buyItemDetail.getTotalAmount();
            if (!TextUtils.isEmpty(totalFareAmount)) {
                totalFareAmount = currencySymbol + " " + totalFareAmount;
            }
            if (!TextUtils.isEmpty(totalTaxAmount)) {
                totalTaxAmount = currencySymbol + " " + totalTaxAmount;
            }
            if (!TextUtils.isEmpty(vat)) {
                vat = currencySymbol + " " + vat;
            }
            if (!TextUtils.isEmpty(couponDiscountAmount)) {
                couponDiscountAmount = currencySymbol + " " + couponDiscountAmount;
            }
            paymentAmountStr = currencySymbol + " " + buyItemDetail.getPaymentAmount();
        } else {
            totalAmountStr = buyItemDetail.getTotalAmount() + currencySymbol;
            if (!TextUtils.isEmpty(totalFareAmount)) {
                totalFareAmount = totalFareAmount + " " + currencySymbol;
            }
            if (!TextUtils.isEmpty(totalTaxAmount)) {
                totalTaxAmount = totalTaxAmount + " " + currencySymbol;
            }
            if (!TextUtils.isEmpty(vat)) {
                vat = vat + " " + currencySymbol;
            }
            if (!TextUtils.isEmpty(couponDiscountAmount)) {
                couponDiscountAmount = couponDiscountAmount + " " + currencySymbol;
            }
            paymentAmountStr = buyItemDetail.getPaymentAmount() + " " + currencySymbol;
        }
        subtotalAmount.setText(totalAmountStr);
        deliveryFeeAmount.setText(totalFareAmount);
        taxFeeAmount.setText(totalTaxAmount);
        vatTaxFeeAmount.setText(vat);
        discountAmount.setText(couponDiscountAmount);
        // The total shows the payment amount followed by any exchange suffix, for example "$ 20
        // (€N)".
        totalAmount.setText(paymentAmountStr + exchangeCurrency);

        deliveryMethodAdapter.setDeliveryTime(buyItemDetail.getEstimatedArrival());
        // Receives the already formatted fee, so the adapter gets "$ 5", or "" when the
        // delivery-fee row is hidden.
        deliveryMethodAdapter.setShippingFee(totalFareAmount);
        deliveryMethodAdapter.setDeliveryType(nationCode);
        deliveryMethodAdapter.notifyDataSetChanged();
    }


    /**
     * The host context must implement OrderActionListener, otherwise attaching throws a
     * RuntimeException, so the fragment cannot run without a listener.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OrderActionListener) {
            interactionListener = (OrderActionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IFragmentInteractionListener");
        }
    }

    /**
     * Sends each click to an address screen, a tax dialog or the host, depending on the id of the
     * clicked view.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.modify_address_tv) {//修改地址
            Intent intent = new Intent(getActivity(), AddressListActivity.class);
            // Passes the current delivery address id so the list can preselect it; the id is null
            // if no address has been shown yet.
            intent.putExtra("selectId", deliveryAddressId);
            startActivity(intent);
        } else if (viewId == R.id.billing_modify_address_tv) {//修改账单地址
            // The visible add button means no billing address exists, so this branch opens the add
            // screen with the same extras as the add button. Otherwise it opens the list flagged
            // for billing, with the current billing id.
            if (billingAddressAdd.getVisibility() == View.VISIBLE) {
                Intent intent = new Intent(getActivity(), AddressAddActivity.class);
                intent.putExtra("addressFrom", "FromConfirmOrder");
                intent.putExtra("billingAddressFlag", true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), AddressListActivity.class);
                intent.putExtra("selectId", billingAddressId);
                intent.putExtra("billingAddressFlag", true);
                startActivity(intent);
            }
        } else if (viewId == R.id.billing_address_add_tv) {
            Intent intent = new Intent(getActivity(), AddressAddActivity.class);
            intent.putExtra("addressFrom", "FromConfirmOrder");
            intent.putExtra("billingAddressFlag", true);
            startActivity(intent);
        } else if (viewId == R.id.tax_fee_static_tv) {//弹出税费说明
            // Picks the explanation key from nationCode, case-insensitively: "my" and "id" each
            // have their own key, and every other value, including null, uses the default key.
            String content = "order_00014";
            if ("my".equalsIgnoreCase(nationCode)) {//马来西亚特殊处理
                content = "order_00113";
            } else if ("id".equalsIgnoreCase(nationCode)) {
                content = "order_00112";
            }
            DialogManager.getInstance().showDefaultDialog(getActivity(),
                    "order_prompt", content, "order_00093", "", true, true, false)
                    .showAtGravity(Gravity.CENTER);
        } else if (viewId == R.id.proceed_to_payment_btn) {//进入支付
            // Passes 1 to the host's onPageChanged, and only when a listener is present.
            if (null != interactionListener) {
                interactionListener.onPageChanged(1);
            }
        }
    }


}
