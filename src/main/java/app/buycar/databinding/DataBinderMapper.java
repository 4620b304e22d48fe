/*
 * Connects ten data-binding layouts to their binding classes. A layout resource id is first turned
 * into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding class is
 * built. LayoutIdLookup maps tags back to resource ids, BrLookup maps bindable ids to names, and
 * collectDependencies lists three further mappers for layouts this one does not handle.
 */
package app.buycar.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import app.aftersale.binding.ActivityAddInfoBindingImpl;
import app.aftersale.binding.ActivityAftersaleDetailBindingImpl;
import app.aftersale.binding.ActivityBackMoneyProgressBindingImpl;
import app.aftersale.binding.ActivityBackMoneySubmitBindingImpl;
import app.aftersale.binding.FillInLogisticsNumberBindingImpl;
import app.aftersale.binding.InvoiceListBindingImpl;
import app.aftersale.binding.OrderAfterSaleListBindingImpl;
import app.aftersale.binding.SubmitAfterSaleBindingImpl;
import app.aftersale.binding.FragmentCarBindingImpl;
import app.aftersale.binding.ItemBuycarInvoiceAdapterBindingImpl;

import com.zalrinex.buycar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Internal numbers run from 1 to 10. That keeps 0, which SparseIntArray.get returns for a
   * missing key, free to mean "not handled here".
   */
  public static final int LAYOUT_ACTIVITYADDINFO = 1;

  public static final int LAYOUT_ACTIVITYAFTERSALEDETAIL = 2;

  public static final int LAYOUT_ACTIVITYBACKMONEYPROGRESS = 3;

  public static final int LAYOUT_ACTIVITYBACKMONEYSUBMIT = 4;

  public static final int LAYOUT_ACTIVITYFILLINLOGISTICSNUMBER = 5;

  public static final int LAYOUT_ACTIVITYINVOICELIST = 6;

  public static final int LAYOUT_ACTIVITYORDERAFTERSALELIST = 7;

  public static final int LAYOUT_ACTIVITYSUBMITAFTERSALE = 8;

  public static final int LAYOUT_FRAGMENTCAR = 9;

  public static final int LAYOUT_ITEMBUYCARINVOICEADAPTER = 10;

  /**
   * Keys are R.layout ids and values are the internal numbers. The map is filled once in the
   * static block below, before any lookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each layout appears once. Adding a layout needs an entry here, a constant above, a case in
    // getDataBinder and a tag in LayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_info, LAYOUT_ACTIVITYADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aftersale_detail, LAYOUT_ACTIVITYAFTERSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_money_progress, LAYOUT_ACTIVITYBACKMONEYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_money_submit, LAYOUT_ACTIVITYBACKMONEYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_in_logistics_number, LAYOUT_ACTIVITYFILLINLOGISTICSNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_list, LAYOUT_ACTIVITYINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_after_sale_list, LAYOUT_ACTIVITYORDERAFTERSALELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_after_sale, LAYOUT_ACTIVITYSUBMITAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car, LAYOUT_FRAGMENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buycar_invoice_adapter, LAYOUT_ITEMBUYCARINVOICEADAPTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.fragment_car maps to 9. Its root view must carry the tag
    // "layout/fragment_car_0" to yield a FragmentCarBindingImpl; any other tag throws
    // IllegalArgumentException naming the tag it received.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag is rejected with a RuntimeException before
      // any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDINFO: {
          if ("layout/activity_add_info_0".equals(tag)) {
            return new ActivityAddInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALEDETAIL: {
          if ("layout/activity_aftersale_detail_0".equals(tag)) {
            return new ActivityAftersaleDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_aftersale_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKMONEYPROGRESS: {
          if ("layout/activity_back_money_progress_0".equals(tag)) {
            return new ActivityBackMoneyProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_money_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKMONEYSUBMIT: {
          if ("layout/activity_back_money_submit_0".equals(tag)) {
            return new ActivityBackMoneySubmitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_money_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILLINLOGISTICSNUMBER: {
          if ("layout/activity_fill_in_logistics_number_0".equals(tag)) {
            // This case builds FillInLogisticsNumberBindingImpl, so a binding class name need not
            // follow its layout name.
            return new FillInLogisticsNumberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_in_logistics_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICELIST: {
          if ("layout/activity_invoice_list_0".equals(tag)) {
            return new InvoiceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERAFTERSALELIST: {
          if ("layout/activity_order_after_sale_list_0".equals(tag)) {
            return new OrderAfterSaleListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_after_sale_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITAFTERSALE: {
          if ("layout/activity_submit_after_sale_0".equals(tag)) {
            return new SubmitAfterSaleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_after_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAR: {
          if ("layout/fragment_car_0".equals(tag)) {
            return new FragmentCarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYCARINVOICEADAPTER: {
          if ("layout/item_buycar_invoice_adapter_0".equals(tag)) {
            return new ItemBuycarInvoiceAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_buycar_invoice_adapter is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout is unknown to this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. No case builds a binding from
    // several views, so this method returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check: "layout/fragment_car_0" gives R.layout.fragment_car, while a null
    // or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 resolve to the names in BrLookup, and SparseArray.get returns null for any other
    // id.
    String tmpVal = BrLookup.BR_NAMES.get(localId);
    return tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below: two library mappers and the app's
    // common mapper.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new app.common.AppDataBinderMapper());
    return result;
  }

  public static class BrLookup {
    /**
     * Index 0 is the catch-all "_all" id, and indices 1 to 3 name the bindable variables
     * invoiceInfo, invoiceList and vm.
     */
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(4);
    static {
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "invoiceInfo");
      BR_NAMES.put(2, "invoiceList");
      BR_NAMES.put(3, "vm");
    }
  }

  public static class LayoutIdLookup {
  /**
   * Must hold the same ten tags that getDataBinder checks, or getLayoutId and getDataBinder
   * disagree about a layout.
   */
  public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(10);
  static {
    LAYOUT_IDS_BY_TAG.put("layout/activity_add_info_0", R.layout.activity_add_info);
    LAYOUT_IDS_BY_TAG.put("layout/activity_aftersale_detail_0", R.layout.activity_aftersale_detail);
    LAYOUT_IDS_BY_TAG.put("layout/activity_back_money_progress_0", R.layout.activity_back_money_progress);
    LAYOUT_IDS_BY_TAG.put("layout/activity_back_money_submit_0", R.layout.activity_back_money_submit);
    LAYOUT_IDS_BY_TAG.put("layout/activity_fill_in_logistics_number_0", R.layout.activity_fill_in_logistics_number);
    LAYOUT_IDS_BY_TAG.put("layout/activity_invoice_list_0", R.layout.activity_invoice_list);
    LAYOUT_IDS_BY_TAG.put("layout/activity_order_after_sale_list_0", R.layout.activity_order_after_sale_list);
    LAYOUT_IDS_BY_TAG.put("layout/activity_submit_after_sale_0", R.layout.activity_submit_after_sale);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_car_0", R.layout.fragment_car);
    LAYOUT_IDS_BY_TAG.put("layout/item_buycar_invoice_adapter_0", R.layout.item_buycar_invoice_adapter);
  }
  }
}
