/*
 * Shows three labelled rows whose values come from data binding to LanCountryModel under
 * BindingIds.modelId. The labels are set in code from custom strings. Rebinding on every resume
 * refreshes the values shown.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.LanCountryModel;

import app.common.config.ParamBuilder;
import app.setting.BindingIds;
import app.setting.binding.LanCountrySettingActivityBinding;

/**
 * Country / currency / language hub: each row shows the current choice (bound from LanCountryModel)
 * and opens its list.
 */
@Route(path = "/SettingRoot/LanCountrySettingActivity")
public class LanCountrySettingActivity extends BaseActivity<LanCountrySettingActivityBinding> {
    public LanCountryModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lan_country_setting;
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(LanCountryModel.class);
    }

    @Override
    public ParamBuilder createBindingProvider() {
        // Registered under modelId, the variable name the layout must use for the rows to bind.
        return new ParamBuilder().put(BindingIds.modelId, viewModel);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_language_and_country"));
        // Row labels: the header is the country, the first item the currency and the second the
        // language.
        binding.headerText.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_country"));
        binding.firstItemText.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_currency"));
        binding.secondItemText.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_language"));
    }

    /**
     * The stored choices may have changed on the list screens: bind them again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // invalidateAll marks every binding expression dirty, and executePendingBindings evaluates
        // them now instead of on the next frame.
        binding.invalidateAll();
        binding.executePendingBindings();
    }
}
