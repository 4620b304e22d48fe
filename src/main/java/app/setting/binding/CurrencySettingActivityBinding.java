/*
 * Wraps R.layout.activity_currency_setting. It keeps references to a currency RecyclerView, a
 * SmartRefreshLayout and a top bar view, plus a bindable CurrencyModel. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind, with each result cast to this type. A subclass fills the views through the
 * constructor and provides setCurrency.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.CurrencyModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p>
 * 这是一个封装了view绑定的类
 */

public abstract class CurrencySettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView currencyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View topBar;

  @androidx.databinding.Bindable
  public CurrencyModel currency;

  /**
   * The list, refresh layout and top bar must arrive in this order, because they are copied
   * straight into the matching final fields.
   */
  public CurrencySettingActivityBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView currencyList, SmartRefreshLayout refreshLayout, View topBar) {
    super(bindingComponent, root, localFieldCount);
    this.currencyList = currencyList;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  /**
   * Subclasses choose whether a new model schedules a rebind, and getCurrency only reads the
   * stored field.
   */
  public abstract void setCurrency(@Nullable CurrencyModel currency);

  @Nullable
  public CurrencyModel getCurrency() {
    return currency;
  }

  /**
   * Inflates R.layout.activity_currency_setting with no parent and the default component from
   * androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static CurrencySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurrencySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrencySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Assumes activity_currency_setting maps to a subclass of this binding, otherwise the cast
    // throws ClassCastException.
    return (CurrencySettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_currency_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CurrencySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, returning a detached tree the caller must place.
    return (CurrencySettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_currency_setting, null, false, component);
  }

  public static CurrencySettingActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencySettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view against this layout id, then narrows it to this
    // type.
    return (CurrencySettingActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_currency_setting);
  }
}
