/*
 * Shows the last step of order confirmation: the goods list, the shipping and billing addresses,
 * the fee breakdown with currency formatting, the payment method, and links to two policy
 * documents. Taps turn into navigation or into calls on the hosting activity. Data comes in
 * through the four-argument constructor or the set* methods and is kept in fields. Each bind*
 * method then copies its part into the views that bindViews looks up, so bindViews must run before
 * initViews, any set* method or setConfirmButtonEnabled touches a view. lazyLoadData starts two
 * policy requests whose replies share privacyPolicyList and termsPolicyList, and the agreement
 * text is rebuilt once both lists are held.
 */
package com.zalrinex.buycar.confirm.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.address.view.AddressAddActivity;
import com.zalrinex.buycar.address.view.AddressListActivity;
import com.zalrinex.buycar.api.commondata.AddressBean;
import com.zalrinex.buycar.buycar.data.CarProductItem;
import com.zalrinex.buycar.confirm.bean.ConfirmBuyItemDetailInfo;
import com.zalrinex.buycar.confirm.bean.ConfirmOrderInfo;
import com.zalrinex.buycar.confirm.bean.PayTypeInfo;
import com.zalrinex.setting.api.commonapi.PrivacyAgreementIF;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;
import com.mm.common.mvp.BaseLazyFragment;
import com.mm.common.utils.CommonUtil;

import app.image.ImageLoaderProxy;
import app.network.ResultListener;
import app.buycar.address.util.AddressFormatHelper;
import app.ui.dialog.DialogManager;
import g.u.a.confirm.adapter.GoodsAdapter;
import g.u.a.confirm.callback.OrderActionListener;
import app.order.tip.FreightTipHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view registered in initViews is handled by view id in onClick, and the host activity must
 * implement OrderActionListener to receive page changes and the confirm request.
 */
public class ConfirmSummaryFrament extends BaseLazyFragment implements View.OnClickListener {
    /**
     * All view fields are assigned in bindViews and stay null until it has run.
     */
    private RelativeLayout deliveryFeeLayout;
    private RelativeLayout taxFeeLayout;
    private RelativeLayout discountLayout;
    private RelativeLayout shippingCustomsFeeLayout;
    private RelativeLayout vatTaxFeeLayout;
    private RelativeLayout totalLayout;
    private RelativeLayout subtotalLayout;
    private TextView addressTitle;
    private TextView modifyAddress;
    private TextView addressDetail;
    private TextView addressPhone;
    private TextView consigneeName;
    private TextView addressNation;
    private TextView addressCityProvincePostcode;
    private TextView billingAddressTitle;
    private TextView billingModifyAddress;
    private TextView billingConsigneeName;
    private TextView billingAddressDetail;
    private TextView billingAddressPhone;
    private TextView billingAddressNation;
    private TextView billingAddressCityProvincePostcode;
    private TextView orderInfoTitle;
    private TextView subtotalLabel;
    private TextView subtotalAmount;
    private TextView deliveryFeeLabel;
    private TextView vatTaxFeeAmount;
    private TextView discountLabel;
    private TextView deliveryFeeAmount;
    private TextView taxFeeAmount;
    private TextView discountAmount;
    private TextView totalLabel;
    private TextView paymentTypeTitle;
    private TextView paymentTypeName;
    private TextView totalAmount;
    private ImageView shippingInstructionsIcon;
    private TextView bottomAgreementLabel;
    private TextView bottomAgreementLink1;
    private TextView bottomAgreementLink2;
    private TextView vatTaxFeeLabel;
    private TextView shippingCustomsFeeLabel;
    private TextView shippingCustomsFeeAmount;
    private TextView deliveryMethodTitle;
    private TextView deliveryNameText;
    private TextView deliveryTimeText;
    private TextView deliveryFeeText;
    private ImageView deliveryInstructionsIcon;
    private RecyclerView goodsListView;
    private GoodsAdapter goodsAdapter;
    private Button confirmOrderButton;
    private TextView previousStepView;
    private ImageView paymentNameIcon;
    /**
     * Set in onAttach from the host activity; onClick still checks it before each call.
     */
    private OrderActionListener fragmentListener;
    private TextView billingAddressAdd;
    private TextView taxFeeLabel;
    /**
     * The same list instance is handed to goodsAdapter, so bindOrderInfo refills it in place
     * instead of assigning a new list.
     */
    private List<CarProductItem> carProductItems = new ArrayList<>();
    /**
     * Inputs of the bind methods; each may be null, and the matching bind step then skips, keeps
     * or clears its views.
     */
    private ConfirmOrderInfo confirmOrderInfo;
    private AddressBean shippingAddress;
    private AddressBean billingAddress;
    /**
     * Ids of the addresses on screen, sent to AddressListActivity under "selectId";
     * billingAddressId is set to empty text when no billing address is held.
     */
    private String billingAddressId;
    private String shippingAddressId;
    private PayTypeInfo.DataBean payType;
    /**
     * Copied from the shipping address; it drives the subtotal label, the freight tip and the tax
     * prompt text, and keeps its last value when a null shipping address is set.
     */
    private String nationCode;
    /**
     * Names and ids used by the two agreement links; they keep their values until a policy reply
     * supplies a first entry.
     */
    private String privacyPolicyName = "";
    private String privacyPolicyId = "";
    private String termsPolicyName = "";
    private String termsPolicyId = "";
    /**
     * Filled by the replies for types "30" and "31"; a reply calls bindAgreementLinks only once
     * both lists are non-null.
     */
    private List<QueryPolicyBean> privacyPolicyList;
    private List<QueryPolicyBean> termsPolicyList;

    /**
     * Android re-creates fragments through a public no-argument constructor; an instance built
     * this way holds no order, addresses or pay type, so the bind methods leave their views
     * unfilled until the set* methods supply data.
     */
    public ConfirmSummaryFrament(){

    }

    /**
     * Only stores the inputs; nothing is shown until bindViews runs.
     */
    public ConfirmSummaryFrament(ConfirmOrderInfo orderInfo, AddressBean address, AddressBean billingAddress, PayTypeInfo.DataBean type) {
        confirmOrderInfo = orderInfo;
        shippingAddress = address;
        this.billingAddress = billingAddress;
        payType = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frament_confirm_order_summary;
    }

    @Override
    public void initViews() {
        // Uses views found in bindViews, so it must run after that method; every listener here
        // goes to this fragment's onClick.
        previousStepView.setOnClickListener(this);
        confirmOrderButton.setOnClickListener(this);
        modifyAddress.setOnClickListener(this);
        billingModifyAddress.setOnClickListener(this);
        billingAddressAdd.setOnClickListener(this);
        bottomAgreementLink1.setOnClickListener(this);
        bottomAgreementLink2.setOnClickListener(this);
        taxFeeLabel.setOnClickListener(this);
        shippingInstructionsIcon.setOnClickListener(this);
        deliveryInstructionsIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {
        // Both requests run at once and may reply in either order; fetchPolicy stores each reply
        // and rebuilds the links once both have arrived.
        fetchPolicy("30");
        fetchPolicy("31");
    }

    @Override
    public void bindViews(View parent) {
        // nationCode is set before bindOrderInfo and the freight tip below, because both read it.
        if (shippingAddress != null) {
            nationCode = shippingAddress.getNationCode();
        }
        addressTitle = parent.findViewById(R.id.address_title_tv);
        modifyAddress = parent.findViewById(R.id.modify_address_tv);
        consigneeName = parent.findViewById(R.id.consignee_name_tv);
        addressDetail = parent.findViewById(R.id.address_detail_tv);
        addressPhone = parent.findViewById(R.id.address_phone_tv);
        addressNation = parent.findViewById(R.id.address_nation_tv);
        addressCityProvincePostcode = parent.findViewById(R.id.address_ctiy_provice_postcode_tv);
        billingAddressTitle = parent.findViewById(R.id.billing_address_title_tv);
        billingModifyAddress = parent.findViewById(R.id.billing_modify_address_tv);
        billingConsigneeName = parent.findViewById(R.id.billing_consignee_name_tv);
        billingAddressDetail = parent.findViewById(R.id.billing_address_detail_tv);
        billingAddressPhone = parent.findViewById(R.id.billing_address_phone_tv);
        billingAddressNation = parent.findViewById(R.id.billing_address_nation_tv);
        billingAddressCityProvincePostcode = parent.findViewById(R.id.billing_address_ctiy_provice_postcode_tv);
        billingAddressAdd = parent.findViewById(R.id.billing_address_add_tv);
        orderInfoTitle = parent.findViewById(R.id.order_info_title_static_tv);
        subtotalLayout = parent.findViewById(R.id.subtotal_layout);
        subtotalLabel = parent.findViewById(R.id.subtotal_static_tv);
        subtotalAmount = parent.findViewById(R.id.subtotal_amount_tv);
        deliveryFeeLayout = parent.findViewById(R.id.delivery_fee_layout);
        deliveryFeeLabel = parent.findViewById(R.id.delivery_fee_static_tv);
        deliveryFeeAmount = parent.findViewById(R.id.delivery_fee_amount_tv);
        taxFeeLayout = parent.findViewById(R.id.tax_fee_layout);
        taxFeeLabel = parent.findViewById(R.id.tax_fee_static_tv);
        taxFeeAmount = parent.findViewById(R.id.tax_fee_amount_tv);
        vatTaxFeeLayout = parent.findViewById(R.id.VAT_tax_fee_layout);
        vatTaxFeeLabel = parent.findViewById(R.id.VAT_tax_fee_static_tv);
        vatTaxFeeAmount = parent.findViewById(R.id.VAT_tax_fee_amount_tv);
        shippingCustomsFeeLayout = parent.findViewById(R.id.shipping_customs_fee_layout);
        shippingCustomsFeeLabel = parent.findViewById(R.id.shipping_customs_fee_static_tv);
        shippingCustomsFeeAmount = parent.findViewById(R.id.shipping_customs_fee_amount_tv);
        discountLayout = parent.findViewById(R.id.discount_layout);
        discountLabel = parent.findViewById(R.id.discount_static_tv);
        discountAmount = parent.findViewById(R.id.discount_amount_tv);
        totalLayout = parent.findViewById(R.id.total_layout);
        totalLabel = parent.findViewById(R.id.total_static_tv);
        totalAmount = parent.findViewById(R.id.total_amount_tv);
        shippingInstructionsIcon = parent.findViewById(R.id.shipping_instructions_iv);
        deliveryMethodTitle = parent.findViewById(R.id.delivery_method_title_tv);
        deliveryNameText = parent.findViewById(R.id.adapter_delivery_name_tv);
        deliveryTimeText = parent.findViewById(R.id.adapter_delivery_time_tv);
        deliveryFeeText = parent.findViewById(R.id.adapter_delivery_fee_tv);
        deliveryInstructionsIcon = parent.findViewById(R.id.adapter_delivery_instructions_iv);
        goodsListView = parent.findViewById(R.id.goods_list_rc);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        goodsListView.setLayoutManager(layoutManager);

        // The adapter must exist before bindOrderInfo runs, since that method calls
        // notifyDataSetChanged on it.
        goodsAdapter = new GoodsAdapter(getActivity(), carProductItems);
        goodsListView.setAdapter(goodsAdapter);
        confirmOrderButton = parent.findViewById(R.id.confirm_order_btn);
        previousStepView = parent.findViewById(R.id.previous_step);
        paymentTypeTitle = parent.findViewById(R.id.payment_type_title_tv);
        paymentTypeName = parent.findViewById(R.id.payment_type_name_tv);
        paymentNameIcon = parent.findViewById(R.id.adapter_payment_name_iv);
        bottomAgreementLabel = parent.findViewById(R.id.bottom_agreement_static_tv1);
        bottomAgreementLink1 = parent.findViewById(R.id.bottom_agreement_tv1);
        bottomAgreementLink2 = parent.findViewById(R.id.bottom_agreement_tv2);

        // Bound first with whatever policy names are held at this point; the policy replies from
        // lazyLoadData rebuild it later.
        bindAgreementLinks();
        bindOrderInfo();
        bindShippingAddress();
        bindBillingAddress();
        // Same steps as setPayType: a non-empty icon URL shows the loaded image and hides the
        // title, and otherwise the title text is shown. A null pay type leaves both views as laid
        // out.
        if (payType != null) {
            if (!TextUtils.isEmpty(payType.getUrl())) {
                paymentNameIcon.setVisibility(View.VISIBLE);
                paymentTypeName.setVisibility(View.GONE);
                ImageLoaderProxy.getInstance().loadPlain(getContext(), payType.getUrl(), paymentNameIcon, null);
            } else {
                paymentNameIcon.setVisibility(View.GONE);
                paymentTypeName.setVisibility(View.VISIBLE);
                paymentTypeName.setText(payType.getTitle());
            }
        }
        // Every label comes from CommonUtil's custom string table, looked up by key.
        orderInfoTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_your_order"));
        addressTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_your_address"));
        modifyAddress.setText(CommonUtil.INSTANCE.getStringOfCustom("order_modify"));
        billingAddressTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00068"));
        billingAddressAdd.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00060"));
        deliveryFeeLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00095"));
        vatTaxFeeLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00102"));
        discountLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_discount"));
        totalLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_total"));
        deliveryMethodTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_delivery_method"));
        deliveryNameText.setText(CommonUtil.INSTANCE.getStringOfCustom("order_door_to_door"));
        paymentTypeTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("order_payment_method"));
        previousStepView.setText(CommonUtil.INSTANCE.getStringOfCustom("common_00002"));
        confirmOrderButton.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_confirm"));

        // Receives nationCode from the shipping address, which is still null when no shipping
        // address was given.
        FreightTipHelper.showFreightTip(getActivity(), taxFeeLabel, nationCode);
    }

    /**
     * Builds one spanned text in bottomAgreementLabel: grey tip text plus a space, the blue
     * privacy name, a grey " & ", and the blue terms name. Each blue part opens
     * AgreementDisplayActivity through ARouter with the matching id as "id".
     */
    private void bindAgreementLinks() {
        if (privacyPolicyList != null && !privacyPolicyList.isEmpty()) {
            // Only the first policy of the first group is used. An empty inner list keeps the
            // names bound before.
            if (privacyPolicyList.get(0) != null && privacyPolicyList.get(0).getPolicyList() != null && !privacyPolicyList.get(0).getPolicyList().isEmpty() && privacyPolicyList.get(0).getPolicyList().get(0) != null) {
                privacyPolicyName = privacyPolicyList.get(0).getPolicyList().get(0).getPolicyName();
                // Appending to an empty string turns the id into text; a null id would become the
                // text "null".
                privacyPolicyId = privacyPolicyList.get(0).getPolicyList().get(0).getId() + "";
            }
        }
        if (termsPolicyList != null && !termsPolicyList.isEmpty()) {
            if (termsPolicyList.get(0) != null && termsPolicyList.get(0).getPolicyList() != null && !termsPolicyList.get(0).getPolicyList().isEmpty() && termsPolicyList.get(0).getPolicyList().get(0) != null) {
                termsPolicyName = termsPolicyList.get(0).getPolicyList().get(0).getPolicyName();
                termsPolicyId = termsPolicyList.get(0).getPolicyList().get(0).getId() + "";
            }
        }
        // In SpanUtils each setForegroundColor and setClickSpan applies to the append just before
        // it, and create() writes the finished text into the view.
        SpanUtils.with(bottomAgreementLabel)
                .append(CommonUtil.INSTANCE.getStringOfCustom("order_confirmOrder_linkTips") + " ").
                        setForegroundColor(ContextCompat.getColor(getActivity(), R.color.buycar_color_999999))
                .append(privacyPolicyName)
                .setForegroundColor(ContextCompat.getColor(getActivity(), R.color.buycar_color_3C90D2))
                .setClickSpan(new ClickableSpan() {
                    // The click spans read privacyPolicyId and termsPolicyId at tap time, not when
                    // the text is built, so a tap always uses the latest id held.
                    @Override
                    public void onClick(@NonNull View widget) {
                        ARouter.getInstance().build("/SettingRoot/AgreementDisplayActivity").withString("id", privacyPolicyId).navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Removes the default link underline, so the link shows only as coloured
                        // text.
                        ds.setUnderlineText(false);
                    }
                })
                .append(" & ")
                .setForegroundColor(ContextCompat.getColor(getActivity(), R.color.buycar_color_999999))
                .append(termsPolicyName)
                .setForegroundColor(ContextCompat.getColor(getActivity(), R.color.buycar_color_3C90D2))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ARouter.getInstance().build("/SettingRoot/AgreementDisplayActivity").withString("id", termsPolicyId).navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                })
                .create();
    }

    /**
     * Fetches policy groups of the given type through the PrivacyAgreementIF service that ARouter
     * finds by path. A reply is kept only when code is 0 and data is non-null. A failed reply
     * leaves its list null, so the reply for the other type will not rebuild the links either.
     */
    private void fetchPolicy(String type) {
        ((PrivacyAgreementIF) ARouter.getInstance().build("/SettingRoot/PrivacyAgreementImpl").navigation()).getPolicyList("", type, new ResultListener<List<QueryPolicyBean>>() {
            @Override
            public void onFinish(Boolean result, int code, String msg, List<QueryPolicyBean> data) {
                // The reply may arrive after the fragment is detached, when there is no activity for the colours.
                if (!isAdded()) return;
                if (code == 0 && data != null) {
                    if ("30".equals(type)) {
                        privacyPolicyList = data;
                    } else if ("31".equals(type)) {
                        termsPolicyList = data;
                    }
                }
                // Whichever reply arrives second finds both lists set and rebuilds the links with
                // the first entries.
                if (privacyPolicyList != null && termsPolicyList != null) {
                    bindAgreementLinks();
                }
            }
        });
    }

    /**
     * With a billing address, shows it and hides the add prompt. With none, switches the modify
     * text to the add wording, shows the add prompt and clears every billing field; onClick checks
     * that prompt's visibility to pick the add screen.
     */
    private void bindBillingAddress() {
        if (billingAddress != null) {
            billingModifyAddress.setText(CommonUtil.INSTANCE.getStringOfCustom("order_modify"));
            billingAddressAdd.setVisibility(View.GONE);
            billingAddressId = billingAddress.getId();
            String addressDetailInput = billingAddress.getAddressDetail();
            String attachAddress = billingAddress.getAttachAddress();
            String pickerNationName = billingAddress.getNationName();
            String pickerProvinceName = billingAddress.getProviceName();
            String pickerCityName = billingAddress.getCityName();
            String postalCode = billingAddress.getPostalCode();

            String codeInput = "";
            // The dial code gets a leading plus exactly once, so "7" and "+7" both become "+7"; an
            // empty country leaves the code empty.
            if (!TextUtils.isEmpty(billingAddress.getCountry())) {
                codeInput = billingAddress.getCountry();
                if (!codeInput.startsWith("+")) {
                    codeInput = "+" + codeInput;
                }
            }
            String contactPhone = billingAddress.getContactPhone();

            // For the RU store the phone goes into the name line and the phone view is hidden. For
            // example, person "Buyer", code "+7" and phone "12345" give "Buyer, +7-12345"; each
            // part is added only when it is non-empty.
            if ("RU".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
                String usercode = codeInput;
                billingAddressPhone.setVisibility(View.GONE);
                String consigneeNameInput = billingAddress.getContactPerson();
                if (!TextUtils.isEmpty(usercode)) {
                    consigneeNameInput += ", " + usercode;
                }
                if (!TextUtils.isEmpty(contactPhone)) {
                    consigneeNameInput += "-" + contactPhone;
                }
                billingConsigneeName.setText(consigneeNameInput);
                billingAddressDetail.setText(AddressFormatHelper.formatFirstLine(billingAddress));
                billingAddressCityProvincePostcode.setText(AddressFormatHelper.formatSecondLine(billingAddress));
                // With no postal code the nation view keeps the text it already had.
                if (!TextUtils.isEmpty(postalCode)) {
                    billingAddressNation.setText(postalCode);
                }
            } else {
                // Other stores show the attach address, then the two formatted lines, and the
                // phone as code, space, number; an empty code leaves a leading space.
                billingAddressPhone.setVisibility(View.VISIBLE);
                billingConsigneeName.setText(billingAddress.getContactPerson());
                billingAddressDetail.setText(attachAddress);
                billingAddressCityProvincePostcode.setText(AddressFormatHelper.formatFirstLine(billingAddress));
                billingAddressNation.setText(AddressFormatHelper.formatSecondLine(billingAddress));
                billingAddressPhone.setText(codeInput + " " + billingAddress.getContactPhone());
            }
        } else {
            billingModifyAddress.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00025"));
            billingAddressAdd.setVisibility(View.VISIBLE);
            billingAddressId = "";
            billingConsigneeName.setText("");
            billingAddressDetail.setText("");
            billingAddressCityProvincePostcode.setText("");
            billingAddressNation.setText("");
            billingAddressPhone.setText("");
        }
    }

    /**
     * Uses the same layout rules as bindBillingAddress, for the shipping views. A null address
     * changes nothing, so the previous address stays on screen.
     */
    private void bindShippingAddress() {

        if (shippingAddress != null) {
            shippingAddressId = shippingAddress.getId();
            String addressDetailInput = shippingAddress.getAddressDetail();
            String attachAddress = shippingAddress.getAttachAddress();
            String pickerNationName = shippingAddress.getNationName();
            String pickerProvinceName = shippingAddress.getProviceName();
            String pickerCityName = shippingAddress.getCityName();
            String postalCode = shippingAddress.getPostalCode();

            String codeInput = "";
            if (!TextUtils.isEmpty(shippingAddress.getCountry())) {
                codeInput = shippingAddress.getCountry();
                if (!codeInput.startsWith("+")) {
                    codeInput = "+" + codeInput;
                }
            }
            String contactPhone = shippingAddress.getContactPhone();

            if ("RU".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
                String usercode = codeInput;
                addressPhone.setVisibility(View.GONE);
                String consigneeNameInput = shippingAddress.getContactPerson();
                if (!TextUtils.isEmpty(usercode)) {
                    consigneeNameInput += ", " + usercode;
                }
                if (!TextUtils.isEmpty(contactPhone)) {
                    consigneeNameInput += "-" + contactPhone;
                }
                consigneeName.setText(consigneeNameInput);
                addressDetail.setText(AddressFormatHelper.formatFirstLine(shippingAddress));
                addressCityProvincePostcode.setText(AddressFormatHelper.formatSecondLine(shippingAddress));
                if (!TextUtils.isEmpty(postalCode)) {
                    addressNation.setText(postalCode);
                }
            } else {
                addressPhone.setVisibility(View.VISIBLE);
                consigneeName.setText(shippingAddress.getContactPerson());
                addressDetail.setText(attachAddress);
                addressCityProvincePostcode.setText(AddressFormatHelper.formatFirstLine(shippingAddress));
                addressNation.setText(AddressFormatHelper.formatSecondLine(shippingAddress));
                addressPhone.setText(codeInput + " " + shippingAddress.getContactPhone());
            }
        }
    }

    /**
     * Fills the goods list, subtotal, fee rows, total and delivery lines from the buy item detail.
     * It does nothing when the order or its detail is null.
     */
    private void bindOrderInfo() {

        if (confirmOrderInfo != null && confirmOrderInfo.getBuyItemDetail() != null) {
            ConfirmBuyItemDetailInfo confirmBuyItemDetailInfo = confirmOrderInfo.getBuyItemDetail();
            // Only the first shop's items are listed.
            if (confirmBuyItemDetailInfo != null && confirmBuyItemDetailInfo.getBuyItemShops() != null && !confirmBuyItemDetailInfo.getBuyItemShops().isEmpty() && confirmBuyItemDetailInfo.getBuyItemShops().get(0) != null && confirmBuyItemDetailInfo.getBuyItemShops().get(0).getBuyItems() != null) {
                // The list is cleared and refilled in place because goodsAdapter holds it; a shop
                // list that fails the check leaves the previous goods on screen.
                if (carProductItems != null && !carProductItems.isEmpty()) {
                    carProductItems.clear();
                }
                carProductItems.addAll(confirmBuyItemDetailInfo.getBuyItemShops().get(0).getBuyItems());
                goodsAdapter.notifyDataSetChanged();
            }

            // nationCode comes from the shipping address, so the GB label shows only if that
            // address was set before this runs.
            if ("GB".equalsIgnoreCase(nationCode)) {
                subtotalLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00100"));
            } else {
                subtotalLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("order_commodity_price"));
            }
            String orderCurrencyCode = confirmBuyItemDetailInfo.getSettlementCurrency();
            String orderCurrencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(orderCurrencyCode);
            String totalDeliveryFee = "";
            String taxFeeAmount = "";
            String vatTaxFeeAmount = "";
            String discountAmount = "";
            // Each fee row shows only when its amount string is non-empty and parses to more than
            // zero. For example, "0.00" parses to 0.0, so the row is hidden and its local text
            // stays empty. A non-empty amount must be parseable by Double.parseDouble.
            if (!TextUtils.isEmpty(confirmBuyItemDetailInfo.getTotalFareAmount()) && Double.parseDouble(confirmBuyItemDetailInfo.getTotalFareAmount()) > 0) {
                deliveryFeeLayout.setVisibility(View.VISIBLE);
                totalDeliveryFee = confirmBuyItemDetailInfo.getTotalFareAmount();
            } else {
                deliveryFeeLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(confirmBuyItemDetailInfo.getTotalTaxAmount()) && Double.parseDouble(confirmBuyItemDetailInfo.getTotalTaxAmount()) > 0) {
                taxFeeLayout.setVisibility(View.VISIBLE);
                taxFeeAmount = confirmBuyItemDetailInfo.getTotalTaxAmount();
            } else {
                taxFeeLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(confirmBuyItemDetailInfo.getVat()) && Double.parseDouble(confirmBuyItemDetailInfo.getVat()) > 0) {
                vatTaxFeeLayout.setVisibility(View.VISIBLE);
                vatTaxFeeAmount = confirmBuyItemDetailInfo.getVat();
            } else {
                vatTaxFeeLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(confirmBuyItemDetailInfo.getCouponDiscountAmount()) && Double.parseDouble(confirmBuyItemDetailInfo.getCouponDiscountAmount()) > 0) {
                discountLayout.setVisibility(View.VISIBLE);
                discountAmount = confirmBuyItemDetailInfo.getCouponDiscountAmount();
            } else {
                discountLayout.setVisibility(View.GONE);
            }

            // Symbol of the user's display currency, which may differ from the settlement currency
            // used for the other amounts.
            String finalAmountCurrencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(CommonUtil.INSTANCE.getUsersCurrencyCode());
            String finalAmountStr = "";
            if (!TextUtils.isEmpty(confirmBuyItemDetailInfo.getTotalSettlementAmount())) {//如果结算币种与用户看到的币种不同，就显示参考金额
                // When the settlement currency equals the user's currency, finalAmountStr stays
                // empty and no reference amount is appended.
                if (!TextUtils.isEmpty(orderCurrencyCode) && orderCurrencyCode.equals(CommonUtil.INSTANCE.getUsersCurrencyCode())) {

                } else {
                    // For a symbol-first user currency with symbol "$" the reference reads " ($" +
                    // removeLastZero(total) + ")"; otherwise the symbol follows the number inside
                    // the brackets.
                    if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(CommonUtil.INSTANCE.getUsersCurrencyCode())) {
                        finalAmountStr = " (" + finalAmountCurrencySymbol + CommonUtil.INSTANCE.removeLastZero(confirmBuyItemDetailInfo.getTotalSettlementAmount()) + ")";
                    } else {
                        finalAmountStr = " (" + CommonUtil.INSTANCE.removeLastZero(confirmBuyItemDetailInfo.getTotalSettlementAmount()) + finalAmountCurrencySymbol + ")";
                    }
                }
            }
            //币种符号前置显示
            if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(confirmBuyItemDetailInfo.getSettlementCurrency())) {
                // Symbol placement follows the settlement currency. With symbol "$" and symbol
                // first, subtotal "12" shows "$12" with no space, fee "3" shows "$ 3", and the
                // total shows "$ 15" plus any reference. Empty fee strings stay empty.
                subtotalAmount.setText(orderCurrencySymbol + confirmBuyItemDetailInfo.getTotalAmount());
                totalDeliveryFee = totalDeliveryFee == null || "".equals(totalDeliveryFee) ? totalDeliveryFee : orderCurrencySymbol + " " + totalDeliveryFee;
                deliveryFeeAmount.setText(totalDeliveryFee);
                this.taxFeeAmount.setText(taxFeeAmount == null || "".equals(taxFeeAmount) ? taxFeeAmount : orderCurrencySymbol + " " + taxFeeAmount);
                this.vatTaxFeeAmount.setText(vatTaxFeeAmount == null || "".equals(vatTaxFeeAmount) ? vatTaxFeeAmount : orderCurrencySymbol + " " + vatTaxFeeAmount);
                this.discountAmount.setText(discountAmount == null || "".equals(discountAmount) ? discountAmount : orderCurrencySymbol + " " + discountAmount);
                totalAmount.setText(orderCurrencySymbol + " " + confirmBuyItemDetailInfo.getPaymentAmount() + finalAmountStr);
            } else {
                // Symbol-after form of the same amounts: "12 $", "3 $", and the total "15 $" plus
                // any reference.
                subtotalAmount.setText(confirmBuyItemDetailInfo.getTotalAmount() + " " + orderCurrencySymbol);
                totalDeliveryFee = totalDeliveryFee == null || "".equals(totalDeliveryFee) ? totalDeliveryFee : totalDeliveryFee + " " + orderCurrencySymbol;
                deliveryFeeAmount.setText(totalDeliveryFee);
                this.taxFeeAmount.setText(taxFeeAmount == null || "".equals(taxFeeAmount) ? taxFeeAmount : taxFeeAmount + " " + orderCurrencySymbol);
                this.vatTaxFeeAmount.setText(vatTaxFeeAmount == null || "".equals(vatTaxFeeAmount) ? vatTaxFeeAmount : vatTaxFeeAmount + " " + orderCurrencySymbol);
                this.discountAmount.setText(discountAmount == null || "".equals(discountAmount) ? discountAmount : discountAmount + " " + orderCurrencySymbol);
                totalAmount.setText(confirmBuyItemDetailInfo.getPaymentAmount() + " " + orderCurrencySymbol + finalAmountStr);
            }

            // The arrival text is written only when the detail has one; otherwise the earlier text
            // stays.
            if (!TextUtils.isEmpty(confirmBuyItemDetailInfo.getEstimatedArrival())) {
                String etaStr = CommonUtil.INSTANCE.getStringOfCustom("goods_00018") + ":" + confirmBuyItemDetailInfo.getEstimatedArrival() + CommonUtil.INSTANCE.getStringOfCustom("goods_00019");
                deliveryTimeText.setText(etaStr);
            }
            // totalDeliveryFee now holds the formatted fee with its symbol. Empty text means the
            // fee row was hidden, and the free-shipping wording is shown instead.
            if (!TextUtils.isEmpty(totalDeliveryFee)) {
                deliveryFeeText.setText(CommonUtil.INSTANCE.getStringOfCustom("order_shipping") + ": " + totalDeliveryFee);
            } else {
                deliveryFeeText.setText(CommonUtil.INSTANCE.getStringOfCustom("order_free_shipping"));
            }
            // The icon's dialog in onClick explains the reference amount appended to the total.
            if (!TextUtils.isEmpty(finalAmountStr)) {//有参考金额，展示icon
                shippingInstructionsIcon.setVisibility(View.VISIBLE);
            } else {
                shippingInstructionsIcon.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that does not implement OrderActionListener fails at attach with a
        // RuntimeException, so fragmentListener is set for as long as the fragment is attached.
        if (context instanceof OrderActionListener) {
            fragmentListener = (OrderActionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IFragmentInteractionListener");
        }
    }

    /**
     * Lets the host re-enable the button after onRefresh; it needs bindViews to have run.
     */
    public void setConfirmButtonEnabled(boolean enabled) {
        confirmOrderButton.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.previous_step) {
            if (fragmentListener != null) {
                // Asks the host to switch to page 1.
                fragmentListener.onPageChanged(1);
            }
        } else if (id == R.id.confirm_order_btn) {
            // Rapid repeat taps are ignored. After a tap the button stays disabled until the host
            // calls setConfirmButtonEnabled(true).
            if (CommonUtil.isDoubleClick()) {
                return;
            }
            if (fragmentListener != null) {
                confirmOrderButton.setEnabled(false);
                fragmentListener.onRefresh();
            }
        } else if (id == R.id.modify_address_tv) {
            Intent modifyAddressActivity = new Intent(getActivity(), AddressListActivity.class);
            // Sends the current shipping id under "selectId".
            modifyAddressActivity.putExtra("selectId", shippingAddressId);
            startActivity(modifyAddressActivity);
        } else if (id == R.id.billing_modify_address_tv) {
            // The add prompt is visible exactly when bindBillingAddress had no billing address, so
            // the same tap either adds an address or picks one. The Intent declared below shadows
            // the field of the same name only inside this block.
            if (billingAddressAdd.getVisibility() == View.VISIBLE) {
                Intent billingAddressAdd = new Intent(getActivity(), AddressAddActivity.class);
                billingAddressAdd.putExtra("addressFrom", "FromConfirmOrder");
                billingAddressAdd.putExtra("billingAddressFlag", true);
                startActivity(billingAddressAdd);
            } else {
                Intent modifyAddressActivity1 = new Intent(getActivity(), AddressListActivity.class);
                modifyAddressActivity1.putExtra("selectId", billingAddressId);
                modifyAddressActivity1.putExtra("billingAddressFlag", true);
                startActivity(modifyAddressActivity1);
            }
        } else if (id == R.id.billing_address_add_tv) {
            Intent modifyAddressActivity2 = new Intent(getActivity(), AddressAddActivity.class);
            modifyAddressActivity2.putExtra("addressFrom", "FromConfirmOrder");
            modifyAddressActivity2.putExtra("billingAddressFlag", true);
            startActivity(modifyAddressActivity2);
        } else if (id == R.id.tax_fee_static_tv) {
            // The message key depends on nationCode, compared case-insensitively: "my" and "id"
            // get their own keys, and anything else, including null, gets the default.
            String messageKey = "order_00014";
            if ("my".equalsIgnoreCase(nationCode)) {
                messageKey = "order_00113";
            } else if ("id".equalsIgnoreCase(nationCode)) {
                messageKey = "order_00112";
            }
            DialogManager.getInstance().showDefaultDialog(getActivity(), "order_prompt", messageKey, "order_00093", "", true, true, false).showAtGravity(Gravity.CENTER);
        } else if (id == R.id.shipping_instructions_iv) {
            String msgRes = "order_00061";
            // The alternative message is used for the NG, LA and MY stores when the user's
            // currency is not USD.
            if (("NG".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode()) || "LA".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode()) || "MY".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) && !TextUtils.equals("USD", CommonUtil.INSTANCE.getUsersCurrencyCode())) {
                msgRes = "order_00109";
            }
            DialogManager.getInstance().showDefaultDialog(getActivity(), "order_prompt", msgRes, "order_00093", "", true, true, false).showAtGravity(Gravity.CENTER);
        } else if (id == R.id.adapter_delivery_instructions_iv) {
            String msgRes2 = "goods_00012";
            DialogManager.getInstance().showDefaultDialog(getActivity(), "order_prompt", msgRes2, "order_00093", "", true, true, false).showAtGravity(Gravity.CENTER);
        }
    }

    /**
     * Replaces the order and rebinds at once, so the views must already be bound.
     */
    public void setOrderInfo(ConfirmOrderInfo info) {
        confirmOrderInfo = info;
        bindOrderInfo();
    }

    /**
     * A null bean clears the billing views and shows the add prompt.
     */
    public void setBillingAddress(AddressBean bean) {
        billingAddress = bean;
        bindBillingAddress();
    }

    /**
     * nationCode updates only for a non-null address; the subtotal label and freight tip that read
     * it are not refreshed here.
     */
    public void setShippingAddress(AddressBean bean) {
        shippingAddress = bean;
        if (shippingAddress != null) {
            nationCode = shippingAddress.getNationCode();
        }
        bindShippingAddress();
    }

    /**
     * A null type keeps the current payment display.
     */
    public void setPayType(PayTypeInfo.DataBean type) {
        payType = type;
        if (payType != null) {
            if (!TextUtils.isEmpty(payType.getUrl())) {
                paymentNameIcon.setVisibility(View.VISIBLE);
                paymentTypeName.setVisibility(View.GONE);
                ImageLoaderProxy.getInstance().loadPlain(getContext(), payType.getUrl(), paymentNameIcon, null);
            } else {
                paymentNameIcon.setVisibility(View.GONE);
                paymentTypeName.setVisibility(View.VISIBLE);
                paymentTypeName.setText(payType.getTitle());
            }
        }
    }
}
