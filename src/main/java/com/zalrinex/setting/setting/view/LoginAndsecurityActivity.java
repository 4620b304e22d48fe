/*
 * Shows the account's mobile number and email and opens the change-password screen. initViews
 * labels the views with texts from CommonUtil's custom strings and observes ProfileModel's
 * profile, while onResume asks the model to load it, so the fields fill in once the load answers.
 * createBindingProvider reads viewModel, so initViewModel must have run before it, or the binding
 * gets a null model.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.ProfileModel;

import app.common.config.ParamBuilder;
import app.setting.BindingIds;
import app.setting.binding.LoginSecurityBinding;

/**
 * Login and security: the account's mobile and email, and the way to the change password screen.
 */
@Route(path = "/SettingRoot/LoginAndsecurityActivity")
public class LoginAndsecurityActivity extends BaseActivity<LoginSecurityBinding> {
    public ProfileModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_andsecurity;
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(ProfileModel.class);
    }

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(BindingIds.modelId, viewModel);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_login_and_security"));
        binding.changePasswordTv.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_change_password"));
        binding.phoneTv.setText(CommonUtil.INSTANCE.getStringOfCustom("signup_00003"));
        binding.emailLabel.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_email"));
        binding.changePasswordTv.setOnClickListener(v -> ARouter.getInstance().build("/SettingRoot/ChangePasswordActivity").navigation());
        // The observer is tied to this activity's lifecycle, so it stops on destroy; a null
        // profile leaves whatever the fields already show.
        viewModel.getProfile().observe(this, bean -> {
            if (bean != null) {
                // TextUtils.isEmpty is true for both null and "", so either one becomes an empty
                // field.
                binding.mobilePhoneTv.setText(TextUtils.isEmpty(bean.getMobile()) ? "" : bean.getMobile());
                binding.emailTv.setText(TextUtils.isEmpty(bean.getEmail()) ? "" : bean.getEmail());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is loaded on every resume rather than once in initViews, so coming back from
        // the change-password screen or anywhere else shows current values.
        viewModel.loadProfile();
    }
}
