package com.zalrinex.home.view;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registered under /HomeRoot/MagiceCamereActivity; the page has no content of its own in this version.
 */
@Route(path = "/HomeRoot/MagiceCamereActivity")
public class MagiceCamereActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty FrameLayout is the whole content, so the route opens a blank page.
        setContentView(new FrameLayout(this));
    }
}
