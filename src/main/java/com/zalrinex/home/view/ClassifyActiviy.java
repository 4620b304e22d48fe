/*
 * Hosts the category screen as an activity reached through the DEPARTMENTS link path. On create
 * and on each new intent, it places a fresh ClassifyFragment, flagged as opened from a link, into
 * common_frame and sets a white, light-mode status bar. The base context is wrapped by
 * LanguageRefresher so that resources follow the chosen locale.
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

@Route(path = "/HomeRoot/ClassifyActiviy")
public class ClassifyActiviy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        initFromIntent(getIntent());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Log.e("multilanguage", "attachBaseContext");
        super.attachBaseContext(LanguageRefresher.attach(newBase));
        LanguageRefresher.getInstance().updateLocale(newBase);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent builds a new fragment, and replace swaps it in for the old one instead of
        // stacking it.
        initFromIntent(intent);
    }

    private void initFromIntent(Intent intent) {
        if (null != intent) {
            Bundle bundle = new Bundle();
            // This flag makes ClassifyFragment show its back button.
            bundle.putBoolean("isFromCms", true);
            ClassifyFragment classifyFragment = ClassifyFragment.newInstance(bundle);
            addFragment(R.id.common_frame, classifyFragment);
        }
        BarUtils.setStatusBarColor(this,getResources().getColor(R.color.common_color_white));
        BarUtils.setStatusBarLightMode(this,true);
    }

    private void addFragment(int containerViewId, Fragment fragment) {
        // Guards against a zero container id, a null fragment or a fragment that is already
        // attached, which a second add would reject.
        if (containerViewId > 0 && fragment != null && !fragment.isAdded()) {
            commitFragment(getSupportFragmentManager(), containerViewId, fragment, fragment.getClass().getName());
        }
    }

    private void commitFragment(FragmentManager fragmentManager, int containerViewId, Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace clears whatever is in the container, and the class-name tag identifies the
        // fragment.
        transaction.replace(containerViewId, fragment, tag);
        transaction.commit();
    }

}
