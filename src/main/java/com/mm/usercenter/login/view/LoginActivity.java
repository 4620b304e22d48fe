/*
 * Login screen built on BaseActivity's binding. initViews reads the extras, fills every visible
 * string from CommonUtil's custom strings, wires the clicks, and observes three LiveData sources.
 * The country list sets the area-code label. Both the password login and the third-party login
 * results end in onLogin, which closes the loading dialog and, for a non-null result, posts the
 * login event, may open the IM tab and finishes the page. mobileMode decides which account field
 * is shown, checked and sent.
 */
package com.mm.usercenter.login.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.api.commondata.LoginState;
import com.mm.usercenter.login.bean.AddressLibraryInfo;
import com.mm.usercenter.login.bean.LoginBean;
import com.mm.usercenter.login.vm.LanCountryModel;
import com.mm.usercenter.login.vm.LoginModel;

import app.common.config.ParamBuilder;
import app.share.ShareHelper;
import app.ui.popup.LoadingDialog;
import app.usercenter.config.BR;
import usercenter.databinding.ActivityLoginBinding;

/**
 * Login page: phone (area code of the user's country) or email plus password, third-party login, and the links
 * to register and to reset the password. The country text (bound to LanCountryModel) opens the country settings.
 * Extras: goldToken and goldCoin (handed on to the register page), START_IM_PAGE (open the IM tab after login).
 */
@Route(path = "/UserCenter/LoginPage")
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    public LoginModel loginModel;
    public LanCountryModel countryModel;
    /**
     * Shown before each login or authorize call. Only onLogin dismisses it, and it does so for any
     * posted value, null included.
     */
    public LoadingDialog loadingDialog;
    /** true = phone account, false = email account */
    public boolean mobileMode = true;
    public boolean startImPage;
    /**
     * goldToken and goldCoin may be null here; they are passed on to the register page as empty
     * strings.
     */
    public String goldToken;
    public String goldCoin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViewModel() {
        loginModel = getViewModel(LoginModel.class);
        countryModel = getViewModel(LanCountryModel.class);
    }

    @Override
    public ParamBuilder createBindingProvider() {
        // Both models are read when this runs, so initViewModel must already have set them.
        return new ParamBuilder().put(BR.viewModel, loginModel).put(BR.lanCountryModel, countryModel);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        goldToken = getIntent().getStringExtra("goldToken");
        goldCoin = getIntent().getStringExtra("goldCoin");
        startImPage = getIntent().getBooleanExtra("START_IM_PAGE", false);
        loadingDialog = new LoadingDialog(this);

        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_login"));
        binding.nameEdit.setHint(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_your_email_address"));
        binding.mobilePhoneEdit.setHint(CommonUtil.INSTANCE.getStringOfCustom("signup_00006"));
        binding.passwordEdit.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_password"));
        binding.logInText.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_login"));
        binding.forgetPasswordText.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_forgot_password"));
        binding.registerText.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_register"));
        binding.orText.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_or"));
        binding.accountSwitchText.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_00004"));
        // Every view in this array goes to onClick, which tells them apart by id.
        for (View view : new View[]{findViewById(R.id.back_black), binding.accountSwitchText,
                binding.logInText, binding.forgetPasswordText, binding.registerText, binding.facebookLayout, binding.vkontakteLayout}) {
            view.setOnClickListener(this);
        }

        // The last matching country wins. For example, a match with area code 44 shows "+44". With
        // no match, or with an empty area code, the label keeps its previous text.
        countryModel.countryList.observe(this, countries -> {
            if (countries == null) {
                return;
            }
            for (AddressLibraryInfo info : countries) {
                if (info.getCountryCode().equals(CommonUtil.INSTANCE.getUsersCountryCode()) && !TextUtils.isEmpty(info.getInteAreaCode())) {
                    binding.areaCodeText.setText("+" + info.getInteAreaCode());
                }
            }
        });
        // Both results share onLogin, so password and third-party logins finish the same way.
        loginModel.getLoginResult().observe(this, this::onLogin);
        loginModel.getThirdLoginResult().observe(this, this::onLogin);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_black) {
            finish();
        } else if (id == R.id.account_switch) {
            // Toggling clears the account error tip but leaves the password tip as it was.
            mobileMode = !mobileMode;
            binding.accountSwitchText.setText(CommonUtil.INSTANCE.getStringOfCustom(mobileMode ? "signup_00004" : "signup_00005"));
            binding.mobilePhoneLayout.setVisibility(mobileMode ? View.VISIBLE : View.GONE);
            binding.nameEdit.setVisibility(mobileMode ? View.GONE : View.VISIBLE);
            binding.tipsNameText.setVisibility(View.GONE);
        } else if (id == R.id.log_in) {
            login();
        } else if (id == R.id.forget_password) {
            ARouter.getInstance().build("/UserCenter/ForgetThePasswordActivity").navigation();
        } else if (id == R.id.register) {
            ARouter.getInstance().build("/UserCenter/RegisterActivity")
                    .withString("goldToken", goldToken == null ? "" : goldToken)
                    .withString("goldCoin", goldCoin == null ? "" : goldCoin)
                    .withBoolean("START_IM_PAGE", startImPage)
                    .navigation();
            // Finished so that pressing back on the register page does not return here.
            finish();
        } else if (id == R.id.facebook) {
            loadingDialog.show();
            loginModel.authorize(ShareHelper.getFacebookName());
        } else if (id == R.id.vkontakte) {
            loadingDialog.show();
            loginModel.authorize(ShareHelper.getVKontakteName());
        }
    }

    /** Checks the account and the password, then logs in with the password (loginType 1). */
    private void login() {
        String account = (mobileMode ? binding.mobilePhoneEdit : binding.nameEdit).getText().toString().trim();
        String password = binding.passwordEdit.getText().toString().trim();
        // In phone mode "5551234" passes, while "555-1234" and an empty field fail. In email mode
        // RegexUtils decides.
        boolean accountValid = mobileMode ? !TextUtils.isEmpty(account) && TextUtils.isDigitsOnly(account)
                : RegexUtils.isEmail(account);
        // Both tips are refreshed on every press, so the account error and the password error can
        // show together.
        binding.tipsNameText.setText(CommonUtil.INSTANCE.getStringOfCustom(mobileMode ? "signup_00007" : "signup_invalid_email_address"));
        binding.tipsNameText.setVisibility(accountValid ? View.GONE : View.VISIBLE);
        binding.tipsPasswordText.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_your_password"));
        binding.tipsPasswordText.setVisibility(TextUtils.isEmpty(password) ? View.VISIBLE : View.GONE);
        if (!accountValid || TextUtils.isEmpty(password)) {
            return;
        }
        loadingDialog.show();
        // The phone number goes without its area code, which is sent separately with the "+"
        // removed, so "+44" becomes "44". Email mode sends an empty area code.
        loginModel.loginWithPassword(account, mobileMode ? binding.areaCodeText.getText().toString().replace("+", "") : "", password, false);
    }

    /** The model has stored the token, user id and IM token; the other screens learn of it by the "login" event. */
    private void onLogin(LoginBean loginBean) {
        loadingDialog.dismiss();
        // A null result only closes the dialog, and the page stays open.
        if (loginBean == null) {
            return;
        }
        LiveEventBus.get("login").post(new LoginState(true));
        if (startImPage) {
            ARouter.getInstance().build("/AppModule/MainActivity").withInt("clickIndex", 2).navigation();
        }
        finish();
    }
}
