/*
 * Supplies a ViewPager with one HomeFragment per tab. updateTabs rebuilds the whole fragment list
 * from tab data and notifies the pager. getItemPosition reports every old page as gone, so the
 * pager drops them and calls getItem again for each position. Saved page state is not kept.
 */
package app.home.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalrinex.home.module.TabItemBean;
import com.zalrinex.home.view.HomeFragment;
import com.mm.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments = new ArrayList();


    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void updateTabs(List<TabItemBean> tabs) {
        // Clearing first means a null or empty tab list leaves zero pages.
        fragments.clear();
        if(tabs!=null && tabs.size()!=0){
            for (int i = 0; i < tabs.size(); i++) {
                // Null tabs are skipped, so a fragment's index can be lower than its tab's index
                // when an earlier tab is null.
                if (tabs.get(i) != null) {
                    String tabId = tabs.get(i).getId();
                    Bundle bundle = new Bundle();
                    Log.d("homehome","tabId:"+tabId);
                    Log.d("homehome","getType:"+tabs.get(i).getType());
                    bundle.putString("tabid", tabId);
                    bundle.putString("type", tabs.get(i).getType());
                    // Each flag records whether the tab's names contain that key. isVipCenter
                    // requires a non-empty tab id equal to the VIP center id from CommonUtil.
                    bundle.putBoolean("haseCrazy",tabs.get(i).getNames().contains("crazy"));
                    bundle.putBoolean("haseLike",tabs.get(i).getNames().contains("like"));
                    bundle.putBoolean("haseWeekVip",tabs.get(i).getNames().contains("weekVip"));
                    bundle.putBoolean("isVipCenter",!TextUtils.isEmpty(tabId) && tabId.equals(CommonUtil.INSTANCE.getVipCenterId()));
                    fragments.add(HomeFragment.newInstance(bundle));
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no state, and restoreState ignores whatever it receives.
        return null;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {

    }
}
