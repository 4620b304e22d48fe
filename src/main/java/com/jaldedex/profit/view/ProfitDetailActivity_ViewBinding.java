/*
 * Looks up ProfitDetailActivity's views into its fields and attaches click listeners that forward
 * to its onClick; unbind undoes both. The one-argument constructor searches from the activity's
 * window decor view, and the two-argument one searches inside source. The seven view fields keep
 * the clickable views so unbind can still detach their listeners after the activity's own fields
 * are cleared.
 */
package com.jaldedex.profit.view;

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

import com.jaldedex.profit.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProfitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  public ProfitDetailActivity target;

  public View viewTvMonth;

  public View viewTvStartTime;

  public View viewTvEndTime;

  public View viewTxtRightBtn;

  public View viewBackBlack;

  public View viewTvRefresh;

  public View viewImgDelDate;

  @UiThread
  public ProfitDetailActivity_ViewBinding(ProfitDetailActivity target) {
    // The search starts at the decor view, so the content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitDetailActivity_ViewBinding(final ProfitDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing or has another
    // view type, instead of leaving the field null.
    target.tv_topbar_title = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tv_topbar_title'", TextView.class);
    target.rv_grow_value = Utils.findRequiredViewAsType(source, R.id.rv_grow_value, "field 'rv_grow_value'", RecyclerView.class);
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    target.rel_no_netWork = Utils.findRequiredViewAsType(source, R.id.rel_no_netWork, "field 'rel_no_netWork'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onClick'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    viewTvMonth = view;
    // The debouncing listener drops a click that comes right after an accepted one, then forwards
    // to the shared onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.lin_choice_date = Utils.findRequiredViewAsType(source, R.id.lin_choice_date, "field 'lin_choice_date'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_right_btn, "field 'txt_right_btn' and method 'onClick'");
    target.txt_right_btn = Utils.castView(view, R.id.txt_right_btn, "field 'txt_right_btn'", TextView.class);
    viewTxtRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_black, "field 'back_black' and method 'onClick'");
    target.back_black = Utils.castView(view, R.id.back_black, "field 'back_black'", ImageView.class);
    viewBackBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.classic_footer = Utils.findRequiredViewAsType(source, R.id.classic_footer, "field 'classic_footer'", ClassicsFooter.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_total_growth = Utils.findRequiredViewAsType(source, R.id.tv_total_growth, "field 'tv_total_growth'", TextView.class);
    target.tv_self_purchase = Utils.findRequiredViewAsType(source, R.id.tv_self_purchase, "field 'tv_self_purchase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onClick'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    viewTvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTo = Utils.findRequiredViewAsType(source, R.id.txt_to, "field 'txtTo'", TextView.class);
    // This id has no field on the activity; the view is kept only in viewImgDelDate so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.img_del_date, "method 'onClick'");
    viewImgDelDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitDetailActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no bound views, so onClick or anything else that reads these
    // fields would meet null.
    target.tv_topbar_title = null;
    target.rv_grow_value = null;
    target.sl_refresh = null;
    target.rel_no_netWork = null;
    target.tv_month = null;
    target.rl_content = null;
    target.lin_choice_date = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.txt_right_btn = null;
    target.back_black = null;
    target.classic_footer = null;
    target.tv_total = null;
    target.tv_total_growth = null;
    target.tv_self_purchase = null;
    target.tvRefresh = null;
    target.txtTo = null;

    // Listeners are removed through the kept references, because the activity's fields are already
    // null at this point.
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTxtRightBtn.setOnClickListener(null);
    viewTxtRightBtn = null;
    viewBackBlack.setOnClickListener(null);
    viewBackBlack = null;
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
    viewImgDelDate.setOnClickListener(null);
    viewImgDelDate = null;
  }
}
