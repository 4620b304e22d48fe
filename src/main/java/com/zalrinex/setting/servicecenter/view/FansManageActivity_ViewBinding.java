/*
 * Connects FansManageActivity's views and click handlers from a root view, and later undoes that
 * link. The constructor looks up each required view by id and stores it in the activity's public
 * fields. For each of the eight clickable ids it installs a DebouncingOnClickListener that
 * forwards to target.onClick, and it keeps those views in its own fields so unbind can detach
 * them. unbind nulls the activity's view fields and clears the listeners; it works only once,
 * because a second call finds target null and throws IllegalStateException.
 */
package com.zalrinex.setting.servicecenter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FansManageActivity_ViewBinding implements Unbinder {
  public FansManageActivity target;

  /**
   * These views are kept only so unbind can remove their listeners. They include img_del_date and
   * tv_refresh, which have no field on the activity.
   */
  public View tvMonthView;
  public View tvStartTimeView;
  public View tvEndTimeView;
  public View txtRightBtnView;
  public View tvLevelListView;
  public View backBlackView;
  public View imgDelDateView;
  public View tvRefreshView;

  @UiThread
  public FansManageActivity_ViewBinding(FansManageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansManageActivity_ViewBinding(final FansManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // description string names the field in that error.
    target.tv_topbar_title = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.rv_fans = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'rv_fans'", RecyclerView.class);
    // tv_month needs both a field and a click handler, so it is looked up once, cast into the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onClick'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    tvMonthView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled
    // on the main thread, and otherwise passes it to the activity's onClick dispatcher.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.lin_choice_date = Utils.findRequiredViewAsType(source, R.id.lin_choice_date, "field 'lin_choice_date'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_right_btn, "field 'txt_right_btn' and method 'onClick'");
    target.txt_right_btn = Utils.castView(view, R.id.txt_right_btn, "field 'txt_right_btn'", TextView.class);
    txtRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level_list, "field 'tv_level_list' and method 'onClick'");
    target.tv_level_list = Utils.castView(view, R.id.tv_level_list, "field 'tv_level_list'", TextView.class);
    tvLevelListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black, "field 'back_black' and method 'onClick'");
    target.back_black = Utils.castView(view, R.id.back_black, "field 'back_black'", ImageView.class);
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rel_no_netWork = Utils.findRequiredViewAsType(source, R.id.rel_no_netWork, "field 'rel_no_netWork'", RelativeLayout.class);
    target.relDate = Utils.findRequiredViewAsType(source, R.id.rel_date, "field 'relDate'", RelativeLayout.class);
    target.txTo = Utils.findRequiredViewAsType(source, R.id.tx_to, "field 'txTo'", TextView.class);
    // Click-only binding: the activity has no field for img_del_date, so the view is kept here
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.img_del_date, "method 'onClick'");
    imgDelDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FansManageActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to views once they are
    // unbound.
    target.tv_topbar_title = null;
    target.rv_fans = null;
    target.tv_month = null;
    target.sl_refresh = null;
    target.footer = null;
    target.lin_choice_date = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.txt_right_btn = null;
    target.tv_level_list = null;
    target.back_black = null;
    target.rel_no_netWork = null;
    target.relDate = null;
    target.txTo = null;

    // Each listener is removed before the saved view is released, so later taps no longer reach
    // the activity.
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    txtRightBtnView.setOnClickListener(null);
    txtRightBtnView = null;
    tvLevelListView.setOnClickListener(null);
    tvLevelListView = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    imgDelDateView.setOnClickListener(null);
    imgDelDateView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
