/*
 * Shows a paged goods list for the category id received through the launch intent, with sort
 * controls, a grid/list toggle, pull-to-refresh and load-more. onCreate binds the views and
 * creates the ThreeLevelPresenter. initView then builds the adapter and sends the first page
 * request, and initListeners wires sorting, scrolling, refresh and paging. initListeners uses
 * goodsAdapter, so it must run after initView. Every request goes through
 * presenter.loadThreeLevelPage with the shared fields categoryId, pageIndex, sortOrder and
 * listType, and the presenter answers through showPage, hideLoading or showLoadError.
 */
package com.zalrinex.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.zalrinex.home.R;
import com.zalrinex.home.R2;
import com.zalrinex.home.module.CommonThreeLevelBean;
import com.mm.common.mvp.CommonBaseActivity;
import com.mm.common.utils.CommonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.home.adapter.FilterClazzAdapter;
import app.home.adapter.GoodsMultiAdapter;
import app.home.contract.ThreeLevelContract;
import app.home.presenter.ThreeLevelPresenter;
import app.ui.popup.CustomPopup;
import app.ui.popup.LoadMoreView;
import app.ui.popup.LoadingDialog;
import app.ui.popup.SortPopup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/HomeRoot/CommonThreeLevelActivity")
public class CommonThreeLevelActivity extends CommonBaseActivity implements ThreeLevelContract.ThreeLevelView, CustomPopup.ChildViewCallback,View.OnClickListener {

    @BindView(R2.id.back_black)
    public ImageView ivBack;

    @BindView(R2.id.tv_topbar_title)
    public TextView tvTitle;

    @BindView(R2.id.share_imgbtn)
    public ImageView shareImgbtn;

    @BindView(R2.id.order_seach_iv)
    public ImageView orderSeachIv;

    @BindView(R2.id.txt_right_btn)
    public TextView txtRightBtn;

    @BindView(R2.id.rl_content)
    public RelativeLayout rlContent;

    @BindView(R2.id.img_HeaderPic)
    public ImageView imgHeader;

    @BindView(R2.id.tv_complex_sort)
    public TextView tvComplexSort;

    @BindView(R2.id.iv_complex_sort)
    public ImageView ivComplexSort;

    @BindView(R2.id.rl_complex_sort)
    public RelativeLayout rlComplexSort;//综合排序

    @BindView(R2.id.tv_sale_num_sort)
    public TextView tvSaleNumSort;//销量排序

    @BindView(R2.id.iv_change_list)
    public ImageView ivChangeList;//切换列表展示模式

    @BindView(R2.id.rl_sort)
    public RelativeLayout rlSort;

    @BindView(R2.id.appbarLayout)
    public AppBarLayout appbarLayout;

    @BindView(R2.id.rv_goods)
    public RecyclerView rvGoods;


    @BindView(R2.id.srl_refresh)
    public SmartRefreshLayout srlRefresh;

    @BindView(R2.id.img_up)
    public ImageView imgUp;

    @BindView(R2.id.iv_to_car)
    public ImageView ivToCar;

    public SortPopup sortPopup;

    /**
     * Category id from the "cid" extra, sent unchanged with every page request.
     */
    public String categoryId = "";

    /**
     * 1-based page number. It is reset to 1 on any sort change or pull-to-refresh and incremented
     * before each load-more request.
     */
    public int pageIndex = 1;

    /**
     * Read from the "type" extra, with 1 when the extra is absent, and passed through to the
     * presenter.
     */
    public int listType = 1;

    /**
     * False (grid) at start and flipped by the toggle button. It decides the item type stamped on
     * items: 1 in list mode, 2 otherwise.
     */
    public boolean isListMode;

    public ThreeLevelPresenter presenter;

    public LoadingDialog loadingDialog;

    public GridLayoutManager gridLayoutManager;

    public LinearLayoutManager linearLayoutManager;

    public String tag = "CommonThreeLevel";

    /**
     * Backing list shared by reference with goodsAdapter and the span-size lookup. It is changed
     * in place and followed by notifyDataSetChanged so the adapter sees each change.
     */
    public List<CommonThreeLevelBean.ListBean> goodsList;

    public GoodsMultiAdapter goodsAdapter;

    /**
     * Menu position last chosen in sortPopup, 1 to 4, handed back to the popup each time it is
     * toggled.
     */
    public int sortIndex = 1;

    /**
     * Sort code for requests: 0 best match, 2 newest, 8 price high to low, 7 price low to high (as
     * mapped from the menu labels), and 6 for the sales button.
     */
    public int sortOrder = 0;

    /**
     * True when the pending response answers a pull-to-refresh, so showPage clears goodsList
     * first. Load-more sets it false so the page is appended.
     */
    public boolean isRefresh = false;

    /**
     * Size of goodsList recorded just before each load-more request.
     */
    public int loadedCount;



    /**
     * Highlights the complex-sort label and arrow when sortOrder is one of the menu codes 0, 2, 7
     * or 8, and the sales label when it is 6. For example, tapping sales sets 6, so the complex
     * label returns to the normal color and only the sales label is highlighted.
     */
    private void updateSortViews() {
        tvComplexSort.setTextColor(sortOrder == 0 || sortOrder == 2 || sortOrder == 7 || sortOrder == 8
                ? ContextCompat.getColor(this, R.color.color_FF7D00)
                : ContextCompat.getColor(this, R.color.color_black33));
        ivComplexSort.setImageResource((sortOrder == 0 || sortOrder == 2 || sortOrder == 7 || sortOrder == 8)
                ? R.mipmap.arrow_red_down_list : R.mipmap.arrow_down_list);
        tvSaleNumSort.setTextColor(sortOrder == 6
                ? ContextCompat.getColor(this, R.color.color_FF7D00)
                : ContextCompat.getColor(this, R.color.color_black33));
    }

    public CustomPopup filterPopup;

    /**
     * On API 21 and up, sets the private PopupWindow field mLayoutInScreen to b by reflection. If
     * the field is missing or not accessible, the stack trace is printed and the field is left
     * unchanged.
     */
    public static void setPopupLayoutInScreen(PopupWindow popupWindow, boolean b) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(b);
                mLayoutInScreen.set(popupWindow, b);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
    }

    private void initListeners() {
        // Each menu choice maps a position to a label and a sortOrder code, then restarts from
        // page 1 through autoRefresh, which runs the refresh listener below and so sends the
        // request. A position outside 1 to 4 changes neither label nor code but still refreshes.
        sortPopup = new SortPopup(this, rlSort, index -> {
            sortIndex = index;
            switch (sortIndex) {
                case 1:
                    tvComplexSort.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_best_match"));
                    sortOrder = 0;
                    break;
                case 2:
                    tvComplexSort.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_new_product_priority"));
                    sortOrder = 2;
                    break;
                case 3:
                    tvComplexSort.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_price_from_high_to_low"));

                    sortOrder = 8;
                    break;
                case 4:
                    tvComplexSort.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_price_from_low_to_high"));

                    sortOrder = 7;
                    break;
                default:
                    break;
            }

            updateSortViews();
            pageIndex = 1;
            srlRefresh.autoRefresh();

        });

        //监听滑动状态，作出相应的效果
        rvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll deltas, used as the distance scrolled from the top of
            // the list.
            public int y = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy为y轴的瞬时滑动距离，dx为x轴的瞬时滑动距离
                y += dy;
                //累计滑动超过1000时显示回到顶部按钮
                if (y <= 1000) {
                    imgUp.setVisibility(View.GONE);
                } else {
                    imgUp.setVisibility(View.VISIBLE);
                }
            }
        });

        //监听appbarLayout，禁止刷新
        appbarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the app bar is fully expanded and negative once it starts
            // collapsing, so pull-to-refresh is enabled only while the header is fully shown.
            if (verticalOffset >= 0) {
                //全部展开
                srlRefresh.setEnabled(true);
                //SmartRefreshLayout的允许刷新

            } else {
                //关闭
                srlRefresh.setEnabled(false);
            }
        });

        //下拉刷新
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            //下拉刷新回调
            isRefresh = true;
            pageIndex = 1;
            // A sortOrder of 0 is sent as an empty string and any other code as its decimal text;
            // for example 7 is sent as "7".
            presenter.loadThreeLevelPage(categoryId, pageIndex, sortOrder != 0 ? (sortOrder + "") : "", listType);
        });


        // Paging comes from the adapter's load-more module; the refresh layout's own load-more is
        // turned off in initView.
        goodsAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());

        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多回调
                isRefresh = false;
                // The page number is advanced before the request, and isRefresh is false, so
                // showPage appends the result after the existing items.
                ++pageIndex;
                loadedCount = goodsList.size();
                presenter.loadThreeLevelPage(categoryId, pageIndex, sortOrder != 0 ? (sortOrder + "") : "", listType);
            }
        });

        // Load-more fires automatically when the end of the list is reached, but not while the
        // loaded items do not fill the screen.
        goodsAdapter.getLoadMoreModule().setAutoLoadMore(true);

        goodsAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Ignores rapid repeat taps so one tap opens a single detail screen.
                if (CommonUtil.isDoubleClick()) {
                    return;
                }

                Bundle bundle = new Bundle();
                // The tapped item's sku and product codes are converted to strings and passed as
                // extras to the detail route.
                bundle.putString("productskuCode", String.valueOf(goodsList.get(i).getSkuCode()));
                bundle.putString("productCode", String.valueOf(goodsList.get(i).getProductCode()));
                ARouter.getInstance().build("/DetailPath/GoodsDetailActivity").with(bundle).navigation();
            }
        });


    }

    private void showFilterPopup(View v) {
        // A popup is built only when none exists or the previous one is no longer showing, so
        // repeated taps do not stack popups.
        if (filterPopup == null || !filterPopup.isShowing()) {
            filterPopup = new CustomPopup.CustomPopupBuilder(this)
                    .setLayoutRes(R.layout.view_filter_right_dialog)//popuwindow布局
                    .setDimAmount(0.7f)//设置背景颜色
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//设置popupwindow大小
                    .setHeight(R.style.popup_anim_right)
                    .setChildView(this, 0)
                    .setCancelableOnTouchOutside(true)
                    .build();
            // Applied before showAtLocation so the setting is in place when the full-size popup is
            // laid out.
            setPopupLayoutInScreen(filterPopup, true);
            filterPopup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        }

    }

    /**
     * Starts this screen with the two extras initView reads: "cid" for the category and "type" for
     * the list type. mCon is used only to resolve the activity class.
     */
    public static void start(Context mCon, String cid, int type) {
        Intent intent = new Intent();
        intent.putExtra("cid", cid);
        intent.putExtra("type", type);
        intent.setClass(mCon, CommonThreeLevelActivity.class);
        ActivityUtils.startActivity(intent);
    }

    private void initView() {

        ivBack.setOnClickListener(this);
        shareImgbtn.setOnClickListener(this);
        imgUp.setOnClickListener(this);
        ivToCar.setOnClickListener(this);
        rlComplexSort.setOnClickListener(this);
        tvSaleNumSort.setOnClickListener(this);
        ivChangeList.setOnClickListener(this);

        tvComplexSort.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_best_match"));
        tvSaleNumSort.setText(CommonUtil.INSTANCE.getStringOfCustom("common_search_by_sales"));

        BarUtils.addMarginTopEqualStatusBarHeight(rlContent);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_FFF2F2F2));
        rlContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF2F2F2));


        // A missing "type" extra falls back to 1, and a missing "cid" leaves categoryId null.
        Intent intent = getIntent();
        if (intent != null) {
            categoryId = intent.getStringExtra("cid");
            listType = intent.getIntExtra("type", 1);
        }

        loadingDialog = new LoadingDialog(this);

        goodsList = new ArrayList<>();

        // Two-column grid. The span lookup below lets each item's getSpanSize choose how many
        // columns it takes.
        GridLayoutManager manager = new GridLayoutManager(this, 2);

        rvGoods.setLayoutManager(manager);

        // The refresh layout handles only pull-to-refresh.
        srlRefresh.setEnableLoadMore(false);

        goodsAdapter = new GoodsMultiAdapter(goodsList);

        goodsAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position) {
                return goodsList.get(position).getSpanSize();
            }
        });

        // User level read from the "userData" preferences, with "1" when it was never stored, and
        // handed to the adapter.
        String userLevel = SPUtils.getInstance("userData").getString("userLevel", "1");
        goodsAdapter.setUserLevel(userLevel);

        rvGoods.setAdapter(goodsAdapter);

        // The first request uses page 1 and sortOrder 0, so it carries an empty sort parameter.
        showLoading();

        presenter.loadThreeLevelPage(categoryId, pageIndex, sortOrder != 0 ? (sortOrder + "") : "", listType);
    }



    @Override
    public void hideLoading() {
        // Ends both the pull-to-refresh spinner and the first-load dialog, because either one may
        // be showing.
        srlRefresh.finishRefresh();
        if(loadingDialog!=null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showPage(CommonThreeLevelBean bean) {
        tvTitle.setText(bean.getTitle());
        // Stamps the current mode's item type on the new items before they join goodsList, so a
        // page loaded after a toggle renders like the items already shown.
        if (isListMode &&bean.getList()!=null&&bean.getList().size()>0) {
            for (int i = 0; i < bean.getList().size(); i++) {
                bean.getList().get(i).setItemType(1);
            }
        } else {
            if(bean.getList()!=null&&bean.getList().size()>0) {
                for (int i = 0; i < bean.getList().size(); i++) {
                    bean.getList().get(i).setItemType(2);
                }
            }
        }

        // A refresh replaces the list; load-more keeps earlier pages and appends.
        if (isRefresh) {
            goodsList.clear();

        }
        srlRefresh.finishRefresh();


        if (bean.getList() != null) {
            goodsList.addAll(bean.getList());
            goodsAdapter.notifyDataSetChanged();
            // The no-goods layout is registered only once a response with a list arrives, and the
            // adapter shows it when goodsList is empty.
            goodsAdapter.setEmptyView(R.layout.common_no_goods);
        }

        // A null or empty page ends paging, and a non-empty page allows another. For example, a
        // 20-item page calls loadMoreComplete, and a following empty page calls loadMoreEnd.
        if (bean.getList() == null) {
            goodsAdapter.getLoadMoreModule().loadMoreEnd();
        } else if (bean.getList().size() == 0) {
            goodsAdapter.getLoadMoreModule().loadMoreEnd();
        }else{
            goodsAdapter.getLoadMoreModule().loadMoreComplete();
        }

    }


    @Override
    public void showLoading() {
        // loadingDialog is created in initView before the first call here.
        loadingDialog.show();
    }



    @Override
    public void showEmpty() {

    }

    @Override
    public void finishRefresh() {
        srlRefresh.finishRefresh();
    }

    @Override
    public void setRefreshing(boolean b) {

    }

    /**
     * CustomPopup calls this once the popup layout is inflated. For the filter layout, a tap on
     * rel_root dismisses the popup, and the attribute list gets a vertical FilterClazzAdapter over
     * four entries.
     */
    @Override
    public void getChildView(View view, int layoutResId, int what) {
        if (layoutResId == R.layout.view_filter_right_dialog) {
            RecyclerView rvAttr = view.findViewById(R.id.view_filter_right_dialog_attribute_recyclerview);
            view.findViewById(R.id.rel_root).setOnClickListener(v -> {
                filterPopup.dismiss();
            });

            rvAttr.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            List<String> attrs = new ArrayList<>();
            attrs.add("");
            attrs.add("");
            attrs.add("");
            attrs.add("");
            FilterClazzAdapter adapter = new FilterClazzAdapter(R.layout.item_filter_attribute_adapter, attrs);
            rvAttr.setAdapter(adapter);
        }
    }


    @Override
    public void showLoadError() {
        // A failed load ends load-more for this list. The null check covers a call that arrives
        // before initView has created the adapter.
        if(goodsAdapter!=null) {
            goodsAdapter.getLoadMoreModule().loadMoreEnd();
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_black) {
            finish();
        }else if (id == R.id.share_imgbtn) {
        }else if (id == R.id.img_up) {
            // Also expands the app bar, which brings back the header and re-enables
            // pull-to-refresh through the offset listener.
            rvGoods.smoothScrollToPosition(0);
            appbarLayout.setExpanded(true);
        }else if (id == R.id.iv_to_car) {
            // Opens the main screen route with clickIndex 3.
            ARouter.getInstance().build("/AppModule/MainActivity").withInt("clickIndex", 3).navigation();
            //切换到购物车
        }else if (id == R.id.rl_complex_sort) {
            // Passes the current choice so the popup opens with it.
            sortPopup.toggle(sortIndex);
        }else if (id == R.id.tv_sale_num_sort) {
            // Sales has its own button and code 6. The complex label keeps its text but loses its
            // highlight in updateSortViews.
            sortOrder = 6;
            updateSortViews();
            pageIndex = 1;
            srlRefresh.autoRefresh();
        } else if (id == R.id.iv_change_list) {
            // Restamps every loaded item as type 1 (list) or 2 (grid) and redraws the whole list,
            // so pages already shown switch mode too.
            isListMode = !isListMode;
            ivChangeList.setImageResource(isListMode ? R.mipmap.view_list : R.mipmap.view_grid);
            if (isListMode) {
                for (int i = 0; i < goodsList.size(); i++) {
                    goodsList.get(i).setItemType(1);
                }
            } else {
                for (int i = 0; i < goodsList.size(); i++) {
                    goodsList.get(i).setItemType(2);
                }
            }
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_three_level);

        // Views must be bound and the presenter created before initView, which uses both and sends
        // the first request.
        ButterKnife.bind(this);
        presenter = new ThreeLevelPresenter(this);

        initView();

        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
