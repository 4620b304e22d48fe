package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.h0;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.module.ClassifyItem;

import g.h.a.b_2;

import java.util.List;

/**
 * Binds one banner image and title per cell; a null item leaves the recycled view as it was.
 */
public class ClassifyAdapter extends BaseQuickAdapter<ClassifyItem, BaseViewHolder> {
    public Context context;

    public ClassifyAdapter(int layoutResId, @h0 List<ClassifyItem> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void G(BaseViewHolder helper, ClassifyItem item) {
        if (item != null) {
            View parentItem = helper.getView(R.id.up_item);
            ImageView imgBanner = parentItem.findViewById(R.id.iv_icon);
            b_2.D(context).q(item.getBannerUrl()).n1(imgBanner);
            TextView tvTitle = parentItem.findViewById(R.id.tv_title);
            tvTitle.setText(item.getBannerTitle());
        }
    }


}
