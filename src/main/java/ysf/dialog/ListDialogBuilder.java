/*
 * Builds a dialog listing tappable rows under an optional title and message. setItems fills a
 * vertical container with a divider before each row and records the first divider. show then hides
 * that divider when neither title nor message is visible, and picks each row's background by its
 * position. So show must come after setItems with at least one item, and after the title and
 * message are set. A click cancels the dialog and reports the row index, except for a row labelled
 * "取消", which only cancels.
 */
package ysf.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;

import app.core.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * List 对话框的 Builder, 用于在一个 List 中显示多个操作, 支持自定义标题、提示消息和操作项
 */
public class ListDialogBuilder extends DialogBuilder<ListDialogBuilder> {

    private LinearLayout itemContainer;
    /**
     * The divider above the first row, not the row itself; it is assigned only when setItems adds
     * an item.
     */
    private View firstItemView;

    public ListDialogBuilder(Context context) {
        super(context);

        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        itemContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        dialog.contentContainer.removeAllViews();
        dialog.contentContainer.addView(itemContainer, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Dialog 是否有标题
     */
    private boolean hasTitle() {
        // A visible message alone also counts, so the rows then sit below a header.
        return dialog.titleView.getVisibility() == View.VISIBLE || dialog.messageView
                .getVisibility() == View.VISIBLE;
    }

    /**
     * 根据 Dialog 的标题重新设置列表项的背景
     */
    private void updateItemBackgrounds() {
        // 收集所有选择项
        List<TextView> items = new ArrayList<>(itemContainer.getChildCount());
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View child = itemContainer.getChildAt(i);
            // Only TextView children get backgrounds; the count and positions below are over those
            // rows alone.
            if (child instanceof TextView) {
                items.add((TextView) child);
            }
        }

        // 设置合适的背景样式
        for (int i = 0; i < items.size(); i++) {
            TextView item = items.get(i);
            // Three rows without a header get top, middle and bottom. With a header, the first row
            // becomes middle because the header sits above it. A single row gets single without a
            // header and bottom with one.
            if (i == 0) {
                if (items.size() == 1) {
                    item.setBackgroundResource(hasTitle() ? R.drawable.ysf_dialog_item_bottom_selector
                            : R.drawable.ysf_dialog_item_single_selector);
                } else {
                    item.setBackgroundResource(hasTitle() ? R.drawable.ysf_dialog_item_middle_selector
                            : R.drawable.ysf_dialog_item_top_selector);
                }
            } else if (i == items.size() - 1) {
                item.setBackgroundResource(R.drawable.ysf_dialog_item_bottom_selector);
            } else {
                item.setBackgroundResource(R.drawable.ysf_dialog_item_middle_selector);
            }
        }
    }

    @Override
    public void show() {
        // Done here rather than in setItems because the title and message can be set in any order
        // before show.
        firstItemView.setVisibility(hasTitle() ? View.VISIBLE : View.GONE);
        updateItemBackgrounds();

        super.show();
    }

    /**
     * 设置列表项
     */
    public ListDialogBuilder setItems(final CharSequence[] items) {
        itemContainer.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(0.5f));

        for (int i = 0; i < items.length; i++) {
            // Each row is preceded by its own divider; the first divider's visibility is decided
            // later, in show.
            View line = LayoutInflater.from(context).inflate(R.layout.ysf_include_divider, itemContainer, false);
            itemContainer.addView(line, lineParams);

            TextView itemView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.ysf_dialog_content_item_list_item, itemContainer, false);

            itemView.setText(items[i]);

            final int index = i;
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.cancel();
                    if (listener != null) {
                        // Compares the item text passed in, so a row reading "取消" closes the
                        // dialog without calling the listener.
                        if ("取消".equals(items[index])) {
                            if (dialog != null) {
                                dialog.cancel();
                            }
                        } else {
                            listener.onChoice(index);
                        }
                    }
                }
            });

            itemContainer.addView(itemView, params);
            if (i == 0) {
                firstItemView = line;
            }
        }
        return this;
    }
}
