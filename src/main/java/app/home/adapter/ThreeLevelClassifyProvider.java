/*
 * Draws a child category node with its name and logo. On click, it opens the goods list route
 * through ARouter and passes the child's front code as cid.
 */
package app.home.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.bean.ClassifyBean;

import org.jetbrains.annotations.NotNull;

import app.image.ImageLoaderProxy;

public class ThreeLevelClassifyProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must stay equal to ClassifyMultiAdapter.TYPE_TWO, which the adapter returns for child
        // nodes.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_three_classify;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {

        // The cast relies on the adapter sending only ChildClassifyBean nodes to this view type.
        ClassifyBean.ChildClassifyBean item = (ClassifyBean.ChildClassifyBean) data;
        helper.setText(R.id.tv_three_cname, item.getCategoryName());
        ImageLoaderProxy.getInstance().loadWithPlaceholders(getContext(), item.getCategoryLogo(),
                R.mipmap.empty_goods, R.mipmap.empty_goods, helper.getView(R.id.iv_three_img), null);
        // The lambda captures this bind's item, so a click uses the front code of the node most
        // recently bound to this holder.
        helper.itemView.setOnClickListener(view -> ARouter.getInstance().build("/SearchCenter/GoodsListActivity")
                .withString("goods_list_from", "from_search")
                .withString("cid", item.getFrontCode())
                .navigation());
    }
}
