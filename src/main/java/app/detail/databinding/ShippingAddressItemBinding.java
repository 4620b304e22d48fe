/*
 * Base data-binding class for the shipping-address list item layout. It exposes the country image
 * and country text views, and it holds the bindable ShippingAddressBean whose setter
 * ShippingAddressItemBindingImpl implements. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to the overloads that do. Those inflate or bind
 * detail_recycle_item_ship_address, so every path gives a binding for that one layout.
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
import com.mm.detail.bean.ShippingAddressBean;

public abstract class ShippingAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final TextView textCountry;

  @Bindable
  public ShippingAddressBean mShippingAddress;

  public ShippingAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCountry, TextView textCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCountry = imageCountry;
    this.textCountry = textCountry;
  }

  /**
   * The implementation records the bean and marks it dirty; the text view changes only on the next
   * binding pass.
   */
  public abstract void setShippingAddress(@Nullable ShippingAddressBean shippingAddress);

  @Nullable
  public ShippingAddressBean getShippingAddress() {
    return mShippingAddress;
  }

  @NonNull
  public static ShippingAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShippingAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.detail_recycle_item_ship_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShippingAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflateInternal(inflater, R.layout.detail_recycle_item_ship_address, null, false, component);
  }

  public static ShippingAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShippingAddressItemBinding)bind(component, view, R.layout.detail_recycle_item_ship_address);
  }
}
