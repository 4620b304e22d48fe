/*
 * Looks up four views of CurrencySettingActivity by id, writes them into its fields, and clears
 * those fields again on unbind. The binding holds its target until unbind, which may run only
 * once.
 */
package com.zalrinex.setting.setting.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Connects the back button, title, refresh layout and list of CurrencySettingActivity to the layout by id.
 */
public class CurrencySettingActivity_ViewBinding implements Unbinder {
    public CurrencySettingActivity target;

    @UiThread
    public CurrencySettingActivity_ViewBinding(CurrencySettingActivity target) {
        // With no explicit root, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CurrencySettingActivity_ViewBinding(CurrencySettingActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has a
        // different type.
        target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.rvCurrency = Utils.findRequiredViewAsType(source, R.id.rv_currency, "field 'rvCurrency'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrencySettingActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to its views.
        target.backBlack = null;
        target.tvTopbarTitle = null;
        target.srlRefresh = null;
        target.rvCurrency = null;
    }
}
