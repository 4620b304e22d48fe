/*
 * Implements the system-setting service, mostly by forwarding calls to SettingRepository, and does
 * its own work in two places. getCountryList loads the country list. In its callback it matches
 * entries against the user's stored country and store codes, then writes country, URLs, language,
 * currency, flags and currency symbols back through CommonUtil before reporting to the caller.
 * saveCurrency picks an IM string asset file from a language-region tag and hands it to
 * saveCountryCode, which asks the repository to load that asset. The force-start flag, read
 * throughout the callback, keeps stored defaults from being overwritten and is cleared when the
 * callback ends, except on its early return.
 */
package app.setting.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.zalrinex.setting.api.commonapi.SystemSettingIF;
import com.zalrinex.setting.api.commondata.CountryItem;
import com.zalrinex.setting.api.commondata.CurrencyItem;
import com.zalrinex.setting.api.commondata.LanguageItem;
import com.zalrinex.setting.api.commondata.VirtualFlag;
import com.mm.common.utils.CommonUtil;

import app.network.ResultListener;
import setting.network.SettingRepository;

import java.util.List;

/**
 * Registered under an ARouter path, in the same way as PrivacyAgreementImpl.
 */
@Route(path = "/SettingRoot/SystemSettingIF")
public class SystemSettingImpl implements SystemSettingIF {
    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void getSettings(boolean isForceUpdate, ResultListener<JSONObject> listener) {
        // The listener goes to the repository unwrapped, so its result reaches the caller
        // unchanged. getVirtualFlag and getSettingsJson forward their listeners the same way.
        SettingRepository.getInstance().loadLanguageSource(isForceUpdate, listener);
    }

    @Override
    public void getCountryList(boolean isUserClicked, ResultListener<List<CountryItem>> listener) {
        ResultListener<List<CountryItem>> resultListener = new ResultListener<List<CountryItem>>() {
            @Override
            public void onFinish(Boolean isSuccess, int code, String msg, List<CountryItem> data) {
                boolean match = false;
                // The user's stored country code is the value matched against each item. When it
                // is empty, CommonUtil's default country code is used instead.
                String countryCode = CommonUtil.INSTANCE.getUsersCountryCode();
                Log.d("lala","countryCode1:" + countryCode);
                if (TextUtils.isEmpty(countryCode)) {
                    countryCode = CommonUtil.getDefaltCountryCode();
                }
                Log.d("lala","countryCode2:" + countryCode);
                String languageCode = CommonUtil.INSTANCE.getUsersLangCode();
                Log.d("lala","languageCode1:" + languageCode);
                // getUsersStoreCode must not return null here, because equalsIgnoreCase is called
                // on it before any emptiness check. A store code of LA, in any letter case, is
                // matched as MX.
                String usersStoreCode = CommonUtil.INSTANCE.getUsersStoreCode();
                if(usersStoreCode.equalsIgnoreCase("LA")){
                    usersStoreCode = "MX";
                }
                // countryFlag and locale are fallbacks for the no-match branch. They start as an
                // empty string and the stored country name, and are replaced by the values of an
                // item whose country code equals the store code.
                String countryFlag = "";
                String locale = CommonUtil.INSTANCE.getUsersCountryName();
                if (data != null && data.size() > 0) {
                    Log.d("lala","data.size() > 0");
                    for (CountryItem item : data) {
                        if (item != null) {
                            // This store-code match is independent of the country-code match
                            // below. One item can satisfy both, and its currency symbols are then
                            // saved twice.
                            if (!TextUtils.isEmpty(usersStoreCode) && usersStoreCode.equalsIgnoreCase(item.getCountryCode())) {
                                countryFlag = item.getImageUrl();
                                locale = item.getCountryName();
                                List<CurrencyItem> currencyItems = item.getCurrencies();
                                if (currencyItems != null && currencyItems.size() > 0) {
                                    for (CurrencyItem currencyItem : currencyItems) {
                                        if (currencyItem != null && !TextUtils.isEmpty(currencyItem.getCurrencyCode()) && !TextUtils.isEmpty(currencyItem.getCurrencySymbols())) {
                                            CommonUtil.INSTANCE.saveUsersCurrencySymbol(currencyItem.getCurrencyCode(), currencyItem.getCurrencySymbols());
                                        }
                                    }
                                }
                            }
                            //记录国家图标
                            CommonUtil.INSTANCE.saveCountryFlag(item.getCountryCode(), item.getImageUrl());

                            // Codes are compared case-insensitively, so a stored code of mx
                            // matches an item code of MX. Each matching item runs this whole block
                            // and calls the listener, so duplicate entries for one country report
                            // more than once.
                            if (!TextUtils.isEmpty(item.getCountryCode()) && item.getCountryCode().equalsIgnoreCase(countryCode)) {
                                //获取到国家了
                                if (TextUtils.isEmpty(item.getMobileUrl())) {
                                    // An entry without a mobile URL ends the callback at once with
                                    // success. Nothing after this point is saved for it, later
                                    // items are not visited, and saveForceStartFlag(false) at the
                                    // end is not reached.
                                    if (listener != null) {
                                        listener.onFinish(true, 0, "", data);
                                    }
                                    return;
                                }

                                //所在的店铺
                                CommonUtil.INSTANCE.saveUsersStoreCode(item.getStoreCode());

                                // The mobile URL is trimmed and given one trailing slash. For
                                // example, "  base/path  " becomes "base/path/", while a value
                                // already ending in a slash only loses its surrounding spaces.
                                String url = item.getMobileUrl();
                                //过滤空字符串
                                if (!TextUtils.isEmpty(url)) {
                                    url = url.trim();
                                    if (!TextUtils.isEmpty(url) && !url.endsWith("/")) {
                                        url = url + "/";
                                    }
                                }

                                // Only a value starting with https replaces the stored base URL.
                                // clearBaseInfo runs only when the URL differs from the stored
                                // one, so an unchanged URL keeps the cached base info.
                                if (!TextUtils.isEmpty(url) && url.startsWith("https")) {
                                    String last = CommonUtil.INSTANCE.getUsersBaseUrl();
                                    if (!url.equals(last)) {
                                        CommonUtil.INSTANCE.clearBaseInfo();
                                        CommonUtil.INSTANCE.saveUsersBaseUrl(url);
                                    }
                                }
                                //分享链接
                                url = item.getSiteUrl();
                                // Unlike the mobile URL, the site and wap URLs are not trimmed;
                                // only a missing trailing slash is added.
                                if (!TextUtils.isEmpty(url)) {
                                    if (!url.endsWith("/")) {
                                        CommonUtil.INSTANCE.saveUsersShareDomain(url + "/");
                                    } else {
                                        CommonUtil.INSTANCE.saveUsersShareDomain(url);
                                    }
                                }
                                //站点链接
                                url = item.getWapUrl();
                                if (!TextUtils.isEmpty(url)) {
                                    if (!url.endsWith("/")) {
                                        CommonUtil.INSTANCE.saveUsersWapUrl(url + "/");
                                    } else {
                                        CommonUtil.INSTANCE.saveUsersWapUrl(url);
                                    }
                                }

                                // While the force-start flag is set, the stored default ship-to,
                                // language and currency are left as they are. The flag is cleared
                                // at the end of the callback.
                                if (!CommonUtil.INSTANCE.getForceStartFlag()) {
                                    //用户默认的国家语言货币
                                    CommonUtil.INSTANCE.saveDefaultshipto(item.getCountryCode());
                                    CommonUtil.INSTANCE.saveDefaultlanguage(item.getDefaultLanguage());
                                    CommonUtil.INSTANCE.saveDefaultcurrency(item.getDefaultCurrency());
                                }

                                //记录国家代码
                                CommonUtil.INSTANCE.saveUsersCountryCode(countryCode);
                                //记录国家名称
                                CommonUtil.INSTANCE.saveUsersCountryName(item.getCountryName());
                                //记录用户国家图标
                                CommonUtil.INSTANCE.saveUsersCountryFlag(item.getImageUrl());
                                List<LanguageItem> languageItems = item.getLanguages();
                                // hasLanguage becomes true only when the user's stored language
                                // code appears among the item's languages, compared
                                // case-insensitively. The first hit is saved and the loop stops.
                                boolean hasLanguage = false;
                                if (languageItems != null && languageItems.size() > 0) {
                                    for (LanguageItem languageItem : languageItems) {
                                        if (languageItem != null && !TextUtils.isEmpty(languageItem.getLangCode()) && languageItem.getLangCode().equalsIgnoreCase(languageCode)) {
                                            CommonUtil.INSTANCE.saveUsersLangCode(languageItem.getLangCode());
                                            CommonUtil.INSTANCE.saveUsersLangName(languageItem.getLangName());
                                            hasLanguage = true;
                                            break;
                                        }
                                    }
                                }

                                // The item's default language replaces the user's language when
                                // the user picked the country or the stored language is not
                                // offered. This is skipped when the force-start flag is set or the
                                // item has no default. Example: stored en, and an item that offers
                                // only es with default es, gives hasLanguage false, so es is
                                // saved.
                                if (isUserClicked || !hasLanguage) {
                                    if (!TextUtils.isEmpty(item.getDefaultLanguage()) && !CommonUtil.INSTANCE.getForceStartFlag()) {
                                        //系统默认的语言代码
                                        CommonUtil.INSTANCE.saveUsersLangCode(item.getDefaultLanguage());
                                        CommonUtil.INSTANCE.saveUsersLangName(item.getDefaultLanguageName());
                                    }
                                }

                                List<CurrencyItem> currencyItems = item.getCurrencies();
                                if (currencyItems != null && currencyItems.size() > 0) {
                                    for (CurrencyItem currencyItem : currencyItems) {
                                        if (currencyItem != null && !TextUtils.isEmpty(currencyItem.getCurrencyCode()) && !TextUtils.isEmpty(currencyItem.getCurrencySymbols())) {
                                            CommonUtil.INSTANCE.saveUsersCurrencySymbol(currencyItem.getCurrencyCode(), currencyItem.getCurrencySymbols());
                                        }
                                    }
                                }


                                // The default currency is saved regardless of isUserClicked, under
                                // the same force-start guard.
                                if (!TextUtils.isEmpty(item.getDefaultCurrency()) && !CommonUtil.INSTANCE.getForceStartFlag()) {
                                    //系统默认的货币代码
                                    CommonUtil.INSTANCE.saveUsersCurrencyCode(item.getDefaultCurrency());
                                    CommonUtil.INSTANCE.saveUsersCurrencyName(item.getDefaultCurrencyName());
                                }
                                // match is set only on this path, so the fallback below runs only
                                // when no item's country code equals countryCode.
                                match = true;
                                if (listener != null) {
                                    listener.onFinish(true, 0, "", data);
                                }
                            }
                        }
                    }
                    // Fallback when no item matched. The stored store code becomes both the
                    // country code and the default ship-to, with LA turned into MX. The name and
                    // flag come from an item whose code equals the store code; without such an
                    // item they are the stored name and an empty flag.
                    if (match == false) {
                        CommonUtil.INSTANCE.saveUsersCountryCode(CommonUtil.INSTANCE.getUsersStoreCode());
                        if ("LA".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
                            CommonUtil.INSTANCE.saveUsersCountryCode("MX");
                        }
                        CommonUtil.INSTANCE.saveUsersCountryName(locale);
                        CommonUtil.INSTANCE.saveDefaultshipto(CommonUtil.INSTANCE.getUsersStoreCode());
                        if ("LA".equalsIgnoreCase(CommonUtil.INSTANCE.getUsersStoreCode())) {
                            CommonUtil.INSTANCE.saveDefaultshipto("MX");
                        }
                        CommonUtil.INSTANCE.saveUsersCountryFlag(countryFlag);

                        if (listener != null) {
                            listener.onFinish(true, 0, "", data);
                        }

                    }
                } else {
                    // A null or empty list still reports success, and the data is passed through
                    // unchanged.
                    if (listener != null) {
                        listener.onFinish(true, 0, "", data);
                    }
                }
                // Clearing here means the force-start guard covers a single country-list result.
                CommonUtil.INSTANCE.saveForceStartFlag(false);
            }
        };
        SettingRepository.getInstance().loadCountries(resultListener);
    }

    @Override
    public void getVirtualFlag(ResultListener<VirtualFlag> listener) {
        SettingRepository.getInstance().loadVirtualFlag(listener);
    }

    @Override
    public void getSettingsJson(boolean isForceUpdate, ResultListener<JSONObject> listener) {
        SettingRepository.getInstance().loadImLanguageSource(isForceUpdate, listener);
    }

    @Override
    public void saveLanguage(String code) {
        SettingRepository.getInstance().loadBackupLanguageFromAssets(code);
    }

    @Override
    public void saveCountryCode(String code) {
        // saveCurrency passes an asset file name here, such as im_strings_en.json, and this method
        // sends it straight to the repository's IM backup loader.
        SettingRepository.getInstance().loadImBackupLanguageFromAssets(code);
    }

    @Override
    public void saveCurrency(String currencyType) {
        // currencyType must be non-null. Matching is exact but case-insensitive, so zh-cn picks
        // im_strings_zh.json, while an unlisted tag such as en-US or zh-TW falls through to
        // im_strings_en.json.
        if (currencyType.equalsIgnoreCase("ru-RU")) {//俄语
            saveCountryCode("im_strings_ru.json");
        } else if (currencyType.equalsIgnoreCase("es-MX")) {//西班牙语
            saveCountryCode("im_strings_es.json");
        } else if (currencyType.equalsIgnoreCase("ar-AE")) {//阿拉伯语
            saveCountryCode("im_strings_ar.json");
        } else if (currencyType.equalsIgnoreCase("zh-CN")) {//中文[简体]
            saveCountryCode("im_strings_zh.json");
        }else if (currencyType.equalsIgnoreCase("vi-VN")) {//越南语
            saveCountryCode("im_strings_vi.json");
        }else if (currencyType.equalsIgnoreCase("it-IT")) {//意大利语
            saveCountryCode("im_strings_it.json");
        }else if (currencyType.equalsIgnoreCase("uk-UA")) {//乌克兰语
            saveCountryCode("im_strings_uk.json");
        }else if (currencyType.equalsIgnoreCase("tr-TR")) {//土耳其语
            saveCountryCode("im_strings_tr.json");
        }else if (currencyType.equalsIgnoreCase("ms-MY")) {//马来语（Bahasamelayu）
            saveCountryCode("im_strings_ms.json");
        }else if (currencyType.equalsIgnoreCase("th-TH")) {//泰语
            saveCountryCode("im_strings_th.json");
        }else if (currencyType.equalsIgnoreCase("mm-MM")) {//缅甸语
            saveCountryCode("im_strings_mm.json");
        }else if (currencyType.equalsIgnoreCase("pt-PT")) {//葡萄牙语
            saveCountryCode("im_strings_pt.json");
        }else if (currencyType.equalsIgnoreCase("ja-JP")) {//日语
            saveCountryCode("im_strings_ja.json");
        }else if (currencyType.equalsIgnoreCase("ko-KR")) {//韩语
            saveCountryCode("im_strings_ko.json");
        }else if (currencyType.equalsIgnoreCase("id-ID")) {//印尼语
            saveCountryCode("im_strings_id.json");
        }else if (currencyType.equalsIgnoreCase("ro-RO")) {//罗马尼亚语
            saveCountryCode("im_strings_ro.json");
        }else if (currencyType.equalsIgnoreCase("cs-CZ")) {//捷克语
            saveCountryCode("im_strings_cs.json");
        }else if (currencyType.equalsIgnoreCase("fr-FR")) {//法语
            saveCountryCode("im_strings_fr.json");
        }else if (currencyType.equalsIgnoreCase("pl-PL")) {//波兰语
            saveCountryCode("im_strings_pl.json");
        }else if (currencyType.equalsIgnoreCase("de-DE")) {//德语
            saveCountryCode("im_strings_de.json");
        }else if (currencyType.equalsIgnoreCase("km-KH")) {//柬埔寨语
            saveCountryCode("im_strings_km.json");
        }else if (currencyType.equalsIgnoreCase("hi-IN")) {//印地语
            saveCountryCode("im_strings_hi.json");
        } else {
            // English is the fallback for every tag not listed above.
            saveCountryCode("im_strings_en.json");
        }
    }
}
