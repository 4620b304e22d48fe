/*
 * Lists one push switch per message type in a RecyclerView. The activity owns the flags list and
 * gives that same list object, with the view model, to MessageSettingsAdapter. Each time
 * MessageSettingsModel's flags LiveData emits, the list's contents are replaced in place and the
 * adapter redraws every row.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.adapter.MessageSettingsAdapter;
import com.zalrinex.setting.setting.bean.queryUserMsgPushFlagsBean;
import com.zalrinex.setting.setting.vm.MessageSettingsModel;

import app.common.config.ParamBuilder;
import app.setting.BindingIds;
import app.setting.binding.MessageSettingsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Message settings: one push switch per message type (MessageSettingsModel loads them on resume).
 */
@Route(path = "/SettingRoot/MessageSettingsActivity")
public class MessageSettingsActivity extends BaseActivity<MessageSettingsBinding> {
    public MessageSettingsModel viewModel;
    /**
     * The adapter holds this exact list, so it must be changed in place; assigning a new list here
     * would leave the adapter showing the old one.
     */
    public List<queryUserMsgPushFlagsBean> flags = new ArrayList<>();
    public MessageSettingsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_settings;
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(MessageSettingsModel.class);
    }

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(BindingIds.modelId, viewModel);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(CommonUtil.INSTANCE.getStringOfCustom("order_message_settings"));
        adapter = new MessageSettingsAdapter(flags, viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        viewModel.flags.observe(this, list -> {
            // Clearing before the null check means a null emission empties the screen instead of
            // keeping stale rows.
            flags.clear();
            if (list != null) {
                flags.addAll(list);
            }
            // A full refresh is used because the new list may differ in length and order from the
            // old one.
            adapter.notifyDataSetChanged();
        });
    }
}
