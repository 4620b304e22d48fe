/*
 * Connects AgreementDisplayActivity to its views. The constructor looks up the top-bar title and
 * the WebView by id inside the given root, which defaults to the window's decor view, and stores
 * them in the activity's fields. unbind clears them again.
 */
package com.zalrinex.setting.setting.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;

public class AgreementDisplayActivity_ViewBinding implements Unbinder {
    public AgreementDisplayActivity target;

    @UiThread
    public AgreementDisplayActivity_ViewBinding(AgreementDisplayActivity target) {
        // Needs the activity's content view to be set already, since both lookups search the decor
        // view's hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreementDisplayActivity_ViewBinding(AgreementDisplayActivity target, View source) {
        this.target = target;

        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgreementDisplayActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopbarTitle = null;
        target.webView = null;
    }
}
