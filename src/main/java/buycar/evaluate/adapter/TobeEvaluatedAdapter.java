/*
 * Fills rows for items not yet evaluated: each bind loads the product picture, sets the product
 * name, and labels the row's button with the comment text.
 */
package buycar.evaluate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.buycar.R;
import com.zalrinex.buycar.evaluate.bean.TobeevaluatedBean;
import com.mm.common.utils.CommonUtil;

import java.util.List;

public class TobeEvaluatedAdapter extends BaseQuickAdapter<TobeevaluatedBean.TobeevaluatedList, BaseViewHolder> {

    public Context context;

    public TobeEvaluatedAdapter(@Nullable List<TobeevaluatedBean.TobeevaluatedList> data, Context context) {
        super(R.layout.item_buycar_tobeevaluated_adapter, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, TobeevaluatedBean.TobeevaluatedList item) {
        // Same Glide setup as the evaluated list: centre crop, placeholder while loading, and full
        // disk caching.
        Glide.with(getContext())
                .load(item.getItemPicUrl())
                .centerCrop()
                .placeholder(R.mipmap.empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.tobeevaluated_iv));
                // A null or empty name is shown as "" so a recycled row never keeps the previous
                // product's name.
                String skuName = TextUtils.isEmpty(item.getGoodsName()) ? "" : item.getGoodsName();
                helper.setText(R.id.tobeevaluated_tv, skuName);

                // The button label is set on every bind; this adapter never changes the button's
                // visibility.
                helper.setText(R.id.tobeevaluated_btn, CommonUtil.INSTANCE.getStringOfCustom("order_comment"));
    }

}
