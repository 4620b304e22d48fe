package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import b.b.g0;
import b.b.h0;

import com.zalrinex.setting.R;
import com.zalrinex.setting.setting.vm.LanCountryModel;

/**
 * <p>
 * 这是一个封装了view绑定的类
 */

public abstract class LanCountrySettingActivityBinding extends ViewDataBinding {
  /**
   * The views are final and assigned once in the constructor.
   */
  @g0
  public final TextView descriptionText;

  @g0
  public final RelativeLayout firstItemLayout;

  @g0
  public final TextView firstItemText;

  @g0
  public final RelativeLayout secondItemLayout;

  @g0
  public final TextView secondItemText;

  @g0
  public final ImageView selectedIcon;

  @g0
  public final RelativeLayout thirdItemLayout;

  @g0
  public final TextView headerText;

  @g0
  public final View divider;

  @b.n.c_2
  public LanCountryModel lanCountry;

  /**
   * The parameter order is description, header, itemLan, lanTv, lanImg, itemSecond, areaTv,
   * itemThird, line, which is not the field order. Callers must pass the views in this order.
   */
  public LanCountrySettingActivityBinding(Object bindingComponent, View root, int localFieldCount,
      TextView descriptionText, TextView header, RelativeLayout itemLan, TextView lanTv,
      ImageView lanImg, RelativeLayout itemSecond, TextView areaTv, RelativeLayout itemThird,
      View line) {
    super(bindingComponent, root, localFieldCount);
    this.descriptionText = descriptionText;
    // itemLan fills firstItemLayout and lanTv fills firstItemText; lanImg becomes selectedIcon
    // further down.
    this.firstItemLayout = itemLan;
    this.firstItemText = lanTv;
    this.secondItemLayout = itemSecond;
    this.secondItemText = areaTv;
    this.selectedIcon = lanImg;
    this.thirdItemLayout = itemThird;
    this.headerText = header;
    // The line parameter is stored as divider.
    this.divider = line;
  }

  /**
   * The implementing class supplies this setter; null is accepted.
   */
  public abstract void setLanCountry(@h0 LanCountryModel lanCountry);

  @h0
  public LanCountryModel getLanCountry() {
    return lanCountry;
  }

  /**
   * Inflates R.layout.activity_lan_country_setting with the default component from b.n.m_2.i().
   */
  @g0
  public static LanCountrySettingActivityBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, b.n.m_2.i());
  }

  @g0
  public static LanCountrySettingActivityBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, b.n.m_2.i());
  }

  /**
   * Every inflate overload ends here; the cast depends on the layout producing this binding.
   */
  @Deprecated
  @g0
  public static LanCountrySettingActivityBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup root, boolean attachToRoot, @h0 Object component) {
    return (LanCountrySettingActivityBinding)ViewDataBinding.f0(inflater, R.layout.activity_lan_country_setting, root, attachToRoot, component);
  }

  @Deprecated
  @g0
  public static LanCountrySettingActivityBinding inflate(@g0 LayoutInflater inflater,
      @h0 Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return (LanCountrySettingActivityBinding)ViewDataBinding.f0(inflater, R.layout.activity_lan_country_setting, null, false, component);
  }

  public static LanCountrySettingActivityBinding bind(@g0 View view) {
    return bind(view, b.n.m_2.i());
  }

  @Deprecated
  public static LanCountrySettingActivityBinding bind(@g0 View view, @h0 Object component) {
    // The view must be an activity_lan_country_setting root, otherwise the cast fails.
    return (LanCountrySettingActivityBinding)ViewDataBinding.o(component, view, R.layout.activity_lan_country_setting);
  }
}
