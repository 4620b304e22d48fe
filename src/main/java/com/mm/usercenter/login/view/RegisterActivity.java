/*
 * Runs a three-step sign-up screen. In step 0 the user gives a phone number or email and a
 * referral code, and the view model checks them and sends a verification code. In step 1 the same
 * name field collects that code. In step 2 the user enters a password, and a successful register
 * call posts a login event, opens the success page and closes this screen. The step advances only
 * from view-model LiveData observers, so the click handler starts a request and the matching
 * observer decides whether to move on. The fields `step`, `mobileMode`, `nameValid` and the saved
 * account, phone and area code are shared by the click handler, the text watchers and these
 * observers.
 */
package com.mm.usercenter.login.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.home.api.commonapi.AdvertisingIF;
import com.zalrinex.home.api.commonapi_impl.AdvertisingUtils;
import com.zalrinex.home.api.commondata.AdvertisingData;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;
import com.mm.common.app.OpenistallData;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.api.commondata.LoginState;
import com.mm.usercenter.login.bean.AddressLibraryInfo;
import com.mm.usercenter.login.bean.LoginBean;
import com.mm.usercenter.login.vm.LanCountryModel;
import com.mm.usercenter.login.vm.RegisterModel;
import com.mm.usercenter.weight.MEditText;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import app.common.config.ParamBuilder;
import app.network.ResultListener;
import app.ui.popup.LoadingDialog;
import app.usercenter.config.BR;
import usercenter.databinding.RegisterActivityBinding;
import app.registration.adapter.RegistrationAgreementAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Register activity with step-based flow.
 * <p>
 * Flow:
 * Step 0: Enter email/phone + referral code -> check account -> send verification code
 * Step 1: Enter verification code -> verify
 * Step 2: Enter password + confirm -> register
 */
@Route(path = "/UserCenter/RegisterActivity")
public class RegisterActivity extends BaseActivity<RegisterActivityBinding> {

    public static final String TAG = "RegisterActivity";

    // ---- ViewModels ----
    public RegisterModel registerModel;
    /**
     * Both view models are fetched in initViewModel and passed into data binding by
     * createBindingProvider.
     */
    public LanCountryModel countryModel;

    // ---- UI state ----
    public boolean agreeChecked = true;
    /**
     * Starts unchecked to match the unchecked icon set in initViews, and its current value is sent
     * with the register request.
     */
    public boolean emailChecked = false;

    /** true = phone mode, false = email mode */
    public boolean mobileMode = true;

    /** 0 = account+code, 1 = enter verification code, 2 = enter password */
    public int step = 0;

    /** True when the verification code field has non-empty content */
    public boolean nameValid = false;

    /** Base value for the resend countdown */
    public int codeCountdownSeconds = 60;

    /** Whether the "resend code" button is currently clickable */
    public boolean codeResendEnabled = false;

    /** True until the code has been resent */
    public boolean initialStep = true;

    /**
     * Shown before each network request and dismissed by the observers, so every request path must
     * reach an observer that closes it.
     */
    public LoadingDialog loadingDialog;

    // ---- Data ----
    public String goldToken;
    /**
     * Read from the intent extras but not used anywhere in this class. `goldToken`, by contrast,
     * is forwarded to the register call.
     */
    public String goldCoin;
    /**
     * Forwarded to the success page under the same extra key when registration succeeds.
     */
    public boolean startImPage;

    /** Account name entered by the user */
    public String accountName;

    /** Phone number entered by the user */
    public String phoneNumber;

    /** Area code selected by the user */
    public String areaCode;

    /** International country-code selector dialog */
    public OptionsPickerView<String> areaCodePicker;

    /**
     * Filled from the country list observer and shown by the area-code picker. It is kept as one
     * instance so the picker can be handed the current contents on each show.
     */
    public List<String> areaCodeList = new ArrayList<>();
    /**
     * This list is handed to the policy adapter at construction, so the observer changes it in
     * place rather than replacing it.
     */
    public List<QueryPolicyBean.PolicyListDTO> policyList = new ArrayList<>();
    public RegistrationAgreementAdapter policyAdapter;
    /**
     * Set only when an advert loads, and the advert click does nothing while it is still null.
     */
    public AdvertisingData advertisingData;

    // ---- Injected Views ----
    @BindView(4682)                      public EditText name;
    @BindView(4716)                      public MEditText password;
    @BindView(4717)                      public MEditText passwordAgain;
    @BindView(4835)                      public ImageView select;
    @BindView(4631)                      public SuperTextView logIn;
    @BindView(4648)                      public TextView mobile_phone_or_sms;
    @BindView(4397)                      public EditText codeId;
    @BindView(4647)                      public EditText mobile_phone;
    @BindView(5129)                      public SuperTextView verificationCode;
    @BindView(4290)                      public View account_number_view;
    @BindView(4799)                      public TextView route_log_in;
    @BindView(4847)                      public TextView signup_i_agree_with_the_terms;
    @BindView(4602)                      public LinearLayout lineLayout;
    @BindView(4505)                      public RecyclerView idRecycler;
    @BindView(4941)                      public TextView tipsCpde;
    @BindView(4942)                      public TextView tipsName;
    @BindView(4944)                      public TextView tipsPasswordAgain;
    @BindView(4535)                      public TextView invitationCode;
    @BindView(4649)                      public RelativeLayout mobile_phone_rl;
    @BindView(4415)                      public TextView country;
    @BindView(4315)                      public TextView area_code_tv;
    @BindView(4320)                      public TextView agreement;
    @BindView(4319)                      public ImageView advertising;
    @BindView(4457)                      public TextView email_select_text;
    @BindView(4455)                      public ImageView email_select;
    @BindView(4456)                      public LinearLayout email_select_layout;

    /**************************************************/
    /*********************binding**********************/
    /**************************************************/

    @Override
    public ParamBuilder createBindingProvider() {
        // The view-model fields are read at the moment this runs, so initViewModel must already
        // have assigned them or null is put into the binding.
        return new ParamBuilder().put(BR.viewModel, registerModel).put(BR.lanCountryModel, countryModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**************************************************/
    /***********************life***********************/
    /**************************************************/

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        // Each extra falls back to an empty string when its key is absent from the extras bundle.
        goldToken = getIntent().getExtras().getString("goldToken", "");
        goldCoin  = getIntent().getExtras().getString("goldCoin", "");
        startImPage = getIntent().getBooleanExtra("START_IM_PAGE", false);

        loadingDialog = new LoadingDialog(this);

        // These initial icons mirror the defaults of `agreeChecked` (true) and `emailChecked`
        // (false). The click handler flips the icon and the flag together.
        select.setImageDrawable(getResources().getDrawable(R.mipmap.usercenter_select));
        email_select.setImageDrawable(getResources().getDrawable(R.mipmap.setting_unchecked));

        logIn.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_next"));
        name.setHint(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_your_email_address"));
        password.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_password"));
        passwordAgain.setHint(CommonUtil.INSTANCE.getStringOfCustom("signup_password_again"));
        codeId.setHint(CommonUtil.INSTANCE.getStringOfCustom("signup_invite_code"));
        signup_i_agree_with_the_terms.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_i_agree_with_the_terms"));
        verificationCode.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_send_verification_code"));
        tipsCpde.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_for_your_security"));
        invitationCode.setText(CommonUtil.INSTANCE.getStringOfCustom("please_fill_in_the_invitation_code"));
        mobile_phone_or_sms.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_00004"));
        mobile_phone.setHint(CommonUtil.INSTANCE.getStringOfCustom("signup_00006"));
        agreement.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_service_contract"));
        tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_00007"));
        email_select_text.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_agreement"));
        route_log_in.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_00010"));
        // Fills the referral-code field asynchronously once install data arrives, and it may
        // overwrite what the user typed in the meantime.
        initOpenInstall();
        initPolicyList();

        // The name field starts as the email input, so this watcher shows the email error tip
        // whenever the text is not a valid email.
        addNameWatcher(/* emailMode= */ true);
        addPasswordWatcher();
        addPasswordAgainWatcher();
        observeViewModels();
    }

    @Override
    public void initViewModel() {
        registerModel = getViewModel(RegisterModel.class);
        countryModel  = getViewModel(LanCountryModel.class);
    }

    /**************************************************/
    /******************lifecycle_livedata**************/
    /**************************************************/

    public void observeViewModels() {
        ((AdvertisingIF) ARouter.getInstance().build("/HomeRoot/AdvertisingImpl").navigation())
                .loadAdvertising(new ResultListener<AdvertisingData>() {
                    @Override
                    public void onFinish(Boolean isSuccess, int code, String error, AdvertisingData obj) {
                        if (obj != null) {
                            advertisingData = obj;
                            Glide.with(RegisterActivity.this)
                                    .load(obj.getImage())
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(advertising);
                        }
                    }
                }, "REGISTERAD");

        // Reports the account check from step 0. A non-zero code is mapped to a localized message
        // whose key is the code itself, shown under the account field, and the loading dialog is
        // closed. On zero the dialog stays open because the send-code result will close it.
        registerModel.getAccountCheckResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                // Results are ignored while offline; the loading dialog is closed then.
                if (NetworkUtils.isConnected()) {
                    if (errorCode != 0) {
                        tipsName.setVisibility(View.VISIBLE);
                        // The error code is turned into a string and used directly as the lookup
                        // key for the localized text.
                        tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("" + errorCode));
                        dismissLoading();
                    } else {
                        tipsName.setVisibility(View.GONE);
                    }
                } else {
                    dismissLoading();
                }
            }
        });

        // Reports the referral-code check from step 0. Errors are shown under the confirm-password
        // tip view, which doubles as the referral-code tip in that step.
        registerModel.getUserCodeCheckResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                if (NetworkUtils.isConnected()) {
                    if (errorCode != 0) {
                        tipsPasswordAgain.setVisibility(View.VISIBLE);
                        tipsPasswordAgain.setText(CommonUtil.INSTANCE.getStringOfCustom("" + errorCode));
                        dismissLoading();
                    } else {
                        tipsPasswordAgain.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The move to step 1 happens only while `initialStep` is true. A later successful resend
        // therefore does not rerun goToCodeStep, which would clear the entered code and restart
        // the countdown.
        registerModel.getSendCodeResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                dismissLoading();
                if (NetworkUtils.isConnected() && errorCode == 0 && initialStep) {
                    goToCodeStep();
                }
            }
        });

        // A zero result from verifyCode moves the screen to the password step. Any other result
        // just closes the loading dialog and keeps step 1.
        registerModel.getVerifyCodeResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                dismissLoading();
                if (NetworkUtils.isConnected() && errorCode == 0) {
                    goToPasswordStep();
                }
            }
        });

        registerModel.getRegisterResult().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                dismissLoading();
                // A null bean, or a result that arrives while offline, leaves the user on the
                // password step after the dialog closes.
                if (NetworkUtils.isConnected() && loginBean != null) {
                    // Other screens listening on the "login" channel of LiveEventBus learn that
                    // the user is now signed in.
                    LiveEventBus.get("login").post(new LoginState(true));
                    ARouter.getInstance().build("/UserCenter/SuccessActivity")
                            .withBoolean("START_IM_PAGE", startImPage)
                            .navigation();

                    // Firebase register event
                    Bundle bundle = new Bundle();
                    String storeCode = CommonUtil.INSTANCE.getUsersStoreCode();
                    // The event name is prefixed with the user's store code. For example, a store
                    // code "S1" would produce "S1_REGISTER", logged with an empty bundle on the
                    // inherited analytics instance.
                    firebaseAnalytics.logEvent(storeCode + "_REGISTER", bundle);

                    finish();
                }
            }
        });

        // Drives the send/resend button label. When the count reaches zero the label returns to
        // "send code" and resending is allowed. Until then the label shows the remaining count in
        // full-width brackets.
        registerModel.getCountdownSeconds().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long secondsLeft) {
                // The Long is unboxed for this comparison, so a null value posted by the model
                // would throw here.
                if (secondsLeft == 0) {
                    verificationCode.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_send_verification_code"));
                    codeResendEnabled = true;
                } else {
                    verificationCode.setText(
                            CommonUtil.INSTANCE.getStringOfCustom("signup_resend") + "（" + secondsLeft + "）");
                }
            }
        });

        // Rebuilds the area-code choices whenever the country list changes, and an empty or null
        // list leaves the previous choices in place.
        countryModel.countryList.observe(this, new Observer<List<AddressLibraryInfo>>() {
            @Override
            public void onChanged(List<AddressLibraryInfo> addressLibraryInfos) {
                if (addressLibraryInfos == null || addressLibraryInfos.isEmpty()) {
                    return;
                }

                if (areaCodeList != null && !areaCodeList.isEmpty()) {
                    areaCodeList.clear();
                }

                // Presets the area-code label to the entry whose country code matches the user's
                // country. For example, an international code "44" becomes "+44", and an entry
                // with no code becomes an empty label.
                for (AddressLibraryInfo info : addressLibraryInfos) {
                    if (info.getCountryCode().equals(CommonUtil.INSTANCE.getUsersCountryCode())) {
                        area_code_tv.setText(TextUtils.isEmpty(info.getInteAreaCode())
                                ? ""
                                : "+" + info.getInteAreaCode());
                    }
                }

                // Whatever text buildAreaCodes produces is what the picker shows and writes into
                // the area-code label. That label is later read back with "+" stripped to form the
                // area code.
                List<String> formattedCodes = countryModel.buildAreaCodes(addressLibraryInfos);
                if (formattedCodes != null && !formattedCodes.isEmpty() && formattedCodes.size() > 0) {
                    areaCodeList.addAll(formattedCodes);
                }
            }
        });

        // Only the policy list of the first returned bean is shown in the agreement list.
        registerModel.policyList.observe(this, new Observer<List<QueryPolicyBean>>() {
            @Override
            public void onChanged(List<QueryPolicyBean> policyBeans) {
                // Cleared before the early returns, so an empty result removes the old items from
                // the shared list.
                policyList.clear();
                if (policyBeans == null || policyBeans.isEmpty() || policyBeans.size() <= 0) {
                    return;
                }

                List<QueryPolicyBean.PolicyListDTO> items = policyBeans.get(0).getPolicyList();
                if (items == null || items.isEmpty() || items.size() <= 0) {
                    return;
                }
                policyList.addAll(items);
                policyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 判断字符串是否为数字
     *
     * @return 是 为true 否则 false
     */
    public boolean isNumeric(String str){
        // The empty check is needed because the pattern `[0-9]*` also matches an empty string.
        // Without it an empty phone field would pass step 0.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Accepts only ASCII digits across the whole string. For example, "12345" returns true,
        // while "12 345", "+12345" and "" return false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**************************************************/
    /*******************onclick************************/
    /**************************************************/

    @OnClick({4602, 4320, 4631, 5129, 4314, 4648, 4319, 4456, 4799})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Each branch handles one control, and the main
        // button branch further depends on the current `step`.
        if (view.getId() == R.id.email_select_layout) {
            // Toggles the checkbox icon and its flag together, so the icon always reflects the
            // value later sent to register.
            if (emailChecked) {
                email_select.setImageDrawable(getResources().getDrawable(R.mipmap.setting_unchecked));
                emailChecked = false;
            } else {
                email_select.setImageDrawable(getResources().getDrawable(R.mipmap.usercenter_select));
                emailChecked = true;
            }
        } else if (view.getId() == R.id.line_layout) {
            // The agreement checkbox gates step 0: while it is unchecked, the main button only
            // shows a toast.
            if (agreeChecked) {
                select.setImageDrawable(getResources().getDrawable(R.mipmap.setting_unchecked));
                agreeChecked = false;
            } else {
                select.setImageDrawable(getResources().getDrawable(R.mipmap.usercenter_select));
                agreeChecked = true;
            }
        } else if (view.getId() == R.id.agreement) {

        } else if (view.getId() == R.id.log_in) {
            // Checks run in a fixed order: account format first, then a non-empty referral code,
            // then the agreement checkbox. Only the first failing check shows its tip.
            if (step == 0) {
                // Step 0: validate account (phone or email) and referral code
                boolean accountValid = mobileMode
                        ? isNumeric(mobile_phone.getText().toString().trim())
                        : RegexUtils.isEmail(name.getText().toString().trim());

                if (!accountValid) {
                    tipsName.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(codeId.getText().toString().trim())) {
                    tipsName.setVisibility(View.GONE);
                    tipsPasswordAgain.setVisibility(View.VISIBLE);
                    tipsPasswordAgain.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00061"));
                } else {
                    tipsName.setVisibility(View.GONE);
                    tipsPasswordAgain.setVisibility(View.GONE);
                    if (agreeChecked) {
                        showLoading();
                        // The area code is sent without its plus sign. For example, "+44" becomes
                        // "44", and an empty label stays empty.
                        String picodeFine = area_code_tv.getText().toString().trim();
                        if (!TextUtils.isEmpty(picodeFine)) {
                            picodeFine = picodeFine.replace("+", "");
                        }
                        // Starts the account check and then code sending in the model. The results
                        // arrive through the account, referral-code and send-code observers
                        // registered in observeViewModels.
                        registerModel.checkThenSendCode(
                                mobileMode,
                                mobile_phone.getText().toString().trim(),
                                name.getText().toString().trim(),
                                codeId.getText().toString().trim(),
                                picodeFine);
                    } else {
                        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00059"));
                    }
                }
            } else if (step == 1) {
                // Step 1: verify the code
                if (nameValid) {
                    showLoading();
                    // The phone identifier is the stored area code and number joined with no
                    // separator. For example, "44" and "12345" become "4412345". The name field
                    // now holds the typed verification code.
                    registerModel.verifyCode(
                            mobileMode ? (areaCode + phoneNumber) : accountName,
                            name.getText().toString().trim(),
                            mobileMode);
                }
            } else if (step == 2) {
                // Step 2: validate password and register
                String pwd = password.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    tipsName.setVisibility(View.VISIBLE);
                    tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_your_password"));
                } else if (!RegexUtils.isMatch("^(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9a-zA-Z]{6,20}$", pwd)) {
                    tipsName.setVisibility(View.VISIBLE);
                    tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_a_password_between"));
                } else {
                    // The password watchers already show these tips while typing. This repeats the
                    // checks because the tap may come before any edit.
                    String pwdAgain = passwordAgain.getText().toString().trim();
                    if (!pwdAgain.equals(pwd)) {
                        tipsName.setVisibility(View.GONE);
                        tipsPasswordAgain.setVisibility(View.VISIBLE);
                        tipsPasswordAgain.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_the_same_password"));
                    } else {
                        tipsPasswordAgain.setVisibility(View.GONE);
                        tipsName.setVisibility(View.GONE);
                        showLoading();
                        // The account, phone and area code come from the values saved at the
                        // step-1 transition. The referral field and the hidden name field still
                        // hold the referral code and the verification code from earlier steps.
                        registerModel.register(
                                mobileMode,
                                accountName,
                                passwordAgain.getText().toString().trim(),
                                codeId.getText().toString().trim(),
                                name.getText().toString().trim(),
                                phoneNumber,
                                areaCode,
                                emailChecked,
                                goldToken);
                    }
                }
            }
        } else if (view.getId() == R.id.verification_code) {
            // Resending is allowed only after the countdown has reached zero. It is then blocked
            // again and the countdown restarted.
            if (codeResendEnabled) {
                // Resend the code
                registerModel.sendCode(
                        mobileMode ? (areaCode + phoneNumber) : accountName,
                        mobileMode);
                // With the default base of 60 this passes 120000L. How that value maps to the
                // emitted counts is decided by the model's startCountdown.
                registerModel.startCountdown(codeCountdownSeconds * 2000L);
                codeResendEnabled = false;
                // Clearing this flag keeps the send-code observer from running the step-1
                // transition again after a resend.
                initialStep = false;
            }
        } else if (view.getId() == R.id.add_new_address_area_code_layout) {
            showAreaCodePicker();
        } else if (view.getId() == R.id.mobile_phone_or_sms) {
            // Switches the step-0 input between phone and email. It also sets the account tip text
            // to the matching error message, so a later failed check shows the right wording.
            if (mobileMode) {
                mobile_phone_or_sms.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_00005"));
                name.setVisibility(View.VISIBLE);
                mobile_phone_rl.setVisibility(View.GONE);
                tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_invalid_email_address"));
                mobileMode = false;
            } else {
                mobile_phone_or_sms.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_00004"));
                name.setVisibility(View.GONE);
                mobile_phone_rl.setVisibility(View.VISIBLE);
                tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_00007"));
                mobileMode = true;
            }
            // Both inputs are cleared so a value typed in one mode cannot be submitted in the
            // other.
            name.setText("");
            mobile_phone.setText("");
            tipsName.setVisibility(View.GONE);
            tipsPasswordAgain.setVisibility(View.GONE);
        } else if (view.getId() == R.id.advertising) {
            if (advertisingData != null) {
                AdvertisingUtils.INSTANCE.jump(RegisterActivity.this, advertisingData.getALink());
            }
        } else if (view.getId() == R.id.route_log_in) {
            // Opens the login page and closes this screen, so going back does not return to a
            // half-finished registration.
            ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            finish();
        }
    }

    /**
     * Step 1: transition to the verification-code entry step.
     */
    public void goToCodeStep() {
        // The typed account, phone and area code are saved here because the name field is cleared
        // and reused as the code input just below. Later steps read these saved values instead of
        // the fields.
        accountName = name.getText().toString().trim();
        phoneNumber = mobile_phone.getText().toString().trim();

        // Stored without the plus sign, the same way step 0 sent it. For example, "+44" is saved
        // as "44".
        String pi = area_code_tv.getText().toString().trim();
        if (!TextUtils.isEmpty(pi)) {
            pi = pi.replace("+", "");
        }
        areaCode = pi;

        // Adds a second watcher in code mode, which tracks whether the field is empty through
        // `nameValid` and the button style. The email watcher added in initViews remains attached
        // as well.
        addNameWatcher(/* emailMode= */ false);
        step = 1;

        // Bounds must be set explicitly because setCompoundDrawables does not size the drawable
        // itself.
        Drawable codeIcon = getResources().getDrawable(R.mipmap.usercenter_password);
        codeIcon.setBounds(0, 0, codeIcon.getIntrinsicWidth(), codeIcon.getIntrinsicHeight());
        name.setCompoundDrawables(codeIcon, null, null, null);

        tipsName.setVisibility(View.GONE);
        tipsCpde.setVisibility(View.VISIBLE);
        codeId.setVisibility(View.GONE);
        invitationCode.setVisibility(View.GONE);
        lineLayout.setVisibility(View.GONE);
        idRecycler.setVisibility(View.GONE);
        verificationCode.setVisibility(View.VISIBLE);
        mobile_phone_or_sms.setVisibility(View.GONE);
        name.setVisibility(View.VISIBLE);
        mobile_phone_rl.setVisibility(View.GONE);
        country.setVisibility(View.GONE);
        // Clearing the text fires the watchers, so `nameValid` becomes false and the button takes
        // the disabled style until a code is typed.
        name.setText("");
        name.setHint(CommonUtil.INSTANCE.getStringOfCustom("signup_varify_code"));

        applyDisabledStyle(logIn);

        // Starts the first resend countdown. The resend button stays blocked because
        // `codeResendEnabled` is still false from its initial value.
        registerModel.startCountdown(codeCountdownSeconds * 2000L);
    }

    /**
     * Step 2: transition to the password entry step.
     */
    public void goToPasswordStep() {
        // Only the two password fields and the save button remain visible. The hidden fields keep
        // their text for the register call.
        step = 2;
        tipsCpde.setVisibility(View.GONE);
        name.setVisibility(View.GONE);
        account_number_view.setVisibility(View.GONE);
        mobile_phone_or_sms.setVisibility(View.GONE);
        password.setVisibility(View.VISIBLE);
        codeId.setVisibility(View.GONE);
        passwordAgain.setVisibility(View.VISIBLE);
        lineLayout.setVisibility(View.GONE);
        idRecycler.setVisibility(View.GONE);
        verificationCode.setVisibility(View.GONE);
        logIn.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_save"));

        // The save button is styled as enabled immediately, and the password checks happen on tap.
        applyEnabledStyle(logIn);
    }

    // ---- Private helpers ----

    private void initPolicyList() {
        // Nested scrolling is turned off so the list scrolls with its parent layout rather than by
        // itself.
        idRecycler.setLayoutManager(new LinearLayoutManager(this));
        policyAdapter = new RegistrationAgreementAdapter(policyList, this);
        policyAdapter.addChildClickViewIds(R.id.self_service_ll);
        idRecycler.setNestedScrollingEnabled(false);
        idRecycler.setAdapter(policyAdapter);
        // Opening an agreement requires a click on the registered child view and a position still
        // inside the shared list. The position guard matters because the observer can shrink the
        // list between binding and click.
        policyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position >= policyList.size()) {
                return;
            }
            if (view.getId() != R.id.self_service_ll) {
                return;
            }

            if (policyList != null && !policyList.isEmpty() && policyList.size() > 0) {
                ARouter.getInstance()
                        .build("/SettingRoot/AgreementDisplayActivity")
                        .withString("id", "" + policyList.get(position).getId())
                        .navigation();
            }
        });
    }

    /**
     * Changes only the colors: the normal and pressed backgrounds share one color. Clicks reach
     * onViewClicked whatever the style, so the step logic does its own checks.
     */
    private void applyEnabledStyle(SuperTextView btn) {
        btn.setNormalBackgroundColor(getResources().getColor(R.color.usercenter_FF7D00));
        btn.setPressedBackgroundColor(getResources().getColor(R.color.usercenter_FF7D00));
        btn.setTextColor(getResources().getColor(R.color.common_colorWhite));
    }

    /**
     * The disabled look uses lighter background and text colors. It does not block taps.
     */
    private void applyDisabledStyle(SuperTextView btn) {
        btn.setNormalBackgroundColor(getResources().getColor(R.color.usercenter_FFA959));
        btn.setPressedBackgroundColor(getResources().getColor(R.color.usercenter_FFA959));
        btn.setTextColor(getResources().getColor(R.color.usercenter_FFD3AB));
    }

    /**
     * In email mode the watcher shows or hides the email-format tip. Otherwise it hides the tip
     * and ties `nameValid` and the button style to whether the field is empty.
     */
    private void addNameWatcher(boolean emailMode) {
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (emailMode) {
                    if (!RegexUtils.isEmail(s.toString())) {
                        tipsName.setVisibility(View.VISIBLE);
                    } else {
                        tipsName.setVisibility(View.GONE);
                    }
                } else {
                    tipsName.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(s.toString())) {
                        applyDisabledStyle(logIn);
                        nameValid = false;
                    } else {
                        applyEnabledStyle(logIn);
                        nameValid = true;
                    }
                }
            }
        });
    }

    /**
     * The null checks cover calls made before initViews has created the dialog.
     */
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

    private void initOpenInstall() {
        // Takes the referral code from the install data, which is parsed from JSON with Gson. A
        // non-empty invitation code stored in CommonUtil then replaces it.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                if (appData != null) {
                    appData.getChannel();
                    String bindData = appData.getData();
                    Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
                    if (!TextUtils.isEmpty(bindData)) {
                        // A JSON payload without an invitation code gives a null value that is
                        // still written into the field.
                        OpenistallData openistallData = new Gson().fromJson(bindData, OpenistallData.class);
                        if (openistallData != null) {
                            codeId.setText(openistallData.getInvitationCode());
                        }
                    }
                }
                // This check runs even when the install data is null, so a stored invitation code
                // is applied in every case.
                String preInviteCode = CommonUtil.INSTANCE.getInvitationCode();
                if (!TextUtils.isEmpty(preInviteCode)) {
                    codeId.setText("");
                    codeId.setText(CommonUtil.INSTANCE.getInvitationCode());
                }
            }
        });
    }

    /**
     * Compares trimmed text against the first password on every edit. Editing only the first
     * password does not refresh this tip.
     */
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
                if (!s.toString().trim().equals(password.getText().toString().trim())) {
                    tipsName.setVisibility(View.GONE);
                    tipsPasswordAgain.setVisibility(View.VISIBLE);
                    tipsPasswordAgain.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_the_same_password"));
                } else {
                    tipsPasswordAgain.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Mirrors the step-2 tap checks on every edit, so tips appear while typing. The empty case is
     * checked before the format regex.
     */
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
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tipsName.setVisibility(View.VISIBLE);
                    tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_your_password"));
                } else if (!RegexUtils.isMatch("^(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9a-zA-Z]{6,20}$", s.toString().trim())) {
                    tipsName.setVisibility(View.VISIBLE);
                    tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_a_password_between"));
                } else {
                    tipsName.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The picker is built once and reused, but setPicker runs on each show so it always lists the
     * current `areaCodeList`.
     */
    private void showAreaCodePicker() {
        if (areaCodePicker == null) {
            areaCodePicker = new OptionsPickerBuilder(RegisterActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The bounds check guards against a selection index that no longer exists
                    // after the country observer has rebuilt the list.
                    if (options1 < areaCodeList.size()) {
                        // Choosing the code already shown returns early and leaves the label
                        // unchanged.
                        if (!TextUtils.isEmpty(area_code_tv.getText().toString()) && area_code_tv.getText().toString()
                                .equals(areaCodeList.get(options1))) {
                            return;
                        }
                        // The chosen text goes into the label as-is. Step 0 and the step-1
                        // transition later strip its plus sign to form the area code.
                        area_code_tv.setText(areaCodeList.get(options1));
                    }
                }
            }).setCancelColor(Color.parseColor("#999999"))
                    .setSubmitColor(Color.parseColor("#333333"))
                    .setTitleBgColor(Color.parseColor("#ffffff"))
                    .setCancelText(CommonUtil.INSTANCE.getStringOfCustom("goods_cancel"))
                    .setSubmitText(CommonUtil.INSTANCE.getStringOfCustom("goods_complete"))
                    .setSubCalSize(14)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.0F)
                    .setSelectOptions(0)
                    .setOutSideCancelable(false)
                    .build();
        }
        areaCodePicker.setPicker(areaCodeList);
        areaCodePicker.show();
    }
}
