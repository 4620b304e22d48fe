/*
 * Binds each ClassifyItem to one row. Glide loads the item's banner URL into the icon, and the
 * banner title is set as text; both views are found inside the row's up_item child.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.module.ClassifyItem;

import com.bumptech.glide.Glide;

import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<ClassifyItem, BaseViewHolder> {
    /**
     * Context passed to Glide.with for every image load; it is set once in the constructor.
     */
    public Context context;

    public ClassifyAdapter(int layoutResId, @Nullable List<ClassifyItem> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ClassifyItem item) {
        // A null item binds nothing, so the recycled row keeps whatever it showed before.
        if (item != null) {
            View parentItem = helper.getView(R.id.up_item);
            ImageView imgBanner = parentItem.findViewById(R.id.iv_icon);
            Glide.with(context).load(item.getBannerUrl()).into(imgBanner);
            TextView tvTitle = parentItem.findViewById(R.id.tv_title);
            tvTitle.setText(item.getBannerTitle());
        }
    }


}
