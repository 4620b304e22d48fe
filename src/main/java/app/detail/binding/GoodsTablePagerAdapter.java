/*
 * Supplies a fixed list of table fragments and their tab titles to a ViewPager.
 */
package app.detail.binding;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mm.detail.view.fragment.GoodsTableFragment;

import java.util.List;

public class GoodsTablePagerAdapter extends FragmentPagerAdapter {
    List<GoodsTableFragment> tableFragments;
    /**
     * 左右habar标题
     */
    String[] titles;

    public GoodsTablePagerAdapter(FragmentManager fm, List<GoodsTableFragment> fragmentList, String[] tabList) {
        super(fm);
        this.tableFragments = fragmentList;
        this.titles = tabList;
    }

    @Override
    public Fragment getItem(int i) {
        return tableFragments.get(i);
    }

    @Override
    public int getCount() {
        return tableFragments.size();
    }

    /**
     * titles is indexed by the same position as the fragments, so it needs at least as many
     * entries as tableFragments or this throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
