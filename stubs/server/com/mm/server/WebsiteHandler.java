// A small working replacement of the shop's backend for local runs and tests: the website/* area.
package com.mm.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Country list (SettingApi.getCountryList), UI and IM language packs (getLanguageSourceByCode,
 * getImLanguageSourceByCode: {"version","sources":{key:text}} as CommonUtil.handle(IM)DownloadedLanguage
 * reads them, served from the same strings_xx.json / im_strings_xx.json as the bundled assets) and the
 * app version (PayApi.queryNewVersion, VersionResultBean) and the list of all languages (getLanguageList).
 */
public class WebsiteHandler {
    private final JSONArray countries;
    private final JSONObject version;

    public WebsiteHandler() throws IOException {
        countries = (JSONArray) ShopServer.data("countries.json");
        version = (JSONObject) ShopServer.data("version.json");
    }

    public void register(Router router) {
        router.add("website/frontInfo/getList", request -> countries);
        router.add("website/languageSource/getListByCode", request -> languagePack("strings_", request));
        router.add("website/imLanguageSource/getListByCode", request -> languagePack("im_strings_", request));
        router.add("website/version/queryNewVersion", request -> version);
        router.add("website/language/getList", request -> languages());
    }

    /** Every language some country offers, once each (SettingApi.getLanguageList: LanguageItem). */
    private JSONArray languages() {
        JSONArray all = new JSONArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Object country : countries) {
            for (Object language : ((JSONObject) country).getJSONArray("languages")) {
                if (seen.add(((JSONObject) language).getString("langCode"))) {
                    all.add(language);
                }
            }
        }
        return all;
    }

    /** languageId "ru-RU" -> the asset prefix + "ru.json"; a language with no file gets English. */
    private Object languagePack(String prefix, Router.Request request) throws IOException {
        String languageId = request.body.getString("languageId");
        String lang = languageId == null ? "" : languageId.split("-")[0].toLowerCase();
        String path = ShopServer.ASSETS + prefix + lang + ".json";
        if (!lang.matches("[a-z]{2,3}") || !Files.exists(Paths.get(path))) {
            path = ShopServer.ASSETS + prefix + "en.json";
        }
        return ShopServer.json(new String(ShopServer.bytes(path), StandardCharsets.UTF_8));
    }
}
