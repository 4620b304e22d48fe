/*
 * Builds navigator tabs from ad items. bindData replaces the items and stores the pager, each
 * title tab shows an item's title and switches that pager on click, and getCount writes a log line
 * on each call. The indicator gets zero width and radius and a raw Y offset, and the selected tab
 * text takes the header colour instead of black.
 */
package app.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalrinex.home.R;
import com.zalrinex.home.indicator.ShrinkingTabView;
import com.zalrinex.home.module.AdItemBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HomeAdNavigatorAdapter extends CommonNavigatorAdapter {
    public List<AdItemBean> adItems = new ArrayList<>();
    public ViewPager        viewPager;

    public void bindData(List<AdItemBean> items, ViewPager viewPager) {
        this.adItems.clear();
        // Items are copied into the adapter's own list, so later edits to the caller's list do not
        // change the tabs until bindData runs again.
        this.adItems.addAll(items);
        this.viewPager = viewPager;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Logs on every count query, so the line repeats each time the navigator asks.
        Log.d("CommonHomeViewAdapter", "MyCommonNavigatorAdapter getCount():" + adItems.size());
        return adItems.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Width and radius are set to 0 and the Y offset to 10 as plain values, with no dp
        // conversion applied here.
        indicator.setLineWidth(0);
        indicator.setRoundRadius(0);
        indicator.setYOffset(10);
        indicator.setColors(context.getResources().getColor(R.color.home_header_defalt_color));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ShrinkingTabView titleView = new ShrinkingTabView(context);
        titleView.setText(adItems.get(position).getTitle());
        titleView.setNormalColor(context.getResources().getColor(R.color.colorBlack));
        titleView.setTextColor(context.getResources().getColor(R.color.colorBlack));
        // Only the selected colour differs from the normal black, so the chosen tab is marked by
        // its text colour.
        titleView.setSelectedColor(context.getResources().getColor(R.color.home_header_defalt_color));
        titleView.setTextSize(17);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the viewPager field at click time, so bindData must have set it first.
                viewPager.setCurrentItem(position);
            }
        });
        return titleView;
    }
}
