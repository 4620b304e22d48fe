/*
 * Gives screens callback-style access to the settings endpoints. Each wrapper turns a parameter
 * map into a JSON body, takes a Call from the SettingApi proxy held in api, and enqueues it with
 * an ApiCallback that forwards the outcome to the ResultListener. loadCurrencies and loadLanguages
 * first run loadCountries, pick the user's country from the reply and persist its ship-to,
 * language, currency, code and name through CommonUtil. They then return that country's currencies
 * or languages. The language-source requests send either version "0" or a stored version together
 * with the current language id. The asset loaders parse a bundled JSON file on the calling thread
 * and pass it to CommonUtil.
 */
package setting.network;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zalrinex.setting.api.commondata.CountryItem;
import com.zalrinex.setting.api.commondata.CurrencyItem;
import com.zalrinex.setting.api.commondata.LanguageItem;
import com.zalrinex.setting.api.commondata.PolicyBean;
import com.zalrinex.setting.api.commondata.QueryPolicyBean;
import com.zalrinex.setting.api.commondata.VirtualFlag;
import com.zalrinex.setting.servicecenter.bean.FansBean;
import com.zalrinex.setting.servicecenter.bean.FansLeverBean;
import com.zalrinex.setting.servicecenter.bean.FavoritesGoodsBean;
import com.jaldedex.profit.bean.GrowValueBean;
import com.zalrinex.setting.servicecenter.bean.HelpCenterBean;
import com.zalrinex.setting.servicecenter.bean.HelpCenterItemBean;
import com.zalrinex.setting.servicecenter.bean.HelpCenterTabBean;
import com.zalrinex.setting.servicecenter.bean.QuestionDetailsBean;
import com.zalrinex.setting.servicecenter.bean.ViewRecordBean;
import com.zalrinex.setting.servicecenter.bean.YouWantAskBean;
import com.zalrinex.setting.setting.bean.ProfileBean;
import com.zalrinex.setting.setting.bean.UploadPicBean;
import com.zalrinex.setting.setting.bean.queryUserMsgPushFlagsBean;
import com.mm.common.utils.CommonUtil;

import com.blankj.utilcode.util.Utils;
import app.network.ApiCallback;
import app.network.ResultListener;
import app.common.config.AppConstants;
import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingRepository {

    /**
     * Created when the class loads, which also builds api through RetrofitClient, so the Retrofit
     * client must be usable at that moment. The implicit constructor is public, so other instances
     * can still be created.
     */
    public static SettingRepository instance = new SettingRepository();
    public SettingApi api = SettingApi.ApiFactory.create();

    /**
     * Returns the field that already exists from class load; no lazy creation happens here.
     */
    public static synchronized SettingRepository getInstance(){
        return instance;
    }

    /**
     * Serialises the map with fastjson into JSON object text and tags it with the JSON media type
     * from AppConstants; for example, {page=1, size=20} is sent as {"page":1,"size":20}. Every
     * map-based request in this class passes through here, so changing the format affects all of
     * them.
     */
    private RequestBody toRequestBody(Map<String, Object> params) {
        return RequestBody.create(AppConstants.MEDIA_TYPE_JSON, new JSONObject(params).toString());
    }


    public void loadYouWantAsk(Map<String, Object> params, final ResultListener<List<YouWantAskBean>> listener) {
        // Like the other one-line wrappers, this returns at once because enqueue is asynchronous.
        // The listener is reached through ApiCallback once the response or failure arrives.
        api.getYouWantAskList(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void changeInviter(Map<String, Object> params, final ResultListener<Object> listener) {
        api.changeInviter(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void loginOut(Map<String, Object> params, final ResultListener<Object> listener) {
        api.loginOut(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void modifyCommonInfo(Map<String, Object> params, final ResultListener<Object> listener) {
        api.modifyCommonInfo(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void loadPolicy(Map<String, Object> params, final ResultListener<PolicyBean> listener) {
        api.getPolicyData(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void loadQueryPolicy(Map<String, Object> params, final ResultListener<List<QueryPolicyBean>> listener) {
        api.queryPolicy(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void loadUserMsgPushFlags(Map<String, Object> params, final ResultListener<List<queryUserMsgPushFlagsBean>> listener) {
        api.queryUserMsgPushFlags(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void resetPassword(Map<String, Object> params, final ResultListener<Object> listener) {
        api.resetPassword(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void setUserMsgPushFlag(Map<String, Object> params, final ResultListener<queryUserMsgPushFlagsBean> listener) {
        api.setUserMsgPushFlag(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void uploadHeadUrl(Map<String, Object> params, final ResultListener<UploadPicBean> listener) {
        api.uploadHeadUrl(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void verifyIdentity(Map<String, Object> params, final ResultListener<Object> listener) {
        api.verifyIdentity(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void loadProfile(Map<String, Object> params, final ResultListener<ProfileBean> listener) {
        api.getBasicInfo(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void loadViewRecords(Map<String, Object> params, final ResultListener<ViewRecordBean> listener) {
        api.getBrowsingList(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void deleteAllBrowsing(final ResultListener<JSONObject> listener) {
        // Sends no parameters, unlike deleteBrowsingByIds below, which names the entries.
        api.deleteAllBrowsing().enqueue(new ApiCallback<>(listener));
    }

    public void deleteBrowsingByIds(JSONArray ids,final ResultListener<JSONObject> listener) {
        // Wraps the ids under the key "ids", so a JSONArray [12, 15] is sent as {"ids":[12,15]}.
        Map<String,Object> map = new HashMap<>();
        map.put("ids",ids);
        api.deleteBrowsingByIds(toRequestBody(map)).enqueue(new ApiCallback<>(listener));
    }

    public void saveHelpCenter(Map<String,Object> map,final ResultListener<Object> listener) {
        api.saveHelpCenter(toRequestBody(map)).enqueue(new ApiCallback<>(listener));
    }

    public void uploadFile(List<MultipartBody.Part> parts,final ResultListener<String> listener) {
        // The parts go out as given, without toRequestBody, so the caller supplies each part's
        // name and content type.
        api.uploadFile(parts).enqueue(new ApiCallback<>(listener));
    }

    public void loadCurrencies(final ResultListener<List<CurrencyItem>> listener) {
        // Currencies come from the matched entry of the country list, not from a separate
        // endpoint, so this waits for loadCountries to answer.
        loadCountries(new ResultListener<List<CountryItem>>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, List<CountryItem> countries) {
                // The success flag, code and message of the country request are never read; only
                // the list decides the outcome. Every path below reports success true with code 0.
                // When the saved country code is empty, CommonUtil's default code is used instead.
                String countryCode = CommonUtil.INSTANCE.getUsersCountryCode();
                Log.d("lala", "getCurrencys countryCode:" + countryCode);
                // 国家码为空时,使用默认的国家
                if (TextUtils.isEmpty(countryCode)) {
                    countryCode = CommonUtil.getDefaltCountryCode();
                }
                boolean isMatch = false;
                // A null or empty list, for example when the request yields no data, ends with a
                // null currency list.
                if (countries != null && countries.size() > 0) {
                    for (CountryItem temp : countries) {
                        if (temp == null) {
                            continue;
                        }

                        // This match is case-sensitive, so a stored "us" does not match an entry
                        // "US", unlike loadLanguages, which ignores case. Null entries and entries
                        // with empty codes are skipped, and the first match wins.
                        if (!TextUtils.isEmpty(temp.getCountryCode()) && temp.getCountryCode().equals(countryCode)) {
                            // A matched country without a site URL ends the lookup with null data
                            // and saves none of its defaults.
                            if (TextUtils.isEmpty(temp.getSiteUrl())) {
                                if (listener != null) {
                                    listener.onFinish(true, 0, "", null);
                                }
                                return;
                            }

                            // The flag keeps the fallback call below from firing a second time
                            // after the loop breaks.
                            isMatch = true;
                            // The defaults are saved before the listener runs, so code reading
                            // CommonUtil inside onFinish sees the new values. If the code came
                            // from the default fallback, it is stored as the user's own code here.
                            CommonUtil.INSTANCE.saveDefaultshipto(temp.getCountryCode());
                            CommonUtil.INSTANCE.saveDefaultlanguage(temp.getDefaultLanguage());
                            CommonUtil.INSTANCE.saveDefaultcurrency(temp.getDefaultCurrency());

                            CommonUtil.INSTANCE.saveUsersCountryCode(countryCode);
                            CommonUtil.INSTANCE.saveUsersCountryName(temp.getCountryName());

                            List<CurrencyItem> currencyItems = temp.getCurrencies();
                            if (listener != null) {
                                listener.onFinish(true, 0, "", currencyItems);
                            }
                            break;
                        }
                    }

                    // Reached when no non-null entry matched; the listener still gets success,
                    // with null data.
                    if (isMatch == false) {
                        if (listener != null) {
                            listener.onFinish(true, 0, "", null);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onFinish(true, 0, "", null);
                    }
                }
            }
        });
    }

    public void evaluateKnowledgeBase(Map<String,Object> params, final ResultListener<String> listener){
        api.evaluateKnowledgeBase(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void loadLevelNames(final ResultListener<List<FansLeverBean>> listener) {
        api.getLevelNameList().enqueue(new ApiCallback<>(listener));
    }

    public void loadMembers(Map<String, Object> params, final ResultListener<FansBean> listener) {
        api.getMemberList(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }


    public void loadFavourites(Map<String, Object> params, final ResultListener<FavoritesGoodsBean> listener) {
        api.getFavouriteGoodsList(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void loadGrowth(Map<String, Object> params, final ResultListener<GrowValueBean> listener) {
        api.getGrowthList(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }


    public void loadHelpCenterList(Map<String, Object> params, final ResultListener<List<HelpCenterBean>> listener) {
        api.getKnowledgeBaseServeList(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void loadHelpCenterItem(Map<String, Object> params, final ResultListener<HelpCenterItemBean> listener) {
        api.getKnow(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void loadProblemTypes(Map<String, Object> params, final ResultListener<List<HelpCenterTabBean>> listener){
        api.getProblemTypes(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }


    public void loadImBackupLanguageFromAssets(String fileName) {
        // Lines are joined with no separator. This leaves valid JSON parsable, since it allows no
        // raw line breaks inside strings and needs none between tokens.
        StringBuffer temp = new StringBuffer();
        String line = "";

        try {
            // Runs on the caller's thread and reads the asset through the application object from
            // Utils.getApp().
            AssetManager imLangSourceAssetManager = Utils.getApp().getAssets();
            // Decoded as UTF-8; a missing asset throws IOException here.
            InputStreamReader imLangInputStreamReader = new InputStreamReader(imLangSourceAssetManager.open(fileName), "UTF-8");
            BufferedReader imLangBufReader = new BufferedReader(imLangInputStreamReader);

            while ((line = imLangBufReader.readLine()) != null)
                temp.append(line);

            imLangBufReader.close();
            imLangInputStreamReader.close();

            // A malformed file throws fastjson's JSONException. In both error cases the exception
            // is only printed and CommonUtil is never called, so nothing is handed over.
            JSONObject data = JSON.parseObject(temp.toString());

            // Reached only after the whole file has been read and parsed.
            CommonUtil.INSTANCE.handleIMBackupDownloadedLanguage(data);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadImLanguageSource(boolean initial, final ResultListener<JSONObject> listener) {

        Map<String, Object> params = new HashMap<>();
        // When initial is true, version "0" replaces the stored IM language version.
        if (initial) {
            params.put("version", "0");
        } else {
            params.put("version", CommonUtil.INSTANCE.getIMLanguageVersion());

        }

        // The language id is CommonUtil's current IM language code, read when the request is
        // built.
        params.put("languageId", CommonUtil.INSTANCE.getIMLangCode());

        api.getImLanguageSourceByCode(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void loadLanguageList(final ResultListener<List<LanguageItem>> listener) {
        api.getLanguageList().enqueue(new ApiCallback<>(listener));
    }

    /**
     * Reads and parses exactly as loadImBackupLanguageFromAssets does, but passes the result to
     * handleBackupDownloadedLanguage instead of the IM handler.
     */
    public void loadBackupLanguageFromAssets(String fileName) {
        StringBuffer temp = new StringBuffer();
        String line = "";

        try {
            AssetManager languageSourceAssetManager = Utils.getApp().getAssets();
            InputStreamReader languageInputStreamReader = new InputStreamReader(languageSourceAssetManager.open(fileName), "UTF-8");
            BufferedReader languageBufReader = new BufferedReader(languageInputStreamReader);

            while ((line = languageBufReader.readLine()) != null)
                temp.append(line);

            languageBufReader.close();
            languageInputStreamReader.close();

            JSONObject data = JSON.parseObject(temp.toString());
            CommonUtil.INSTANCE.handleBackupDownloadedLanguage(data);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadLanguages(final ResultListener<List<LanguageItem>> listener) {
        // Mirrors loadCurrencies step for step: same fallback country code, same skipping of null
        // entries, same empty-site-URL exit, same saving before the callback. It returns the
        // matched country's languages instead of its currencies.
        loadCountries(new ResultListener<List<CountryItem>>() {
            @Override
            public void onFinish(Boolean success, int code, String msg, List<CountryItem> countries) {
                String countryCode = CommonUtil.INSTANCE.getUsersCountryCode();
                Log.d("lala", "getLanguages countryCode:" + countryCode);
                // 国家码为空时,使用默认的国家
                if (TextUtils.isEmpty(countryCode)) {
                    countryCode = CommonUtil.getDefaltCountryCode();
                }
                boolean isMatch = false;
                if (countries != null && countries.size() > 0) {
                    for (CountryItem temp : countries) {
                        if (temp == null) {
                            continue;
                        }

                        // The match here ignores case, so a stored "us" finds an entry "US". The
                        // ship-to saves the entry's spelling, while the user's country code keeps
                        // the stored spelling.
                        if (!TextUtils.isEmpty(temp.getCountryCode()) &&
                                temp.getCountryCode().equalsIgnoreCase(countryCode)) {
                            if (TextUtils.isEmpty(temp.getSiteUrl())) {
                                if (listener != null) {
                                    listener.onFinish(true, 0, "", null);
                                }
                                return;
                            }

                            isMatch = true;
                            CommonUtil.INSTANCE.saveDefaultshipto(temp.getCountryCode());
                            CommonUtil.INSTANCE.saveDefaultlanguage(temp.getDefaultLanguage());
                            CommonUtil.INSTANCE.saveDefaultcurrency(temp.getDefaultCurrency());

                            CommonUtil.INSTANCE.saveUsersCountryCode(countryCode);
                            CommonUtil.INSTANCE.saveUsersCountryName(temp.getCountryName());

                            List<LanguageItem> languageItems = temp.getLanguages();
                            if (listener != null) {
                                listener.onFinish(true, 0, "", languageItems);
                            }
                            break;
                        }
                    }

                    // Reached when no entry matched; the result is success with null data, the
                    // same as for an empty list.
                    if (isMatch == false) {
                        if (listener != null) {
                            listener.onFinish(true, 0, "", null);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onFinish(true, 0, "", null);
                    }
                }
            }
        });
    }

    public void loadVirtualFlag(final ResultListener<VirtualFlag> listener) {
        api.getVirtualFlag().enqueue(new ApiCallback<>(listener));
    }

    public void loadQuestionDetails(Map<String, Object> params, final ResultListener<QuestionDetailsBean> listener) {
        api.getKnowledgeBaseServeDetail(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    /**
     * Same version rule as loadImLanguageSource, but using the general language version and the
     * user's language code.
     */
    public void loadLanguageSource(boolean initial, final ResultListener<JSONObject> listener) {
        Map<String, Object> params = new HashMap<>();
        if (initial) {
            params.put("version", "0");
        } else {
            params.put("version", CommonUtil.INSTANCE.getLanguageVersion());
        }

        params.put("languageId", CommonUtil.INSTANCE.getUsersLangCode());

        api.getLanguageSourceByCode(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }

    public void loadCountries(final ResultListener<List<CountryItem>> listener) {
        Map<String, Object> params = new HashMap<>();
        // Sends {"default":false}. loadCurrencies and loadLanguages each call this, so each
        // triggers its own country request.
        params.put("default", false);
        api.getCountryList(toRequestBody(params)).enqueue(new ApiCallback<>(listener));
    }
}
