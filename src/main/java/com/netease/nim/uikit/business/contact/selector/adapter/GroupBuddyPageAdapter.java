/*
 * Pages a fixed list of fragments: getItem and getCount read straight from the fragments list, so
 * it must be set, through the second constructor or the public field, before the pager asks for
 * pages. saveState returns null and restoreState ignores its input, so no page state is kept
 * across a save and restore.
 */
package com.netease.nim.uikit.business.contact.selector.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class GroupBuddyPageAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments = null;

    public GroupBuddyPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public GroupBuddyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int index) {
        return fragments.get(index);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
