package com.mm.usercenter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The user centre's own page (the test page's "user center" entry): the mine tab on a screen of its own.
 */
@Route(path = "/UserCenter/MainPage")
public class MainPageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. After recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment mine = (Fragment) ARouter.getInstance().build("/UserCenter/MineFragment").navigation();
            // Placed straight into the window's content, so this activity needs no layout of its
            // own.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mine).commit();
        }
    }
}
