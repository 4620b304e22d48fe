package app.detail.binding;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.q.a.j_2;
import b.q.a.p_2;
import b.q.a.r;

import java.util.List;

/**
 * Pages over a replaceable list of fragments that can be swapped wholesale with setFragments.
 */
public class GoodsFragmentPagerAdapter extends p_2 {
    List<Fragment> fragments;
    private j_2 fragmentManager;


    public GoodsFragmentPagerAdapter(j_2 fm, List<Fragment> fragmentList) {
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

    @Override
    public int getItemPosition(Object object) {
        //因为该方法默认返回的就是POSITION_UNCHANGED，
        //不刷新，所以当更新数据的时候就需要重写该方法。
        return -2;
    }

    public void setFragments(List<Fragment> newFragments) {
        if (fragments != null) {
            // Old fragments are removed from the manager and the transaction executed before the
            // list changes, so stale instances are not restored for the new positions.
            r transaction = this.fragmentManager.j();
            for (Fragment mFragment : fragments) {
                transaction.B(mFragment);
            }
            transaction.q();
            fragmentManager.W();
        }
        fragments = newFragments;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
