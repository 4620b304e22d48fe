/*
 * Lays out the attribute picker as a list of three row kinds chosen by the bean's item type: 0 is
 * a title, 1 is a wrapping grid of attribute values, and 2 is the quantity row. Each bean's
 * getGoodsAttribute carries a payload whose class depends on that type, and convert casts it to
 * match. Grid rows build a nested AttrValueAdapter, and its clicks reach the AttrValueListener
 * given at construction with the value's position inside its own grid.
 */
package app.detail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.utils.CommonUtil;
import com.mm.detail.R;
import com.mm.detail.bean.GoodsAttributeBean;
import com.mm.detail.bean.GoodsBaseInfo;
import com.mm.detail.bean.GoodsNumberBean;
import com.mm.detail.util.FlowLayoutManager;

import app.detail.callback.AttrValueListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GoodsAttributeAdapter extends BaseMultiItemQuickAdapter<GoodsAttributeBean, GoodsAttributeAdapter.GoodsAttributeViewHolder> {
    public AttrValueListener listener;
    public GoodsAttributeAdapter(List<GoodsAttributeBean> data, AttrValueListener listener) {
        super(data);
        this.listener = listener;
        // Each number here must match a value returned by getItemType for that row to get this
        // layout.
        addItemType(0, R.layout.detail_recycle_item_attribute_title);
        addItemType(1, R.layout.detail_recycle_item_attribute_table);
        addItemType(2, R.layout.detail_recycle_item_attribute_number);
    }

    @Override
    public void convert(@NotNull GoodsAttributeViewHolder holder, GoodsAttributeBean bean) {

        switch (bean.getItemType()) {
            case 0:
                // Type 0 payloads must be Strings; anything else throws ClassCastException here.
                holder.getTitle().setText((String) bean.getGoodsAttribute());
                break;
            case 1:
                // Unchecked cast: type 1 payloads are lists of attribute values, and the same list
                // is handed to the grid adapter and indexed by the click handler below.
                List<GoodsBaseInfo.AttributeListBean.AttrValueListBean> goodsAttribute = (List<GoodsBaseInfo.AttributeListBean.AttrValueListBean>) bean.getGoodsAttribute();
                // A fresh adapter and layout manager are created on every bind, replacing whatever
                // the recycled row held before.
                AttrValueAdapter attrValueAdapter = new AttrValueAdapter(goodsAttribute);
                FlowLayoutManager layoutManager = new FlowLayoutManager(this.getContext(), true);
                holder.getRecycler().setLayoutManager(layoutManager);
                holder.getRecycler().setAdapter(attrValueAdapter);

                // Only selectable values ("0" or "1") are passed on to the listener.
                attrValueAdapter.setOnItemClickListener((adapter, view, position) -> {
                    GoodsBaseInfo.AttributeListBean.AttrValueListBean item = (GoodsBaseInfo.AttributeListBean.AttrValueListBean) adapter.getItem(position);
                    if("0".equals(item.getTableType()) || "1".equals(item.getTableType())){
                        listener.onAttrValueSelected(position, goodsAttribute.get(position));
                    }
                });
                break;
            case 2:
                holder.getNumberStar().setText(CommonUtil.INSTANCE.getStringOfCustom("goods_quantity"));
                // If the payload is not a GoodsNumberBean, the number text is not touched and
                // keeps its previous value.
                if (bean.getGoodsAttribute() instanceof GoodsNumberBean) {
                    GoodsNumberBean goodsNumberBean = (GoodsNumberBean) bean.getGoodsAttribute();
                    // Concatenation with an empty string turns the count into text, so 3 shows as
                    // "3".
                    holder.getNumber().setText("" + goodsNumberBean.getCurrtNumber());
                }
                break;
        }
    }

    /**
     * Looks up all four views whatever layout was inflated; an id absent from that layout leaves
     * its field null.
     */
    public class GoodsAttributeViewHolder extends BaseViewHolder {
        private TextView title;
        private RecyclerView recycler;
        private TextView number, numberStar;

        public GoodsAttributeViewHolder(@NotNull View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.txt_attribute_title);
            recycler = (RecyclerView) itemView.findViewById(R.id.recycle_attribute_table);
            number = (TextView) itemView.findViewById(R.id.txt_attribute_number);
            numberStar = (TextView) itemView.findViewById(R.id.txt_attribute_number_staric);

        }

        public TextView getTitle() {
            return title;
        }

        public RecyclerView getRecycler() {
            return recycler;
        }

        public TextView getNumberStar() {
            return numberStar;
        }

        public TextView getNumber() {
            return number;
        }
    }
}
