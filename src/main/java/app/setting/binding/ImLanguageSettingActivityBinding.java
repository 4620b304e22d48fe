/*
 * Typed access to the im_activity_language_setting layout. It holds a RecyclerView for the
 * language list, a SmartRefreshLayout and a bottom View, plus a bindable IMLanguageModel. A
 * subclass passes those views through the constructor and implements the model setter. Instances
 * come from the inflate overloads, which inflate the layout by id, or from bind, which wraps a
 * view already inflated from it. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.IMLanguageModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ImLanguageSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Public and mutable. The subclass setter writes it and getIMLanguageModel returns it as stored,
   * which is null until set.
   */
  @Bindable
  public IMLanguageModel iMLanguageModel;

  /**
   * The parameters run RecyclerView, refresh layout, then bottomView, which differs from the field
   * declaration order, so a subclass must follow the parameter order.
   */
  public ImLanguageSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView languageRecyclerView, SmartRefreshLayout refreshLayout,
      View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageRecyclerView = languageRecyclerView;
    this.refreshLayout = refreshLayout;
    this.bottomView = bottomView;
  }

  /**
   * The subclass implements this, and it is the only place the abstract type requires the model to
   * be written.
   */
  public abstract void setIMLanguageModel(@Nullable IMLanguageModel iMLanguageModel);

  @Nullable
  public IMLanguageModel getIMLanguageModel() {
    return iMLanguageModel;
  }

  @NonNull
  public static ImLanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImLanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given parent and attachToRoot straight to inflateInternal, together with the
   * caller's component.
   */
  @NonNull
  @Deprecated
  public static ImLanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.im_activity_language_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImLanguageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.im_activity_language_setting, null, false, component);
  }

  public static ImLanguageSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from im_activity_language_setting, because the lookup is keyed by that
   * layout id.
   */
  @Deprecated
  public static ImLanguageSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImLanguageSettingActivityBinding)ViewDataBinding.bind(component, view, R.layout.im_activity_language_setting);
  }
}
