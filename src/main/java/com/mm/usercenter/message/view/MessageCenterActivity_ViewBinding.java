/*
 * Connects MessageCenterActivity's view fields to views found under a root view, and later clears
 * them. The two-argument constructor looks up each id and casts it to the field's type. The
 * one-argument constructor uses the activity window's decor view as that root. unbind sets every
 * bound field back to null and forgets the target. It works once per binding object: a second call
 * throws, because target is already null.
 */
package com.mm.usercenter.message.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.usercenter.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageCenterActivity_ViewBinding implements Unbinder {
    public MessageCenterActivity target;

    @UiThread
    public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
        // The decor view is the top of the activity's window hierarchy, so the views set by
        // setContentView are found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view is of
        // another type. The quoted field name appears in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refreshHeader, "field 'refreshHeader'", ClassicsHeader.class);
        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
        target.refreshFooter = Utils.findRequiredViewAsType(source, R.id.classic_footer, "field 'refreshFooter'", ClassicsFooter.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageCenterActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind fail fast instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.rlContent = null;
        target.refreshHeader = null;
        target.rvMessage = null;
        target.refreshFooter = null;
        target.refresh = null;
    }
}
