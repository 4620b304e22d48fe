/*
 * A popup dialog built on the bot product-list row layout. The constructor inflates that layout,
 * wraps it in ProductListAdapter's ProductViewHolder, hides the shop part and makes the info part
 * the tap target. setProduct fills the detail views and stores the product that a later tap hands
 * to the listener, so a tap before any setProduct reports null.
 */
package app.ui.product;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoadHelper;
import com.qiyukf.unicorn.ysfkit.unicorn.template.BotTemplates.ProductList;

import app.ui.product.ProductListAdapter.ProductViewHolder;

/**
 * Shows one product of a "block" action in the product row's detail layout; tapping it picks the product.
 */
public class ProductBlockDialog extends Dialog {

    private final ProductViewHolder viewHolder;
    /**
     * The product last passed to setProduct; it is what the tap reports.
     */
    private ProductList.Product product;
    private OnProductSelectedListener listener;

    public ProductBlockDialog(Context context) {
        super(context, R.style.ysf_popup_dialog_style);
        View rootView = LayoutInflater.from(context).inflate(R.layout.ysf_item_bot_product_list, null);
        viewHolder = new ProductViewHolder(rootView);
        // Only the product's detail views are used here, so the shop header of the shared row
        // layout is hidden.
        ProductViewHolder.getShopParent(viewHolder).setVisibility(View.GONE);
        ProductViewHolder.getInfoParent(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it may be set after construction; with none
                // set, taps do nothing.
                if (listener != null) {
                    listener.onProductSelected(product);
                }
            }
        });
        setContentView(rootView);
    }

    public void setProduct(ProductList.Product product) {
        this.product = product;
        // Every text view is overwritten on each call, so one dialog can be refilled for another
        // product.
        ProductViewHolder.getDetailTitle(viewHolder).setText(product.getTitle());
        ProductViewHolder.getDetailMoney(viewHolder).setText(product.getPrice());
        ProductViewHolder.getDetailSku(viewHolder).setText(product.getSku());
        ProductViewHolder.getDetailStatus(viewHolder).setText(product.getStatus());
        ProductViewHolder.getDetailInfo(viewHolder).setText(product.getDesc());
        if (TextUtils.isEmpty(product.getImageUrl())) {
            ProductViewHolder.getDetailImage(viewHolder).setVisibility(View.GONE);
        } else {
            ImageLoadHelper.loadImage(product.getImageUrl(), ProductViewHolder.getDetailImage(viewHolder), 0, 0);
        }
    }

    public void setOnProductSelectedListener(OnProductSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnProductSelectedListener {
        void onProductSelected(ProductList.Product product);
    }
}
