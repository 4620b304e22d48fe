/*
 * Lists countries in a pull-to-refresh RecyclerView and saves the one the user taps. Pulling down
 * calls loadCountries. Each emission of the view model's countries refills the countries list that
 * the CountryAdapter was built on, and then the adapter is notified. Tapping a row passes that
 * row's name and code to saveCountry. An errorCode of 0 while the network is connected closes the
 * screen, and the loading flag drives a LoadingDialog.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.api.commondata.CountryItem;
import com.zalrinex.setting.setting.vm.CountryModel;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.setting.binding.CountryActivityBinding;
import app.common.config.AppConstants;
import app.common.config.ParamBuilder;
import app.setting.module.BR;
import app.ui.popup.HorizontalDividerDecoration;
import app.ui.popup.LoadingDialog;
import app.setting.module.ui.adapter.CountryAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/SettingRoot/CountryActivity")
public class CountryActivity extends BaseActivity<CountryActivityBinding> {
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTopbarTitle;
    @BindView(R2.id.srl_refresh)
    public SmartRefreshLayout srlRefresh;
    @BindView(R2.id.rv_country)
    public RecyclerView rv_country;


    /**
     * Assigned in initViewModel before initViews registers its observers.
     */
    public CountryModel viewModel;


    public LoadingDialog loadingDialog;
    public CountryAdapter adapter;
    /**
     * Handed to CountryAdapter at construction and afterwards refilled in place rather than
     * replaced. Row clicks also read from it by position.
     */
    public List<CountryItem> countries = new ArrayList<>();

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder().put(BR.viewModel, viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_country;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        tvTopbarTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_country"));

        loadingDialog = new LoadingDialog(this);

        srlRefresh.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-down refresh is enabled; no further pages are requested.
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // The refresh indicator is stopped in the countries observer, so it keeps spinning
                // until the view model emits.
                viewModel.loadCountries();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //1、为RecyclerView设置LayoutManager
        rv_country.setLayoutManager(linearLayoutManager);
        adapter = new CountryAdapter(R.layout.country_item_layout, countries, false);

        rv_country.setAdapter(adapter);
        //        2、配置分割线
        rv_country.addItemDecoration(new HorizontalDividerDecoration(this, 0, AppConstants.dip2px(this, 0.5f), R.color.color_ededed, 10, 10));

        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes countries, the list given to the adapter. A null entry at that
                // position is ignored.
                if (countries.get(position) != null) {
                    String country = countries.get(position).getCountryName();
                    String countryCode = countries.get(position).getCountryCode();
                    viewModel.saveCountry(country, countryCode);
                }
            }
        });

        viewModel.loading.observe(this, aBoolean -> {
            if (aBoolean) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

            }
        });
        viewModel.countries.observe(this, countriesRes -> {
            // Stops the refresh animation on every emission, including null or empty ones.
            srlRefresh.finishRefresh();
            // Example: a null or empty emission leaves countries empty and no rows are shown. A
            // list of 5 items replaces whatever was there with exactly those 5.
            countries.clear();
            if (countriesRes != null && countriesRes.size() != 0) {
                countries.addAll(countriesRes);
            }
            adapter.notifyDataSetChanged();

        });
        viewModel.errorCode.observe(this, errorCode -> {
            // Only code 0 with a live connection closes the screen; any other code leaves it open.
            if (NetworkUtils.isConnected()) {
               if (errorCode == 0) {
                   finish();
               }
            }

        });
    }

    @Override
    public void initViewModel() {
        viewModel = getViewModel(CountryModel.class);
    }
}
