/*
 * Shows a paged, sortable product search result list that can switch between a two-column grid and
 * a one-column list, and can be limited to goods under one coupon rule. onCreate builds the views
 * and presenter, initView reads the intent extras, creates the adapters and sends the first
 * request, and bindListeners wires up sorting, refresh, load-more and item clicks. Every request
 * is built by buildSearchParams from the shared fields keyword, categoryId, couponRuleUid,
 * sortMode and pageNum, then sent to presenter.loadGoods. Results come back through the
 * CartViewCallback overrides, which fill goodsList, the one list both adapters display. initView
 * must run before bindListeners, because the adapters bindListeners uses are created there.
 */
package com.mm.searchcenter.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mm.common.customview.SuperTextView;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.searchcenter.R;
import com.mm.searchcenter.bean.GoodsBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ui.popup.LoadingDialog;
import app.ui.popup.SortPopup;
import search.adapter.OneColumnGoodsAdapter;
import search.adapter.TwoColumnGoodsAdapter;
import app.goods.callback.CartCallbacks;
import app.goods.callback.CartPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品列表
 */
@Route(path = "/SearchCenter/GoodsListActivity")
public class GoodsListActivity extends CommonBaseActivity implements CartCallbacks.CartViewCallback {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.search_text)
    public TextView searchText;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.search_bar)
    public RelativeLayout searchBar;
    @BindView(R.id.rl_complex_sort)
    public RelativeLayout rlComplexSort;
    @BindView(R.id.tv_complex_sort)
    public TextView tvComplexSort;
    @BindView(R.id.tv_sale_num_sort)
    public TextView tvSaleNumSort;
    @BindView(R.id.iv_complex_sort)
    public ImageView ivComplexSort;
    @BindView(R.id.rl_sort)
    public RelativeLayout rlSort;
    @BindView(R.id.iv_change_list)
    public ImageView ivChangeList;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.classic_footer)
    public ClassicsFooter classicFooter;
    @BindView(R.id.srl_refresh)
    public SmartRefreshLayout srlRefresh;
    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.iv_message)
    public ImageView ivMessage;
    @BindView(R.id.ll_scan)
    public LinearLayout llScan;
    @BindView(R.id.ll_message)
    public LinearLayout llMessage;
    @BindView(R.id.ll_home_search)
    public LinearLayout llHomeSearch;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.tv_car_price)
    public TextView tvCarPrice;
    @BindView(R.id.lin_bottom)
    public LinearLayout linBottom;
    @BindView(R.id.lin_coupon_info)
    public LinearLayout linCouponInfo;
    @BindView(R.id.tv_coupon_condition)
    public TextView tvCouponCondition;
    @BindView(R.id.tv_coupon_desc)
    public TextView tvCouponDesc;
    @BindView(R.id.stv_to_car)
    public SuperTextView stvToCar;
    @BindView(R.id.rl_car_money)
    public RelativeLayout rlCarMoney;
    @BindView(R.id.tv_refresh)
    public TextView tvRefresh;


    /**
     * True while the one-column listAdapter is on screen; it starts true in coupon mode and the
     * iv_change_list button flips it.
     */
    public boolean isListLayout;
    public View emptyView;
    public String keyword;
    /**
     * Both adapters are given this same list instance, so clearing or adding here and then
     * notifying the active adapter is enough; click positions index straight into it.
     */
    public List<GoodsBean.ListBean> goodsList;
    /**
     * Only created in the non-coupon branch of initView, so it stays null in coupon mode.
     */
    public TwoColumnGoodsAdapter gridAdapter;
    public OneColumnGoodsAdapter listAdapter;
    public GridLayoutManager gridLayoutManager;
    public SortPopup sortPopup;
    public LinearLayoutManager linearLayoutManager;
    public String categoryId;
    public String listFrom;
    public String couponRuleUid,couponRuleName;
    public CartPresenter presenter;
    public LoadingDialog loadingDialog;

    /**
     * Popup position from 1 to 4, passed back to sortPopup.toggle to mark the current choice; the
     * sales button does not change it.
     */
    public int sortIndex = 1;  // 排序下标
    public int sortMode = 0; // 排序方式 0分最佳匹配 2分最新发布 6分按销量 7价格从低到高 8价格从高到低
    /**
     * One-based page of the current query; reset to 1 for each new query, raised before a
     * load-more request and lowered again in onError if that request fails.
     */
    public int pageNum = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        // Created before initView runs, because initView shows it.
        loadingDialog = new LoadingDialog(this);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.common_colorWhite));
        // Must exist before initView, which calls loadGoods on it.
        presenter = new CartPresenter(this);
        ivScan.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        initView();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In coupon mode the subtotal is requested again each time the screen returns to the
        // foreground, including after the cart screen opened from stv_to_car; the answer arrives
        // in onCouponTotal.
        if ("from_Coupon".equals(listFrom)){
            presenter.applyCoupon(couponRuleUid);
        }
    }

    private void bindListeners() {
        // 排序
        sortPopup = new SortPopup(this, rlSort, new SortPopup.OnSortSelectListener() {
            @Override
            public void onSelect(int sortType) {
                sortIndex = sortType;
                switch (sortIndex) {
                    case 1: // 最佳匹配
                        tvComplexSort.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_best_match"));
                        sortMode = 0;
                        break;
                    case 2: // 最新发布
                        tvComplexSort.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_new_product_priority"));
                        sortMode = 2;
                        break;
                    case 3: // 价格从高到低
                        tvComplexSort.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_price_from_high_to_low"));
                        sortMode = 8;
                        break;
                    case 4: // 价格从低到高
                        tvComplexSort.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_price_from_low_to_high"));
                        sortMode = 7;
                        break;

                }

                // autoRefresh starts the pull-refresh that the listener below handles, so a new
                // sort runs a page-1 request through loadGoods.
                updateSortViews();
                pageNum = 1;
                srlRefresh.autoRefresh();
            }
        });

        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset here as well, because a user pull-down reaches this listener without
                // passing through the other callers.
                pageNum = 1;
                presenter.loadGoods(buildSearchParams());
            }
        });
        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so buildSearchParams sends the next page;
                // onError undoes this if the request fails.
                pageNum++;
                presenter.loadGoods(buildSearchParams());
            }
        });
        // isListLayout here is only the initial state, true just in coupon mode, where gridAdapter
        // was never created.
        if (!isListLayout){

            gridAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Ignores a repeated tap so the detail screen is not opened twice.
                    if (CommonUtil.isDoubleClick()) {
                        return;
                    }
                    Bundle bundle=new Bundle();
                    // The position indexes goodsList directly; this works because the adapter is
                    // backed by that same list.
                    bundle.putString("productskuCode",goodsList.get(position).getSkuCode());
                    bundle.putString("productCode",goodsList.get(position).getProductCode());


                    //跳转商品详情
                    ARouter.getInstance().build("/DetailPath/GoodsDetailActivity").with(bundle).navigation();
                }
            });
        }

        // 一列
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (CommonUtil.isDoubleClick()) return;
                Bundle bundle=new Bundle();
                bundle.putString("productskuCode",goodsList.get(position).getSkuCode());
                bundle.putString("productCode",goodsList.get(position).getProductCode());

                //跳转商品详情
                ARouter.getInstance().build("/DetailPath/GoodsDetailActivity").with(bundle).navigation();
            }
        });
        // Only the one-column adapter registers the add-to-cart icon as a child click target.
        listAdapter.addChildClickViewIds(R.id.iv_add_car);
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (CommonUtil.isDoubleClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_add_car:
                        // Adds quantity 1 of the item's SKU; couponRuleUid is null unless the
                        // screen was opened with that extra.
                        presenter.addToCart(1,goodsList.get(position).getSkuCode(),couponRuleUid);
                        break;

                }
            }
        });
    }

    /**
     * Example: keyword null, sortMode 7, categoryId "c1", couponRuleUid empty and pageNum 2 give
     * {q:"*", sort:{vipPrice:0}, fq:{frontCategoryCodes:"c1"}, pageNum:2, pageSize:10, fl:"*"}.
     */
    private Map<String, Object> buildSearchParams() {
        Map<String, Object> params = new HashMap<>();
        // A null or empty keyword is sent as "*" so the search still matches goods.
        params.put("q", StringUtils.isEmpty(keyword) ? "*" : keyword);

        Map<String, Object> sort = new HashMap<>();
        sort.clear();
        // sortMode 0, or any value not listed, leaves the sort map empty. From the sortMode
        // labels, low-to-high (7) sends vipPrice 0 and high-to-low (8) sends vipPrice 1.
        switch (sortMode) {
            case 0:
                break;
            case 2:
                sort.put("goodsUpTime", 1);
                break;
            case 6:
                sort.put("salesVolume", 1);
                break;
            case 7:
                sort.put("vipPrice", 0);
                break;
            case 8:
                sort.put("vipPrice", 1);
                break;
            case 10:
                sort.put("commentCount", 1);
        }
        params.put("sort", sort);

        Map<String, Object> fq = new HashMap<>();
        // Filters are added only when present, so with neither value fq is sent as an empty map.
        if (!StringUtils.isEmpty(categoryId)) {
            fq.put("frontCategoryCodes", categoryId);
        }
        if (!StringUtils.isEmpty(couponRuleUid)){
            fq.put("couponRule",couponRuleUid);
        }
        params.put("fq", fq);
        params.put("pageNum", pageNum);
        // Must stay equal to the size < 10 check in onGoodsLoaded, which decides when the last
        // page has been reached.
        params.put("pageSize", 10);
        params.put("fl","*");
        return params;
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(searchBar);
        // Reads the search keyword, category id, entry source and coupon rule id and name from the
        // launching intent.
        if (getIntent() != null) {
            Intent intent = getIntent();
            keyword = intent.getStringExtra("keyword");
            categoryId = intent.getStringExtra("cid");
            listFrom=intent.getStringExtra("goods_list_from");
            // With a keyword, it is shown in tvSearch and llHomeSearch is hidden; with none, the
            // defaults from the layout stay.
            if (keyword != null && !keyword.isEmpty()){
                tvSearch.setText(keyword);
                llHomeSearch.setVisibility(View.GONE);
            }
            couponRuleUid=intent.getStringExtra("couponRuleUid");
            couponRuleName=intent.getStringExtra("couponRuleName");
        }


        // The adapters are later given the layout resource instead of this inflated view.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_desc)).setText(R.string.search_empty_word);
        goodsList = new ArrayList<>();

        searchText.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_i_want_to_buy"));
        tvComplexSort.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_best_match"));
        tvSaleNumSort.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_sales_volume"));
        tvAccount.setText(CommonUtil.INSTANCE.getStringOfCustom("couponGoods_subtotal")+"：");
        stvToCar.setText(CommonUtil.INSTANCE.getStringOfCustom("couponGoods_go_cart"));

        // Coupon mode shows only the one-column list built with the true flag, hides the layout
        // toggle and shows the coupon banner and subtotal bar.
        if ("from_Coupon".equals(listFrom)){//优惠券跳转
            linCouponInfo.setVisibility(View.VISIBLE);
            tvCouponDesc.setText(couponRuleName);
            linBottom.setVisibility(View.VISIBLE);
            ivChangeList.setVisibility(View.GONE);
            linearLayoutManager=new LinearLayoutManager(this);
            rvGoods.setLayoutManager(linearLayoutManager);
            listAdapter=new OneColumnGoodsAdapter(goodsList,true);
            rvGoods.setAdapter(listAdapter);
            isListLayout=true;
        }else {//默认2列
            gridLayoutManager = new GridLayoutManager(this, 2);
            gridAdapter = new TwoColumnGoodsAdapter(goodsList);
            rvGoods.setLayoutManager(gridLayoutManager);
            rvGoods.setAdapter(gridAdapter);
            // The grid mode also prepares the linear manager and listAdapter so the layout toggle
            // can swap them in without reloading; both share goodsList.
            linearLayoutManager=new LinearLayoutManager(this);
            listAdapter=new OneColumnGoodsAdapter(goodsList);

        }
        // The first load is requested directly rather than through autoRefresh, behind the loading
        // dialog that onGoodsLoaded or onError dismisses.
        loadingDialog.show();
        presenter.loadGoods(buildSearchParams());



    }

    private void updateSortViews() {
        // The complex-sort label and arrow are highlighted for modes 0, 2, 7 and 8, and the sales
        // label for 6, so exactly one of them is highlighted for each mode this screen sets.
        tvComplexSort.setTextColor((sortMode == 0 || sortMode == 2 || sortMode == 7 || sortMode == 8) ? ContextCompat.getColor(this, R.color.color_FF7D00) : ContextCompat.getColor(this, R.color.color_black33));

        ivComplexSort.setImageResource((sortMode == 0 || sortMode == 2 || sortMode == 7 || sortMode == 8) ? R.mipmap.arrow_red_down_list : R.mipmap.arrow_down_list);
        tvSaleNumSort.setTextColor(sortMode == 6 ? ContextCompat.getColor(this, R.color.color_FF7D00) : ContextCompat.getColor(this, R.color.color_black33));
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.rl_complex_sort, R.id.tv_sale_num_sort,
            R.id.iv_change_list,R.id.tv_refresh,R.id.stv_to_car})
    public void onViewClicked(View view) {
        // One guard covers every button handled below.
        if (CommonUtil.isDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // In coupon mode the search screen is opened for a result with request code 100,
                // which onActivityResult handles. Otherwise it is opened only if it is not already
                // in the stack, and this screen closes.
                if ("from_Coupon".equals(listFrom)){
                    ARouter.getInstance().build("/SearchCenter/SearchActivity")
                            .withString("search_from","from_Coupon")
                            .navigation(this,100);
                }else {
                    if (!ActivityUtils.isActivityExistsInStack(SearchActivity.class)) {
                        ARouter.getInstance().build("/SearchCenter/SearchActivity").navigation();
                    }
                    finish();
                }
                break;
            case R.id.rl_complex_sort:
                // Passes the current popup position so the open popup can mark it.
                sortPopup.toggle(sortIndex);
                break;
            case R.id.tv_sale_num_sort: // 销量排序
                // sortIndex is left unchanged, so reopening the popup still marks the last popup
                // choice.
                sortMode = 6;
                updateSortViews();
                pageNum = 1;
                srlRefresh.autoRefresh();
                break;
            case R.id.iv_change_list:
                // Swaps both adapter and layout manager; no reload is needed because both adapters
                // share goodsList. The button is hidden in coupon mode, so the null gridAdapter is
                // not reached here.
                isListLayout = !isListLayout;
                ivChangeList.setImageResource(isListLayout ? R.mipmap.view_list : R.mipmap.view_grid);
                if (isListLayout) {
                    rvGoods.setAdapter(listAdapter);
                    rvGoods.setLayoutManager(linearLayoutManager);
                    listAdapter.setEmptyView(R.layout.common_empty_view);
                } else {
                    rvGoods.setAdapter(gridAdapter);
                    rvGoods.setLayoutManager(gridLayoutManager);
                    gridAdapter.setEmptyView(R.layout.common_empty_view);

                }
                break;
            case R.id.tv_refresh:
                pageNum=1;
                srlRefresh.autoRefresh();
                break;
            case R.id.stv_to_car:
                ARouter.getInstance().build("/buycar/CarActivity").navigation();


                break;
        }
    }

    @Override
    public void onError(int code) {
        // Only a failed load-more past page 1 is rolled back. For example, if page 3 fails,
        // pageNum returns to 2 and the next load-more asks for page 3 again.
        if (srlRefresh.isLoading() && pageNum > 1) {
            pageNum--;
        }
        // Both indicators are stopped and the dialog is dismissed on every error, whichever kind
        // of request was running.
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        loadingDialog.dismiss();
    }

    @Override
    public void onGoodsLoaded(GoodsBean data) {
        loadingDialog.dismiss();
        srlRefresh.finishRefresh();
        List<GoodsBean.ListBean> list = data.getList();
        // A first page replaces the old results and clears any earlier no-more-data state of the
        // footer.
        if (pageNum == 1) {

            goodsList.clear();
            srlRefresh.resetNoMoreData();
        }
        // A short page marks the end. For example, 7 items stops further load-more, while exactly
        // 10 items allows one more request, and a null list only finishes the load-more.
        if (list != null && list.size() < 10) {
            srlRefresh.finishLoadMoreWithNoMoreData();
        } else {
            srlRefresh.finishLoadMore();
        }

        // When a page brings nothing, the active adapter gets the empty layout and is notified,
        // and goodsList keeps any earlier pages.
        if (list != null && list.size() > 0) {
            goodsList.addAll(list);
            if (isListLayout) {
                listAdapter.notifyDataSetChanged();
            } else {
                gridAdapter.notifyDataSetChanged();
            }
        } else {
            if (isListLayout) {
                listAdapter.setEmptyView(R.layout.common_empty_view);
                listAdapter.notifyDataSetChanged();
            } else {
                gridAdapter.setEmptyView(R.layout.common_empty_view);
                gridAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCouponTotal(String tlAmount, String symbol) {
        // A null symbol falls back to the user's currency code; that code then selects the
        // displayed symbol and whether it goes before or after the amount, which is passed through
        // removeLastZero first.
        String defaultSymbol = CommonUtil.INSTANCE.getUsersCurrencyCode();
        if (symbol == null) {
            symbol = defaultSymbol;
        }
        String thSymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(symbol);
        if (!CommonUtil.INSTANCE.currencySymbolFirstDisplay(symbol)) {
            tvCarPrice.setText(CommonUtil.INSTANCE.removeLastZero(tlAmount) + thSymbol);
        } else {
            tvCarPrice.setText(thSymbol + CommonUtil.INSTANCE.removeLastZero(tlAmount));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the coupon-mode search started from tv_search uses code 100. An empty or null
        // keyword clears the search text and shows llHomeSearch again. Either way the list reloads
        // from page 1.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            String key=data.getStringExtra("keyword");
            if (key!=null && !key.isEmpty()){
                keyword=key;
                tvSearch.setText(key);
                llHomeSearch.setVisibility(View.GONE);
            }else {
                keyword=key;
                tvSearch.setText("");
                llHomeSearch.setVisibility(View.VISIBLE);
            }
            pageNum = 1;
            loadingDialog.show();
            presenter.loadGoods(buildSearchParams());
        }
    }
}
