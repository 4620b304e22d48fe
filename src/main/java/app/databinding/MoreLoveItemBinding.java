/*
 * Declares the view handles and one bindable variable, a suggested product item, for the layout
 * app_recycle_item_pay_result_more_love. It also supplies static factories that inflate that
 * layout or bind an existing view. The constructor only stores the views it is handed, and a
 * subclass implements setSuggestedItem to push item data into them. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those overloads hand the layout id to ViewDataBinding and cast the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.buycar.api.commondata.SugestedProductItem;
import com.mm.veldeno.R;

public abstract class MoreLoveItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ConstraintLayout layoutVipCustomer;

  @NonNull
  public final TextView txtGoodsCustomerPriceLeft;

  @NonNull
  public final TextView txtGoodsOriginalPriceLeft;

  @NonNull
  public final TextView txtGoodsOriginalPriceStaticLeft;

  @NonNull
  public final TextView txtGoodsVipPriceLeft;

  @NonNull
  public final TextView txtGoodsYourPriceLeft;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtVipCustomerStaticLeft;

  @NonNull
  public final TextView txtVipPriceStaticLeft;

  @NonNull
  public final TextView txtYourPriceStaticLeft;

  /**
   * Holds the item last passed to setSuggestedItem. It is null until one is set, and
   * getSuggestedItem returns it as is.
   */
  @androidx.databinding.Bindable
  public SugestedProductItem suggestedItem;

  /**
   * The views arrive already located by the caller. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields the subclass watches.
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

  /**
   * Implementations must store the item and schedule a rebind. A null item is accepted.
   */
  public abstract void setSuggestedItem(@Nullable SugestedProductItem suggestedItem);

  @Nullable
  public SugestedProductItem getSuggestedItem() {
    return suggestedItem;
  }

  @NonNull
  public static MoreLoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreLoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, through the overload that passes a null
    // root and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreLoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This returns whatever inflateInternal yields cast to this type. A mismatched layout fails here at
    // runtime.
    return (MoreLoveItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_recycle_item_pay_result_more_love, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoreLoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MoreLoveItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_recycle_item_pay_result_more_love, null, false, component);
  }

  /**
   * This wraps a view that already holds this layout's hierarchy instead of inflating a new one.
   * The view must come from app_recycle_item_pay_result_more_love, or the cast in the two-argument
   * overload fails.
   */
  public static MoreLoveItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreLoveItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoreLoveItemBinding)ViewDataBinding.bind(component, view, R.layout.app_recycle_item_pay_result_more_love);
  }
}
