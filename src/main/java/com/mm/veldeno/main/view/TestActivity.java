/*
 * A routed test screen that binds mainModel into its layout and shows each SystemTimeResult time
 * arriving on the bus key in a toast. It also marks the shared status model as finished, logs its
 * loading state, and opens GlideTestActivity when a button is tapped. initViewModel must run
 * before createBindingProvider and initViews, because both read the view-model fields it sets.
 */
package com.mm.veldeno.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.mvvm.BaseActivity;
import com.mm.veldeno.R;
import com.mm.veldeno.glidetest.GlideTestActivity;
import com.mm.veldeno.main.vm.MainModel;
import com.mm.usercenter.api.commondata.SystemTimeResult;

import app.common.config.ParamBuilder;
import app.common.viewmodel.StatusViewModel;
import veldeno.routes.BusKeys;
import app.databinding.ActivityTestBinding;

/**
 * Registered under this ARouter path so other modules can open it by path without referencing the
 * class.
 */
@Route(path = "/AppModule/TestPage")
public class TestActivity extends BaseActivity<ActivityTestBinding> {

    public MainModel mainModel;
    public StatusViewModel sharedViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public ParamBuilder createBindingProvider() {
        // Variable id 25 must match the layout's binding id for mainModel; this relies on
        // initViewModel having set mainModel first.
        return new ParamBuilder().put(25, mainModel);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Log.d("testStartTask", "MainActivity onCreate initView");
        // The observer is tied to this activity's lifecycle, so events arrive only while it is
        // active and the subscription ends with it.
        LiveEventBus.get(BusKeys.BUS_KEY, SystemTimeResult.class).observe(this, new Observer<SystemTimeResult>() {
            @Override
            public void onChanged(@Nullable SystemTimeResult result) {
                Toast.makeText(TestActivity.this, result.getTime(), Toast.LENGTH_SHORT).show();
            }
        });
        sharedViewModel.isFinished.setValue(true);
        // Logs each isLoading change; if a value is already set, it is delivered once this
        // activity is started.
        sharedViewModel.isLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                Log.d("yang", "MainActivity mSharedViewModel onChanged status1:" + status);
            }
        });
        this.findViewById(R.id.glide_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TestActivity.this, GlideTestActivity.class);
                TestActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    public void initViewModel() {
        // The two models come from different providers: getViewModel for this screen's model, and
        // createAppViewModelProvider for the status model.
        mainModel = getViewModel(MainModel.class);
        sharedViewModel = createAppViewModelProvider().get(StatusViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("testStartTask", "MainActivity onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("testStartTask", "MainActivity onStart");
    }
}
