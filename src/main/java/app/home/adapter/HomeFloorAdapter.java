/*
 * Binds the mixed rows of a home-feed RecyclerView. Each ItemModel carries a view type, registered
 * in the constructor against a layout, and a data object that the bind methods cast to the
 * matching bean. convert dispatches on the holder's view type to one bind method per floor kind.
 * Each bind method fills the holder's views, builds child rows or nested adapters, and wires
 * clicks that hand an ALinkBean to MyUtils.INSTANCE.jump. Price texts in the goods grids follow
 * one rule set read from CommonUtil: the line-price flag, currency-symbol placement, login token
 * and user level code.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.module.ALinkBean;
import com.zalrinex.home.module.AlinkDetailBean;
import com.zalrinex.home.module.BannerItem;
import com.zalrinex.home.module.ClassifyItem;
import com.zalrinex.home.module.ForBannerItem;
import com.zalrinex.home.module.FourProductBean;
import com.zalrinex.home.module.GoodsBean;
import com.zalrinex.home.module.OneLongBanner;
import com.zalrinex.home.module.SixGoodsBean;
import com.zalrinex.home.tools.MyUtils;
import com.mm.common.customview.CommonAutoCarouselViewPager;
import com.mm.common.customview.NiceImageView;
import com.mm.common.utils.CommonUtil;

import app.ui.popup.BannerAdapter;
import app.image.ImageLoaderProxy;
import app.util.ImageUrlUtil;
import app.home.adapter2.ItemModel;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implementing LoadMoreModule is what lets the base library attach its load-more footer and paging
 * callbacks to this adapter; the adapter itself adds no load-more logic.
 */
public class HomeFloorAdapter extends BaseMultiItemQuickAdapter<ItemModel, BaseViewHolder> implements LoadMoreModule {

    /**
     * The context passed in by the owner; every bind method uses it for inflation, Glide loads,
     * resources and the jump calls, so it must outlive the list's views.
     */
    public Context mContext;
    /**
     * Overwritten on every carousel bind; the page-change listener reads this field when a page is
     * selected, so it always refers to the most recently bound indicator row, not necessarily the
     * one captured when the listener was set.
     */
    public LinearLayout mLlIndicatorRandom;
    public String source;
    public String pageName;
    public boolean selected;

    //楼层页面阻断事件回调
    public FloorListener mListener;

    /**
     * Callback contract with a single boolean query; setListener replaces whatever listener was
     * held before, and null is accepted as is.
     */
    public interface FloorListener{
        boolean shouldIntercept();
    }

    public void setListener(FloorListener listener) {
        mListener = listener;
    }

    /**
     * The data list goes to the base adapter, which owns it; the addItemType calls then map each
     * ItemModel type constant to the layout inflated for it, and a type with no mapping here has
     * no layout to inflate.
     */
    public HomeFloorAdapter(String source,List<ItemModel> data, Context context,String pageName) {
        super(data);
        this.pageName = pageName;
        this.mContext = context;
        this.source = source;
        //轮播图
        addItemType(ItemModel.TYPE_CAROUSEL,R.layout.home_item_home_carousel);
        //一行三个分类
        addItemType(ItemModel.TYPE_CLASSIFY,R.layout.home_classify_horizontal);
        //横向商品列表
        addItemType(ItemModel.TYPE_PRODUCT_ROW,R.layout.home_product_horizontal);
        //通栏banner
        addItemType(ItemModel.TYPE_ONE_BANNER,R.layout.one_through_ad);
        //四宫图
        addItemType(ItemModel.TYPE_FOUR_BANNER,R.layout.home_four_banner);
        //单排推荐位
        addItemType(ItemModel.TYPE_SIX_GOODS,R.layout.home_floor_six_good);
        //底部推荐位顶部title
        addItemType(ItemModel.TYPE_LIKE_TITLE,R.layout.bottom_like_container);
        //双列商品
        addItemType(ItemModel.TYPE_TWO_COLUMN_GOODS,R.layout.item_common_2column_goods);
        //空页面
        addItemType(ItemModel.TYPE_FUNCTION_BAR,R.layout.frunction_actionbar_layout);
        //楼层两列商品
        addItemType(ItemModel.TYPE_FOUR_GOODS,R.layout.home_floor_four_good);

    }

    @Override
    public void convert(BaseViewHolder helper, ItemModel item) {
        switch (helper.getItemViewType()) {
            //首页轮播图
            case ItemModel.TYPE_CAROUSEL:
                bindCarousel(helper, item);
                break;
            //1排4个的
            case ItemModel.TYPE_FOUR_BANNER:
                bindFourBanner(helper, item);
                break;
            //一行三个分类目录
            case ItemModel.TYPE_CLASSIFY:
                bindClassify(helper, item);
                break;
            //单排推荐位
            case ItemModel.TYPE_SIX_GOODS:
                bindSixGoods(helper, item);
                break;
            case ItemModel.TYPE_FUNCTION_BAR:
                bindEmpty(helper,item);
                break;
            //底部推荐位顶部title
            case ItemModel.TYPE_LIKE_TITLE:
                bindBottomLikeTitle(helper, item);
                break;
            //通栏banner
            case ItemModel.TYPE_ONE_BANNER:
                bindOneBanner(helper, item);
                break;
            //双列商品
            case ItemModel.TYPE_TWO_COLUMN_GOODS:
                bindGoodItem(helper, item, 2);
                break;
            //横向商品列表
            case ItemModel.TYPE_PRODUCT_ROW:
                bindProductRow(helper, item);
                break;
            //楼层两列商品
            case ItemModel.TYPE_FOUR_GOODS:
                bindFourGoods(helper, item);
                break;
            default:
                break;
        }
    }
    /**
     * The function-bar row needs no data: its layout is shown as inflated and nothing is bound.
     */
    private void bindEmpty(BaseViewHolder helper, ItemModel item) {
    }

    /**
     * 底部推荐位type顶部title
     *
     * @param helper
     * @param item
     */
    private void bindBottomLikeTitle(BaseViewHolder helper, ItemModel item) {
        TextView tv_bottom_like_title = helper.getView(R.id.tv_bottom_like_title);
        // The row's data is expected to be a String; any other data type throws ClassCastException
        // here.
        tv_bottom_like_title.setText((String) item.getData());
    }


    /**
     * 绑定轮播图数据
     *
     * @param helper
     * @param item
     */
    private void bindCarousel(BaseViewHolder helper, ItemModel item) {
        FrameLayout fl_bg = helper.getView(R.id.fl_bg);

        // Unchecked cast: the data must be a list of BannerItem, and a null list leaves the
        // carousel exactly as it was last bound.
        List<BannerItem> bannerItems = (List<BannerItem>) item.getData();
        if (bannerItems == null) {
            return;
        }
        CommonAutoCarouselViewPager bannerLoop = helper.getView(R.id.vp_banner);

        mLlIndicatorRandom = helper.getView(R.id.ll_indicator);
        // Clearing first matters because holders are recycled; without it each rebind would append
        // another set of dots to the old ones.
        mLlIndicatorRandom.removeAllViews();
        List<String> mImgUrl = new ArrayList<>();

        for (int i = 0; i < bannerItems.size(); i++) {
            mImgUrl.add(bannerItems.get(i).getBannerUrl());
            ImageView imageView = new ImageView(mContext);
            // Only dots after the first get a 6dp left margin, so the row has gaps between dots
            // but none before the first.
            if (i > 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = SizeUtils.dp2px(6f);
                imageView.setLayoutParams(params);
            }
            // The first dot starts in the selected state, matching the pager's initial page before
            // any page-change event arrives.
            if (i == 0) {
                imageView.setImageResource(R.mipmap.icon_carousel_ture);
            } else {
                imageView.setImageResource(R.mipmap.icon_carousel_false);
            }
            mLlIndicatorRandom.addView(imageView);
        }
        // With zero or one banner there is nothing to page between, so the indicator row is
        // hidden; two or more show it.
        if (bannerItems.size() <= 1) {
            mLlIndicatorRandom.setVisibility(View.GONE);
        } else {
            mLlIndicatorRandom.setVisibility(View.VISIBLE);
        }

        //播放
        BannerAdapter bannerAdapter = new BannerAdapter(mImgUrl, ImageView.ScaleType.FIT_XY, 0);
        // Infinite looping lets the pager report positions beyond the banner count, which is why
        // the page listener below folds the position with a modulo.
        bannerAdapter.setInfiniteLoop(true);
        bannerLoop.setAdapter(bannerAdapter);
        // Keeps up to three pages on each side of the current one attached, so nearby banners are
        // not rebuilt while the carousel auto-scrolls.
        bannerLoop.setOffscreenPageLimit(3);

        bannerAdapter.setClickListener(new BannerAdapter.OnBannerClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click position from BannerAdapter is used directly as an index into
                // bannerItems, so it must already be within the list's bounds.
                BannerItem bannerItem = bannerItems.get(position);
                if (bannerItem != null) {

                    MyUtils.INSTANCE.jump(mContext, bannerItem.getaLink());
                }
            }
        });
        //下方轮播指示器
        bannerLoop.setOnPagerChangeListener(new CommonAutoCarouselViewPager.PageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                // Walks every dot in the indicator row and marks only the one matching the current
                // banner as selected, resetting all others.
                for (int i = 0; i < mLlIndicatorRandom.getChildCount(); i++) {
                    ImageView imageView = (ImageView) mLlIndicatorRandom.getChildAt(i);
                    // Folds the looped pager position onto the real banner index; with three
                    // banners, page 7 gives 7 % 3 = 1, so the second dot lights up.
                    if (i == (position % mImgUrl.size())) {
                        imageView.setImageResource(R.mipmap.icon_carousel_ture);
                    } else {
                        imageView.setImageResource(R.mipmap.icon_carousel_false);
                    }

                }
            }
        });


    }

    /**
     * 绑定banner
     *
     * @param helper
     * @param item
     */
    private void bindOneBanner(BaseViewHolder helper, ItemModel item) {
        // The data must be a OneLongBanner; when it is null the image and any click listener from
        // a previous bind stay on the recycled view.
        OneLongBanner banner = (OneLongBanner) item.getData();
        if (banner != null) {

            ImageView quant = helper.getView(R.id.one_through_banner);
            // The same empty_banner drawable serves as both placeholder and error image, and the
            // full disk-cache strategy keeps both source and resized data.
            ImageLoaderProxy.getInstance().loadWithPlaceholders(mContext, banner.getBannerUrl(),
                    R.mipmap.empty_banner, R.mipmap.empty_banner, quant, DiskCacheStrategy.ALL);

            quant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The click reads the banner captured at bind time, so a later rebind with
                    // another banner installs a fresh listener rather than changing this one.
                    MyUtils.INSTANCE.jump(mContext, banner.getaLink());
                }
            });

        }
    }

    /**
     * 楼层四宫格数据绑定
     */
    private void bindFourGoods(BaseViewHolder helper, ItemModel item) {
        // Builds a two-column goods grid by inflating one row view per pair of goods into
        // goods_content_ll; the data must be a SixGoodsBean.
        SixGoodsBean bean = (SixGoodsBean) item.getData();
        if (bean == null) {
            return;
        }

        View mContent = helper.getView(R.id.floor_four_good_rl);
        TextView tv_title = mContent.findViewById(R.id.tv_title);
        TextView tv_more = mContent.findViewById(R.id.tv_more);
        //更多标签（查看全部）
        tv_more.setText(CommonUtil.INSTANCE.getStringOfCustom("common_more"));
        ALinkBean moreLink = bean.getMoreLink();
        // The "more" label is shown only for a non-null link whose type is not "NONE"; otherwise
        // it is hidden, so no stale click target survives a rebind.
        if (moreLink != null && (!moreLink.getType().equals("NONE"))) {
            tv_more.setVisibility(View.VISIBLE);
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    MyUtils.INSTANCE.jump(mContext, moreLink);
                }
            });
        } else {
            tv_more.setVisibility(View.GONE);
        }

        tv_title.setText(bean.getTitle());

        LinearLayout goods_content_vertical_ll = mContent.findViewById(R.id.goods_content_ll);
        // Old rows are removed before rebuilding, since a recycled holder still contains the rows
        // added on its previous bind.
        goods_content_vertical_ll.removeAllViews();

        final List<GoodsBean> goods = bean.getList();
        if (goods == null || goods.size() == 0) {
            return;
        }

        // Rounds the pair count up so an odd tail still gets its own row; five goods give ceil(5 /
        // 2f) = ceil(2.5) = 3 rows.
        int row = (int) Math.ceil(goods.size() / 2f);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int rowIndex = 0; rowIndex < row; rowIndex++) {

            // Inflating with a null parent means the row's own layout params from XML are not
            // applied until addView gives it default params from the LinearLayout.
            View rowContainer = inflater.inflate(R.layout.home_floor_two_columns, null);
            List<View> goodsContainerList = Arrays.asList(rowContainer.findViewById(R.id.good1),
                    rowContainer.findViewById(R.id.good2));

            for (int goodIndex = 0; goodIndex < 2; goodIndex++) {
                // Maps the slot to a list position; row 2, slot 1 gives 2 * 2 + 1 = 5, which for
                // five goods is past the end, so that slot breaks out.
                int goodVeiwIndex = rowIndex * 2 + goodIndex;
                // Breaking leaves the remaining slot in the freshly inflated row in its default
                // XML state, since no data is bound to it.
                if (goodVeiwIndex >= goods.size()) {
                    break;
                }
                GoodsBean goodsBean = goods.get(goodVeiwIndex);
                // A null entry keeps its column's space but hides it and disables clicks, so the
                // other column in the row stays aligned.
                if (goodsBean == null) {
                    //not enough data
                    goodsContainerList.get(goodIndex).setVisibility(View.INVISIBLE);
                    goodsContainerList.get(goodIndex).setClickable(false);
                    continue;
                }
                goodsContainerList.get(goodIndex).setVisibility(View.VISIBLE);

                ImageView ivGoodImg = goodsContainerList.get(goodIndex).findViewById(R.id.iv_good_img);
                ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(ImageUrlUtil.resize(goodsBean.getImgUrl(), 400, 400))
                        .placeholder(mContext.getResources().getDrawable(R.mipmap.empty))).centerCrop()).into(ivGoodImg);
                // The list index is stored in the view's tag so the shared click handler below can
                // recover which good was tapped.
                goodsContainerList.get(goodIndex).setTag(goodVeiwIndex);
                goodsContainerList.get(goodIndex).setClickable(true);
                goodsContainerList.get(goodIndex).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Rechecks the index and entry at click time, because the click reads the
                        // live goods list rather than the bean captured during binding.
                        if ((int) v.getTag() < goods.size() && goods.get((int) v.getTag()) != null) {
                            ALinkBean aLinkBean = new ALinkBean();
                            aLinkBean.setType("GOODS");
                            AlinkDetailBean alinkDetailBean = new AlinkDetailBean();
                            // Only non-empty ids are copied, so the GOODS link carries a product
                            // code, a SKU code, both, or neither, depending on the bean.
                            if (!TextUtils.isEmpty(goods.get((int) v.getTag()).getItemId())) {
                                alinkDetailBean.setProductCode(goods.get((int) v.getTag()).getItemId());
                            }
                            if (!TextUtils.isEmpty(goods.get((int) v.getTag()).getSkuId())) {
                                alinkDetailBean.setSkuCode(goods.get((int) v.getTag()).getSkuId());
                            }
                            aLinkBean.setData(alinkDetailBean);
                            MyUtils.INSTANCE.jump(mContext, aLinkBean);
                        }
                    }
                });
                //goods title
                TextView tvGoodsName = goodsContainerList.get(goodIndex).findViewById(R.id.tv_good_name);
                tvGoodsName.setText(goodsBean.getGoodsName());
                //零售价、会员价
                TextView txtLinePriceHint = goodsContainerList.get(goodIndex).findViewById(R.id.txt_line_price_hint);
                TextView txt_line_price = goodsContainerList.get(goodIndex).findViewById(R.id.tv_line_price);
                TextView txt_vip_price_customer = goodsContainerList.get(goodIndex).findViewById(R.id.txt_vip_price_customer_hint);
                TextView txt_vip_price_premium = goodsContainerList.get(goodIndex).findViewById(R.id.txt_vip_price_premium_hint);
                txtLinePriceHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00020"));
                txt_vip_price_premium.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00021"));
                //store line price
                LinearLayout ll_line_price = goodsContainerList.get(goodIndex).findViewById(R.id.ll_line_price);

                TextView tv_good_price = goodsContainerList.get(goodIndex).findViewById(R.id.tv_good_price);
                TextView tv_goods_fans_price = goodsContainerList.get(goodIndex).findViewById(R.id.tv_goods_fans_price);
                String currenySymbol = "";
                String goodPrice = "";
                String convertPrice = "";
                String goodFansPrice = "";
                String convertFansPrice = "";
                // The currency code drives both the symbol text and whether that symbol goes
                // before or after the number.
                String currencyCode = goodsBean.getCurrencyCode();
                currenySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(currencyCode);
                // The store-wide flag must equal 1 for any line price to show; every other value
                // hides the line-price block but keeps its space with INVISIBLE.
                int lshow = CommonUtil.INSTANCE.getStoreLinePriceFlag();// 1:显示
                if (lshow == 1) {
                    // A mark price also has to be present and positive; null or zero hides the
                    // block the same way as the flag being off.
                    if (goodsBean.getMarkPrice() != null && goodsBean.getMarkPrice() > 0) {
                        ll_line_price.setVisibility(View.VISIBLE);
                        String linPrice = "" + goodsBean.getMarkPrice();
                        // The price is turned into text by string concatenation and then passed
                        // through removeLastZero before the symbol is attached.
                        String convertLinePoint = CommonUtil.INSTANCE.removeLastZero(linPrice);
                        // Symbol placement per currency: the same number becomes
                        // symbol-plus-number or number-plus-symbol depending on this check.
                        if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyCode)) {
                            txt_line_price.setText(currenySymbol + convertLinePoint);
                        } else {
                            txt_line_price.setText(convertLinePoint + currenySymbol);
                        }
                        // Strikes through the line price so it reads as the crossed-out reference
                        // price beside the selling price.
                        txt_line_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        ll_line_price.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ll_line_price.setVisibility(View.INVISIBLE);
                }
                // A null or non-positive price leaves convertPrice as an empty string, so its text
                // view ends up blank rather than showing zero.
                if (goodsBean.getPrice() != null && goodsBean.getPrice() > 0) {
                    goodPrice = "" + goodsBean.getPrice();
                     convertPrice = CommonUtil.INSTANCE.removeLastZero(goodPrice);
                    if( CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyCode)) {
                        convertPrice = currenySymbol + convertPrice;
                    } else {
                        convertPrice = convertPrice + currenySymbol;
                    }
                }
                if (goodsBean.getFansPrice() != null && goodsBean.getFansPrice() > 0) {
                    goodFansPrice = "" + goodsBean.getFansPrice();
                    convertFansPrice = CommonUtil.INSTANCE.removeLastZero(goodFansPrice);
                    if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyCode)) {
                        convertFansPrice = currenySymbol + convertFansPrice;
                    } else {
                        convertFansPrice = convertFansPrice + currenySymbol;
                    }
                }
                // A non-empty login token counts as logged in; the user level code then decides
                // which of the two prices takes the main slot.
                if (!TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                    // For level code 1010 the fans price fills the main price view and the regular
                    // price the secondary one, with hint goods_00022; other levels swap them and
                    // use goods_00023.
                    if (CommonUtil.INSTANCE.getUserLeveCode() == 1010) {
                        tv_good_price.setText(convertFansPrice);
                        tv_goods_fans_price.setText(convertPrice);
                        txt_vip_price_customer.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00022"));
                    } else {
                        tv_good_price.setText(convertPrice);
                        tv_goods_fans_price.setText(convertFansPrice);
                        txt_vip_price_customer.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00023"));
                    }

                } else {
                    // Logged-out users see the same layout as level 1010: fans price first,
                    // regular price second, with hint goods_00022.
                    tv_good_price.setText(convertFansPrice);
                    tv_goods_fans_price.setText(convertPrice);
                    txt_vip_price_customer.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00022"));
                }
            }
            // Each row is attached only after its slots are filled, so rows appear in list order
            // from top to bottom.
            goods_content_vertical_ll.addView(rowContainer);
        }
    }

    /**
     * 楼层icon数据绑定
     *
     * @param helper
     * @param item
     */
    private void bindFourBanner(BaseViewHolder helper, ItemModel item) {
        // Fills a fixed four-image grid plus a title and optional "more" label; the data must be a
        // FourProductBean.
        FourProductBean bean = (FourProductBean) item.getData();
        if (bean == null) {
            return;
        }

        List<ForBannerItem> fourBannerList = bean.getFourBannerList();


        // Fewer than four items, or a null list, returns before touching the title, label or
        // images, so a partial grid is never drawn.
        if (fourBannerList == null || fourBannerList.size() < 4) {
            return;
        }


        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_more = helper.getView(R.id.tv_more);
        //更多标签（查看全部）
        tv_more.setText(CommonUtil.INSTANCE.getStringOfCustom("common_more"));
        ALinkBean moreLink = bean.getMoreLink();
        if (moreLink != null && (!moreLink.getType().equals("NONE"))) {
            tv_more.setVisibility(View.VISIBLE);
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Unlike the goods floors, this click re-reads the bean's more link when
                    // tapped instead of using the value checked at bind time.
                    MyUtils.INSTANCE.jump(mContext, bean.getMoreLink());
                }
            });
        } else {
            tv_more.setVisibility(View.GONE);
        }

        tv_title.setText(bean.getTitle());

        View mContent = helper.getView(R.id.rl_content);

        // The four image views come from fixed ids ad1 to ad4, so list position i always lands in
        // the i-th cell.
        List<NiceImageView> showList = Arrays.asList(mContent.findViewById(R.id.ad1),
                mContent.findViewById(R.id.ad2),
                mContent.findViewById(R.id.ad3),
                mContent.findViewById(R.id.ad4));
        for (int i = 0; i < fourBannerList.size(); i++) {
            // Items beyond the fourth have no cell, so the loop stops at index 4 even when the
            // list is longer.
            if (i  < 4) {
                ForBannerItem bannerItem = fourBannerList.get(i);

                if (bannerItem != null) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(ImageUrlUtil.resize(bannerItem.getBannerUrl(),400,400))
                            .placeholder(mContext.getResources().getDrawable(R.mipmap.empty))).diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(showList.get(i));
                    showList.get(i).setClickable(true);
                    // The cell's position is stored in its tag so the click handler can look the
                    // item up again when tapped.
                    showList.get(i).setTag(i);
                    showList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The bounds and null check run at click time against the live list
                            // before the item's link is handed to the jump call.
                            if ((int) v.getTag() < fourBannerList.size() && fourBannerList.get((int) v.getTag()) != null) {

                                MyUtils.INSTANCE.jump(mContext, fourBannerList.get((int) v.getTag()).getaLink());
                            }
                        }
                    });
                } else {
                    // A null entry only turns clicking off; the cell's image and any listener from
                    // a previous bind are not cleared here.
                    showList.get(i).setClickable(false);
                }
            }else{

                break;
            }
        }
    }

    /**
     * 一排，三个分类
     *
     * @param helper
     * @param item
     */
    private void bindClassify(BaseViewHolder helper, ItemModel item) {
        // Unchecked cast to a ClassifyItem list; a null or empty list returns early and leaves the
        // nested RecyclerView as previously bound.
        List<ClassifyItem> classifyItems = (List<ClassifyItem>) item.getData();
        if (classifyItems == null || classifyItems.size() == 0) {
            return;
        }
        RecyclerView rv_content = helper.getView(R.id.rv_classify_content);

        if (classifyItems.size() > 0) {
            // A new ClassifyAdapter is built on every bind, replacing the nested list's previous
            // adapter and its click listener.
            BaseQuickAdapter<ClassifyItem, BaseViewHolder> adapter = new ClassifyAdapter(R.layout.home_single_classify_item, classifyItems, mContext);
            rv_content.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    // The click position indexes the same list that fed the nested adapter, and
                    // the category's own link is what gets passed on.
                    ClassifyItem switchChangeBean = classifyItems.get(position);
                    if (switchChangeBean != null) {
                        MyUtils.INSTANCE.jump(mContext, classifyItems.get(position).getaLink());
                    }
                }
            });
        }
    }

    /**
     * 单排推荐位
     *
     * @param helper
     * @param item
     */
    private void bindSixGoods(BaseViewHolder helper, ItemModel item) {
        // Same flow as the two-column floor, but with three goods per inflated row and no price
        // binding: image, tag and click only.
        SixGoodsBean bean = (SixGoodsBean) item.getData();
        if (bean == null) {
            return;
        }

        View mContent = helper.getView(R.id.floor_six_good_rl);
        TextView tv_title = mContent.findViewById(R.id.tv_title);
        TextView tv_more = mContent.findViewById(R.id.tv_more);
        //更多标签（查看全部）
        tv_more.setText(CommonUtil.INSTANCE.getStringOfCustom("common_more"));
        ALinkBean moreLink = bean.getMoreLink();
        if (moreLink != null && (!moreLink.getType().equals("NONE"))) {
            tv_more.setVisibility(View.VISIBLE);
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    MyUtils.INSTANCE.jump(mContext, moreLink);
                }
            });
        } else {
            tv_more.setVisibility(View.GONE);
        }

        tv_title.setText(bean.getTitle());

        LinearLayout goods_content_vertical_ll = mContent.findViewById(R.id.goods_content_ll);
        goods_content_vertical_ll.removeAllViews();

        final List<GoodsBean> goods = bean.getList();
        if (goods == null || goods.size() == 0) {
            return;
        }

        // Rows are the goods count divided by three and rounded up; seven goods give ceil(7 / 3f)
        // = ceil(2.33) = 3 rows, the last one holding a single good.
        int row = (int) Math.ceil(goods.size() / 3f);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int rowIndex = 0; rowIndex < row; rowIndex++) {

            View rowContainer = inflater.inflate(R.layout.home_floor_three_columns, null);
            List<View> goodsContainerList = Arrays.asList(rowContainer.findViewById(R.id.good1),
                    rowContainer.findViewById(R.id.good2),
                    rowContainer.findViewById(R.id.good3));

            for (int goodIndex = 0; goodIndex < 3; goodIndex++) {
                // Slot index in the flat list; row 1, slot 2 gives 1 * 3 + 2 = 5.
                int goodVeiwIndex = rowIndex * 3 + goodIndex;
                if (goodVeiwIndex >= goods.size()) {
                    break;
                }
                GoodsBean goodsBean = goods.get(goodVeiwIndex);
                if (goodsBean == null) {
                    //not enough data
                    goodsContainerList.get(goodIndex).setVisibility(View.INVISIBLE);
                    goodsContainerList.get(goodIndex).setClickable(false);
                    continue;
                }
                goodsContainerList.get(goodIndex).setVisibility(View.VISIBLE);

                ImageView iv_good_img = goodsContainerList.get(goodIndex).findViewById(R.id.iv_good_img);
                ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(ImageUrlUtil.resize(goodsBean.getImgUrl(), 400, 400))
                        .placeholder(mContext.getResources().getDrawable(R.mipmap.empty))).centerCrop()).into(iv_good_img);
                goodsContainerList.get(goodIndex).setTag(goodVeiwIndex);
                goodsContainerList.get(goodIndex).setClickable(true);
                goodsContainerList.get(goodIndex).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if ((int) v.getTag() < goods.size() && goods.get((int) v.getTag()) != null) {
                            ALinkBean aLinkBean = new ALinkBean();
                            aLinkBean.setType("GOODS");
                            AlinkDetailBean alinkDetailBean = new AlinkDetailBean();
                            if (!TextUtils.isEmpty(goods.get((int) v.getTag()).getItemId())) {
                                alinkDetailBean.setProductCode(goods.get((int) v.getTag()).getItemId());
                            }
                            if (!TextUtils.isEmpty(goods.get((int) v.getTag()).getSkuId())) {
                                alinkDetailBean.setSkuCode(goods.get((int) v.getTag()).getSkuId());
                            }
                            aLinkBean.setData(alinkDetailBean);
                            MyUtils.INSTANCE.jump(mContext, aLinkBean);
                        }
                    }
                });
            }
            // Each three-slot row is appended after its goods are bound, building the floor from
            // top to bottom.
            goods_content_vertical_ll.addView(rowContainer);
        }
    }
    /**
     * 横向商品列表
     *
     * @param helper
     * @param item
     */
    private void bindProductRow(BaseViewHolder helper, ItemModel item) {
        // A horizontally scrolling goods list; the data must be a SixGoodsBean, and both the bean
        // and its list must be non-empty.
        SixGoodsBean bean = (SixGoodsBean) item.getData();
        if (bean == null) {
            return;
        }

        final List<GoodsBean> goods = bean.getList();
        // An empty list returns before the title is set, so a recycled holder keeps whatever title
        // and products it showed before.
        if (goods == null || goods.size() == 0) {
            return;
        }


        TextView titleView = helper.getView(R.id.tv_title);
        titleView.setText(bean.getTitle());
        //更多标签（查看全部）
        TextView tv_more = helper.getView(R.id.tv_more);
        final ALinkBean moreLink = bean.getMoreLink();
        if (moreLink != null && (!moreLink.getType().equals("NONE"))) {
            // Here the label text is set only when the label is shown, unlike the other floors,
            // which set it before checking the link.
            tv_more.setText(CommonUtil.INSTANCE.getStringOfCustom("common_more"));
            tv_more.setVisibility(View.VISIBLE);
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    MyUtils.INSTANCE.jump(mContext, moreLink);
                }
            });
        } else {
            tv_more.setVisibility(View.GONE);
        }
        RecyclerView rvProduct = helper.getView(R.id.rv_product_content);

        // A fresh HorizontalGoodsAdapter over the bean's goods list is installed on every bind.
        BaseQuickAdapter<GoodsBean, BaseViewHolder> adapter = new HorizontalGoodsAdapter(R.layout.home_horizontal_good_item, goods, mContext);
        rvProduct.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a GOODS link from the tapped good's item and SKU ids, copying only the
                // ids that are non-empty.
                GoodsBean goodsBean = goods.get(position);
                if (goodsBean != null) {
                    ALinkBean aLinkBean = new ALinkBean();
                    aLinkBean.setType("GOODS");
                    AlinkDetailBean alinkDetailBean = new AlinkDetailBean();
                    if (!TextUtils.isEmpty(goodsBean.getItemId())) {
                        alinkDetailBean.setProductCode(goodsBean.getItemId());
                    }
                    if (!TextUtils.isEmpty(goodsBean.getSkuId())) {
                        alinkDetailBean.setSkuCode(goodsBean.getSkuId());
                    }
                    aLinkBean.setData(alinkDetailBean);
                    MyUtils.INSTANCE.jump(mContext, aLinkBean);
                }
            }
        });
    }


    /**绑定双列商品
     * @param helper
     * @param item
     */
    private void bindGoodItem(BaseViewHolder helper, ItemModel item, int windowCount) {
        // Single goods cell of the two-column grid; the grid's columns come from separate list
        // items, so each cell sets its own margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // An even span size gets a 10dp left margin and no right margin; an odd one gets 7dp left
        // and 10dp right, with 7dp top in both cases, so the pair looks centred between the screen
        // edges.
        if (item.getSpanSize() % 2 == 0) {
            //左边
            params.setMargins(SizeUtils.dp2px(10f), SizeUtils.dp2px(7f), 0, 0);
        } else {
            params.setMargins(SizeUtils.dp2px(7f), SizeUtils.dp2px(7f), SizeUtils.dp2px(10f), 0);
            //右边
        }
        //设置Margin
        helper.itemView.setLayoutParams(params);
        // The data must be a GoodsBean; a null bean still gets the margins above but leaves all
        // other views unbound.
        GoodsBean bean = (GoodsBean) item.getData();

        if (bean != null) {
            ImageView mThumb = helper.getView(R.id.iv_good_img);
            // The image URL is resized to 400 by 400 before loading, the same size the grid floors
            // request.
            ImageLoaderProxy.getInstance().loadPlain(mContext, ImageUrlUtil.resize(bean.getImgUrl(), 400, 400), mThumb, DiskCacheStrategy.ALL);

            TextView mTitle = helper.getView(R.id.tv_good_name);
            mTitle.setText(bean.getGoodsName());

            // The whole cell is the click target and builds the GOODS link from the bean captured
            // at bind time.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ALinkBean aLinkBean = new ALinkBean();
                    aLinkBean.setType("GOODS");
                    AlinkDetailBean alinkDetailBean = new AlinkDetailBean();
                    if (!TextUtils.isEmpty(bean.getItemId())) {
                        alinkDetailBean.setProductCode(bean.getItemId());
                    }
                    if (!TextUtils.isEmpty(bean.getSkuId())) {
                        alinkDetailBean.setSkuCode(bean.getSkuId());
                    }
                    aLinkBean.setData(alinkDetailBean);
                    MyUtils.INSTANCE.jump(mContext, aLinkBean);
                }
            });


            //零售价、会员价
            TextView txtLinePriceHint = helper.getView(R.id.txt_line_price_hint);
            TextView txt_line_price = helper.getView(R.id.tv_line_price);
            TextView txt_vip_price_customer = helper.getView(R.id.txt_vip_price_customer_hint);
            TextView txt_vip_price_premium = helper.getView(R.id.txt_vip_price_premium_hint);
            txtLinePriceHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00020"));
            txt_vip_price_premium.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00021"));
            //store line price
            LinearLayout ll_line_price = helper.getView(R.id.ll_line_price);

            // goodPrice and goodFansPrice start empty, so a missing or non-positive price is shown
            // as blank text.
            String currenySymbol = "";
            String goodPrice = "";
            String goodFansPrice = "";
            String currencyCode = bean.getCurrencyCode();
            currenySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(bean.getCurrencyCode());
            // Same rule as the grid floors: line prices appear only when the store flag is 1 and
            // the mark price is positive.
            int lshow = CommonUtil.INSTANCE.getStoreLinePriceFlag();// 1:显示
            if (lshow == 1) {
                if (bean.getMarkPrice() != null && bean.getMarkPrice() > 0) {
                    ll_line_price.setVisibility(View.VISIBLE);
                    String linPrice = "" + bean.getMarkPrice();
                    String convertLinePoint = CommonUtil.INSTANCE.removeLastZero(linPrice);
                    if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyCode)) {
                        txt_line_price.setText(currenySymbol + convertLinePoint);
                    } else {
                        txt_line_price.setText(convertLinePoint + currenySymbol);
                    }
                    txt_line_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ll_line_price.setVisibility(View.INVISIBLE);
                }
            } else {
                ll_line_price.setVisibility(View.INVISIBLE);
            }
            // The formatted price replaces goodPrice in place, with the symbol placed before or
            // after by currency.
            if (bean.getPrice() != null && bean.getPrice() > 0) {
                goodPrice = "" + bean.getPrice();
                String convertPrice = CommonUtil.INSTANCE.removeLastZero(goodPrice);
                if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyCode)) {
                    goodPrice = currenySymbol + convertPrice;
                } else {
                    goodPrice = convertPrice + currenySymbol;
                }
            }
            // The fans-price block is made visible only on this path; a null or non-positive fans
            // price does not change its visibility here.
            if (bean.getFansPrice() != null && bean.getFansPrice() > 0) {
                helper.setVisible(R.id.ll_fans_price, true);
                goodFansPrice = "" + bean.getFansPrice();
                String convertFansPrice = CommonUtil.INSTANCE.removeLastZero(goodFansPrice);
                if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(currencyCode)) {
                    goodFansPrice = currenySymbol + convertFansPrice;
                } else {
                    goodFansPrice = convertFansPrice + currenySymbol;
                }
            }
            // Chooses which formatted price goes in the main slot: logged-in level 1010 and
            // logged-out users see the fans price first, all other logged-in users see the regular
            // price first.
            if (!TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                if (CommonUtil.INSTANCE.getUserLeveCode() == 1010) {
                    helper.setText(R.id.tv_good_price, goodFansPrice);
                    helper.setText(R.id.tv_goods_fans_price, goodPrice);
                    txt_vip_price_customer.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00022"));
                } else {
                    helper.setText(R.id.tv_good_price, goodPrice);
                    helper.setText(R.id.tv_goods_fans_price, goodFansPrice);
                    txt_vip_price_customer.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00023"));
                }

            } else {
                // The logged-out branch repeats the level 1010 layout and hint text.
                helper.setText(R.id.tv_good_price, goodFansPrice);
                helper.setText(R.id.tv_goods_fans_price, goodPrice);
                txt_vip_price_customer.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00022"));
            }


        }
    }

}
