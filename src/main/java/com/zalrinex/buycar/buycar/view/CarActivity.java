/*
 * Hosts one cart fragment that it gets from ARouter. attachBaseContext applies the app's language
 * settings before the activity builds any UI. onCreate sets the layout and the status bar style,
 * then hands the launch intent to handleIntent. onNewIntent does the same for each later intent.
 * handleIntent asks ARouter for the cart home fragment and swaps it into the frame with
 * showFragment and addFragment.
 */
package com.zalrinex.buycar.buycar.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrinex.buycar.R;

import app.util.LanguageRefresher;
import app.ui.statusbar.util.StatusBarUtil;

@Route(path = "/buycar/CarActivity")
public class CarActivity extends AppCompatActivity {


    /**
     * The base context is wrapped before super so resources load with the chosen language, and
     * refresh then gets the unwrapped context.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        Log.e("multilanguage", "attachBaseContext");
        super.attachBaseContext(LanguageRefresher.wrapContext(newBase));
        LanguageRefresher.getInstance().refresh(newBase);
    }


    /**
     * The call does nothing unless the container id is positive, the fragment is non-null and the
     * fragment is not already added. A null result from ARouter is therefore dropped. The
     * fragment's class name is used as its tag.
     */
    private void showFragment(int container, Fragment fragment) {
        if (container > 0 && fragment != null && !fragment.isAdded())
            addFragment(getSupportFragmentManager(), container, fragment, fragment.getClass().getName());
    }

    private void addFragment(FragmentManager fm, int containerId, Fragment fragment, String mTag) {
        FragmentTransaction ft = fm.beginTransaction();
        // replace swaps out any fragment already in the container, so a second intent leaves one
        // cart fragment in place rather than a stack of them.
        ft.replace(containerId, fragment, mTag);
        // commitAllowingStateLoss does not throw if this runs after state has been saved, as
        // onNewIntent can. The cost is that the transaction may be lost when the activity is
        // restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first because handleIntent puts the fragment into its
        // common_frame container.
        setContentView(R.layout.activity_car);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.common_colorWhite));
        StatusBarUtil.setStatusBarMode(this, true);
        Intent intent = getIntent();

        handleIntent(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Only the intent's null check matters here, because none of its extras are read. Each call
     * builds a new fragment instance with a fresh "withreturn" = true argument bundle. The cast
     * fails if the route resolves to something that is not a Fragment.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            Bundle b = new Bundle();
            b.putBoolean("withreturn", true);
            Fragment fragment = (Fragment) ARouter.getInstance().build("/buycar/BuyCarHome").with(b).navigation();
            showFragment(R.id.common_frame, fragment);
        }
    }


}
