/*
 * Connects EvaluatedFragment's four @BindView fields to views inside the fragment's inflated
 * layout; unbind nulls them and can run only once.
 */
package com.zalrinex.buycar.evaluate.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinex.buycar.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EvaluatedFragment_ViewBinding implements Unbinder {
  public EvaluatedFragment target;

  @UiThread
  public EvaluatedFragment_ViewBinding(EvaluatedFragment target, View source) {
    this.target = target;

    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
    target.rel_no_netWork = Utils.findRequiredViewAsType(source, R.id.rel_no_netWork, "field 'rel_no_netWork'", LinearLayout.class);
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    target.classic_footer = Utils.findRequiredViewAsType(source, R.id.classic_footer, "field 'classic_footer'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluatedFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrders = null;
    target.rel_no_netWork = null;
    target.sl_refresh = null;
    target.classic_footer = null;
  }
}
