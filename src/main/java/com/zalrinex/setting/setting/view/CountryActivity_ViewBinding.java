/*
 * Resolves CountryActivity's title, refresh layout and RecyclerView by id within the given root,
 * which defaults to the window's decor view, and assigns them to the activity's fields. unbind
 * clears those three fields.
 */
package com.zalrinex.setting.setting.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CountryActivity_ViewBinding implements Unbinder {
    public CountryActivity target;

    @UiThread
    public CountryActivity_ViewBinding(CountryActivity target) {
        // Needs the activity's content view to be set already, since the lookups search the decor
        // view's hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountryActivity_ViewBinding(CountryActivity target, View source) {
        this.target = target;

        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryActivity target = this.target;
        // Throws when called again after the bindings have been cleared, so each binding can be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopbarTitle = null;
        target.srlRefresh = null;
        target.rv_country = null;
    }
}
