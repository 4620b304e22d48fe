package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public abstract class CountrySettingActivityBinding extends ViewDataBinding {
  /**
   * The views are final and fixed at construction from the inflated layout.
   */
  @g0
  public final RecyclerView countryList;

  @g0
  public final SmartRefreshLayout refreshLayout;

  @g0
  public final View topBar;

  /**
   * This is the only view that sets this binding apart from CountryActivityBinding.
   */
  @g0
  public final TextView selectedCountryText;

  @b.n.c_2
  public CountryModel country;

  /**
   * The constructor takes the selected country text last, so the Impl passes four views in that
   * order.
   */
  public CountrySettingActivityBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView countryList, SmartRefreshLayout refreshLayout, View topBar,
      TextView selectedCountryText) {
    super(bindingComponent, root, localFieldCount);
    this.countryList = countryList;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.selectedCountryText = selectedCountryText;
  }

  /**
   * The implementing class only stores the model; null is allowed.
   */
  public abstract void setCountry(@h0 CountryModel country);

  @h0
  public CountryModel getCountry() {
    return country;
  }

  /**
   * Uses the default binding component from b.n.m_2.i() and no parent view.
   */
  @g0
  public static CountrySettingActivityBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, b.n.m_2.i());
  }

  @g0
  public static CountrySettingActivityBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.n.m_2.i());
  }

  /**
   * The shared end point for inflation; the cast relies on R.layout.activity_country_setting
   * producing this binding.
   */
  @Deprecated
  @g0
  public static CountrySettingActivityBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
    return (CountrySettingActivityBinding)ViewDataBinding.f0(inflater, R.layout.activity_country_setting, root, attachToRoot, component);
  }

  @Deprecated
  @g0
  public static CountrySettingActivityBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return (CountrySettingActivityBinding)ViewDataBinding.f0(inflater, R.layout.activity_country_setting, null, false, component);
  }

  public static CountrySettingActivityBinding bind(@g0 View view) {
    return bind(view, b.n.m_2.i());
  }

  @Deprecated
  public static CountrySettingActivityBinding bind(@g0 View view, @h0 Object component) {
    // The view must be a root inflated from R.layout.activity_country_setting, otherwise the cast
    // fails.
    return (CountrySettingActivityBinding)ViewDataBinding.o(component, view, R.layout.activity_country_setting);
  }
}
