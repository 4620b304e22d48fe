/*
 * Holds one country entry as delivered by getCountryList: its code and name, default and available
 * currencies and languages, an image and site URLs, and a store code. Every field is public and
 * also has a getter and setter, so a JSON mapper or a caller may fill it either way. Being
 * Serializable lets an instance travel in a Bundle or Intent extra.
 */
package com.zalrinex.setting.api.commondata;

import java.io.Serializable;
import java.util.List;

public class CountryItem implements Serializable {
    public String countryCode;
    public String countryName;
    /**
     * Stays null until set; nothing here creates an empty list, so readers need to allow for null
     * before iterating.
     */
    public List<CurrencyItem> currencies;
    public String defaultCurrency;
    public String defaultCurrencyName;
    public String defaultLanguage;
    public String defaultLanguageName;
    public String imageUrl;
    public List<LanguageItem> languages;
    public String mobileUrl;
    public String siteUrl;
    public String storeCode;
    public String wapUrl;

    /**
     * Leaves every field null; a public no-argument constructor is what reflection-based JSON
     * mappers use to create instances.
     */
    public CountryItem() {

    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item.
     */
    public List<CurrencyItem> getCurrencies() {
        return currencies;
    }

    public String getDefaultCurrency() {
        return defaultCurrency;
    }

    public String getDefaultCurrencyName() {
        return defaultCurrencyName;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public String getDefaultLanguageName() {
        return defaultLanguageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<LanguageItem> getLanguages() {
        return languages;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Keeps the caller's list by reference, not a copy, and accepts null.
     */
    public void setCurrencies(List<CurrencyItem> currencies) {
        this.currencies = currencies;
    }

    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    public void setDefaultCurrencyName(String defaultCurrencyName) {
        this.defaultCurrencyName = defaultCurrencyName;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public void setDefaultLanguageName(String defaultLanguageName) {
        this.defaultLanguageName = defaultLanguageName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Like setCurrencies, stores the given list reference as it is.
     */
    public void setLanguages(List<LanguageItem> languages) {
        this.languages = languages;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }
}
