/*
 * Entry screen that inherits title-bar behaviour from TitleBarActivity and shows the activity_main
 * layout.
 */
package com.dalmelor.imframework;

import android.os.Bundle;

import app.ui.base.TitleBarActivity;

public class MainActivity extends TitleBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
