/*
 * Each String row gets a nested three-column grid of five option chips, built fresh every time the
 * row is bound. The first chip starts selected. A tap on any chip clears every chip's check flag,
 * sets the tapped one and redraws the grid, so exactly one chip is checked at a time. The inner
 * adapter paints checked and unchecked chips with different text colours and backgrounds.
 */
package app.home.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrinex.home.R;
import com.zalrinex.home.bean.ScreenClazzBean;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class FilterClazzAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FilterClazzAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        RecyclerView rv_clazzName = helper.getView(R.id.rv_clazzName);
        // Nested scrolling is turned off so the inner grid does not scroll on its own inside the
        // outer list.
        rv_clazzName.setNestedScrollingEnabled(false);

        // The list is rebuilt on every bind, so the selection returns to the first chip whenever
        // the row is rebound.
        List<ScreenClazzBean> clazzList = new ArrayList<>();
        clazzList.add(new ScreenClazzBean(true, "名称"));
        clazzList.add(new ScreenClazzBean(false, "名称"));
        clazzList.add(new ScreenClazzBean(false, "名称"));
        clazzList.add(new ScreenClazzBean(false, "名称"));
        clazzList.add(new ScreenClazzBean(false, "名称"));

        // Three spans per line lay the five chips out as three on the first line and two on the
        // second.
        GridLayoutManager layoutManagerSize = new GridLayoutManager(((ViewGroup) rv_clazzName.getParent()).getContext(), 3);
        rv_clazzName.setLayoutManager(layoutManagerSize);
        AttributeValueAdapter attributeAdapter = new AttributeValueAdapter(R.layout.item_filter_attribute_values_adapter, clazzList);
        rv_clazzName.setAdapter(attributeAdapter);
        // Only taps on the tv_check child reach the listener below.
        attributeAdapter.addChildClickViewIds(R.id.tv_check);
        attributeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // All flags are cleared before the tapped one is set, which keeps the selection
                // single. For a tap at position 2, the flags become false, false, true, false,
                // false.
                for (ScreenClazzBean addbean : clazzList) {
                    addbean.setCheck(false);
                }
                LogUtils.d("点击" + position);
                clazzList.get(position).setCheck(true);
                attributeAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Draws one chip per ScreenClazzBean. As an inner class, each instance holds a reference to
     * its enclosing FilterClazzAdapter.
     */
    public class AttributeValueAdapter extends BaseQuickAdapter<ScreenClazzBean, BaseViewHolder> {
        /**
         * Holds the same list reference that was passed to the constructor.
         */
        public List<ScreenClazzBean> items;

        public AttributeValueAdapter(int layoutResId, @Nullable List<ScreenClazzBean> data) {
            super(layoutResId, data);
            this.items = data;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void convert(BaseViewHolder helper, ScreenClazzBean item) {
            TextView tvValueName = helper.getView(R.id.tv_check);
            tvValueName.setText(item.getClazz());
            // Unchecked chips use colorLoginMost on the grey shape; checked ones use colorRed45d
            // on check_button_bg.
            if (!item.isCheck()) {
                // The color resource is resolved to a color value before setTextColor is called.
                tvValueName.setTextColor(ContextCompat.getColor(tvValueName.getContext(), R.color.colorLoginMost));
                tvValueName.setBackgroundResource(R.drawable.grayeee_bg_shape);
            } else {
                tvValueName.setTextColor(ContextCompat.getColor(tvValueName.getContext(), R.color.colorRed45d));
                tvValueName.setBackgroundResource(R.drawable.check_button_bg);
            }
        }
    }


}
