/*
 * Shows bot product entries in a list and turns clicks on detail rows into either a URL callback
 * or a product-choosing dialog. getView builds each row once, caches its child views in a
 * ProductViewHolder stored as the row's tag, and then always calls bindProduct. bindProduct uses
 * the product's show type to choose between two sections in the same row layout: a shop header
 * ("1") or a detail card ("0"). A choice made in a ProductBlockDialog reaches whatever listener
 * setListener last stored.
 */
package app.ui.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoadHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.template.BotTemplates.ProductList;

import app.core.UnicornSdk;
import app.ui.product.ProductBlockDialog.OnProductSelectedListener;

import java.util.List;

/**
 * 商品列表adapter
 */

public class ProductListAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, to open ProductBlockDialog and as the context passed to the URL click
     * callback.
     */
    private Context context;
    /**
     * Held by reference, not copied, so getCount and getProduct read the caller's list directly.
     */
    private List<ProductList.Product> products;
    /**
     * Read when a product is chosen in the block dialog, not at bind time, so setting it after
     * rows are bound still takes effect.
     */
    private OnProductSelectedListener listener;

    public ProductListAdapter(Context context, List<ProductList.Product> products) {
        this.context = context;
        this.products = products;
    }

    /**
     * No bounds check: a position outside the list makes List.get throw IndexOutOfBoundsException.
     */
    public ProductList.Product getProduct(int position) {
        return products.get(position);
    }

    /**
     * Appends to the list given to the constructor, so the caller's list grows as well. That list
     * must accept addAll, or an unmodifiable one throws UnsupportedOperationException.
     */
    public void addProducts(List<ProductList.Product> list) {
        products.addAll(list);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return getProduct(position);
    }

    /**
     * Ids equal positions; because addProducts only appends, rows already shown keep their ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated and searched with findViewById; a recycled convertView
        // already carries its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ysf_item_bot_product_list, null);
            ProductViewHolder viewHolder = new ProductViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // Binding runs on every call because a recycled row may still show another product.
        bindProduct(getProduct(position), (ProductViewHolder) convertView.getTag());
        return convertView;
    }

    private void bindProduct(ProductList.Product product, ProductViewHolder viewHolder) {
        // The constant goes first, so a null show type matches neither branch without throwing.
        // With any other value neither branch runs, and a recycled row keeps what it showed
        // before.
        if ("1".equals(product.getShowType())) {
            //商家
            ProductViewHolder.getShopParent(viewHolder).setVisibility(View.VISIBLE);
            ProductViewHolder.getInfoParent(viewHolder).setVisibility(View.GONE);

            ProductViewHolder.getShopName(viewHolder).setText(product.getTitle());


            // A null or empty URL hides the image view, so a recycled row shows no image slot.
            if (TextUtils.isEmpty(product.getImageUrl())){
                ProductViewHolder.getShopImage(viewHolder).setVisibility(View.GONE);
            }else {
                // Passes the image view's current width and height as the target size for the
                // load.
                ImageLoadHelper.loadImage(product.getImageUrl(), ProductViewHolder.getShopImage(viewHolder), ProductViewHolder.getShopImage(viewHolder).getWidth(), ProductViewHolder.getShopImage(viewHolder).getHeight());
                ProductViewHolder.getShopImage(viewHolder).setVisibility(View.VISIBLE);
            }


            // The subtitle is shown only when the description is non-empty; otherwise it is
            // removed from layout.
            if (!TextUtils.isEmpty(product.getDesc())) {
                ProductViewHolder.getSubTitle(viewHolder).setText(product.getDesc());
                ProductViewHolder.getSubTitle(viewHolder).setVisibility(View.VISIBLE);
            } else {
                ProductViewHolder.getSubTitle(viewHolder).setVisibility(View.GONE);
            }
        } else if ("0".equals(product.getShowType())) {
            //详情
            ProductViewHolder.getShopParent(viewHolder).setVisibility(View.GONE);
            ProductViewHolder.getInfoParent(viewHolder).setVisibility(View.VISIBLE);
            // Same rule as the shop image: load and show when a URL exists, otherwise hide.
            if (!TextUtils.isEmpty(product.getImageUrl())){

                ImageLoadHelper.loadImage(product.getImageUrl(), ProductViewHolder.getDetailImage(viewHolder), ProductViewHolder.getDetailImage(viewHolder).getWidth(), ProductViewHolder.getDetailImage(viewHolder).getHeight());
                ProductViewHolder.getDetailImage(viewHolder).setVisibility(View.VISIBLE);
            }else {
                ProductViewHolder.getDetailImage(viewHolder).setVisibility(View.GONE);
            }
            ProductViewHolder.getDetailTitle(viewHolder).setText(product.getTitle());
            ProductViewHolder.getDetailMoney(viewHolder).setText(product.getPrice());
            ProductViewHolder.getDetailSku(viewHolder).setText(product.getSku());
            ProductViewHolder.getDetailStatus(viewHolder).setText(product.getStatus());
            ProductViewHolder.getDetailInfo(viewHolder).setText(product.getDesc());
            // Each bind sets a new listener that replaces the one a recycled row held, so a click
            // always acts on the product bound here.
            ProductViewHolder.getInfoParent(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A "url" action goes to the SDK-wide click listener only when one is
                    // registered. If none is registered, control falls to the "block" test, which
                    // fails, so the click does nothing.
                    if ("url".equals(product.getActionType()) && UnicornSdk.getInstance().onMessageItemClickListener != null){
                        UnicornSdk.getInstance().onMessageItemClickListener.onUrlClicked(context, product.getUrl());
                    }else
                        if("block".equals(product.getActionType())){
                            // Each click on a "block" product opens a new dialog for it. Its
                            // selection is forwarded to the adapter's listener, if set, and the
                            // dialog is then dismissed.
                            final ProductBlockDialog dialog = new ProductBlockDialog(context);
                            dialog.setProduct(product);
                            dialog.setOnProductSelectedListener(new OnProductSelectedListener() {
                                @Override
                                public void onProductSelected(ProductList.Product selected) {
                                    if (listener != null) {
                                        listener.onProductSelected(selected);
                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                }
            });
        }
    }

    public void setListener(OnProductSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the child views of one row. Both the shop section and the detail section sit in that
     * row, and binding only toggles their parent containers.
     */
    public static class ProductViewHolder {
        LinearLayout shopParent;
        RelativeLayout infoParent;
        ImageView shopImage;
        TextView shopName;
        TextView subTitle;

        ImageView detailImage;
        TextView detailTitle;
        TextView detailMoney;
        TextView detailStatus;
        TextView detailSku;
        TextView detailInfo;

        /**
         * Every lookup runs against the given row; an id absent from that layout leaves its field
         * null.
         */
        public ProductViewHolder(View convertView) {
            shopImage = (ImageView) convertView.findViewById(R.id.ysf_iv_item_bot_product_shop_img);
            shopName = (TextView) convertView.findViewById(R.id.ysf_tv_item_bot_product_shop_name);
            subTitle = (TextView) convertView.findViewById(R.id.ysf_tv_item_bot_product_sub_title);

            detailImage = (ImageView) convertView.findViewById(R.id.ysf_iv_bot_product_detail_img);
            detailTitle = (TextView) convertView.findViewById(R.id.ysf_tv_bot_product_detail_title);
            detailMoney = (TextView) convertView.findViewById(R.id.ysf_tv_bot_product_detail_money);
            detailSku = (TextView) convertView.findViewById(R.id.ysf_tv_bot_product_detail_sku);
            detailInfo = (TextView) convertView.findViewById(R.id.ysf_tv_bot_product_detail_info);
            detailStatus = (TextView) convertView.findViewById(R.id.ysf_tv_bot_product_detail_status);

            infoParent = (RelativeLayout) convertView.findViewById(R.id.ysf_item_bot_product_info_parent);
            shopParent = (LinearLayout) convertView.findViewById(R.id.ysf_ll_bot_product_shop_parent);
        }

        /**
         * Static accessors take the holder explicitly and return its cached view unchanged.
         */
        static public LinearLayout getShopParent(ProductViewHolder viewHolder) {
            return viewHolder.shopParent;
        }

        static public RelativeLayout getInfoParent(ProductViewHolder viewHolder) {
            return viewHolder.infoParent;
        }

        static public TextView getShopName(ProductViewHolder viewHolder) {
            return viewHolder.shopName;
        }

        static public ImageView getShopImage(ProductViewHolder viewHolder) {
            return viewHolder.shopImage;
        }

        static public TextView getSubTitle(ProductViewHolder viewHolder) {
            return viewHolder.subTitle;
        }

        static public ImageView getDetailImage(ProductViewHolder viewHolder) {
            return viewHolder.detailImage;
        }

        static public TextView getDetailTitle(ProductViewHolder viewHolder) {
            return viewHolder.detailTitle;
        }

        static public TextView getDetailMoney(ProductViewHolder viewHolder) {
            return viewHolder.detailMoney;
        }

        static public TextView getDetailSku(ProductViewHolder viewHolder) {
            return viewHolder.detailSku;
        }

        static public TextView getDetailStatus(ProductViewHolder viewHolder) {
            return viewHolder.detailStatus;
        }

        static public TextView getDetailInfo(ProductViewHolder viewHolder) {
            return viewHolder.detailInfo;
        }
    }
}
