/*
 * Supplies the load-more footer for the list adapter library's load-more module. getRootView
 * inflates one layout that holds every state. Each state getter looks up its own container in that
 * layout through the holder and fills the container's label with a localized string from
 * CommonUtil.
 */
package app.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mm.common.R;
import com.mm.common.utils.CommonUtil;

//自定义加载更多View
public class LoadMoreView extends com.chad.library.adapter.base.loadmore.BaseLoadMoreView {
    @org.jetbrains.annotations.NotNull
    @Override
    public View getLoadingView(@org.jetbrains.annotations.NotNull BaseViewHolder holder) {
        // Each getter relies on view_load_more containing both the state container id and the
        // label id inside it.
        View view = holder.findView(R.id.load_more_loading_view);
        TextView loadingTv = view.findViewById(R.id.loading_text);
        // The label is set on every call from its custom string key, so it follows whatever text
        // CommonUtil returns at that moment.
        loadingTv.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_loading"));
        return view;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public View getLoadComplete(@org.jetbrains.annotations.NotNull BaseViewHolder holder) {
        View view = holder.findView(R.id.load_more_load_complete_view);
        TextView tvLoadComplete = view.findViewById(R.id.more_lucky_tv);
        tvLoadComplete.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_click_me"));
        return view;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public View getLoadEndView(@org.jetbrains.annotations.NotNull BaseViewHolder holder) {
        // The end state means there are no more pages; its label uses the "sys_the_end" key.
        View view = holder.findView(R.id.load_more_load_end_view);
        TextView tvLoadEnd = view.findViewById(R.id.no_more_data_tv);
        tvLoadEnd.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_the_end"));
        return view;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public View getLoadFailView(@org.jetbrains.annotations.NotNull BaseViewHolder holder) {
        View view = holder.findView(R.id.load_more_load_fail_view);
        TextView tvLoadFail = view.findViewById(R.id.tv_prompt);
        tvLoadFail.setText(CommonUtil.INSTANCE.getStringOfCustom("sys_the_end"));
        return view;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public View getRootView(@org.jetbrains.annotations.NotNull ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        // attachToRoot is false because the adapter adds the footer itself; the parent only
        // supplies layout params.
        return LayoutInflater.from(context).inflate(R.layout.view_load_more, viewGroup, false);
    }
}
