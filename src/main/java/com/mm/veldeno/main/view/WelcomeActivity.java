/*
 * Shows a full-screen splash screen that, when no user country is stored, seeds country, store,
 * language, currency and server URLs from the device country code, then moves to
 * AdvertiseActivity. Two paths lead out: a five-second CountDownTimer whose onFinish sets the
 * force-start flag, and the country-list callback, which first starts language downloads and saves
 * the local strings file. Both end in launchAdvertise, which cancels the timer and finishes the
 * activity, so only the first path to arrive starts the next screen. An OpenInstall wake-up
 * listener, registered in onCreate and onNewIntent, stores an invitation code parsed from the
 * wake-up data.
 */
package com.mm.veldeno.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.zalrinex.setting.api.commonapi.SystemSettingIF;
import com.zalrinex.setting.api.commondata.CountryItem;
import com.zalrinex.setting.api.commondata.VirtualFlag;
import com.mm.common.app.OpenistallData;
import com.mm.common.utils.CommonUtil;
import com.mm.veldeno.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.google.gson.Gson;
import app.network.ServerUrls;
import app.network.ResultListener;
import app.util.LanguageRefresher;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity  extends AppCompatActivity {
    /**
     * Splash length in seconds passed to startDefaultCountDown; it is static, so changing it
     * affects every later instance.
     */
    public static int countDownSeconds = 5;
    /**
     * Written by the timer's onTick; in the default count-up mode it holds whole seconds elapsed,
     * not seconds left, and it stays 0 until the tick about one second in.
     */
    public long remainingSeconds = 0L;
    /**
     * Active timer, or null once cancelCountDown has run; startCountDown cancels any previous
     * timer before creating a new one.
     */
    public CountDownTimer countDownTimer;
    /**
     * True only when no user country code was stored at startup; passed to getCountryList so the
     * request knows this is a first-run seeding.
     */
    public boolean countryMissing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so it runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // 已有任务被带到前台时不再显示欢迎界面，直接关闭这个activity
        Intent oIntent = getIntent();
        if (oIntent != null && 0 != (oIntent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)) {
            finish();
            return;
        }

        setContentView(R.layout.activity_welcome);

        // 设置透明状态栏
        BarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.colorTranslucent));
        // Drops any invitation code left from an earlier launch before the wake-up lookup, which
        // may store a new one through openInstallListener.
        CommonUtil.INSTANCE.clearInvitationCode();
        // The wake-up result arrives asynchronously in openInstallListener; onNewIntent repeats
        // this for intents delivered to the running instance.
        OpenInstall.getWakeUp(getIntent(), openInstallListener);

        String defaltCountryCode = "";
        // Any exception leaves the code as an empty string; which store branch that picks depends
        // on getStoreCodeFromCountryCode.
        try {
            defaltCountryCode = CommonUtil.getDefaltCountryCode();
        }catch (Exception e){
        }
        Log.d("multilanguage", "countryCode:"+defaltCountryCode);
        // 未选择国家时按设备国家码设置默认站点、语言和货币
        if (TextUtils.isEmpty(CommonUtil.INSTANCE.getUsersCountryCode())){
            // Seeding happens only on this path, so a country, language or currency the user chose
            // later is never overwritten. The store code for the device country selects one
            // preset; for example store "RU" saves language ru-RU, currency RUB and symbol ₽, both
            // as the user value and as the default.
            countryMissing = true;
            if ("DE".equalsIgnoreCase(CommonUtil.INSTANCE.getStoreCodeFromCountryCode(defaltCountryCode))){
                Log.d("Welcomelanguage","defalt de");
                CommonUtil.INSTANCE.saveUsersCountryCode(defaltCountryCode);
                CommonUtil.INSTANCE.saveUsersStoreCode("DE");
                CommonUtil.INSTANCE.saveUsersCountryName(CommonUtil.INSTANCE.getStringOfCustom(defaltCountryCode));
                CommonUtil.INSTANCE.saveUsersLangCode("en-US");
                CommonUtil.INSTANCE.saveUsersLangName("English");
                CommonUtil.INSTANCE.saveUsersCurrencyCode("EUR");
                CommonUtil.INSTANCE.saveUsersCurrencyName("euro");
                CommonUtil.INSTANCE.saveUsersCurrencySymbol("EUR","€");
                CommonUtil.INSTANCE.saveDefaultshipto(defaltCountryCode);
                CommonUtil.INSTANCE.saveDefaultlanguage("en-US");
                CommonUtil.INSTANCE.saveDefaultcurrency("EUR");
            }else if ("RU".equalsIgnoreCase(CommonUtil.INSTANCE.getStoreCodeFromCountryCode(defaltCountryCode))){
                Log.d("Welcomelanguage","defalt ru");
                CommonUtil.INSTANCE.saveUsersCountryCode(defaltCountryCode);
                CommonUtil.INSTANCE.saveUsersStoreCode("RU");
                CommonUtil.INSTANCE.saveUsersCountryName(CommonUtil.INSTANCE.getStringOfCustom(defaltCountryCode));
                CommonUtil.INSTANCE.saveUsersLangCode("ru-RU");
                CommonUtil.INSTANCE.saveUsersLangName("русский");
                CommonUtil.INSTANCE.saveUsersCurrencyCode("RUB");
                CommonUtil.INSTANCE.saveUsersCurrencyName("RUB");
                CommonUtil.INSTANCE.saveUsersCurrencySymbol("RUB","₽");
                CommonUtil.INSTANCE.saveDefaultshipto(defaltCountryCode);
                CommonUtil.INSTANCE.saveDefaultlanguage("ru-RU");
                CommonUtil.INSTANCE.saveDefaultcurrency("RUB");
            }else if ("NG".equalsIgnoreCase(CommonUtil.INSTANCE.getStoreCodeFromCountryCode(defaltCountryCode))){
                Log.d("Welcomelanguage","defalt ng");
                CommonUtil.INSTANCE.saveUsersCountryCode(defaltCountryCode);
                CommonUtil.INSTANCE.saveUsersStoreCode("NG");
                CommonUtil.INSTANCE.saveUsersCountryName(CommonUtil.INSTANCE.getStringOfCustom(defaltCountryCode));
                // Inside the NG store, devices in AE, SA or MA get Arabic and all other countries
                // get English; the currency is USD in both cases.
                if (defaltCountryCode.equalsIgnoreCase("AE")||defaltCountryCode.equalsIgnoreCase("SA")||defaltCountryCode.equalsIgnoreCase("MA")){
                    CommonUtil.INSTANCE.saveUsersLangCode("ar-AE");
                    CommonUtil.INSTANCE.saveUsersLangName("\u0639\u0631\u0628\u064a \u060c");
                    CommonUtil.INSTANCE.saveDefaultlanguage("ar-AE");
                }else{
                    CommonUtil.INSTANCE.saveUsersLangCode("en-US");
                    CommonUtil.INSTANCE.saveUsersLangName("English");
                    CommonUtil.INSTANCE.saveDefaultlanguage("en-US");
                }
                CommonUtil.INSTANCE.saveUsersCurrencyCode("USD");
                CommonUtil.INSTANCE.saveUsersCurrencyName("USD");
                CommonUtil.INSTANCE.saveUsersCurrencySymbol("USD","US $");
                CommonUtil.INSTANCE.saveDefaultshipto(defaltCountryCode);
                CommonUtil.INSTANCE.saveDefaultcurrency("USD");
            }else if ("LA".equalsIgnoreCase(CommonUtil.INSTANCE.getStoreCodeFromCountryCode(defaltCountryCode))){
                Log.d("Welcomelanguage","defalt mx");
                CommonUtil.INSTANCE.saveUsersCountryCode(defaltCountryCode);
                CommonUtil.INSTANCE.saveUsersStoreCode("LA");
                CommonUtil.INSTANCE.saveUsersCountryName(CommonUtil.INSTANCE.getStringOfCustom(defaltCountryCode));
                // Inside the LA store, CA and US devices get English and every other country gets
                // es-MX Spanish; the currency is USD either way.
                if (defaltCountryCode.equalsIgnoreCase("CA")||defaltCountryCode.equalsIgnoreCase("US")){
                    CommonUtil.INSTANCE.saveUsersLangCode("en-US");
                    CommonUtil.INSTANCE.saveUsersLangName("English");
                    CommonUtil.INSTANCE.saveDefaultlanguage("en-US");
                }else{
                    CommonUtil.INSTANCE.saveUsersLangCode("es-MX");
                    CommonUtil.INSTANCE.saveUsersLangName("Español");
                    CommonUtil.INSTANCE.saveDefaultlanguage("es-MX");
                }
                CommonUtil.INSTANCE.saveUsersCurrencyCode("USD");
                CommonUtil.INSTANCE.saveUsersCurrencyName("USD");
                CommonUtil.INSTANCE.saveUsersCurrencySymbol("USD","US $");
                CommonUtil.INSTANCE.saveDefaultshipto(defaltCountryCode);
                CommonUtil.INSTANCE.saveDefaultcurrency("USD");
            }else if("MY".equalsIgnoreCase(CommonUtil.INSTANCE.getStoreCodeFromCountryCode(defaltCountryCode))){
                Log.d("Welcomelanguage","defalt my");
                CommonUtil.INSTANCE.saveUsersCountryCode(defaltCountryCode);
                CommonUtil.INSTANCE.saveUsersStoreCode("MY");
                CommonUtil.INSTANCE.saveUsersCountryName(CommonUtil.INSTANCE.getStringOfCustom(defaltCountryCode));
                CommonUtil.INSTANCE.saveUsersLangCode("en-US");
                CommonUtil.INSTANCE.saveUsersLangName("English");
                CommonUtil.INSTANCE.saveUsersCurrencyCode("USD");
                CommonUtil.INSTANCE.saveUsersCurrencyName("USD");
                CommonUtil.INSTANCE.saveUsersCurrencySymbol("USD","US $");
                CommonUtil.INSTANCE.saveDefaultshipto(defaltCountryCode);
                CommonUtil.INSTANCE.saveDefaultlanguage("en-US");
                CommonUtil.INSTANCE.saveDefaultcurrency("USD");
            }else{
                //不在支持范围内则使用德国站点
                CommonUtil.INSTANCE.saveUsersCountryCode("DE");
                // Unlike the other branches, the device country is discarded here: the country
                // code and default ship-to are forced to DE together with the store.
                CommonUtil.INSTANCE.saveUsersStoreCode("DE");
                CommonUtil.INSTANCE.saveUsersCountryName("Germany");
                CommonUtil.INSTANCE.saveUsersLangCode("en-US");
                CommonUtil.INSTANCE.saveUsersLangName("English");
                CommonUtil.INSTANCE.saveUsersCurrencyCode("EUR");
                CommonUtil.INSTANCE.saveUsersCurrencyName("euro");
                CommonUtil.INSTANCE.saveUsersCurrencySymbol("EUR","€");
                CommonUtil.INSTANCE.saveDefaultshipto("DE");
                CommonUtil.INSTANCE.saveDefaultlanguage("en-US");
                CommonUtil.INSTANCE.saveDefaultcurrency("EUR");
                Log.d("Welcomelanguage","defalt  other");
            }

            // Server URLs are stored only on this first-run path, together with the seeded
            // country.
            CommonUtil.INSTANCE.saveUsersBaseUrl(ServerUrls.getBaseUrl());
            CommonUtil.INSTANCE.saveUsersPushServerUrl(ServerUrls.getMqttUrl());
            CommonUtil.INSTANCE.saveUsersShareDomain(ServerUrls.getWebUrl());
            CommonUtil.INSTANCE.saveUsersWapUrl(ServerUrls.getH5BaseUrl());
        }

        // Must run after the seeding above so that on first run the IM language copies the newly
        // saved user language instead of an empty value.
        if (TextUtils.isEmpty(CommonUtil.INSTANCE.getIMLangCode())) {
            CommonUtil.INSTANCE.saveIMLangCode(CommonUtil.INSTANCE.getUsersLangCode());
        }

        // The timer starts before any network request, so the splash still leaves after five
        // seconds if the country list never arrives.
        startDefaultCountDown(countDownSeconds);

        // 获取并保存当前站点的划线价标记
        SystemSettingIF systemSetting = (SystemSettingIF) ARouter.getInstance()
                .build("/SettingRoot/SystemSettingIF").navigation();

        // The flag is stored under the store code read when the response arrives; a non-zero error
        // code or null info leaves any stored flag unchanged.
        systemSetting.getVirtualFlag(new ResultListener<VirtualFlag>() {
            @Override
            public void onFinish(Boolean cacheFlag, int errorCode, String errorMessage, VirtualFlag info) {
                if(errorCode == 0){
                    String storeCode = CommonUtil.INSTANCE.getUsersStoreCode();
                    if(info != null){
                        CommonUtil.INSTANCE.saveStoreLinePriceFlag(storeCode, info.getStatus());
                    }
                }
            }
        });

        // 获取国家列表
        ResultListener<List<CountryItem>> countryListListener = new ResultListener<List<CountryItem>>() {
            @Override
            public void onFinish(Boolean cacheFlag, int errorCode, String errorMessage, List<CountryItem> info) {
                // The error code and the country list are not inspected: the callback is used only
                // as the signal to start language downloads and then leave the splash screen.
                ResultListener<JSONObject> mResultListener = new ResultListener<JSONObject>() {
                    @Override
                    public void onFinish(Boolean aBoolean, int i, String s, JSONObject jsonObject) {
                        CommonUtil.INSTANCE.handleDownloadedLanguage(false, jsonObject, null);
                    }
                };
                Log.e("multilanguage", "welcome getRemoteServiceLanguage getUsersLangCode:"+CommonUtil.INSTANCE.getUsersLangCode());
                systemSetting.getSettings(false, mResultListener);

                ResultListener<JSONObject> mResultListenerIM = new ResultListener<JSONObject>() {
                    @Override
                    public void onFinish(Boolean aBoolean, int i, String s, JSONObject jsonObject) {
                        CommonUtil.INSTANCE.handleIMDownloadedLanguage(false, jsonObject, null);
                    }
                };
                Log.e("multilanguage", "welcome getRemoteIMLanguage getUsersLangCode:"+CommonUtil.INSTANCE.getIMLangCode());
                // Neither download is awaited; the strings file below is chosen right away from
                // the user language code, and any code not listed, en-US included, falls back to
                // strings_en.json.
                systemSetting.getSettingsJson(false, mResultListenerIM);

                //设置本地语言
                if(CommonUtil.INSTANCE.getUsersLangCode().equalsIgnoreCase("ru-RU")){
                    systemSetting.saveLanguage("strings_ru.json");
                }else if(CommonUtil.INSTANCE.getUsersLangCode().equalsIgnoreCase("es-MX")){
                    systemSetting.saveLanguage("strings_es.json");
                }else if(CommonUtil.INSTANCE.getUsersLangCode().equalsIgnoreCase("zh-CN")){
                    systemSetting.saveLanguage("strings_zh.json");
                }else if(CommonUtil.INSTANCE.getUsersLangCode().equalsIgnoreCase("ar-AE")){
                    systemSetting.saveLanguage("strings_ar.json");
                }else if(CommonUtil.INSTANCE.getUsersLangCode().equalsIgnoreCase("vi-VN")){
                    systemSetting.saveLanguage("strings_vi.json");
                }else{
                    systemSetting.saveLanguage("strings_en.json");
                }
                systemSetting.saveCurrency(CommonUtil.INSTANCE.getIMLangCode());

                // 页面已关闭则不再跳转
                if(isFinishing() || isDestroyed()){
                    return;
                }

                // Example: if the list returns 0.4 s after start, remainingSeconds is still 0, so
                // the runnable sleeps one second on the main thread before launching; from the
                // second tick on the launch happens at once.
                if (remainingSeconds < 1L) {
                    runOnUiThread(()-> {
                        try {
                            Thread.sleep(1000);
                        }catch(InterruptedException e){
                            e.printStackTrace();
                        }
                        //广告
                        launchAdvertise();
                    });
                } else {
                    // 启动广告
                    launchAdvertise();
                }
            }
        };
        systemSetting.getCountryList(countryMissing, countryListListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        openInstallListener = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Wake-ups delivered to an already running instance go through the same listener as the
        // launch intent.
        OpenInstall.getWakeUp(intent, openInstallListener);
    }

    /**
     * Parses the wake-up data as JSON into OpenistallData and stores its invitation code; null
     * appData, empty data or a parse exception leave the stored code as it was.
     */
    public AppWakeUpAdapter openInstallListener = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            if (appData != null) {
                String data = appData.getData();
                if (!TextUtils.isEmpty(data)) {
                    try {
                        OpenistallData openistallData = new Gson().fromJson(data, OpenistallData.class);
                        if (openistallData != null) {
                            CommonUtil.INSTANCE.setInvitationCode(openistallData.getInvitationCode());
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    };

    /**
     * Called by both the timer and the country-list callback; finish() makes isFinishing() true,
     * so whichever call comes second does nothing. The language configuration is applied before
     * the next activity starts so it opens with the chosen locale.
     */
    private void launchAdvertise(){
        if(!isFinishing() && !isDestroyed()) {
            Log.e("multilanguage", "welcome setConfiguration");
            LanguageRefresher.getInstance().setConfiguration(this);
            // 进入下一个activity
            startActivity(new Intent(this, AdvertiseActivity.class));
            cancelCountDown();
            finish();
        }
    }

    /**
     * 启动计时，每个时间单位回调一次
     * @param durationTime 执行总时长，以 timeUnit 计
     * @param interval 计时起始值（毫秒），isWard 为 false 时加到已过时间上
     * @param timeUnit 时间单位
     * @param isWard 为 true 时记录剩余时间，否则记录已过时间
     */
    private void startCountDown(long durationTime, long interval, TimeUnit timeUnit, boolean isWard){
        // Only one timer may run; without this, an earlier timer could still fire onFinish and
        // launch a second time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Milliseconds in one unit, used both as the tick period and to scale the duration:
        // SECONDS gives 1000, so the default five seconds becomes 5 × 1000 = 5000 ms.
        long tickInterval = TimeUnit.MILLISECONDS.convert(1L, timeUnit);
        long innerDurationTime = durationTime * tickInterval;

        countDownTimer = new CountDownTimer(innerDurationTime, tickInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(isWard) {
                    // Count-down mode stores the whole seconds left, for example 3400 ms left
                    // gives 3.
                    remainingSeconds = millisUntilFinished / 1000;
                }else{
                    // Count-up mode adds the starting offset to the elapsed time: with offset 0,
                    // duration 5000 and 3000 ms left, (0 + 5000 − 3000) / 1000 = 2.
                    remainingSeconds = (interval + (innerDurationTime - millisUntilFinished)) / 1000;
                }
            }
            @Override
            public void onFinish() {
                // The force-start flag is set only when the timer runs out, never on the
                // country-list path.
                CommonUtil.INSTANCE.saveForceStartFlag(true);
                cancelCountDown();
                // 时间到，开启广告界面
                launchAdvertise();
            }
        }.start();
    }

    private void cancelCountDown(){
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startDefaultCountDown(long secondInFuture){
        // Count-up mode with zero offset, in seconds, so remainingSeconds reports elapsed seconds
        // to the country-list callback.
        startCountDown(secondInFuture, 0, TimeUnit.SECONDS, false);
    }
}
