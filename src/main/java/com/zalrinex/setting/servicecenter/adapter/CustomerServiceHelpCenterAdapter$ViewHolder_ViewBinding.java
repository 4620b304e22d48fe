/*
 * Binds the three views of a CustomerServiceHelpCenterAdapter.ViewHolder row to its fields and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding, so that name and the (holder, View) constructor have to
 * stay as they are.
 */
package com.zalrinex.setting.servicecenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrinex.setting.R;

public class CustomerServiceHelpCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CustomerServiceHelpCenterAdapter.ViewHolder target;

    @UiThread
    public CustomerServiceHelpCenterAdapter$ViewHolder_ViewBinding(CustomerServiceHelpCenterAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if a view id is absent or of another type; the quoted text names the field in
        // that error.
        target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'itemNameTv'", TextView.class);
        target.itemImg = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'itemImg'", ImageView.class);
        target.rvTextItem = Utils.findRequiredViewAsType(source, R.id.tx_item_rv, "field 'rvTextItem'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerServiceHelpCenterAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemNameTv = null;
        target.itemImg = null;
        target.rvTextItem = null;
    }
}
