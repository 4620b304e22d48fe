/*
 * Turns a home tab's component list, fetched through HomeApi, into a flat list of typed ItemModel
 * rows for the view, then pages in liked goods below them. requestHomeTab asks for the tab detail.
 * On a successful reply while the view is refreshing, buildHomeData maps each named component to
 * rows on a computation thread. On the main thread it then replaces the view's items, caches the
 * raw result as JSON in MMKV under the cache key, and starts loadGoodsPage for the first "like"
 * category. loadFromCache replays a cached result through the same builder, and onDestroy cancels
 * any pending build delivery.
 */
package app.home.presenter;

import android.text.TextUtils;
import android.view.Gravity;

import com.zalrinex.home.bean.FloatingData;
import com.zalrinex.home.bean.LikeResultBean;
import com.zalrinex.home.module.AdItemBean;
import com.zalrinex.home.module.AlinkDetailBean;
import com.zalrinex.home.module.BannerBean;
import com.zalrinex.home.module.BannerItem;
import com.zalrinex.home.module.ClassifyItem;
import com.zalrinex.home.module.ComponentsBean;
import com.zalrinex.home.module.DataBeanXXX;
import com.zalrinex.home.module.ForBannerItem;
import com.zalrinex.home.module.FourProductBean;
import com.zalrinex.home.module.GoodsBean;
import com.zalrinex.home.module.HomeTabDetailResult;
import com.zalrinex.home.module.HomeViewData;
import com.zalrinex.home.module.NavaglieDataBeen;
import com.zalrinex.home.module.OneLongBanner;
import com.zalrinex.home.module.SixGoodsBean;
import com.zalrinex.home.module.UpdateFunctionBar;
import com.zalrinex.home.module.YourLikeItemBean;
import com.mm.common.utils.CommonUtil;
import com.tencent.mmkv.MMKV;

import data.api.client.HomeApi;
import app.home.adapter2.ItemModel;
import app.network.ResultListener;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能栏
 */

public class HomeTabPresenter implements FunctionBarContract.FunctionBarPresenter {

    /**
     * Receives every result: the build observer and the goods callback both write into its items
     * list and call its show, update and notify methods.
     */
    public FunctionBarContract.FunctionBarView view;
    /**
     * Holds each build observer so onDestroy can stop deliveries. The HomeApi listeners are not
     * added here, so their callbacks are not cancelled by it.
     */
    public CompositeDisposable disposables;

    /**
     * Rows from the most recent build, cleared and refilled on each build. The observer copies its
     * elements into the view's list rather than handing this list over.
     */
    public List<ItemModel> homeItems = new ArrayList<>();
    /**
     * One entry per "like" component that has a category id. Only the first entry starts the paged
     * goods load, and whether the list is empty decides if the function bar gets tabs.
     */
    public List<AdItemBean> tabItems = new ArrayList<AdItemBean>();
    /**
     * Reused across builds. The floating data is only assigned when a floatingWindow component is
     * present, so a value set by an earlier build is kept when the next result has none.
     */
    public HomeViewData homeViewData = new HomeViewData();

    public HomeTabPresenter(FunctionBarContract.FunctionBarView homeTabView) {
        this.view = homeTabView;
        // After onDestroy disposes this container, RxJava disposes any observer added to it right
        // away.
        disposables = new CompositeDisposable();
    }

    /**
     * Maps components in server order to rows. tabType decides whether the function bar row comes
     * first, and cacheKey names the MMKV slot the raw result is saved in. A null result yields at
     * most the function bar row and skips the cache write.
     */
    private void buildHomeData(String cacheKey, String tabType, HomeTabDetailResult homeTabDetailResult) {
        Observable<HomeViewData> bodyData = Observable.create(new ObservableOnSubscribe<HomeViewData>() {
            @Override
            public void subscribe(ObservableEmitter<HomeViewData> emitter) {
                // Clearing first means rows or tabs from a previous build never carry over into
                // this one.
                homeItems.clear();
                tabItems.clear();
                // Only the "function" tab type puts the function bar row at index 0, ahead of
                // every component row. tabType must be non-null, or equals throws.
                if(tabType.equals("function")){
                    homeItems.add(homeItems.size(),
                            new ItemModel(ItemModel.TYPE_FUNCTION_BAR, ""));
                }
                if (homeTabDetailResult != null) {
                    List<ComponentsBean> componentsBeans = homeTabDetailResult.getComponents();
                    if (componentsBeans != null && componentsBeans.size() != 0) {
                        for (int i = 0; i < componentsBeans.size(); i++) {
                            ComponentsBean componentsBean = componentsBeans.get(i);

                            DataBeanXXX data = componentsBean.getData();
                            // Components without data or a name are skipped, so the name
                            // comparisons below never see a null or empty name.
                            if (data == null || TextUtils.isEmpty(componentsBean.getName())) {
                                continue;
                            }
                            //轮播banner
                            if (componentsBean.getName().equals("customSwiper")) {
                                List<BannerBean> bannerBeanList = data.getBannerList();
                                // Null banner entries are dropped, and a carousel row is added
                                // only when at least one entry remains.
                                if (bannerBeanList != null) {
                                    List<BannerItem> bannerItemList = new ArrayList<>();
                                    for (int j = 0; j < bannerBeanList.size(); j++) {
                                        BannerBean bean = bannerBeanList.get(j);
                                        if (bean != null) {
                                            BannerItem bannerItem = new BannerItem();
                                            bannerItem.setBannerUrl(bean.getBannerUrl());
                                            bannerItem.setaLink(bean.getaLink());
                                            bannerItemList.add(bannerItem);
                                        }
                                    }

                                    if (bannerItemList.size() > 0) {
                                        homeItems.add(homeItems.size(), new ItemModel(ItemModel.TYPE_CAROUSEL, bannerItemList));
                                    }
                                }
                            }
                            //通栏banner
                            else if (componentsBean.getName().equals("adFullColumn")) {
                                List<AdItemBean> bannerbean = data.getList();
                                // Only the first ad is used. A null first entry skips the whole
                                // component, even if later entries exist.
                                if (bannerbean != null && bannerbean.size() > 0 && bannerbean.get(0) != null) {
                                    OneLongBanner oneLongBanner = new OneLongBanner();
                                    oneLongBanner.setBannerUrl(bannerbean.get(0).getImgUrl());
                                    oneLongBanner.setaLink(bannerbean.get(0).getaLink());
                                    homeItems.add(homeItems.size(), new ItemModel(ItemModel.TYPE_ONE_BANNER, oneLongBanner));
                                }
                            }
                            //四格广告位
                            else if (componentsBean.getName().equals("adFourFrame")) {
                                List<AdItemBean> bannerbean = data.getList();
                                // Each ad entry becomes one cell, in order. The component's title
                                // and link become the block's title and more link.
                                if (bannerbean != null && bannerbean.size() > 0) {
                                    List<ForBannerItem> bannerItemList = new ArrayList<>();
                                    for (AdItemBean adItemBean : bannerbean) {
                                        ForBannerItem forBannerItem = new ForBannerItem();
                                        forBannerItem.setBannerUrl(adItemBean.getImgUrl());
                                        forBannerItem.setaLink(adItemBean.getaLink());
                                        bannerItemList.add(forBannerItem);
                                    }

                                    FourProductBean fourProductBean = new FourProductBean();
                                    fourProductBean.setFourBannerList(bannerItemList);
                                    fourProductBean.setTitle(componentsBean.getTitle());
                                    fourProductBean.setMoreLink(componentsBean.getaLink());
                                    homeItems.add(homeItems.size(),
                                            new ItemModel(ItemModel.TYPE_FOUR_BANNER, fourProductBean));
                                }
                            }
                            //分类图标
                            else if (componentsBean.getName().equals("navaglie")) {
                                List<ClassifyItem> classifyItems = new ArrayList<>();
                                List<NavaglieDataBeen> classifyItemList = data.getNavaglieData();
                                // Null entries are skipped, but the row is still added when the
                                // source list is non-empty, so it can carry an empty list if every
                                // entry was null.
                                if (classifyItemList != null && classifyItemList.size() > 0) {
                                    for (int k = 0; k < classifyItemList.size(); k++) {
                                        if (classifyItemList.get(k) != null) {
                                            ClassifyItem classifyItem = new ClassifyItem();
                                            classifyItem.setBannerUrl(classifyItemList.get(k).getBannerUrl());
                                            classifyItem.setBannerTitle(classifyItemList.get(k).getBannerTitle());
                                            classifyItem.setaLink(classifyItemList.get(k).getaLink());
                                            classifyItems.add(classifyItem);
                                        }
                                    }

                                    homeItems.add(homeItems.size(),
                                            new ItemModel(ItemModel.TYPE_CLASSIFY, classifyItems));
                                }
                            }
                            //商品楼层
                            else if (componentsBean.getName().equals("floor")) {
                                // showType selects the floor layout: GRID, SIDESLIP or TWOANDTWO.
                                // Any other value adds nothing. getShowType must return non-null,
                                // or equals throws.
                                if (data.getShowType().equals("GRID")) {
                                    final int item_count = 3;
                                    List<AlinkDetailBean> alinkDetailBeanList = data.getGoodsList();
                                    // item_count - 1 is 2, so a grid needs at least three goods.
                                    if (alinkDetailBeanList != null && alinkDetailBeanList.size() > item_count - 1) {
                                        // Rounds down to a multiple of three so the grid has only
                                        // full rows. For example, 8 goods give 3 * (8 / 3) = 6 and
                                        // 5 give 3; the goods past length are dropped.
                                        int length = item_count * (alinkDetailBeanList.size() / item_count);
                                        List<GoodsBean> goodsBeanList = new ArrayList<>();
                                        for (int index = 0; index < length; index++) {
                                            AlinkDetailBean alinkDetailBean = alinkDetailBeanList.get(index);
                                            // Null entries inside the range are skipped, so the
                                            // final list can be shorter than length and not a
                                            // multiple of three.
                                            if (alinkDetailBean != null) {
                                                GoodsBean goodsBean = new GoodsBean();
                                                goodsBean.setItemId(alinkDetailBean.getProductCode());
                                                goodsBean.setSkuId(alinkDetailBean.getSkuCode());
                                                goodsBean.setImgUrl(alinkDetailBean.getPicUrl());
                                                goodsBean.setGoodsName(alinkDetailBean.getProductName());
                                                // The SKU price goes to price and the plain price
                                                // goes to the fans price. An empty or unparsable
                                                // string leaves that field unset instead of failing
                                                // the whole build.
                                                if (!TextUtils.isEmpty(alinkDetailBean.getSkuPrice())) {
                                                    try {
                                                        goodsBean.setPrice(Double.parseDouble(alinkDetailBean.getSkuPrice()));
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(alinkDetailBean.getPrice())) {
                                                    try {
                                                        goodsBean.setFansPrice(Double.parseDouble(alinkDetailBean.getPrice()));
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                goodsBeanList.add(goodsBean);
                                            }
                                        }

                                        SixGoodsBean sixGoodsBean = new SixGoodsBean();
                                        sixGoodsBean.setTitle(componentsBean.getTitle());
                                        sixGoodsBean.setMoreLink(componentsBean.getaLink());
                                        // The grid block is added only when at least one good
                                        // survived the null check.
                                        if (goodsBeanList.size() != 0) {
                                            sixGoodsBean.setList(goodsBeanList);
                                            homeItems.add(homeItems.size(),
                                                    new ItemModel(ItemModel.TYPE_SIX_GOODS,
                                                            sixGoodsBean));
                                        }
                                    }
                                } else if (data.getShowType().equals("SIDESLIP")) {
                                    List<AlinkDetailBean> alinkDetailBeanList = data.getGoodsList();
                                    // The side-scrolling row keeps every non-null good, with no
                                    // rounding and no cap.
                                    if (alinkDetailBeanList != null && alinkDetailBeanList.size() > 0) {
                                        List<GoodsBean> goodsBeanList = new ArrayList<>();
                                        for (int index = 0; index < alinkDetailBeanList.size(); index++) {
                                            AlinkDetailBean alinkDetailBean = alinkDetailBeanList.get(index);
                                            if (alinkDetailBean != null) {
                                                GoodsBean goodsBean = new GoodsBean();
                                                goodsBean.setItemId(alinkDetailBean.getProductCode());
                                                goodsBean.setSkuId(alinkDetailBean.getSkuCode());
                                                goodsBean.setImgUrl(alinkDetailBean.getPicUrl());
                                                goodsBean.setGoodsName(alinkDetailBean.getProductName());
                                                if (!TextUtils.isEmpty(alinkDetailBean.getSkuPrice())) {
                                                    try {
                                                        goodsBean.setPrice(Double.parseDouble(alinkDetailBean.getSkuPrice()));
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(alinkDetailBean.getPrice())) {
                                                    try {
                                                        goodsBean.setFansPrice(Double.parseDouble(alinkDetailBean.getPrice()));
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                goodsBeanList.add(goodsBean);
                                            }
                                        }

                                        if (goodsBeanList.size() != 0) {
                                            SixGoodsBean sixGoodsBean = new SixGoodsBean();
                                            sixGoodsBean.setTitle(componentsBean.getTitle());
                                            sixGoodsBean.setMoreLink(componentsBean.getaLink());
                                            sixGoodsBean.setList(goodsBeanList);
                                            homeItems.add(homeItems.size(),
                                                    new ItemModel(ItemModel.TYPE_PRODUCT_ROW,
                                                            sixGoodsBean));
                                        }
                                    }
                                } else if (data.getShowType().equals("TWOANDTWO")) {
                                    List<AlinkDetailBean> alinkDetailBeanList = data.getGoodsList();
                                    // This two-by-two block needs at least two goods.
                                    if (alinkDetailBeanList != null && alinkDetailBeanList.size() > 1) {
                                        int maxSize = 4;
                                        // Rounds down to an even count, capped at four. For
                                        // example, 3 goods give 2, while 7 give 6, which the next
                                        // line caps to 4.
                                        int length = 2 * (alinkDetailBeanList.size() / 2);
                                        length = length > maxSize ? maxSize : length;
                                        List<GoodsBean> goodsBeanList = new ArrayList<>();
                                        for (int index = 0; index < length; index++) {
                                            AlinkDetailBean alinkDetailBean = alinkDetailBeanList.get(index);
                                            if (alinkDetailBean != null) {
                                                GoodsBean goodsBean = new GoodsBean();
                                                goodsBean.setItemId(alinkDetailBean.getProductCode());
                                                goodsBean.setSkuId(alinkDetailBean.getSkuCode());
                                                goodsBean.setImgUrl(alinkDetailBean.getPicUrl());
                                                goodsBean.setGoodsName(alinkDetailBean.getProductName());
                                                // Only this layout and the liked-goods page also
                                                // carry a currency code and a mark price.
                                                goodsBean.setCurrencyCode(alinkDetailBean.getCurrencyRealCode());
                                                if (!TextUtils.isEmpty(alinkDetailBean.getSkuPrice())) {
                                                    try {
                                                        goodsBean.setPrice(Double.parseDouble(alinkDetailBean.getSkuPrice()));
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(alinkDetailBean.getPrice())) {
                                                    try {
                                                        goodsBean.setFansPrice(Double.parseDouble(alinkDetailBean.getPrice()));
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(alinkDetailBean.getMarkPrice())) {
                                                    try {
                                                        goodsBean.setMarkPrice(Double.parseDouble(alinkDetailBean.getMarkPrice()));
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                goodsBeanList.add(goodsBean);
                                            }
                                        }

                                        SixGoodsBean sixGoodsBean = new SixGoodsBean();
                                        sixGoodsBean.setTitle(componentsBean.getTitle());
                                        sixGoodsBean.setMoreLink(componentsBean.getaLink());
                                        if (goodsBeanList.size() != 0) {
                                            sixGoodsBean.setList(goodsBeanList);
                                            homeItems.add(homeItems.size(),
                                                    new ItemModel(ItemModel.TYPE_FOUR_GOODS,
                                                            sixGoodsBean));
                                        }
                                    }
                                }
                            }
                            //猜你喜欢
                            else if (componentsBean.getName().equals("like")) {
                                // A "like" component without a category id adds nothing. Otherwise
                                // its title becomes a header row, and its category id and selected
                                // goods codes go to tabItems for the paged goods request.
                                if (!TextUtils.isEmpty(data.getCategoryId())) {
                                    AdItemBean adItemBean = new AdItemBean();
                                    adItemBean.setCategoryId(data.getCategoryId());
                                    adItemBean.setGoods(data.getGoods());
                                    homeItems.add(homeItems.size(), new ItemModel(ItemModel.TYPE_LIKE_TITLE,
                                            componentsBean.getTitle()));
                                    tabItems.add(adItemBean);
                                }
                            }
                            //悬浮球数据
                            else if (componentsBean.getName().equals("floatingWindow")) {
                                // The floating window adds no row. It is stored on homeViewData,
                                // and the observer shows it only when it has a link.
                                FloatingData floatingBean = new FloatingData();
                                floatingBean.setaLinkBean(data.getaLink());
                                floatingBean.setImgUrl(data.getImgUrl());
                                floatingBean.setTitle(componentsBean.getTitle());
                                homeViewData.setFloatingData(floatingBean);
                            }
                        }
                    }
                }
                // The same list instances are placed on homeViewData. The emitter sends a single
                // onNext and never calls onComplete.
                homeViewData.setHomeData(homeItems);
                homeViewData.setTabData(tabItems);
                emitter.onNext(homeViewData);
            }
        });

        // Runs on the main thread because of observeOn below, so it can change the view directly.
        DisposableObserver<HomeViewData> observer = new DisposableObserver<HomeViewData>() {
            @Override
            public void onNext(HomeViewData data) {
                // Replaces the view's whole list, which also removes liked-goods rows appended by
                // earlier loadGoodsPage calls.
                view.getItems().clear();
                if (data.getHomeData() != null) {
                    if (data.getHomeData().size() != 0) {
                        view.getItems().addAll(data.getHomeData());
                    }
                }
                // The function bar update and the cache write only happen when there is a result
                // to describe and store.
                if(homeTabDetailResult != null){
                    boolean isNeedTab = false;
                    if (data.getTabData() != null) {
                        if (data.getTabData().size() != 0) {
                            isNeedTab = true;
                        }
                    }
                    // isNeedTab is true when at least one "like" component had a category id.
                    view.updateFunctionBar(new UpdateFunctionBar(tabType,homeTabDetailResult.getTitle(),isNeedTab));

                    Gson gson = new Gson();
                    String json = gson.toJson(homeTabDetailResult);
                    // Stores the raw server result, not the built rows, under the key "string" in
                    // an MMKV instance named by cacheKey. loadFromCache reads back this same slot.
                    MMKV.mmkvWithID(cacheKey).encode("string", json);
                }

                view.hideRetry();

                if (data.getFloatingData() != null) {
                    if (data.getFloatingData().getaLinkBean() != null) {
                        view.showFloatingData(data.getFloatingData());
                    }
                }

                // Only the first tab entry starts loading. It requests page 1, so its callback
                // resets the tab index before appending.
                if (data.getTabData() != null) {
                    if (data.getTabData().size() != 0) {
                        view.showTitle(data.getTabData().get(0).getCategoryId());
                        loadGoodsPage(data.getTabData().get(0).getCategoryId(),
                                data.getTabData().get(0).getGoods(), 1);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // The component mapping runs off the main thread, and the observer's work is posted back
        // to the main thread.
        bodyData.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

        // Adding the observer after subscribing lets onDestroy cancel a build whose result has not
        // yet been delivered.
        disposables.add(observer);
    }

    /**
     * Replays a result saved by the build observer. A missing slot returns the "" default, which
     * hides the retry view and shows a centered toast instead. Malformed JSON makes Gson throw a
     * JsonSyntaxException out of this method.
     */
    private void loadFromCache(String tabType, String cacheKey) {
        String result = MMKV.mmkvWithID(cacheKey).decodeString("string", "");
        if (TextUtils.isEmpty(result)) {
            view.hideRetry();
            // The gravity is set on the default maker before showing, so this toast appears
            // centered.
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
            ToastUtils.showShort(CommonUtil.INSTANCE.getStringOfCustom("sys_00018"));
        } else {
            Gson gson = new Gson();
            HomeTabDetailResult homeTabDetailResult = gson.fromJson(result, new TypeToken<HomeTabDetailResult>() {
            }.getType());
            // A null parse result builds nothing and leaves the view as it is.
            if (homeTabDetailResult != null) {
                buildHomeData(cacheKey, tabType, homeTabDetailResult);
            }
        }
    }

    /**
     * cacheKey serves both as the identifier sent to getHomeTabDetail and as the MMKV slot name
     * later used by buildHomeData.
     */
    private void requestHomeTab(String tabType, String cacheKey) {
        // When a refresh is in progress, the loading dialog is shown until the response arrives.
        if (view.isRefreshing()) {
            view.showRetry();
        }
        ResultListener<HomeTabDetailResult> resultListener = new ResultListener<HomeTabDetailResult>() {
            @Override
            public void onFinish(Boolean isSuccess, int code, String message, HomeTabDetailResult data) {
                // A reply is only used while the view still reports refreshing; otherwise it is
                // dropped. A non-zero code or null data builds nothing and does not fall back to
                // the cache.
                if (view.isRefreshing()) {
                    view.showLoading();
                    if (code == 0 && data != null) {
                        buildHomeData(cacheKey, tabType, data);
                    }
                }
            }
        };

        // The request is asynchronous, and the result arrives through resultListener.
        HomeApi.getInstance().getHomeTabDetail(cacheKey, resultListener);
    }


    @Override
    public void loadFunctionItems(String tabType, String cacheKey) {
        // Goes straight to the network. The cache is not consulted on this path.
        requestHomeTab(tabType, cacheKey);
    }

    public void onDestroy() {
        // Cancels build deliveries that have not reached the observer yet. Observers added after
        // this call are disposed at once.
        disposables.dispose();
    }

    /**
     * Does nothing; the function bar is updated from the build observer instead.
     */
    @Override
    public void loadFunctionBar() {

    }

    /**
     * Does nothing in this presenter.
     */
    @Override
    public void loadCategory(String categoryId) {

    }

    /**
     * Requests page pageNum, with 10 goods per page, for the category, restricted to the given
     * goods codes when there are any. It appends one two-column row per good to the view's list.
     * Page 1 is started by the build observer, and later pages come from the caller.
     */
    public void loadGoodsPage(String  categoryId,List<String> goods ,int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 10);
        params.put("pageNumber", pageNum);

        JSONObject conditionParams = new JSONObject();
        try {
            conditionParams.put("frontCategoryCode", categoryId);
            // skuCodeList is only sent when codes exist. Without it, the request is filtered by
            // category alone.
            if(goods != null && goods.size() > 0){
                JSONArray goodsSelection = new JSONArray();
                for (int index = 0;index < goods.size(); index++){
                    goodsSelection.put(goods.get(index));
                }
                conditionParams.put("skuCodeList", goodsSelection);
            }
        } catch (JSONException e) {
            // On a JSON error the request is still sent, with whatever fields were added before
            // the failure.
            e.printStackTrace();
        }
        params.put("condition", conditionParams);

        ResultListener<LikeResultBean> resultListener = new ResultListener<LikeResultBean>() {
            @Override
            public void onFinish(Boolean isSuccess, int code, String message, LikeResultBean data) {
                // Page 1 resets the view's tab index to 0 before any row is added, whether or not
                // the request succeeds.
                if (pageNum == 1){
                    view.setTabIndex(0);
                }
                if (code == 0 && data != null) {
                    // Captured before appending, so this is the position of the first new row. It
                    // is later passed to setPageNum.
                    int itemSize = view.getItems().size();
                    List<YourLikeItemBean> alinkDetailBeanList = data.getGoodsList();
                    if (alinkDetailBeanList != null && alinkDetailBeanList.size() > 0) {
                        for (int index = 0; index < alinkDetailBeanList.size(); index++) {
                            if (alinkDetailBeanList.get(index) != null) {
                                GoodsBean goodsBean = new GoodsBean();
                                goodsBean.setSkuId(alinkDetailBeanList.get(index).getSkuCode());
                                goodsBean.setItemId(alinkDetailBeanList.get(index).getProductCode());
                                goodsBean.setImgUrl(alinkDetailBeanList.get(index).getPicUrl());
                                goodsBean.setGoodsName(alinkDetailBeanList.get(index).getProductName());
                                goodsBean.setCurrencyCode(alinkDetailBeanList.get(index).getCurrencyRealCode());
                                if (!TextUtils.isEmpty(alinkDetailBeanList.get(index).getMarkPrice())) {
                                    // Like the sale price, a mark or fan price that does not
                                    // parse is left unset.
                                    try {
                                        goodsBean.setMarkPrice(Double.parseDouble(alinkDetailBeanList.get(index).getMarkPrice()));
                                    } catch (Exception e) {
                                    }
                                }
                                if (!TextUtils.isEmpty(alinkDetailBeanList.get(index).getSkuPrice())) {
                                    try {
                                        goodsBean.setPrice(Double.parseDouble(alinkDetailBeanList.get(index).getSkuPrice()));
                                    } catch (Exception e) {
                                    }
                                }
                                if (!TextUtils.isEmpty(alinkDetailBeanList.get(index).getPrice())) {
                                    try {
                                        goodsBean.setFansPrice(Double.parseDouble(alinkDetailBeanList.get(index).getPrice()));
                                    } catch (Exception e) {
                                    }
                                }

                                // Each row carries view.getTabCount() + index. The index also
                                // counts skipped null entries, so the numbers can have gaps. For
                                // example, a tab count of 10 and three goods give 10, 11 and 12.
                                view.getItems().add(view.getItems().size(),
                                        new ItemModel(ItemModel.TYPE_TWO_COLUMN_GOODS, goodsBean,view.getTabCount() + index));
                            }
                        }
                        // Advances by the full list size, null entries included. In the example
                        // above, 10 + 3 makes the next page start numbering at 13.
                        view.setTabIndex(view.getTabCount() + alinkDetailBeanList.size());
                        view.setPageNum(itemSize);
                        view.onRequestFailed();
                    }else {
                        // An empty page only triggers a refresh of the view, and no rows or
                        // indexes change.
                        view.notifyDataChanged();
                    }
                }else {
                    // A failed request or null data likewise only notifies the view.
                    view.notifyDataChanged();
                }
            }
        };

        HomeApi.getInstance().getLikeGoods(params, resultListener);
    }
}
