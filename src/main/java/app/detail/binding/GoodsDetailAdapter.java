/*
 * Turns a list of typed rows into the sections of a product detail page inside a RecyclerView. The
 * constructor maps each row type number to a layout. convert switches on the type, checks the
 * payload's class and hands it to a bind method for that section. Some state belongs to the
 * adapter rather than to a row: one banner adapter with the latest picture list, an RxJava
 * interval that auto-scrolls the banner every three seconds, and a one-second countdown whose
 * remaining milliseconds are kept in countdownMillis. releaseMedia(1) stops both intervals,
 * releases banner video and returns web views to WebViewPool.
 */
package app.detail.binding;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mm.common.utils.CommonUtil;
import com.mm.detail.R;
import com.mm.detail.bean.CouponItemBean;
import com.mm.detail.bean.DoubleGoodsBean;
import com.mm.detail.bean.GoodsBannerBean;
import com.mm.detail.bean.GoodsBaseInfo;
import com.mm.detail.bean.GoodsDetailBean;
import com.mm.detail.bean.GoodsEvaluteBean;
import com.mm.detail.bean.GoodsHeadBannerBean;
import com.mm.detail.bean.GoodsInfoTab;
import com.mm.detail.bean.GoodsItemBean;
import com.mm.detail.bean.GoodsLikeListBean;
import com.mm.detail.bean.GoodsManualBean;
import com.mm.detail.bean.GoodsPriceTab;
import com.mm.detail.bean.GoodsWebBean;
import com.mm.detail.bean.GoodsWebTitleBean;
import com.mm.detail.bean.NewUserTab;
import com.mm.detail.bean.PlayVideoBean;
import com.mm.detail.bean.ReturnMoneyTab;
import com.mm.detail.bean.SelectTab;
import com.mm.detail.bean.ShippingTab;
import com.mm.detail.view.weight.GoodsViedoView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.image.ImageLoaderProxy;
import app.util.NumberUtils;
import app.detail.callback.IndexListener;
import goods.ui.WebViewPool;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import androidx.core.content.ContextCompat;

/**
 * Multi-type adapter over GoodsItemBean rows. The item type that each bean reports chooses both
 * the layout inflated for it and the branch taken in convert.
 */
public class GoodsDetailAdapter extends BaseMultiItemQuickAdapter<GoodsItemBean, GoodsDetailAdapter.GoodsViewHolder> {
    /**
     * Subscription of the banner auto-scroll interval, stored in onSubscribe. It is disposed
     * before a new interval starts and again in releaseMedia, so this field only ever refers to
     * the latest auto-scroll.
     */
    public Disposable bannerDisposable;
    /**
     * Subscription of the new-user countdown interval. bindNewUser disposes it before computing a
     * new countdown, the tick handler disposes it when time runs out, and releaseMedia disposes it
     * on teardown.
     */
    public Disposable countdownDisposable;
    /**
     * Banner adapter, created on the first bind of a banner row with a non-null picture list and
     * reused after that. releaseMedia also reads it to find the video view at position 0, so it
     * stays null until a banner has been bound.
     */
    public GoodsBannerAdapter adapter;
    /**
     * Milliseconds left in the new-user offer. bindNewUser sets it, each interval tick lowers it
     * by 1000, and formatCountdown reads it. A value at or below zero ends the countdown.
     */
    public long countdownMillis;
    /**
     * Latest picture list passed to bindBanner. The banner click and close callbacks are created
     * once, so they read this field to see the current list rather than the list from their first
     * bind.
     */
    private List<String> bannerPictures;

    /**
     * Several types share one layout: 6, 19 and 21 use the web detail layout, and 11, 12, 16, 18
     * and 20 use the tag list layout. convert tells them apart by type number. Type 10 has a
     * layout but no branch in convert, so its rows show the layout as inflated.
     */
    public GoodsDetailAdapter(List<GoodsItemBean> data) {

        // The base adapter keeps this list and returns it from getData(). findItemPosition
        // searches that same list when releaseMedia needs the web rows.
        super(data);
        addItemType(1, R.layout.detail_recycle_item_goods_banner);
        addItemType(2, R.layout.detail_recycle_item_goods_price);
        addItemType(3, R.layout.detail_recycle_item_goods_rebate);
        addItemType(4, R.layout.detail_recycle_item_goods_info);
        addItemType(5, R.layout.detail_recycle_item_goods_coupon);
        addItemType(13, R.layout.detail_recycle_item_goods_freight);
        addItemType(14, R.layout.detail_recycle_item_goods_select);
        addItemType(10, R.layout.detail_recycle_item_goods_table_tag);
        addItemType(6, R.layout.detail_recycle_item_goods_detail_web);
        addItemType(7, R.layout.detail_recycle_item_goods_user_evaluation);
        addItemType(12, R.layout.detail_recycle_item_goods_table_tag_list);
        addItemType(8, R.layout.detail_recycle_item_goods_evaluation_head);
        addItemType(11, R.layout.detail_recycle_item_goods_table_tag_list);
        addItemType(9, R.layout.detail_recycle_item_goods_recommend_list);
        addItemType(15, R.layout.detail_recycle_item_goods_service);
        addItemType(16, R.layout.detail_recycle_item_goods_table_tag_list);
        addItemType(17, R.layout.detail_recycle_item_goods_attribute_list);
        addItemType(18, R.layout.detail_recycle_item_goods_table_tag_list);
        addItemType(19, R.layout.detail_recycle_item_goods_detail_web);
        addItemType(21, R.layout.detail_recycle_item_goods_detail_web);
        addItemType(20, R.layout.detail_recycle_item_goods_table_tag_list);
        addItemType(22, R.layout.detail_recycle_item_goods_manual);
        addItemType(23, R.layout.detail_recycle_item_goods_new_user);
    }

    /**
     * 格式化倒计时文本
     */
    private String formatCountdown(long time) {
        //时
        int hour = 0;
        //分
        int min = (int) (countdownMillis / 1000 / 60);
        //秒
        int sec = (int) (countdownMillis / 1000 % 60);
        //满60分钟
        if (min >= 60) {
            // Minutes and seconds come from the countdownMillis field, not from the argument, so
            // callers set that field before calling. Minutes past 60 carry into hours. Example:
            // 93,784,000 ms is 93,784 s, which gives 1563 min and 4 s, and then 26 h and 3 min.
            hour = min / 60;
            min = min % 60;
        }
        int day = 0;
        //满24小时
        if (hour >= 24) {
            // Hours past 24 carry into whole days. In the example, 26 h becomes day 1 and hour 2.
            // There is no larger unit, so the day count grows without limit.
            day = hour / 24;
            hour = hour % 24;
        }
        String hourStr;
        // Hours, minutes and seconds are each padded to two digits: 9 or less gets a leading zero,
        // so 2 becomes "02" while 12 stays "12".
        if (hour > 9) {
            hourStr = hour + "";
        } else {
            hourStr = "0" + hour;
        }
        String minStr;
        if (min > 9) {
            minStr = min + "";
        } else {
            minStr = "0" + min;
        }
        String secStr = "";
        if (sec > 9) {
            secStr += sec;
        } else {
            secStr += "0" + sec;
        }
        // A day count is shown only when it is above zero and is joined by a dash. The example
        // above gives "1-02:03:04", while 3,723,000 ms gives 62 min, then 1 h 2 min, shown as
        // "01:02:03".
        if (day > 0) {
            return day + "-" + hourStr + ":" + minStr + ":" + secStr;
        }
        return hourStr + ":" + minStr + ":" + secStr;
    }

    /**
     * 产品属性字段赋值
     */
    private void bindAttrDetails(GoodsViewHolder holder, GoodsDetailBean.AttrDetailsBean attrDetailsBean) {
        // A null bean leaves the row as a previous bind left it. Otherwise both texts are always
        // written, so a recycled row never keeps another attribute's name or value.
        if (attrDetailsBean != null) {
            // The name gets a trailing colon, so name "Color" and value "Red" read as "Color:"
            // followed by "Red". An empty name or value clears that TextView instead.
            if (!TextUtils.isEmpty(attrDetailsBean.getAttrName())) {
                GoodsViewHolder.getAttributeTitle(holder).setText(attrDetailsBean.getAttrName() + ":");
            } else {
                GoodsViewHolder.getAttributeTitle(holder).setText("");
            }
            if (!TextUtils.isEmpty(attrDetailsBean.getAttrValue())) {
                GoodsViewHolder.getAttributeContent(holder).setText(attrDetailsBean.getAttrValue());
            } else {
                GoodsViewHolder.getAttributeContent(holder).setText("");
            }

            // An ishavLine of 1 hides the divider with INVISIBLE, so it keeps its space in the
            // layout. Any other value shows it.
            if (attrDetailsBean.getIshavLine() == 1) {
                GoodsViewHolder.getAttributeBottomLine(holder).setVisibility(View.INVISIBLE);
            } else {
                GoodsViewHolder.getAttributeBottomLine(holder).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * banner预览
     */
    private void bindBanner(GoodsViewHolder holder, List<String> pictures, String videoUrl) {
        // A null list returns before any view is touched. The row then keeps whatever a previous
        // bind left, and the shared banner adapter is not created on this path.
        if (pictures == null) {
            return;
        }
        // Horizontal linear layout. Together with the PagerSnapHelper attached further down, it
        // moves one picture per page.
        GoodsViewHolder.getBannerRecycler(holder).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        GoodsViewHolder.getBannerRecycler(holder).setFocusableInTouchMode(false);
        GoodsViewHolder.getBannerRecycler(holder).requestFocus();
        // When scrolling settles, the page counter is recomputed from the first visible position.
        // Auto-scroll keeps increasing that position, so it is folded back into the picture count
        // before display.
        GoodsViewHolder.getBannerRecycler(holder).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Fold into range. Example: three pictures and first visible position 4 give 4
                    // % 3 = 1.
                    if (position >= pictures.size()) {
                        position = position % pictures.size();
                    }
                    // Positions are zero-based while the counter is one-based, so position 1 is
                    // shown as "2/". The total part sits in a separate TextView.
                    position++;
                    GoodsViewHolder.getBannerCurrentNum(holder).setText((position) + "/");
                }
            }
        });
        // A single banner adapter is kept for the whole page. Later binds only replace its items,
        // so the click listener and close handling are set up once and read the latest pictures.
        bannerPictures = pictures;
        if (adapter == null) {
            // The IndexListener callback receives a view id. When the id is the close button's,
            // the picture items are rebuilt from bannerPictures, which replaces the single video
            // item that the play button swapped in.
            adapter = new GoodsBannerAdapter(buildBannerItems(pictures), new IndexListener() {
                @Override
                public void onIndexChanged(int newIndex) {
                    //点击关闭按钮后恢复图片列表
                    if (newIndex == R.id.img_view_close) {
                        // showBannerItems also makes the play button and the counter visible
                        // again, since the play handler hid both.
                        showBannerItems(holder, buildBannerItems(bannerPictures));
                    }
                }
            });
            // Only picture items (type 1) open the photo viewer. The video item (type 2) ignores
            // taps. The route receives the whole bannerPictures list and the tapped position in
            // the banner.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                //加点击事件,点击图片后跳转
                GoodsHeadBannerBean bannerItem = (GoodsHeadBannerBean) adapter1.getItem(position);
                if (bannerItem.getItemType() == 1) {
                    Bundle bundle = new Bundle();
                    // The cast needs the bound list to be an ArrayList at runtime. Any other List
                    // implementation would throw ClassCastException when a picture is tapped.
                    bundle.putStringArrayList("goodsDetailBannerUrlList", (ArrayList<String>) bannerPictures);
                    bundle.putInt("goodsDetailBannerUrlIndex", position);
                    ARouter.getInstance().build("/DetailPath/GoodsPhoto").with(bundle).navigation();
                }
            });
        } else {
            // On later binds, only the items are replaced. The listeners set above stay attached
            // and read bannerPictures, which was just updated.
            adapter.replaceData(buildBannerItems(pictures));
        }
        // The play button is offered only when a video URL is present. Without one, it is GONE and
        // takes no space.
        if (!TextUtils.isEmpty(videoUrl)) {
            //视频banner
            GoodsViewHolder.getBannerPlay(holder).setVisibility(View.VISIBLE);
        } else {
            //非视频banner
            GoodsViewHolder.getBannerPlay(holder).setVisibility(View.GONE);
        }
        // The counter starts at "1/" with the list size as the total on every bind, whatever page
        // the banner showed before.
        GoodsViewHolder.getBannerTotalNum(holder).setText(pictures.size() + "");
        GoodsViewHolder.getBannerCurrentNum(holder).setText("1" + "/");
        // Tapping play hides the play button and the counter, then swaps every banner item for one
        // type-2 item that holds the video URL with isPlay 0. The close callback above is the path
        // back to the pictures.
        GoodsViewHolder.getBannerPlay(holder).setOnClickListener(view -> {
            //播放banner视频
            GoodsViewHolder.getBannerPlay(holder).setVisibility(View.GONE);
            GoodsViewHolder.getBannerNumberLayout(holder).setVisibility(View.GONE);
            GoodsHeadBannerBean bannerBean = new GoodsHeadBannerBean<PlayVideoBean>();
            bannerBean.setItemType(2);
            PlayVideoBean playVideoBean = new PlayVideoBean();
            playVideoBean.setIsPlay(0);
            playVideoBean.setVideoUrl(videoUrl);
            bannerBean.setHeaderBanner(playVideoBean);
            List<GoodsHeadBannerBean> list = new ArrayList();
            list.add(bannerBean);
            adapter.replaceData(list);
        });

        SnapHelper snapHelper = new PagerSnapHelper();
        // Any earlier fling listener is cleared first, because SnapHelper.attachToRecyclerView
        // throws IllegalStateException when the RecyclerView already has an OnFlingListener, as it
        // does when the same holder is bound again.
        GoodsViewHolder.getBannerRecycler(holder).setOnFlingListener(null);
        snapHelper.attachToRecyclerView(GoodsViewHolder.getBannerRecycler(holder));
        // The shared adapter is attached after the snap helper, so both a first bind and a rebind
        // end with this holder's RecyclerView showing the current items.
        GoodsViewHolder.getBannerRecycler(holder).setAdapter(adapter);
        // Auto-scroll starts only when there is more than one picture. startBannerAutoScroll
        // disposes any earlier interval before subscribing a new one.
        if (pictures.size() > 1) {
            //自动滚动
            startBannerAutoScroll(GoodsViewHolder.getBannerCurrentNum(holder), GoodsViewHolder.getBannerRecycler(holder), pictures.size());
        }
    }

    /**
     * Restores the play button and the counter that the play handler hid, then replaces the banner
     * items. This needs adapter to be non-null, which holds once bindBanner has created it.
     */
    private void showBannerItems(GoodsViewHolder holder, List<GoodsHeadBannerBean> list) {
        GoodsViewHolder.getBannerPlay(holder).setVisibility(View.VISIBLE);
        GoodsViewHolder.getBannerNumberLayout(holder).setVisibility(View.VISIBLE);
        adapter.replaceData(list);

    }


    /**
     * 绑定优惠券信息
     */
    private void bindCoupon(GoodsViewHolder holder, CouponItemBean couponInfo) {
        // A null coupon leaves the row untouched. Otherwise the title falls back to empty text, so
        // a recycled row does not show another coupon's name.
        if (couponInfo != null) {
            String counponName = couponInfo.getCouponRuleName();
            if (!TextUtils.isEmpty(counponName)) {
                GoodsViewHolder.getCouponTitle(holder).setText(counponName);
            } else {
                GoodsViewHolder.getCouponTitle(holder).setText("");
            }
            // The validity range joins the begin and end times with "~", for example begin "A" and
            // end "B" giving "A~B".
            String time = couponInfo.getUseBeginTime() + "~" + couponInfo.getUseEndTime();
            if (!TextUtils.isEmpty(time)) {
                GoodsViewHolder.getCouponTime(holder).setText(time);
            } else {
                GoodsViewHolder.getCouponTime(holder).setText("");
            }
            // Status 0 shows the white button with the "get it" text. Any other status shows the
            // gray button with the "received" text.
            if (couponInfo.getStatus() == 0) {
                GoodsViewHolder.getCouponButton(holder).setBackgroundResource(R.drawable.detail_bg_btn_big_circle_while);
                GoodsViewHolder.getCouponButton(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_get_it"));
            } else {
                GoodsViewHolder.getCouponButton(holder).setBackgroundResource(R.drawable.detail_bg_btn_big_circle_gray);
                GoodsViewHolder.getCouponButton(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_received"));
            }

            //静态文案
            GoodsViewHolder.getCouponStatic(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_discount_coupons"));
        }
    }

    /**
     * 商品评价赋值
     */
    private void bindEvaluation(GoodsViewHolder holder, GoodsEvaluteBean.ItemsBean item) {

        //评价人头像
        ImageLoaderProxy.getInstance().loadNoCrossFade(getContext(), item.getUserHeadPic(), R.mipmap.detail_img_avatar_placeholder, R.mipmap.detail_img_avatar_placeholder, GoodsViewHolder.getUserPicture(holder), DiskCacheStrategy.ALL);
        //昵称
        String nickName = item.getUserName();
        // The avatar loads with the placeholder used for both loading and error. Nick name, time,
        // content and specifications each fall back to empty text, so a recycled review row never
        // shows the previous reviewer's values.
        if (!TextUtils.isEmpty(nickName)) {
            GoodsViewHolder.getNickName(holder).setText(nickName);
        } else {
            GoodsViewHolder.getNickName(holder).setText("");
        }
        //评分
        bindStars(GoodsViewHolder.getRatingRecycler(holder), item.getScope(), 0);
        //评价时间
        String evaluatinTime = item.getCreateTime();
        if (!TextUtils.isEmpty(evaluatinTime)) {
            GoodsViewHolder.getEvaluationTime(holder).setText(evaluatinTime);
        } else {
            GoodsViewHolder.getEvaluationTime(holder).setText("");
        }
        //评价内容
        String evaluatinContent = item.getContent();
        if (!TextUtils.isEmpty(evaluatinContent)) {
            GoodsViewHolder.getEvaluationContent(holder).setText(evaluatinContent);
        } else {
            GoodsViewHolder.getEvaluationContent(holder).setText("");
        }
        //规格信息
        String specifications = item.getSkuSpecifications();
        // After the specifications, the review's pictures are bound with the review's maxImageNum
        // as the cap and its appraiseId as the target of the detail route.
        if (!TextUtils.isEmpty(specifications)) {
            GoodsViewHolder.getSpecifications(holder).setText(specifications);
        } else {
            GoodsViewHolder.getSpecifications(holder).setText("");
        }
        //评价图片
        bindEvaluationImages(GoodsViewHolder.getEvaluationImageRecycler(holder), item.getPicUrl(), item.getMaxImageNum(), item.getAppraiseId());
    }

    /**
     * 商品明细
     */
    private void bindGoodsInfo(GoodsViewHolder holder, GoodsInfoTab goodsInfo) {
        // A null info skips only the titles and the right-hand tip. The country check below still
        // runs, so the GB tip is always updated.
        if (goodsInfo != null) {
            if (!TextUtils.isEmpty(goodsInfo.getProductName())) {
                GoodsViewHolder.getMainTitle(holder).setText(goodsInfo.getProductName());
            } else {
                GoodsViewHolder.getMainTitle(holder).setText("");
            }
            // An empty subtitle is cleared and set to GONE, so the title area closes up instead of
            // leaving an empty line.
            if (!TextUtils.isEmpty(goodsInfo.getProductSubName())) {
                GoodsViewHolder.getSubtitle(holder).setVisibility(View.VISIBLE);
                GoodsViewHolder.getSubtitle(holder).setText(goodsInfo.getProductSubName());
            } else {
                GoodsViewHolder.getSubtitle(holder).setText("");
                GoodsViewHolder.getSubtitle(holder).setVisibility(View.GONE);
            }
            GoodsViewHolder.getTipRight(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_exchange_rate_tip"));

        }
        // The address code is treated as a comma-separated list and only its first part is
        // compared. For example, "GB,x" sets the flag, while "DE" or an empty code does not.
        boolean isGbCountry = false;
        String addressCode = CommonUtil.INSTANCE.getAddressCode();
        if (!TextUtils.isEmpty(addressCode)) {
            String[] strings = addressCode.split(",");
            if ("GB".equals(strings[0])) {
                isGbCountry = true;
            }
        }
        if (isGbCountry) {
            GoodsViewHolder.getTipGb(holder).setVisibility(View.VISIBLE);
        } else {
            GoodsViewHolder.getTipGb(holder).setVisibility(View.GONE);
        }
        // The tip text is written whether or not the tip is visible, so it is ready if a later
        // bind shows it.
        GoodsViewHolder.getTipGb(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00028"));
    }

    /**
     * 商品定价
     */
    private void bindPrice(GoodsViewHolder holder, GoodsPriceTab priceBean) {

        // A null SKU leaves the price row as it was. The price tab itself is non-null because
        // convert reaches here only after an instanceof check.
        GoodsBaseInfo.SkuListBean skuListBean = priceBean.getSkuListBean();
        if (skuListBean != null) {

            // Symbols and their side are resolved per currency: the main code for the primary
            // amounts and the reference code for the bracketed amounts. Each amount is then
            // formatted with the symbol before or after it.
            String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(skuListBean.getCurrencyCode());
            String currencySymbolRef = CommonUtil.INSTANCE.getUsersCurrencySymbol(skuListBean.getCurrencyRefCode());
            boolean isCurrencySymbolFirst = CommonUtil.INSTANCE.currencySymbolFirstDisplay(skuListBean.getCurrencyCode());
            boolean isRefCurrencySymbolFirst = CommonUtil.INSTANCE.currencySymbolFirstDisplay(skuListBean.getCurrencyRefCode());

            BigDecimal identityFloatPrice;
            BigDecimal identityRefFloatPrice;
            BigDecimal skuFloatPrice;
            BigDecimal skuRefFloatPrice;
            BigDecimal markPrice;
            BigDecimal markRefPrice;
            // Same first-part address check as in bindGoodsInfo. For GB addresses, each of the six
            // prices is read from its Float getter. For every other address, the plain getters are
            // used.
            boolean isGbCountry = false;
            String addressCode = CommonUtil.INSTANCE.getAddressCode();
            if (!TextUtils.isEmpty(addressCode)) {
                String[] strings = addressCode.split(",");
                if ("GB".equals(strings[0])) {
                    isGbCountry = true;
                }
            }
            if (isGbCountry) {
                identityFloatPrice = skuListBean.getIdentityFloatPrice();
                identityRefFloatPrice = skuListBean.getIdentityRefFloatPrice();
                skuFloatPrice = skuListBean.getSkuFloatPrice();
                skuRefFloatPrice = skuListBean.getSkuRefFloatPrice();
                markPrice = skuListBean.getMarkFloatPrice();
                markRefPrice = skuListBean.getMarkRefFloatPrice();
            } else {
                identityFloatPrice = skuListBean.getIdentityPrice();
                identityRefFloatPrice = skuListBean.getIdentityRefPrice();
                skuFloatPrice = skuListBean.getSkuPrice();
                skuRefFloatPrice = skuListBean.getSkuRefPrice();
                markPrice = skuListBean.getMarkPrice();
                markRefPrice = skuListBean.getMarkRefPrice();
            }


            //市场价 静态文案
            GoodsViewHolder.getOriginalPriceStatic(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00020") + " ");
            //市场价
            String marketPrice;
            // Each price string is built the same way: removeLastZero trims the BigDecimal's
            // string form, and the currency symbol goes before or after it depending on the flag
            // for that currency.
            if (!isCurrencySymbolFirst) {
                marketPrice = CommonUtil.INSTANCE.removeLastZero(markPrice + "") + currencySymbol;
            } else {
                marketPrice = currencySymbol + CommonUtil.INSTANCE.removeLastZero(markPrice + "");
            }
            GoodsViewHolder.getOriginalPrice(holder).setText(marketPrice);
            String origianlPriceRef;
            if (!isRefCurrencySymbolFirst) {
                // Reference amounts are wrapped in parentheses so they read as a secondary price
                // next to the primary one.
                origianlPriceRef = "(" + CommonUtil.INSTANCE.removeLastZero(markRefPrice + "") + currencySymbolRef + ")";
            } else {
                origianlPriceRef = "(" + currencySymbolRef + CommonUtil.INSTANCE.removeLastZero(markRefPrice + "") + ")";
            }
            //市场价格-Ref
            GoodsViewHolder.getOriginalPriceRef(holder).setText(origianlPriceRef);
            // setFlags replaces every paint flag at once, so strike-through and anti-aliasing are
            // set together. Setting strike-through alone would turn anti-aliasing off for this
            // text.
            GoodsViewHolder.getOriginalPrice(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            GoodsViewHolder.getOriginalPriceRef(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            //获取当前折扣率
            BigDecimal currentRate = skuListBean.getCurrentRate();


            //VIP价格
            String vipPrice;
            if (!isCurrencySymbolFirst) {
                vipPrice = CommonUtil.INSTANCE.removeLastZero(identityFloatPrice + "") + currencySymbol;
            } else {
                vipPrice = currencySymbol + CommonUtil.INSTANCE.removeLastZero(identityFloatPrice + "");
            }

            String vipPriceRef;
            if (!isRefCurrencySymbolFirst) {
                vipPriceRef = "(" + CommonUtil.INSTANCE.removeLastZero(identityRefFloatPrice + "") + currencySymbolRef + ")";
            } else {
                vipPriceRef = "(" + currencySymbolRef + CommonUtil.INSTANCE.removeLastZero(identityRefFloatPrice + "") + ")";
            }
            GoodsViewHolder.getVipPriceStatic(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00022") + " ");
            GoodsViewHolder.getVipPrice(holder).setText(vipPrice);
            GoodsViewHolder.getVipPriceRef(holder).setText(vipPriceRef);


            //价格 静态文案  客户价格
            String customerPrice;
            if (!isCurrencySymbolFirst) {
                customerPrice = CommonUtil.INSTANCE.removeLastZero(skuFloatPrice + "") + currencySymbol;
            } else {
                customerPrice = currencySymbol + CommonUtil.INSTANCE.removeLastZero(skuFloatPrice + "");
            }

            //客户价格-Ref
            String customerPriceRef;
            if (!isRefCurrencySymbolFirst) {
                customerPriceRef = "(" + CommonUtil.INSTANCE.removeLastZero(skuRefFloatPrice + "") + currencySymbolRef + ")";
            } else {
                customerPriceRef = "(" + currencySymbolRef + CommonUtil.INSTANCE.removeLastZero(skuRefFloatPrice + "") + ")";
            }
            GoodsViewHolder.getVipCustomerStatic(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00023") + " ");
            GoodsViewHolder.getCustomerPrice(holder).setText(customerPrice);
            GoodsViewHolder.getCustomerPriceRef(holder).setText(customerPriceRef);

            //用户价格 静态文案
            GoodsViewHolder.getYourPriceStatic(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00021") + " ");
            //无折扣的标志  1-是 0-否
            int disignNoRate = 0;
            // A rate of exactly 0 or 1 sets the no-rate flag, and every Ref text below is hidden.
            // A null rate leaves the flag at 0, so the Ref texts stay visible, as they do for a
            // rate such as 0.85.
            if (currentRate != null && (currentRate.doubleValue() == 0 || currentRate.doubleValue() == 1)) {
                disignNoRate = 1;
            } else {
                disignNoRate = 0;
            }
            // There are three display cases. A guest, or a logged-in user below level 1020, sees
            // the customer price as "your price", with the VIP line shown and the customer line
            // hidden. Level 1020 and above sees the VIP price as "your price", with the customer
            // line shown and the VIP line hidden.
            if (!TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                int levelValue = CommonUtil.INSTANCE.getUserLeveCode();
                // The level threshold is inclusive on the VIP side: level 1019 takes this regular
                // branch, and level 1020 goes to the else branch.
                if (levelValue < 1020) {
                    //普通用户
                    //您的价格
                    GoodsViewHolder.getYourPrice(holder).setText(customerPrice);
                    //您的价格-Ref
                    GoodsViewHolder.getYourPriceRef(holder).setText(customerPriceRef);

                    //客户价格
                    GoodsViewHolder.getVipCustomerStatic(holder).setVisibility(View.GONE);
                    GoodsViewHolder.getCustomerPrice(holder).setVisibility(View.GONE);
                    //客户价格-Ref
                    GoodsViewHolder.getCustomerPriceRef(holder).setVisibility(View.GONE);

                    //VIP价格
                    GoodsViewHolder.getPriceQsImage(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getVipPriceStatic(holder).setVisibility(View.VISIBLE);
                    //VIP价格
                    GoodsViewHolder.getVipPrice(holder).setVisibility(View.VISIBLE);
                    if (disignNoRate == 1) {
                        GoodsViewHolder.getVipPriceRef(holder).setVisibility(View.GONE);
                        GoodsViewHolder.getYourPriceRef(holder).setVisibility(View.GONE);
                    } else {
                        GoodsViewHolder.getVipPriceRef(holder).setVisibility(View.VISIBLE);
                        GoodsViewHolder.getYourPriceRef(holder).setVisibility(View.VISIBLE);
                    }
                } else {
                    //VIP
                    //您的价格
                    GoodsViewHolder.getYourPrice(holder).setText(vipPrice);
                    //您的价格-Ref
                    GoodsViewHolder.getYourPriceRef(holder).setText(vipPriceRef);

                    //客户价格
                    GoodsViewHolder.getVipCustomerStatic(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getCustomerPrice(holder).setVisibility(View.VISIBLE);
                    //客户价格-Ref
                    if (disignNoRate == 1) {
                        GoodsViewHolder.getCustomerPriceRef(holder).setVisibility(View.GONE);
                        GoodsViewHolder.getYourPriceRef(holder).setVisibility(View.GONE);
                    } else {
                        GoodsViewHolder.getCustomerPriceRef(holder).setVisibility(View.VISIBLE);
                        GoodsViewHolder.getYourPriceRef(holder).setVisibility(View.VISIBLE);
                    }


                    //VIP价格 静态文案
                    GoodsViewHolder.getPriceQsImage(holder).setVisibility(View.GONE);
                    GoodsViewHolder.getVipPriceStatic(holder).setVisibility(View.GONE);
                    //VIP价格
                    GoodsViewHolder.getVipPrice(holder).setVisibility(View.GONE);
                    GoodsViewHolder.getVipPriceRef(holder).setVisibility(View.GONE);
                }

            } else {

                //未登录
                //您的价格
                GoodsViewHolder.getYourPrice(holder).setText(customerPrice);
                //您的价格-Ref
                GoodsViewHolder.getYourPriceRef(holder).setText(customerPriceRef);

                //客户价格
                GoodsViewHolder.getVipCustomerStatic(holder).setVisibility(View.GONE);
                GoodsViewHolder.getCustomerPrice(holder).setVisibility(View.GONE);
                //客户价格-Ref
                GoodsViewHolder.getCustomerPriceRef(holder).setVisibility(View.GONE);

                //VIP价格
                GoodsViewHolder.getPriceQsImage(holder).setVisibility(View.VISIBLE);
                GoodsViewHolder.getVipPriceStatic(holder).setVisibility(View.VISIBLE);
                //VIP价格
                GoodsViewHolder.getVipPrice(holder).setVisibility(View.VISIBLE);
                // Guests get the same visibility as regular logged-in users, including the no-rate
                // rule for the VIP and your-price Ref texts.
                if (disignNoRate == 1) {
                    GoodsViewHolder.getVipPriceRef(holder).setVisibility(View.GONE);
                    GoodsViewHolder.getYourPriceRef(holder).setVisibility(View.GONE);
                } else {
                    GoodsViewHolder.getVipPriceRef(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getYourPriceRef(holder).setVisibility(View.VISIBLE);
                }
            }
            // 如果站点配置划线价显示,则商详划线价可显示,否则不显示
            if (CommonUtil.INSTANCE.getStoreLinePriceFlag() == 1) {
                if (markPrice != null && markPrice.doubleValue() != 0) {
                    GoodsViewHolder.getOriginalPriceStatic(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getOriginalPrice(holder).setVisibility(View.VISIBLE);
                    if (disignNoRate == 1) {
                        GoodsViewHolder.getOriginalPriceRef(holder).setVisibility(View.GONE);
                    } else {
                        GoodsViewHolder.getOriginalPriceRef(holder).setVisibility(View.VISIBLE);
                    }
                } else {
                    GoodsViewHolder.getOriginalPriceStatic(holder).setVisibility(View.GONE);
                    GoodsViewHolder.getOriginalPrice(holder).setVisibility(View.GONE);
                    GoodsViewHolder.getOriginalPriceRef(holder).setVisibility(View.GONE);
                }
            } else {
                GoodsViewHolder.getOriginalPriceStatic(holder).setVisibility(View.GONE);
                GoodsViewHolder.getOriginalPrice(holder).setVisibility(View.GONE);
                GoodsViewHolder.getOriginalPriceRef(holder).setVisibility(View.GONE);
            }
            //心愿单
            GoodsViewHolder.getWishList(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_wish_list"));
            // The wish list label is fixed text. The heart image reflects the tab's favourite flag
            // on every bind, so toggling the flag and rebinding updates the icon.
            if (priceBean.isFavouriteFlag()) {
                GoodsViewHolder.getCollectionImage(holder).setImageResource(R.mipmap.detail_img_collection_goods);
            } else {
                GoodsViewHolder.getCollectionImage(holder).setImageResource(R.mipmap.detail_img_collection_goods_cancle);
            }
        }
    }

    /**
     * 手册视频赋值
     */
    private void bindManual(GoodsViewHolder holder, GoodsManualBean manualBean) {
        // Type 0 decides which icons to show from the manual list and then updates progress. Type
        // 1 only updates progress and leaves the icons as earlier binds set them. Any other type
        // changes nothing.
        if (manualBean != null) {
            if (manualBean.getType() == 0) {
                boolean isProductManual = false;
                boolean isProductVideo = false;
                //遍历
                for (GoodsDetailBean.GoodsManualDTOListBean manualDTOListBean : manualBean.getGoodsManualDTOList()) {
                    //类型 1-产品手册 2-视频
                    if (manualDTOListBean.getManualType() == 1) {
                        isProductManual = true;
                    }
                    if (manualDTOListBean.getManualType() == 2) {
                        isProductVideo = true;
                    }
                }
                // When both are present, the manual icon and text take the first slot and the
                // video takes the second slot.
                if (isProductManual == true && isProductVideo == true) {
                    GoodsViewHolder.getManualImage(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getManualImage(holder).setImageResource(R.mipmap.detail_img_goods_product_manual);
                    GoodsViewHolder.getManualText(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getManualText(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00030"));

                    GoodsViewHolder.getVideoImage(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getVideoText(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getVideoText(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00031"));
                } else if (isProductManual == true && isProductVideo == false) {
                    // With a manual only, the second slot goes INVISIBLE rather than GONE, so the
                    // row keeps its spacing.
                    GoodsViewHolder.getManualImage(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getManualImage(holder).setImageResource(R.mipmap.detail_img_goods_product_manual);
                    GoodsViewHolder.getManualText(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getManualText(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00030"));

                    GoodsViewHolder.getVideoImage(holder).setVisibility(View.INVISIBLE);
                    GoodsViewHolder.getVideoText(holder).setVisibility(View.INVISIBLE);
                } else if (isProductManual == false && isProductVideo == true) {
                    // With a video only, the first slot switches to the video icon and text, and
                    // the second slot is hidden.
                    GoodsViewHolder.getManualImage(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getManualImage(holder).setImageResource(R.mipmap.detail_img_goods_product_video);
                    GoodsViewHolder.getManualText(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getManualText(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00031"));

                    GoodsViewHolder.getVideoImage(holder).setVisibility(View.INVISIBLE);
                    GoodsViewHolder.getVideoText(holder).setVisibility(View.INVISIBLE);
                } else {
                    // With neither present, all four views go INVISIBLE, but the progress section
                    // below is still updated.
                    GoodsViewHolder.getVideoImage(holder).setVisibility(View.INVISIBLE);
                    GoodsViewHolder.getVideoText(holder).setVisibility(View.INVISIBLE);
                    GoodsViewHolder.getManualText(holder).setVisibility(View.INVISIBLE);
                    GoodsViewHolder.getManualImage(holder).setVisibility(View.INVISIBLE);
                }
                // A downStatus of 1 shows the bar and the percentage. Any other value hides both
                // with INVISIBLE, keeping the space.
                if (manualBean.getDownStatus() == 1) {
                    GoodsViewHolder.getGoodsProgressBar(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getProgressText(holder).setVisibility(View.VISIBLE);
                } else {
                    GoodsViewHolder.getGoodsProgressBar(holder).setVisibility(View.INVISIBLE);
                    GoodsViewHolder.getProgressText(holder).setVisibility(View.INVISIBLE);
                }
                // Progress is written even while hidden, so the values are current when the bar
                // appears. Example: progress 42 gives a bar at 42 and the text "42%".
                GoodsViewHolder.getGoodsProgressBar(holder).setProgress(manualBean.getProgress());
                GoodsViewHolder.getProgressText(holder).setText(manualBean.getProgress() + "%");


            } else if (manualBean.getType() == 1) {
                if (manualBean.getDownStatus() == 1) {
                    GoodsViewHolder.getGoodsProgressBar(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getProgressText(holder).setVisibility(View.VISIBLE);

                } else {
                    GoodsViewHolder.getGoodsProgressBar(holder).setVisibility(View.INVISIBLE);
                    GoodsViewHolder.getProgressText(holder).setVisibility(View.INVISIBLE);

                }
                // Type 1 rows repeat only the progress part of type 0 and leave the manual and
                // video icons untouched.
                GoodsViewHolder.getGoodsProgressBar(holder).setProgress(manualBean.getProgress());
                GoodsViewHolder.getProgressText(holder).setText(manualBean.getProgress() + "%");
            }
        }


    }

    /**
     * 新人专享
     */
    private void bindNewUser(GoodsViewHolder holder, NewUserTab newUserTab) {
        // The title is written on every bind, even when the countdown itself is hidden below.
        GoodsViewHolder.getNewUserTitle(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("m_market_00085"));
        // The countdown shows only for a logged-in user, with both time strings non-empty and
        // firstCoin equal to 1. Failing any of these hides the time view.
        if (isLoggedIn() && !TextUtils.isEmpty(newUserTab.getCountDownEndTime()) && !TextUtils.isEmpty(newUserTab.getNowDate()) && newUserTab.getFirstCoin() == 1) {
            GoodsViewHolder.getNewUserTime(holder).setVisibility(View.VISIBLE);
            //倒计时毫秒数= 截止时间-- 当前时间
            long nowDateTime = (new BigDecimal(newUserTab.getNowDate())).longValue() + (System.currentTimeMillis() - newUserTab.getSysphoneTime());
            countdownMillis = (new BigDecimal(newUserTab.getCountDownEndTime())).longValue() - nowDateTime;
            // Any earlier countdown is stopped before the new value is used, so a rebind never
            // leaves two intervals lowering the same countdownMillis field.
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
            }
            if (countdownMillis > 0) {
                //未过期
                GoodsViewHolder.getNewUserTime(holder).setText(formatCountdown(countdownMillis));
                //定时任务
                Observable.interval(1000, TimeUnit.MILLISECONDS)  //间隔1秒循环
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Saving the disposable here lets the next bind, the tick handler
                                // and releaseMedia stop this interval.
                                countdownDisposable = disposable;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                //时间减秒
                                countdownMillis = countdownMillis - 1000;
                                // Once the count reaches zero or below, onComplete is called
                                // directly to post the refresh, and the subscription is then
                                // disposed so no more ticks arrive.
                                if (countdownMillis > 0) {
                                    GoodsViewHolder.getNewUserTime(holder).setText(formatCountdown(countdownMillis));
                                } else {
                                    //刷新
                                    onComplete();
                                    countdownDisposable.dispose();
                                }
                                LogUtils.d("定时任务", countdownMillis + "------------");
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                LogUtils.d("定时任务", "完成");
                                //刷新界面
                                GoodsItemBean itemBean = new GoodsItemBean<>();
                                // A bare GoodsItemBean of type 23 is posted to the
                                // goodsDetailRefresh channel of LiveEventBus. Any page listening
                                // on that channel learns that the new-user offer has run out.
                                itemBean.setItemType(23);
                                LiveEventBus.get("goodsDetailRefresh").post(itemBean);
                            }
                        });
            } else {
                //过期不显示
                GoodsViewHolder.getNewUserTime(holder).setVisibility(View.GONE);
            }
        } else {
            GoodsViewHolder.getNewUserTime(holder).setVisibility(View.GONE);
        }
    }

    /**
     * 浏览商品相关物品item
     */
    private void bindDoubleGoods(GoodsViewHolder holder, DoubleGoodsBean doubleGoodsBean) {
        // Each recommendation row shows two products side by side. Either side may be null.
        GoodsLikeListBean.ListBean left = doubleGoodsBean.getLeft();
        GoodsLikeListBean.ListBean right = doubleGoodsBean.getRight();

        // A null left product leaves the left views as a previous bind left them. The static
        // labels are written first, then the image, name and prices.
        if (left != null) {
            //市场价 静态文案
            GoodsViewHolder.getOriginalPriceStaticLeft(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00020") + " ");
            //VIP 静态文案
            GoodsViewHolder.getVipPriceStaticLeft(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00022") + " ");
            //客户价  静态文案
            GoodsViewHolder.getVipCustomerStaticLeft(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00023") + " ");
            //您的价  静态文案
            GoodsViewHolder.getYourPriceStaticLeft(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00021") + " ");

            //图片
            ImageLoaderProxy.getInstance().loadPlain(getContext(), left.getSkuPictureUrl(), GoodsViewHolder.getProductImageLeft(holder), null);
            String vipPriceLeft;
            // The symbol side is decided once per product from its currency code and reused for
            // all three prices. These prices are strings, so removeLastZero receives them
            // directly.
            boolean isCurrencySymbolFirst = CommonUtil.INSTANCE.currencySymbolFirstDisplay(left.getCurrencyCode());
            if (isCurrencySymbolFirst) {
                vipPriceLeft = CommonUtil.INSTANCE.getUsersCurrencySymbol(left.getCurrencyCode()) + CommonUtil.INSTANCE.removeLastZero(left.getVipPrice());
            } else {
                vipPriceLeft = CommonUtil.INSTANCE.removeLastZero(left.getVipPrice()) + CommonUtil.INSTANCE.getUsersCurrencySymbol(left.getCurrencyCode());
            }
            String customPriceLeft;
            if (isCurrencySymbolFirst) {
                customPriceLeft = CommonUtil.INSTANCE.getUsersCurrencySymbol(left.getCurrencyCode()) + CommonUtil.INSTANCE.removeLastZero(left.getSkuPrice());
            } else {
                customPriceLeft = CommonUtil.INSTANCE.removeLastZero(left.getSkuPrice()) + CommonUtil.INSTANCE.getUsersCurrencySymbol(left.getCurrencyCode());
            }

            String marketPriceLeft;
            if (isCurrencySymbolFirst) {
                marketPriceLeft = CommonUtil.INSTANCE.getUsersCurrencySymbol(left.getCurrencyCode()) + CommonUtil.INSTANCE.removeLastZero(left.getMarkPrice());
            } else {
                marketPriceLeft = CommonUtil.INSTANCE.removeLastZero(left.getMarkPrice()) + CommonUtil.INSTANCE.getUsersCurrencySymbol(left.getCurrencyCode());
            }
            GoodsViewHolder.getNameLeft(holder).setText(left.getProductName());
            GoodsViewHolder.getOriginalPriceLeft(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            GoodsViewHolder.getOriginalPriceLeft(holder).setText(marketPriceLeft);
            GoodsViewHolder.getVipPriceLeft(holder).setText(vipPriceLeft);
            GoodsViewHolder.getCustomerPriceLeft(holder).setText(customPriceLeft);
            //用户价
            if (!TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                int levelValue = CommonUtil.INSTANCE.getUserLeveCode();
                if (levelValue < 1020) {
                    //普通用户
                    GoodsViewHolder.getYourPriceLeft(holder).setText(customPriceLeft);
                } else {
                    GoodsViewHolder.getYourPriceLeft(holder).setText(vipPriceLeft);

                }
            }else {
                GoodsViewHolder.getYourPriceLeft(holder).setText(customPriceLeft);
            }
            //显示划线价
            if (CommonUtil.INSTANCE.getStoreLinePriceFlag() == 1) {
                if (!TextUtils.isEmpty(left.getMarkPrice()) && NumberUtils.toDouble(left.getMarkPrice()) != 0) {
                    GoodsViewHolder.getOriginalPriceStaticLeft(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getOriginalPriceLeft(holder).setVisibility(View.VISIBLE);
                } else {
                    GoodsViewHolder.getOriginalPriceStaticLeft(holder).setVisibility(View.GONE);
                    GoodsViewHolder.getOriginalPriceLeft(holder).setVisibility(View.GONE);
                }
            } else {
                GoodsViewHolder.getOriginalPriceStaticLeft(holder).setVisibility(View.GONE);
                GoodsViewHolder.getOriginalPriceLeft(holder).setVisibility(View.GONE);
            }

        }
        // The right card is made visible before it is filled, since the else branch hides it with
        // INVISIBLE when there is no right product. INVISIBLE keeps its space, so the left card's
        // position does not change.
        if (right != null) {
            //可见
            GoodsViewHolder.getLayoutRight(holder).setVisibility(View.VISIBLE);

            //图片
            ImageLoaderProxy.getInstance().loadPlain(getContext(), right.getSkuPictureUrl(), GoodsViewHolder.getProductImageRight(holder), null);
            String vipPriceRight;
            boolean isCurrencySymbolFirst = CommonUtil.INSTANCE.currencySymbolFirstDisplay(right.getCurrencyCode());
            if (isCurrencySymbolFirst) {
                vipPriceRight = CommonUtil.INSTANCE.getUsersCurrencySymbol(right.getCurrencyCode()) + CommonUtil.INSTANCE.removeLastZero(right.getVipPrice());
            } else {
                vipPriceRight = CommonUtil.INSTANCE.removeLastZero(right.getVipPrice()) + CommonUtil.INSTANCE.getUsersCurrencySymbol(right.getCurrencyCode());
            }
            String customPriceRight;
            if (isCurrencySymbolFirst) {
                customPriceRight = CommonUtil.INSTANCE.getUsersCurrencySymbol(right.getCurrencyCode()) + CommonUtil.INSTANCE.removeLastZero(right.getSkuPrice());
            } else {
                customPriceRight = CommonUtil.INSTANCE.removeLastZero(right.getSkuPrice()) + CommonUtil.INSTANCE.getUsersCurrencySymbol(right.getCurrencyCode());
            }

            String marketPriceRight;
            if (isCurrencySymbolFirst) {
                marketPriceRight = CommonUtil.INSTANCE.getUsersCurrencySymbol(right.getCurrencyCode()) + CommonUtil.INSTANCE.removeLastZero(right.getMarkPrice());
            } else {
                marketPriceRight = CommonUtil.INSTANCE.removeLastZero(right.getMarkPrice()) + CommonUtil.INSTANCE.getUsersCurrencySymbol(right.getCurrencyCode());
            }
            GoodsViewHolder.getNameRight(holder).setText(right.getProductName());

            //市场价 静态文案
            GoodsViewHolder.getOriginalPriceStaticRight(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00020") + " ");
            //VIP 静态文案
            GoodsViewHolder.getVipPriceStaticRight(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00022") + " ");
            //客户价  静态文案
            GoodsViewHolder.getVipCustomerStaticRight(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00023") + " ");
            //您的价  静态文案
            GoodsViewHolder.getYourPriceStaticRight(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00021") + " ");

            GoodsViewHolder.getOriginalPriceRight(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            GoodsViewHolder.getOriginalPriceRight(holder).setText(marketPriceRight);
            GoodsViewHolder.getVipPriceRight(holder).setText(vipPriceRight);
            GoodsViewHolder.getCustomerPriceRight(holder).setText(customPriceRight);

            //用户价
            if (!TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken())) {
                int levelValue = CommonUtil.INSTANCE.getUserLeveCode();
                if (levelValue < 1020) {
                    //普通用户
                    GoodsViewHolder.getYourPriceRight(holder).setText(customPriceRight);
                } else {
                    GoodsViewHolder.getYourPriceRight(holder).setText(vipPriceRight);

                }
            }else {
                GoodsViewHolder.getYourPriceRight(holder).setText(customPriceRight);
            }
            //显示划线价
            if (CommonUtil.INSTANCE.getStoreLinePriceFlag() == 1) {
                if (!TextUtils.isEmpty(right.getMarkPrice()) && NumberUtils.toDouble(right.getMarkPrice()) != 0) {
                    GoodsViewHolder.getOriginalPriceStaticRight(holder).setVisibility(View.VISIBLE);
                    GoodsViewHolder.getOriginalPriceRight(holder).setVisibility(View.VISIBLE);
                } else {
                    GoodsViewHolder.getOriginalPriceStaticRight(holder).setVisibility(View.GONE);
                    GoodsViewHolder.getOriginalPriceRight(holder).setVisibility(View.GONE);
                }
            } else {
                GoodsViewHolder.getOriginalPriceStaticRight(holder).setVisibility(View.GONE);
                GoodsViewHolder.getOriginalPriceRight(holder).setVisibility(View.GONE);
            }

        } else {
            //右边不可见
            GoodsViewHolder.getLayoutRight(holder).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 商品评价图片列表赋值
     */
    private void bindEvaluationImages(RecyclerView evaluationImageRecycler, List<String> urlList, int maxImageNum, final String appraiseId) {
        // A null list leaves the RecyclerView with whatever adapter a previous bind set.
        if (urlList != null) {
            //最多取maxImageNum张
            List<String> imageList = new ArrayList<>();
            int maxSize = 0;
            // At most maxImageNum URLs are copied from the front of the list. Example: five URLs
            // with maxImageNum 3 keep the first three, and two URLs keep both.
            if (urlList.size() > maxImageNum) {
                maxSize = maxImageNum;
            } else {
                maxSize = urlList.size();
            }
            for (int i = 0; i < maxSize; i++) {
                imageList.add(urlList.get(i));
            }
            // A new adapter is created on each bind, so a recycled holder never shows the previous
            // review's pictures.
            EvaluationImageAdapter imageAdapter = new EvaluationImageAdapter(imageList);
            // Three-column grid. Focus handling is set so the nested list does not take focus in
            // touch mode.
            evaluationImageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            evaluationImageRecycler.setFocusableInTouchMode(false);
            evaluationImageRecycler.requestFocus();
            evaluationImageRecycler.setAdapter(imageAdapter);
            // A tap on any picture opens the evaluation detail for the whole review. The position
            // is ignored, and only the captured appraiseId is passed on.
            imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    //跳转到评论详情
                    Bundle bundle = new Bundle();
                    bundle.putString("appraiseId", appraiseId);
                    ARouter.getInstance().build("/buycar/EvaluationDetailsActivity").with(bundle).navigation();
                }
            });
        }
    }

    /**
     * 评价评分数量
     */
    private void bindStars(RecyclerView ratingRecycler, int score, int type) {
        // For scores 0 to 5, this builds five markers: "1" for a filled star and "2" for a default
        // star. RatingAdapter receives them together with the style type (0 for single reviews and
        // 1 for the evaluation header, as called in this file).
        List<String> starList = new ArrayList<>();
        // Scores of 5 or more are capped at five filled stars. Example: score 3 gives
        // "1","1","1","2","2".
        if (score >= 5) {
            for (int i = 0; i < 5; i++) {
                starList.add("1");
            }
        } else {
            for (int i = 0; i < score; i++) {
                starList.add("1");
            }
            for (int i = 0; i < 5 - score; i++) {
                //默认星级
                starList.add("2");
            }
        }
        // A new adapter and layout manager are set on each call, so a recycled holder does not mix
        // stars from different rows.
        RatingAdapter ratingAdapter = new RatingAdapter(type, starList);
        ratingRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ratingRecycler.setAdapter(ratingAdapter);
    }

    /**
     * 赚积分赚成长值
     */
    private void bindReturnMoney(GoodsViewHolder holder, ReturnMoneyTab returnMoneyTab) {
        // A null tab leaves the rebate row untouched. Empty earn and growth values are shown as
        // "0" instead of being hidden.
        if (returnMoneyTab != null) {
            String currencySymbol = CommonUtil.INSTANCE.getUsersCurrencySymbol(returnMoneyTab.getCurrencyCode());
            String currencySymbolRef = CommonUtil.INSTANCE.getUsersCurrencySymbol(returnMoneyTab.getCurrencyRefCode());
            boolean isCurrencySymbolFirst = CommonUtil.INSTANCE.currencySymbolFirstDisplay(returnMoneyTab.getCurrencyCode());
            boolean isRefCurrencySymbolFirst = CommonUtil.INSTANCE.currencySymbolFirstDisplay(returnMoneyTab.getCurrencyRefCode());
            String earn = returnMoneyTab.getReturnMoney();
            String value = returnMoneyTab.getGrowthValue();
            if (TextUtils.isEmpty(earn)) {
                earn = "0";
            }
            String earnLeft;
            // The earn amount takes the main currency symbol on its configured side, giving for
            // example symbol then "5", or "5" then symbol.
            if (!isCurrencySymbolFirst) {
                earnLeft = earn + currencySymbol;
            } else {
                earnLeft = currencySymbol + earn;
            }
            //判断折扣率
            BigDecimal currentRate = returnMoneyTab.getCurrentRate();
            // The reference amount is added in parentheses only when a rate exists and is neither
            // 0 nor 1, matching the no-rate rule in bindPrice. An empty reference amount becomes
            // "0".
            if (currentRate != null && currentRate.doubleValue() != 0 && currentRate.doubleValue() != 1) {
                //有折扣率 拼接Ref
                String backMoneyRef = returnMoneyTab.getReturnRefMoney();
                if (TextUtils.isEmpty(backMoneyRef)) {
                    backMoneyRef = "0";
                }
                if (!isRefCurrencySymbolFirst) {
                    earnLeft = earnLeft + "(" + backMoneyRef + currencySymbolRef + ")";
                } else {
                    earnLeft = earnLeft + "(" + currencySymbolRef + backMoneyRef + ")";
                }
            }


            if (TextUtils.isEmpty(value)) {
                value = "0";
            }

            // Each part is a custom label, a colon and an amount. The growth value goes through
            // removeLastZero and the earn amount does not. The earn part is then cleared unless
            // the user is logged in at level 1020 or above, so guests and lower levels see only
            // the growth part.
            String finalEarnLeft = CommonUtil.INSTANCE.getStringOfCustom("goods_earn") + ":" + earnLeft;
            String finalValue = CommonUtil.INSTANCE.getStringOfCustom("goods_value") + ":" + CommonUtil.INSTANCE.removeLastZero(value);
            //登录且vip用户
            if (!isLoggedIn() || CommonUtil.INSTANCE.getUserLeveCode() < 1020) {
                finalEarnLeft = "";
            }

            if (TextUtils.isEmpty(finalEarnLeft) && TextUtils.isEmpty(finalValue)) {
                GoodsViewHolder.getRebateLeft(holder).setVisibility(View.GONE);
            } else {
                GoodsViewHolder.getRebateLeft(holder).setVisibility(View.VISIBLE);
                // When both parts are present, a " | " separator goes in front of the growth part,
                // so the line reads as earn, bar, then growth.
                if (!TextUtils.isEmpty(finalEarnLeft) && !TextUtils.isEmpty(finalValue)) {
                    finalValue = " | " + finalValue;
                }
            }
            // SpanUtils appends each part with its own colour and create() writes the result into
            // the TextView. An empty earn part adds no characters, so only the growth colour
            // shows.
            SpanUtils.with(GoodsViewHolder.getRebateLeft(holder))
                    .append(finalEarnLeft).setForegroundColor(getContext().getResources().getColor(R.color.detail_color_FFFF7D00))
                    .append(finalValue).setForegroundColor(ContextCompat.getColor(getContext(), R.color.detail_color_FF9D6C3D)).create();
        }
    }

    /**
     * "Logged in" means the stored login token is non-empty. bindPrice and bindDoubleGoods write
     * out the same token check inline.
     */
    private boolean isLoggedIn() {
        return !TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken());
    }

    /**
     * 运费、物流
     */
    private void bindShipping(GoodsViewHolder holder, ShippingTab shippingTab) {
        if (shippingTab != null) {

            // Only the last comma-separated part of the address name is shown, and an empty name
            // becomes "*". Example: "A,B,C" shows "C".
            String province = shippingTab.getAddressNameStr();
            if (TextUtils.isEmpty(province)) {
                province = "*";
            } else {
                String[] strings = province.split(",");
                // A name made only of commas splits into an empty array, because String.split
                // drops trailing empty strings. This check then keeps the raw name instead of
                // indexing past the end.
                if (strings.length > 0) {
                    province = strings[strings.length - 1];
                }
            }
            // The freight sentence joins, with single spaces, the transport label, the province,
            // the estimated-time label, the ship time and the day label.
            GoodsViewHolder.getFreight(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_transport_via_jtmm_standard") + " " + province + " " + CommonUtil.INSTANCE.getStringOfCustom("goods_estimated_transport_time") + " " +
                    shippingTab.getShipTime() + " " + CommonUtil.INSTANCE.getStringOfCustom("goods_day"));
            //静态文案
            GoodsViewHolder.getFreightStatic(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_free_shipping"));

        } else {

            //静态文案
            GoodsViewHolder.getFreightStatic(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_free_shipping"));

        }
        // The store code is compared with "NG" ignoring case, so "ng" also matches. Unlike
        // bindGoodsInfo, this check uses the store code rather than the address code.
        boolean isNgCountry = false;
        String addressCode = CommonUtil.INSTANCE.getUsersStoreCode();
        if ("NG".equalsIgnoreCase(addressCode)) {
            //尼日利亚
            isNgCountry = true;
        }
        // For NG, the free-shipping label and badge are hidden and the freight text gets a px_40
        // top margin instead of px_12. The other margins are the same in both branches. The cast
        // requires the freight text's parent to be a ConstraintLayout.
        if (isNgCountry) {
            GoodsViewHolder.getFreightStatic(holder).setVisibility(View.GONE);
            GoodsViewHolder.getFreeShippingTip(holder).setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) GoodsViewHolder.getFreight(holder).getLayoutParams();
            layoutParams.setMargins((int) getContext().getResources().getDimension(R.dimen.px_22), (int) getContext().getResources().getDimension(R.dimen.px_40),
                    (int) getContext().getResources().getDimension(R.dimen.px_40), 0);
            GoodsViewHolder.getFreight(holder).setLayoutParams(layoutParams);

        } else {
            GoodsViewHolder.getFreightStatic(holder).setVisibility(View.VISIBLE);
            GoodsViewHolder.getFreeShippingTip(holder).setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) GoodsViewHolder.getFreight(holder).getLayoutParams();
            layoutParams.setMargins((int) getContext().getResources().getDimension(R.dimen.px_22), (int) getContext().getResources().getDimension(R.dimen.px_12),
                    (int) getContext().getResources().getDimension(R.dimen.px_40), 0);
            GoodsViewHolder.getFreight(holder).setLayoutParams(layoutParams);
        }
    }

    /**
     * 加载web
     */
    private void bindWebBody(final GoodsViewHolder holder, GoodsWebBean webBean, int itemType) {
        // A null bean returns without touching the container. The itemType argument does not
        // change how the content is loaded.
        if (webBean == null) {
            return;
        }
        // The container holds at most one WebView. One child means this holder already owns a
        // WebView from an earlier bind. Zero children means the holder is new, or clearWebView has
        // emptied it.
        if (GoodsViewHolder.getWebBodyLayout(holder).getChildCount() == 1) {
            //复用
            WebView webView = (WebView) GoodsViewHolder.getWebBodyLayout(holder).getChildAt(0);
            // The tag holds the HTML last loaded into this WebView. The content is loaded again
            // only when it differs from the new content; otherwise the view is left as it is.
            String tag = (String) webView.getTag();
            // The new content is compared with the tag by equals, so a null content string would
            // throw here, while a null tag simply counts as different.
            if (!webBean.getUrl().equals(tag)) {
                //数据不同
                webView.setTag(webBean.getUrl());
                // With a null base URL, the HTML string itself is loaded as the page data, decoded
                // as UTF-8.
                webView.loadDataWithBaseURL(null, webBean.getUrl(), "text/html", "UTF-8", null);
                LogUtils.d("看看数据-web", "重新加载");
            } else {
                LogUtils.d("看看数据-web", "复用");
            }
            // Removing and adding back the same WebView leaves it as the only child, which keeps
            // the one-child rule above.
            GoodsViewHolder.getWebBodyLayout(holder).removeAllViews();
            GoodsViewHolder.getWebBodyLayout(holder).addView(webView);


        } else if (GoodsViewHolder.getWebBodyLayout(holder).getChildCount() == 0) {
            // With no WebView and empty content, nothing is added. The next bind with content will
            // take the zero-child path again.
            if (!TextUtils.isEmpty(webBean.getUrl())) {
                //走添加
                WebView mWebView = WebViewPool.getInstance().obtain(getContext());
                mWebView.setTag(webBean.getUrl());
                mWebView.loadDataWithBaseURL(null, webBean.getUrl(), "text/html", "UTF-8", null);
                GoodsViewHolder.getWebBodyLayout(holder).addView(mWebView);
                LogUtils.d("看看数据-web", "走添加新");
            }
        }
    }


    /**
     * banner显示数据刷新
     */
    private ArrayList<GoodsHeadBannerBean> buildBannerItems(List<String> pictures) {
        // Always returns a new list, which is empty for null input. Entries ending in ".mp4" or
        // ".MP4" are skipped, and other case mixes are kept. Example: three picture URLs and one
        // ".mp4" URL give three type-1 items.
        ArrayList<GoodsHeadBannerBean> items = new ArrayList<>();

        if (pictures != null) {
            for (String url : pictures) {
                //不加载视频
                if (url.endsWith(".mp4") || url.endsWith(".MP4")) {
                    continue;
                }
                GoodsHeadBannerBean bannerBean = new GoodsHeadBannerBean<String>();
                bannerBean.setItemType(1);
                bannerBean.setHeaderBanner(url);
                items.add(bannerBean);
            }
        }

        return items;
    }

    /**
     * 获取此类在当前adapter中的索引
     */
    private int findItemPosition(int targetItemType) {
        // Returns the index of the first row whose type matches, or -1 when there is none or the
        // list is empty. releaseMedia uses it to find the web rows.
        List<GoodsItemBean> list = getData();
        int index = -1;
        if (list != null && getData().size() > 0) {
            //查找是否含有改类型
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getItemType() == targetItemType) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * The lint check is suppressed because an object is exposed to page JavaScript below.
     */
    @SuppressLint("JavascriptInterface")
    public void setupWebView(WebView mWebView, int itemType, LinearLayout linearLayout) {
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be on for the onPageFinished call to App.resize() to run in the page.
        webSettings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The script runs after every page load and calls the resize() method of this
                // adapter through the "App" interface added below.
                mWebView.loadUrl("javascript:App.resize()");
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded into the same WebView, and returning true tells the
                // WebView that the app has handled it.
                view.loadUrl(url);
                return true;
            }

        });
        // Exposes this adapter under the name "App". On Android API 17 and later, only its
        // @JavascriptInterface methods, resize here, can be called from the page.
        mWebView.addJavascriptInterface(this, "App");
    }

    /**
     * 清除定时任务
     */
    public void releaseMedia(int isActivityDestroy) {
        //banner视频释放
        if (adapter != null) {
            // The banner video view is looked up by id in row 0 of the banner adapter. When that
            // view exists and is a GoodsViedoView, Jzvd's static release stops every player, not
            // just this one.
            View view = adapter.getViewByPosition(0, R.id.jzvdstd);
            if (view != null && view instanceof GoodsViedoView) {
                GoodsViedoView viedoView = (GoodsViedoView) view;
                Jzvd.releaseAllVideos();
            }
        }

        // Only 1 triggers the full teardown. Any other value releases the video and leaves the
        // intervals and web views running, for example on a pause.
        if (isActivityDestroy == 1) {
            // 1-清除相关内容 终止轮询
            if (bannerDisposable != null) {
                //停止轮信
                bannerDisposable.dispose();
            }
            //清除webview数据
            clearWebView(findItemPosition(6));
            // All three web row types are cleared. A type absent from the data gives -1, and
            // clearWebView skips it.
            clearWebView(findItemPosition(19));
            clearWebView(findItemPosition(21));

            if (bannerDisposable != null) {
                //停止轮信
                bannerDisposable.dispose();
            }
            // Stopping the countdown here means no refresh event is posted after the page has
            // gone.
            if (countdownDisposable != null) {
                //停止轮信
                countdownDisposable.dispose();
            }
        }
    }

    private void clearWebView(int webViewItemLocation) {
        // -1 means there is no such row. getViewByPosition may also return null for a row that is
        // not on screen, and the instanceof check below then skips it as well.
        if (webViewItemLocation != -1) {
            View childView = getViewByPosition(webViewItemLocation, R.id.layout_web_body);
            if (childView instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) childView;
                if (linearLayout != null && linearLayout.getChildCount() == 1) {
                    View childView2 = linearLayout.getChildAt(0);
                    if (childView2 instanceof WebView) {
                        //移除webview
                        WebView webView2 = (WebView) childView2;
                        // The WebView is returned to the pool, and removeAllViews then empties the
                        // container. A later bind of this holder therefore finds zero children and
                        // obtains a WebView again.
                        WebViewPool.getInstance().recycle(webView2);
                        LogUtils.d("清除webview", "移除" + webViewItemLocation);
                    }
                }
                linearLayout.removeAllViews();
                LogUtils.d("清除webview", "清除" + webViewItemLocation);
            }

        }
    }

    @JavascriptInterface
    public void resize() {

        // WebView calls @JavascriptInterface methods on a background thread rather than the main
        // thread, so any view work here has to be posted to the UI thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("高度","11111111111111111111111111111111111111111");

            }
        });
    }

    private void startBannerAutoScroll(TextView bannerCurrentNum, RecyclerView bannerRecycler, int size) {
        // The earlier interval is disposed first, so repeated banner binds keep a single
        // auto-scroll.
        if (bannerDisposable != null) {
            bannerDisposable.dispose();
        }

        // Interval ticks come from the computation scheduler and observeOn moves them to the main
        // thread, where the RecyclerView can be scrolled.
        Observable.interval(3000, TimeUnit.MILLISECONDS)  //间隔3秒循环
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        bannerDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        //获取当前的position,自增1,则自动轮空
                        if (bannerRecycler.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                            int position = ((LinearLayoutManager) bannerRecycler.getLayoutManager()).findFirstVisibleItemPosition() + 1;
                            bannerRecycler.smoothScrollToPosition(position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("定时任务", "完成");
                    }
                });
    }

    /**
     * Every branch reads the row's payload from getGoodsDetailInfo. Most branches check its class
     * first, so a missing or different payload leaves the row as inflated or as last bound.
     */
    @Override
    public void convert(final GoodsViewHolder holder, GoodsItemBean item) {

        switch (item.getItemType()) {
            case 1:  //商品banner
                // Banner rows need a GoodsBannerBean. Its picture list and video URL go to
                // bindBanner, which also sets up auto-scroll.
                if (item.getGoodsDetailInfo() instanceof GoodsBannerBean) {
                    final GoodsBannerBean bannerBean = (GoodsBannerBean) item.getGoodsDetailInfo();
                    bindBanner(holder, bannerBean.getPictureList(), bannerBean.getVideoUrl());
                }
                break;
            case 2: //商品定价
                if (item.getGoodsDetailInfo() instanceof GoodsPriceTab) {
                    GoodsPriceTab priceBean = (GoodsPriceTab) item.getGoodsDetailInfo();
                    bindPrice(holder, priceBean);
                }
                break;

            case 3://赚积分赚成长值
                if (item.getGoodsDetailInfo() instanceof ReturnMoneyTab) {
                    ReturnMoneyTab returnMoneyTab = (ReturnMoneyTab) item.getGoodsDetailInfo();
                    bindReturnMoney(holder, returnMoneyTab);

                }
                break;

            case 4: //商品明细
                if (item.getGoodsDetailInfo() instanceof GoodsInfoTab) {
                    GoodsInfoTab goodsInfo = (GoodsInfoTab) item.getGoodsDetailInfo();
                    bindGoodsInfo(holder, goodsInfo);
                }
                break;
            case 5: //优惠券领取item
                if (item.getGoodsDetailInfo() instanceof CouponItemBean) {
                    final CouponItemBean couponInfo = (CouponItemBean) item.getGoodsDetailInfo();
                    bindCoupon(holder, couponInfo);
                }
                break;
            case 13:  //运费
                if (item.getGoodsDetailInfo() instanceof ShippingTab) {
                    final ShippingTab shippingTab = (ShippingTab) item.getGoodsDetailInfo();
                    bindShipping(holder, shippingTab);
                }
                break;
            case 14:  //查询产品  配置项
                //静态文案
                GoodsViewHolder.getSelectStatic(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_select"));
                if (item.getGoodsDetailInfo() instanceof SelectTab) {
                    SelectTab selectTab = (SelectTab) item.getGoodsDetailInfo();
                    GoodsViewHolder.getSelect(holder).setText(selectTab.getSelectAttribut());
                    GoodsViewHolder.getSelectOutOfStock(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_sold out"));

                    // isStock 0 hides the sold-out label. Any other value shows it.
                    if (selectTab.getIsStock() == 0) {
                        //有货
                        GoodsViewHolder.getSelectOutOfStock(holder).setVisibility(View.GONE);
                    } else {
                        //无货
                        GoodsViewHolder.getSelectOutOfStock(holder).setVisibility(View.VISIBLE);
                    }

                }
                break;
            case 6:  //图文详情明细
            case 19:
            case 21:
                // The three web row types share one path. Each holds its own WebView in its own
                // container.
                if (item.getGoodsDetailInfo() instanceof GoodsWebBean) {
                    final GoodsWebBean webBean = (GoodsWebBean) item.getGoodsDetailInfo();
                    bindWebBody(holder, webBean, item.getItemType());
                }
                break;
            case 7: //用户评价
                if (item.getGoodsDetailInfo() instanceof GoodsEvaluteBean.ItemsBean) {
                    GoodsEvaluteBean.ItemsBean evaluteItem = (GoodsEvaluteBean.ItemsBean) item.getGoodsDetailInfo();
                    bindEvaluation(holder, evaluteItem);
                }
                break;
            case 8: //评论区头部
                if (item.getGoodsDetailInfo() instanceof GoodsEvaluteBean) {
                    GoodsEvaluteBean goodsEvaluteBean = (GoodsEvaluteBean) item.getGoodsDetailInfo();
                    //评论标题-
                    GoodsViewHolder.getEvaluateHeader(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_comments") + "(" + goodsEvaluteBean.getAppraiseCount() + ")");
                    //总评分
                    String appraisePercent = goodsEvaluteBean.getAppraisePercent();
                    // A zero count or an empty percentage hides the whole score group, but the
                    // header keeps the count, for example "(0)".
                    if (goodsEvaluteBean.getAppraiseCount() == 0 || TextUtils.isEmpty(appraisePercent)) {
                        GoodsViewHolder.getEvaluateGroup(holder).setVisibility(View.GONE);
                    } else {
                        GoodsViewHolder.getEvaluateGroup(holder).setVisibility(View.VISIBLE);

                        //处理评分 "count": 40, "appraisePercent": "89.18%",
                        Double scorePercent = NumberUtils.toDouble(appraisePercent.split("%")[0]);
                        if (scorePercent != null) {
                            // Math.round on a double rounds half up, so 4.5 (90%) gives 5 stars.
                            long score = Math.round((scorePercent * 5) / 100);
                            //布局显示得分最高星级评分
                            GoodsViewHolder.getEvaluateStar(holder).setText("" + score);
                            bindStars(GoodsViewHolder.getEvaluateStarRecycler(holder), (int) score, 1);
                        }
                    }
                }
                break;
            case 9: //相关推荐
                if (item.getGoodsDetailInfo() instanceof DoubleGoodsBean) {
                    final DoubleGoodsBean doubleGoodsBean = (DoubleGoodsBean) item.getGoodsDetailInfo();
                    bindDoubleGoods(holder, doubleGoodsBean);
                }
                break;
            // Type 11 has a fixed title and no arrow. Types 12, 16, 18 and 20 below take their
            // title and arrow from the payload.
            case 11:
                //静态文案-商家推荐
                GoodsViewHolder.getTagTitle(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_seller_recommendation"));
                GoodsViewHolder.getFreightRightImage(holder).setVisibility(View.GONE);
                break;
            case 12:
            case 16:
            case 18:
            case 20:
                if (item.getGoodsDetailInfo() instanceof GoodsWebTitleBean) {
                    GoodsWebTitleBean titleInfo = (GoodsWebTitleBean) item.getGoodsDetailInfo();
                    GoodsViewHolder.getTagTitle(holder).setText(titleInfo.getTitle());
                    GoodsViewHolder.getFreightRightImage(holder).setVisibility(View.VISIBLE);
                    // Status 0 shows the down arrow and 1 the up arrow. Any other status keeps the
                    // arrow image from an earlier bind.
                    switch (titleInfo.getStatus()) {
                        case 0:
                            GoodsViewHolder.getFreightRightImage(holder).setImageResource(R.mipmap.detail_img_icon_arrow_bottom_black);
                            break;
                        case 1:
                            GoodsViewHolder.getFreightRightImage(holder).setImageResource(R.mipmap.detail_img_icon_arrow_up_black);
                            break;
                        default:
                            break;
                    }
                }
                break;

            case 17:
                //产品属性
                if (item.getGoodsDetailInfo() instanceof GoodsDetailBean.AttrDetailsBean) {
                    final GoodsDetailBean.AttrDetailsBean attrDetailsBean = (GoodsDetailBean.AttrDetailsBean) item.getGoodsDetailInfo();
                    bindAttrDetails(holder, attrDetailsBean);
                }
                break;
            case 15:
                //静态文案 服务说明
                GoodsViewHolder.getServiceStatic(holder).setText(CommonUtil.INSTANCE.getStringOfCustom("goods_service"));
                break;
            case 22:
                //手册视频下载功能
                GoodsManualBean manualBean = (GoodsManualBean) item.getGoodsDetailInfo();
                if (manualBean != null) {
                    bindManual(holder, manualBean);
                }
                break;
            case 23:
                //新人专享
                NewUserTab newUserTab = (NewUserTab) item.getGoodsDetailInfo();
                // A non-null NewUserTab starts or restarts the countdown through bindNewUser.
                if (newUserTab != null) {
                    bindNewUser(holder, newUserTab);
                }
                break;
        }
    }

    /**
     * One holder class serves every layout. The constructor looks up every id, and findViewById
     * returns null for ids absent from the inflated layout, so each field can only be used on the
     * row types whose layout contains that view.
     */
    public static class GoodsViewHolder extends BaseViewHolder {
        /***
         *img_user_picture  TextView nick_name  RecyclerView recycle_ratingbar txt_specifications
         * txt_evalution_time txt_evalution_conten RecyclerView recycle_evaluation_img
         */
        public RecyclerView bannerRecycler;
        public ImageView userPicture;
        public TextView nickName;
        public RecyclerView ratingRecycler;
        public TextView evaluationTime;
        public TextView evaluationContent;
        public TextView specifications;
        public RecyclerView evaluationImageRecycler;
        public RecyclerView evaluateStarRecycler;
        public TextView originalPriceStatic;
        public TextView originalPrice;
        public TextView originalPriceRef;
        public TextView vipPriceStatic;
        public TextView vipPrice;
        public TextView vipPriceRef;
        public TextView vipCustomerStatic;
        public TextView customerPrice;
        public TextView customerPriceRef;
        public TextView yourPriceStatic;
        public TextView yourPrice;
        public TextView yourPriceRef;
        public TextView mainTitle;
        public TextView subtitle;
        public TextView nameLeft;
        public TextView originalPriceStaticLeft;
        public TextView originalPriceLeft;
        public TextView vipPriceStaticLeft;
        public TextView vipPriceLeft;
        public TextView vipCustomerStaticLeft;
        public TextView customerPriceLeft;
        public TextView yourPriceStaticLeft;
        public TextView yourPriceLeft;
        public TextView nameRight;
        public TextView originalPriceStaticRight;
        public TextView originalPriceRight;
        public TextView vipPriceStaticRight;
        public TextView vipPriceRight;
        public TextView vipCustomerStaticRight;
        public TextView customerPriceRight;
        public TextView yourPriceStaticRight;
        public TextView yourPriceRight;
        public ImageView productImageRight;
        public ImageView productImageLeft;
        public ConstraintLayout layoutLeft;
        public ConstraintLayout layoutRight;
        public TextView rebateLeft;
        public TextView freight;
        public TextView wishList;
        public LinearLayout webBodyLayout;
        public ImageView bannerImage;
        public ImageView bannerPlay;
        public LinearLayout bannerNumberLayout;
        public TextView bannerCurrentNum;
        public TextView bannerTotalNum;
        public TextView newUserTime;
        public TextView newUserTitle;
        public TextView manualText;
        public ImageView manualImage;
        public ImageView videoImage;
        public TextView videoText;
        public ContentLoadingProgressBar goodsProgressBar;
        public TextView progressText;
        //商品明细右侧文案
        public TextView tipRight;
        public TextView tipGb;
        public ImageView collectionImage;
        public TextView select;
        public TextView selectOutOfStock;
        public TextView evaluateHeader;
        public TextView evaluateStar;
        public TextView couponTitle;
        public TextView couponContent;
        public TextView couponTime;
        public TextView couponButton;
        public TextView tagTitle;
        public TextView couponStatic;
        public View attributeBottomLine;
        public ImageView priceQsImage;
        public Group evaluateGroup;
        public TextView freightStatic;
        public ImageView freeShippingTip;
        public View tableTagView;
        public TextView selectStatic;
        public TextView serviceStatic;
        public TextView attributeTitle;
        public TextView attributeContent;
        public ImageView freightRightImage;

        public GoodsViewHolder(View view) {
            // The base holder is built first, and then each field is filled from this row's view
            // tree.
            super(view);

            /**
             * 轮播图RecycleView初始化
             */
            bannerRecycler = view.findViewById(R.id.recycleview_banner);

            // The price row views are looked up here. Rows of other types leave these fields null.
            originalPriceStatic = view.findViewById(R.id.txt_goods_original_price_static);
            //
            originalPrice = view.findViewById(R.id.txt_goods_original_price);
            originalPriceRef = view.findViewById(R.id.txt_goods_original_price_ref);
            vipPriceStatic = view.findViewById(R.id.txt_vip_price_static);
            vipPrice = view.findViewById(R.id.txt_goods_vip_price);
            vipPriceRef = view.findViewById(R.id.txt_goods_vip_price_ref);
            priceQsImage = view.findViewById(R.id.img_goods_price_qs);
            vipCustomerStatic = view.findViewById(R.id.txt_vip_customer_static);
            customerPrice = view.findViewById(R.id.txt_goods_customer_price);
            customerPriceRef = view.findViewById(R.id.txt_goods_customer_price_ref);
            yourPriceStatic = view.findViewById(R.id.txt_your_price_static);
            yourPrice = view.findViewById(R.id.txt_goods_your_price);
            yourPriceRef = view.findViewById(R.id.txt_goods_your_price_ref);
            //
            nameLeft = view.findViewById(R.id.txt_goods_name_left);
            nameRight = view.findViewById(R.id.txt_goods_name_right);
            productImageRight = view.findViewById(R.id.img_goods_product_right);
            productImageLeft = view.findViewById(R.id.img_goods_product_left);
            //
            layoutLeft = view.findViewById(R.id.layout_left);
            layoutRight = view.findViewById(R.id.layout_right);
            // The manual, progress and new-user views are looked up here for the manual and
            // new-user rows.
            manualImage = view.findViewById(R.id.img_goods_manual);
            manualText = view.findViewById(R.id.txt_goods_manual);
            videoImage = view.findViewById(R.id.img_goods_video);
            videoText = view.findViewById(R.id.txt_goods_video);
            goodsProgressBar = view.findViewById(R.id.progressbar_goods);
            progressText = view.findViewById(R.id.txt_progress_bar);
            newUserTime = view.findViewById(R.id.txt_goods_new_user_time);
            newUserTitle = view.findViewById(R.id.txt_goods_new_user_title);
            //
            originalPriceStaticLeft = view.findViewById(R.id.txt_goods_original_price_static_left);
            originalPriceLeft = view.findViewById(R.id.txt_goods_original_price_left);
            vipPriceStaticLeft = view.findViewById(R.id.txt_vip_price_static_left);
            vipPriceLeft = view.findViewById(R.id.txt_goods_vip_price_left);
            vipCustomerStaticLeft = view.findViewById(R.id.txt_vip_customer_static_left);
            customerPriceLeft = view.findViewById(R.id.txt_goods_customer_price_left);
            yourPriceStaticLeft = view.findViewById(R.id.txt_your_price_static_left);
            yourPriceLeft = view.findViewById(R.id.txt_goods_your_price_left);
            //
            originalPriceStaticRight = view.findViewById(R.id.txt_goods_original_price_static_right);
            originalPriceRight = view.findViewById(R.id.txt_goods_original_price_right);
            vipPriceStaticRight = view.findViewById(R.id.txt_vip_price_static_right);
            vipPriceRight = view.findViewById(R.id.txt_goods_vip_price_right);
            vipCustomerStaticRight = view.findViewById(R.id.txt_vip_customer_static_right);
            customerPriceRight = view.findViewById(R.id.txt_goods_customer_price_right);
            yourPriceStaticRight = view.findViewById(R.id.txt_your_price_static_right);
            yourPriceRight = view.findViewById(R.id.txt_goods_your_price_right);
            mainTitle = view.findViewById(R.id.txt_goods_maintitle);
            tipRight = view.findViewById(R.id.txt_goods_tip_right);
            tipGb = view.findViewById(R.id.txt_goods_tip_gb);
            webBodyLayout = view.findViewById(R.id.layout_web_body);
            bannerImage = view.findViewById(R.id.img_goods_banner_img);
            nickName = view.findViewById(R.id.txt_nick_name);
            ratingRecycler = view.findViewById(R.id.recycle_ratingbar);
            evaluationTime = view.findViewById(R.id.txt_evalution_time);
            evaluationContent = view.findViewById(R.id.txt_evalution_conten);
            specifications = view.findViewById(R.id.txt_specifications);
            evaluationImageRecycler = view.findViewById(R.id.recycle_evaluation_img);
            tableTagView = view.findViewById(R.id.goods_table_tag);
            evaluateStarRecycler = view.findViewById(R.id.recycle_goods_evaluate_head_star);
            userPicture = view.findViewById(R.id.img_user_picture);
            tagTitle = view.findViewById(R.id.txt_tag_title);
            //banner
            bannerPlay = view.findViewById(R.id.img_goods_banner_play);
            bannerNumberLayout = view.findViewById(R.id.layout_banner_number);
            bannerCurrentNum = view.findViewById(R.id.txt_banner_currt_num);
            bannerTotalNum = view.findViewById(R.id.txt_banner_num);

            collectionImage = view.findViewById(R.id.img_goods_collection);
            //副标题
            subtitle = view.findViewById(R.id.txt_goods_subtitle);
            //赚积分
            rebateLeft = view.findViewById(R.id.txt_goods_rebate_left);
            //产品属性
            attributeContent = view.findViewById(R.id.txt_goods_attribute_content);
            //产品属性
            attributeTitle = view.findViewById(R.id.txt_goods_attribute_title);
            //运费
            freight = view.findViewById(R.id.txt_goods_freight);
            //请选择产品
            select = view.findViewById(R.id.txt_goods_select);
            //选择缺货
            selectOutOfStock = view.findViewById(R.id.txt_goods_select_outut_stock);
            //评论标题-
            evaluateHeader = view.findViewById(R.id.txt_goods_evalua_heade);
            //评论评分
            evaluateStar = view.findViewById(R.id.txt_goods_evalua_star);
            //优惠券
            couponTitle = view.findViewById(R.id.txt_goods_coupon_title);
            //优惠券
            couponContent = view.findViewById(R.id.txt_goods_coupon_content);
            //优惠券
            couponTime = view.findViewById(R.id.txt_goods_coupon_time);
            //优惠券
            couponButton = view.findViewById(R.id.txt_goods_coupon_btn);
            //
            couponStatic = view.findViewById(R.id.txt_goods_coupon_static);
            //运费 静态文案
            freightStatic = view.findViewById(R.id.txt_goods_freight_static);
            //运费 免运费标志
            freeShippingTip = view.findViewById(R.id.img_freeshipping_tip);
            //请选择产品 静态文案
            selectStatic = view.findViewById(R.id.txt_goods_select_static);
            //服务说明 静态文案
            serviceStatic = view.findViewById(R.id.txt_goods_service_static);
            //底部线
            attributeBottomLine = view.findViewById(R.id.line_attribute_bottom);
            // 评论
            evaluateGroup = view.findViewById(R.id.goods_evaluate_group);
            // 心愿单
            wishList = view.findViewById(R.id.text_wish_list);
            // 商品小标题右侧箭头
            freightRightImage = view.findViewById(R.id.img_goods_freight_right);
        }

        /**
         * Static accessors take the holder as an argument and return one of its fields. The bind
         * methods reach every view through them.
         */
        public static TextView getSelectOutOfStock(GoodsViewHolder $this) {
            return $this.selectOutOfStock;
        }

        public static TextView getTagTitle(GoodsViewHolder $this) {
            return $this.tagTitle;
        }

        public static TextView getNickName(GoodsViewHolder $this) {
            return $this.nickName;
        }

        public static TextView getEvaluationContent(GoodsViewHolder $this) {
            return $this.evaluationContent;
        }

        public static TextView getFreightStatic(GoodsViewHolder $this) {
            return $this.freightStatic;
        }

        public static TextView getNameRight(GoodsViewHolder $this) {
            return $this.nameRight;
        }

        public static TextView getVipPriceStatic(GoodsViewHolder $this) {
            return $this.vipPriceStatic;
        }

        public static TextView getCouponTitle(GoodsViewHolder $this) {
            return $this.couponTitle;
        }

        public static ImageView getVideoImage(GoodsViewHolder $this) {
            return $this.videoImage;
        }

        public static TextView getSubtitle(GoodsViewHolder $this) {
            return $this.subtitle;
        }

        public static ImageView getUserPicture(GoodsViewHolder $this) {
            return $this.userPicture;
        }

        public static TextView getVideoText(GoodsViewHolder $this) {
            return $this.videoText;
        }

        public static ImageView getCollectionImage(GoodsViewHolder $this) {
            return $this.collectionImage;
        }

        public static TextView getFreight(GoodsViewHolder $this) {
            return $this.freight;
        }

        public static TextView getVipPriceStaticLeft(GoodsViewHolder $this) {
            return $this.vipPriceStaticLeft;
        }

        public static ImageView getManualImage(GoodsViewHolder $this) {
            return $this.manualImage;
        }

        public static TextView getYourPriceStatic(GoodsViewHolder $this) {
            return $this.yourPriceStatic;
        }

        public static TextView getVipCustomerStaticLeft(GoodsViewHolder $this) {
            return $this.vipCustomerStaticLeft;
        }

        public static ImageView getBannerPlay(GoodsViewHolder $this) {
            return $this.bannerPlay;
        }

        public static TextView getProgressText(GoodsViewHolder $this) {
            return $this.progressText;
        }

        public static TextView getBannerTotalNum(GoodsViewHolder $this) {
            return $this.bannerTotalNum;
        }

        public static ContentLoadingProgressBar getGoodsProgressBar(GoodsViewHolder $this) {
            return $this.goodsProgressBar;
        }

        public static TextView getEvaluationTime(GoodsViewHolder $this) {
            return $this.evaluationTime;
        }

        public static TextView getCouponTime(GoodsViewHolder $this) {
            return $this.couponTime;
        }

        public static LinearLayout getBannerNumberLayout(GoodsViewHolder $this) {
            return $this.bannerNumberLayout;
        }

        public static TextView getOriginalPriceRight(GoodsViewHolder $this) {
            return $this.originalPriceRight;
        }

        public static ImageView getProductImageLeft(GoodsViewHolder $this) {
            return $this.productImageLeft;
        }

        public static TextView getNewUserTime(GoodsViewHolder $this) {
            return $this.newUserTime;
        }

        public static TextView getOriginalPriceLeft(GoodsViewHolder $this) {
            return $this.originalPriceLeft;
        }

        public static TextView getVipPriceRef(GoodsViewHolder $this) {
            return $this.vipPriceRef;
        }

        public static ImageView getProductImageRight(GoodsViewHolder $this) {
            return $this.productImageRight;
        }

        public static TextView getNewUserTitle(GoodsViewHolder $this) {
            return $this.newUserTitle;
        }

        public static TextView getNameLeft(GoodsViewHolder $this) {
            return $this.nameLeft;
        }

        public static TextView getCustomerPriceLeft(GoodsViewHolder $this) {
            return $this.customerPriceLeft;
        }

        public static TextView getCustomerPriceRef(GoodsViewHolder $this) {
            return $this.customerPriceRef;
        }

        public static ImageView getPriceQsImage(GoodsViewHolder $this) {
            return $this.priceQsImage;
        }

        public static TextView getYourPriceStaticRight(GoodsViewHolder $this) {
            return $this.yourPriceStaticRight;
        }

        public static TextView getVipPriceLeft(GoodsViewHolder $this) {
            return $this.vipPriceLeft;
        }

        public static TextView getVipPrice(GoodsViewHolder $this) {
            return $this.vipPrice;
        }

        public static RecyclerView getEvaluationImageRecycler(GoodsViewHolder $this) {
            return $this.evaluationImageRecycler;
        }

        public static TextView getCouponButton(GoodsViewHolder $this) {
            return $this.couponButton;
        }

        public static TextView getCustomerPrice(GoodsViewHolder $this) {
            return $this.customerPrice;
        }

        public static TextView getSelectStatic(GoodsViewHolder $this) {
            return $this.selectStatic;
        }

        public static TextView getEvaluateStar(GoodsViewHolder $this) {
            return $this.evaluateStar;
        }

        public static TextView getManualText(GoodsViewHolder $this) {
            return $this.manualText;
        }

        public static TextView getSelect(GoodsViewHolder $this) {
            return $this.select;
        }

        public static TextView getYourPriceLeft(GoodsViewHolder $this) {
            return $this.yourPriceLeft;
        }

        public static TextView getCouponStatic(GoodsViewHolder $this) {
            return $this.couponStatic;
        }

        public static TextView getVipPriceRight(GoodsViewHolder $this) {
            return $this.vipPriceRight;
        }

        public static TextView getSpecifications(GoodsViewHolder $this) {
            return $this.specifications;
        }

        public static TextView getYourPriceRight(GoodsViewHolder $this) {
            return $this.yourPriceRight;
        }

        public static TextView getWishList(GoodsViewHolder $this) {
            return $this.wishList;
        }

        public static TextView getTipRight(GoodsViewHolder $this) {
            return $this.tipRight;
        }

        public static TextView getTipGb(GoodsViewHolder $this) {
            return $this.tipGb;
        }

        public static TextView getEvaluateHeader(GoodsViewHolder $this) {
            return $this.evaluateHeader;
        }

        public static ConstraintLayout getLayoutRight(GoodsViewHolder $this) {
            return $this.layoutRight;
        }

        public static TextView getCustomerPriceRight(GoodsViewHolder $this) {
            return $this.customerPriceRight;
        }

        public static TextView getBannerCurrentNum(GoodsViewHolder $this) {
            return $this.bannerCurrentNum;
        }

        public static ImageView getFreightRightImage(GoodsViewHolder $this) {
            return $this.freightRightImage;
        }

        public static RecyclerView getEvaluateStarRecycler(GoodsViewHolder $this) {
            return $this.evaluateStarRecycler;
        }

        public static TextView getVipCustomerStaticRight(GoodsViewHolder $this) {
            return $this.vipCustomerStaticRight;
        }

        public static TextView getOriginalPriceRef(GoodsViewHolder $this) {
            return $this.originalPriceRef;
        }

        public static TextView getRebateLeft(GoodsViewHolder $this) {
            return $this.rebateLeft;
        }

        public static LinearLayout getWebBodyLayout(GoodsViewHolder $this) {
            return $this.webBodyLayout;
        }

        public static TextView getAttributeTitle(GoodsViewHolder $this) {
            return $this.attributeTitle;
        }

        public static TextView getMainTitle(GoodsViewHolder $this) {
            return $this.mainTitle;
        }

        public static TextView getVipCustomerStatic(GoodsViewHolder $this) {
            return $this.vipCustomerStatic;
        }

        public static TextView getOriginalPriceStaticRight(GoodsViewHolder $this) {
            return $this.originalPriceStaticRight;
        }

        public static View getAttributeBottomLine(GoodsViewHolder $this) {
            return $this.attributeBottomLine;
        }

        public static TextView getServiceStatic(GoodsViewHolder $this) {
            return $this.serviceStatic;
        }

        public static TextView getOriginalPrice(GoodsViewHolder $this) {
            return $this.originalPrice;
        }

        public static TextView getOriginalPriceStaticLeft(GoodsViewHolder $this) {
            return $this.originalPriceStaticLeft;
        }

        public static TextView getYourPriceStaticLeft(GoodsViewHolder $this) {
            return $this.yourPriceStaticLeft;
        }

        public static Group getEvaluateGroup(GoodsViewHolder $this) {
            return $this.evaluateGroup;
        }

        public static TextView getVipPriceStaticRight(GoodsViewHolder $this) {
            return $this.vipPriceStaticRight;
        }

        public static RecyclerView getBannerRecycler(GoodsViewHolder $this) {
            return $this.bannerRecycler;
        }

        public static RecyclerView getRatingRecycler(GoodsViewHolder $this) {
            return $this.ratingRecycler;
        }

        public static TextView getOriginalPriceStatic(GoodsViewHolder $this) {
            return $this.originalPriceStatic;
        }

        public static ImageView getFreeShippingTip(GoodsViewHolder $this) {
            return $this.freeShippingTip;
        }

        public static TextView getAttributeContent(GoodsViewHolder $this) {
            return $this.attributeContent;
        }

        public static TextView getYourPrice(GoodsViewHolder $this) {
            return $this.yourPrice;
        }

        public static TextView getYourPriceRef(GoodsViewHolder $this) {
            return $this.yourPriceRef;
        }
    }
}
