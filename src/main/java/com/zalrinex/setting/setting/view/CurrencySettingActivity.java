/*
 * Lists currencies from CurrencyModel in a pull-to-refresh list. When the user taps a currency
 * other than the stored one, it saves that currency's code, name and symbol through CommonUtil and
 * posts a RestartMainActivityState on "ReStartMainActivityBus". initViewModel creates
 * currencyModel, which createBindingProvider and the observers in initViews dereference. The
 * currencies list is shared with CurrencyAdapter and refilled in place from the model's currencies
 * LiveData, while its loading LiveData shows or hides the loading dialog.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.api.commondata.CurrencyItem;
import com.zalrinex.setting.api.commondata.RestartMainActivityState;
import com.zalrinex.setting.setting.vm.CurrencyModel;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.setting.binding.CurrencySettingActivityBinding;
import app.setting.module.ui.adapter.CurrencyAdapter;
import app.setting.BindingIds;
import app.common.config.AppConstants;
import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import app.ui.popup.DividerItemDecoration;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through ARouter by this path.
 */
@Route(path = "/SettingRoot/CurrencySettingActivity")
public class CurrencySettingActivity extends BaseActivity<CurrencySettingActivityBinding> implements
        View.OnClickListener {

    @BindView(R2.id.back_black)
    public ImageView backBlack;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTopbarTitle;
    @BindView(R2.id.srl_refresh)
    public SmartRefreshLayout srlRefresh;
    @BindView(R2.id.rv_currency)
    public RecyclerView rvCurrency;
    /**
     * Assigned in initViewModel. Its loading and currencies LiveData are observed in initViews.
     */
    public CurrencyModel currencyModel;
    public CurrencyAdapter currencyAdapter;
    public LoadingDialog loadingDialog;
    /**
     * Handed to CurrencyAdapter and changed in place by the currencies observer. Click positions
     * index into it.
     */
    public List<CurrencyItem> currencies = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ParamBuilder createBindingProvider() {
        return new ParamBuilder()
                .put(BindingIds.viewModel, currencyModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_currency_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Must run before the @BindView fields are used below.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        backBlack.setOnClickListener(this);
        tvTopbarTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_currency"));
        srlRefresh.setRefreshHeader(new ClassicsHeader(this));
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // The spinner is stopped by the currencies observer when the model publishes.
                currencyModel.loadCurrencies();
            }
        });

        // 创建LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvCurrency.setLayoutManager(layoutManager);
        currencyAdapter = new CurrencyAdapter(R.layout.currency_item_layout, currencies);
        rvCurrency.setAdapter(currencyAdapter);
        // Draws a 0.5dp divider, converted to pixels, between rows.
        rvCurrency.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, AppConstants.dip2px(this, 0.5f), R.color.color_ededed, 10, 10));
        currencyAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // A null entry at the tapped position is ignored.
                if (currencies.get(position) == null) {
                    return;
                }

                String code = currencies.get(position).getCurrencyCode();

                // A null or empty code skips the same-currency check, so such an item is still
                // saved.
                if (!TextUtils.isEmpty(code) && code.equals(CommonUtil.INSTANCE.getUsersCurrencyCode())) {
                    return;
                }

                CommonUtil.INSTANCE.saveUsersCurrencyCode(currencies.get(position).getCurrencyCode());
                CommonUtil.INSTANCE.saveUsersCurrencyName(currencies.get(position).getCurrencyName());
                // The symbol is stored keyed by the currency code, just as saveCurrencySymbols
                // does in CountrySettingActivity.
                CommonUtil.INSTANCE.saveUsersCurrencySymbol(currencies.get(position).getCurrencyCode(), currencies.get(position).getCurrencySymbols());

                // No loading or download step is involved here, so the restart is requested
                // immediately after saving.
                LiveEventBus.get("ReStartMainActivityBus").post(new RestartMainActivityState(true));

            }
        });

        // Shows or hides the loading dialog whenever the model toggles loading.
        currencyModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 显示或隐藏Loading界面
                if (aBoolean) {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });

        currencyModel.currencies.observe(this, new Observer<List<CurrencyItem>>() {
            @Override
            public void onChanged(List<CurrencyItem> currencyItems) {
                // Each publish replaces the list. The spinner stops, and a null or empty result
                // leaves the list empty before the adapter redraws.
                srlRefresh.finishRefresh();
                currencies.clear();
                if (currencyItems != null && currencyItems.size() != 0) {
                    currencies.addAll(currencyItems);
                }
                currencyAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void initViewModel() {
        currencyModel = getViewModel(CurrencyModel.class);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back arrow is registered with this listener.
        if (id == R.id.back_black) {
            finish();
        }
    }


}
