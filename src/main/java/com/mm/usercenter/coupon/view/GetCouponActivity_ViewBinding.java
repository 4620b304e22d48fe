/*
 * Connects GetCouponActivity's annotated fields to views in a given root and routes back-button
 * clicks to onViewClicked. The constructor fills every field, including the banner image, list and
 * refresh layout, and unbind clears them along with the click listener. unbind may run only once.
 */
package com.mm.usercenter.coupon.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.usercenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GetCouponActivity_ViewBinding implements Unbinder {
  public GetCouponActivity target;

  /**
   * Held so unbind can detach the back view's click listener.
   */
  public View backBlackView;

  @UiThread
  public GetCouponActivity_ViewBinding(GetCouponActivity target) {
    // With only the activity given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCouponActivity_ViewBinding(final GetCouponActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onViewClicked'");
    target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
    backBlackView = view;
    // Debouncing ignores repeated taps arriving before the previous one is handled, so finish runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.ivCouponTopImg = Utils.findRequiredViewAsType(source, R.id.iv_coupon_top_img, "field 'ivCouponTopImg'", ImageView.class);
    target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rvCoupons'", RecyclerView.class);
    // Each lookup is required and typed, so a missing view or wrong view class fails during
    // binding rather than at first use.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.tvTopbarTitle = null;
    target.rlContent = null;
    target.ivCouponTopImg = null;
    target.rvCoupons = null;
    target.srlRefresh = null;

    // Removing the listener stops the view from holding this binding and, through it, the
    // activity.
    backBlackView.setOnClickListener(null);
    backBlackView = null;
  }
}
