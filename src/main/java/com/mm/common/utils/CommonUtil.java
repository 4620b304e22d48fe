/*
 * Keeps app-wide helpers on one enum instance, mostly thin wrappers that save user, region,
 * language and login state in named MMKV stores and SharedPreferences files and read it back with
 * defaults. Country codes map to five store codes, and the saved store code then drives feature
 * switches, currency-symbol placement and error-toast filtering. Downloaded translation packs are
 * written key by key into MMKV, with a version saved per language code. String lookups fall back
 * from the downloaded pack to a backup pack to packaged resources. A welcome image is preloaded
 * into Glide's disk cache and shown only once an MMKV flag marks it loaded; other helpers check
 * postcodes per country, throttle clicks and format numbers.
 */
package com.mm.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.mmkv.MMKV;

import app.network.ResultListener;
import app.network.ServerUrls;
import com.mm.base.util.ThreadPoolUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

/**
 * 通用的一些工具类
 */
public enum CommonUtil {
    /**
     * The single enum constant is the one shared instance; the instance methods are reached
     * through it, and several methods call each other through INSTANCE, which is the same object
     * as this.
     */
    INSTANCE;
    /**
     * Holds the observers subscribed by handleIMDownloadedLanguage and handleDownloadedLanguage,
     * one per call; disposing it would stop the listener callbacks of calls still in flight.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Holds the runnable most recently built by handleIMBackupDownloadedLanguage; each call
     * replaces it just before passing it to executor, so the field reflects only the last call.
     */
    public Runnable mInternalRunnable;

    /**
     * 防止重复点击的时间间隔 1秒
     */
    public static final int CLICK_INTERVAL_MS = 1000;

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast, which truncates: 10dp at
     * density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px. Negative values truncate toward zero, so
     * -8dp at density 2 gives -15.5 and then -15.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Implemented by the caller of loadWelcomeImg; onReady runs from Glide's listener once the
     * cached welcome image is ready for the view.
     */
    public interface WelcomeCallback {
        void onReady();
    }

    /**
     * Shared by the class; handleIMBackupDownloadedLanguage submits its storage work here instead
     * of running it inline in the caller.
     */
    public static ExecutorService executor = ThreadPoolUtils.getExecutor();

    /**
     * 提前预加载欢迎页的图片
     */
    private void preloadImage(String url) {
        // A blank URL ends the call before Glide is used, leaving the isAdLoaded flag as it was.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Loads the URL at original size into Glide's disk cache with no view target and high
        // priority, memory cache left on. Success sets isAdLoaded in the "advertising" store,
        // which loadWelcomeImg reads on its next call to decide whether to display the image.
        Glide.with(Utils.getApp()).
                load(url).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                skipMemoryCache(false).
                priority(Priority.HIGH).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its normal failure handling; a
                        // failed load leaves isAdLoaded unchanged, so loadWelcomeImg keeps taking
                        // the preload path.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (Utils.getApp() != null) {
                            //检查一下，当前的闪屏页是否本地已经有缓存了，有的话，则标志为已经加载，内部使用

                            MMKV.mmkvWithID("advertising").encode("isAdLoaded", true);

                        }
                        // Returning false keeps Glide's default delivery of the resource to the
                        // preload target.
                        return false;
                    }
                }).
                preload(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }


    /**
     * 获取欢迎页的链接，然后并且提前加载出来
     */
    public void preLoadWelcome() {

        // The URL is read from the "advertising" MMKV store under "picurl"; clearAdvertising
        // removes it.
        String picurl = MMKV.mmkvWithID("advertising").decodeString("picurl", "");
        if (TextUtils.isEmpty(picurl)) {
            return;
        }
        // 在加载的过程中，捕获异常，不然对应的异常会让闪屏呈现无限等待的阶段
        try {
            preloadImage(picurl);

        } catch (Exception e) {
        }
    }

    /**
     * 加载欢迎页启动的图片
     *
     * @param view 图片ImagieView
     * @return 立即返回图片是否已经加载好的状态
     */
    public boolean loadWelcomeImg(ImageView view, WelcomeCallback callback) {

        // An absent or empty picurl returns false at once, so the caller gets no image and onReady
        // is not called.
        String picurl = MMKV.mmkvWithID("advertising").decodeString("picurl", "");
        if (TextUtils.isEmpty(picurl)) {
            return false;
        }

        // The flag is one boolean for the store, not kept per URL; clearAdvertising removes it
        // together with picurl.
        boolean isAlreadyLoadSuccess = MMKV.mmkvWithID("advertising").decodeBool("isAdLoaded", false);

        // Flag set: the image is loaded into the view from the disk cache written by the preload,
        // and the callback fires when it is ready. Flag unset: a preload starts and false is
        // returned. Example: the first call after a new picurl returns false and caches the image;
        // once that preload succeeds, the next call returns true and displays it.
        if (isAlreadyLoadSuccess) {

            Glide.with(Utils.getApp()).
                    load(picurl).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (Utils.getApp() != null) {
                                if (callback != null) {
                                    callback.onReady();
                                }

                                // Writes true again, the same value the preload already stored, so
                                // the flag stays set.
                                MMKV.mmkvWithID("advertising").encode("isAdLoaded", true);

                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    }).into(view);
        } else {
            // preLoadWelcome rereads picurl and wraps the Glide call in a catch, so exceptions
            // from the preload do not reach this caller.
            preLoadWelcome();
        }
        // Reports the flag as read before the load began, not whether the view shows the image
        // yet; onReady is the signal that the drawable is ready.
        return isAlreadyLoadSuccess;
    }

    /**
     * 校验电话号码，目前始终返回 false
     */
    public static boolean phoneNumberCheck(String countryCode, String edittext) {
        return false;
    }

    /**
     * 校验邮编是否符合对应国家的格式
     */
    public static boolean postcodeCheck(String countryCode, String edittext) {
        // Starts as true, so "IE" and countries without a case accept any input. A null
        // countryCode throws from the String switch, and a null edittext throws from toString in
        // each case that applies a pattern.
        boolean isPostcodeMatch = true;

        switch (countryCode) {
            case "IE"://爱尔兰
                // 不限制邮编
                break;
            // Example: "00-950" matches; "00950" fails because the hyphen is required.
            case "PL"://波兰
                // 2 位数字，短划线，3 位数字，例如 00-000
                isPostcodeMatch = Pattern.compile(
                        "^\\d{2}-\\d{3}$"
                ).matcher(edittext.toString()).matches();
                break;
            // DK has no break, so it falls through to CH and shares the four-digit rule: "2100"
            // matches, "21000" does not.
            case "DK"://丹麦
                // 4译位数字
            case "CH"://瑞士
                isPostcodeMatch = Pattern.compile(
                        "^\\d{4}$"
                ).matcher(edittext.toString()).matches();
                break;
            // SK, CZ and GR share one rule of three digits, one space and two digits: "811 01"
            // matches, "81101" fails.
            case "SK"://斯洛伐克
            case "CZ"://捷克
            case "GR"://希腊
                // 5 位数字，分两组，例如 000 00
                isPostcodeMatch = Pattern.compile(
                        "^\\d{3} \\d{2}$$"
                ).matcher(edittext.toString()).matches();
                break;
            // Seven countries share the plain five-digit rule: "10115" matches, while "1011" and
            // "10115-1" fail.
            case "FI"://芬兰
            case "EE"://爱沙尼亚
            case "SE"://瑞典
            case "ES"://西班牙
            case "FR"://法国
            case "DE"://德国
            case "MX"://墨西哥
                // 五位数字，例如 00000
                isPostcodeMatch = Pattern.compile(
                        "^\\d{5}$"
                ).matcher(edittext.toString()).matches();
                break;
            // Both "HR-10000" and "10000" match, since the prefix group is optional.
            case "HR"://克罗地亚
                // 可选前缀 HR-，再加五位数字，例如 HR-00000
                isPostcodeMatch = Pattern.compile(
                        "^(HR-)?\\d{5}$"
                ).matcher(edittext.toString()).matches();
                break;
            case "BE"://比利时
            case "LU"://卢森堡
            case "HU"://匈牙利
            case "AT"://奥地利
                // 4 位数字，例如 0000
                isPostcodeMatch = Pattern.compile(
                        "^\\d{4}$"
                ).matcher(edittext.toString()).matches();
                break;
            // Example: "1012 AB" matches; "1012AB" fails because exactly one space is required
            // between the two parts.
            case "NL"://荷兰
                // 4 位数字，后接2个字母或数字，例如 0000 AA
                isPostcodeMatch = Pattern.compile(
                        "^\\d{4} [0-9a-zA-Z]{2}$"
                ).matcher(edittext.toString()).matches();
                break;
            case "PT"://葡萄牙
                // 4 位数字，后接3个数字，例如 0000-000
                isPostcodeMatch = Pattern.compile(
                        "^\\d{4}-\\d{3}$"
                ).matcher(edittext.toString()).matches();
                break;
            case "BG"://保加利亚
                // 4位数字，例如 0000
                isPostcodeMatch = Pattern.compile(
                        "^\\d{4}$"
                ).matcher(edittext.toString()).matches();
                break;
            // The prefix is optional: "LT-01100" and "01100" both match, "LT01100" does not.
            case "LT"://立陶宛
                // 5位数字，例如 00000
                isPostcodeMatch = Pattern.compile(
                        "^(((LT-)?\\d{5})|(\\d{5}))$"
                ).matcher(edittext.toString()).matches();
                break;
            case "LV"://拉脱维亚
                isPostcodeMatch = Pattern.compile(
                        "^\\d{4}$"
                ).matcher(edittext.toString()).matches();
                break;
            case "SI"://斯洛文尼亚
                // 字母 SI 加一个短划线，再加四个数字，例如 SI-0000
                isPostcodeMatch = Pattern.compile(
                        "[SI]{2}-[0-9]{4}|[0-9]{4}"
                ).matcher(edittext.toString()).matches();
                break;
            case "RO"://罗马尼亚
                // 6位数字，例如 000000
                isPostcodeMatch = Pattern.compile(
                        "^\\d{6}$"
                ).matcher(edittext.toString()).matches();
                break;
            // Three letters, a space, three digits, an optional space and a final digit, so "VLT
            // 1117" and "VLT 111 7" both match.
            case "MT"://马耳他
                // 字母，数字，数字，数字
                isPostcodeMatch = Pattern.compile(
                        "^[a-zA-Z]{3} \\d{3} ?\\d$"
                ).matcher(edittext.toString()).matches();
                break;
            case "CY"://塞浦路斯
                // 四位数字
                isPostcodeMatch = Pattern.compile(
                        "^\\d{4}$"
                ).matcher(edittext.toString()).matches();
                break;
            // Either 2 to 4 letters or digits with no space, a letter, an optional space and
            // three more letters or digits, or a full postcode with an outward part, an optional
            // space and an inward part. For example, "SW1A", "A 1BC" and "SW1A 1AA" all match.
            case "GB"://英国
                isPostcodeMatch = Pattern.compile(
                        "^(([0-9a-zA-Z]{2,4})|([a-zA-Z] ?[0-9a-zA-Z]{3})|([0-9a-zA-Z]{2,4} ?\\d[a-zA-Z]{2}))$"
                ).matcher(edittext.toString()).matches();
                break;
            case "NO"://挪威
                // 四位数字
                isPostcodeMatch = Pattern.compile(
                        "^\\d{4}$"
                ).matcher(edittext.toString()).matches();
                break;
            // The negative lookahead rejects only the exact string "12345"; any other five digits,
            // such as "54321", match.
            case "OT": // 其他地区
                isPostcodeMatch = Pattern.compile(
                        "^(?!12345$)\\d{5}$"
                ).matcher(edittext.toString()).matches();
                break;
            // Codes without a case land here and keep the initial true.
            default:
                break;
        }

        return isPostcodeMatch;
    }

    /**
     * 上次点击的时刻
     */
    public static long lastClickTime;

    /**
     * Synchronized on the class so concurrent callers read and update lastClickTime one at a time.
     * The timestamp advances only when a click is accepted: clicks at 1000, 1500 and 2100 ms give
     * false, true, false, because 1500 is within 1000 ms of 1000 but 2100 is 1100 ms after it.
     */
    public static synchronized boolean isDoubleClick() {

        long curTime = System.currentTimeMillis();
        // The lastClickTime > 0 test makes the first call in the process return false whatever the
        // clock reads.
        if (lastClickTime > 0 && (curTime - lastClickTime) < CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = curTime;
        return false;
    }

    /**
     * 获取默认区域的国家码
     */
    public static String getDefaltCountryCode() {
        // Takes the country of the first system locale from getLocale; a locale without a country
        // yields "".
        String country = getLocale().getCountry();
        if (TextUtils.isEmpty(country)) {
            country = "";
        }
        // Upper-casing with a fixed locale keeps the result independent of the device language's
        // case rules; "de" becomes "DE".
        return country.toUpperCase(Locale.GERMANY);
    }

    /**
     * 获取默认区域的语言码
     */
    public static String getDefaltLangCode() {
        // Returns the language part of the first system locale, such as "de"; it is empty if that
        // locale has no language.
        String langCode = getLocale().getLanguage();

        return langCode;
    }

    /**
     * 获取默认区域的Locale
     */
    public static Locale getLocale() {
        // Reads the configuration from Resources.getSystem() rather than from a Context's
        // resources, takes the first locale of its list, and falls back to Locale.getDefault() if
        // that throws.
        Locale locale = null;
        try {
            LocaleListCompat appLocaleList = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
            locale = appLocaleList.get(0);
        } catch (Exception e) {
            locale = Locale.getDefault();
        }

        return locale;
    }

    /**
     * 获取apk版本名称
     */
    public static String getAppVersionName() {
        // "1.0.0" is returned if no package with the hard-coded package name is found; the lookup
        // uses that fixed name, not the running context's package name.
        String versionName = "1.0.0";
        try {
            Context context = Utils.getApp().getApplicationContext();
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo("com.mm.veldeno", 0);
            if (pi != null) {
                versionName = pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Logs with an empty tag and keeps the default version name.
            Log.e("", e.getMessage());
        }
        return versionName;
    }

    /**
     * 将国家码解析成对应的商城码
     */
    public String getStoreCodeFromCountryCode(String defaltCountryCode) {
        // Maps a country code, ignoring case, to one of five store codes: "DE", "RU", "NG", "LA"
        // or "MY". For example "pl" and "GB" both give "DE", "KZ" gives "RU" and "US" gives "LA".
        // An unlisted code returns "", and a null argument throws at the first equalsIgnoreCase.
        String country = "";
        if (defaltCountryCode.equalsIgnoreCase("DE")) {//欧洲区：德国
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("PL")) {//欧洲区：波兰
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("NL")) {//欧洲区：荷兰
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("BE")) {//欧洲区：比利时
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("LU")) {//欧洲区：卢森堡
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("FR")) {//欧洲区：法国
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("IT")) {//欧洲区：意大利
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("DK")) {//欧洲区：丹麦
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("IE")) {//欧洲区：爱尔兰
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("GR")) {//欧洲区：希腊
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("ES")) {//欧洲区：西班牙
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("PT")) {//欧洲区：葡萄牙
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("SE")) {//欧洲区：瑞典
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("FI")) {//欧洲区：芬兰
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("AT")) {//欧洲区：奥地利
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("CY")) {//欧洲区：塞浦路斯
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("EE")) {//欧洲区：爱沙尼亚
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("LV")) {//欧洲区：拉脱维亚
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("CZ")) {//欧洲区：捷克
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("SK")) {//欧洲区：斯洛伐克共和国（斯洛伐克）
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("HU")) {//欧洲区：匈牙利
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("MT")) {//欧洲区：马耳他
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("SI")) {//欧洲区：斯洛文尼亚
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("RO")) {//欧洲区：罗马尼亚
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("BG")) {//欧洲区：保加利亚
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("HR")) {//欧洲区：克罗地亚
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("UA")) {//欧洲区：乌克兰
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("GB")) {//欧洲区：英国
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("LT")) {//欧洲区：立陶宛
            country = "DE";
        } else if (defaltCountryCode.equalsIgnoreCase("RU")) {//俄罗斯地区：俄罗斯联邦
            country = "RU";
        } else if (defaltCountryCode.equalsIgnoreCase("KZ")) {//俄罗斯地区：哈萨克斯坦
            country = "RU";
        } else if (defaltCountryCode.equalsIgnoreCase("BY")) {//俄罗斯地区：白俄罗斯
            country = "RU";
        } else if (defaltCountryCode.equalsIgnoreCase("KG")) {//俄罗斯地区：吉尔吉斯斯坦
            country = "RU";
        } else if (defaltCountryCode.equalsIgnoreCase("AM")) {//俄罗斯地区：亚美尼亚
            country = "RU";
        } else if (defaltCountryCode.equalsIgnoreCase("TJ")) {//俄罗斯地区：塔吉克斯坦
            country = "RU";
        } else if (defaltCountryCode.equalsIgnoreCase("UZ")) {//俄罗斯地区：乌兹别克斯坦
            country = "RU";
        } else if (defaltCountryCode.equalsIgnoreCase("AZ")) {//俄罗斯地区：阿塞拜疆
            country = "RU";
        } else if (defaltCountryCode.equalsIgnoreCase("MN")) {//俄罗斯地区：蒙古国
            country = "RU";
        } else if (defaltCountryCode.equalsIgnoreCase("TM")) {//俄罗斯地区：土库曼斯坦
            country = "RU";
        } else if (defaltCountryCode.equalsIgnoreCase("NG")) {//西南非区：尼日利亚
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("KE")) {//西南非区：肯尼亚
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("GH")) {//西南非区：加纳
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("ET")) {//西南非区：埃塞俄比亚
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("SD")) {//西南非区：苏丹
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("ZA")) {//西南非区：南非
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("UG")) {//西南非区：乌干达
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("BJ")) {//西南非区：贝宁
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("CM")) {//西南非区：喀麦隆
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("NA")) {//西南非区：纳米比亚
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("CI")) {//西南非区：科特迪瓦
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("MZ")) {//西南非区：莫桑比克
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("EG")) {//西南非区：埃及
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("RW")) {//西南非区：卢旺达
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("SO")) {//西南非区：索马里
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("BI")) {//西南非区：布隆迪
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("TZ")) {//西南非区：坦桑尼亚
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("ZW")) {//西南非区：津巴布韦
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("CD")) {//西南非区：民主刚果
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("AE")) {//西南非区：阿联酋
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("SA")) {//西南非区：沙特阿拉伯
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("MA")) {//西南非区：摩洛哥
            country = "NG";
        } else if (defaltCountryCode.equalsIgnoreCase("MX")) {//北美区：墨西哥
            country = "LA";
        } else if (defaltCountryCode.equalsIgnoreCase("CO")) {//拉丁美洲区：哥伦比亚
            country = "LA";
        } else if (defaltCountryCode.equalsIgnoreCase("BO")) {//拉丁美洲区：玻利维亚
            country = "LA";
        } else if (defaltCountryCode.equalsIgnoreCase("EC")) {//拉丁美洲区：厄瓜多尔
            country = "LA";
        } else if (defaltCountryCode.equalsIgnoreCase("PE")) {//拉丁美洲区：秘鲁
            country = "LA";
        } else if (defaltCountryCode.equalsIgnoreCase("CL")) {//拉丁美洲区：智利
            country = "LA";
        } else if (defaltCountryCode.equalsIgnoreCase("CA")) {//北美区：加拿大
            country = "LA";
        } else if (defaltCountryCode.equalsIgnoreCase("US")) {//北美区：美国
            country = "LA";
        } else if (defaltCountryCode.equalsIgnoreCase("MY")) {//东南亚：马来西亚
            country = "MY";
        } else if (defaltCountryCode.equalsIgnoreCase("ID")) {//东南亚地区：印度尼西亚
            country = "MY";
        } else if (defaltCountryCode.equalsIgnoreCase("TH")) {//东南亚地区：泰国
            country = "MY";
        } else if (defaltCountryCode.equalsIgnoreCase("VN")) {//东南亚地区：越南
            country = "MY";
        } else if (defaltCountryCode.equalsIgnoreCase("KH")) {//东南亚地区：柬埔寨
            country = "MY";
        } else if (defaltCountryCode.equalsIgnoreCase("SG")) {//东南亚地区：新加坡
            country = "MY";
        }
        // The store-based checks in this class compare against these same five codes, so a new
        // store code added here also needs handling there.
        return country;
    }

    /**
     * 保存用户当前使用的语言版本值
     */
    private void saveLanguageVersion(String version) {
        // The key carries the user's current language code, so each language keeps its own
        // version: with langCode "fr" the key is "lanVersionfr". Changing the language through
        // saveUsersLangCode switches which version getLanguageVersion reads.
        MMKV.mmkvWithID("CountrySetting").encode("lanVersion" + INSTANCE.getUsersLangCode(), version);
    }

    /**
     * 所有需要询问后台语言版本数据结构的地方，调用此处的返回值
     */
    public String getLanguageVersion() {

        // Gives "0" for a language whose version was never saved; handleDownloadedLanguage
        // compares incoming versions with this value.
        return MMKV.mmkvWithID("CountrySetting").decodeString("lanVersion" + INSTANCE.getUsersLangCode(), "0");
    }


    /**
     * 保存当前语言备份翻译的版本号
     *
     * @param version 备份的版本号
     */
    public void saveBackupLanguageVersion(String version) {
        // Keyed by language code like the main version but kept in the separate "BackUpLanSetting"
        // store; handleBackupDownloadedLanguage writes the app version name here after a
        // successful copy.
        MMKV.mmkvWithID("BackUpLanSetting").encode("backupLanVersion" + INSTANCE.getUsersLangCode(), version);
    }

    /**
     * 获取当前备份的翻译版本号，默认为0
     */
    public String getBackupLanguageVersion() {

        // "0" is the default for a language without a recorded backup;
        // handleBackupDownloadedLanguage compares this value with the app version name to decide
        // whether to copy again.
        return MMKV.mmkvWithID("BackUpLanSetting").decodeString("backupLanVersion" + INSTANCE.getUsersLangCode(), "0");
    }


    /**
     * 为当前国家码存储国家旗帜
     *
     * @param countryCode 国家码
     * @param countryFlag 国家旗帜
     */
    public void saveCountryFlag(String countryCode, String countryFlag) {

        // Either value empty skips the write, so a stored flag cannot be erased through this
        // method.
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(countryFlag)) {
            return;
        }

        MMKV.mmkvWithID("CountryFlagSetting").encode(countryCode, countryFlag);
    }

    /**
     * 获取对应国家码存储的国家旗帜
     *
     * @return 国家旗帜，国家码为空时返回空字符串
     */
    public String getCountryFlag(String countryCode) {
        if (!TextUtils.isEmpty(countryCode)) {
            // Keyed directly by the country code in "CountryFlagSetting"; no default is passed to
            // MMKV here, unlike the "" returned for an empty code.
            return MMKV.mmkvWithID("CountryFlagSetting").decodeString(countryCode);
        }
        return "";
    }

    /**
     * 保存划线价标签是否显示状态
     *
     * @param storeCode 欧洲，地区，等语言区域标识符
     * @param isOpen    是否显示划线价标签的标志
     */
    public void saveStoreLinePriceFlag(String storeCode, int isOpen) {

        if (TextUtils.isEmpty(storeCode)) {//空值异常
            return;
        }

        // Stored per store code; getStoreLinePriceFlag reads it back with the user's current store
        // code, so a flag saved for "DE" is seen only while "DE" is the saved store code.
        MMKV.mmkvWithID("LinePrice").encode(storeCode, isOpen);
    }

    /**
     * 获取当前商城划线价标签是否显示的状态
     *
     * @return 保存的标志，没有值返回0
     */
    public int getStoreLinePriceFlag() {

        // A store with no saved flag yields 0.
        return MMKV.mmkvWithID("LinePrice").decodeInt(getUsersStoreCode(), 0);
    }

    /**
     * 将需要重启的标志数据保存起来
     */
    public void saveForceStartFlag(boolean flag) {

        // Read back by getForceStartFlag, which returns false until a value is saved.
        MMKV.mmkvWithID("WelcomStartFlag").encode("force_start_flag", flag);
    }


    /**
     * 将需要重启的标志数据取出来
     */
    public boolean getForceStartFlag() {

        return MMKV.mmkvWithID("WelcomStartFlag").decodeBool("force_start_flag", false);
    }


    /**
     * 保存用户当前选择的货币代码
     *
     * @param currency 货币代码
     */
    public void saveUsersCurrencyCode(String currency) {
        // Empty input is ignored, so a saved currency code can be replaced but not cleared here.
        if (TextUtils.isEmpty(currency)) {
            return;
        }
        MMKV.mmkvWithID("CountrySetting").encode("currencyCode", currency);
    }

    /**
     * 获取用户当前选择的货币代码
     *
     * @return 货币代码
     */
    public String getUsersCurrencyCode() {
        // No default is passed, whereas getUsersCurrencyCodeForHeader passes ""; the two can
        // differ only when nothing has been saved.
        return MMKV.mmkvWithID("CountrySetting").decodeString("currencyCode");
    }

    /**
     * 获取用户当前选择的货币代码，专门给Header使用，当从没有设置过时，返回空字符串
     *
     * @return 货币代码
     */
    public String getUsersCurrencyCodeForHeader() {
        return MMKV.mmkvWithID("CountrySetting").decodeString("currencyCode", "");
    }

    /**
     * 设置用户当前选择的语言代码
     *
     * @param language 语言代码
     */
    public void saveUsersLangCode(String language) {
        if (TextUtils.isEmpty(language)) {
            return;
        }
        MMKV.mmkvWithID("CountrySetting").encode("langCode", language);
    }

    /**
     * 设置用户当前权限是否有钱包开通权利
     */
    public void saveUsersWallet(boolean hasWallet) {

        MMKV.mmkvWithID("WalletProtocal").encode("wallet", hasWallet);
    }

    public boolean getUsersWallet() {
        return MMKV.mmkvWithID("WalletProtocal").decodeBool("wallet", false);
    }

    /**
     * 获取用户当前选择的语言代码
     *
     * @return 语言代码
     */
    public String getUsersLangCode() {
        // Used as the suffix of the language-version keys, so this value selects which stored
        // version the translation code compares against.
        return MMKV.mmkvWithID("CountrySetting").decodeString("langCode", "");
    }

    /**
     * 获取用户当前选择的语言代码，专门给Header使用，当从没有设置过时，返回空字符串
     *
     * @return 语言代码
     */
    public String getUsersLangCodeForHeader() {
        // Reads the same key with the same default as getUsersLangCode, so both return identical
        // values.
        return MMKV.mmkvWithID("CountrySetting").decodeString("langCode", "");
    }

    /**
     * 获取用户当前选择的语言描述
     *
     * @return 语言名称描述
     */
    public String getUsersLangName() {
        return MMKV.mmkvWithID("CountrySetting").decodeString("langName", "");
    }


    /**
     * 设置用户当前选择的语言的描述
     */
    public void saveUsersLangName(String langName) {
        if (TextUtils.isEmpty(langName)) {
            return;
        }

        MMKV.mmkvWithID("CountrySetting").encode("langName", langName);
    }

    /**
     * 获取用户当前选择的货币代码的描述
     */
    public String getUsersCurrencyName() {
        // Passes no default, like getUsersCurrencyCode.
        return MMKV.mmkvWithID("CountrySetting").decodeString("currencyName");
    }

    /**
     * 设置用户当前选择的货币代码的描述信息
     *
     * @param desc 货币代码对应的描述信息
     */
    public void saveUsersCurrencyName(String desc) {
        if (TextUtils.isEmpty(desc)) {
            return;
        }

        MMKV.mmkvWithID("CountrySetting").encode("currencyName", desc);
    }

    /**
     * 获取用户当前选择的商城地址
     */
    public String getUsersBaseUrl() {

        // Falls back to ServerUrls.getBaseUrl() until a base URL is saved; the fallback is
        // returned but not written to storage.
        return MMKV.mmkvWithID("CountrySetting").decodeString("baseurl", ServerUrls.getBaseUrl());
    }


    /**
     * 设置用户当前选择的商城地址
     */
    public void saveUsersBaseUrl(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            return;
        }

        MMKV.mmkvWithID("CountrySetting").encode("baseurl", baseUrl);
    }

    /**
     * 获取用户当前选择的H5地址
     *
     * @return 地址
     */
    public String getUsersWapUrl() {
        // Same pattern as getUsersBaseUrl, with ServerUrls.getH5BaseUrl() as the fallback.
        return MMKV.mmkvWithID("CountrySetting").decodeString("wapUrl", ServerUrls.getH5BaseUrl());
    }


    /**
     * 设置用户当前选择的H5地址
     */
    public void saveUsersWapUrl(String wapUrl) {
        if (TextUtils.isEmpty(wapUrl)) {
            return;
        }

        MMKV.mmkvWithID("CountrySetting").encode("wapUrl", wapUrl);
    }

    /**
     * 获取用户当前选择的界面底部国旗
     */
    public String getUsersCountryFlag() {
        return MMKV.mmkvWithID("CountrySetting").decodeString("countryFlag", "");
    }

    /**
     * 设置用户当前选择的界面底部国旗
     */
    public void saveUsersCountryFlag(String countryFlag) {
        if (TextUtils.isEmpty(countryFlag)) {
            return;
        }

        MMKV.mmkvWithID("CountrySetting").encode("countryFlag", countryFlag);
    }

    /**
     * 获取用户当前选择的国家名称
     */
    public String getUsersCountryName() {
        return MMKV.mmkvWithID("CountrySetting").decodeString("countryName", "");
    }


    /**
     * 设置用户当前选择的国家名称
     */
    public void saveUsersCountryName(String countryName) {

        if (TextUtils.isEmpty(countryName)) {
            return;
        }

        MMKV.mmkvWithID("CountrySetting").encode("countryName", countryName);
    }

    /**
     * 获取用户当前选择的国家码
     */
    public String getUsersCountryCode() {
        return MMKV.mmkvWithID("CountrySetting").decodeString("countryCode", "");
    }

    /**
     * 设置用户当前选择的国家码
     */
    public void saveUsersCountryCode(String countryCode) {

        if (TextUtils.isEmpty(countryCode)) {
            return;
        }
        MMKV.mmkvWithID("CountrySetting").encode("countryCode", countryCode);
    }

    /**
     * 获取用户当前选择的国家码，此处为给Header使用，当从没有设置过时，返回空字符串
     */
    public String getUsersCountryCodeForHeader() {

        // Identical to getUsersCountryCode: same store, key and default.
        return MMKV.mmkvWithID("CountrySetting").decodeString("countryCode", "");
    }

    /**
     * 设置用户当前选择的商城码
     */
    public void saveUsersStoreCode(String storeCode) {

        if (TextUtils.isEmpty(storeCode)) {
            return;
        }

        MMKV.mmkvWithID("CountrySetting").encode("storeCode", storeCode);
    }

    /**
     * 获取用户当前选择的商城吗
     */
    public String getUsersStoreCode() {

        // Read by the store-based checks below; it returns "" when unset, which equals none of the
        // store codes they compare against.
        return MMKV.mmkvWithID("CountrySetting").decodeString("storeCode", "");
    }

    /**
     * 获取主站分享域名
     */
    public String getUsersShareDomain() {
        // Falls back to ServerUrls.getWebUrl() until a share domain is saved.
        return MMKV.mmkvWithID("CountrySetting").decodeString("shareDomain", ServerUrls.getWebUrl());
    }

    /**
     * 设置主站分享域名
     */
    public void saveUsersShareDomain(String shareDomain) {
        if (TextUtils.isEmpty(shareDomain)) {
            return;
        }

        MMKV.mmkvWithID("CountrySetting").encode("shareDomain", shareDomain);

    }


    /**
     * 设置用户当前的push服务器地址
     */
    public void saveUsersPushServerUrl(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            return;
        }
        MMKV.mmkvWithID("CountrySetting").encode("pushServerUrl", baseUrl);
    }

    /**
     * 获取用户当前的push服务器地址
     */
    public String getUsersPushServerUrl() {
        // Falls back to ServerUrls.getMqttUrl() until a push server URL is saved.
        return MMKV.mmkvWithID("CountrySetting").decodeString("pushServerUrl", ServerUrls.getMqttUrl());
    }


    /**
     * 获取用户当前选择的币种对应的语言码的值
     *
     * @param currencyKey 用户当前选择的语言码
     * @return 当前选择语言码对应的货币对应的符号
     */
    public String getUsersCurrencySymbol(String currencyKey) {
        if (TextUtils.isEmpty(currencyKey)) {
            return "";
        }

        // The caller's key is used directly in "CountrySetting", so it shares that store with
        // fixed keys such as "langCode" and "storeCode" and must not reuse those names.
        return MMKV.mmkvWithID("CountrySetting").decodeString(currencyKey);
    }

    /**
     * 设置用户当前选择的币种对应的语言码的值
     *
     * @param symbol      当前货币对应的货币符号
     * @param currencyKey 当前语言码
     */
    public void saveUsersCurrencySymbol(String currencyKey, String symbol) {
        if (TextUtils.isEmpty(symbol)) {
            return;
        }

        // Only the symbol is checked for emptiness; the currencyKey is passed to MMKV as given.
        MMKV.mmkvWithID("CountrySetting").encode(currencyKey, symbol);
    }


    /**
     * 将用户的userCode保存起来
     *
     * @param userCode 用户唯一标识
     */
    public void setUserCode(String userCode) {
        // Uses the "userData" SharedPreferences file rather than MMKV; commit writes synchronously
        // on the calling thread, and clearBaseInfo removes the same "sp_user_code" entry.
        SharedPreferences settings = Utils.getApp().getSharedPreferences("userData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("sp_user_code", userCode);
        editor.commit();
    }


    public String getUserCode() {
        String use_Code = "";
        SharedPreferences settings = Utils.getApp().getSharedPreferences("userData", Context.MODE_PRIVATE);
        use_Code = settings.getString("sp_user_code", "");

        return use_Code;
    }

    public void setInvitationCode(String invitationCode) {
        if (!TextUtils.isEmpty(invitationCode)) {
            MMKV.mmkvWithID("invitationCode").encode("spinvitationCode", invitationCode);
        }
    }


    public String getInvitationCode() {
        String invitationCode = MMKV.mmkvWithID("invitationCode").decodeString("spinvitationCode", "");
        if (!TextUtils.isEmpty(invitationCode)) {
            return invitationCode;
        } else {
            return "";
        }
    }

    public void clearInvitationCode() {
        MMKV.mmkvWithID("invitationCode").removeValueForKey("spinvitationCode");
    }


    /**
     * 清空登录信息
     */
    public void clearBaseInfo() {
        // Clears login identity across six separate MMKV stores plus the "userData" preferences
        // file; invitation code, region, language and currency settings are left in place.
        MMKV.mmkvWithID("theloginToken").removeValueForKey("loginToken");
        MMKV.mmkvWithID("theUid").removeValueForKey("uid");
        MMKV.mmkvWithID("theHeadUrl").removeValueForKey("headUrl");
        MMKV.mmkvWithID("theleveCode").removeValueForKey("leveCode");
        MMKV.mmkvWithID("theUserName").removeValueForKey("userName");
        Utils.getApp().getSharedPreferences("userData", Context.MODE_PRIVATE).edit().remove("sp_user_code").commit();
        MMKV.mmkvWithID("theloginImToken").removeValueForKey("loginImToken");
    }

    /**
     * 广告相关信息的清空
     */
    public void clearAdvertising() {
        // Removes the welcome-image URL and its loaded flag together, so loadWelcomeImg returns
        // false until a new picurl is saved and preloaded; "advertisingData" is a separate store.
        MMKV.mmkvWithID("advertisingData").removeValueForKey("string");
        MMKV.mmkvWithID("advertising").removeValueForKey("picurl");
        MMKV.mmkvWithID("advertising").removeValueForKey("isAdLoaded");
    }

    public void arouterFinishActivity(String routerPath) {
        // Builds a postcard for the route, and LogisticsCenter.completion fills in its destination
        // class from the route table.
        Postcard postcard = ARouter.getInstance().build(routerPath);
        LogisticsCenter.completion(postcard);
        Class destination = postcard.getDestination();
        // ActivityUtils then finishes the open activities of that destination class.
        ActivityUtils.finishActivity(destination);
    }

    public void gotoLoginPage(int code) {
        // Only code 900 acts; other codes return without touching stored state.
        if (code == 900) {
            // Login data is cleared before the page check, so it is gone even when the login page
            // is already on top or no activity is available.
            INSTANCE.clearBaseInfo();
            Activity activity = ActivityUtils.getTopActivity();
            //存在的页面过滤
            if (activity != null) {
                // Compares the top activity's class name as a string, so the login page is not
                // opened a second time over itself.
                if (activity.getClass().getName().equals("com.mm.usercenter.login.view.LoginActivity")) {
                    return;
                }
                // Navigation happens only when some activity is on top; with none, the data is
                // cleared but no page opens.
                ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
            }
        }
    }

    /**
     * 将用户ID保存到本地
     */
    public void setUserId(String uid) {
        // Empty input is ignored; clearBaseInfo is how the uid is removed.
        if (!TextUtils.isEmpty(uid)) {
            MMKV.mmkvWithID("theUid").encode("uid", uid);
        }
    }

    /**
     * 获取用户ID
     * 没有值返回空
     *
     * @return 用户值ID
     */
    public String getUserId() {
        // The empty check and the "" default both yield "", so callers get "" when no uid is
        // saved.
        String myUid = MMKV.mmkvWithID("theUid").decodeString("uid", "");
        if (!TextUtils.isEmpty(myUid)) {
            return myUid;
        } else {

            return "";
        }
    }

    /**
     * 将用户名称保存到本地
     */
    public void setUserName(String userName) {
        if (!TextUtils.isEmpty(userName)) {
            MMKV.mmkvWithID("theUserName").encode("userName", userName);
        }
    }

    /**
     * 获取用户名称
     * 没有值返回空
     *
     * @return 用户名称
     */
    public String getUserName() {
        String myUserName = MMKV.mmkvWithID("theUserName").decodeString("userName", "");
        if (!TextUtils.isEmpty(myUserName)) {
            return myUserName;
        } else {

            return "";
        }
    }

    /**
     * 将用户级别保存到本地
     */
    public void setUserLeveCode(int leveCode) {
        // Unlike the string setters, any int is stored, including 0, which getUserLeveCode also
        // returns when nothing is saved.
        MMKV.mmkvWithID("theleveCode").encode("leveCode", leveCode);
    }

    /**
     * 获取用户级别
     * 没有值返回0
     *
     * @return 用户级别
     */
    public int getUserLeveCode() {
        return MMKV.mmkvWithID("theleveCode").decodeInt("leveCode", 0);
    }

    /**
     * 将用户唯一标示保存到本地
     */
    public void setLoginToken(String loginToken) {
        if (!TextUtils.isEmpty(loginToken)) {
            MMKV.mmkvWithID("theloginToken").encode("loginToken", loginToken);
        }
    }


    /**
     * 获取的用户的唯一标识
     * 没有值返回空
     *
     * @return 用户的唯一标识
     */
    public String getLoginToken() {
        String myloginToken = MMKV.mmkvWithID("theloginToken").decodeString("loginToken", "");
        if (!TextUtils.isEmpty(myloginToken)) {
            return myloginToken;
        } else {
            return "";
        }
    }


    /**
     * 将imToken保存到本地
     */
    public void setLoginImToken(String loginToken) {
        if (!TextUtils.isEmpty(loginToken)) {
            MMKV.mmkvWithID("theloginImToken").encode("loginImToken", loginToken);
        }
    }


    /**
     * 获取的用户的imtoken
     * 没有值返回空
     *
     * @return 用户的imtoken
     */
    public String getLoginImToken() {
        String myloginToken = MMKV.mmkvWithID("theloginImToken").decodeString("loginImToken", "");
        if (!TextUtils.isEmpty(myloginToken)) {
            return myloginToken;
        } else {
            return "";
        }
    }


    /**
     * 将用户头像保存到本地
     */
    public void setHeadUrl(String headUrl) {
        if (!TextUtils.isEmpty(headUrl)) {
            MMKV.mmkvWithID("theHeadUrl").encode("headUrl", headUrl);
        }
    }

    /**
     * 获取用户头像
     * 没有值返回空
     */
    public String getHeadUrl() {
        String myHeadUrl = MMKV.mmkvWithID("theHeadUrl").decodeString("headUrl", "");
        if (!TextUtils.isEmpty(myHeadUrl)) {
            return myHeadUrl;
        } else {
            return "";
        }

    }

    /**
     * 按当前语言环境将价格格式化为带千分位、两位小数的字符串
     *
     * @return 格式化后的价格
     */
    public String formatPrice(Context mContext, double price) {
        // Separators follow the context's configuration locale: 1234.5 becomes "1,234.50" under an
        // English locale and "1.234,50" under German, rounded half-up to two decimals.
        return String.format(mContext.getResources().getConfiguration().locale, "%,.2f", price);
    }


    /**
     * 将用户地区码保存到本地
     */
    public void setAddressCode(String code) {
        // No empty check here, so an empty code overwrites a stored one, unlike the user-setting
        // setters.
        MMKV.mmkvWithID("goodsUserRegion").encode("goodsUserAddressCodeStr", code);
    }

    /**
     * 获取用户地区码
     * 没有值返回空
     */
    public String getAddressCode() {
        return MMKV.mmkvWithID("goodsUserRegion").decodeString("goodsUserAddressCodeStr", "");
    }

    /**
     * 获取用户地区
     * 没有值返回空
     */
    public String getAddressName() {
        return MMKV.mmkvWithID("goodsUserRegion").decodeString("goodsUserAddressNameStr", "");
    }

    /**
     * 将用户地区保存到本地
     */
    public void setAddressName(String name) {
        MMKV.mmkvWithID("goodsUserRegion").encode("goodsUserAddressNameStr", name);
    }

    /**
     * 判断货币符号是否前置
     *
     * @param symbol 货币符号
     * @return 是否前置，true 前置，false 后置
     */
    public boolean currencySymbolFirstDisplay(String symbol) {
        // Once the symbol is non-empty, only the store code decides placement; the symbol text
        // itself is not examined. Stores "NG", "LA" and "MY" put it first; other stores, including
        // "DE", "RU" and an unset store, put it after. An empty symbol returns true.
        if (TextUtils.isEmpty(symbol)) {
            return true;
        }
        String storeCode = getUsersStoreCode();
        if (!TextUtils.isEmpty(storeCode) && storeCode.equalsIgnoreCase("NG")) {
            return true;
        } else if (!TextUtils.isEmpty(storeCode) && storeCode.equalsIgnoreCase("LA")) {
            return true;
        } else if (!TextUtils.isEmpty(storeCode) && storeCode.equalsIgnoreCase("MY")) {
            return true;
        }
        return false;
    }

    /**
     * @param number 需要转换的字符串
     * @return 格式化，不包含货币符号的字符串.
     */
    public String numberFormat(String number) {
        // Empty input and text that Float.valueOf cannot parse both return "".
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        float tempNumber;
        try {
            // Parsing to float keeps about seven significant digits, so longer inputs lose
            // precision before formatting.
            tempNumber = Float.valueOf(number);
        } catch (Exception e) {
            return "";
        }

        // DecimalFormat "#,##0.###" adds grouping separators and keeps at most three fraction
        // digits, rounding the value with the default rounding. The "." checks below assume the
        // default locale writes "." as its decimal separator.
        String str = tempNumber + "";
        final DecimalFormat df = new DecimalFormat("#,##0.###");
        str = df.format(tempNumber) + "";
        // After formatting there are at most three fraction digits, so length counts the dot plus
        // those digits and exceeds 3 only with exactly three. Example: "1234.5678" parses to about
        // 1234.5677, formats as "1,234.568" (dot at index 5, length 9 - 5 = 4), and the commas are
        // stripped so BigDecimal can cut it down to "1,234.56" with FLOOR.
        if (str.indexOf(".") > 0) {
            final int length = str.length() - str.indexOf(".");
            if (length > 3) {
                return df.format(new BigDecimal(str.replace(",", "")).setScale(2, RoundingMode.FLOOR));
            }
            // Values with two fraction digits or fewer are trimmed instead: "12.5" stays "12.5",
            // and a trailing dot left by the first replace is dropped by the second.
            str = str.replaceAll("0+?$", ""); //去掉多余的0
            str = str.replaceAll("[.]$", ""); //如最后一位是.则去掉

        }
        return str;
    }


    /**
     * 开关控制app内部是否需要显示货币
     *
     * @return 当前国家码满足时，返回true，否则false
     */
    public boolean isShowPayeer() {

        // True for exactly the five store codes getStoreCodeFromCountryCode can return, and false
        // for an unset store code or any code outside those five.
        return INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")
                || INSTANCE.getUsersStoreCode().equalsIgnoreCase("NG")
                || INSTANCE.getUsersStoreCode().equalsIgnoreCase("MY")
                || INSTANCE.getUsersStoreCode().equalsIgnoreCase("LA")
                || INSTANCE.getUsersStoreCode().equalsIgnoreCase("DE")
                ;
    }

    /**
     * 去掉小数点字符串的最后的0
     *
     * @return str
     */
    public String removeLastZero(String str) {
        // Empty input or the text "null" gives "0", while unparseable text gives "", so callers
        // see different results for missing and bad input.
        if (TextUtils.isEmpty(str) || str.equalsIgnoreCase("null")) {
            return "0";
        }
        double tempNumber;
        try {
            tempNumber = Double.valueOf(str);
        } catch (Exception e) {

            return "";
        }

        // Double.toString may use exponent notation, which the steps below still handle: 10000000
        // becomes "1.0E7", the dot-to-end length is 4, and BigDecimal turns it into "10000000.00",
        // trimmed to "10000000".
        str = tempNumber + "";
        if (str.indexOf(".") > 0) {
            final int length = str.length() - str.indexOf(".");
            // Three or more characters after the dot are cut to two decimals with FLOOR, not
            // rounded: "12.3456" becomes "12.34", and "-1.239" becomes "-1.24" because FLOOR moves
            // toward negative infinity.
            if (length > 3) {
                str = new BigDecimal(str).setScale(2, RoundingMode.FLOOR)
                        .toPlainString();
            }
            // "5.0" loses its zero here and then its dot, ending as "5".
            str = str.replaceAll("0+?$", ""); //去掉多余的0
            str = str.replaceAll("[.]$", ""); //如最后一位是.则去掉
        }

        return str;
    }

    /**
     * 判断指定包名的应用是否已安装
     *
     * @param packageName 应用包名
     * @return true 已安装，false 未安装
     */
    public boolean isAppInstalled(Context context, String packageName) {
        // Builds the installed-package name list and checks membership; a null packageName or one
        // absent from the list gives false.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                packageNames.add(installedPackages.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

    /**
     * 利用正则表达式判断字符串是否是数字
     *
     * @param str 待判断的字符串
     * @return 是否是数字，true 数字，false ，非数字
     */
    public boolean isInteger(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // An optional leading sign followed by digits: "-12" and "+7" match, "1.5" and "12a" do
        // not. No length limit applies, so matching text may exceed the int range.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * 默认展示吐丝提示
     *
     * @return true 展示，false 不展示
     */
    public boolean isNeedShowErrorToast(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return false;
        }

        // Checks run in order and the first substring match decides. The first five listed paths
        // return false whatever the store.
        if (urlString.contains("website/version/queryNewVersion")) {

            return false;

        } else if (urlString.contains("/user/web/app/common/emailValid")) {

            return false;

        } else if (urlString.contains("/user/web/app/common/queryUserByUserCode")) {

            return false;

        } else if (urlString.contains("/user/web/app/common/mobileValid")) {

            return false;

        } else if (urlString.contains("cms-app-api/v1/appChannel")) {

            return false;

        } else if (urlString.contains("helpcenter/web/queryPolicy")) {

            // Shown for every store except "DE", including an unset store code.
            return !INSTANCE.getUsersStoreCode().equalsIgnoreCase("DE");

        } else if (urlString.contains("web/common/activitySwitch") ||
                urlString.contains("web/goldCoin/getGoldcoinByUserBehaviour") ||
                urlString.contains("web/userReward/getUserRewardInfo")) {
            //只有 DE、RU 商城显示错误信息
            if (INSTANCE.getUsersStoreCode().equalsIgnoreCase("DE")) {
                return true;
            } else if (INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU")) {
                return true;
            } else {
                return false;
            }
        } else {
            // Any URL not matched above shows the toast.
            return true;
        }

    }

    /**
     * 过滤非需要引导用户先登录的接口
     *
     * @param urlString 接口对应的url
     * @return 是否需要跳转，true 跳转，false 不跳转
     */
    public boolean isNeedJumpToLoginPage(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return false;
        }
        // Substring matches on the URL: each listed path returns false, and any other non-empty
        // URL returns true.
        if (urlString.contains("orderweb/shopCart/getBuyItems")) {
            return false;
        } else if (urlString.contains("cms-app-api/v1/goods/getYoulikeGoodsList")) {
            return false;
        } else if (urlString.contains("cms-app-api/v1/category/goods")) {
            return false;
        } else if (urlString.contains("cms-app-api/v1/channelDetail")) {
            return false;
        } else if (urlString.contains("user/web/app/info/basicInfo")) {
            return false;
        } else if (urlString.contains("user/web/app/info/mainInfo")) {
            return false;
        } else if (urlString.contains("orderweb/order/getOrderCount")) {
            return false;
        } else if (urlString.contains("shareweb/award/accountSummary")) {
            return false;
        } else if (urlString.contains("user/web/app/info/memberCenter")) {
            return false;
        } else if (urlString.contains("global-market-web/couponRule/getCouponProductDetail")) {
            return false;
        } else if (urlString.contains("user/web/app/goods/browsing/modifyOrAdd")) {
            return false;
        } else if (urlString.contains("globalAppraiseWeb/product/getAllAppraise")) {
            return false;
        } else if (urlString.contains("globalAppraiseWeb/product/typeCount")) {
            return false;
        } else if (urlString.contains("globalAppraiseWeb/product/getProductDetail")) {
            return false;
        } else if (urlString.contains("goodscenter/detail/getGoodsOthers")) {
            return false;
        } else if (urlString.contains("goodscenter/detail/getGoodsDetail")) {
            return false;
        } else if (urlString.contains("goodscenter/detail/getGoods")) {
            // As a substring test this also matches any longer path that begins with this text,
            // such as one ending in getGoodsDetail.
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断当前商城是否显示奖励
     */
    public boolean isShowReward() {
        // True for "DE" and "RU" only, the same two stores that see the activity-related error
        // toasts in isNeedShowErrorToast.
        return INSTANCE.getUsersStoreCode().equalsIgnoreCase("DE") ||
                INSTANCE.getUsersStoreCode().equalsIgnoreCase("RU");
    }

    /**
     * 保存IM的默认的语言码
     */
    public void saveIMLangCode(String langCode) {
        if (TextUtils.isEmpty(langCode)) {
            return;
        }
        // The IM store keeps its own language code, separate from the user's "langCode" in
        // "CountrySetting", and the IM version keys follow this value.
        MMKV.mmkvWithID("IMLanSetting").encode("langCode", langCode);
    }

    /**
     * 将IM版本值进行保存，里面会处理不同语言对应的版本值
     */
    public void saveIMLanguageVersion(String version) {
        // Written under "lanVersion" plus the current IM language code, so each IM language keeps
        // its own version.
        MMKV.mmkvWithID("IMLanSetting").encode("lanVersion" + INSTANCE.getIMLangCode(), version);
    }

    /**
     * 获取该语言对应的IM的翻译版本值
     */
    public String getIMLanguageVersion() {
        return MMKV.mmkvWithID("IMLanSetting").decodeString("lanVersion" + INSTANCE.getIMLangCode(), "0");
    }

    /**
     * 获取IM当前语言的备份翻译版本
     */
    public String getIMBackupLanguageVersion() {
        // The key spelling "bakcupLanVersion" must stay identical in this getter and in
        // saveIMBackupLanguageVersion, or stored versions would no longer be found.
        return MMKV.mmkvWithID("IMLanSetting").decodeString("bakcupLanVersion" + INSTANCE.getIMLangCode(), "0");
    }

    /**
     * 保存本地备份的翻译当前版本
     *
     * @param version 备份的版本号
     */
    public void saveIMBackupLanguageVersion(String version) {
        MMKV.mmkvWithID("IMLanSetting").encode("bakcupLanVersion" + INSTANCE.getIMLangCode(), version);
    }


    /**
     * 获取IM当前的语言码
     *
     * @return 默认为空
     */
    public String getIMLangCode() {
        return MMKV.mmkvWithID("IMLanSetting").decodeString("langCode", "");
    }


    /**
     * 存储下载的IM语言包
     *
     * @param isMustUpdate 是否强制更新
     * @param json         json对象
     */
    public void handleIMDownloadedLanguage(boolean isMustUpdate,
                                           JSONObject json,
                                           ResultListener listener) {
        // The emitter body runs on an io thread because of subscribeOn below. Each path that
        // returns normally emits one true, and the emitter never signals completion; exceptions
        // other than JSONException thrown here reach onError through Observable.create.
        Observable<Boolean> booleanObservable = Observable.create(e -> {
            if (json != null) {

                try {
                    String version = json.getString("version");
                    String lanVersion = getIMLanguageVersion();

                    // Forced: any non-empty version is written, even one equal to the stored
                    // version. Not forced: writing happens only when the version is non-empty and
                    // differs. Example: with "3" stored, an incoming "3" is skipped unless forced,
                    // and an incoming "4" is written either way.
                    if (isMustUpdate) {
                        //强制更新

                        //版本号为空，数据不完整，直接结束
                        if (TextUtils.isEmpty(version)) {
                            e.onNext(true);
                            return;
                        }
                    } else {
                        //非强制更新，发生了版本号变更
                        if (TextUtils.isEmpty(version) || version.equals(lanVersion)) {
                            e.onNext(true);
                            return;
                        }
                    }

                    Log.e("multilanguage", "handleIMDownloadedLanguage");
                    //version版本号保存起来，描述是否有更新
                    JSONObject sources = json.getJSONObject("sources");
                    // Keys are written one by one into "im_strings" without clearing it first, so
                    // keys missing from the new pack keep their older values.
                    if (sources != null) {
                        Set<String> keys = sources.keySet();
                        if (keys != null) {
                            Iterator<String> it = keys.iterator();
                            MMKV mmkvSP = MMKV.mmkvWithID("im_strings");

                            // The version is saved only after this loop, so a JSONException
                            // part-way leaves the old version and a later unforced call with the
                            // new version still writes.
                            while (null != it && it.hasNext()) {
                                String key = it.next();
                                mmkvSP.encode(key, sources.getString(key));
                            }

                            //保存IM的版本号
                            saveIMLanguageVersion(version);
                        }
                    }

                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }

            // Reached after a null json, a caught JSONException or a full write, so the listener
            // is notified in each of those cases.
            e.onNext(true);
        });
        DisposableObserver<Boolean> disposableObserver =
                new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        Log.e("MultiLanguageUtil", "DisposableObserver  onNext");
                        if (listener != null) {
                            // The listener receives the same arguments from onNext and onError, so
                            // callers cannot tell a failed write from a successful one.
                            listener.onFinish(true, 0, "", null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("MultiLanguageUtil", "DisposableObserver  onError");


                        if (listener != null) {

                            listener.onFinish(true, 0, "", null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("MultiLanguageUtil", "DisposableObserver  onComplete");
                    }
                };
        // The writes run on RxJava's io scheduler and the result is delivered on the Android main
        // thread, so the listener may update views.
        booleanObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);

        // Adding to the shared container keeps the observer so it can be disposed together with
        // the others.
        mCompositeDisposable.add(disposableObserver);

    }

    /**
     * 存储下载的IM备份语言包
     */
    public void handleIMBackupDownloadedLanguage(JSONObject json) {
        // A new runnable for each call, so each call stores its own json.
        {
            // Unlike handleIMDownloadedLanguage, this path reports nothing back to the caller;
            // completion is visible only through the saved IM backup version.
            mInternalRunnable = new Runnable() {
                @Override
                public void run() {
                    try {

                        // A null json does nothing, and the backup version stays as it was.
                        if (json != null) {
                            //如果版本值版本值一致，中断操作
                            if (getIMBackupLanguageVersion().equals(CommonUtil.getAppVersionName())) {
                                // Skipped when the stored IM backup version equals the app version
                                // name, so after a successful write the pack is not rewritten
                                // until the app version changes.
                                return;
                            }

                            Log.e("multilanguage", "handleIMBackupDownloadedLanguage");
                            //version版本号保存起来，描述是否有更新
                            JSONObject sources = json.getJSONObject("sources");
                            if (sources != null) {
                                Set<String> keys = sources.keySet();
                                if (keys != null) {
                                    Iterator<String> it = keys.iterator();
                                    // Keys are merged into "im_backup_strings" without clearing
                                    // it; getStringOfIM reads this store when "im_strings" has no
                                    // value for a key.
                                    MMKV mmkvSP = MMKV.mmkvWithID("im_backup_strings");
                                    while (null != it && it.hasNext()) {
                                        String key = it.next();
                                        mmkvSP.encode(key, sources.getString(key));
                                    }
                                }

                                //保存备份版本号
                                saveIMBackupLanguageVersion(CommonUtil.getAppVersionName());

                            }

                        }

                    } catch (JSONException e) {
                        // After a parse error the IM backup version is reset to "0", so the IM
                        // backup is redone on the next attempt.
                        saveIMBackupLanguageVersion("0");
                        e.printStackTrace();
                    }
                }
            };
        }
        // Handed to the shared executor, so the method returns without waiting for the strings to
        // be written.
        executor.execute(mInternalRunnable);

    }


    /**
     * 存储下载的语言包
     *
     * @param isMustUpdate 是否强制更新
     * @param json         json对象
     */
    public void handleDownloadedLanguage(boolean isMustUpdate,
                                         JSONObject json,
                                         ResultListener listener) {
        // Same flow as handleIMDownloadedLanguage, but versions go through the user language code
        // and strings go to "my_strings", which getStringOfCustom reads first.
        Observable<Boolean> booleanObservable = Observable.create(e -> {
            if (json != null) {

                try {
                    String version = json.getString("version");
                    String lanVersion = getLanguageVersion();

                    // Forced writes need only a non-empty version; unforced writes also need it to
                    // differ from getLanguageVersion().
                    if (isMustUpdate) {
                        //强制更新

                        //版本号为空，数据不完整，直接结束
                        if (TextUtils.isEmpty(version)) {
                            e.onNext(true);
                            return;
                        }
                    } else {
                        //非强制更新，发生了版本号变更
                        if (TextUtils.isEmpty(version) || version.equals(lanVersion)) {
                            e.onNext(true);
                            return;
                        }
                    }

                    Log.e("multilanguage", "handleDownloadedLanguage");
                    //version版本号保存起来，描述是否有更新
                    JSONObject sources = json.getJSONObject("sources");
                    if (sources != null) {
                        Set<String> keys = sources.keySet();
                        if (keys != null) {
                            Iterator<String> it = keys.iterator();
                            MMKV mmkvSP = MMKV.mmkvWithID("my_strings");

                            while (null != it && it.hasNext()) {
                                String key = it.next();
                                mmkvSP.encode(key, sources.getString(key));
                            }

                            //保存正常的版本号
                            saveLanguageVersion(version);

                        }
                    }

                } catch (JSONException exception) {
                    // A parse error leaves the saved version untouched, so a later unforced call
                    // with the same incoming version is not skipped as unchanged.
                    exception.printStackTrace();
                }
            }

            e.onNext(true);
        });
        DisposableObserver<Boolean> disposableObserver =
                new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        Log.e("MultiLanguageUtil", "DisposableObserver  onNext");
                        if (listener != null) {
                            listener.onFinish(true, 0, "", null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("MultiLanguageUtil", "DisposableObserver  onError");


                        if (listener != null) {

                            listener.onFinish(true, 0, "", null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("MultiLanguageUtil", "DisposableObserver  onComplete");
                    }
                };
        // Same threading as the IM variant: io scheduler for the writes, main thread for the
        // listener.
        booleanObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);

        mCompositeDisposable.add(disposableObserver);

    }

    /**
     * 存储下载的备份语言包
     * 该方法不需要进行版本值换对应的key的处理，因为这是备份的文件。
     */
    public void handleBackupDownloadedLanguage(JSONObject json) {
        // Runs on the caller's thread, unlike handleIMBackupDownloadedLanguage, which hands the
        // same kind of work to executor.
        try {
            if (json != null) {
                //如果版本值版本值一致，中断操作
                if (getBackupLanguageVersion().equals(CommonUtil.getAppVersionName())) {
                    // After a successful write the backup version is set to the app version name,
                    // so later calls return here until the app version changes.
                    return;
                }

                Log.e("multilanguage", "handleBackupDownloadedLanguage");
                //version版本号保存起来，描述是否有更新
                JSONObject sources = json.getJSONObject("sources");
                if (sources != null) {
                    Set<String> keys = sources.keySet();
                    if (keys != null) {
                        Iterator<String> it = keys.iterator();
                        // "backup_strings" is the second lookup in getStringOfCustom, used when
                        // "my_strings" has no value.
                        MMKV mmkvSP = MMKV.mmkvWithID("backup_strings");
                        while (null != it && it.hasNext()) {
                            String key = it.next();
                            mmkvSP.encode(key, sources.getString(key));
                        }
                    }

                    //保存备份版本号
                    saveBackupLanguageVersion(CommonUtil.getAppVersionName());

                }

            }

        } catch (JSONException e) {
            // Resetting to "0" means the stored value no longer equals the app version name, so
            // the next call redoes the copy.
            saveBackupLanguageVersion("0");
            e.printStackTrace();
        }
    }

    /**
     * 获取im模块对应key的字符串
     *
     * @param key 接口中获取的key
     * @return 对应的字符串
     */
    public String getStringOfIM(String key) {

        // Looks in three places and stops at the first non-empty value: "im_strings" from the
        // downloaded IM pack, then "im_backup_strings", then an app string resource of the same
        // name. A stored empty value counts as missing and falls through.
        MMKV mmkvSP = MMKV.mmkvWithID("im_strings");
        String stringKey = "";
        if (TextUtils.isEmpty(key)) {
            stringKey = "";
        } else {
            stringKey = key;
        }
        // 通过MMKV 获取
        String stringValue = "";
        // An empty key skips both MMKV lookups.
        if (!TextUtils.isEmpty(stringKey)) {
            stringValue = mmkvSP.decodeString(stringKey, "");
            Log.e("multilanguage", "getStringOfIM network value:" + stringValue);
        }
        //如果当前的值为空，则尝试获取备份的键值

        if (TextUtils.isEmpty(stringValue) && !TextUtils.isEmpty(stringKey)) {
            //去备份文件中取出键对应的值
            stringValue = MMKV.mmkvWithID("im_backup_strings").decodeString(stringKey, "");
            Log.e("multilanguage", "getStringOfIM backup value:" + stringValue);
        }

        if (TextUtils.isEmpty(stringValue)) {
            //当前值为空，则通过本地获取去获取
            int id = Utils.getApp().getResources().getIdentifier(stringKey, "string", "com.mm.veldeno");
            //id值为无效的异常值
            if (id <= 0) {
                // getIdentifier returns 0 when no string resource has this name in the hard-coded
                // package, which ends the lookup with ""; a key found in neither store nor
                // resources therefore gives "".
                return "";
            }

            if (id >= Integer.MAX_VALUE) {
                return "";
            }
            try {
                if (TextUtils.isEmpty(stringKey)) {
                    stringValue = "";
                } else {
                    stringValue = "";
                    stringValue = Utils.getApp().getResources().getString(id);
                }
                Log.e("multilanguage", "getStringOfIM getResources value:" + stringValue);
            } catch (Exception e) {
                //Do nothing
            }
        }

        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue;
        } else {
            return "";
        }
    }

    /**
     * 获取公共类对应key的字符串
     *
     * @param key 接口中获取的key
     * @return 对应的字符串
     */
    public String getStringOfCustom(String key) {

        // Same three-step lookup as getStringOfIM, over "my_strings", then "backup_strings", then
        // app string resources.
        MMKV mmkvSP = MMKV.mmkvWithID("my_strings");
        String stringKey = "";
        if (TextUtils.isEmpty(key)) {
            stringKey = "";
        } else {
            stringKey = key;
        }
        // 通过MMKV 获取
        String stringValue = "";
        if (!TextUtils.isEmpty(stringKey)) {
            stringValue = mmkvSP.decodeString(stringKey, "");
            Log.e("multilanguage", "getStringOfCustom network value:" + stringValue);
        }

        //如果当前的值为空，则尝试获取备份的键值
        if (TextUtils.isEmpty(stringValue) && !TextUtils.isEmpty(stringKey)) {
            //去备份文件中取出键对应的值
            stringValue = MMKV.mmkvWithID("backup_strings").decodeString(stringKey, "");
            Log.e("multilanguage", "getStringOfCustom backup value:" + stringValue);
        }


        if (TextUtils.isEmpty(stringValue)) {
            //当前值为空，则通过本地获取去获取
            int id = Utils.getApp().getResources().getIdentifier(stringKey, "string", "com.mm.veldeno");
            if (id <= 0) {
                return "";
            }
            if (id >= Integer.MAX_VALUE) {
                return "";
            }
            try {
                stringValue = "";
                // Exceptions from getString are swallowed, leaving stringValue empty so the method
                // returns "".
                stringValue = Utils.getApp().getResources().getString(id);
                Log.e("multilanguage", "getStringOfCustom getResources value:" + stringValue);
            } catch (Exception e) {
                //Do nothing
            }
        }
        if (!TextUtils.isEmpty(stringValue)) {
            return stringValue;
        } else {
            return "";
        }

    }

    /**
     * 获取顶部导航的标题对应的背景图片链接
     *
     * @param title 标题
     * @return 标题对应的背景图片链接
     */
    public String getTabBackgroundUrl(String title) {
        SharedPreferences settings =
                Utils.getApp().getSharedPreferences("tab_background", Context.MODE_PRIVATE);

        // Values are keyed by the tab title in the "tab_background" preferences file; an unknown
        // title gives "".
        return settings.getString(title, "");
    }

    /**
     * 将商品卡券id保存到本地
     */
    public void saveCouponId(String couponId) {
        SharedPreferences preferences = Utils.getApp().getSharedPreferences("coupon_center", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("couponCenterId", couponId);
        // commit writes synchronously, and with no empty check an empty id replaces the stored
        // one.
        editor.commit();
    }

    /**
     * 获取商品卡券id
     * 没有值返回空
     */
    public String getCouponCenterId() {
        SharedPreferences settings = Utils.getApp().getSharedPreferences("coupon_center", Context.MODE_PRIVATE);
        return settings.getString("couponCenterId", "");
    }

    /**
     * 将会员中心ID保存到本地
     */
    public void saveVipId(String vipIds) {
        SharedPreferences preferences = Utils.getApp().getSharedPreferences("vip_center", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("vipCenterId", vipIds);
        editor.commit();
    }

    /**
     * 获取会员中心ID
     * 没有值返回空
     */
    public String getVipCenterId() {
        SharedPreferences settings = Utils.getApp().getSharedPreferences("vip_center", Context.MODE_PRIVATE);
        return settings.getString("vipCenterId", "");
    }

    /**
     * 保存当前首页的默认货币符号
     */
    public void saveDefaultcurrency(String defaultcurrency) {

        // No empty check here, unlike the setters in the same store that test TextUtils.isEmpty,
        // so an empty value overwrites a stored one.
        MMKV.mmkvWithID("CountrySetting").encode("defaultcurrency", defaultcurrency);
    }

    /**
     * 获取当前首页的默认货币符号
     */
    public String getDefaultcurrency() {

        return MMKV.mmkvWithID("CountrySetting").decodeString("defaultcurrency", "");
    }

    /**
     * 保存当前首页的默认语言
     */
    public void saveDefaultlanguage(String defaultlanguage) {

        MMKV.mmkvWithID("CountrySetting").encode("defaultlanguage", defaultlanguage);
    }

    /**
     * 获取当前首页的默认语言
     */
    public String getDefaultlanguage() {

        return MMKV.mmkvWithID("CountrySetting").decodeString("defaultlanguage", "");
    }


    /**
     * 保存当前首页的默认配送地址
     */
    public void saveDefaultshipto(String defaultshipto) {

        MMKV.mmkvWithID("CountrySetting").encode("defaultshipto", defaultshipto);
    }

    /**
     * 获取当前首页的默认配送地址
     */
    public String getDefaultshipto() {

        return MMKV.mmkvWithID("CountrySetting").decodeString("defaultshipto", "");
    }

    /**
     * 获取app的当前版本
     */
    public String getAppVersionCode() {
        // Returns the package's versionName, the same field getAppVersionName reads, with "0" as
        // the fallback instead of "1.0.0".
        String versionCode = "0";

        try {
            PackageInfo packageInfo = Utils.getApp().getPackageManager().getPackageInfo("com.mm.veldeno", 0);
            versionCode = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public String getWenHaoStr(String str) {
        String useStr = str;
        String wenHao = "";
        try {
            // Only the part before the first dot is kept when the dot is not the first character:
            // "123.45" gives "123" and so "???", while ".5" keeps its full length and gives "??".
            if (useStr.indexOf(".") > 0) {
                final String[] splitString = useStr.split("\\.");
                if (splitString != null) {
                    useStr = splitString[0];
                }
            }
            // One question mark per remaining character; a null str throws inside the try, so the
            // method returns "".
            int wenHaoNum = useStr.length();
            for (int i = 0; i < wenHaoNum; i++) {
                wenHao = wenHao + "?";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return wenHao;
    }
}
