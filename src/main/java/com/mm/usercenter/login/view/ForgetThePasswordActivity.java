/*
 * Drives a three-step password reset screen: the user enters a phone number or email, then a
 * verification code, then a new password. Button clicks in onViewClicked start requests on
 * ForgetThePasswordModel, and LiveData observers registered in observeViewModel advance the screen
 * when a result code is 0, first through showVerificationStep and then showPasswordStep. When the
 * "flag" extra is true, the account type is fixed by an intent extra and a verified code triggers
 * sendResetCode. Otherwise the user toggles between phone and email and finishes with
 * resetPassword. The account and area code are snapshotted into fields when the code step opens,
 * so later requests reuse them.
 */
package com.mm.usercenter.login.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.R2;
import com.mm.usercenter.login.bean.AddressLibraryInfo;
import com.mm.usercenter.login.vm.ForgetThePasswordModel;
import com.mm.usercenter.login.vm.LanCountryModel;
import com.mm.usercenter.weight.MEditText;

import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.usercenter.config.BR;
import usercenter.databinding.ActivityForgetPasswordBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Reached through the ARouter path. The step field selects what the shared log_in button does, and
 * the tipsName view is reused for account, code and password error messages.
 */
@Route(path = "/UserCenter/ForgetThePasswordActivity")
public class ForgetThePasswordActivity extends BaseActivity<ActivityForgetPasswordBinding> {

    public static final String TAG = "ForgetThePasswordActivity";
    @BindView(R2.id.name)
    public EditText name;
    @BindView(R2.id.tips_name)
    public TextView tipsName;
    @BindView(R2.id.password)
    public MEditText password;
    @BindView(R2.id.password_again)
    public MEditText passwordAgain;
    @BindView(R2.id.tips_password_again)
    public TextView tipsPasswordAgain;
    @BindView(R2.id.verification_code)
    public SuperTextView verificationCode;
    @BindView(R2.id.log_in)
    public SuperTextView logIn;
    @BindView(R2.id.mobile_phone_or_sms)
    public TextView mobile_phone_or_sms;
    @BindView(R2.id.account_number_view)
    public View account_number_view;
    @BindView(R2.id.mobile_phone_rl)
    public RelativeLayout mobile_phone_rl;
    @BindView(R2.id.add_new_address_area_code_tv)
    public TextView area_code_tv;
    @BindView(R2.id.mobile_phone)
    public EditText mobile_phone;
    @BindView(R2.id.email_et)
    public EditText emailEt;
    /**
     * Current step: 0 is account entry, 1 is the verification code, 2 is the new password. It is
     * set to 1 in showVerificationStep and to 2 in showPasswordStep.
     */
    public int step = 0;
    /**
     * True only while the code field is non-empty. It is written by the non-email name watcher
     * attached at step 1 and checked before verifyCode is called.
     */
    public boolean hasInput = false;
    /**
     * Multiplied by 2000 before being passed to startCountdown, so the value sent is 60 × 2000 =
     * 120000.
     */
    public int countdownSeconds = 60;
    /**
     * Set true when the countdown observer sees 0 and set false again after a resend, so the code
     * button resends only once per countdown.
     */
    public boolean canResend = false;
    /**
     * Cleared on the first resend, so a later successful send does not rerun showVerificationStep,
     * which would clear the typed code.
     */
    public boolean firstSend = true;
    /**
     * Read from the "flag" intent extra. When true, the account type comes from mobileOrEmail and
     * the phone/email toggle is hidden.
     */
    public boolean flagEnabled;
    /**
     * Phone versus email choice for non-flag mode, flipped by the mobile_phone_or_sms click.
     */
    public boolean phoneMode = true;
    /**
     * Snapshot of the phone input taken in showVerificationStep. Step 1 and step 2 requests and
     * resends use it instead of the live field.
     */
    public String mobileNumber;
    @BindView(R2.id.tips_cpde)
    public TextView tipsCpde;
    /**
     * Area code without the leading "+", e.g. "+44" becomes "44". It is assigned only in
     * showVerificationStep, while other methods use local variables of the same name.
     */
    public String areaCode;
    public String savedEmail;
    public String savedAccount;
    /**
     * From the "my_mobile_or_email" extra: true means phone, false means email. It is used only
     * when flagEnabled is true.
     */
    public boolean mobileOrEmail;

    public ForgetThePasswordModel viewModel;

    public OptionsPickerView<String> pickerView;

    public LanCountryModel countryModel;
    /**
     * Filled by the country list observer and handed to the picker. The picker's selection
     * callback indexes into it, so it must keep the same order as the options shown.
     */
    public List<String> areaCodeList = new ArrayList<>();
    public LoadingDialog loadingDialog;

    /**
     * Orange background and white text shown when the button can act. The style is visual only and
     * does not block clicks.
     */
    private void applyEnabledStyle(SuperTextView tv) {
        tv.setNormalBackgroundColor(getResources().getColor(R.color.usercenter_FF7D00));
        tv.setPressedBackgroundColor(getResources().getColor(R.color.usercenter_FF7D00));
        tv.setTextColor(getResources().getColor(R.color.common_colorWhite));
    }

    /**
     * Lighter colours marking the button as waiting for input.
     */
    private void applyDisabledStyle(SuperTextView tv) {
        tv.setNormalBackgroundColor(getResources().getColor(R.color.usercenter_FFA959));
        tv.setPressedBackgroundColor(getResources().getColor(R.color.usercenter_FFA959));
        tv.setTextColor(getResources().getColor(R.color.usercenter_FFD3AB));
    }

    private void initView() {
        // Both extras default to false, so a launch without them gives non-flag mode, with phone
        // entry first and the toggle visible.
        mobileOrEmail = getIntent().getBooleanExtra("my_mobile_or_email", false);
        flagEnabled = getIntent().getBooleanExtra("flag", false);
        // In flag mode only one account input is shown, chosen by mobileOrEmail, and the toggle is
        // hidden.
        if (flagEnabled) {
            mobile_phone_or_sms.setVisibility(View.GONE);
            if (mobileOrEmail) {
                mobile_phone_rl.setVisibility(View.VISIBLE);
                emailEt.setVisibility(View.GONE);
            } else {
                mobile_phone_rl.setVisibility(View.GONE);
                emailEt.setVisibility(View.VISIBLE);
            }
        }
        // Created here, after ButterKnife binding. showLoading and dismissLoading skip their call
        // while it is still null.
        loadingDialog = new LoadingDialog(this);
        name.setHint(CommonUtil.INSTANCE.getStringOfCustom("signup_email_address"));
        password.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_password"));
        passwordAgain.setHint(CommonUtil.INSTANCE.getStringOfCustom("signup_password_again"));
        tipsCpde.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_for_your_security"));
        verificationCode.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_send_verification_code"));
        logIn.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_next"));
        mobile_phone_or_sms.setText(CommonUtil.INSTANCE.getStringOfCustom("pc_mobile_00008"));
        tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_00007"));
        // Starts in email-check mode. showVerificationStep later adds a second watcher in code
        // mode.
        addNameWatcher(true);
        addPasswordWatcher();
        addPasswordAgainWatcher();
    }

    /**
     * With isEmail true, it shows tipsName while the text is not a valid email. With false, it
     * treats the field as the code box and toggles the button style and hasInput on empty versus
     * non-empty text. Each call adds a listener rather than replacing one, so earlier watchers
     * stay attached and run first.
     */
    private void addNameWatcher(boolean isEmail) {
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEmail) {
                    String email = s.toString();
                    if (!RegexUtils.isEmail(email)) {
                        tipsName.setVisibility(View.VISIBLE);
                    } else {
                        tipsName.setVisibility(View.GONE);
                    }
                } else {
                    tipsName.setVisibility(View.GONE);
                    // For example, typing "4" enables the button and sets hasInput; deleting it
                    // returns both to the disabled state.
                    if (TextUtils.isEmpty(s.toString())) {
                        applyDisabledStyle(logIn);
                        hasInput = false;
                    } else {
                        applyEnabledStyle(logIn);
                        hasInput = true;
                    }
                }
            }
        });
    }

    private void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void addPasswordAgainWatcher() {
        passwordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both sides are trimmed, so " Abc123" and "Abc123" count as equal. tipsName is
                // hidden on a mismatch so only one error shows at a time.
                String passwordAgain = s.toString().trim();
                String password = ForgetThePasswordActivity.this.password.getText().toString().trim();
                if (!passwordAgain.equals(password)) {
                    tipsName.setVisibility(View.GONE);
                    tipsPasswordAgain.setVisibility(View.VISIBLE);
                    tipsPasswordAgain.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_the_same_password"));
                } else {
                    tipsPasswordAgain.setVisibility(View.GONE);
                }
            }
        });
    }

    private void addPasswordWatcher() {
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString().trim();
                // Empty input asks for a password. Otherwise the pattern needs 6 to 20 letters or
                // digits with at least one lowercase letter, one uppercase letter and one digit,
                // because each lookahead rejects strings built from only two of those groups.
                // "abc123" fails for lacking an uppercase letter; "Abc123" passes.
                if (TextUtils.isEmpty(pwd)) {
                    tipsName.setVisibility(View.VISIBLE);
                    tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_your_password"));
                } else if (!RegexUtils.isMatch("^(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9a-zA-Z]{6,20}$", pwd)) {
                    tipsName.setVisibility(View.VISIBLE);
                    tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_a_password_between"));
                } else {
                    tipsName.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showAreaCodePicker() {
        // Built once and reused. The list is set on every show, so codes loaded after the first
        // opening still appear.
        if (pickerView == null) {
            pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Guards against an index beyond the list. Selecting the code already shown
                    // leaves the label untouched.
                    if (options1 >= areaCodeList.size()) return;
                    if (!TextUtils.isEmpty(area_code_tv.getText().toString())
                        && area_code_tv.getText().toString().equals(areaCodeList.get(options1))) {
                        return;
                    }
                    area_code_tv.setText(areaCodeList.get(options1));
                }
            })
                    .setCancelColor(Color.parseColor("#999999"))
                    .setSubmitColor(Color.parseColor("#333333"))
                    .setTitleBgColor(Color.parseColor("#ffffff"))
                    .setCancelText(CommonUtil.INSTANCE.getStringOfCustom("goods_cancel"))
                    .setSubmitText(CommonUtil.INSTANCE.getStringOfCustom("goods_complete"))
                    .setSubCalSize(14)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.0f)
                    .setSelectOptions(0)
                    .setOutSideCancelable(false)
                    .build();
        }
        pickerView.setPicker(areaCodeList);
        pickerView.show();
    }

    @Override
    public ParamBuilder createBindingProvider() {
        // Exposes both view models to the layout binding under their BR variable ids.
        return new ParamBuilder()
                .put(BR.viewModel, viewModel)
                .put(BR.lanCountryModel, countryModel);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_forget_the_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding must come first because initView and the observers touch the bound views.
        ButterKnife.bind(this);
        observeViewModel();
        initView();
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(ForgetThePasswordModel.class);
        countryModel = getViewModel(LanCountryModel.class);
    }

    @SuppressLint("LongLogTag")
    public void observeViewModel() {
        // Result of checkAccount. Without a network it only hides the loading dialog. The area
        // code is read fresh from the label and stripped of "+", so "+44" and "7700" give "447700"
        // for a phone send.
        viewModel.getCheckAccountResult().observe(this, code -> {
            if (!NetworkUtils.isConnected()) {
                dismissLoading();
                return;
            }
            String mobilePhone = mobile_phone.getText().toString().trim();
            String areaCode = area_code_tv.getText().toString().trim();
            if (!TextUtils.isEmpty(areaCode)) {
                areaCode = areaCode.replace("+", "");
            }
            // Flag mode continues only on code 0; otherwise it shows a message looked up by the
            // code itself as a string key. Non-flag mode continues only on 1701028 or 1701027;
            // otherwise it shows a fixed message. The loading dialog stays visible while
            // sendAccountCode runs.
            if (flagEnabled) {
                if (code == 0) {
                    String account = emailEt.getText().toString().trim();
                    viewModel.sendAccountCode(mobileOrEmail ? areaCode + mobilePhone : account, mobileOrEmail);
                } else {
                    dismissLoading();
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom(code + ""));
                }
            } else {
                if (code == 1701028 || code == 1701027) {
                    String account = name.getText().toString().trim();
                    viewModel.sendAccountCode(phoneMode ? areaCode + mobilePhone : account, phoneMode);
                } else {
                    dismissLoading();
                    ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00060"));
                }
            }
        });
        // The code step opens only after the first successful send. Failures are logged and leave
        // the screen as it is, with the dialog already hidden.
        viewModel.getSendAccountCodeResult().observe(this, result -> {
            dismissLoading();
            if (!NetworkUtils.isConnected()) return;
            if (result == 0) {
                if (firstSend) {
                    showVerificationStep();
                }
            } else {
                Log.i(TAG, "register  : 请求失败");
            }
        });
        // In flag mode a verified code goes straight to sendResetCode using the snapshot fields,
        // so step 2 is reached only in non-flag mode.
        viewModel.getVerifyCodeResult().observe(this, result -> {
            dismissLoading();
            if (!NetworkUtils.isConnected()) return;
            if (result == 0) {
                if (flagEnabled) {
                    viewModel.sendResetCode(mobileOrEmail, mobileNumber, areaCode, savedEmail);
                } else {
                    showPasswordStep();
                }
            } else {
                Log.i(TAG, "register  : 请求失败");
            }
        });
        // Success opens the success screen with state "1" and closes this one.
        viewModel.getResetPasswordResult().observe(this, result -> {
            dismissLoading();
            if (!NetworkUtils.isConnected()) return;
            if (result == 0) {
                ARouter.getInstance().build("/UserCenter/SuccessActivity")
                        .withString("state", "1")
                        .navigation();
                finish();
            } else {
                Log.i(TAG, "register  : 请求失败");
            }
        });
        // At 0 the label returns to the send text and resending is allowed. Any other value shows
        // the resend text with the remaining count.
        viewModel.getCountdownSeconds().observe(this, seconds -> {
            if (seconds == 0) {
                verificationCode.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_send_verification_code"));
                canResend = true;
            } else {
                verificationCode.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_resend") + "（" + seconds + "）");
            }
        });
        // A null or empty list keeps the current codes. Otherwise the label is set to "+" plus the
        // international code of the user's country, or left empty when that code is blank. The
        // list is then rebuilt from buildAreaCodes.
        countryModel.countryList.observe(this, list -> {
            if (list == null || list.isEmpty()) return;
            if (areaCodeList != null && !areaCodeList.isEmpty()) {
                areaCodeList.clear();
            }
            for (AddressLibraryInfo area : list) {
                if (area.getCountryCode().equals(CommonUtil.INSTANCE.getUsersCountryCode())) {
                    area_code_tv.setText(TextUtils.isEmpty(area.getInteAreaCode())?"":"+"+area.getInteAreaCode());
                }
            }
            List<String> codes = countryModel.buildAreaCodes(list);
            if (codes != null && !codes.isEmpty() && codes.size() > 0) {
                areaCodeList.addAll(codes);
            }
        });
        // Ends the flag-mode flow: result 0 closes the screen, and any other result leaves it
        // open.
        viewModel.sendResetCodeResult.observe(this, result -> {
            if (result == 0) {
                finish();
            }
        });
    }

    /**
     * Empty text is rejected first, and "[0-9]*" must match the whole string. So "0123" passes,
     * while "+123" and "12 3" fail.
     */
    public boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) return false;
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }

    /**
     * Snapshots the account and area code, then reuses the name field as the code box. The code
     * watcher is attached before the text is cleared, so setText("") already resets hasInput and
     * the button style. The countdown starts with 120000 from countdownSeconds × 2000.
     */
    public void showVerificationStep() {
        if (flagEnabled) {
            savedEmail = emailEt.getText().toString().trim();
            emailEt.setVisibility(View.GONE);
            name.setVisibility(View.VISIBLE);
        } else {
            savedAccount = name.getText().toString().trim();
        }
        mobileNumber = mobile_phone.getText().toString().trim();
        String area_code = area_code_tv.getText().toString().trim();
        // An empty label stays empty; otherwise the "+" is removed, e.g. "+44" becomes "44".
        areaCode = TextUtils.isEmpty(area_code) ? area_code : area_code.replace("+", "");

        addNameWatcher(false);
        step = 1;
        Drawable drawable = getResources().getDrawable(R.mipmap.usercenter_password);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        name.setCompoundDrawables(drawable, null, null, null);
        tipsName.setVisibility(View.GONE);
        tipsCpde.setVisibility(View.VISIBLE);
        mobile_phone_or_sms.setVisibility(View.GONE);
        name.setVisibility(View.VISIBLE);
        mobile_phone_rl.setVisibility(View.GONE);
        name.setText("");
        name.setHint(CommonUtil.INSTANCE.getStringOfCustom("signup_varify_code"));
        verificationCode.setVisibility(View.VISIBLE);
        applyDisabledStyle(logIn);
        viewModel.startCountdown(countdownSeconds * 2000L);
    }

    @OnClick({R2.id.log_in, R2.id.verification_code, R2.id.mobile_phone_or_sms, R2.id.add_new_address_area_code_layout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.log_in) {
            // Step 0 validates the visible account field, then calls checkAccount with the mode,
            // email text, phone text and area code without "+". The response is handled in the
            // checkAccount observer.
            if (step == 0) {
                if (flagEnabled) {
                    if (mobileOrEmail ? !isNumeric(mobile_phone.getText().toString().trim()) : !RegexUtils.isEmail(emailEt.getText().toString().trim())) {
                        tipsName.setVisibility(View.VISIBLE);
                    } else {
                        tipsName.setVisibility(View.GONE);
                        showLoading();
                        String areaCode = area_code_tv.getText().toString().trim();
                        viewModel.checkAccount(mobileOrEmail, emailEt.getText().toString().trim(), mobile_phone.getText().toString().trim(), TextUtils.isEmpty(areaCode)?areaCode:areaCode.replace("+", ""));
                    }
                } else {
                    if (phoneMode ? !isNumeric(mobile_phone.getText().toString().trim()) : !RegexUtils.isEmail(name.getText().toString().trim())) {
                        tipsName.setVisibility(View.VISIBLE);
                    } else {
                        tipsName.setVisibility(View.GONE);
                        showLoading();
                        String areaCode = area_code_tv.getText().toString().trim();
                        viewModel.checkAccount(phoneMode, name.getText().toString().trim(), mobile_phone.getText().toString().trim(),TextUtils.isEmpty(areaCode)?areaCode:areaCode.replace("+", ""));
                    }
                }

            } else if (step == 1) {
                // Does nothing until the code watcher reports text. The account sent is the
                // snapshot, e.g. areaCode "44" plus mobileNumber "7700" gives "447700".
                if (hasInput) {
                    showLoading();
                    if (flagEnabled) {
                        viewModel.verifyCode(mobileOrEmail ? areaCode + mobileNumber : savedEmail, name.getText().toString().trim(), mobileOrEmail);
                    } else {
                        viewModel.verifyCode(phoneMode ? areaCode + mobileNumber : savedAccount, name.getText().toString().trim(), phoneMode);
                    }
                }
            } else if (step == 2) {
                // Step 2 runs only in non-flag mode. The checks mirror the password watchers and
                // stop at the first failure. The hidden name field still holds the code typed at
                // step 1, and it is sent along with the new password.
                String pwd = password.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    tipsName.setVisibility(View.VISIBLE);
                    tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_your_password"));
                } else if (!RegexUtils.isMatch("^(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9a-zA-Z]{6,20}$", pwd)) {
                    tipsName.setVisibility(View.VISIBLE);
                    tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_a_password_between"));
                } else if (!passwordAgain.getText().toString().trim().equals(pwd)) {
                    tipsName.setVisibility(View.GONE);
                    tipsPasswordAgain.setVisibility(View.VISIBLE);
                    tipsPasswordAgain.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_the_same_password"));
                } else {
                    tipsPasswordAgain.setVisibility(View.GONE);
                    tipsName.setVisibility(View.GONE);
                    showLoading();
                    viewModel.resetPassword(
                            phoneMode ? mobileNumber : savedAccount,
                            name.getText().toString().trim(),
                            passwordAgain.getText().toString().trim(),
                            areaCode,
                            phoneMode
                    );
                }
            }
        } else if (view.getId() == R.id.verification_code) {
            // Sends to the snapshot account, restarts the countdown and blocks further resends
            // until the countdown reaches 0 again.
            if (canResend) {
                // Resend to the same account the first code went to
                if (flagEnabled) {
                    viewModel.sendAccountCode(mobileOrEmail ? areaCode + mobileNumber : savedEmail, mobileOrEmail);
                } else {
                    viewModel.sendAccountCode(phoneMode ? areaCode + mobileNumber : savedAccount, phoneMode);
                }
                viewModel.startCountdown(countdownSeconds * 2000L);
                canResend = false;
                firstSend = false;
            }
        } else if (view.getId() == R.id.mobile_phone_or_sms) {
            // Flips between phone and email entry and swaps the tipsName message to match. It
            // clears both inputs and any shown tips, so text typed for one mode is not checked in
            // the other.
            if (phoneMode) {
                mobile_phone_or_sms.setText(CommonUtil.INSTANCE.getStringOfCustom("pc_mobile_00006"));
                name.setVisibility(View.VISIBLE);
                mobile_phone_rl.setVisibility(View.GONE);
                tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_invalid_email_address"));
                phoneMode = false;
            } else {
                mobile_phone_or_sms.setText(CommonUtil.INSTANCE.getStringOfCustom("pc_mobile_00008"));
                name.setVisibility(View.GONE);
                mobile_phone_rl.setVisibility(View.VISIBLE);
                tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_00007"));
                phoneMode = true;
            }
            name.setText("");
            mobile_phone.setText("");
            tipsName.setVisibility(View.GONE);
            tipsPasswordAgain.setVisibility(View.GONE);
        } else if (view.getId() == R.id.add_new_address_area_code_layout) {
            showAreaCodePicker();
        }
    }


    /**
     * Reached only from the verify observer in non-flag mode. It hides the code step views, shows
     * both password fields and enables the button outright, since validation happens on click.
     */
    public void showPasswordStep() {
        step = 2;
        // 隐藏验证码和邮箱等相关视图
        tipsCpde.setVisibility(View.GONE);
        name.setVisibility(View.GONE);
        account_number_view.setVisibility(View.GONE);
        mobile_phone_or_sms.setVisibility(View.GONE);
        password.setVisibility(View.VISIBLE);
        passwordAgain.setVisibility(View.VISIBLE);
        verificationCode.setVisibility(View.GONE);
        // 更改按钮文本为“Save”并启用按钮
        logIn.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_save"));
        applyEnabledStyle(logIn);
    }

}
