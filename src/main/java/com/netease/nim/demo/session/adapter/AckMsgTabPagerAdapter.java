/*
 * Builds one AckMsgTabFragment for each AckMsgTab value and stores it in the fragments array at
 * that tab's tabIndex, so the pager shows every tab and keeps all of them cached. Fragments the
 * FragmentManager already holds are reused rather than created again.
 */
package com.netease.nim.demo.session.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;

import com.netease.nim.demo.common.ui.viewpager.SlidingTabPagerAdapter;
import com.netease.nim.demo.session.fragment.tab.AckMsgTabFragment;
import com.netease.nim.demo.session.model.AckMsgTab;

import java.util.List;

public class AckMsgTabPagerAdapter extends SlidingTabPagerAdapter {

    public AckMsgTabPagerAdapter(FragmentManager fm, Context context, ViewPager pager) {
        // Passing the application context means the adapter holds no reference to the calling
        // activity.
        super(fm, AckMsgTab.values().length, context.getApplicationContext(), pager);
        for (AckMsgTab tab : AckMsgTab.values()) {
            AckMsgTabFragment fragment = null;
            try {
                // reuse a fragment the manager already holds for this tab
                List<Fragment> fragMts = fm.getFragments();
                if (fragMts != null) {
                    for (Fragment fmt : fragMts) {
                        // Matching is by exact class, so a subclass of a tab's fragment class
                        // would not be reused.
                        if (fmt.getClass() == tab.clazz) {
                            fragment = (AckMsgTabFragment) fmt;
                            break;
                        }
                    }
                }
                // newInstance needs a public no-argument constructor; if it fails, the exceptions
                // below are only printed and that tab's slot stays unset.
                if (fragment == null) {
                    fragment = tab.clazz.newInstance();
                }

                // Reused and new fragments alike get the adapter and their tab data here.
                fragment.setState(this);
                fragment.attachTabData(tab);
                fragments[tab.tabIndex] = fragment;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCacheCount() {
        return AckMsgTab.values().length;
    }

    @Override
    public int getCount() {
        return AckMsgTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        AckMsgTab tab = AckMsgTab.fromTabIndex(position);
        // A position with no matching tab, or a tab whose resId is 0, yields an empty title.
        int resId = tab == null ? 0 : tab.resId;
        return resId != 0 ? context.getText(resId) : "";
    }
}
