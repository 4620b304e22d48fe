/*
 * A dropdown PopupWindow that lists five sort options for a goods list, each a row with a label
 * and a check icon. The constructor inflates the layout, configures the window and binds the rows.
 * toggle then opens the popup under the anchor view with the caller's current sort highlighted, or
 * closes it if it is already open. Tapping a row highlights it, passes its sort type (1 to 5) to
 * the listener and closes the popup. The popup keeps no selection of its own, so callers pass the
 * current type to toggle each time.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mm.common.R;
import com.mm.common.utils.CommonUtil;

// 商品列表排序弹窗（综合、新品优先、依价格从高到低、依价格从低到高、好评优先）
public class SortPopup extends PopupWindow implements View.OnClickListener {

    public interface OnSortSelectListener {
        /**
         * Values map to rows in order: 1 complex, 2 new-good, 3 up-price, 4 down-price, 5 comment,
         * matching the branches in onClick.
         */
        void onSelect(int sortType); // sortType: 1,2,3,4,5
    }

    public Context context;
    public View anchorView;
    /**
     * Called on every row tap and must not be null, since onClick calls it without a check.
     */
    public OnSortSelectListener listener;

    // 筛选项
    public RelativeLayout complexLayout;
    public RelativeLayout newGoodLayout;
    public RelativeLayout upPriceLayout;
    public RelativeLayout downPriceLayout;
    public RelativeLayout commentLayout;

    // 筛选项 TextView
    public TextView complexText;
    public TextView newGoodText;
    public TextView upPriceText;
    public TextView downPriceText;
    public TextView commentText;

    // 选中对勾图标
    public ImageView complexIcon;
    public ImageView newGoodIcon;
    public ImageView upPriceIcon;
    public ImageView downPriceIcon;
    public ImageView commentIcon;

    public SortPopup(Context context, View anchorView, OnSortSelectListener listener) {
        super(context);
        this.context = context;
        this.anchorView = anchorView;
        this.listener = listener;
        initPopup();
    }

    private void initPopup() {
        View popupView = LayoutInflater.from(context).inflate(R.layout.goods_list_complex_popup, null);
        // Full screen width and the height of its content; it opens directly below the anchor.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // A non-null background together with outside-touchable lets taps outside the popup
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(popupView);

        bindViews(popupView);
    }

    private void bindViews(View view) {
        // 筛选项
        complexLayout = view.findViewById(R.id.rl_complex);
        newGoodLayout = view.findViewById(R.id.rl_new_good);
        upPriceLayout = view.findViewById(R.id.rl_up_price);
        downPriceLayout = view.findViewById(R.id.rl_down_price);
        commentLayout = view.findViewById(R.id.rl_comment);

        // 筛选项 TextView
        complexText = view.findViewById(R.id.tv_complex);
        newGoodText = view.findViewById(R.id.tv_new_good);
        upPriceText = view.findViewById(R.id.tv_up_price);
        downPriceText = view.findViewById(R.id.tv_down_price);
        commentText = view.findViewById(R.id.tv_comment);

        // 选中对勾图标
        complexIcon = view.findViewById(R.id.iv_complex_icon);
        newGoodIcon = view.findViewById(R.id.iv_new_good_icon);
        upPriceIcon = view.findViewById(R.id.iv_up_price_icon);
        downPriceIcon = view.findViewById(R.id.iv_down_price_icon);
        commentIcon = view.findViewById(R.id.iv_comment_icon);

        // 筛选项文字赋值
        complexText.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_best_match"));
        newGoodText.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_new_product_priority"));
        upPriceText.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_price_from_high_to_low"));
        downPriceText.setText(CommonUtil.INSTANCE.getStringOfCustom("goods_price_from_low_to_high"));

        // 空白区域点击关闭
        view.findViewById(R.id.view_empty).setOnClickListener(v -> dismiss());

        // 设置点击监听
        complexLayout.setOnClickListener(this);
        newGoodLayout.setOnClickListener(this);
        upPriceLayout.setOnClickListener(this);
        downPriceLayout.setOnClickListener(this);
        // The popup itself handles all five rows and tells them apart by view id in onClick.
        commentLayout.setOnClickListener(this);
    }

    /**
     * 根据选中的排序类型更新UI
     */
    private void updateSelection(int sortType) {
        // 设置各选项的样式
        complexText.setTextColor(ContextCompat.getColor(context, sortType == 1 ? R.color.color_FF7D00 : R.color.color_black33));
        complexIcon.setVisibility(sortType == 1 ? View.VISIBLE : View.GONE);

        newGoodText.setTextColor(ContextCompat.getColor(context, sortType == 2 ? R.color.color_FF7D00 : R.color.color_black33));
        newGoodIcon.setVisibility(sortType == 2 ? View.VISIBLE : View.GONE);

        upPriceText.setTextColor(ContextCompat.getColor(context, sortType == 3 ? R.color.color_FF7D00 : R.color.color_black33));
        upPriceIcon.setVisibility(sortType == 3 ? View.VISIBLE : View.GONE);

        downPriceText.setTextColor(ContextCompat.getColor(context, sortType == 4 ? R.color.color_FF7D00 : R.color.color_black33));
        downPriceIcon.setVisibility(sortType == 4 ? View.VISIBLE : View.GONE);

        commentText.setTextColor(ContextCompat.getColor(context, sortType == 5 ? R.color.color_FF7D00 : R.color.color_black33));
        commentIcon.setVisibility(sortType == 5 ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示或关闭弹窗
     */
    public void toggle(int currentSortType) {
        // The highlight is reapplied from currentSortType every time the popup opens, so an old
        // selection from an earlier show never carries over.
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchorView);
            updateSelection(currentSortType);
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch updates the highlight, notifies the listener, then dismisses, so the
        // listener runs while the popup is still showing. Example: tapping the down-price row
        // sends 4.
        if (v.getId() == R.id.rl_complex) {
            // 综合
            updateSelection(1);
            listener.onSelect(1);
            dismiss();
        } else if (v.getId() == R.id.rl_new_good) {
            // 新品优先
            updateSelection(2);
            listener.onSelect(2);
            dismiss();
        } else if (v.getId() == R.id.rl_up_price) {
            // 依价格从高到低
            updateSelection(3);
            listener.onSelect(3);
            dismiss();
        } else if (v.getId() == R.id.rl_down_price) {
            // 依价格从低到高
            updateSelection(4);
            listener.onSelect(4);
            dismiss();
        } else if (v.getId() == R.id.rl_comment) {
            // 好评优先
            updateSelection(5);
            listener.onSelect(5);
            dismiss();
        }
    }
}
