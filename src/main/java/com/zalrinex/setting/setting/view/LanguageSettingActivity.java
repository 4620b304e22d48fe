/*
 * Shows languages from LanguageModel with pull to refresh and handles a tap on a different
 * language. A tap saves the code as both the user and the IM language, refreshes the app's
 * language, and fetches settings. The reply is turned into a language pack, after which a restart
 * event is posted on ReStartMainActivityBus. A LoadingDialog covers the fetch and is dismissed
 * when the reply arrives. The screen itself is not finished here.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.R;
import com.zalrinex.setting.api.commonapi.SystemSettingIF;
import com.zalrinex.setting.api.commondata.LanguageItem;
import com.zalrinex.setting.api.commondata.RestartMainActivityState;
import com.zalrinex.setting.setting.vm.LanguageModel;

import app.common.config.ParamBuilder;
import app.network.ResultListener;
import app.setting.BindingIds;
import app.setting.binding.LanguageSettingBinding;
import app.setting.module.ui.adapter.LanguageAdapter;
import app.ui.popup.LoadingDialog;
import app.util.LanguageRefresher;

import java.util.ArrayList;
import java.util.List;

/**
 * The languages of the user's country. Picking another one stores it, loads its language pack
 * (as a country switch does) and restarts the main screen.
 */
@Route(path = "/SettingRoot/LanguageSettingActivity")
public class LanguageSettingActivity extends BaseActivity<LanguageSettingBinding> {
    public LanguageModel viewModel;
    /**
     * Shared with the adapter and refilled in place by the observer, so a tap position indexes the
     * items now shown.
     */
    public List<LanguageItem> languages = new ArrayList<>();
    public LanguageAdapter adapter;
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_language_setting;
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(LanguageModel.class);
    }

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(BindingIds.modelId, viewModel);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("sys_language"));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.loadLanguages());
        // The current user language code is read only once here for the adapter.
        adapter = new LanguageAdapter(languages, CommonUtil.INSTANCE.getUsersLangCode());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> switchLanguage(languages.get(position)));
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
        // The comparison ignores case, so "EN" and "en" count as the same language. In that case
        // no dialog or request happens.
        if (item.getLangCode() == null || item.getLangCode().equalsIgnoreCase(CommonUtil.INSTANCE.getUsersLangCode())) {
            return;
        }
        loadingDialog.show();
        // The user language and the IM language both get the new code, so the chat language
        // follows the app language.
        CommonUtil.INSTANCE.saveUsersLangCode(item.getLangCode());
        CommonUtil.INSTANCE.saveUsersLangName(item.getLangName());
        CommonUtil.INSTANCE.saveIMLangCode(item.getLangCode());
        // The backup version is reset to "0" before the settings fetch.
        CommonUtil.INSTANCE.saveBackupLanguageVersion("0");
        // The refresh runs right after the codes are saved, before the settings reply arrives.
        LanguageRefresher.getInstance().refresh(this);
        SystemSettingIF systemSettingIF = (SystemSettingIF) ARouter.getInstance().build("/SettingRoot/SystemSettingIF").navigation();
        systemSettingIF.getSettings(true, new ResultListener<JSONObject>() {
            @Override
            public void onFinish(Boolean state, int code, String message, JSONObject json) {
                // Dismissed on every reply before the pack is handled, so a failed fetch does not
                // leave the dialog up.
                loadingDialog.dismiss();
                // The restart event is posted from the handler's callback without looking at ok or
                // resultCode.
                CommonUtil.INSTANCE.handleDownloadedLanguage(true, json, (ok, resultCode, result, data) ->
                        LiveEventBus.get("ReStartMainActivityBus").post(new RestartMainActivityState(true)));
            }
        });
    }
}
