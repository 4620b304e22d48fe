/*
 * Opens a function page reached through the FUNC link path by hosting a HomeFragment in
 * common_frame. Each create or new intent reads "tabid" from the intent and passes it on, together
 * with type "function", as the fragment's arguments, replacing any previous fragment. The activity
 * also sets the status bar colour and light mode, and applies LanguageRefresher's locale to its
 * base context.
 */
package com.zalrinex.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.util.LanguageRefresher;
import com.zalrinex.home.R;
import com.blankj.utilcode.util.BarUtils;

@Route(path = "/HomeRoot/CommonFunctionActiviy")
public class CommonFunctionActiviy extends AppCompatActivity {
    /**
     * Holds the tab id from the latest intent; it is overwritten on each new intent.
     */
    public String tabId;

    @Override
    public void attachBaseContext(Context newBase) {
        Log.e("multilanguage", "attachBaseContext");
        super.attachBaseContext(LanguageRefresher.attach(newBase));
        LanguageRefresher.getInstance().updateLocale(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_function);
        initFromIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initFromIntent(intent);
    }

    private void initFromIntent(Intent intent) {
        if (null != intent) {
            // A missing extra gives null, which is passed on as is.
            tabId =intent.getStringExtra("tabid");
            Bundle bundle = new Bundle();
            bundle.putString("tabid", tabId);
            // The type tells HomeFragment which mode it is opened in.
            bundle.putString("type", "function");
            HomeFragment fragment = HomeFragment.newInstance(bundle);
            addFragment(R.id.common_frame, fragment);
        }
        BarUtils.setStatusBarColor(this,getResources().getColor(R.color.common_colorCurrentAll));
        BarUtils.setStatusBarLightMode(this,true);
    }

    private void addFragment(int containerViewId, Fragment fragment) {
        // Replace swaps out the fragment from an earlier intent rather than stacking a second
        // HomeFragment.
        if (containerViewId > 0 && fragment != null && !fragment.isAdded()) {
            commitFragment(getSupportFragmentManager(), containerViewId, fragment, fragment.getClass().getName());
        }
    }

    private void commitFragment(FragmentManager fragmentManager, int containerViewId, Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerViewId, fragment, tag);
        transaction.commit();
    }

}
