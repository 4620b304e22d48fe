package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import b.b.g0;
import b.b.h0;

import com.zalrinex.buycar.api.commondata.SugestedProductItem;
import com.mm.veldeno.R;

/**
 * Base for the suggested-product row on the pay result list. It holds the price and VIP views plus
 * the bound item.
 */
public abstract class MoreLoveItemBinding extends ViewDataBinding {
  @g0
  public final ImageView imgProduct;

  @g0
  public final ConstraintLayout layoutVipCustomer;

  @g0
  public final TextView txtGoodsCustomerPriceLeft;

  @g0
  public final TextView txtGoodsOriginalPriceLeft;

  @g0
  public final TextView txtGoodsOriginalPriceStaticLeft;

  @g0
  public final TextView txtGoodsVipPriceLeft;

  @g0
  public final TextView txtGoodsYourPriceLeft;

  @g0
  public final TextView txtProductName;

  @g0
  public final TextView txtVipCustomerStaticLeft;

  @g0
  public final TextView txtVipPriceStaticLeft;

  @g0
  public final TextView txtYourPriceStaticLeft;

  /**
   * The type name SugestedProductItem is spelled this way in its package. Renaming the variable
   * would also change the generated setter and its id.
   */
  @b.n.c_2
  public SugestedProductItem suggestedItem;

  /**
   * Eleven views are passed in a fixed order that the Impl constructor must match slot for slot.
   */
  public MoreLoveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct, ConstraintLayout layoutVipCustomer, TextView txtGoodsCustomerPriceLeft,
      TextView txtGoodsOriginalPriceLeft, TextView txtGoodsOriginalPriceStaticLeft,
      TextView txtGoodsVipPriceLeft, TextView txtGoodsYourPriceLeft, TextView txtProductName,
      TextView txtVipCustomerStaticLeft, TextView txtVipPriceStaticLeft,
      TextView txtYourPriceStaticLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.layoutVipCustomer = layoutVipCustomer;
    this.txtGoodsCustomerPriceLeft = txtGoodsCustomerPriceLeft;
    this.txtGoodsOriginalPriceLeft = txtGoodsOriginalPriceLeft;
    this.txtGoodsOriginalPriceStaticLeft = txtGoodsOriginalPriceStaticLeft;
    this.txtGoodsVipPriceLeft = txtGoodsVipPriceLeft;
    this.txtGoodsYourPriceLeft = txtGoodsYourPriceLeft;
    this.txtProductName = txtProductName;
    this.txtVipCustomerStaticLeft = txtVipCustomerStaticLeft;
    this.txtVipPriceStaticLeft = txtVipPriceStaticLeft;
    this.txtYourPriceStaticLeft = txtYourPriceStaticLeft;
  }

  public abstract void setSuggestedItem(@h0 SugestedProductItem suggestedItem);

  @h0
  public SugestedProductItem getSuggestedItem() {
    return suggestedItem;
  }

  @g0
  public static MoreLoveItemBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot) {
    // Every overload resolves to the app_recycle_item_pay_result_more_love layout, through either
    // inflate or bind.
    return inflate(inflater, root, attachToRoot, b.n.m_2.i());
  }

  @g0
  public static MoreLoveItemBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, b.n.m_2.i());
  }

  @Deprecated
  @g0
  public static MoreLoveItemBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot, @h0 Object component) {
    // This returns whatever f0 yields cast to this type. A mismatched layout fails here at
    // runtime.
    return (MoreLoveItemBinding)ViewDataBinding.f0(inflater, R.layout.app_recycle_item_pay_result_more_love, root, attachToRoot, component);
  }

  @Deprecated
  @g0
  public static MoreLoveItemBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
    return (MoreLoveItemBinding)ViewDataBinding.f0(inflater, R.layout.app_recycle_item_pay_result_more_love, null, false, component);
  }

  public static MoreLoveItemBinding bind(@g0 View view) {
    return bind(view, b.n.m_2.i());
  }

  @Deprecated
  public static MoreLoveItemBinding bind(@g0 View view, @h0 Object component) {
    // This casts whatever o returns for the view, and fails if the view came from another layout.
    return (MoreLoveItemBinding)ViewDataBinding.o(component, view, R.layout.app_recycle_item_pay_result_more_love);
  }
}
