/*
 * Wraps R.layout.activity_country_setting. It keeps final references to a country RecyclerView, a
 * SmartRefreshLayout, a top bar and a TextView for the selected country, plus a bindable
 * CountryModel. The static inflate overloads funnel into ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads funnel into ViewDataBinding.bind. Either way the runtime
 * returns its concrete subclass cast to this type, and that subclass must pass the four views to
 * the constructor and implement setCountry.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.CountryModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p>
 * 这是一个封装了view绑定的类
 */

public abstract class CountrySettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView selectedCountryText;

  @androidx.databinding.Bindable
  public CountryModel country;

  /**
   * Parameters are positional, with the selected-country TextView last after the top bar. A
   * subclass that reorders its arguments would leave views assigned to the wrong fields.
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
   * Whether setting the model triggers a view refresh depends on the implementation, and
   * getCountry simply returns whatever was last stored.
   */
  public abstract void setCountry(@Nullable CountryModel country);

  @Nullable
  public CountryModel getCountry() {
    return country;
  }

  /**
   * Uses the default binding component from androidx.databinding.DataBindingUtil.getDefaultComponent() and no parent view.
   */
  @NonNull
  public static CountrySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountrySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form, so both overloads share
    // one inflate path.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountrySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true. The cast fails with ClassCastException if this
    // layout id resolves to a different binding class.
    return (CountrySettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_country_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CountrySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller receives an unattached view tree.
    return (CountrySettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_country_setting, null, false, component);
  }

  public static CountrySettingActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountrySettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against activity_country_setting and narrows the result to
    // this type.
    return (CountrySettingActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_country_setting);
  }
}
