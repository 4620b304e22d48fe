/*
 * Connects EvaluateSuccessActivity's annotated fields to the views in its layout by id, and routes
 * clicks on stv_submit and common_luck_draw to onViewClicked, matching the @BindView and @OnClick
 * annotations. The constructor does all the lookups; unbind undoes them once and clears the
 * listeners.
 */
package com.zalrinex.buycar.evaluate.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.buycar.R;
import com.mm.common.customview.SuperTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EvaluateSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  public EvaluateSuccessActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  public View stvSubmitView;
  public View commonLuckDrawView;

  @UiThread
  public EvaluateSuccessActivity_ViewBinding(EvaluateSuccessActivity target) {
    // ButterKnife.bind(activity) arrives here and passes the window's decor view as the root, so
    // any id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateSuccessActivity_ViewBinding(final EvaluateSuccessActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    target.classic_footer = Utils.findRequiredViewAsType(source, R.id.classic_footer, "field 'classic_footer'", ClassicsFooter.class);
    target.rel_no_netWork = Utils.findRequiredViewAsType(source, R.id.rel_no_netWork, "field 'rel_no_netWork'", LinearLayout.class);
    target.linear_layout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linear_layout'", LinearLayout.class);
    target.textLl = Utils.findRequiredViewAsType(source, R.id.text_ll, "field 'textLl'", TextView.class);
    // Bound as a plain View because the field's type is View, so no cast is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.stv_submit, "field 'stvSubmit' and method 'onViewClicked'");
    target.stvSubmit = Utils.castView(view, R.id.stv_submit, "field 'stvSubmit'", SuperTextView.class);
    stvSubmitView = view;
    // DebouncingOnClickListener ignores clicks that come in before it re-enables, so a double tap
    // does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_luck_draw, "field 'common_luck_draw' and method 'onViewClicked'");
    target.common_luck_draw = Utils.castView(view, R.id.common_luck_draw, "field 'common_luck_draw'", androidx.constraintlayout.widget.ConstraintLayout.class);
    commonLuckDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.usercenter_txt_draw_aware = Utils.findRequiredViewAsType(source, R.id.usercenter_txt_draw_aware, "field 'usercenter_txt_draw_aware'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateSuccessActivity target = this.target;
    // A second unbind throws rather than running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvOrders = null;
    target.sl_refresh = null;
    target.classic_footer = null;
    target.rel_no_netWork = null;
    target.linear_layout = null;
    target.textLl = null;
    target.view = null;
    target.tvSuccess = null;
    target.stvSubmit = null;
    target.common_luck_draw = null;
    target.usercenter_txt_draw_aware = null;

    // Removing the listeners drops their references to the target activity.
    stvSubmitView.setOnClickListener(null);
    stvSubmitView = null;
    commonLuckDrawView.setOnClickListener(null);
    commonLuckDrawView = null;
  }
}
