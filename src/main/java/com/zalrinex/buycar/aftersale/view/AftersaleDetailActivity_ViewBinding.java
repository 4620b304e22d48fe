/*
 * Looks up each view this after-sale detail screen needs from a root view by resource id and
 * stores it in the matching field of AftersaleDetailActivity. Five of those views also get a click
 * listener that forwards to the activity's onViewClicked. The constructor must run after the
 * activity's layout is inflated, or the lookups fail. unbind later clears the same fields and
 * detaches those listeners, and a second unbind call is rejected.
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

public class AftersaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  public AftersaleDetailActivity target;

  /**
   * Each view that gets a click listener is kept here and in the four fields below, so unbind can
   * detach its listener. Views bound only to fields are not stored.
   */
  public View viewStvCopy;

  public View viewStvCancel;

  public View viewStvInputDelivery;

  public View viewStvAddInfo;

  public View viewRelNoNetwork;

  @UiThread
  public AftersaleDetailActivity_ViewBinding(AftersaleDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AftersaleDetailActivity_ViewBinding(final AftersaleDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not the expected type. The
    // quoted text names the field in that error.
    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    View view;
    // The view is looked up untyped first, so the same object can be cast into the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.stv_copy, "field 'stvCopy' and method 'onViewClicked'");
    target.stvCopy = Utils.castView(view, R.id.stv_copy, "field 'stvCopy'", TextView.class);
    viewStvCopy = view;
    // The debouncing listener drops a rapid repeat tap, so one double tap does not call
    // onViewClicked twice. All five click targets use the same method, which must tell them apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBackAddress = Utils.findRequiredViewAsType(source, R.id.tv_back_address, "field 'tvBackAddress'", TextView.class);
    target.tvBackName = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field 'tvBackName'", TextView.class);
    target.tvBackPhone = Utils.findRequiredViewAsType(source, R.id.tv_back_phone, "field 'tvBackPhone'", TextView.class);
    target.tvBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tvBackMoney'", TextView.class);
    target.tvBackNum = Utils.findRequiredViewAsType(source, R.id.tv_back_num, "field 'tvBackNum'", TextView.class);
    target.tvBackType = Utils.findRequiredViewAsType(source, R.id.tv_back_type, "field 'tvBackType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_cancel, "field 'stvCancel' and method 'onViewClicked'");
    target.stvCancel = Utils.castView(view, R.id.stv_cancel, "field 'stvCancel'", SuperTextView.class);
    viewStvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_input_delivery, "field 'stvInputDelivery' and method 'onViewClicked'");
    target.stvInputDelivery = Utils.castView(view, R.id.stv_input_delivery, "field 'stvInputDelivery'", SuperTextView.class);
    viewStvInputDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_add_info, "field 'stvAddInfo' and method 'onViewClicked'");
    target.stvAddInfo = Utils.castView(view, R.id.stv_add_info, "field 'stvAddInfo'", SuperTextView.class);
    viewStvAddInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_back_address, "field 'llAddress'", LinearLayout.class);
    // The no-network panel is clickable too, so its taps also reach onViewClicked.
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
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'tvOrderId'", TextView.class);
    target.refundStatus = Utils.findRequiredViewAsType(source, R.id.refund_status, "field 'refundStatus'", TextView.class);
    target.refundDetails = Utils.findRequiredViewAsType(source, R.id.refund_details, "field 'refundDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so the activity's fields can still be
    // cleared below.
    AftersaleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views of this layout.
    target.backBlack = null;
    target.tvTitle = null;
    target.rlContent = null;
    target.stvCopy = null;
    target.tvBackAddress = null;
    target.tvBackName = null;
    target.tvBackPhone = null;
    target.tvBackMoney = null;
    target.tvBackNum = null;
    target.tvBackType = null;
    target.stvCancel = null;
    target.stvInputDelivery = null;
    target.stvAddInfo = null;
    target.rvDetails = null;
    target.llAddress = null;
    target.rel_no_netWork = null;
    target.linear = null;
    target.tvOrderId = null;
    target.refundStatus = null;
    target.refundDetails = null;

    // Each anonymous listener captures target. Detaching them stops a view that outlives the
    // binding from keeping the activity reachable or forwarding clicks to it.
    viewStvCopy.setOnClickListener(null);
    viewStvCopy = null;
    viewStvCancel.setOnClickListener(null);
    viewStvCancel = null;
    viewStvInputDelivery.setOnClickListener(null);
    viewStvInputDelivery = null;
    viewStvAddInfo.setOnClickListener(null);
    viewStvAddInfo = null;
    viewRelNoNetwork.setOnClickListener(null);
    viewRelNoNetwork = null;
  }
}
