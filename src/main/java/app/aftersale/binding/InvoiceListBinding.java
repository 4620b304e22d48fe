/*
 * Gives typed access to the invoice list layout's recycler and top view, plus a model slot, with
 * static inflate and bind entry points for that layout. Overloads without a component use
 * DataBindingUtil's default component and delegate to the component-taking ones, which pass the
 * activity_invoice_list layout id to ViewDataBinding. InvoiceListBindingImpl fills the view fields
 * and implements setModel.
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
import com.zalrinex.buycar.order.vm.InvoiceListModel;

public abstract class InvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView invoiceRecycler;

  @NonNull
  public final View layoutTop;

  /**
   * Written by setModel and read by getModel; it is null until a model is set.
   */
  @Bindable
  public InvoiceListModel mModel;

  /**
   * layoutTop is held as a plain View, so callers need a cast to reach any type-specific methods
   * on it.
   */
  public InvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView invoiceRecycler, View layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceRecycler = invoiceRecycler;
    this.layoutTop = layoutTop;
  }

  public abstract void setModel(@Nullable InvoiceListModel model);

  @Nullable
  public InvoiceListModel getModel() {
    return mModel;
  }

  @NonNull
  public static InvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, using the supplied component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_list, null, false, component);
  }

  public static InvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to InvoiceListBinding.
    return (InvoiceListBinding)ViewDataBinding.bind(component, view, R.layout.activity_invoice_list);
  }
}
