/*
 * Drives a two-level category list. Group nodes are drawn by a full-span provider and child nodes
 * by a regular one, and getItemType picks the provider for each node.
 */
package app.home.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zalrinex.home.bean.ClassifyBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ClassifyMultiAdapter extends BaseNodeAdapter {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public ClassifyMultiAdapter() {
        addFullSpanNodeProvider(new TwoLevelClassifyProvider());
        addNodeProvider(new ThreeLevelClassifyProvider());
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        // 1 and 2 equal the view types that the two providers return, which is how each node
        // reaches its provider. Any other node type gets -1, which matches neither provider.
        if (node instanceof ClassifyBean) {
            return TYPE_ONE;
        }
        if (node instanceof ClassifyBean.ChildClassifyBean) {
            return TYPE_TWO;
        }
        return -1;
    }
}
