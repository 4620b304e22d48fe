package com.netease.nim.demo.common.ui.viewpager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager of a fixed number of tab fragments, which the subclass puts into fragments[].
 */
public abstract class SlidingTabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Has one slot per page. A subclass must fill every slot before the pager asks for it, since
     * getItem hands the slot out as is.
     */
    public final Fragment[] fragments;
    public final Context context;
    public final ViewPager pager;

    /**
     * The count fixes the length of fragments.
     */
    public SlidingTabPagerAdapter(FragmentManager fm, int count, Context context, ViewPager pager) {
        super(fm);
        this.fragments = new Fragment[count];
        this.context = context;
        this.pager = pager;
    }

    /** How many pages the pager keeps alive. */
    public abstract int getCacheCount();

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }
}
