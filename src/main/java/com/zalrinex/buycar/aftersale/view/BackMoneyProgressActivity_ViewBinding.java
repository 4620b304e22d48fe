/*
 * Looks up each view the refund progress screen uses from a root view by resource id and stores it
 * in the matching field of BackMoneyProgressActivity. The cancel button and the no-network panel
 * also get click listeners that forward to the activity's onViewClicked. unbind clears the fields,
 * detaches both listeners and refuses to run twice.
 */
package com.zalrinex.buycar.aftersale.view;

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

import com.zalrinex.buycar.R;
import com.mm.common.customview.SuperTextView;

public class BackMoneyProgressActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. unbind sets it to null, so a second unbind call can be detected.
   */
  public BackMoneyProgressActivity target;

  /**
   * Kept, like viewRelNoNetwork below, only so unbind can remove the click listener from the view.
   */
  public View viewStvCancel;

  public View viewRelNoNetwork;

  @UiThread
  public BackMoneyProgressActivity_ViewBinding(BackMoneyProgressActivity target) {
    // Uses the decor view as the lookup root, so the activity's content must already be inflated
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackMoneyProgressActivity_ViewBinding(final BackMoneyProgressActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws, and the quoted text
    // names the field in the message.
    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvBackState = Utils.findRequiredViewAsType(source, R.id.tv_back_state, "field 'tvBackState'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvBackPrice = Utils.findRequiredViewAsType(source, R.id.tv_back_price, "field 'tvBackPrice'", TextView.class);
    target.rvBackState = Utils.findRequiredViewAsType(source, R.id.rv_back_state, "field 'rvBackState'", RecyclerView.class);
    // The cancel button and the no-network panel share onViewClicked, which tells them apart by
    // view id. The debouncing listener drops a rapid repeat tap, which keeps a double tap from
    // opening two confirmation dialogs.
    View view = Utils.findRequiredView(source, R.id.stv_cancel, "field 'stvCancel' and method 'onViewClicked'");
    target.stvCancel = Utils.castView(view, R.id.stv_cancel, "field 'stvCancel'", SuperTextView.class);
    viewStvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_no_netWork, "field 'rel_no_netWork' and method 'onViewClicked'");
    target.rel_no_netWork = Utils.castView(view, R.id.rel_no_netWork, "field 'rel_no_netWork'", LinearLayout.class);
    viewRelNoNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.order_order_id, "field 'tvOrderId'", TextView.class);
    target.refundStatus = Utils.findRequiredViewAsType(source, R.id.order_refund_status, "field 'refundStatus'", TextView.class);
    target.refundDetails = Utils.findRequiredViewAsType(source, R.id.refund_details, "field 'refundDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is cleared, so the activity's fields can still be
    // nulled afterwards.
    BackMoneyProgressActivity target = this.target;
    // A second call finds target null and fails here instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.tvTitle = null;
    target.rlContent = null;
    target.tvOrderNum = null;
    target.tvBackState = null;
    target.tvPayType = null;
    target.tvBackPrice = null;
    target.rvBackState = null;
    target.stvCancel = null;
    target.rel_no_netWork = null;
    target.linear = null;
    target.tvOrderId = null;
    target.refundStatus = null;
    target.refundDetails = null;

    // The listeners capture target, so they are removed to stop a surviving view from holding the
    // activity or forwarding clicks to it.
    viewStvCancel.setOnClickListener(null);
    viewStvCancel = null;
    viewRelNoNetwork.setOnClickListener(null);
    viewRelNoNetwork = null;
  }
}
