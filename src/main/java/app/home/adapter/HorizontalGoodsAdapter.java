/*
 * Binds a horizontal row of goods as square image tiles. Each item's image URL is resized and
 * loaded with Glide, and margins set per position space the tiles. The goods list is the one
 * handed to the base adapter and is used only to find the last position.
 */
package app.home.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.module.GoodsBean;
import com.mm.common.customview.NiceImageView;
import com.mm.common.utils.CommonUtil;

import app.util.ImageUrlUtil;

import java.util.List;

public class HorizontalGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public Context         context;
    public List<GoodsBean> goodsList;

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses a
        // holder from one position at another.
        return position;
    }

    public HorizontalGoodsAdapter(int layoutResId, @Nullable List<GoodsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.goodsList = data;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsBean item) {
        if (item == null) {
            return;
        }
        if (this.getDefItemCount() == 0) {
            return;
        }
        // Each tile is 90 by 90 after CommonUtil.dp2px, and its margins depend on whether it is
        // the last position.
        LinearLayout itemLayout = helper.getView(R.id.item_view_ll);
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(CommonUtil.dp2px(context, 90), CommonUtil
                .dp2px(context, 90));
        // With 3 goods, positions 0 and 1 get a 10 end margin, and position 2 gets a 10 start
        // margin and no end margin.
        if (helper.getLayoutPosition() == goodsList.size() - 1) {
            llParam.setMarginStart(CommonUtil.dp2px(context, 10));
            llParam.setMarginEnd(CommonUtil.dp2px(context, 0));
        } else {
            llParam.setMarginStart(CommonUtil.dp2px(context, 0));
            llParam.setMarginEnd(CommonUtil.dp2px(context, 10));
        }
        itemLayout.setLayoutParams(llParam);
        NiceImageView img_url = helper.getView(R.id.iv_good_img);
        // The URL is first rewritten by ImageUrlUtil.resize with 400 by 400. The empty mipmap
        // shows while loading and on failure.
        Glide.with(img_url.getContext())
                .load(ImageUrlUtil.resize(item.getImgUrl(), 400, 400))
                .placeholder(R.mipmap.empty)
                .error(R.mipmap.empty)
                .into(img_url);

    }
}
