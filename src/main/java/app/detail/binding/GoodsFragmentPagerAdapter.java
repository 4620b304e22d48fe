/*
 * Pages a replaceable list of fragments in a ViewPager, letting callers swap the whole set through
 * setFragments.
 */
package app.detail.binding;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class GoodsFragmentPagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;
    private FragmentManager fragmentManager;


    public GoodsFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList;
        this.fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is treated as
     * removed and rebuilt from getItem.
     */
    @Override
    public int getItemPosition(Object object) {
        //因为该方法默认返回的就是POSITION_UNCHANGED，
        //不刷新，所以当更新数据的时候就需要重写该方法。
        return -2;
    }

    /**
     * Old fragments are removed in one transaction, and executePendingTransactions runs it at
     * once, so they are gone before the list is replaced and notifyDataSetChanged asks for new
     * pages; a null current list skips the removal.
     */
    public void setFragments(List<Fragment> newFragments) {
        if (fragments != null) {
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            for (Fragment mFragment : fragments) {
                transaction.remove(mFragment);
            }
            transaction.commit();
            fragmentManager.executePendingTransactions();
        }
        fragments = newFragments;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
