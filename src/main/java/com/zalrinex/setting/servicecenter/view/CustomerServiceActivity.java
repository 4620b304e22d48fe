/*
 * Shows the customer-service contact screen and handles taps on its rows. onCreate binds the views
 * through ButterKnife and fills the labels from CommonUtil.INSTANCE.getStringOfCustom. It then
 * picks the service-time text, email, phone number and row visibility from the user's store code,
 * and for "LA" and "NG" also from the user's country code. onViewClicked repeats the same store
 * and country branching to choose the number to dial, so the two branch chains must be kept in
 * step when a number changes.
 */
package com.zalrinex.setting.servicecenter.view;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.common.utils.CustomerServiceSDK;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Registered with ARouter under this path, so other modules open the screen by this string rather
 * than by a class reference.
 */
@Route(path = "/SettingRoot/CustomerServiceActivity")
public class CustomerServiceActivity extends CommonBaseActivity {

    /**
     * The fields are public because the binding class assigns them directly and sets them back to
     * null on unbind.
     */
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(R2.id.email)
    public TextView tvEmail;
    @BindView(R2.id.tv_phone)
    public TextView tvPhone;
    @BindView(R2.id.tv_feedback)
    public TextView tvFeedback;
    @BindView(R2.id.tv_email)
    public TextView tv_email;
    @BindView(R2.id.our_service_time)
    public TextView our_service_time;
    @BindView(R2.id.online_service)
    public LinearLayout online_service;
    @BindView(R2.id.phone_number)
    public TextView phone_number;
    @BindView(R2.id.online_service_tv)
    public TextView online_service_tv;
    @BindView(R2.id.get_more_help)
    public TextView get_more_help;
    @BindView(R2.id.nigeria_ll)
    public LinearLayout nigeria_ll;
    @BindView(R2.id.ghana_ll)
    public LinearLayout ghana_ll;
    @BindView(R2.id.kenya_ll)
    public LinearLayout kenya_ll;
    @BindView(R2.id.nigeria_phone)
    public TextView nigeria_phone;
    @BindView(R2.id.ghana_phone)
    public TextView ghana_phone;
    @BindView(R2.id.kenya_phone)
    public TextView kenya_phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout and a required view that cannot be found makes binding fail.
        ButterKnife.bind(this);
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_customer_service"));
        tvPhone.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00013"));
        tvFeedback.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00014"));
        tv_email.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00015"));
        online_service_tv.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00075"));
        get_more_help.setText(CommonUtil.INSTANCE.getStringOfCustom("order_00076"));
        // Store codes are compared case-insensitively and a null code would throw here. A code
        // that matches none of the five branches leaves the service time, email, phone and
        // online-service row as the layout defines them.
        if(CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("DE")){
            our_service_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00016"));
            tvEmail.setText("service-de@shop.example");
            phone_number.setText("+49 30 5550100");
            // Only the "DE" branch shows the online-service row; each other branch hides it.
            online_service.setVisibility(View.VISIBLE);
        }else if(CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")){
            our_service_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00016"));
            tvEmail.setText("service-ru@shop.example");
            phone_number.setText("8-800-5550101");
            online_service.setVisibility(View.GONE);
        }else if(CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("MY")){
            our_service_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00127"));
            tvEmail.setText("service-my@shop.example");
            phone_number.setText("+6016-555 0102");
            online_service.setVisibility(View.GONE);
        }else if(CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("LA")){
            our_service_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00128"));
            String countryCode = CommonUtil.INSTANCE.getUsersCountryCode();
            // For "LA", users in "CA" or "US" get a separate email and an empty phone text, and
            // onViewClicked dials nothing for them.
            if(countryCode.equalsIgnoreCase("CA") || countryCode.equalsIgnoreCase("US")){
                tvEmail.setText("service-us@shop.example");
                phone_number.setText("");
            }else {
                tvEmail.setText("servicio-la@shop.example");
                phone_number.setText("+52 55 55500103");
            }
            online_service.setVisibility(View.GONE);
        }else if(CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("NG")){
            our_service_time.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00129"));
            String countryCode = CommonUtil.INSTANCE.getUsersCountryCode();
            if(countryCode.equalsIgnoreCase("AE") || countryCode.equalsIgnoreCase("SA") ||countryCode.equalsIgnoreCase("MA")){
                tvEmail.setText("service-ae@shop.example");
                phone_number.setText("+212555000104");
            }else {
                tvEmail.setText("service-africa@shop.example");
                // Instead of a single number, the three per-country rows are shown, and each dials
                // its own number through onViewClicked. A tap on the phone row dials nothing in
                // this case.
                phone_number.setVisibility(View.GONE);

                nigeria_ll.setVisibility(View.VISIBLE);
                ghana_ll.setVisibility(View.VISIBLE);
                kenya_ll.setVisibility(View.VISIBLE);
            }
            online_service.setVisibility(View.GONE);
        }
    }


    /**
     * One handler serves all seven clickable views, and the binding class forwards each debounced
     * click here. The annotation uses R2 ids because annotation values must be constants, while
     * the runtime checks compare against R ids.
     */
    @OnClick({R2.id.phone, R2.id.feedback,
            R2.id.email_ll , R2.id.online_service ,
    R2.id.nigeria_ll , R2.id.ghana_ll , R2.id.kenya_ll })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.phone) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // data stays null when no branch sets it. For example, store "LA" with country "US",
            // or "NG" with any country other than "AE", "SA" or "MA", leaves it null, and the
            // check below then skips the dialer.
            Uri data = null;
            if(CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("DE")){
                data = Uri.parse("tel:" + "+49 30 5550100");
            }else if(CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")){
                data = Uri.parse("tel:" + "8-800-5550101");
            }else if(CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("MY")){
                data = Uri.parse("tel:" + "+6016-555 0102");
            }else if(CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("LA")){
                String countryCode = CommonUtil.INSTANCE.getUsersCountryCode();
                if(countryCode.equalsIgnoreCase("CA") || countryCode.equalsIgnoreCase("US")){

                }else {
                    data = Uri.parse("tel:" + "+52 55 55500103");
                }
            }else if(CommonUtil.INSTANCE.getUsersStoreCode().equalsIgnoreCase("NG")){
                String countryCode = CommonUtil.INSTANCE.getUsersCountryCode();
                if(countryCode.equalsIgnoreCase("AE") || countryCode.equalsIgnoreCase("SA") ||countryCode.equalsIgnoreCase("MA")){
                    data = Uri.parse("tel:" + "+212555000104");
                }
            }
            if(data != null){
                intent.setData(data);
                startActivity(intent);
            }

        } else if (view.getId() == R.id.feedback) {
            ARouter.getInstance().build("/SettingRoot/FeedbackActivity").navigation();
        } else if (view.getId() == R.id.email_ll){
            // Reads back whatever onCreate put into tvEmail, so the store-code choice decides what
            // is copied. Empty text copies nothing and shows no toast.
            String email = tvEmail.getText().toString();
            // Any exception from the clipboard service is caught and dropped, so a failure shows
            // no toast and the screen keeps running.
            try{
                if(!TextUtils.isEmpty(email)){
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Service.CLIPBOARD_SERVICE);
                    ClipData clipData =ClipData.newPlainText("Label", email);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_copied_successfully"));
                }
            }catch (Exception err){

            }

        } else if (view.getId() == R.id.online_service){
            // Hands control to the shared CustomerServiceSDK with this activity as context.
            // onCreate makes this row visible only for store "DE".
            CustomerServiceSDK.INSTANCE.customerServiceSDK(this);

        }else if (view.getId() == R.id.nigeria_ll){
            // Each per-country row dials a fixed number, and onCreate shows these rows only in the
            // "NG" branch for countries other than "AE", "SA" and "MA".
            dialNumber("tel:" + "+234 555 000 0105");
        }else if (view.getId() == R.id.ghana_ll){
            dialNumber("tel:" + "+233 555000106");
        }else if (view.getId() == R.id.kenya_ll){
            dialNumber("tel:" + "+254 555 000 107");
        }
    }
    /**
     * Expects a full URI with the "tel:" scheme already prefixed by the caller. An empty string is
     * ignored rather than opening an empty dialer.
     */
    private void dialNumber(String number){
        if(!TextUtils.isEmpty(number)){
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse(number);
            intent.setData(data);
            startActivity(intent);
        }
    }
}
