/*
 * Defines constant int ids for data-binding variables, one per variable name, numbered upward from
 * 0.
 */
package com.mm.veldeno;

/**
 * Binding variable ids of the app module, as the data-binding compiler numbers them (the ids the *BindingImpl
 * classes use and veldeno.databinding.DataBinderMapperImpl.BrIdLookup names).
 */
public class BR {
  /**
   * Id 0 stands for all variables, so a change notified with it refreshes every binding.
   */
  public static final int _all = 0;
  public static final int attributeBean = 1;
  public static final int cashierdata = 2;
  public static final int countries = 3;
  public static final int country = 4;
  public static final int couponFragment = 5;
  public static final int couponModel = 6;
  public static final int couponStr = 7;
  public static final int coupondatas = 8;
  public static final int goodsPhoto = 9;
  public static final int goodsService = 10;
  public static final int gooodsInfo = 11;
  public static final int inviteFriends = 12;
  public static final int invoiceInfo = 13;
  public static final int invoiceList = 14;
  public static final int menbershipModel = 15;
  public static final int payChanle = 16;
  public static final int payRsultStatus = 17;
  public static final int paycarList = 18;
  public static final int payment = 19;
  public static final int shipping = 20;
  public static final int shippingaddress = 21;
  public static final int shiptopbean = 22;
  public static final int skuBean = 23;
  public static final int sugestedProductItem = 24;
  public static final int vm = 25;
  /**
   * searchModel breaks the alphabetical order the other names follow and takes the next number,
   * 26. Every value must match the ones the binding classes were built with.
   */
  public static final int searchModel = 26;
}
