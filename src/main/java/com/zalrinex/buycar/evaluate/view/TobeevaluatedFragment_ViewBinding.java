/*
 * Fills the fragment's four view fields by looking up their ids in the inflated layout, and sets
 * them back to null on unbind. The fragment calls ButterKnife.bind in onCreateView, before any of
 * these fields is used.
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

public class TobeevaluatedFragment_ViewBinding implements Unbinder {
  public TobeevaluatedFragment target;

  @UiThread
  public TobeevaluatedFragment_ViewBinding(TobeevaluatedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name goes into that error message.
    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
    target.rel_no_netWork = Utils.findRequiredViewAsType(source, R.id.rel_no_netWork, "field 'rel_no_netWork'", LinearLayout.class);
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    target.classic_footer = Utils.findRequiredViewAsType(source, R.id.classic_footer, "field 'classic_footer'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TobeevaluatedFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrders = null;
    target.rel_no_netWork = null;
    target.sl_refresh = null;
    target.classic_footer = null;
  }
}
