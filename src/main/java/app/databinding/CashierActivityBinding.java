/*
 * Declares the abstract binding for the cashier layout. It holds the root, list and title views
 * and the bound CashierModel. Static factories either inflate the layout or attach to a view
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component to the overload that takes one, so every path ends in inflateInternal or the base bind
 * with the same layout id. A concrete subclass supplies setCashierModel, which is how the model
 * reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.veldeno.R;
import com.mm.veldeno.pay.vm.CashierModel;

public abstract class CashierActivityBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass setter and read back by getCashierModel; it stays null until a model
   * is set.
   */
  @Bindable
  public CashierModel cashierModel;

  public CashierActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setCashierModel(@Nullable CashierModel cashierModel);

  @Nullable
  public CashierModel getCashierModel() {
    return cashierModel;
  }

  @NonNull
  public static CashierActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashierActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashierActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<CashierActivityBinding>inflateInternal(inflater, R.layout.app_activity_cashier, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CashierActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<CashierActivityBinding>inflateInternal(inflater, R.layout.app_activity_cashier, null, false, _bindingComponent);
  }

  public static CashierActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashierActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind returns a plain ViewDataBinding; the cast narrows it to this layout's binding
    // type.
    return (CashierActivityBinding)bind(_bindingComponent, view, R.layout.app_activity_cashier);
  }
}
