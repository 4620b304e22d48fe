/*
 * Butter Knife binding for HelpCenterActivity. The constructor looks up each annotated view under
 * the source view and assigns it to the matching public field on the target, and unbind sets those
 * fields back to null. A lookup throws, naming the field, if an id is missing or the view has the
 * wrong type.
 */
package com.zalrinex.setting.servicecenter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  public HelpCenterActivity target;

  @UiThread public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public HelpCenterActivity_ViewBinding(HelpCenterActivity target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.help_center_tablayout, "field 'mTablayout'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.help_center_viewpager, "field 'mViewpager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.rel_no_netWork = Utils.findRequiredViewAsType(source, R.id.rel_no_netWork, "field 'rel_no_netWork'", LinearLayout.class);
    // Kept as a plain View, so only presence is checked and no type check is made.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'tvEmpty'", TextView.class);
    target.topBgImg = Utils.findRequiredViewAsType(source, R.id.content_bg_img, "field 'topBgImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call takes the throw
    // above.
    this.target = null;

    target.mTablayout = null;
    target.mViewpager = null;
    target.tvTitle = null;
    target.rel_no_netWork = null;
    target.view = null;
    target.tvEmpty = null;
    target.topBgImg = null;
  }
}
