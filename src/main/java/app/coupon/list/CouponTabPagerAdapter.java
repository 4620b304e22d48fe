/*
 * Feeds four coupon tabs to a ViewPager. The constructor builds every fragment up front, two
 * UseNoteCouponFragment and two ShareReceivedCouponFragment, each given its tab position as the
 * "index" argument, and the pager reads them back by position.
 */
package app.coupon.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mm.usercenter.coupon.view.ShareReceivedCouponFragment;
import com.mm.usercenter.coupon.view.UseNoteCouponFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponTabPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public CouponTabPagerAdapter(@NonNull FragmentManager fm) {
        // 1: 仅当前页面进入 resumed 状态
        super(fm, 1);
        // The index runs 0 to 3 in list order, so each fragment's argument matches its position in
        // fragments.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("index", 0);
        fragments.add(UseNoteCouponFragment.newInstance(bundle1));
        Bundle bundle2 = new Bundle();
        bundle2.putInt("index", 1);
        fragments.add(UseNoteCouponFragment.newInstance(bundle2));
        Bundle bundle3 = new Bundle();
        bundle3.putInt("index", 2);
        fragments.add(ShareReceivedCouponFragment.newInstance(bundle3));
        Bundle bundle4 = new Bundle();
        bundle4.putInt("index", 3);
        fragments.add(ShareReceivedCouponFragment.newInstance(bundle4));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance; a position outside 0 to 3 throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }
}
