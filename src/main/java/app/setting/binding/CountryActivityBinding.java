/*
 * Holds typed references to the views of R.layout.activity_country, which are a RecyclerView, a
 * SmartRefreshLayout and a top bar view. It also holds a bindable CountryModel and offers static
 * inflate and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in ViewDataBinding.bind, so the data binding
 * runtime picks the concrete subclass that is returned. A subclass must supply the views through
 * the constructor and implement setCountry.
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
import com.zalrinex.setting.setting.vm.CountryModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p>
 * 这是一个封装了view绑定的类
 */

public abstract class CountryActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View topBar;

  @androidx.databinding.Bindable
  public CountryModel country;

  /**
   * The view arguments are positional. A subclass must pass the list, then the refresh layout,
   * then the top bar, or the final fields will point at the wrong views.
   */
  public CountryActivityBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView countryList, SmartRefreshLayout refreshLayout, View topBar) {
    super(bindingComponent, root, localFieldCount);
    this.countryList = countryList;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  /**
   * The implementation decides whether storing a model also schedules a rebind. getCountry only
   * reads the field back.
   */
  public abstract void setCountry(@Nullable CountryModel country);

  @Nullable
  public CountryModel getCountry() {
    return country;
  }

  /**
   * Inflates R.layout.activity_country with no parent, using the default binding component from
   * androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which holds the
    // actual inflate call.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout id maps to a CountryActivityBinding subclass, and any other
    // binding type would fail here with ClassCastException.
    return (CountryActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_country, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CountryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the inflated view comes back detached and the
    // caller must add it to a hierarchy.
    return (CountryActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_country, null, false, component);
  }

  public static CountryActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id and builds the binding for an already inflated
    // view, and the result is then narrowed to this type.
    return (CountryActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_country);
  }
}
