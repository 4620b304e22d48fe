/*
 * Base data-binding class for the ship-to list item layout. It exposes the country image,
 * selection mark and name text views, and it holds the bindable sale-country bean whose setter
 * ShipToItemBindingImpl implements. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do. Those in turn inflate or bind
 * detail_recycle_item_ship_to, so every path produces a binding for that one layout.
 */
package app.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.detail.R;
import com.mm.detail.bean.GoodsOtherBean;

public abstract class ShipToItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final TextView textName;

  @Bindable
  public GoodsOtherBean.SaleCountryResponseListBean mSaleCountry;

  public ShipToItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCountry, ImageView imageSelected, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCountry = imageCountry;
    this.imageSelected = imageSelected;
    this.textName = textName;
  }

  /**
   * The implementation stores the bean and schedules a rebind; the views are not updated during
   * this call.
   */
  public abstract void setSaleCountry(@Nullable GoodsOtherBean.SaleCountryResponseListBean saleCountry);

  @Nullable
  public GoodsOtherBean.SaleCountryResponseListBean getSaleCountry() {
    return mSaleCountry;
  }

  @NonNull
  public static ShipToItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShipToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShipToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.detail_recycle_item_ship_to, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShipToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.detail_recycle_item_ship_to, null, false, component);
  }

  public static ShipToItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShipToItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the ship-to item layout instead of inflating a new one.
    return (ShipToItemBinding)bind(component, view, R.layout.detail_recycle_item_ship_to);
  }
}
