/*
 * Binds goods items into single-column rows. For each item, convert sets the row's layout, loads
 * the picture and fills in the name, the struck-through line price, two price slots and the coupon
 * text. Each price is made by turning the number into its string form, passing it through
 * CommonUtil.removeLastZero and placing the user's currency symbol before or after it. The login
 * token and user level code are read from CommonUtil on every bind, and together they decide which
 * price goes in which slot. The showAddCart flag picks whether the add-to-cart icon or the coupon
 * line is shown.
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
 * 通用1列显示商品
 */
public class OneColumnGoodsAdapter extends BaseQuickAdapter<GoodsBean.ListBean, BaseViewHolder> {

    /**
     * Public and mutable, and read on every bind, so a change only affects rows bound afterwards.
     * True shows the add-to-cart icon and hides the coupon text; false does the reverse.
     */
    public boolean showAddCart;

    public OneColumnGoodsAdapter(@Nullable List<GoodsBean.ListBean> data, boolean showAddCart) {
        super(R.layout.item_common_1column_goods, data);
        this.showAddCart = showAddCart;
    }

    /**
     * Leaves showAddCart at its default of false, so these rows show coupon text instead of the
     * add-to-cart icon.
     */
    public OneColumnGoodsAdapter(@Nullable List<GoodsBean.ListBean> data) {
        super(R.layout.item_common_1column_goods, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GoodsBean.ListBean item) {
        // New params are built on every bind: full width, wrapped height and a 20-pixel top margin
        // (setMargins takes pixels) that separates the rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 20, 0, 0);
        holder.itemView.setLayoutParams(params);
        ImageView imageView = holder.getView(R.id.iv_good_img);
        // The URL is first passed through ImageUrlUtil.resize with 400 by 400, and empty_goods is
        // passed as both placeholder arguments.
        ImageLoaderProxy.getInstance().loadWithPlaceholders(getContext(), ImageUrlUtil.resize(item.getSkuPictureUrl(), 400, 400), R.mipmap.empty_goods, R.mipmap.empty_goods, imageView, null);
        holder.setText(R.id.tv_good_name, item.getProductName());
        String moneySymbol = item.getCurrencyCode();
        // The raw currency code is kept as well, because currencySymbolFirstDisplay below takes
        // the code rather than the symbol.
        String moneySymbolOfUser = CommonUtil.INSTANCE.getUsersCurrencySymbol(moneySymbol);
        TextView txtGoodsSalePriceHint = holder.getView(R.id.txt_line_price_hint);
        TextView tv_line_price = holder.getView(R.id.tv_line_price);
        txtGoodsSalePriceHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00020"));
        TextView txtGoodsCustomerVipPriceHint = holder.getView(R.id.txt_vip_price_customer_hint);       // 普通会员价
        TextView txtGoodsPremiumVipPriceHint = holder.getView(R.id.txt_vip_price_premium_hint);         // 高级会员价
        txtGoodsPremiumVipPriceHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00021"));
        LinearLayout ll_line_price = holder.getView(R.id.ll_line_price);
        // The line price row is visible only when the store flag is exactly 1 and the mark price
        // is positive. Every other case sets it INVISIBLE, which keeps its space in the layout.
        if (CommonUtil.INSTANCE.getStoreLinePriceFlag() == 1) {
            if (item.getMarkPrice() > 0.00) {
                ll_line_price.setVisibility(View.VISIBLE);
                // For example, a mark price of 12.5 becomes "12.5" here before it goes to
                // removeLastZero. With symbol S, it then reads S12.5 or 12.5S depending on the
                // placement check.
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
        // The sale and VIP prices use the same string conversion and symbol placement as the line
        // price, computed once and shared by both branches below.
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
        // With no token, or with level code 1010, the VIP price goes in tv_good_price, the sale
        // price goes in tv_goods_fans_price and the hint is goods_00022. Any other logged-in user
        // gets the reverse placement and hint goods_00023.
        if (TextUtils.isEmpty(CommonUtil.INSTANCE.getLoginToken()) || 1010 == CommonUtil.INSTANCE.getUserLeveCode()) {//未登录或会员等级为1010
            holder.setText(R.id.tv_good_price, vipPrice);           // 普通会员价
            holder.setText(R.id.tv_goods_fans_price, salePrice);    // 高级会员价
            txtGoodsCustomerVipPriceHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00022"));
        } else {
            holder.setText(R.id.tv_good_price, salePrice);          // 普通会员价
            holder.setText(R.id.tv_goods_fans_price, vipPrice);     // 高级会员价
            txtGoodsCustomerVipPriceHint.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_00023"));
        }
        // Only the first coupon title is used. A null or empty list writes an empty string, so a
        // recycled row does not keep the previous item's text. The setGone pair that follows then
        // sets the final visibility from showAddCart.
        List<String> quanTips = item.getCouponTitle();
        if (quanTips != null && quanTips.size() > 0) {
            holder.setVisible(R.id.tv_coupon_info, true).setText(R.id.tv_coupon_info, quanTips.get(0));
        } else {
            holder.setVisible(R.id.tv_coupon_info, true).setText(R.id.tv_coupon_info, "");
        }
        // 加入购物车按钮与优惠券信息二选一显示
        holder.setGone(R.id.iv_add_car, !showAddCart)
                .setGone(R.id.tv_coupon_info, showAddCart);
    }
}
