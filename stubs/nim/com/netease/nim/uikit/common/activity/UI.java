// Stand-in for the NIM UI kit's UI: the kit's base activity (tool bar set-up, keyboard).
package com.netease.nim.uikit.common.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;

public abstract class UI extends AppCompatActivity {
    private TextView centerTitle;

    /** Uses the tool bar of the layout as the action bar, its title drawn in the middle. */
    public void setToolBarCenter(int toolBarId, NimToolBarOptions options) {
        View view = findViewById(toolBarId);
        if (!(view instanceof Toolbar)) {
            return;
        }
        Toolbar toolbar = (Toolbar) view;
        toolbar.setTitle("");
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        if (centerTitle == null) {
            centerTitle = new TextView(this);
            toolbar.addView(centerTitle, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
        if (options.titleString != null) {
            centerTitle.setText(options.titleString);
        }
        if (options.isNeedNavigate) {
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    public void setCustomTitle(String title) {
        if (centerTitle != null) {
            centerTitle.setText(title);
        } else {
            setTitle(title);
        }
    }

    public void showKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm == null || focus == null) {
            return;
        }
        if (isShow) {
            imm.showSoftInput(focus, 0);
        } else {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
