/*
 * Connects ModifyActivity's view fields to the views in a given root by id, and routes taps on
 * done to onViewClicked through a debouncing listener. unbind nulls every field, detaches the
 * listener and can run only once.
 */
package com.zalrinex.setting.setting.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;
import com.zalrinex.setting.api.commondata.XEditText;

public class ModifyActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the bindings as already cleared.
     */
    public ModifyActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    public View viewDone;

    @UiThread
    public ModifyActivity_ViewBinding(ModifyActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyActivity_ViewBinding(final ModifyActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes the lookup throw, naming the field in the
        // message.
        target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.txtRightBtn = Utils.findRequiredViewAsType(source, R.id.txt_right_btn, "field 'txtRightBtn'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", XEditText.class);
        target.distributor = Utils.findRequiredViewAsType(source, R.id.distributor, "field 'distributor'", EditText.class);
        target.llDistributor = Utils.findRequiredViewAsType(source, R.id.ll_distributor, "field 'llDistributor'", LinearLayout.class);
        target.sponsor = Utils.findRequiredViewAsType(source, R.id.sponsor, "field 'sponsor'", EditText.class);
        target.llSponsor = Utils.findRequiredViewAsType(source, R.id.ll_sponsor, "field 'llSponsor'", LinearLayout.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.tvDistributor = Utils.findRequiredViewAsType(source, R.id.tv_distributor, "field 'tvDistributor'", TextView.class);
        target.tvSponsor = Utils.findRequiredViewAsType(source, R.id.tv_sponsor, "field 'tvSponsor'", TextView.class);
        // Looked up as a plain View first because the same view serves both as the done field and
        // as the click target.
        view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onViewClicked'");
        target.done = Utils.castView(view, R.id.done, "field 'done'", TextView.class);
        viewDone = view;
        // The debouncing listener drops taps that arrive right after an accepted one, so a quick
        // double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyActivity target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBlack = null;
        target.tvTopbarTitle = null;
        target.txtRightBtn = null;
        target.name = null;
        target.distributor = null;
        target.llDistributor = null;
        target.sponsor = null;
        target.llSponsor = null;
        target.tips = null;
        target.tvDistributor = null;
        target.tvSponsor = null;
        target.done = null;

        // Removes the listener so the view no longer holds a reference to the activity.
        viewDone.setOnClickListener(null);
        viewDone = null;
    }
}
