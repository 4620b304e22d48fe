/*
 * Fills the activity's view fields by looking up each id under a root view and casting the result
 * to the field's type, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as the root, so it only works after setContentView has inflated the layout.
 * findRequiredViewAsType gets a field description for its error message when an id is missing or
 * has another type. unbind nulls the same eighteen fields and may run only once.
 */
package com.zalrinex.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrinex.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonThreeLevelActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is null after unbind, which is how a repeated unbind is
   * detected.
   */
  public CommonThreeLevelActivity target;

  @UiThread
  public CommonThreeLevelActivity_ViewBinding(CommonThreeLevelActivity target) {
    // The decor view is the window's top view, so it contains the content view set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonThreeLevelActivity_ViewBinding(CommonThreeLevelActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.orderSeachIv = Utils.findRequiredViewAsType(source, R.id.order_seach_iv, "field 'orderSeachIv'", ImageView.class);
    target.txtRightBtn = Utils.findRequiredViewAsType(source, R.id.txt_right_btn, "field 'txtRightBtn'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_HeaderPic, "field 'imgHeader'", ImageView.class);
    target.tvComplexSort = Utils.findRequiredViewAsType(source, R.id.tv_complex_sort, "field 'tvComplexSort'", TextView.class);
    target.ivComplexSort = Utils.findRequiredViewAsType(source, R.id.iv_complex_sort, "field 'ivComplexSort'", ImageView.class);
    target.rlComplexSort = Utils.findRequiredViewAsType(source, R.id.rl_complex_sort, "field 'rlComplexSort'", RelativeLayout.class);
    target.tvSaleNumSort = Utils.findRequiredViewAsType(source, R.id.tv_sale_num_sort, "field 'tvSaleNumSort'", TextView.class);
    target.ivChangeList = Utils.findRequiredViewAsType(source, R.id.iv_change_list, "field 'ivChangeList'", ImageView.class);
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.imgUp = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'imgUp'", ImageView.class);
    target.ivToCar = Utils.findRequiredViewAsType(source, R.id.iv_to_car, "field 'ivToCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then cleared first, so a second unbind throws and this object no
    // longer holds the activity.
    CommonThreeLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.shareImgbtn = null;
    target.orderSeachIv = null;
    target.txtRightBtn = null;
    target.rlContent = null;
    target.imgHeader = null;
    target.tvComplexSort = null;
    target.ivComplexSort = null;
    target.rlComplexSort = null;
    target.tvSaleNumSort = null;
    target.ivChangeList = null;
    target.rlSort = null;
    target.appbarLayout = null;
    target.rvGoods = null;
    target.srlRefresh = null;
    target.imgUp = null;
    target.ivToCar = null;
  }
}
