package com.netease.nim.uikit.business.contact.selector.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import b.q.a.j_2;
import b.q.a.p_2;

import java.util.List;

public class GroupBuddyPageAdapter extends p_2 {

    public List<Fragment> fragments = null;

    public GroupBuddyPageAdapter(j_2 fm) {
        super(fm);
    }

    /**
     * The list is kept by reference; getItem and getCount read it directly.
     */
    public GroupBuddyPageAdapter(j_2 fm, List<Fragment> fragments) {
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

    /**
     * Nothing is saved, and restoreState ignores its input, so restored pages come only from the
     * fragments list.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
