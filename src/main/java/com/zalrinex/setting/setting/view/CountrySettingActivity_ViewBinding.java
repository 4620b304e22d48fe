/*
 * Fills CountrySettingActivity's five @BindView fields and clears them again. The constructor
 * looks up each view by id in the source view with findRequiredViewAsType, and unbind sets the
 * fields back to null.
 */
package com.zalrinex.setting.setting.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CountrySettingActivity_ViewBinding implements Unbinder {
  public CountrySettingActivity target;

  @UiThread
  public CountrySettingActivity_ViewBinding(CountrySettingActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountrySettingActivity_ViewBinding(CountrySettingActivity target, View source) {
    this.target = target;

    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
    target.tvSelectedCountry = Utils.findRequiredViewAsType(source, R.id.tv_selected_country, "field 'tvSelectedCountry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountrySettingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.tvTopbarTitle = null;
    target.srlRefresh = null;
    target.rv_country = null;
    target.tvSelectedCountry = null;
  }
}
