/*
 * Serializable holder for one postal address and its contact, with public fields and one plain
 * getter and setter per field. The accessors only read or write their field. Nothing validates,
 * trims or derives one field from another, so callers must set each code and its name together.
 * Because the fields are public, code can also bypass the accessors. No serialVersionUID is
 * declared, so Java computes one from the class shape, and adding or renaming a field changes it.
 */
package com.zalrinex.buycar.api.commondata;

import java.io.Serializable;

public class AddressBean implements Serializable {
   /**
    * A free region string kept apart from the code and name pairs below; it is not built from
    * them.
    */
   public String  addressRegion;
   public String  areaCode;
   public String  areaName;
   public String  attachAddress;
   public String  cityCode;
   public String  cityName;
   /**
    * First and last name are stored apart from contactPerson; no code here joins them or keeps the
    * three in step.
    */
   public String  contactFirstName;
   public String contactLastName;
   public String contactPerson;
   public String contactPhone;
   /**
    * country sits beside the countryCode/countryName and nationCode/nationName pairs, and nothing
    * in this class links any of them.
    */
   public String country;
   public String countryCode;
   public String countryName;
   /**
    * Held as a String rather than a boolean, so callers compare its text themselves.
    */
   public String defaulted;
   /**
    * A plain int with no range check; any value passed to setHasInvoiceAddress is kept.
    */
   public int hasInvoiceAddress;
   public String id;
   public String nationCode;
   public String nationName;
   public String postalCode;
   /**
    * The accessors use the same proviceCode and proviceName spelling as the fields.
    */
   public String proviceCode;
   public String proviceName;
   public String townCode;
   public String townName;
   public String vatNo;
   public String villageCode;
   public String villageName;
    public String addressDetail;

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getAddressRegion() {
        return addressRegion;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAttachAddress() {
        return attachAddress;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContactFirstName() {
        return contactFirstName;
    }

    public String getContactLastName() {
        return contactLastName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDefaulted() {
        return defaulted;
    }

    public int getHasInvoiceAddress() {
        return hasInvoiceAddress;
    }

    public String getId() {
        return id;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getNationName() {
        return nationName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProviceCode() {
        return proviceCode;
    }

    public String getProviceName() {
        return proviceName;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public String getVatNo() {
        return vatNo;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAddressRegion(String addressRegion) {
        this.addressRegion = addressRegion;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAttachAddress(String attachAddress) {
        this.attachAddress = attachAddress;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContactFirstName(String contactFirstName) {
        this.contactFirstName = contactFirstName;
    }

    public void setContactLastName(String contactLastName) {
        this.contactLastName = contactLastName;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDefaulted(String defaulted) {
        this.defaulted = defaulted;
    }

    public void setHasInvoiceAddress(int hasInvoiceAddress) {
        this.hasInvoiceAddress = hasInvoiceAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProviceCode(String proviceCode) {
        this.proviceCode = proviceCode;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setVatNo(String vatNo) {
        this.vatNo = vatNo;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }
}
