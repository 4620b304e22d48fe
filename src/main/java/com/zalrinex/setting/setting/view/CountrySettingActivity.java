/*
 * Lists countries from CountryModel in a pull-to-refresh list and, when the user picks one, writes
 * that country's settings through CommonUtil and posts a RestartMainActivityState on
 * "ReStartMainActivityBus". A tap on the stored country does nothing. A country whose trimmed
 * mobile URL is non-empty and differs from the stored base URL first shows a bottom confirmation
 * popup; showConfirmDialog builds it and getChildView fills it and saves the new URLs, store code
 * and push settings before switching. Otherwise switchCountry runs directly. The countries list is
 * shared by the adapter, the click handler and the popup, and the model's loading LiveData drives
 * the loading dialog.
 */
package com.zalrinex.setting.setting.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrinex.setting.R;
import com.zalrinex.setting.R2;
import com.zalrinex.setting.api.commonapi.SystemSettingIF;
import com.zalrinex.setting.api.commondata.CountryItem;
import com.zalrinex.setting.api.commondata.CurrencyItem;
import com.zalrinex.setting.api.commondata.RestartMainActivityState;
import com.zalrinex.setting.api.commondata.VirtualFlag;
import com.zalrinex.setting.setting.vm.CountryModel;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.api.commondata.LoginState;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.setting.binding.CountrySettingActivityBinding;
import app.setting.module.ui.adapter.CountryAdapter;
import app.setting.BindingIds;
import app.common.config.AppConstants;
import app.common.config.ParamBuilder;
import app.ui.popup.CustomPopup;
import app.ui.popup.HorizontalDividerDecoration;
import app.ui.popup.LoadingDialog;
import app.network.ResultListener;
import app.network.ServerUrls;
import app.util.LanguageRefresher;
import app.push.PushManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through ARouter by this path. It implements ChildViewCallback so the confirmation popup
 * calls back into getChildView with the chosen position.
 */
@Route(path = "/SettingRoot/CountrySettingActivity")
public class CountrySettingActivity extends BaseActivity<CountrySettingActivityBinding> implements
        View.OnClickListener,
        /**
         * 弹窗接口监听
         */
        CustomPopup.ChildViewCallback {

    /**
     * These view fields are filled by ButterKnife.bind in initViews and stay null before that
     * call.
     */
    @BindView(R2.id.back_black)
    public ImageView backBlack;
    @BindView(R2.id.tv_topbar_title)
    public TextView tvTopbarTitle;
    @BindView(R2.id.srl_refresh)
    public SmartRefreshLayout srlRefresh;
    @BindView(R2.id.rv_country)
    public RecyclerView rv_country;
    @BindView(R2.id.tv_selected_country)
    public TextView tvSelectedCountry;
    /**
     * Assigned in initViewModel. Its loading, countries and selectedIndex LiveData are observed in
     * initViews, and switchCountry writes loading directly.
     */
    public CountryModel countryModel;
    /**
     * Holds the latest confirmation popup. It is used to stop a second popup from stacking and is
     * dismissed by the popup's own buttons.
     */
    public CustomPopup bottomDialog;
    public LoadingDialog loadingDialog;
    public CountryAdapter countryAdapter;

    /**
     * Handed to CountryAdapter and changed in place (clear, then addAll, then
     * notifyDataSetChanged). Click positions and the popup's pos index into this list.
     */
    public List<CountryItem> countries = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ParamBuilder createBindingProvider() {

        // Hands the view model to data binding under BindingIds.viewModel. It is null if this runs
        // before initViewModel.
        return new ParamBuilder()
                .put(BindingIds.viewModel, countryModel);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Must run before any @BindView field is used below, or those fields are still null.
        ButterKnife.bind(this);

        loadingDialog = new LoadingDialog(this);
        // Shows the stored country name before the list loads.
        tvSelectedCountry.setText(CommonUtil.INSTANCE.getUsersCountryName());

        backBlack.setOnClickListener(this);
        tvTopbarTitle.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_country"));
        srlRefresh.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-to-refresh is enabled; the list has no paging.
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // The refresh animation is stopped by the countries observer when the model
                // publishes, not here.
                countryModel.loadCountries();
            }
        });

        // 创建LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_country.setLayoutManager(layoutManager);
        countryAdapter = new CountryAdapter(R.layout.country_item_layout, countries, true);
        rv_country.setAdapter(countryAdapter);
        // Draws a 0.5dp divider, converted to pixels for this screen, between rows.
        rv_country.addItemDecoration(new HorizontalDividerDecoration(this, LinearLayoutManager.HORIZONTAL, AppConstants.dip2px(this, 0.5f), R.color.color_ededed, 10, 10));

        countryAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A null entry at the tapped position is ignored.
                if (countries.get(position) == null) {
                    return;
                }

                // Tapping the country already stored as the user's country does nothing.
                if (countries.get(position).getCountryCode().equals(CommonUtil.INSTANCE.getUsersCountryCode())) {
                    return;
                }
                String mobileUrl = countries.get(position).getMobileUrl();


                if (!TextUtils.isEmpty(mobileUrl)) {
                    // Trimmed so that surrounding whitespace does not break the "https" prefix
                    // check or the comparison with the stored base URL.
                    mobileUrl = mobileUrl.trim();
                }

                // A non-empty URL that does not start with "https" only posts the restart event.
                // None of this country's values are saved on that path.
                if (!TextUtils.isEmpty(mobileUrl) && !mobileUrl.startsWith("https")) {
                    LiveEventBus.get("ReStartMainActivityBus").post(new RestartMainActivityState(true));
                    return;
                }

                // For example, if the stored base is URL A and the item has URL B, the popup asks
                // first. An empty URL, or one equal to URL A, switches at once and keeps the
                // stored URLs.
                if (!TextUtils.isEmpty(mobileUrl) && !mobileUrl.equals(CommonUtil.INSTANCE.getUsersBaseUrl())) {
                    showConfirmDialog(view, position);
                } else {
                    switchCountry(position);
                }
            }
        });

        // Shows or hides the loading dialog as switchCountry or the model toggle loading. The null
        // check covers a dialog that was never created.
        countryModel.loading.observe(this, new Observer<Boolean>() {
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

        countryModel.countries.observe(this, new Observer<List<CountryItem>>() {
            @Override
            public void onChanged(List<CountryItem> countryItems) {
                // Each publish replaces the whole list. The spinner stops, a null or empty result
                // leaves the list empty, and the adapter redraws every row.
                srlRefresh.finishRefresh();
                countries.clear();
                if (countryItems != null && countryItems.size() != 0) {
                    countries.addAll(countryItems);
                }
                countryAdapter.notifyDataSetChanged();
            }
        });

        countryModel.selectedIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // When the model reports index 0, the stored base info is cleared and a logged-out
                // LoginState is posted on the "login" bus.
                if (integer == 0){
                    CommonUtil.INSTANCE.clearBaseInfo();
                    LiveEventBus.get("login").post(new LoginState(false));
                }
            }
        });

    }

    @Override
    public void initViewModel() {
        // initViewModel creates the view model. createBindingProvider and the observers in initViews
        // dereference it, so it must run before both.
        countryModel = getViewModel(CountryModel.class);
    }

    @Override
    public void getChildView(View view, int layoutResId, int pos) {

        // Only the confirmation layout is filled here. pos is the index that showConfirmDialog
        // passed to setChildView.
        if (layoutResId == R.layout.country_bottom_confirm_dialog_layout) {

            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvContent = view.findViewById(R.id.tv_content);
            String languageNameStr = CommonUtil.INSTANCE.getStringOfCustom("userCenter_00062");
            // The localized title may contain the placeholder "[    ]". It is removed, and the
            // country name is appended after a space instead.
            if (!TextUtils.isEmpty(languageNameStr) && languageNameStr.indexOf("[    ]") != -1) {
                languageNameStr = languageNameStr.replace("[    ]", "");
            }
            tvTitle.setText(languageNameStr + " " + countries.get(pos).getCountryName()+" JTMM");
            tvContent.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_00064"));

            Button cancenBtn = view.findViewById(R.id.cencel_btn);
            cancenBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_cancel"));
            // Cancel only closes the popup, so nothing is saved.
            cancenBtn.setOnClickListener(view1 -> bottomDialog.dismiss());

            Button confirmBtn = view.findViewById(R.id.confirm_btn);
            confirmBtn.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_confirm"));
            confirmBtn.setOnClickListener(view12 -> {

                // The URL checks are repeated against the entry as it stands when confirm is
                // pressed, because the list may have been refreshed since the tap.
                if (countries.get(pos) != null) {
                    String mobileDomainUrl = countries.get(pos).getMobileUrl();

                    if (!TextUtils.isEmpty(mobileDomainUrl)) {
                        mobileDomainUrl = mobileDomainUrl.trim();
                    }

                    if (!TextUtils.isEmpty(mobileDomainUrl) && !mobileDomainUrl.startsWith("https")) {
                        LiveEventBus.get("ReStartMainActivityBus").post(new RestartMainActivityState(true));
                        return;
                    }


                    if (!TextUtils.isEmpty(mobileDomainUrl) && !mobileDomainUrl.equals(CommonUtil.INSTANCE.getUsersBaseUrl())) {

                        // The model's selection is reset before the new base URL is stored.
                        countryModel.resetSelection();

                        Log.d("mobielDomainUrl", "before:" + mobileDomainUrl);

                        //URL的值最后是统一是带 "/"，因此要先判断这里的Url是否已带"/"
                        if (!mobileDomainUrl.endsWith("/")) {
                            // For example, a URL ending in "/api" is saved as "/api/".
                            mobileDomainUrl = mobileDomainUrl + "/";

                            CommonUtil.INSTANCE.saveUsersBaseUrl(mobileDomainUrl);
                            Log.d("mobielDomainUrl", "after1:" + mobileDomainUrl);
                        } else {
                            // The URL already ends with "/", so it is re-read, trimmed and stored
                            // unchanged.
                            mobileDomainUrl = countries.get(pos).getMobileUrl().trim();

                            CommonUtil.INSTANCE.saveUsersBaseUrl(mobileDomainUrl);
                            Log.d("mobielDomainUrl", "after2:" + mobileDomainUrl);
                        }
                    }


                    // The site URL becomes the share domain, with "/" appended when missing. An
                    // empty value leaves the stored share domain as it was.
                    String siteDomainUrl = countries.get(pos).getSiteUrl();
                    if (!TextUtils.isEmpty(siteDomainUrl)) {
                        if (!siteDomainUrl.endsWith("/")) {
                            CommonUtil.INSTANCE.saveUsersShareDomain(siteDomainUrl + "/");
                        } else {
                            CommonUtil.INSTANCE.saveUsersShareDomain(siteDomainUrl);
                        }
                    }

                    // The wap URL is stored the same way: "/" is appended when missing, and an
                    // empty value is skipped.
                    String wapUrl = countries.get(pos).getWapUrl();
                    if (!TextUtils.isEmpty(wapUrl)) {
                        if (!wapUrl.endsWith("/")) {
                            CommonUtil.INSTANCE.saveUsersWapUrl(wapUrl + "/");
                        } else {
                            CommonUtil.INSTANCE.saveUsersWapUrl(wapUrl);
                        }
                    }
                    // 清空再选地址
                    CommonUtil.INSTANCE.setAddressName("");
                    CommonUtil.INSTANCE.setAddressCode("");
                    // Stored before syncStoreLinePriceFlag, whose reply reads the store code back.
                    CommonUtil.INSTANCE.saveUsersStoreCode(countries.get(pos).getStoreCode());

                    // Logs out of push and stores ServerUrls.getMqttUrl() as the push server URL,
                    // after the base URL has been saved above.
                    PushManager.getInstance().logout();
                    CommonUtil.INSTANCE.saveUsersPushServerUrl(ServerUrls.getMqttUrl());

                    // The flag request is started before switchCountry, and its reply arrives
                    // independently of the restart.
                    syncStoreLinePriceFlag();
                    switchCountry(pos);

                }
                // Reached after a switch or when the entry is null. The non-https branch above
                // returns before this line.
                bottomDialog.dismiss();
            });
        }
    }

    /**
     * Builds a bottom popup that is full width, dimmed to 0.7, and ignores touches outside it. It
     * returns early while a popup is already showing, so repeated taps open only one.
     */
    private void showConfirmDialog(View v, int pos) {

        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        //底部弹窗
        bottomDialog = new CustomPopup.CustomPopupBuilder(this)
                .setLayoutRes(R.layout.country_bottom_confirm_dialog_layout)
                .setDimAmount(0.7f)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setChildView((CustomPopup.ChildViewCallback) this, pos)
                .setCancelableOnTouchOutside(false)
                .build();
        bottomDialog.showAtLocation(v, Gravity.BOTTOM, 0, 0);

    }




    /**
     * Stores one symbol per currency code. A null or empty list, null items, and items missing
     * either the code or the symbol are skipped.
     */
    private void saveCurrencySymbols(List<CurrencyItem> currencyLists) {
        if (currencyLists != null && currencyLists.size() > 0) {
            for (CurrencyItem item : currencyLists) {
                if (item == null)
                    continue;
                if (!TextUtils.isEmpty(item.getCurrencyCode()) && !TextUtils.isEmpty(item.getCurrencySymbols())) {
                    CommonUtil.INSTANCE.saveUsersCurrencySymbol(item.getCurrencyCode(), item.getCurrencySymbols());
                }
            }
        }
    }

    /**
     * Requests VirtualFlag through the SystemSettingIF service resolved by ARouter path. Only
     * resultId 0 with a non-null object is stored, under the store code read when the reply
     * arrives.
     */
    private void syncStoreLinePriceFlag() {
        ResultListener<VirtualFlag> callBack = new ResultListener<VirtualFlag>() {
            @Override
            public void onFinish(Boolean state, int resultId, String result, VirtualFlag object) {

                if (resultId == 0) {
                    String storeCode = CommonUtil.INSTANCE.getUsersStoreCode();
                    if (object != null) {
                        CommonUtil.INSTANCE.saveStoreLinePriceFlag(storeCode, object.getStatus());
                    }
                }
            }
        };
        SystemSettingIF sflag = (SystemSettingIF) ARouter.getInstance().build("/SettingRoot/SystemSettingIF").navigation();
        sflag.getVirtualFlag(callBack);
    }

    /**
     * Shows the loading dialog, then saves the country's code, name, flag image, default currency
     * (as both user and default currency), default language, ship-to and currency symbols. The
     * restart is then posted either at once or after the language download.
     */
    private void switchCountry(int pos) {
        countryModel.loading.setValue(true);
        CommonUtil.INSTANCE.saveUsersCountryCode(countries.get(pos).getCountryCode());
        CommonUtil.INSTANCE.saveUsersCountryName(countries.get(pos).getCountryName());
        CommonUtil.INSTANCE.saveUsersCountryFlag(countries.get(pos).getImageUrl());
        CommonUtil.INSTANCE.saveUsersCurrencyCode(countries.get(pos).getDefaultCurrency());
        CommonUtil.INSTANCE.saveUsersCurrencyName(countries.get(pos).getDefaultCurrencyName());
        CommonUtil.INSTANCE.saveDefaultcurrency(countries.get(pos).getDefaultCurrency());
        CommonUtil.INSTANCE.saveDefaultlanguage(countries.get(pos).getDefaultLanguage());
        CommonUtil.INSTANCE.saveDefaultshipto(countries.get(pos).getCountryCode());
        saveCurrencySymbols(countries.get(pos).getCurrencies());
        // Compares against the stored language. If the code is the same, the download is skipped
        // and the else branch restarts at once.
        if (!CommonUtil.INSTANCE.getUsersLangCode().equals(countries.get(pos).getDefaultLanguage())) {
            CommonUtil.INSTANCE.saveUsersLangCode(countries.get(pos).getDefaultLanguage());
            CommonUtil.INSTANCE.saveUsersLangName(countries.get(pos).getDefaultLanguageName());
            CommonUtil.INSTANCE.saveIMLangCode(countries.get(pos).getDefaultLanguage());
            SystemSettingIF systemSettingIF = (SystemSettingIF) ARouter.getInstance().build("/SettingRoot/SystemSettingIF")
                    .navigation();
            // Resets the stored backup language version to "0" before the strings file is chosen.
            CommonUtil.INSTANCE.saveBackupLanguageVersion("0");
            // Picks a strings file by the new language code, ignoring case. ru-RU, es-MX, zh-CN,
            // ar-AE and vi-VN have their own files; any other code, such as fr-FR, falls back to
            // strings_en.json.
            if (CommonUtil.INSTANCE.getUsersLangCode().equalsIgnoreCase("ru-RU")) {
                systemSettingIF.saveLanguage("strings_ru.json");
            } else if (CommonUtil.INSTANCE.getUsersLangCode().equalsIgnoreCase("es-MX")) {
                systemSettingIF.saveLanguage("strings_es.json");
            } else if (CommonUtil.INSTANCE.getUsersLangCode().equalsIgnoreCase("zh-CN")) {
                systemSettingIF.saveLanguage("strings_zh.json");
            } else if (CommonUtil.INSTANCE.getUsersLangCode().equalsIgnoreCase("ar-AE")) {
                systemSettingIF.saveLanguage("strings_ar.json");
            } else if (CommonUtil.INSTANCE.getUsersLangCode().equalsIgnoreCase("vi-VN")) {
                systemSettingIF.saveLanguage("strings_vi.json");
            }else {
                systemSettingIF.saveLanguage("strings_en.json");
            }
            // Applies the new language to this activity before the downloads start.
            LanguageRefresher.getInstance().refresh(this);
            CommonUtil.INSTANCE.saveIMBackupLanguageVersion("0");
            // Receives the IM language code saved just above, which is the country's default
            // language.
            systemSettingIF.saveCurrency(CommonUtil.INSTANCE.getIMLangCode());
            //请求国际字典
            systemSettingIF.getSettingsJson(true, new ResultListener<JSONObject>() {
                @Override
                public void onFinish(Boolean state, int resultId, String result, JSONObject object) {
                    // The IM dictionary reply is passed on whatever its result, and it does not
                    // affect loading or the restart.
                    CommonUtil.INSTANCE.handleIMDownloadedLanguage(true, object, null);
                }
            });
            systemSettingIF.getSettings(true, new ResultListener<JSONObject>() {
                @Override
                public void onFinish(Boolean state, int resultId, String result, JSONObject object) {
                    // Loading is hidden when the settings reply arrives. The restart is posted
                    // from the callback given to handleDownloadedLanguage, not directly here.
                    countryModel.loading.setValue(false);

                    ResultListener callback = new ResultListener() {
                        @Override
                        public void onFinish(Boolean isKill, int resultId, String result, Object object) {

                            LiveEventBus.get("ReStartMainActivityBus").post(new RestartMainActivityState(true));
                        }
                    };
                    CommonUtil.INSTANCE.handleDownloadedLanguage(true, object, callback);

                }
            });
        } else {
            // The language is unchanged, so the restart is posted at once and loading is cleared.
            LiveEventBus.get("ReStartMainActivityBus").post(new RestartMainActivityState(true));
            countryModel.loading.setValue(false);
        }
    }


    @Override
    public void onClick(View view) {
        // Only the back arrow is registered with this listener.
        int id = view.getId();
        if (id == R.id.back_black) {
            finish();
        }
    }
}
