/*
 * Binds the ClassifyFragment layout's views to its fields and routes clicks on four of them to
 * onClick. The constructor looks up each required view, casts it and, for the clickable ones,
 * keeps the view and attaches a debouncing listener. unbind reverses this exactly once by clearing
 * the fields and listeners.
 */
package com.zalrinex.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.home.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public ClassifyFragment target;

    /**
     * Kept so that unbind can remove the listeners even after the fragment's fields have been
     * nulled.
     */
    public View ivBackView;
    public View ivScanView;
    public View llMessageView;
    public View tvSearchView;

    @UiThread
    public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error thrown when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // Every clickable view forwards to the same target.onClick, which then branches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onClick'");
        target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
        ivScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onClick'");
        target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        llMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These three views are bound without click handling.
        target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", RelativeLayout.class);
        target.rvOneClassify = Utils.findRequiredViewAsType(source, R.id.rv_one_classify, "field 'rvOneClassify'", RecyclerView.class);
        target.rvTwoClassify = Utils.findRequiredViewAsType(source, R.id.rv_two_classify, "field 'rvTwoClassify'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyFragment target = this.target;
        if (target == null) {
            // A second unbind call is an error rather than a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are cleared so the fragment does not hold views after they are destroyed.
        target.iv_back = null;
        target.iv_scan = null;
        target.llMessage = null;
        target.tvSearch = null;
        target.searchTitleBar = null;
        target.rvOneClassify = null;
        target.rvTwoClassify = null;

        // Listeners are detached because each one holds a reference to target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivScanView.setOnClickListener(null);
        ivScanView = null;
        llMessageView.setOnClickListener(null);
        llMessageView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
