/*
 * Shows favorited goods as rows with a rounded-corner product image, the product name, a localized
 * caption and a price whose currency symbol goes before or after the number. The adapter keeps the
 * caller's context and record list. getItemCount and onBindViewHolder both read that list, and a
 * click on a row opens the goods detail screen through ARouter using the record's item id.
 * onCreateViewHolder inflates a fresh item view, and GoodsViewHolder looks up its child views
 * once.
 */
package setting.servicecenter.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zalrinex.setting.R;
import com.zalrinex.setting.servicecenter.bean.FavoritesGoodsBean;
import com.mm.common.utils.CommonUtil;

import app.util.ImageUrlUtil;

import java.util.List;

public class FavoritesGoodsAdapter extends RecyclerView.Adapter<FavoritesGoodsAdapter.GoodsViewHolder> {


    public Context context;
    /**
     * Read on every count and every bind. It must be non-null, because getItemCount calls size()
     * on it directly, and the owner must call a notify method for changes to the list to appear.
     */
    public List<FavoritesGoodsBean.Records> records;


    public FavoritesGoodsAdapter(Context context2, List<FavoritesGoodsBean.Records> records2) {
        context = context2;
        records = records2;

    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, final int position) {
        holder.snappedUpText.setText(CommonUtil.INSTANCE.getStringOfCustom("userCenter_scare_buying"));

        // The item view is inflated with no parent, so the size attributes on the layout root are
        // not applied. These params make each row fill the width and wrap its height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(layoutParams);
        // Loads the resized picture as a bitmap and caches both the source data and the decoded
        // result on disk. When loading fails, the empty image is shown instead.
        Glide.with(context).asBitmap().load(ImageUrlUtil.resize(records.get(position).getPictureUrl(), 400, 400)).error(context.getResources().getDrawable(R.mipmap.empty)).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(holder.image){
            @Override
            public void setResource(Bitmap resource) {
                // super sets the plain bitmap first. The next lines then replace it with a
                // drawable that draws the same bitmap with corners rounded by the px_8 dimension.
                super.setResource(resource);
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.px_8));
                holder.image.setImageDrawable(circularBitmapDrawable);
            }
        });
        holder.title.setText(records.get(position).getSkuName());

        String currencyUnit = "";
        currencyUnit = CommonUtil.INSTANCE.getUsersCurrencySymbol(records.get(position).getCurrencyCode());
        //判断货币符号是否在前 ？在前： 在后
        if(CommonUtil.INSTANCE.currencySymbolFirstDisplay(records.get(position).getCurrencyCode())) {
            holder.price.setText(currencyUnit + CommonUtil.INSTANCE.removeLastZero(String.valueOf(records.get(position).getSkuPrice())));
        }else{
            holder.price.setText(CommonUtil.INSTANCE.removeLastZero(String.valueOf(records.get(position).getSkuPrice())) + currencyUnit);
        }

        // The listener keeps the position from bind time and reads the record from the list when
        // clicked. productCode is the item id turned into a string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("productCode",  records.get(position).getItemId() + "");
                ARouter.getInstance().build("/DetailPath/GoodsDetailActivity").with(bundle).navigation();
            }
        });


    }


    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with a null parent, which is why onBindViewHolder sets the row layout params
        // itself.
        View view = View.inflate(context, R.layout.item_product, null);

        return new GoodsViewHolder(view);
    }


    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        public TextView title, snappedUpText, price;
        public ImageView image;

        public GoodsViewHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.adapter_goodslist_img);
            title = (TextView) itemView.findViewById(R.id.adapter_goodslist_title);
            price = (TextView) itemView.findViewById(R.id.adapter_goodslist_price);
            snappedUpText = (TextView) itemView.findViewById(R.id.adapter_SnappedUp);

        }
    }

}
