/*
 * Draws the goods bottom action bar in one of four layouts picked by item type. Every bean carries
 * a GoodsBtnDataBean whose type, product status, inventory and click type decide each button's
 * label, colours, background and enabled state. Layouts 1 and 2 react only to data type 0, and
 * layouts 3 and 4 only to data type 1; with any other pairing the views keep their inflated or
 * recycled look. Labels come from CommonUtil custom strings looked up by key.
 */
package app.detail.binding;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.utils.CommonUtil;
import com.mm.detail.R;
import com.mm.detail.bean.GoodsBottomBtnBean;
import com.mm.detail.bean.GoodsBtnDataBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GoodsBottomBtnAdapter extends BaseMultiItemQuickAdapter<GoodsBottomBtnBean, GoodsBottomBtnAdapter.GoodsBottomBtnViewHolder> {
    public GoodsBottomBtnAdapter(List<GoodsBottomBtnBean> data) {
        super(data);
        addItemType(1, R.layout.detail_recycle_item_goods_bottom_normal);
        addItemType(2, R.layout.detail_recycle_item_goods_bottom_out_stock);
        addItemType(3, R.layout.detail_recycle_item_goods_bottom_sign_normal);
        addItemType(4, R.layout.detail_recycle_item_goods_bottom_double);
    }

    @Override
    public void convert(@NotNull GoodsBottomBtnViewHolder holder, GoodsBottomBtnBean bean) {
        // The cast runs before the switch for every item type, so each bean's payload must be a
        // GoodsBtnDataBean or binding throws ClassCastException.
        GoodsBtnDataBean data = (GoodsBtnDataBean) bean.getGoodsBottomBtn();
        switch (bean.getItemType()) {
            case 1:
                // The add-to-cart label is set for any data type, while the buy-now button is
                // styled only when the data type is 0.
                holder.getAddToCart().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_add_to_cart"));
                if (data.getType() == 0) {
                    // Stock alone decides the buy-now state here: inventory 5 gives an enabled
                    // orange button reading buy now, while 0 or a negative count gives a disabled
                    // grey sold-out button.
                    if (data.getInventory() > 0) {
                        holder.getBuyNow().setEnabled(true);
                        holder.getBuyNow().setTextColor(getContext().getResources().getColor(R.color.detail_color_FFFFFFFF));
                        holder.getBuyNow().setBackgroundColor(getContext().getResources().getColor(R.color.detail_color_FFFF7D00));
                        holder.getBuyNow().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_buy_now"));
                    } else {
                        holder.getBuyNow().setEnabled(false);
                        holder.getBuyNow().setTextColor(getContext().getResources().getColor(R.color.detail_color_FFAAAAAA));
                        holder.getBuyNow().setBackgroundColor(getContext().getResources().getColor(R.color.detail_color_FFF2F2F2));
                        holder.getBuyNow().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_is_sold_out"));
                    }
                }

                break;
            case 2:
                if (data.getType() == 0) {
                    // In this layout stock counts only when product status is 4: status 3 with
                    // inventory 10 still shows the disabled sold-out button.
                    if(data.getProductStatus() == 4){
                        if (data.getInventory() > 0) {
                            holder.getOutOfStock().setEnabled(true);
                            holder.getOutOfStock().setTextColor(getContext().getResources().getColor(R.color.detail_color_FFFFFFFF));
                            holder.getOutOfStock().setBackgroundColor(getContext().getResources().getColor(R.color.detail_color_FFFF7D00));
                            holder.getOutOfStock().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_buy_now"));
                        } else {
                            holder.getOutOfStock().setEnabled(false);
                            // The disabled colours differ from layout 1, using A9A9A9 text on
                            // CBCBCB instead of AAAAAA on F2F2F2.
                            holder.getOutOfStock().setTextColor(getContext().getResources().getColor(R.color.detail_color_FFA9A9A9));
                            holder.getOutOfStock().setBackgroundColor(getContext().getResources().getColor(R.color.detail_color_FFCBCBCB));
                            holder.getOutOfStock().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_is_sold_out"));
                        }
                    }else {
                            // Same sold-out styling as the no-stock branch above, applied to every
                            // status other than 4.
                            holder.getOutOfStock().setEnabled(false);
                            holder.getOutOfStock().setTextColor(getContext().getResources().getColor(R.color.detail_color_FFA9A9A9));
                            holder.getOutOfStock().setBackgroundColor(getContext().getResources().getColor(R.color.detail_color_FFCBCBCB));
                            holder.getOutOfStock().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_is_sold_out"));
                    }


                }

                break;
            case 3:
                // Type 1 layouts use drawable backgrounds instead of flat colours, and only status
                // 4 with inventory above zero enables the button.
                if (data.getType() == 1) {
                    int productStatus = data.getProductStatus();
                    int clickType = data.getClickType();
                    if(productStatus == 4){
                        if (data.getInventory() > 0) {
                            holder.getSignNormal().setEnabled(true);
                            holder.getSignNormal().setTextColor(getContext().getResources().getColor(R.color.detail_color_FFFFFFFF));
                            holder.getSignNormal().setBackgroundResource(R.drawable.detail_bg_goods_btn_attribute_normal);
                            // With stock, clickType 0 labels the enabled button as buy now;
                            // any other value shows confirm.
                            if(clickType == 0){
                                holder.getSignNormal().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_buy_now"));
                            }else {
                                holder.getSignNormal().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_confirm"));
                            }
                        } else {
                            holder.getSignNormal().setEnabled(false);
                            holder.getSignNormal().setTextColor(getContext().getResources().getColor(R.color.detail_color_FFA9A9A9));
                            holder.getSignNormal().setBackgroundResource(R.drawable.detail_bg_goods_btn_attribute_out_stock);
                            holder.getSignNormal().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_is_sold_out"));
                        }
                    }else{
                        // Any status other than 4 disables the button as sold out, whatever the
                        // inventory.
                        holder.getSignNormal().setEnabled(false);
                        holder.getSignNormal().setTextColor(getContext().getResources().getColor(R.color.detail_color_FFA9A9A9));
                        holder.getSignNormal().setBackgroundResource(R.drawable.detail_bg_goods_btn_attribute_out_stock);
                        holder.getSignNormal().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_is_sold_out"));
                    }

                }
                break;
            case 4:
                // This case only sets the two labels and never changes enabled state or colours.
                if (data.getType() == 1) {
                    holder.getAddToCart().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_add_to_cart"));
                    holder.getBuyNow().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_buy_now"));

                }
                break;
        }
    }

    /**
     * Holds all four button lookups for every layout; an id missing from the inflated layout
     * leaves that field null.
     */
    public class GoodsBottomBtnViewHolder extends BaseViewHolder {
        private TextView outOfStock, buyNow, signNormal, addToCart;

        public GoodsBottomBtnViewHolder(@NotNull View itemView) {
            super(itemView);
            buyNow = (TextView) itemView.findViewById(R.id.txt_goods_add_buy_now);
            outOfStock = (TextView) itemView.findViewById(R.id.txt_goods_out_stock);
            signNormal = (TextView) itemView.findViewById(R.id.txt_goods_sign_normal);
            addToCart = (TextView) itemView.findViewById(R.id.txt_goods_add_shop_car);
        }

        public TextView getAddToCart() {
            return addToCart;
        }

        public TextView getBuyNow() {
            return buyNow;
        }

        public TextView getOutOfStock() {
            return outOfStock;
        }

        public TextView getSignNormal() {
            return signNormal;
        }
    }
}
