/*
 * Drives a two-tab pager over fragments held in a list: position 0 shows items still to be
 * evaluated, position 1 those already evaluated. The constructor creates both with a "status"
 * argument of 0 or 1. instantiateItem swaps in whichever fragment the FragmentManager actually
 * uses, so refreshFragments reloads the visible instances.
 */
package buycar.evaluate.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.zalrinex.buycar.evaluate.view.EvaluatedFragment;
import com.zalrinex.buycar.evaluate.view.TobeevaluatedFragment;

import java.util.ArrayList;
import java.util.List;

public class EvaluatePagerAdapter extends FragmentPagerAdapter {


    public List<Fragment> fragments = new ArrayList<>();

    public EvaluatePagerAdapter(FragmentManager fm) {
        super(fm);
        // The status value matches the tab position: 0 for the to-be-evaluated list, 1 for the
        // evaluated list.
        Bundle bundle = new Bundle();
        bundle.putInt("status", 0);
        TobeevaluatedFragment beevaluatedFragment = TobeevaluatedFragment.newInstance(bundle);
        fragments.add(beevaluatedFragment);

        Bundle bundleEvaluatedFragment = new Bundle();
        bundleEvaluatedFragment.putInt("status", 1);
        EvaluatedFragment evaluatedFragment = EvaluatedFragment.newInstance(bundleEvaluatedFragment);
        fragments.add(evaluatedFragment);

    }

    public void refreshFragments() {
        // Each fragment is told to reload in its own way; other fragment types are skipped.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof TobeevaluatedFragment) {
                TobeevaluatedFragment tobefragment = (TobeevaluatedFragment) fragment;
                tobefragment.loadFirstPage();
            } else if (fragment instanceof EvaluatedFragment) {
                EvaluatedFragment evaluatedFragment = (EvaluatedFragment) fragment;
                evaluatedFragment.refresh();
            }
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super.instantiateItem reuses a fragment the FragmentManager already holds, such as one
        // restored after recreation, and calls getItem only when it has none; storing it keeps
        // refreshFragments pointed at the live fragment.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance made in the constructor, used only when the manager has no fragment
        // for this position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
