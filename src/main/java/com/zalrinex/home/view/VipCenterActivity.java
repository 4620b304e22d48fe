package com.zalrinex.home.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrinex.home.R;

/**
 * The member centre as a page of its own (from the user centre): holds a VipCenterFragment.
 */
@Route(path = "/HomeRoot/VipCenterActivity")
public class VipCenterActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_function);
        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, and replacing it again would build a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.common_frame, new VipCenterFragment()).commit();
        }
    }
}
