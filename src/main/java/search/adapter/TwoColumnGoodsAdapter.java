/*
 * Binds goods items into a two-column grid. The image, name, line price, price-slot and coupon
 * logic match the single-column adapter, but there is no add-to-cart switch, so the coupon line is
 * left visible. Row margins alternate by adapter position, and each price is formatted from the
 * item's numbers, CommonUtil.removeLastZero and the user's currency symbol placement.
 */
package search.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.utils.CommonUtil;
import com.mm.searchcenter.R;
import com.mm.searchcenter.bean.GoodsBean;

import app.image.ImageLoaderProxy;
import app.util.ImageUrlUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 通用2列显示商品
 */
public class TwoColumnGoodsAdapter extends BaseQuickAdapter<GoodsBean.ListBean, BaseViewHolder> {

    public TwoColumnGoodsAdapter(@Nullable List<GoodsBean.ListBean> data) {
        super(R.layout.item_common_2column_goods, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GoodsBean.ListBean item) {
        // Params are rebuilt on every bind, with full width and wrapped height, before the margins
        // are chosen from the position.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Position 0 gets margins (20, 20, 0, 0) and position 1 gets (20, 20, 20, 0), all in
        // pixels, so only odd positions carry a right margin.
        if (holder.getAdapterPosition() % 2 == 0) {
            params.setMargins(20, 20, 0, 0);
        } else {
            params.setMargins(20, 20, 20, 0);
        }
        holder.itemView.setLayoutParams(params);
        TextView txtGoodsSalePriceHint = holder.getView(R.id.txt_line_price_hint);
        TextView tv_line_price = holder.getView(R.id.tv_line_price);
        txtGoodsSalePriceHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00020"));
        TextView txtGoodsCustomerVipPriceHint = holder.getView(R.id.txt_vip_price_customer_hint);       // 普通会员价
        TextView txtGoodsPremiumVipPriceHint = holder.getView(R.id.txt_vip_price_premium_hint);         // 高级会员价
        txtGoodsPremiumVipPriceHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00021"));
        LinearLayout ll_line_price = holder.getView(R.id.ll_line_price);
        ImageView imageView = holder.getView(R.id.iv_good_img);
        // The picture URL is resized to 400 by 400 through ImageUrlUtil, and empty_goods fills
        // both placeholder arguments.
        ImageLoaderProxy.getInstance().loadWithPlaceholders(getContext(), ImageUrlUtil.resize(item.getSkuPictureUrl(), 400, 400), R.mipmap.empty_goods, R.mipmap.empty_goods, imageView, null);
        holder.setText(R.id.tv_good_name, item.getProductName());
        String moneySymbol = item.getCurrencyCode();
        // The raw code, not the symbol, is what currencySymbolFirstDisplay checks below to put the
        // symbol first or last.
        String moneySymbolOfUser = CommonUtil.INSTANCE.getUsersCurrencySymbol(moneySymbol);
        // The line price shows only when the store flag is 1 and the mark price is positive.
        // Otherwise the row is INVISIBLE, so the space stays reserved and the cells keep the same
        // layout.
        if (CommonUtil.INSTANCE.getStoreLinePriceFlag() == 1) {
            if (item.getMarkPrice() > 0.00) {
                ll_line_price.setVisibility(View.VISIBLE);
                // For example, a mark price of 8.0 becomes "8.0" here and then goes through
                // removeLastZero. With symbol S, the text is S plus the value or the value plus S.
                String cursymbolMarketPrice = item.getMarkPrice() + "";
                String lineValue = CommonUtil.INSTANCE.removeLastZero(cursymbolMarketPrice);
                if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(moneySymbol)) {
                    tv_line_price.setText(moneySymbolOfUser + lineValue);
                } else {
                    tv_line_price.setText(lineValue + moneySymbolOfUser);
                }
                //设置TextView中间的一条线
                tv_line_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                ll_line_price.setVisibility(View.INVISIBLE);
            }
        } else {
            ll_line_price.setVisibility(View.INVISIBLE);
        }
        // The sale and VIP strings are built once with the same placement rule, e.g. symbol S and
        // value 9.9 give S9.9 or 9.9S.
        String cursymbolSalePrice = item.getSkuPrice() + "";
        String salePriceValue = CommonUtil.INSTANCE.removeLastZero(cursymbolSalePrice);
        String cursymbolVipPrice = item.getVipPrice() + "";
        String vipPriceValue = CommonUtil.INSTANCE.removeLastZero(cursymbolVipPrice);
        String salePrice;
        String vipPrice;
        if (CommonUtil.INSTANCE.currencySymbolFirstDisplay(moneySymbol)) {
            salePrice = moneySymbolOfUser + salePriceValue;
            vipPrice = moneySymbolOfUser + vipPriceValue;
        } else {
            salePrice = salePriceValue + moneySymbolOfUser;
            vipPrice = vipPriceValue + moneySymbolOfUser;
        }
        // Logged out, or at level code 1010: the VIP price goes in tv_good_price and the hint is
        // goods_00022. Anyone else sees the sale price first and hint goods_00023.
        if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken()) || 1010 == CommonUtil.INSTANCE.getUserLeveCode()) {//未登录或会员等级为1010
            holder.setText(R.id.tv_good_price, vipPrice);           // 普通会员价
            holder.setText(R.id.tv_goods_fans_price, salePrice);    // 高级会员价
            txtGoodsCustomerVipPriceHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00022"));
        } else {
            holder.setText(R.id.tv_good_price, salePrice);          // 普通会员价
            holder.setText(R.id.tv_goods_fans_price, vipPrice);     // 高级会员价
            txtGoodsCustomerVipPriceHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00023"));
        }
        // The coupon view is made visible on every bind. It holds the first title, or an empty
        // string when the list is null or empty, which clears text left in a recycled cell.
        List<String> quanTips = item.getCouponTitle();
        if (quanTips != null && quanTips.size() > 0) {
            holder.setVisible(R.id.tv_coupon_info, true).setText(R.id.tv_coupon_info, quanTips.get(0));
        } else {
            holder.setVisible(R.id.tv_coupon_info, true).setText(R.id.tv_coupon_info, "");
        }
    }
}
