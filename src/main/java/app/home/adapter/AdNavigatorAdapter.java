/*
 * Supplies a MagicIndicator common navigator with one black text tab per ad item and a line
 * indicator under the selected tab. Callers fill it through bindData, which copies the items,
 * stores the pager and asks the navigator to rebuild. A tab click then moves that stored pager to
 * the tab's index.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalrinex.home.R;
import com.zalrinex.home.indicator.ShrinkingTabView;
import com.zalrinex.home.module.AdItemBean;
import app.common.config.AppConstants;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class AdNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Owned by the adapter and refilled in place by bindData, so later edits to the caller's list
     * do not change the tabs until the next bind.
     */
    public List<AdItemBean> adItems  = new ArrayList<>();
    /**
     * Read when a tab is clicked, not when the tab is built, so the pager from the latest bindData
     * is used. It is null before any bind.
     */
    public ViewPager        viewPager;

    public void bindData(List<AdItemBean> items, ViewPager viewPager) {
        this.adItems.clear();
        this.adItems.addAll(items);
        this.viewPager = viewPager;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return adItems.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // Line width, corner radius, Y offset and height all go through AppConstants.dip2px with
        // the current context before they are applied.
        indicator.setLineWidth(AppConstants.dip2px(context, 25));
        indicator.setRoundRadius(AppConstants.dip2px(context, 1));
        indicator.setYOffset(AppConstants.dip2px(context, 5));
        indicator.setLineHeight(AppConstants.dip2px(context, 2));
        indicator.setColors(context.getResources().getColor(R.color.home_header_defalt_color));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {

        ShrinkingTabView titleView = new ShrinkingTabView(context);
        titleView.setText(adItems.get(position).getTitle());
        titleView.setNormalColor(context.getResources().getColor(R.color.colorBlack));
        // The normal, text and selected colours are the same black, so only the indicator line and
        // ShrinkingTabView's own behaviour mark the selected tab.
        titleView.setTextColor(context.getResources().getColor(R.color.colorBlack));
        titleView.setSelectedColor(context.getResources().getColor(R.color.colorBlack));
        titleView.setTextSize(17);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured as final, so each tab selects the page at its own index.
                viewPager.setCurrentItem(position);
            }
        });
        return titleView;
    }
}
