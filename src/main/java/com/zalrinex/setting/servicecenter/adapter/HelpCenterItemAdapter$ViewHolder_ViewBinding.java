/*
 * Binds HelpCenterItemAdapter.ViewHolder's single TextView to item_name_tv and nulls it on unbind;
 * ButterKnife.bind reaches this class through the holder's binary name plus _ViewBinding.
 */
package com.zalrinex.setting.servicecenter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;

public class HelpCenterItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HelpCenterItemAdapter.ViewHolder target;

    @UiThread
    public HelpCenterItemAdapter$ViewHolder_ViewBinding(HelpCenterItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpCenterItemAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemNameTv = null;
    }
}
