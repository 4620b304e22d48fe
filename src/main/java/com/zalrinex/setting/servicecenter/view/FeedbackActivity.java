/*
 * Runs a feedback form screen: it fills labels and hints with localized strings, caps field
 * lengths, lets the user pick a feedback type from a wheel picker and toggle an agreement box,
 * then sends the form through FeedbackModel. initViews binds the views, creates the loading
 * dialog, sets up the screen and then watches the model's result LiveData. A submit shows the
 * dialog and the result hides it. Confirm checks the fields in a fixed order and toasts the first
 * failure. State on the activity (typeIndex, isAgree, imgChecked) is set by the picker and the
 * toggle and read on submit.
 */
package com.zalrinex.setting.servicecenter.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.servicecenter.vm.FeedbackModel;
import com.zalrinex.setting.setting.bean.GenderBean;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;

import app.setting.BindingIds;
import app.setting.binding.FeedbackActivityBinding;
import app.feature.setting.filter.MaxLengthFilter;
import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so navigating by that path string opens this screen.
 */
@Route(path = "/SettingRoot/FeedbackActivity")
public class FeedbackActivity extends BaseActivity<FeedbackActivityBinding> {
    @BindView(R2.id.tv_topbar_title)
    public TextView tv_topbar_title;
    @BindView(R2.id.select)
    public LinearLayout select;
    @BindView(R2.id.img_select)
    public ImageView imgSelect;
    /**
     * imgChecked and isAgree change together in onViewClicked. Turning the box off sets isAgree to
     * 2 and turning it on sets it to 1. The starting pair is true and 1.
     */
    public boolean imgChecked = true;
    @BindView(R2.id.cancel)
    public SuperTextView cancel;
    @BindView(R2.id.confirm)
    public SuperTextView confirm;
    @BindView(R2.id.et_name)
    public EditText etName;
    @BindView(R2.id.et_mobile)
    public EditText etMobile;
    @BindView(R2.id.et_email)
    public EditText etEmail;
    @BindView(R2.id.et_order_id)
    public EditText etOrderId;
    @BindView(R2.id.tv_type)
    public TextView tvType;
    /**
     * Built on the first tap of the type field and reused after that; null until then.
     */
    public OptionsPickerView typePicker;
    /**
     * Filled once, when the picker is first built, with the four type options carrying indices 1
     * to 4.
     */
    public List<GenderBean> mGenders = new ArrayList<>();
    /**
     * 0 means no type chosen yet, because every option carries an index from 1 to 4; confirm
     * refuses to submit while it is 0.
     */
    public int typeIndex = 0;
    @BindView(R2.id.et_details)
    public EditText etDetails;
    @BindView(R2.id.name)
    public TextView name;
    @BindView(R2.id.mobile)
    public TextView mobile;
    @BindView(R2.id.email)
    public TextView email;
    @BindView(R2.id.order_id)
    public TextView orderId;
    @BindView(R2.id.tv_type_id)
    public TextView tvTypeId;
    @BindView(R2.id.question_ontent)
    public TextView questionOntent;
    @BindView(R2.id.do_you_agree_that)
    public TextView doYouAgreeThat;
    public FeedbackModel feedbackModel;
    public int isAgree = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding has to come first, because initView and the later calls all dereference the
        // bound view fields. For an activity, the views are looked up under the window's decor
        // view.
        ButterKnife.bind(this);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Created before any click can reach showLoading.
        loadingDialog = new LoadingDialog(this);
        initView();
        // feedbackModel is assigned in initViewModel, which has to run before initViews or this line
        // throws. The dialog is hidden on every result, and the page closes only on result 0 while
        // the network check passes.
        feedbackModel.getResultLiveData().observe(this, res -> {
            hideLoading();
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(Utils.getApp().getResources().getString(R.string.the_current_network_is_unavailable));
            } else {
                if (res == 0) {
                    //退出当前页面
                    finish();
                }
            }
        });
    }

    @Override
    public ParamBuilder createBindingProvider() {
        // Reads feedbackModel at the moment this runs, so the binding sees the model only if
        // initViewModel has already assigned it.
        return new ParamBuilder().put(BindingIds.viewModel, feedbackModel);
    }

    @Override
    public void initViewModel() {
        feedbackModel = getViewModel(FeedbackModel.class);

    }

    @OnClick({R2.id.select, R2.id.cancel, R2.id.confirm, R2.id.tv_type})
    public void onViewClicked(View view) {
        // One handler serves all four clickable views and picks the branch by view id.
        if (view.getId() == R.id.select) {
            if (imgChecked) {
                Drawable uncheck = getResources().getDrawable(R.mipmap.setting_unchecked);
                imgSelect.setImageDrawable(uncheck);
                imgChecked = false;
                isAgree = 2;

            } else {
                Drawable checked = getResources().getDrawable(R.mipmap.usercenter_select);
                imgSelect.setImageDrawable(checked);
                imgChecked = true;
                isAgree = 1;
            }
        } else if (view.getId() == R.id.cancel) {
            finish();
        } else if (view.getId() == R.id.confirm) {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00041"));
            } else if (TextUtils.isEmpty(etMobile.getText().toString().trim()) && TextUtils.isEmpty(etEmail.getText().toString().trim())) {
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00042"));
            } else if (typeIndex == 0) {
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00043"));
            } else if (TextUtils.isEmpty(etDetails.getText().toString().trim())) {
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00044"));
            } else {
                // The dialog stays up until the result observer hides it.
                showLoading();
                // Every text value is trimmed before sending. typeIndex is the chosen option's own
                // index (1 to 4), not its row in the picker.
                feedbackModel.submitFeedback(etName.getText().toString().trim(),
                        etMobile.getText().toString().trim(), etEmail.getText().toString().trim(),
                        typeIndex, etDetails.getText().toString().trim(),
                        isAgree, etOrderId.getText().toString().trim());
            }
        } else if (view.getId() == R.id.tv_type) {
            showTypePicker();
        }

    }


    public LoadingDialog loadingDialog;

    /**
     * Both loading helpers do nothing if the dialog was never created.
     */
    private void showLoading() {
        if (null != loadingDialog) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    private void setInputLengthFilters() {
        // setFilters replaces any filters already on a field, so each field keeps only this cap:
        // 100 characters for name, mobile, email and order ID.
        etName.setFilters(new InputFilter[]{new MaxLengthFilter(100, this)});
        etMobile.setFilters(new InputFilter[]{new MaxLengthFilter(100, this)});
        etEmail.setFilters(new InputFilter[]{new MaxLengthFilter(100, this)});
        etOrderId.setFilters(new InputFilter[]{new MaxLengthFilter(100, this)});
        // The details field allows up to 2000 characters.
        etDetails.setFilters(new InputFilter[]{new MaxLengthFilter(2000, this)});
    }

    /**
     * Appends and never clears. It is called only while typePicker is still null, so the list is
     * filled once.
     */
    private void initGenderOptions() {
        mGenders.add(new GenderBean(1, CommonUtil.INSTANCE.getStringOfCustom("userCenter_product_consultation")));
        mGenders.add(new GenderBean(2, CommonUtil.INSTANCE.getStringOfCustom("userCenter_logistics_query")));
        mGenders.add(new GenderBean(3, CommonUtil.INSTANCE.getStringOfCustom("userCenter_after_sales_service")));
        mGenders.add(new GenderBean(4, CommonUtil.INSTANCE.getStringOfCustom("userCenter_complaints_and_suggestions")));
    }

    private void showTypePicker() {
        // The first tap builds the option list and the picker; later taps reuse both.
        if (null == typePicker) {
            initGenderOptions();
            typePicker = new OptionsPickerBuilder(FeedbackActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Ignores a row index beyond the list.
                    if (options1 < mGenders.size()) {
                        // Choosing the type already shown returns early and leaves typeIndex
                        // unchanged.
                        if (!TextUtils.isEmpty(tvType.getText().toString())) {
                            if (tvType.getText().toString().equals(mGenders.get(options1).getSex())) {
                                return;
                            }
                        }
                        tvType.setText(mGenders.get(options1).getSex());
                        // Example: the third row (options1 = 2) stores index 3, so typeIndex is
                        // always one more than the row.
                        typeIndex = mGenders.get(options1).getIndex();
                    }
                }
            }).setCancelColor(Color.parseColor("#666666")).setSubmitColor(Color.parseColor("#333333")).setSubmitText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_confirm"))
                    .setCancelText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_cancel")).setSelectOptions(0).setOutSideCancelable(false).build();
        }
        // Sets the same list object on every show.
        typePicker.setPicker(mGenders);
        typePicker.show();
    }

    private void initView() {
        // Every label and hint comes from CommonUtil by key instead of from layout text.
        tv_topbar_title.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00040"));
        name.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_name"));
        mobile.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00057"));
        email.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_email"));
        orderId.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_order_id"));
        tvTypeId.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_type"));
        // tvType starts with a prompt, while typeIndex stays 0 until a real choice is made.
        tvType.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_select"));
        questionOntent.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_question_content"));
        etDetails.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_enter_your_question"));
        doYouAgreeThat.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_do_you_agree_that"));
        etName.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_enter_your_name"));
        etMobile.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00066"));
        etEmail.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_enter_your_email"));
        etOrderId.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_enterorder_id"));
        cancel.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_cancel"));
        confirm.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_confirm"));
        setInputLengthFilters();
    }
}
