/*
 * Shows the order's available coupons and a code box, and sends the chosen or typed coupon to the
 * server for verification. onCreate reads the order and country id from the Intent extras before
 * initUI and initListeners run, since both use that state. A list tap or the apply button fills
 * selectedCouponRuleCode and couponId, then requestVerifyCoupons builds the request from those
 * fields plus the order's buy items. A successful reply is posted on LiveEventBus and the activity
 * finishes; any other result shows a message and leaves the screen open.
 */
package com.zalrinex.buycar.confirm.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.buycar.net.BuyCarApi;
import app.network.ResultListener;
import app.ui.popup.LoadingDialog;
import g.u.a.confirm.adapter.CouponAdapter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.buycar.buycar.data.BuyCarItemShopInfo;
import com.zalrinex.buycar.confirm.bean.ConfirmCouponsInfo;
import com.zalrinex.buycar.confirm.bean.ConfirmOrderInfo;
import com.zalrinex.buycar.confirm.bean.OrderVerifyCouponsInfo;
import com.zalrinex.buycar.eventbus.ConfirmOrderMessageEvent;
import com.mm.common.R;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车-使用优惠券界面
 *
 *
 */
public class ConfirmCouponsActivity extends CommonBaseActivity implements View.OnClickListener {
    public TextView topBarTitleView;
    public EditText couponCodeEditText;
    public TextView applyCouponTextView;
    public TextView errorReminderTextView;
    public RecyclerView couponsListRecyclerView;
    public CouponAdapter couponAdapter;

    public LoadingDialog loadingDialog;
    public ConfirmOrderInfo orderInfo;
    /**
     * Created with the activity; initUI empties and refills this same instance and hands it to
     * CouponAdapter, and the click listener indexes it with the adapter position.
     */
    public List<ConfirmCouponsInfo> couponList = new ArrayList<>();
    public int selectedIndex;
    /**
     * Sent as couponRuleCode; holds a listed coupon's belong code or rule code, or the raw text
     * typed into the code box.
     */
    public String selectedCouponRuleCode;
    public String countryId;
    public String couponId;
    public String couponCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zalrinex.buycar.R.layout.activity_confirm_coupons);
        Intent intent = getIntent();
        // A missing confirmOrderData or countryId key leaves that field null, which initUI and
        // buildVerifyParams both check for or pass on.
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            orderInfo = (ConfirmOrderInfo) bundle.getSerializable("confirmOrderData");
            countryId = bundle.getString("countryId");
        }

        initUI();
        initListeners();
    }

    /**
     * initialize all ui
     */
    private void initUI() {
        loadingDialog = new LoadingDialog(this);
        topBarTitleView = findViewById(com.zalrinex.buycar.R.id.tv_topbar_title);
        couponCodeEditText = findViewById(com.zalrinex.buycar.R.id.coupons_code_et);
        applyCouponTextView = findViewById(com.zalrinex.buycar.R.id.coupon_apply_tv);
        errorReminderTextView = findViewById(com.zalrinex.buycar.R.id.coupon_error_reminder_tv);
        couponsListRecyclerView = findViewById(com.zalrinex.buycar.R.id.coupons_list_rc);
        topBarTitleView.setText("Voucher");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        couponsListRecyclerView.setLayoutManager(layoutManager);

        if (null != orderInfo) {
            Map<String, List<ConfirmCouponsInfo>> infoMap = orderInfo.getCoupons();
            if (null != couponList && !couponList.isEmpty()) {
                couponList.clear();
            }
            if (null != infoMap && null != infoMap.get("available")) {
                // A map without an "available" key adds nothing to the list.
                couponList.addAll(infoMap.get("available"));
            }
        }
        couponAdapter = new CouponAdapter(this, couponList);
        couponsListRecyclerView.setAdapter(couponAdapter);
        applyCouponTextView.setOnClickListener(this);

        // The filter field is assigned by its initializer when the activity is constructed, before
        // onCreate runs, so it is already set here although it is declared further down.
        if (couponCodeFilter != null) {
            couponCodeEditText.setFilters(new InputFilter[]{couponCodeFilter});
        }
        applyCouponTextView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_use"));
        couponCodeEditText.setHint(CommonUtil.INSTANCE.getStringOfCustom("order_enter_coupon_code_here"));
    }

    /**
     * 点击优惠券外层监听，选中则更新校验列表
     */
    private void initListeners() {
        couponAdapter.addChildClickViewIds(R.id.tv_coupon_use_now);

        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_coupon_use_now) {
                if (null == couponList || couponList.isEmpty()) {
                    return;
                }
                ConfirmCouponsInfo couponInfo = couponList.get(position);
                // A non-empty belong code wins over the coupon rule code, so a coupon with belong
                // code B and rule code R sends B.
                if (!TextUtils.isEmpty(couponInfo.getBelongCode())) {
                    selectedCouponRuleCode = couponInfo.getBelongCode();

                } else {
                    selectedCouponRuleCode = couponInfo.getCouponRuleCode();
                }
                // Both ids take the coupon code, so a list choice sends it as couponId while a
                // typed code sends couponId as null.
                couponId = couponInfo.getCouponCode();
                couponCode = couponId;
                requestVerifyCoupons();
            }
        });
        couponCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.zalrinex.buycar.R.id.coupon_apply_tv) {
            //Click Apply
            if (!TextUtils.isEmpty(couponCodeEditText.getText().toString())) {
                errorReminderTextView.setVisibility(View.GONE);
                errorReminderTextView.setText("");
                // The typed text goes out as the rule code with couponId and couponCode reset to
                // null, so a coupon picked earlier from the list is not sent with it.
                selectedCouponRuleCode = couponCodeEditText.getText().toString();
                couponId = null;
                couponCode = null;
                requestVerifyCoupons();
            } else {
                errorReminderTextView.setVisibility(View.VISIBLE);
                errorReminderTextView.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00063"));
            }
        }
    }

    /**
     * Verifies the selected coupon with the server
     */
    private void requestVerifyCoupons() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        Map<String, Object> params = buildVerifyParams();
        BuyCarApi.getInstance().verifyOrderCoupons(params, new ResultListener<OrderVerifyCouponsInfo>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, OrderVerifyCouponsInfo info) {
                // A reply arriving after the activity is finishing or destroyed is dropped before
                // any view or dialog is touched.
                if (isFinishing() || isDestroyed()) {
                    return;

                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Every result code is passed here before the branch below, whether or not the
                // request succeeded.
                CommonUtil.INSTANCE.gotoLoginPage(code);

                // Success needs both code 0 and a non-null body; code 0 with no body takes the
                // error branch and shows the text for key 0.
                if (code == 0 && info != null) {
                    ConfirmOrderMessageEvent confirmOrderMessageEvent = new ConfirmOrderMessageEvent("ConfirmOrderVerifyCouponsEvent");
                    confirmOrderMessageEvent.setmOrderVerifyInfo(info);
                    // Observers of the ConfirmOrderActivityEventKey channel receive the verified
                    // info, and finish then closes this screen.
                    LiveEventBus.get("ConfirmOrderActivityEventKey").post(confirmOrderMessageEvent);
                    finish();

                } else {
                    errorReminderTextView.setVisibility(View.VISIBLE);
                    // The numeric code itself is the message key, so code 1002 looks up the string
                    // stored under key 1002.
                    errorReminderTextView.setText(CommonUtil.INSTANCE.getStringOfCustom("" + code));
                }
            }
        });
    }

    /**
     * Builds the parameters for the coupon verification request
     */
    private Map<String, Object> buildVerifyParams() {
        Map<String, Object> params = new HashMap<>();
        // HashMap accepts null values, so couponId and countryId are sent as null rather than left
        // out when unset.
        params.put("couponId", couponId);
        params.put("couponRuleCode", selectedCouponRuleCode);
        params.put("countryId", countryId);
        JSONArray skuArray = new JSONArray();
        // checkCouponlist is added only when the order has a non-empty shop list; otherwise the
        // request carries just the three id fields.
        if (null != orderInfo && null != orderInfo.getBuyItemDetail()
                && null != orderInfo.getBuyItemDetail().getBuyItemShops()) {
            List<BuyCarItemShopInfo> shopItemList = orderInfo.getBuyItemDetail().getBuyItemShops();
            if (!shopItemList.isEmpty()) {
                List<String> buyItems = new ArrayList<>();
                for (int i = 0; i < shopItemList.size(); i++) {
                    BuyCarItemShopInfo item = shopItemList.get(i);
                    if (null != item) {
                        // Shops with no buy item list and null items are skipped, so for two
                        // shops, one with two items and one with a null list, the array gets two
                        // entries.
                        if (null == item.getBuyItems()) {
                            continue;
                        }
                        for (int j = 0; j < item.getBuyItems().size(); j++) {
                            if (null != item.getBuyItems().get(j)) {
                                JSONObject jo = new JSONObject();
                                try {
                                    // Each non-null buy item is read as a CarProductItem (the list type), so any
                                    // other item type throws ClassCastException here.
                                    jo.put("skuId", item.getBuyItems().get(j).getSkuId());
                                    jo.put("quantity", item.getBuyItems().get(j).getQuantity());
                                    jo.put("payPrice", item.getBuyItems().get(j).getPayPrice());

                                } catch (JSONException e) {
                                    // A failed put is only logged; the partly filled object is
                                    // still added to the array.
                                    e.printStackTrace();
                                }
                                skuArray.put(jo);
                            }
                        }
                    }
                }

                params.put("checkCouponlist", skuArray);
            }
        }
        return params;
    }

    /**
     * limit the input to letters, digits, CJK characters and punctuation
     */
    public InputFilter couponCodeFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Inside the brackets the pipe is a literal character, so it is allowed too; matches()
            // tests the whole inserted text, which makes the trailing $ redundant.
            String regex = "[a-z0-9A-Z|\\u4E00-\\u9FA5|\\p{P}]*$";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(source.toString());
            // Returning null keeps the input as typed, while an empty string drops the whole
            // inserted chunk, so pasting AB 12 is rejected entirely because of the space; a
            // deletion passes, since its empty source matches.
            if (matcher.matches()) {
                return null;
            } else {
                return "";
            }
        }
    };

}
