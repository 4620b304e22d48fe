/*
 * Connects a GoodsListActivity to the views of its layout. The constructor looks up each view by
 * id under the given root, casts it to the type of the matching activity field and stores it
 * there. Clicks on seven of those views are routed to the activity's onViewClicked. The seven
 * clickable views are also kept in fields of this object so that unbind can detach their listeners
 * later. unbind is meant to run once: afterwards the activity's view fields are null, and a second
 * call throws.
 */
package com.mm.searchcenter.view;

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

import com.mm.common.customview.SuperTextView;
import com.mm.searchcenter.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared, which is how a repeated unbind is detected.
   */
  public GoodsListActivity target;

  /**
   * Clickable views whose listeners were attached in the constructor, kept so unbind can still
   * reach them after the activity's own fields have been nulled.
   */
  public View backButton;
  public View searchButton;
  public View complexSortButton;
  public View saleNumSortButton;
  public View changeListButton;
  public View toCarButton;
  public View refreshButton;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's content view; the lookups run immediately, so the layout has to be set before
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches the plain View, castView checks it
    // against the field type for the activity, and the same reference is stored for unbinding.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent or the view has another type, so a mismatched layout fails here at bind time
    // rather than later with a null or a cast error.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backButton = view;
    // The listener only forwards the clicked view to onViewClicked, which has to tell the seven
    // views apart by id; DebouncingOnClickListener calls doClick instead of onClick so that rapid
    // repeated taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    target.llHomeSearch = Utils.findRequiredViewAsType(source, R.id.ll_home_search, "field 'llHomeSearch'", LinearLayout.class);
    target.tvComplexSort = Utils.findRequiredViewAsType(source, R.id.tv_complex_sort, "field 'tvComplexSort'", TextView.class);
    target.ivComplexSort = Utils.findRequiredViewAsType(source, R.id.iv_complex_sort, "field 'ivComplexSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_complex_sort, "field 'rlComplexSort' and method 'onViewClicked'");
    target.rlComplexSort = Utils.castView(view, R.id.rl_complex_sort, "field 'rlComplexSort'", RelativeLayout.class);
    complexSortButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_num_sort, "field 'tvSaleNumSort' and method 'onViewClicked'");
    target.tvSaleNumSort = Utils.castView(view, R.id.tv_sale_num_sort, "field 'tvSaleNumSort'", TextView.class);
    saleNumSortButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_list, "field 'ivChangeList' and method 'onViewClicked'");
    target.ivChangeList = Utils.castView(view, R.id.iv_change_list, "field 'ivChangeList'", ImageView.class);
    changeListButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    target.tvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tvCouponDesc'", TextView.class);
    target.linCouponInfo = Utils.findRequiredViewAsType(source, R.id.lin_coupon_info, "field 'linCouponInfo'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.classicFooter = Utils.findRequiredViewAsType(source, R.id.classic_footer, "field 'classicFooter'", ClassicsFooter.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    target.tvCouponCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'tvCouponCondition'", TextView.class);
    // stvToCar is cast to the app's own SuperTextView, so that custom view must be the element
    // behind this id in the layout.
    view = Utils.findRequiredView(source, R.id.stv_to_car, "field 'stvToCar' and method 'onViewClicked'");
    target.stvToCar = Utils.castView(view, R.id.stv_to_car, "field 'stvToCar'", SuperTextView.class);
    toCarButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCarMoney = Utils.findRequiredViewAsType(source, R.id.rl_car_money, "field 'rlCarMoney'", RelativeLayout.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    refreshButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // Reading target into a local lets the check and the clearing use one reference; once
    // this.target is nulled the binding counts as cleared, even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree; any activity code
    // that reads them after unbind will see null.
    target.ivScan = null;
    target.ivBack = null;
    target.llScan = null;
    target.ivMessage = null;
    target.llMessage = null;
    target.tvSearch = null;
    target.searchText = null;
    target.llHomeSearch = null;
    target.tvComplexSort = null;
    target.ivComplexSort = null;
    target.rlComplexSort = null;
    target.tvSaleNumSort = null;
    target.ivChangeList = null;
    target.rlSort = null;
    target.tvCouponDesc = null;
    target.linCouponInfo = null;
    target.rvGoods = null;
    target.classicFooter = null;
    target.srlRefresh = null;
    target.tvAccount = null;
    target.tvCarPrice = null;
    target.tvCouponCondition = null;
    target.stvToCar = null;
    target.rlCarMoney = null;
    target.linBottom = null;
    target.tvRefresh = null;
    target.searchBar = null;

    // Listeners are removed through the stored views, because the activity fields were already
    // nulled above; each view thereby loses its link to the anonymous listener that holds the
    // activity.
    backButton.setOnClickListener(null);
    backButton = null;
    searchButton.setOnClickListener(null);
    searchButton = null;
    complexSortButton.setOnClickListener(null);
    complexSortButton = null;
    saleNumSortButton.setOnClickListener(null);
    saleNumSortButton = null;
    changeListButton.setOnClickListener(null);
    changeListButton = null;
    toCarButton.setOnClickListener(null);
    toCarButton = null;
    refreshButton.setOnClickListener(null);
    refreshButton = null;
  }
}
