/*
 * Binds the after-sale list screen's back icon, title, list and no-network panel into the
 * activity's fields, and routes clicks on the panel to onViewClicked. unbind clears those fields,
 * detaches the panel listener and throws if called a second time.
 */
package com.zalrinex.buycar.aftersale.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.buycar.R;

public class OrderAfterSaleListActivity_ViewBinding implements Unbinder {
  public OrderAfterSaleListActivity target;

  /**
   * Kept only so unbind can remove the panel's click listener.
   */
  public View relNoNetworkView;

  @UiThread
  public OrderAfterSaleListActivity_ViewBinding(OrderAfterSaleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAfterSaleListActivity_ViewBinding(OrderAfterSaleListActivity target, View source) {
    this.target = target;

    // The back icon is bound as a field only; no click handler is attached to it here.
    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rel_no_netWork, "field 'rel_no_netWork' and method 'onViewClicked'");
    target.rel_no_netWork = Utils.castView(view, R.id.rel_no_netWork, "field 'rel_no_netWork'", LinearLayout.class);
    relNoNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAfterSaleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.tvTitle = null;
    target.rvOrderList = null;
    target.rel_no_netWork = null;

    // Detaching the listener drops its reference to the activity before the view reference is
    // cleared.
    relNoNetworkView.setOnClickListener(null);
    relNoNetworkView = null;
  }
}
