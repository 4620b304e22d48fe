package g.home.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mm.common.utils.CommonUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A channel tab of the home page: the channel's icon (when it has one) before its title. highlight 0
 * draws it dark on the light header, any other value white on a coloured header; the selected tab is
 * bold.
 */
public class HomeTabTitleView extends LinearLayout implements IPagerTitleView {
    public TextView titleView;

    public HomeTabTitleView(Context context, String title, String titleIcon, int highlight) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10dp on each side; on a 3.0 density screen that is 30px.
        int padding = CommonUtil.dp2px(context, 10);
        setPadding(padding, 0, padding, 0);
        // A null or empty URL adds no icon view, so the title alone is centred.
        if (!TextUtils.isEmpty(titleIcon)) {
            ImageView iconView = new ImageView(context);
            int size = CommonUtil.dp2px(context, 18);
            // An 18dp square added before the title. A LinearLayout is horizontal by default, so
            // the icon sits to the left.
            addView(iconView, new LayoutParams(size, size));
            Glide.with(context).load(titleIcon).into(iconView);
        }
        titleView = new TextView(context);
        titleView.setText(title);
        // The one-argument setTextSize is in sp.
        titleView.setTextSize(15);
        titleView.setTextColor(highlight == 0 ? Color.parseColor("#333333") : Color.WHITE);
        addView(titleView);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Selection changes only the typeface; the colour set from highlight stays.
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.setTypeface(Typeface.DEFAULT);
    }
}
