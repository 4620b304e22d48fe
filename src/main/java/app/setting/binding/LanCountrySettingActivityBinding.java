/*
 * Wraps R.layout.activity_lan_country_setting. It keeps final references to a description text, a
 * header text, three row layouts, two row texts, a selected icon and a divider, plus a bindable
 * LanCountryModel. The inflate overloads converge on ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads on ViewDataBinding.bind, each cast to this type. A subclass
 * supplies the nine views through the constructor and implements setLanCountry.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.LanCountryModel;

/**
 * <p>
 * 这是一个封装了view绑定的类
 */

public abstract class LanCountrySettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RelativeLayout firstItemLayout;

  @NonNull
  public final TextView firstItemText;

  @NonNull
  public final RelativeLayout secondItemLayout;

  @NonNull
  public final TextView secondItemText;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final RelativeLayout thirdItemLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View divider;

  @androidx.databinding.Bindable
  public LanCountryModel lanCountry;

  /**
   * Parameter names do not match field names and the order differs from the fields. itemLan, lanTv
   * and lanImg become firstItemLayout, firstItemText and selectedIcon; itemSecond and areaTv
   * become the second row; itemThird the third; header becomes headerText; and line becomes
   * divider. A subclass must pass views in this parameter order, not field order.
   */
  public LanCountrySettingActivityBinding(Object bindingComponent, View root, int localFieldCount,
      TextView descriptionText, TextView header, RelativeLayout itemLan, TextView lanTv,
      ImageView lanImg, RelativeLayout itemSecond, TextView areaTv, RelativeLayout itemThird,
      View line) {
    super(bindingComponent, root, localFieldCount);
    this.descriptionText = descriptionText;
    this.firstItemLayout = itemLan;
    this.firstItemText = lanTv;
    this.secondItemLayout = itemSecond;
    this.secondItemText = areaTv;
    // The selected icon comes from the fifth argument, lanImg, which sits between the first row's
    // text and the second row's layout.
    this.selectedIcon = lanImg;
    this.thirdItemLayout = itemThird;
    this.headerText = header;
    this.divider = line;
  }

  /**
   * The implementation decides whether setting the model refreshes the rows, and getLanCountry
   * only reads the stored value.
   */
  public abstract void setLanCountry(@Nullable LanCountryModel lanCountry);

  @Nullable
  public LanCountryModel getLanCountry() {
    return lanCountry;
  }

  /**
   * Inflates R.layout.activity_lan_country_setting with the default component from androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static LanCountrySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanCountrySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanCountrySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true. The cast throws ClassCastException if this
    // layout id belongs to a different binding type.
    return (LanCountrySettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lan_country_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LanCountrySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, returning a detached tree.
    return (LanCountrySettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lan_country_setting, null, false, component);
  }

  public static LanCountrySettingActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanCountrySettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view against activity_lan_country_setting and
    // narrows the result.
    return (LanCountrySettingActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_lan_country_setting);
  }
}
