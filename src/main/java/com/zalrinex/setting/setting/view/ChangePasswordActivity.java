/*
 * Lets the user set a new password. initViews fills every label and hint from CommonUtil's custom
 * strings and watches the view model's result code. The done click validates both fields and then
 * calls changePassword. A result code of 0 while the network is connected does three things: posts
 * a LoginState built from false on the "login" event bus, opens the success screen with state "1",
 * and closes this screen. The loading dialog is shown just before the request and hidden on every
 * result.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.setting.vm.ChangePasswordModel;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.api.commondata.LoginState;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import app.setting.binding.ActivityChangePasswordBinding;
import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.setting.module.BR;

@Route(path = "/SettingRoot/ChangePasswordActivity")
public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> {
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;
    @BindView(R2.id.password)
    public EditText password;
    @BindView(R2.id.confirm_password)
    public EditText confirmPassword;
    @BindView(R2.id.tips_name)
    public TextView tipsName;
    @BindView(R2.id.tips_password_again)
    public TextView tipsPasswordAgain;
    @BindView(R2.id.tv_password)
    public TextView tvPassword;
    @BindView(R2.id.tv_password_again)
    public TextView tvPasswordAgain;
    @BindView(R2.id.please_enter_a_password)
    public TextView pleaseEnterPassword;
    @BindView(R2.id.done)
    public SuperTextView done;
    /**
     * Set in initViewModel before initViews observes it.
     */
    public ChangePasswordModel viewModel;
    public LoadingDialog loadingDialog;

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(BR.viewModel, viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        tvTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_change_password"));
        tvPassword.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_password"));
        tvPasswordAgain.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_password_again"));
        password.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_enter_your_password"));
        pleaseEnterPassword.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_please_enter_a_password_between"));
        confirmPassword.setHint(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_enter_the_same"));
        done.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_done"));
        loadingDialog = new LoadingDialog(this);
        // hideLoading runs before the checks, so the dialog closes for any code and when offline.
        // Those other cases leave the screen open with no further feedback from this observer.
        viewModel.getResultCode().observe(this, errorCode -> {
            hideLoading();
            if (NetworkUtils.isConnected()) {
                if (errorCode == 0) {
                    // Notifies subscribers of the "login" channel before navigating away and
                    // finishing.
                    LiveEventBus.get("login").post(new LoginState(false));
                    ARouter.getInstance().build("/UserCenter/SuccessActivity").withString("state","1").navigation();
                    finish();
                }
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(ChangePasswordModel.class);
    }

    private void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @OnClick(R2.id.done)
    public void onViewClicked(View view) {
        // Checks run in order and stop at the first failure. An empty password shows tipsName. A
        // pattern mismatch hides tipsName and shows a toast. A confirmation that differs shows
        // tipsPasswordAgain.
        if (view.getId() == R.id.done) {
            // Both fields are trimmed, so leading or trailing spaces never reach validation or the
            // request.
            String pwd = password.getText().toString().trim();
            String confirmPwd = confirmPassword.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                tipsName.setVisibility(View.VISIBLE);
                tipsName.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_enter_your_password"));
                return;
            } else if (!RegexUtils.isMatch("^(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9a-zA-Z]{6,20}$", pwd)) {
                tipsName.setVisibility(View.GONE);
                ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_enter_a_password"));
                return;
            } else if (!confirmPwd.equals(pwd)) {
                tipsName.setVisibility(View.GONE);
                tipsPasswordAgain.setVisibility(View.VISIBLE);
                tipsPasswordAgain.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_please_enter_the_same"));
                return;
            }
            // Clearing both tips here removes messages left over from an earlier failed attempt.
            tipsPasswordAgain.setVisibility(View.GONE);
            tipsName.setVisibility(View.GONE);
            showLoading();
            // confirmPwd equals pwd by this point, so the value sent is the validated password.
            viewModel.changePassword(confirmPwd);
        }
    }
}
