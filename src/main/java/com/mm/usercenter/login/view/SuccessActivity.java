/*
 * initViews decides once, from the state extra, between the password-reset texts and the
 * registration texts; any state other than "1", including a missing one, means registration. The
 * main button then opens the login page or the main activity and finishes this page. The
 * lucky-draw banner's visibility follows SuccessModel.drawAwardsResult.
 */
package com.mm.usercenter.login.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.R;
import com.mm.usercenter.login.vm.SuccessModel;

import app.common.config.ParamBuilder;
import app.usercenter.config.BR;
import usercenter.databinding.SuccessActivityBinding;

/**
 * Success page after registering (START_IM_PAGE: go on to the IM tab) or after a password reset or change
 * (state "1": log in again with the new password). The lucky-draw banner shows while a draw is open.
 */
@Route(path = "/UserCenter/SuccessActivity")
public class SuccessActivity extends BaseActivity<SuccessActivityBinding> {

    public SuccessModel successModel;
    public boolean passwordReset;

    @Override
    public int getLayoutId() {
        return R.layout.activity_success;
    }

    @Override
    public void initViewModel() {
        successModel = getViewModel(SuccessModel.class);
    }

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(BR.viewModel, successModel);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing extra is null, which makes this false.
        passwordReset = "1".equals(getIntent().getStringExtra("state"));
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom(passwordReset ? "userCenter_reset_password" : "userCenter_register"));
        findViewById(R.id.back_black).setOnClickListener(v -> finish());
        binding.successText.setText(CommonUtil.INSTANCE.getStringOfCustom(passwordReset ? "userCenter_password_changed" : "userCenter_registered"));
        binding.tipsNameText.setText(CommonUtil.INSTANCE.getStringOfCustom(passwordReset ? "userCenter_log_in_again" : "userCenter_welcome"));
        binding.determineButton.setText(CommonUtil.INSTANCE.getStringOfCustom(passwordReset ? "userCenter_login" : "userCenter_go_shopping"));
        binding.determineButton.setOnClickListener(v -> {
            if (passwordReset) {
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            } else {
                // clickIndex is 2 when START_IM_PAGE was passed to this page and 0 otherwise.
                ARouter.getInstance().build("/AppModule/MainActivity")
                        .withInt("clickIndex", getIntent().getBooleanExtra("START_IM_PAGE", false) ? 2 : 0).navigation();
            }
            // Finished in both cases so that back does not return to this page.
            finish();
        });
        // The wap URL is joined to "goodLuck" exactly as stored, with no separator added.
        binding.commonLuckDraw.setOnClickListener(v -> ARouter.getInstance().build("/HomeRoot/HomeWebViewActivity")
                .withString("url", CommonUtil.INSTANCE.getUsersWapUrl() + "goodLuck").navigation());
        // Hidden until a result with a non-empty rule code arrives. A later null or code-less
        // result hides the banner again.
        successModel.drawAwardsResult.observe(this, drawAwards -> binding.commonLuckDraw.setVisibility(
                drawAwards != null && !TextUtils.isEmpty(drawAwards.getDrawAwardRuleCode()) ? View.VISIBLE : View.GONE));
    }
}
