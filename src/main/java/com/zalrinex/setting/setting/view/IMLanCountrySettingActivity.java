/*
 * Shows languages from IMLanguageModel in a pull-to-refresh list and handles a tap on one. The
 * observer copies the model's list into the local languages list that the adapter reads, so tap
 * positions index the current contents. A tap saves the code as the IM language, asks the settings
 * service for fresh settings, and finishes the screen without waiting. The reply is handled after
 * the screen has closed.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.R;
import com.zalrinex.setting.api.commonapi.SystemSettingIF;
import com.zalrinex.setting.api.commondata.LanguageItem;
import com.zalrinex.setting.setting.vm.IMLanguageModel;

import app.common.config.ParamBuilder;
import app.network.ResultListener;
import app.setting.BindingIds;
import app.setting.binding.ImLanguageSettingActivityBinding;
import app.setting.module.ui.adapter.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat (IM) language: every language the site offers. Picking one stores it, loads the bundled
 * IM pack of that language and then the site's, and closes the screen.
 */
@Route(path = "/SettingRoot/IMLanCountrySettingActivity")
public class IMLanCountrySettingActivity extends BaseActivity<ImLanguageSettingActivityBinding> {
    public IMLanguageModel viewModel;
    /**
     * The adapter holds this same list. It is cleared and refilled in place rather than replaced,
     * so the adapter sees every update.
     */
    public List<LanguageItem> languages = new ArrayList<>();
    public LanguageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.im_activity_language_setting;
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(IMLanguageModel.class);
    }

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(BindingIds.model, viewModel);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("sys_language"));
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull to refresh reloads through the model, and load-more is turned off.
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.loadLanguages());
        // The stored IM code is read only once here and is not re-read when the list reloads.
        adapter = new LanguageAdapter(languages, CommonUtil.INSTANCE.getIMLangCode());
        binding.languageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.languageRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> switchLanguage(languages.get(position)));
        // finishRefresh runs on every update, including the first. A null list leaves the screen
        // empty.
        viewModel.languages.observe(this, list -> {
            binding.refreshLayout.finishRefresh();
            languages.clear();
            if (list != null) {
                languages.addAll(list);
            }
            adapter.notifyDataSetChanged();
        });
    }

    private void switchLanguage(LanguageItem item) {
        // Items without a code are ignored. Tapping the current language still runs the whole
        // switch.
        if (item.getLangCode() == null) {
            return;
        }
        CommonUtil.INSTANCE.saveIMLangCode(item.getLangCode());
        // The backup version is reset to "0" before the settings fetch below.
        CommonUtil.INSTANCE.saveIMBackupLanguageVersion("0");
        // The settings service is found by route path, so it must be registered under that path.
        SystemSettingIF systemSettingIF = (SystemSettingIF) ARouter.getInstance().build("/SettingRoot/SystemSettingIF").navigation();
        systemSettingIF.saveCurrency(item.getLangCode());
        systemSettingIF.getSettingsJson(true, new ResultListener<JSONObject>() {
            @Override
            public void onFinish(Boolean state, int code, String message, JSONObject json) {
                // true and a null callback are passed on; the reply json goes through whatever
                // state or code came back.
                CommonUtil.INSTANCE.handleIMDownloadedLanguage(true, json, null);
            }
        });
        // The screen closes at once, and the settings reply arrives later.
        finish();
    }
}
