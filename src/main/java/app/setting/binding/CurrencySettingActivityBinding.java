package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.b.g0;
import b.b.h0;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.CurrencyModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p>
 * 这是一个封装了view绑定的类
 */

public abstract class CurrencySettingActivityBinding extends ViewDataBinding {
  /**
   * The views are assigned once in the constructor and never change.
   */
  @g0
  public final RecyclerView currencyList;

  @g0
  public final SmartRefreshLayout refreshLayout;

  @g0
  public final View topBar;

  @b.n.c_2
  public CurrencyModel currency;

  /**
   * The views come in the order list, refresh layout, top bar; the Impl reads them from slots 3, 2
   * and 1.
   */
  public CurrencySettingActivityBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView currencyList, SmartRefreshLayout refreshLayout, View topBar) {
    super(bindingComponent, root, localFieldCount);
    this.currencyList = currencyList;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  /**
   * The implementing class only stores the model; null is allowed.
   */
  public abstract void setCurrency(@h0 CurrencyModel currency);

  @h0
  public CurrencyModel getCurrency() {
    return currency;
  }

  /**
   * Inflates R.layout.activity_currency_setting with no parent and the default component from
   * b.n.m_2.i().
   */
  @g0
  public static CurrencySettingActivityBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, b.n.m_2.i());
  }

  @g0
  public static CurrencySettingActivityBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.n.m_2.i());
  }

  /**
   * Every inflate overload ends here; the cast depends on the layout producing this binding.
   */
  @Deprecated
  @g0
  public static CurrencySettingActivityBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
    return (CurrencySettingActivityBinding)ViewDataBinding.f0(inflater, R.layout.activity_currency_setting, root, attachToRoot, component);
  }

  @Deprecated
  @g0
  public static CurrencySettingActivityBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    return (CurrencySettingActivityBinding)ViewDataBinding.f0(inflater, R.layout.activity_currency_setting, null, false, component);
  }

  /**
   * Binds an existing view and uses the default component.
   */
  public static CurrencySettingActivityBinding bind(@g0 View view) {
    return bind(view, b.n.m_2.i());
  }

  @Deprecated
  public static CurrencySettingActivityBinding bind(@g0 View view, @h0 Object component) {
    // The view must come from R.layout.activity_currency_setting, otherwise the cast fails.
    return (CurrencySettingActivityBinding)ViewDataBinding.o(component, view, R.layout.activity_currency_setting);
  }
}
