/*
 * Gives typed access to the after-sale order list layout's recycler and its no-network view, plus
 * a model slot. Static inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and delegate to the component-taking ones, which pass the
 * activity_order_after_sale_list layout id to ViewDataBinding. OrderAfterSaleListBindingImpl
 * supplies both views through the constructor and implements setModel, which writes the field
 * getModel reads.
 */
package app.aftersale.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.aftersale.vm.OrderAfterSaleModel;

public abstract class OrderAfterSaleListBinding extends ViewDataBinding {
  @NonNull
  public final View noNetworkLayout;

  @NonNull
  public final RecyclerView orderListRecycler;

  /**
   * Null until setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  public OrderAfterSaleModel mModel;

  /**
   * noNetworkLayout is held as a plain View, so any type-specific use needs a cast.
   */
  public OrderAfterSaleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noNetworkLayout, RecyclerView orderListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetworkLayout = noNetworkLayout;
    this.orderListRecycler = orderListRecycler;
  }

  public abstract void setModel(@Nullable OrderAfterSaleModel model);

  @Nullable
  public OrderAfterSaleModel getModel() {
    return mModel;
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static OrderAfterSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderAfterSaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderAfterSaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_after_sale_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderAfterSaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_after_sale_list, null, false, component);
  }

  public static OrderAfterSaleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderAfterSaleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to OrderAfterSaleListBinding.
    return (OrderAfterSaleListBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_after_sale_list);
  }
}
