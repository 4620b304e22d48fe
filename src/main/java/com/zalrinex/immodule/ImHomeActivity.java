/*
 * Activity that applies the LanguageRefresher context wrapper before anything else, then shows the
 * activity_imhome layout.
 */
package com.zalrinex.immodule;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.util.LanguageRefresher;

public class ImHomeActivity extends AppCompatActivity {
    public ImRootFragment rootFragment;

    @Override
    public void attachBaseContext(Context newBase) {
        Log.e("multilanguage", "attachBaseContext");
        // The base context must be wrapped here, before resources are first read, so strings load
        // in the chosen language.
        super.attachBaseContext(LanguageRefresher.wrap(newBase));
        LanguageRefresher.getInstance().refresh(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imhome);
    }

}
