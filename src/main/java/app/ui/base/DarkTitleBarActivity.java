/*
 * Restyles the title bar inherited from TitleBarActivity with a black background, a white back
 * icon and white title text.
 */
package app.ui.base;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;

/**
 * 深色标题栏的基类
 */
public abstract class DarkTitleBarActivity extends TitleBarActivity {

    @Override
    public void applyTitleBarStyle() {
        titleBarView.setBackgroundResource(R.drawable.ysf_title_bar_bg_black);
        // Both views are looked up by id in the activity's layout; if either is missing, the
        // setter calls below throw.
        ImageView backBtn = (ImageView) findViewById(R.id.ysf_title_bar_back_view);
        TextView titleTv = (TextView) findViewById(R.id.ysf_title_bar_title);
        backBtn.setImageResource(R.drawable.ysf_title_bar_back_icon_white);
        titleTv.setTextColor(Color.WHITE);
    }
}
