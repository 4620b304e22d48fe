/*
 * Butter Knife binding for HelpCenterFragment. The constructor finds the four annotated views
 * under the fragment's inflated root and assigns them to the target's fields, failing with the
 * field name if one is missing or has the wrong type. unbind clears those fields and the target
 * reference, and a second call throws.
 */
package com.zalrinex.setting.servicecenter.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HelpCenterFragment_ViewBinding implements Unbinder {
  public HelpCenterFragment target;

  /**
   * source is the fragment's inflated layout root; there is no one-argument form using a window.
   */
  @UiThread public HelpCenterFragment_ViewBinding(HelpCenterFragment target, View source) {
    this.target = target;

    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
    target.rel_no_netWork = Utils.findRequiredViewAsType(source, R.id.rel_no_netWork, "field 'rel_no_netWork'", LinearLayout.class);
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);
    target.classic_footer = Utils.findRequiredViewAsType(source, R.id.classic_footer, "field 'classic_footer'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated unbind reaches the throw above.
    this.target = null;

    target.rvOrders = null;
    target.rel_no_netWork = null;
    target.sl_refresh = null;
    target.classic_footer = null;
  }
}
