package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b.b.g0;
import b.b.h0;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.CountryModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p>
 * 这是一个封装了view绑定的类
 */

public abstract class CountryActivityBinding extends ViewDataBinding {
  @g0
  public final RecyclerView countryList;

  @g0
  public final SmartRefreshLayout refreshLayout;

  @g0
  public final View topBar;

  @b.n.c_2
  public CountryModel country;

  /**
   * The localFieldCount is passed straight to ViewDataBinding; the view fields are assigned once
   * here and never change.
   */
  public CountryActivityBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView countryList, SmartRefreshLayout refreshLayout, View topBar) {
    super(bindingComponent, root, localFieldCount);
    this.countryList = countryList;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  /**
   * Implemented by CountryActivityBindingImpl, which only stores the value; null is accepted.
   */
  public abstract void setCountry(@h0 CountryModel country);

  @h0
  public CountryModel getCountry() {
    return country;
  }

  /**
   * Inflates R.layout.activity_country with no parent, using the default binding component from
   * b.n.m_2.i().
   */
  @g0
  public static CountryActivityBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, b.n.m_2.i());
  }

  @g0
  public static CountryActivityBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.n.m_2.i());
  }

  /**
   * Every inflate overload ends here; the cast holds only if the layout maps to this binding type.
   */
  @Deprecated
  @g0
  public static CountryActivityBinding inflate(@g0 LayoutInflater inflater, @h0 ViewGroup root,
      boolean attachToRoot, @h0 Object component) {
    return (CountryActivityBinding)ViewDataBinding.f0(inflater, R.layout.activity_country, root, attachToRoot, component);
  }

  @Deprecated
  @g0
  public static CountryActivityBinding inflate(@g0 LayoutInflater inflater, @h0 Object component) {
    return (CountryActivityBinding)ViewDataBinding.f0(inflater, R.layout.activity_country, null, false, component);
  }

  /**
   * Binds an already inflated view of R.layout.activity_country instead of inflating a new one.
   */
  public static CountryActivityBinding bind(@g0 View view) {
    return bind(view, b.n.m_2.i());
  }

  @Deprecated
  public static CountryActivityBinding bind(@g0 View view, @h0 Object component) {
    // The view must come from R.layout.activity_country, otherwise the cast can fail.
    return (CountryActivityBinding)ViewDataBinding.o(component, view, R.layout.activity_country);
  }
}
