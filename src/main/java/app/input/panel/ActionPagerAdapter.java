/*
 * Splits a list of actions into pages of eight and shows each page as a four-column grid inside a
 * ViewPager. A tap on a cell is mapped back to its action through the grid's page tag and cell
 * position, and that action's onClick runs. Each time a page is built, a resize of the pager's
 * height is also posted: the pager gets a taller height when there are more than four actions.
 * getItemPosition answers POSITION_NONE, so notifyDataSetChanged rebuilds every page.
 */
package app.input.panel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.session.module.input.ActionsGridviewAdapter;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;

import java.util.ArrayList;
import java.util.List;

public class ActionPagerAdapter
        extends PagerAdapter {

    public final ViewPager viewPager;
    public final List<BaseAction> actions;
    public final int pageSize = 8;
    public final Context context;
    public final int pageCount;

    public ActionPagerAdapter(ViewPager pager, List<BaseAction> items) {
        this.context = pager.getContext();
        // The items are copied into a new list, so later changes to the caller's list do not shift
        // what a page or a click index points at.
        this.actions = new ArrayList<>(items);
        this.viewPager = pager;
        // Ceiling division: 9 actions give (9 + 7) / 8 = 2 pages, 8 give 1, and an empty list
        // gives 0 pages.
        this.pageCount = (items.size() + pageSize - 1) / pageSize;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The last page may be short: with 11 actions, position 1 gives start 8 and end 16, and
        // the end is cut to 11, so the page has three cells.
        int startIndex = position * pageSize;
        int endIndex = (position + 1) * pageSize;
        List<BaseAction> subAction = null;
        if (endIndex > actions.size()) {
            subAction = actions.subList(startIndex, actions.size());
        } else {
            subAction = actions.subList(startIndex, endIndex);
        }
        GridView grid = new GridView(context);
        grid.setAdapter(new ActionsGridviewAdapter(context, subAction));
        if (actions.size() > 4) {
            grid.setNumColumns(4);

            // resize the pager once it is laid out
            container.post(new Runnable() {
                public void run() {
                    ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                    // With more than four actions, the pager takes the full height from
                    // R.dimen.ysf_message_action_list_height_modify.
                    layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.ysf_message_action_list_height_modify);
                    viewPager.setLayoutParams(layoutParams);
                }
            });
        } else {
            grid.setNumColumns(4);
            container.post(new Runnable() {
                public void run() {
                    ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                    // With four actions or fewer they fit in one row of four, so the pager takes
                    // half of the base height.
                    layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.ysf_message_action_list_height) / 2;
                    viewPager.setLayoutParams(layoutParams);
                }
            });
        }
        grid.setSelector(android.R.color.transparent);
        grid.setHorizontalSpacing(0);
        grid.setVerticalSpacing(0);
        grid.setGravity(Gravity.CENTER);
        grid.setTag(position);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the grid's tag holds its page index
                int index = ((Integer) parent.getTag()) * pageSize + position;
                // Flat index is page times eight plus cell, e.g. page 1, cell 2 gives action 10.
                actions.get(index).onClick();
            }
        });
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the grid itself as the page key, so a view matches only its own
        // object.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // This forces the ViewPager to drop and re-create its pages on every notifyDataSetChanged,
        // which setupActionPager calls right after attaching the adapter.
        return POSITION_NONE;
    }
}
