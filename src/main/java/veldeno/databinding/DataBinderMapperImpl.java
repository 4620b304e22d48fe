/*
 * Routes data binding requests for nine layouts to their binding classes. A layout resource id
 * becomes a local number 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked
 * against the expected "layout/<name>_0" string and the matching binding is built; layouts outside
 * the table yield null. getLayoutId runs the reverse path from tag string to layout id, and
 * convertBrIdToString names bindable ids. collectDependencies lists the mappers of libraries and
 * other modules, and all tables are static, filled once when the class loads.
 */
package veldeno.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.home.R;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.CashierActivityBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MoreLoveItemBindingImpl;
import app.databinding.PayCarListBindingImpl;
import app.databinding.PayCarListItemBindingImpl;
import app.databinding.PayMentActivityBindingImpl;
import app.databinding.PayResultActivityBindingImpl;
import app.databinding.PaymentChannelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_ACTIVITYTEST = 2;

  public static final int LAYOUT_APPACTIVITYCASHIER = 3;

  public static final int LAYOUT_APPACTIVITYPAYMENT = 4;

  public static final int LAYOUT_APPACTIVITYPAYRESULT = 5;

  public static final int LAYOUT_APPACTIVITYPAYCARLIST = 6;

  public static final int LAYOUT_APPRECYCLEITEMPAYCARLIST = 7;

  public static final int LAYOUT_APPRECYCLEITEMPAYRESULTMORELOVE = 8;

  public static final int LAYOUT_APPRECYCLEPAYMENTCHANLE = 9;

  /**
   * Keyed by layout resource id; activity_main comes from a different R class than the other eight
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.veldeno.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.veldeno.R.layout.app_activity_cashier, LAYOUT_APPACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.veldeno.R.layout.app_activity_pay_ment, LAYOUT_APPACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.veldeno.R.layout.app_activity_pay_result, LAYOUT_APPACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.veldeno.R.layout.app_activity_paycarlist, LAYOUT_APPACTIVITYPAYCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.veldeno.R.layout.app_recycle_item_pay_carlist, LAYOUT_APPRECYCLEITEMPAYCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.veldeno.R.layout.app_recycle_item_pay_result_more_love, LAYOUT_APPRECYCLEITEMPAYRESULTMORELOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mm.veldeno.R.layout.app_recycle_payment_chanle, LAYOUT_APPRECYCLEPAYMENTCHANLE);
  }

  /**
   * Lists eight mappers from libraries and other modules so their layouts can also be resolved; a
   * new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new app.common.AppDataBinderMapper());
    result.add(new app.search.SearchDataBinderMapper());
    result.add(new app.usercenter.config.UserCenterDataBinder());
    result.add(new app.setting.SettingDataBinderMapper());
    result.add(new app.buycar.databinding.DataBinderMapper());
    result.add(new detail.DetailDataBinderMapper());
    return result;
  }

  /**
   * Looks the id up in BrIdLookup; an id with no entry gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdLookup.BR_NAMES.get(id);
  }

  /**
   * Example: a view inflated from activity_main maps to local number 1. With tag
   * "layout/activity_main_0" it gets an ActivityMainBindingImpl; with no tag it throws
   * RuntimeException, and with any other tag IllegalArgumentException. A layout id missing from
   * the table skips every check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if("layout/activity_test_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYCASHIER: {
          if("layout/app_activity_cashier_0".equals(tag)) {
            return new CashierActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYPAYMENT: {
          if("layout/app_activity_pay_ment_0".equals(tag)) {
            return new PayMentActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_pay_ment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYPAYRESULT: {
          if("layout/app_activity_pay_result_0".equals(tag)) {
            return new PayResultActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYPAYCARLIST: {
          if("layout/app_activity_paycarlist_0".equals(tag)) {
            return new PayCarListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_paycarlist is invalid. Received: " + tag);
        }
        case  LAYOUT_APPRECYCLEITEMPAYCARLIST: {
          if("layout/app_recycle_item_pay_carlist_0".equals(tag)) {
            return new PayCarListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_recycle_item_pay_carlist is invalid. Received: " + tag);
        }
        case  LAYOUT_APPRECYCLEITEMPAYRESULTMORELOVE: {
          if("layout/app_recycle_item_pay_result_more_love_0".equals(tag)) {
            return new MoreLoveItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_recycle_item_pay_result_more_love is invalid. Received: " + tag);
        }
        case  LAYOUT_APPRECYCLEPAYMENTCHANLE: {
          if("layout/app_recycle_payment_chanle_0".equals(tag)) {
            return new PaymentChannelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_recycle_payment_chanle is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * An empty or null array returns null. For a known layout the first view must carry a tag or the
   * call throws; otherwise it returns null, since no layout here is given a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null or unknown tag gives 0; otherwise it returns the layout id registered for that exact
   * string, for example "layout/activity_main_0" gives R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The reverse of the tag checks in getDataBinder: each key is the tag a layout's root carries,
   * mapped to that layout's resource id. This table and the switch must both be updated when a
   * layout is added.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_test_0", com.mm.veldeno.R.layout.activity_test);
      sKeys.put("layout/app_activity_cashier_0", com.mm.veldeno.R.layout.app_activity_cashier);
      sKeys.put("layout/app_activity_pay_ment_0", com.mm.veldeno.R.layout.app_activity_pay_ment);
      sKeys.put("layout/app_activity_pay_result_0", com.mm.veldeno.R.layout.app_activity_pay_result);
      sKeys.put("layout/app_activity_paycarlist_0", com.mm.veldeno.R.layout.app_activity_paycarlist);
      sKeys.put("layout/app_recycle_item_pay_carlist_0", com.mm.veldeno.R.layout.app_recycle_item_pay_carlist);
      sKeys.put("layout/app_recycle_item_pay_result_more_love_0", com.mm.veldeno.R.layout.app_recycle_item_pay_result_more_love);
      sKeys.put("layout/app_recycle_payment_chanle_0", com.mm.veldeno.R.layout.app_recycle_payment_chanle);
    }
  }

  /**
   * Maps bindable ids 0 to 26 to property names; id 25 is the only one ActivityMainBindingImpl
   * accepts in setVariable.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(26);

    static {
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "attributeBean");
      BR_NAMES.put(2, "cashierdata");
      BR_NAMES.put(3, "countries");
      BR_NAMES.put(4, "country");
      BR_NAMES.put(5, "couponFragment");
      BR_NAMES.put(6, "couponModel");
      BR_NAMES.put(7, "couponStr");
      BR_NAMES.put(8, "coupondatas");
      BR_NAMES.put(9, "goodsPhoto");
      BR_NAMES.put(10, "goodsService");
      BR_NAMES.put(11, "gooodsInfo");
      BR_NAMES.put(12, "inviteFriends");
      BR_NAMES.put(13, "invoiceInfo");
      BR_NAMES.put(14, "invoiceList");
      BR_NAMES.put(15, "menbershipModel");
      BR_NAMES.put(16, "payChanle");
      BR_NAMES.put(17, "payRsultStatus");
      BR_NAMES.put(18, "paycarList");
      BR_NAMES.put(19, "payment");
      BR_NAMES.put(20, "shipping");
      BR_NAMES.put(21, "shippingaddress");
      BR_NAMES.put(22, "shiptopbean");
      BR_NAMES.put(23, "skuBean");
      BR_NAMES.put(24, "sugestedProductItem");
      BR_NAMES.put(25, "vm");
      BR_NAMES.put(26, "searchModel");
    }
  }
}
