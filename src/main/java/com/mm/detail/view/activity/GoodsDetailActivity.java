/*
 * Shows a product detail page with three parts: a sectioned product list with a tab strip that
 * follows the scroll, a one-row bottom action bar, and a comments panel that replaces the product
 * list. GoodsDetailModel publishes LiveData, and the observers copy it into goodsItems,
 * bottomBtnList and evaluationList, which the adapters hold. Taps either call back into the model
 * or open other screens through ARouter routes. Tab titles and section indexes are rebuilt from
 * goodsItems on each change, so they depend on which item types are present. Actions that need
 * login check the stored token and open the login page when it is empty.
 */
package com.mm.detail.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.mvvm.BaseActivity;
import com.mm.common.utils.CommonUtil;
import com.mm.detail.R;
import com.mm.detail.bean.CouponItemBean;
import com.mm.detail.bean.DoubleGoodsBean;
import com.mm.detail.bean.EvaluationTypeBean;
import com.mm.detail.bean.GoodsBottomBtnBean;
import com.mm.detail.bean.GoodsDetailBean;
import com.mm.detail.bean.GoodsEvaluationMultiEnty;
import com.mm.detail.bean.GoodsEvaluteBean;
import com.mm.detail.bean.GoodsItemBean;
import com.mm.detail.bean.GoodsManualBean;
import com.mm.detail.bean.GoodsPriceTab;
import com.mm.detail.bean.GoodsServiceBean;
import com.mm.detail.bean.NewUserTab;
import com.mm.detail.bean.ShippingTab;
import com.mm.detail.view.fragment.GoodsTableFragment;
import com.mm.detail.view.weight.GoodsTableRecycleView;
import com.mm.detail.vm.GoodsDetailModel;
import com.mm.usercenter.api.commondata.LoginState;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.callback.PermissionResultCallback;
import app.common.config.ParamBuilder;
import app.ui.popup.LoadingDialog;
import detail.BR;
import detail.SelectionListener;
import app.detail.binding.GoodsBottomBtnAdapter;
import app.detail.binding.GoodsDetailAdapter;
import app.detail.binding.GoodsEvaluationAdapter;
import app.detail.binding.GoodsTablePagerAdapter;
import app.detail.callback.EvaluationListener;
import app.detail.callback.StringEventListener;
import app.detail.databinding.GoodsDetailBinding;
import detail.goodsservice.AttributeSelectDialog;
import detail.goodsservice.GoodsServiceDialog;
import com.mm.detail.handler.ManualConfirmHandler;
import com.mm.detail.handler.ManualOpenHandler;
import com.mm.detail.handler.PhotoPermissionCallback;
import goods.ui.DialogManager;
import goods.ui.WebViewPool;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 商品详情页
 */
@Route(path = "/DetailPath/GoodsDetailActivity")
public class GoodsDetailActivity extends BaseActivity<GoodsDetailBinding> implements SelectionListener, EvaluationListener, StringEventListener {
    /**
     * Built over the goodsItems list itself. Observers change that list and then call replaceData
     * or setList so the adapter redraws.
     */
    public GoodsDetailAdapter goodsAdapter;
    public GoodsBottomBtnAdapter bottomAdapter;
    public GoodsEvaluationAdapter evaluationAdapter;
    public GoodsDetailModel viewModel;
    /**
     * Indexes in this list are also adapter positions. findItemIndex, getTabTitles and
     * getTabPositions all scan it, so the tab layout always follows its current contents.
     */
    public List<GoodsItemBean> goodsItems = new ArrayList<>();
    /**
     * It is compared in onSelected so that picking the tab that is already current does nothing.
     * initGoodsList sets it first to the first title from getTabTitles.
     */
    public String currentTab = "";   //统一使用名称作为当前tab的判定标识
    public RecyclerView bottomRecycler;
    public SmartRefreshLayout smartRefreshLayout;
    public LinearLayout layoutTable;
    public SlidingTabLayout slidingTabLayout;
    public ViewPager viewPager;
    public Group evaluateGroup;
    public Group goodsGroup;
    public RecyclerView evaluateRecycler;
    public ImageView imgGoodsBackFirst;
    public ImageView imgGoodsShareFirst;
    public TextView txtTitleEvaluate;
    public ImageView imgShareThree;
    public GoodsTableRecycleView goodsTableView;

    /**
     * Holds at most one element, because the bottomBtnData observer clears it before it adds the
     * latest bean.
     */
    public List<GoodsBottomBtnBean> bottomBtnList = new ArrayList<>();

    /**
     * Created lazily by the attributeData observer. Until the first emission it is null, and the
     * buy, cart, out-of-stock and attribute taps do nothing.
     */
    public AttributeSelectDialog attributeDialog;
    /**
     * Created on the first type-15 item tap and reused after that.
     */
    public GoodsServiceDialog goodsServiceDialog;
    public LoadingDialog loadingDialog;
    public ConstraintLayout layoutTableTitle;

    //评价分页
    public List<GoodsEvaluationMultiEnty> evaluationList = new ArrayList<>();
    /**
     * The next page to request. It resets to 1 on refresh or on a filter change, and it advances
     * only after a load that reports more data. For example, a first page with more data moves it
     * to 2, and the next load-more asks for page 2.
     */
    public int evaluationPage = 1;
    /**
     * Passed unchanged to every loadEvaluationPage call.
     */
    public int evaluationPageSize = 20;


    /**
     * The filter type passed to every page load. onEvaluationTypeChanged replaces it, so later
     * load-more calls keep the chosen filter.
     */
    public int evaluationTableType = 1;

    @Override
    public ParamBuilder createBindingProvider() {
        // Binds the model to the layout's goodsDetailModel variable. This reads viewModel, so
        // initViewModel must already have assigned it.
        return new ParamBuilder().put(BR.goodsDetailModel, viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_activity_goods_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        WebView v = new WebView(this);
        v.destroy();
        // The status bar is recoloured, and applyTopMargin below pushes the top views down by the
        // status bar height so they are not drawn under it.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.detail_color_00000000));

        goodsTableView = findViewById(R.id.recycle_goods_detail);
        bottomRecycler = findViewById(R.id.recycle_goods_bottom_btn);
        smartRefreshLayout = findViewById(R.id.smaret_evalue);
        txtTitleEvaluate = findViewById(R.id.txt_title_evaluate);
        imgGoodsBackFirst = findViewById(R.id.img_goods_back_first);
        imgGoodsShareFirst = findViewById(R.id.img_goods_share_first);
        layoutTableTitle = findViewById(R.id.layout_table_title);


        // Type 0 casts to ConstraintLayout params and type 1 casts to LinearLayout params. Each
        // view passed here must sit in a parent of the matching kind, otherwise the cast throws.
        applyTopMargin(0,imgGoodsBackFirst);
        applyTopMargin(0,imgGoodsShareFirst);
        applyTopMargin(0,txtTitleEvaluate);
        applyTopMargin(1,layoutTableTitle);
        txtTitleEvaluate.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_comments"));
        layoutTable = findViewById(R.id.layout_table);
        slidingTabLayout = findViewById(R.id.sliding_tablayout);
        viewPager = findViewById(R.id.viewpager);
        evaluateGroup = findViewById(R.id.evaluate_gropup);
        goodsGroup = findViewById(R.id.goods_gropup);
        evaluateRecycler = findViewById(R.id.recycle_evaluate);
        imgShareThree = findViewById(R.id.img_goods_share_three);
        // Created before any request is made, so the requestStatus observer can show it.
        loadingDialog = new LoadingDialog(this);
        if (getIntent() == null) {
            return;
        }

        // Reads the keys "productCode" and "productskuCode", each defaulting to empty. The
        // double-product taps below send the same keys when they open another instance of this
        // page.
        String productCode = getIntent().getExtras().getString("productCode", "");
        String productSkuCode = getIntent().getExtras().getString("productskuCode", "");
        // The pool size is set before preCreate fills the pool.
        WebViewPool.getInstance().setPoolSize(6);
        WebViewPool.preCreate(getApplicationContext());
        //配置商品列表
        initGoodsList();

        //配置底部按钮
        initBottomList();

        //配置评价列表
        initEvaluationList();

        //加载用户信息
        viewModel.loadUserInfo();

        //配置商品列表tab
        viewModel.initGoodsTabs();

        //加载商品详情
        viewModel.loadGoodsDetail(this,productCode,productSkuCode);
        //商品列表内容
        viewModel.goodsItems.observe(this, goodsItemList -> {
            // Fills the same list instance instead of assigning a new one, because goodsAdapter
            // and findItemIndex both read this object.
            goodsItems.clear();
            goodsItems.addAll(goodsItemList);
            // Runs after the list is filled so getTabTitles can see whether a type-12 item exists.
            // With no type-12 item there are three titles instead of four.
            initTabs();
            // The positions list is always one shorter than the titles list. It starts at the
            // comments section and leaves out the first (product) tab. Example: titles [product,
            // comments, recommended] are paired with positions [index of type 10, index of type
            // 11].
            goodsTableView.setTabData(getTabPositions(),getTabTitles(),this);
            goodsAdapter.replaceData(goodsItems);
            // Builds a comma-separated string of item types that is used only for the debug log
            // below.
            String types = "";
            for (GoodsItemBean info : goodsItemList) {
                types += info.getItemType() +",";
            }
            LogUtils.d("看看数据",types);
        });

        // Applies a single-item change. Type 0 inserts at the position, 1 replaces the item there,
        // and 2 removes it. A position equal to the list size is accepted, so an insert can append
        // at the end.
        viewModel.goodsChange.observe(this, dataUpdate -> {
            if (dataUpdate != null) {
                int type = dataUpdate.getType();
                int postion = dataUpdate.getPostion();
                if(postion <= goodsItems.size()) {
                    if (type == 0) {
                        goodsItems.add(postion, dataUpdate.getData());
                    } else if (type == 1) {
                        goodsItems.set(postion, dataUpdate.getData());
                    } else if (type == 2) {
                        // Removal needs a strictly smaller position, because there is no element
                        // at index size.
                        if (postion < goodsItems.size()) {
                            goodsItems.remove(postion);
                        }
                    }

                    // Section indexes are recomputed because an insert or a removal shifts every
                    // later section.
                    goodsTableView.setTabData(getTabPositions(), getTabTitles(), this);
                    goodsAdapter.setList(goodsItems);
                }
            }
        });

        //底部按钮内容
        viewModel.bottomBtnData.observe(this, bottomCarBtn -> {
            // Clearing first keeps exactly the latest bean in the list.
            bottomBtnList.clear();
            bottomBtnList.add(bottomCarBtn);
            bottomAdapter.setList(bottomBtnList);
        });
        //评价列表
        viewModel.evaluationChange.observe(this,evaluationLoadChange->{
            // For type 2, both indicators stop, and the empty view is shown only when nothing has
            // been loaded so far. A list that already has items is left unchanged.
            int loadType = evaluationLoadChange.getType();
            boolean  hasmore = evaluationLoadChange.isMore();
            List<GoodsEvaluationMultiEnty> evaluationEntis = evaluationLoadChange.getList();
            if(loadType == 0){//初始化加载
                smartRefreshLayout.finishRefresh();
                evaluationList.clear();
                // A null page is tolerated. The list stays empty after the clear.
                if(evaluationEntis!=null)evaluationList.addAll(evaluationEntis);
                evaluationAdapter.setList(evaluationList);
                // When the server reports no more data, load-more stays off until a refresh or a
                // filter change turns it back on.
                if(hasmore){
                    evaluationPage++;
                }else{
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }else if(loadType == 1){//加载更多
                smartRefreshLayout.finishLoadMore();
                if(evaluationEntis!=null)evaluationList.addAll(evaluationEntis);
                evaluationAdapter.setList(evaluationList);
                if(hasmore){
                    evaluationPage++;
                }else{
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }else if(loadType == 2){
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                if(evaluationList.size()==0){
                    // A new empty view is inflated each time type 2 arrives with an empty list,
                    // but only the first one is attached.
                    View emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_view,null,false);
                    TextView emptyTv = emptyView.findViewById(R.id.tv_empty_desc);
                    emptyTv.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_no_feedback"));
                    // The empty view is attached only once.
                    if(!evaluationAdapter.hasEmptyView()) {
                        evaluationAdapter.setEmptyView(emptyView);
                    }
                    // Clearing and then resetting the list makes the adapter redraw, so the
                    // attached empty view appears.
                    evaluationList.clear();
                    evaluationAdapter.setList(evaluationList);
                }
            }

        });
        //通知UI更新
        viewModel.viewState.observe(this, notifyType -> {
            //评价页面
            switch (notifyType) {
                // Reverses the item type 7/8 tap. The comments panel is hidden and the product
                // list is shown again.
                case 2:
                    evaluateGroup.setVisibility(View.GONE);
                    goodsGroup.setVisibility(View.VISIBLE);
                    break;
                case 1://申请存储和相机权限
                    if(isLoggedIn()){
                        // Request code 1009 asks for storage and camera permissions.
                        // PhotoPermissionCallback receives this activity and handles the result.
                        requestPermissionsWithCallback(1009,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA},new PhotoPermissionCallback(this));
                    }else{
                        ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
                    }
                    break;
                case 3://滚动到顶部
                    // viewState 3 scrolls the product list back to its first item. Other values
                    // not listed here are ignored.
                    goodsTableView.smoothScrollToPosition(0);
                    break;
            }

        });

        //显示属性弹框
        viewModel.attributeData.observe(this, addBuyBean -> {
            // Built once on the first emission and only rebound afterwards. A null emission still
            // creates the dialog but binds no data.
            if (attributeDialog == null) {
                attributeDialog = new AttributeSelectDialog(this, this);
            }
            if(addBuyBean!=null) {
                attributeDialog.bindData(addBuyBean);
            }
        });
        //加载动画
        viewModel.requestStatus.observe(this,loadingFlag->{
            // A value of 0 shows the dialog and 1 dismisses it. The isShowing checks prevent a
            // second show or dismiss. Any other value is ignored.
            if(loadingFlag==0){
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }else if(loadingFlag==1){
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
        //监听登录状态变化
        LiveEventBus
                .get("login", LoginState.class)
                .observe(this, loginState -> {
                    // After a login, user info and product detail reload for the same codes that
                    // were read from the launching intent.
                    if(loginState!=null&&loginState.isLogin()) {
                        //重新加载商品信息
                        viewModel.loadUserInfo();
                        viewModel.loadGoodsDetail(this,productCode, productSkuCode);
                    }
                });

        LiveEventBus
                .get("goodsDetailRefresh", GoodsItemBean.class)
                .observe(this, goodsItemBean -> {
                    // Only a refresh event whose item type is 23 resets the new-user tab through
                    // the model.
                    if(goodsItemBean!=null&&goodsItemBean.getItemType() == 23){
                        viewModel.updateNewUserTab(false,"","","",0);
                    }
                });


        //统计数据
        String storeCode = CommonUtil.INSTANCE.getUsersStoreCode();//获取商店id
        // The event name is the user's store code followed by "_PRODUCT_DETAIL". For example,
        // store code "S1" gives "S1_PRODUCT_DETAIL".
        String event = storeCode+"_PRODUCT_DETAIL";
        firebaseAnalytics.logEvent(event, new Bundle());
    }

    @Override
    public void initViewModel() {
        // initViews and createBindingProvider both dereference viewModel, so this assignment must
        // come before them.
        viewModel = getViewModel(GoodsDetailModel.class);
    }

    /**
     * 底部操作按钮
     */
    private void initBottomList() {
        // A vertical list is used for the bottom bar, which only ever holds one row.
        bottomRecycler.setLayoutManager(new LinearLayoutManager(this));
        bottomAdapter = new GoodsBottomBtnAdapter(bottomBtnList);
        // Only these child view ids send clicks to the listener below. A new button must be added
        // here or its taps are lost.
        bottomAdapter.addChildClickViewIds(R.id.txt_goods_add_buy_now,
                R.id.txt_goods_add_shop_car,
                R.id.img_goods_shop_car,
                R.id.img_goods_service,
                R.id.txt_goods_out_stock);
        bottomRecycler.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemChildClickListener((adapter, view, position) ->{
            int id = view.getId();
            // Buy-now and out-of-stock both open the attribute dialog with click type 2, and
            // add-to-cart uses 1. Nothing opens if the dialog has not been created yet.
            if(id == R.id.txt_goods_add_buy_now){//立即购买
                if(isLoggedIn()){
                    if(attributeDialog!=null)
                        attributeDialog.showWithClickType(2);
                }else{
                    ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
                }


            }else if(id ==R.id.txt_goods_out_stock){ //无货按钮
                if(isLoggedIn()){
                    if(attributeDialog!=null)
                        attributeDialog.showWithClickType(2);
                }else{
                    ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
                }

            }

            else if (id == R.id.txt_goods_add_shop_car){//加入购物车

                if(isLoggedIn()){
                    if(attributeDialog!=null)
                        attributeDialog.showWithClickType(1);
                }else{
                    ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
                }

            }
            else if(id == R.id.img_goods_shop_car){//到购物车
                // The cart route opens without a login check, unlike the other buttons.
                ARouter.getInstance().build("/buycar/CarActivity").navigation();
            }
            else if(id == R.id.img_goods_service){ //联系客服
                if(isLoggedIn()){
                    ARouter.getInstance().build("/SettingRoot/CustomerServiceActivity").navigation();
                }else{
                    ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
                }

            }
        });


    }

    /**
     * 商品详情列表
     */
    private void initGoodsList() {
        // goodsItems is still empty here, so index 0 of the title list is the product title.
        currentTab = getTabTitles().get(0);
        goodsTableView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new GoodsDetailAdapter(goodsItems);
        goodsTableView.setAdapter(goodsAdapter);
        // Fades the tab bar in as the first item scrolls away, releases that item's media once it
        // is off screen, and keeps the selected tab in sync.
        goodsTableView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // fade stays 1 (fully opaque) whenever the first visible item is not item 0.
                float fade = 1;
                LinearLayoutManager layoutManager = (LinearLayoutManager) goodsTableView.getLayoutManager();
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position == 0) {
                    View view = layoutManager.findViewByPosition(position);
                    // position is 0 here, so the height term drops out and fade is -top divided by
                    // the tab bar height. Example: top -150 with a bar height of 300 gives 0.5,
                    // and top 0 gives 0 (transparent).
                    fade = (view.getHeight() * position - view.getTop()) / (layoutTable.getMeasuredHeight() * 1F);
                }
                if (position > 0) {
                    // Called with 0 while scrolling past the first item. onDestroy calls
                    // releaseMedia with 1.
                    goodsAdapter.releaseMedia(0);
                }
                layoutTable.setAlpha(fade);
                // Called on every scroll event with the tab bar's measured height.
                goodsTableView.updateSelectedTab( layoutTable.getMeasuredHeight());
            }
        });

        //添加item点击监听
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsItemBean goodsInfo = (GoodsItemBean) adapter.getItem(position);
            int type = goodsInfo.getItemType();
            // The back button and viewState 2 switch back to the product list.
            if(type == 7||type == 8){ //跳转评价页面
                evaluateGroup.setVisibility(View.VISIBLE);
                goodsGroup.setVisibility(View.GONE);
            }else if(type == 14){ //显示属性弹框
                if(attributeDialog!=null){
                    attributeDialog.showWithClickType(0);
                }
            }else if(type == 13){//跳转运输方式
                Bundle b = new Bundle();
                // The detail info is cast to ShippingTab. The result comes back through
                // onActivityResult with request code 10011.
                b.putParcelable("FreeShipping",(ShippingTab) goodsInfo.getGoodsDetailInfo());
                ARouter.getInstance().build("/DetailPath/ShippingMethodActivity").with(b)
                        .navigation(this, 10011);
            }else if(type == 15){ //售后服务
                if (goodsServiceDialog == null) {
                    goodsServiceDialog = new GoodsServiceDialog(this);
                }
                // The dialog text is built from fixed localized strings on every tap, not from the
                // item's data.
                GoodsServiceBean serviceBean = new GoodsServiceBean();
                serviceBean.setTitle(CommonUtil.INSTANCE.getStringOfCustom("goods_service"));
                serviceBean.setFirstTitle(CommonUtil.INSTANCE.getStringOfCustom("goods_return_instructions"));
                serviceBean.setContent(CommonUtil.INSTANCE.getStringOfCustom("goods_unconditional_return"));
                serviceBean.setViewMore(CommonUtil.INSTANCE.getStringOfCustom("goods_view_more"));
                goodsServiceDialog.bindGoodsService(serviceBean);
                goodsServiceDialog.showDialog();
            }else if(type == 12){
                // Types 12, 18, 20 and 16 only forward their type to the model. Any visible change
                // arrives later through goodsChange.
                viewModel.refreshItemByType(type);
            }
            else if(type == 18){
                viewModel.refreshItemByType(type);
            }
            else if(type == 20){
                viewModel.refreshItemByType(type);
            }
            else if(type == 16){
                viewModel.refreshItemByType(type);
            }
            else if(type == 23){ //新人专享优惠券
                // The page URL is the user's wap base URL joined directly with the tab's activity
                // path.
                NewUserTab newUserTab = (NewUserTab) goodsInfo.getGoodsDetailInfo();
                Bundle b = new Bundle();
                b.putString("url", CommonUtil.INSTANCE.getUsersWapUrl()+newUserTab.getActivityUrl());
                b.putString("title",CommonUtil.INSTANCE.getStringOfCustom("m_market_00030"));
                ARouter.getInstance().build("/HomeRoot/HomeWebViewActivity").with(b).navigation();
            }
        });

        // Only ids listed here produce child clicks. Any new clickable view inside an item must be
        // added to this array.
        int[] ids = new int[]{R.id.layout_left,R.id.layout_right,R.id.img_goods_collection,R.id.txt_goods_coupon_btn,
                R.id.img_freeshipping_tip, R.id.txt_goods_freight_static, R.id.img_goods_price_qs,R.id.img_goods_manual,
                R.id.txt_goods_video, R.id.txt_goods_manual, R.id.img_goods_video};
        //添加子view点击监听
        goodsAdapter.addChildClickViewIds(ids);
        goodsAdapter.setOnItemChildClickListener((adapter, view,position) ->{

            int id = view.getId();
            GoodsItemBean data = (GoodsItemBean) adapter.getItem(position);
            if(id == R.id.layout_left){ //双商品第一个
                // isDoubleClick drops rapid repeat taps so only one new detail page opens.
                if(CommonUtil.isDoubleClick()){return;}
                GoodsItemBean goodsDetailBean = data;
                if(goodsDetailBean.getGoodsDetailInfo() instanceof DoubleGoodsBean){
                    DoubleGoodsBean doubleGoodsBean = (DoubleGoodsBean) goodsDetailBean.getGoodsDetailInfo();
                    Bundle b = new Bundle();
                    // Opens a new instance of this same route, using the extras keys that
                    // initViews reads.
                    b.putString("productCode",doubleGoodsBean.getLeft().getProductCode());
                    b.putString("productskuCode",doubleGoodsBean.getLeft().getSkuCode());
                    ARouter.getInstance().build("/DetailPath/GoodsDetailActivity").with(b)
                            .navigation();
                }
            }
            else if(id ==  R.id.layout_right){//双商品第二个
                if(CommonUtil.isDoubleClick()){return;}
                GoodsItemBean goodsDetailBean = data;
                if(goodsDetailBean.getGoodsDetailInfo() instanceof DoubleGoodsBean){
                    DoubleGoodsBean doubleGoodsBean = (DoubleGoodsBean) goodsDetailBean.getGoodsDetailInfo();
                    Bundle b = new Bundle();
                    b.putString("productCode",doubleGoodsBean.getRight().getProductCode());
                    b.putString("productskuCode",doubleGoodsBean.getRight().getSkuCode());
                    ARouter.getInstance().build("/DetailPath/GoodsDetailActivity").with(b)
                            .navigation();
                }
            }
            else if(id == R.id.img_goods_collection){ //收藏
                // The current favourite flag on the price tab decides the action: if flagged it is
                // removed, otherwise it is added. The model then publishes the updated state.
                if(isLoggedIn()){
                    GoodsItemBean goodsDetailBean = data;
                    if(goodsDetailBean.getGoodsDetailInfo() instanceof GoodsPriceTab){
                        GoodsPriceTab priceTab = (GoodsPriceTab) goodsDetailBean.getGoodsDetailInfo();
                        if(priceTab.isFavouriteFlag()){//收藏状态，就执行取消收藏
                            viewModel.removeFavourite();
                        }else{
                            viewModel.addFavourite();
                        }
                    }
                }else{
                    ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
                }


            }
            else if(id == R.id.txt_goods_coupon_btn){//优惠券按钮
                if(isLoggedIn()){
                    GoodsItemBean goodsDetailBean = data;
                    if(goodsDetailBean.getGoodsDetailInfo() instanceof CouponItemBean){
                        CouponItemBean couponItemBean = (CouponItemBean) goodsDetailBean.getGoodsDetailInfo();
                        // Only a coupon with status 0 is requested. Taps on other statuses are
                        // ignored.
                        if(couponItemBean.getStatus() == 0){
                            viewModel.receiveCoupon(couponItemBean.getCouponRuleUid());
                        }
                    }
                }else{
                    ARouter.getInstance().build("/UserCenter/LoginPage").navigation();
                }


            }
            else if(id == R.id.img_freeshipping_tip || id == R.id.txt_goods_freight_static){//免费邮
                // The free-shipping icon and the freight text both open the same tip. The
                // arguments are string keys.
                DialogManager.getInstance()
                        .showFreeShippingTip(this, "goods_00012", "order_00093")
                        .showAtGravity(Gravity.CENTER);
            }else if(id == R.id.img_goods_price_qs) { //弹出问题
                DialogManager.getInstance()
                        .showFreeShippingTip(this, "goods_00027", "order_00093")
                        .showAtGravity(Gravity.CENTER);
            }else if(id == R.id.img_goods_manual || id == R.id.txt_goods_manual){//弹出说明书
                GoodsItemBean goodsDetailBean = data;
                final GoodsManualBean manualBean = (GoodsManualBean) goodsDetailBean.getGoodsDetailInfo();
                if(manualBean!=null){
                    // hasVideo becomes 1 if any entry has manual type 1, and hasManual becomes 1
                    // if any has type 2. Both stay 0 for an empty list.
                    int hasVideo = 0;
                    int hasManual = 0;
                    List<GoodsDetailBean.GoodsManualDTOListBean> manualList = manualBean.getGoodsManualDTOList();
                    for (GoodsDetailBean.GoodsManualDTOListBean manualItemBean : manualList) {
                        if (manualItemBean.getManualType() == 1) {
                            hasVideo = 1;
                        }
                        if (manualItemBean.getManualType() == 2) {
                            hasManual = 1;
                        }
                    }

                    // Only downStatus 0 opens the confirm dialog, which goes through
                    // ManualOpenHandler. Any other status shows a toast.
                    if(manualBean.getDownStatus() == 0){
                        DialogManager.getInstance()
                                .showProductManual(this, "goods_00033", "goods_cancel", "goods_confirm", new ManualOpenHandler(this,hasVideo,manualBean,hasManual))
                                .showAtGravity(Gravity.CENTER);
                    }else {
                        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("goods_00036"));
                    }

                }
            }else if(id == R.id.txt_goods_video || id == R.id.img_goods_video){//说明书内的video按钮
                GoodsItemBean goodsDetailBean = data;
                final GoodsManualBean manualBean = (GoodsManualBean) goodsDetailBean.getGoodsDetailInfo();
                if(manualBean!=null){
                    if(manualBean.getDownStatus() == 0){
                        // Same gate as the manual buttons, but ManualConfirmHandler receives only
                        // the bean.
                        DialogManager.getInstance()
                                .showProductManual(this, "goods_00033", "goods_cancel", "goods_confirm", new ManualConfirmHandler(this,manualBean))
                                .showAtGravity(Gravity.CENTER);
                    } else {
                        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("goods_00036"));
                    }
                }
            }
        });

    }

    /**
     * 评价列表
     */
    private void initEvaluationList() {
        evaluateRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed in as the EvaluationListener, so onEvaluationTypeChanged and
        // onEvaluationLoaded come back here.
        evaluationAdapter = new GoodsEvaluationAdapter(evaluationList,this,-1);
        evaluateRecycler.setAdapter(evaluationAdapter);

        // Only item types 1 and 2 carry an ItemsBean. A tap on one opens its detail page by
        // appraiseId.
        evaluationAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsEvaluationMultiEnty evaluation = (GoodsEvaluationMultiEnty) adapter.getItem(position);
            if(evaluation!=null&&(evaluation.getItemType() == 1||evaluation.getItemType() == 2)){
                GoodsEvaluteBean.ItemsBean bean = (GoodsEvaluteBean.ItemsBean) evaluation.getEvaluteBean();
                if(bean!=null){
                    Bundle b = new Bundle();
                    b.putString("appraiseId",bean.getAppraiseId());
                    ARouter.getInstance().build("/buycar/EvaluationDetailsActivity").with(b)
                            .navigation();
                }
            }
        });

        // 加载更多
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadEvaluationPage(1,evaluationPage,evaluationPageSize,evaluationTableType));

        //刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh resets to page 1 and re-enables load-more, which an earlier last page may
            // have turned off with setEnableLoadMore(false).
            smartRefreshLayout.setEnableLoadMore(true); // 复位
            evaluationPage = 1; // 初始化数据
            viewModel.loadEvaluationPage(0,evaluationPage,evaluationPageSize,evaluationTableType); // 重新加载要刷新的数据
        });
    }


    //配置显示tabs
    private void initTabs() {
        // One new fragment is created per title so the pager and the tab strip have matching
        // counts. This is rebuilt on every goodsItems emission.
        final ArrayList<GoodsTableFragment> fragmentList = new ArrayList<>();
        // Sized to the title count so toArray fills this array instead of allocating a new one.
        String[] list = new String[getTabTitles().size()];
        for (String tab : getTabTitles()) {
            fragmentList.add(new GoodsTableFragment());
        }

        GoodsTablePagerAdapter adapter;
        adapter = new GoodsTablePagerAdapter(getSupportFragmentManager(),fragmentList,getTabTitles().toArray(list));
        viewPager.setAdapter(adapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions: 0 goods, 1 comments (item type 10), 2 details (type 12), 3
                // recommended (type 11). When no type-12 item exists, getTabTitles drops the
                // details title, so position 2 is then the recommended tab.
                if (position == 0) {
                    goodsTableView.scrollToTab( 0);
                }
                else if (position == 2) {
                    goodsTableView.scrollToTab(findItemIndex(12) != -1 ? findItemIndex(12) : findItemIndex(11));
                }
                else if (position == 1) {
                    goodsTableView.scrollToTab( findItemIndex(10));
                }
                else if (position == 3) {
                    goodsTableView.scrollToTab( findItemIndex(11));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Recomputed from goodsItems on every call. Example: no type-12 item gives [product, comments,
     * recommended], and one type-12 item inserts details before recommended.
     */
    private List<String> getTabTitles() {
        List<String> tabList = new ArrayList<>();
        tabList.add(CommonUtil.INSTANCE.getStringOfCustom("goods_commodities"));
        tabList.add(CommonUtil.INSTANCE.getStringOfCustom("goods_comments"));
        if (findItemIndex(12) != -1)
            tabList.add(CommonUtil.INSTANCE.getStringOfCustom("goods_details"));
        tabList.add(CommonUtil.INSTANCE.getStringOfCustom("goods_recommended"));
        return tabList;
    }

    //评价、详情、推荐模块在列表中的位置
    private List<Integer> getTabPositions() {
        // Each entry is the first index of its type, or -1 when that type is absent. Type 12 is
        // left out entirely rather than stored as -1.
        List<Integer> tabs = new ArrayList<>();
        tabs.add(findItemIndex( 10));
        int xiangqinIndex = findItemIndex( 12);
        if (xiangqinIndex != -1)
            tabs.add(xiangqinIndex);
        tabs.add( findItemIndex(11));
        return tabs;
    }

    /**
     * Linear scan that returns the first index whose item type matches, or -1 if none does.
     */
    private int findItemIndex( int type) {
        int pos = -1;
        for (int index = 0; index < goodsItems.size(); index++) {
            if (goodsItems.get(index).getItemType() == type) {
                pos = index;
                break;
            }
        }
        return pos;
    }

    private boolean isLoggedIn() {
        // Logged in means only that a non-empty token is stored.
        return !TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken());
    }


    @Override
    public void onSelected(String tabName) {
        // goodsTableView calls this through setTabData, passing a title. Picking the current title
        // again changes nothing.
        if(!currentTab.equals(tabName)){
            selectTab(1,tabName);
        }
    }

    //1,点击tab更改view状态
    private void selectTab(int actionStyle, String tab) {
        // actionStyle 1 also moves the pager. The only caller passes 1.
        currentTab = tab;
        if (CommonUtil.INSTANCE.getStringOfCustom("goods_commodities").equals(tab)) {
            if (actionStyle == 1)
                viewPager.setCurrentItem(0);
            // The product tab is the only one that sets loading to false.
            viewModel.setLoading(false);
        } else if (CommonUtil.INSTANCE.getStringOfCustom("goods_details").equals(tab)) {
            if (actionStyle == 1)
                viewPager.setCurrentItem(2);
            viewModel.setLoading(true);
        } else if (CommonUtil.INSTANCE.getStringOfCustom("goods_comments").equals(tab)) {
            layoutTable.setAlpha(1);
            if (actionStyle == 1)
                viewPager.setCurrentItem(1);
            viewModel.setLoading(true);
        }
        else if(CommonUtil.INSTANCE.getStringOfCustom("goods_recommended").equals(tab)){
            if (actionStyle == 1)
                viewPager.setCurrentItem(getTabTitles().size() - 1);
            layoutTable.setAlpha(1);
            viewModel.setLoading(true);
        }

    }


    @Override
    public void onEvent(long count,String productCode,String skuCode) {
        // Forwards the selected count and SKU to the model.
        viewModel.selectSku(count,productCode,skuCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10011 with result 11010 is handled. The returned shipping extras go to the
        // model, and then price and cart are refreshed.
        if (requestCode == 10011 && resultCode == 11010) {//处理 运输方式返回的物流信息
            String shippingRegionNameStr  = data.getStringExtra("shippingRegionNameStr");
            String shippingRegionCodeStr  = data.getStringExtra("shippingRegionCodeStr");
            String regionTime  = data.getStringExtra("regionTime");
            String shipPrice  = data.getStringExtra("shipPrice");
            viewModel.updateShippingAddress(shippingRegionNameStr,shippingRegionCodeStr,regionTime,shipPrice);
            viewModel.refreshPriceAndCart();
        }

    }

    @Override
    public void onEvaluationTypeChanged(EvaluationTypeBean info) {
        // A new filter resets to page 1 and turns load-more back on. Loading as type 0 makes the
        // results replace the current list.
        evaluationTableType = info.getTableType();
        evaluationPage = 1;
        smartRefreshLayout.setEnableLoadMore(true);
        viewModel.loadEvaluationPage(0,evaluationPage,evaluationPageSize,info.getTableType());
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the comments panel, and only a second one leaves the page.
        if (evaluateGroup.getVisibility() == View.VISIBLE) {
            evaluateGroup.setVisibility(View.GONE);
            goodsGroup.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }

    }


    @Override
    public void onDestroy() {
        // Media is released with 1 before super.onDestroy.
        if(goodsAdapter!=null) goodsAdapter.releaseMedia(1);
        super.onDestroy();
    }

    @Override
    public void onEvaluationLoaded(GoodsEvaluationMultiEnty item) {
        // Same rule as the comment-list item tap: only types 1 and 2 with a bean open the detail
        // page.
        if(item!=null&&(item.getItemType() == 1||item.getItemType() == 2)){
            GoodsEvaluteBean.ItemsBean bean = (GoodsEvaluteBean.ItemsBean) item.getEvaluteBean();
            if(bean!=null){
                Bundle b = new Bundle();
                b.putString("appraiseId",bean.getAppraiseId());
                ARouter.getInstance().build("/buycar/EvaluationDetailsActivity").with(b)
                        .navigation();
            }
        }
    }

    //按状态栏高度设置外边距
    private void applyTopMargin(int actionType,View view){
        // Types 0 and 2 need ConstraintLayout params, and type 2 also sets the bottom margin. Type
        // 1 needs LinearLayout params. Any other type changes nothing.
        int hideBarHeight = BarUtils.getStatusBarHeight();
        if(actionType == 0) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = hideBarHeight;
            view.setLayoutParams(params);
        }else if(actionType == 1){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = hideBarHeight;
            view.setLayoutParams(params);
        }
        if(actionType == 2) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = hideBarHeight;
            params.bottomMargin = hideBarHeight;
            view.setLayoutParams(params);
        }
    }

    /**
     * These static accessors let handler classes reach the private downloadManual method and the
     * model.
     */
    public static void accessShowManual(GoodsDetailActivity activity, int videoManual, List<GoodsDetailBean.GoodsManualDTOListBean> goodsManuals) {
        activity.downloadManual(videoManual, goodsManuals);
    }

    public static GoodsDetailModel accessModel(GoodsDetailActivity activity) {
        return activity.viewModel;
    }

    // The page has no poster view of its own, so the share sheet draws its QR poster.
    public static View accessPhotoSource(GoodsDetailActivity activity) {
        return null;
    }

    //商品详情说明书下载权限验证后回调开始下载
    private void downloadManual(int videoManual, List<GoodsDetailBean.GoodsManualDTOListBean> goodsManuals) {
        //动态申请sd卡权限
        requestPermissionsWithCallback(
                1010,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionResultCallback() {
                    @Override
                    public void onDenied(int requestCode, List<String> denied) {
                        // If storage permission is denied, a toast is shown and no download
                        // starts.
                        ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("goods_00037"));
                    }

                    @Override
                    public void onGranted(int requestCode, List<String> granted) {
                        // The download starts only for request code 1010, the code this request
                        // uses.
                        if (1010 == requestCode) {
                            viewModel.downloadManual(GoodsDetailActivity.this, videoManual, goodsManuals);
                        }
                    }
                });
    }
}
