/*
 * A home or category feed screen that lists floor items from the presenter in a 30-span grid
 * inside a pull-to-refresh layout, with a header bar, a floating ad button and a back-to-top
 * button. The "type" argument picks the layout: "function" shows a title bar and cart icon, any
 * other value shows the search header below the status bar with a shifted background image.
 * onCreateView builds the presenter, bindViews finds views and builds the adapter, and initViews
 * attaches listeners. The first page loads through lazyLoadData and again on pull-to-refresh,
 * login events, showEmpty and finishRefresh. Scroll callbacks keep atTop, atBottom and scrolling
 * flags that the floating-button animations read.
 */
package com.zalrinex.home.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.zalrinex.home.R;
import com.zalrinex.home.bean.BasicInfoPithy;
import com.zalrinex.home.bean.FloatingData;
import com.zalrinex.home.module.CountdownBean;
import com.zalrinex.home.module.UpdateFunctionBar;
import com.zalrinex.home.tools.MyGridLayoutManager;
import com.zalrinex.home.tools.MyUtils;
import com.mm.common.mvp.BaseLazyFragment;
import com.mm.common.share.IsShowState;
import com.mm.common.utils.CommonUtil;
import com.mm.usercenter.api.commondata.LoginState;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.common.config.AppConstants;
import app.data.DataManager;
import app.home.adapter.HomeFloorAdapter;
import app.home.adapter2.ItemModel;
import app.home.presenter.FunctionBarContract;
import app.home.presenter.HomeTabPresenter;
import app.network.ResultListener;
import app.push.PushManager;
import app.ui.popup.LoadMoreView;
import app.ui.popup.LoadingDialog;
import app.util.ImageUrlUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
@Route(path = "/HomeRoot/HomeFragment")
public class HomeFragment extends BaseLazyFragment implements FunctionBarContract.FunctionBarView, View.OnClickListener {
    public ImageView scanIcon;
    public ImageView messageIcon;
    public TextView searchView;
    public TextView searchText;

    /**
     * Created in onCreateView and released in onDestroyView; every page load and load-more request
     * goes through it.
     */
    public HomeTabPresenter presenter;

    public RelativeLayout recyclerContainer;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public HomeFloorAdapter adapter;
    public LoadingDialog loadingDialog;
    public ImageView backToTopIcon;

    /**
     * Built in bindViews with 30 spans; each item's width in spans comes from the span lookup set
     * in initViews.
     */
    public MyGridLayoutManager layoutManager;

    public ImageView cartIcon;
    public ImageView backIcon;
    public TextView titleView;
    public TextView extraText;
    public LinearLayout headerLayout;
    public RelativeLayout contentLayout;
    public LinearLayout scanLayout;
    public LinearLayout homeSearchLayout;
    public LinearLayout messageLayout;

    public Context context;

    /**
     * Gates paging: load-more asks for the next page only while this is true. Pull-to-refresh
     * resets it to false, and updateFunctionBar sets it from the presenter's message.
     */
    public boolean hasLike = false;

    public long lastUpdateTime;

    // 是否已经处于底部
    public boolean atBottom = false;

    /**
     * Set by showTitle and passed to loadGoodsPage on each load-more.
     */
    public String categoryId;

    public boolean hasLoaded;

    //---------广告浮标相关----------
    //侧边浮标
    public RelativeLayout floatingLayout;
    public ImageView floatingImage;
    //广告浮标数据
    public FloatingData floatingData;

    //首页-背景头部布局
    public AppCompatImageView headerBackground;

    //在顶部或底部时，不隐藏
    public boolean atTop = false;

    /**
     * Overwritten in bindViews with the "type" argument, so it can end up null when that argument
     * is absent.
     */
    public String pageType = "home";
    /**
     * Reset to 1 by loadFirstPage and incremented before each load-more request, so the first
     * load-more asks for page 2.
     */
    public int pageNumber = 1;

    /**
     * The same list instance is handed to the adapter, returned by getItems, indexed by the span
     * lookup and bounds-checked in the scroll listener, so it must not be replaced.
     */
    public List<ItemModel> dataList = new ArrayList<>();

    //显示隐藏
    public boolean floatingHidden = false;

    //判断是否在滑动
    public boolean scrolling = false;

    /**
     * Holds the value given to setTabIndex and returned by getTabCount; the scroll listener never
     * updates it.
     */
    public int scrollY = 0;
    public int toolbarHeight = 0;

    public String transparentColor = "#00000000";
    public String pageStart = "1";

    public boolean needRefresh = false;

    //顶部背景距离上面的偏移量
    public int headerOffset = 0;
    public int bannerHeight = 0;


    /**
     * 能否刷新列表
     */
    @Override
    public boolean isRefreshing() {
        // Returns whether the fragment is attached. The adapter's FloorListener.shouldIntercept
        // returns this value.
        return isAdded();
    }


    /**
     * The bundle must carry String values under "tabid" and "type", because bindViews and
     * loadFirstPage read both from getArguments without checking the bundle for null.
     */
    public static HomeFragment newInstance(Bundle args) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns the callback-based basic-info request into an Observable that emits one value. Null
     * response data becomes an empty BasicInfoPithy. onComplete is never called, and subscribeOn
     * only decides the thread on which getBasicInfo is invoked.
     */
    private Observable<BasicInfoPithy> fetchBasicInfo() {
        return Observable.create(new ObservableOnSubscribe<BasicInfoPithy>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<BasicInfoPithy> e) throws Exception {
                ResultListener<BasicInfoPithy> listener = new ResultListener<BasicInfoPithy>() {
                    @Override
                    public void onFinish(Boolean aBoolean, int i, String s, BasicInfoPithy data) {
                        // Once the fragment is detached nothing is emitted, so a zip waiting on
                        // this source never fires.
                        if (isAdded()){
                            if (e != null && !e.isDisposed()) {
                                if (data == null) {
                                    e.onNext(new BasicInfoPithy());
                                } else {
                                    e.onNext(data);
                                }
                            }
                        }
                    }
                };
                DataManager.getInstance().getBasicInfo(listener);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Same callback-to-Observable pattern as fetchBasicInfo, emitting the countdown response's
     * cash-reward switch, or false when the data is null.
     */
    private Observable<Boolean> fetchCashRewardSwitch() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<Boolean> e) throws Exception {
                ResultListener<CountdownBean> listener = new ResultListener<CountdownBean>() {
                    @Override
                    public void onFinish(Boolean isSuccess, int code, String msg, CountdownBean data) {
                        if (isAdded()){
                            if (e != null && !e.isDisposed()) {
                                if (data == null) {
                                    e.onNext(false);
                                } else {
                                    e.onNext(data.isCashRewardActivitySwitch());
                                }
                            }
                        }
                    }
                };
                DataManager.getInstance().getCountdown(listener);
            }
        }).subscribeOn(Schedulers.io());
    }

    // 毫秒转为 时:分:秒
    private String formatTime(long millis) {
        long totalSeconds = millis / 1000L;
        int minutes = (int) (totalSeconds / 60L);
        int seconds = (int) (totalSeconds % 60L);
        int hours;
        if (minutes > 60) {
            hours = minutes / 60;
            minutes %= 60;
        } else {
            hours = 0;
        }
        if (hours > 24) {
            hours %= 24;
        }
        String hourText = hours > 9 ? hours + "" : "0" + hours;
        String minuteText = minutes > 9 ? minutes + "" : "0" + minutes;
        return hourText + ":" + minuteText + ":" + (seconds > 9 ? "" + seconds : "0" + seconds);
    }

    @Override
    public void setTabIndex(int currentTab) {
        scrollY = currentTab;
    }

    @Override
    public void showBar() {
        // The refresh indicator is stopped even when detached, but the full adapter redraw runs
        // only while attached.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (!isAdded()) return;
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getTabCount() {
        return scrollY;
    }


    @Override
    public void showTitle(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void showFloatingData(final FloatingData data) {
        floatingData = data;
        // zip pairs the first value from each source. When the cash-reward switch is false, a
        // blank BasicInfoPithy is passed on instead of the fetched one. The result is delivered on
        // the main thread.
        fetchBasicInfo().zipWith(fetchCashRewardSwitch(), new BiFunction<BasicInfoPithy, Boolean, BasicInfoPithy>() {
            @Override
            public BasicInfoPithy apply(@io.reactivex.annotations.NonNull BasicInfoPithy data, @io.reactivex.annotations.NonNull Boolean flag) throws Exception {
                if (flag != null && flag) {
                    return data;
                } else {
                    return new BasicInfoPithy();
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BasicInfoPithy>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull BasicInfoPithy basicInfo) throws Exception {
                // Skipped after detach, because by then the floating views may belong to a
                // destroyed view.
                if (isAdded()) {
                    showFloatingAd(data, basicInfo);

                }
            }
        });
    }



    @Override
    public void updateFunctionBar(UpdateFunctionBar msg) {
        if (msg != null) {
            // The bar title changes only for "function" messages, but hasLike is updated for every
            // non-null message.
            if (msg.getType().equals("function")) {
                titleView.setText(msg.getBarTitle());
            }
            hasLike = msg.isHasLike();
            if (!hasLike) {
                // With paging off, load-more is marked ended so no footer request is offered.
                notifyDataChanged();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_category_fragment;
    }


    @Override
    public void initData() {
    }

    @Override
    public void lazyLoadData() {
        // The first page is requested only when the lazy base fragment decides to load, not in
        // initData.
        loadFirstPage();
    }

    @Override
    public void showLoading() {
        // Despite its name, this only dismisses the loading dialog; hideLoading and hideRetry call
        // it to close the dialog, and showRetry calls it right before showing it again.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        showLoading();
    }

    @Override
    public void initViews() {

        // A "show" event can only make the message icon visible; a false or null state leaves it
        // as is.
        LiveEventBus.get("show", IsShowState.class).observe(this, new Observer<IsShowState>() {
            @Override
            public void onChanged(IsShowState isShowState) {
                if (isShowState!=null){
                    if (isShowState.isShow()){
                        if (messageIcon!=null){
                            messageIcon.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Paging stays off after a refresh until updateFunctionBar turns it back on.
                hasLike = false;
                loadFirstPage();
            }
        });

        // 扫一扫
        scanLayout.setOnClickListener(this);
        scanIcon.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        messageIcon.setOnClickListener(this);

        searchView.setOnClickListener(this);

        // 浮标
        floatingLayout.setOnClickListener(this);

        backIcon.setOnClickListener(this);

        // 置顶图标
        backToTopIcon.setOnClickListener(this);

        cartIcon.setOnClickListener(this);

        // The adapter's load-more module, not the refresh layout, handles paging: it triggers
        // automatically at the list end, but not when the items do not fill the screen.
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When hasLike is false no request is made, and the module's state is left
                // unchanged.
                if (hasLike) {
                    pageNumber++;
                    presenter.loadGoodsPage(categoryId, null, pageNumber);
                }
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position) {
                // Example: with 30 spans, an item reporting 15 takes half a row, and one reporting
                // 30 takes the full width.
                return dataList.get(position).getDuration();
            }
        });

    }

    @Override
    public void showRetry() {
        showLoading();
        // The dialog is dismissed first, so an already showing dialog is shown anew rather than
        // stacked.
        loadingDialog.show();
    }


    @Override
    public void bindViews(View view) {
        // Nothing is bound while detached, and every view field then stays null.
        if (!isAdded()) return;

        context = getActivity();

        final String homeTabid = (String) getArguments().get("tabid");
        final String type = (String) getArguments().get("type");
        pageType = type;

        floatingLayout = (RelativeLayout) view.findViewById(R.id.floating_rl);
        floatingImage = (ImageView) view.findViewById(R.id.floatingView);
        //首页-搜索框
        searchText = view.findViewById(R.id.search_text);
        searchText.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_i_want_to_buy"));

        headerLayout = view.findViewById(R.id.header_layout);
        // Pushes the search header down by the status bar height so it is not drawn under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(headerLayout);
        scanLayout = view.findViewById(R.id.ll_scan);
        scanIcon = view.findViewById(R.id.iv_scan);

        messageLayout = view.findViewById(R.id.ll_message);
        messageIcon = view.findViewById(R.id.iv_message);
        messageIcon.setImageResource(R.mipmap.black_message);

        searchView = view.findViewById(R.id.tv_search);
        homeSearchLayout = view.findViewById(R.id.ll_home_search);

        loadingDialog = new LoadingDialog(getContext());
        recyclerContainer = (RelativeLayout) view.findViewById(R.id.recyclerView_rl);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_home);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.srl_refresh);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // The refresh layout only handles pull-down; paging belongs to the adapter's load-more
        // module.
        refreshLayout.setEnableLoadMore(false);
        backToTopIcon = view.findViewById(R.id.img_up);
        cartIcon = view.findViewById(R.id.iv_to_car);
        contentLayout = view.findViewById(R.id.rl_content);
        backIcon = view.findViewById(R.id.back_black);

        titleView = view.findViewById(R.id.tv_topbar_title);
        // "function" pages show the title bar with cart and back buttons; every other type shows
        // the search header.
        if (type != null && type.equals("function")) {
            cartIcon.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.GONE);

        } else {
            headerLayout.setVisibility(View.VISIBLE);
            cartIcon.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
        }

        headerBackground = view.findViewById(R.id.home_background);

        layoutManager = new MyGridLayoutManager(getActivity(), 30);

        recyclerView.setLayoutManager(layoutManager);

        // Receives context set above via getContext2, so bindViews must assign context before this
        // line.
        adapter = new HomeFloorAdapter(type, dataList, getContext2(), homeTabid);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new HomeFloorAdapter.FloorListener() {
            @Override
            public boolean shouldIntercept() {
                return isRefreshing();
            }

        });


        // 60 dp converted to pixels for the current screen density.
        toolbarHeight = AppConstants.dip2px(context, 60);

        // Function pages keep the background unshifted. Other pages move it up by 7 dp and take a
        // banner height scaled by MyUtils from 102 dp.
        if (type != null && type.equals("function")) {
            headerOffset = 0;
            bannerHeight = 0;

        } else {
            headerOffset = AppConstants.dip2px(context, -7);
            bannerHeight = MyUtils.INSTANCE.picHeightPerDpi(context, AppConstants.dip2px(context, 102));
        }

        //------------------------下拉刷新      首页悬浮按钮隐藏和展开 动画效果 ---------------------

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrolling = false;
                        animateFloatingShow();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (!scrolling && !atBottom && !atTop) {
                            scrolling = true;
                            animateFloatingHide();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // canScrollVertically(1) is true while the list can still move down, so a false
                // value means the end has been reached; the next call checks the same thing
                // upward.
                boolean isBottom = recyclerView.canScrollVertically(1);

                boolean isTop = recyclerView.canScrollVertically(-1);

                if (!isBottom) {
                    atBottom = true;
                } else {
                    atBottom = false;
                }

                if (!isTop) {
                    atTop = true;
                } else {
                    atTop = false;
                }

                int myCurrentPosition = layoutManager.findFirstVisibleItemPosition();

                // Filters out NO_POSITION (-1) and positions past the list, so the header and
                // refresh state are updated only for real items.
                if (myCurrentPosition >= 0 && myCurrentPosition < dataList.size()) {
                    // Pull-to-refresh is allowed only while the first item is the first visible
                    // one, so a downward drag deeper in the list scrolls instead of refreshing.
                    if (myCurrentPosition == 0) {
                        refreshLayout.setEnabled(true);
                    } else {
                        refreshLayout.setEnabled(false);
                    }

                    int distance = layoutManager.getScrolledDistance();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headerBackground.getLayoutParams();
                    // The background follows the content upward. Example: a scrolled distance of
                    // 200 px and an offset of -21 px give a top margin of -221 px.
                    layoutParams.setMargins(0, -distance + headerOffset, 0, 0);
                    headerBackground.setLayoutParams(layoutParams);

                    // The back-to-top button appears after 1000 px of scrolling. INVISIBLE, rather
                    // than GONE, keeps its layout space.
                    if (distance >= 1000) {
                        backToTopIcon.setVisibility(View.VISIBLE);
                    } else {
                        backToTopIcon.setVisibility(View.INVISIBLE);
                    }

                }

            }
        });


        LiveEventBus.get("login", LoginState.class).observe(this, new Observer<LoginState>() {
            @Override
            public void onChanged(LoginState message) {
                // Any login state change reloads the first page; on logout the push manager is
                // also logged out.
                loadFirstPage();
                if (message != null) {
                    if (!message.isLogin()) {
                        //用户登出
                        PushManager.getInstance().logout();
                    }
                }
            }
        });
    }

    @Override
    public String getCategoryId() {
        // Returns the login token from CommonUtil, not the categoryId field set by showTitle.
        return CommonUtil.INSTANCE.getLoginToken();
    }

    @Override
    public void hideRetry() {
        showBar();
        showLoading();
    }

    @Override
    public void showEmpty() {
        // Shows the dialog, flags needRefresh and starts a new first-page load.
        showRetry();
        needRefresh = true;
        loadFirstPage();
    }


    /**
     * Resets paging to page 1 and clears floatingData, so the floating button follows no stale
     * link until showFloatingData delivers new data. The presenter loads with the "type" and
     * "tabid" arguments.
     */
    private void loadFirstPage() {
        String tabid = (String) getArguments().get("tabid");
        String type = (String) getArguments().get("type");
        pageNumber = 1;
        floatingData = null;
        presenter.loadFunctionItems(type, tabid);
    }

    @Override
    public List<ItemModel> getItems() {
        return dataList;
    }

    @Override
    public void notifyDataChanged() {
        // Marks load-more as finished with no more pages, so the footer stops requesting.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void finishRefresh() {
        // The indicator is stopped even while detached; while attached, another first-page load is
        // started.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

        if (!isAdded()) return;

        loadFirstPage();
    }


    @Override
    public Context getContext2() {
        // Returns the activity captured in bindViews, so it is null before bindViews runs or when
        // it returned early.
        return context;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; scan and message each accept both their layout and their icon id,
        // since both get this listener.
        int viewId = v.getId();

        if (viewId == R.id.img_up) {
            recyclerView.smoothScrollToPosition(0);
        } else if (viewId == R.id.iv_to_car) {
            // Opens the main activity with clickIndex 3.
            ARouter.getInstance().build("/AppModule/MainActivity").withInt("clickIndex", 3).navigation();
        } else if (viewId == R.id.back_black) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else if (viewId == R.id.ll_scan || viewId == R.id.iv_scan) {
            requestCameraPermission(getActivity());
        } else if (viewId == R.id.ll_message||viewId==R.id.iv_message) {
            // The message center needs a login token; with none, the login page is opened instead.
            if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                CommonUtil.INSTANCE.gotoLoginPage(900);
            } else {
                onMessageCenterClick(getActivity());
            }

        } else if (viewId == R.id.tv_search) {
            //搜索
            ARouter.getInstance().build("/SearchCenter/SearchActivity").navigation();
        } else if (viewId == R.id.floating_rl) {
            // 广告浮标跳转
            if (floatingData != null && floatingData.getaLinkBean() != null
                    && floatingData.getaLinkBean().getData() != null && !TextUtils.isEmpty(floatingData.getaLinkBean().getData().getUrl())) {

                // Reached only when the link, its data and a non-empty URL all exist; the floating
                // data's title is passed along with the URL.
                Bundle bundle = new Bundle();
                bundle.putString("url", floatingData.getaLinkBean().getData().getUrl());
                bundle.putString("title", floatingData.getTitle());
                ARouter.getInstance().build("/HomeRoot/HomeWebViewActivity").with(bundle).navigation();
            }
        }
    }

    /**
     * Starts the camera activity only when the camera permission is already granted; otherwise the
     * permission is requested with request code 2 and no activity is started.
     */
    private void openCamera() {
        // 启动相机之前需要先检查是否有相机权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(getActivity(), MagiceCamereActivity.class);
            startActivity(intent);
        } else {
            //用户没授予相应的权限 主动申请需要的权限
            PermissionChecker.requestPermissions(this.getActivity(),
                    new String[]{Manifest.permission.CAMERA},
                    2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built before the base class creates the view, so later callbacks such as lazyLoadData
        // find it set.
        presenter = new HomeTabPresenter(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released with the view, matching its creation in onCreateView.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void setPageNum(int position) {
        // Positions outside the list are ignored. Otherwise every item from the position to the
        // end is rebound; for example, position 3 in a 10-item list refreshes 7 items.
        if (position < 0) {
            return;
        }
        if (position >= dataList.size()) {
            return;
        }
        adapter.notifyItemRangeChanged(position, dataList.size() - position);
    }

    //-------------悬浮按钮 动画效果-----------

    /**
     * 动画实现悬浮view的隐藏
     */
    private void animateFloatingHide() {
        // Runs only while the button is shown. It slides 40 dp right and tilts to -45 degrees over
        // 600 ms; floatingHidden stays false during the animation and becomes true only when it
        // ends.
        if (floatingLayout.getVisibility() == View.VISIBLE) {
            floatingHidden = false;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(floatingLayout, "translationX", new float[]{AppConstants.dip2px(context, 40)});
            ObjectAnimator objectAnimatorRotation = ObjectAnimator.ofFloat(floatingLayout, "rotation", new float[]{0.0f, -45.0f});
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(objectAnimator).with(objectAnimatorRotation);//两个动画同时开始
            animatorSet.setDuration(600);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    floatingHidden = true;
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animatorSet.start();
        }
    }

    /**
     * 动画实现悬浮view的显示
     */
    private void animateFloatingShow() {
        if (floatingLayout.getVisibility() == View.VISIBLE) {
            // Slides the button back to its resting position over 600 ms. Mid-list it also rotates
            // back from -45 degrees; at the top or bottom it just animates to 0 degrees from its
            // current angle.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(floatingLayout, "translationX", new float[]{AppConstants.dip2px(context, 0)});
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator objectAnimatorRotation = null;
            if (!atBottom && !atTop) {
                objectAnimatorRotation = ObjectAnimator.ofFloat(floatingLayout, "rotation", new float[]{-45.0f, 0.0f});
            } else {
                objectAnimatorRotation = ObjectAnimator.ofFloat(floatingLayout, "rotation", new float[]{0.0f});
            }
            animatorSet.play(objectAnimator).with(objectAnimatorRotation);//两个动画同时开始
            animatorSet.setDuration(600);
            // When the hide animation has not finished, the return waits 1200 ms; after a
            // completed hide it starts at once.
            if (!floatingHidden) {
                animatorSet.setStartDelay(1200);
            }
            animatorSet.start();
        }

    }

    private void showFloatingAd(FloatingData data, BasicInfoPithy basicInfoPithy) {
        // The button is hidden when the data, its link or its image URL is missing; otherwise the
        // image is loaded resized to 300 by 300, with the empty placeholder used while loading and
        // on error.
        if (data == null || data.getaLinkBean() == null || TextUtils.isEmpty(data.getImgUrl())) {
            floatingLayout.setVisibility(View.GONE);
        }else {
            floatingLayout.setVisibility(View.VISIBLE);

            Glide.with(floatingImage.getContext())
                    .load(ImageUrlUtil.resize(data.getImgUrl(), 300, 300))
                    .placeholder(R.mipmap.empty)
                    .error(R.mipmap.empty)
                    .into(floatingImage);
        }
    }

    @Override
    public void onRequestFailed() {
        // Marks the current load-more as complete, so the module can trigger a new request at the
        // list end.
        adapter.getLoadMoreModule().loadMoreComplete();
    }
}
