/*
 * Shows the product pictures of one shipment inside a card's horizontal list, one cell per SKU.
 * Each cell loads the SKU's picUrl through ImageLoaderProxy.
 */
package buycar.logistics.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.buycar.R;
import com.zalrinex.buycar.logistics.bean.LogistcsInformatioResult;

import app.image.ImageLoaderProxy;

import java.util.List;

public class SkuImageAdapter extends RecyclerView.Adapter<SkuImageAdapter.SkuImageViewHolder> {
    private List<LogistcsInformatioResult.SkuDatasBean> skus;
    private Context context;

    public SkuImageAdapter(Context context, List<LogistcsInformatioResult.SkuDatasBean> skus) {
        this.context = context;
        this.skus = skus;
    }

    @Override
    public int getItemCount() {
        // A null SKU list yields zero cells.
        return skus == null ? 0 : skus.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SkuImageViewHolder holder, int position) {
        LogistcsInformatioResult.SkuDatasBean sku = skus.get(position);
        // An image is requested only for a non-null entry with a non-empty picUrl; otherwise the
        // cell's ImageView is left untouched.
        if (sku != null && !TextUtils.isEmpty(sku.getPicUrl())) {
            ImageLoaderProxy.getInstance().loadPlain(context, sku.getPicUrl(), holder.imageView, null);
        }
    }

    @NonNull
    @Override
    public SkuImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout_* attributes from the XML are not
        // applied.
        View view = View.inflate(context, R.layout.adapter_buycar_logistics_goods_item, null);
        return new SkuImageViewHolder(view);
    }


    public class SkuImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public SkuImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_goods_picture);
        }
    }
}
