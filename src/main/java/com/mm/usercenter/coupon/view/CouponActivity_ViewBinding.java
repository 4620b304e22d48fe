/*
 * Connects CouponActivity's annotated fields and click handler to views found in a layout, and
 * undoes that connection in unbind. The constructor looks up each required view by id and casts it
 * to the field's type. For the three clickable views it also keeps a reference and installs a
 * debouncing listener that calls onViewClicked. unbind clears the target's fields and those
 * listeners, and it may run only once.
 */
package com.mm.usercenter.coupon.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.usercenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  public CouponActivity target;

  public View viewBackBlack;

  public View viewUseNotes;

  public View viewGetShare;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and its message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.back_black, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.back_black, "field 'ivBack'", ImageView.class);
    // Kept separately because unbind clears target.ivBack before it detaches the listener from
    // this view.
    viewBackBlack = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so doClick runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rvCoupons'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_use_notes, "field 'tvUseNotes' and method 'onViewClicked'");
    target.tvUseNotes = Utils.castView(view, R.id.tv_use_notes, "field 'tvUseNotes'", TextView.class);
    viewUseNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_share, "field 'tvGetShare' and method 'onViewClicked'");
    target.tvGetShare = Utils.castView(view, R.id.tv_get_share, "field 'tvGetShare'", TextView.class);
    viewGetShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding stops referencing the activity.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlContent = null;
    target.srlRefresh = null;
    target.rvCoupons = null;
    target.tvUseNotes = null;
    target.tvGetShare = null;

    // The listeners are removed so the views no longer hold callbacks into the activity.
    viewBackBlack.setOnClickListener(null);
    viewBackBlack = null;
    viewUseNotes.setOnClickListener(null);
    viewUseNotes = null;
    viewGetShare.setOnClickListener(null);
    viewGetShare = null;
  }
}
