package app.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.MsgContainerLayout;

/**
 * One row of a BaseMessageAdapter: inflates its layout, finds its views once and binds each item shown in it.
 */
public abstract class BaseViewHolder implements MsgContainerLayout.DetachListener {
    public BaseMessageAdapter<?> adapter;
    public Context context;
    public View itemView;
    /**
     * Set by the adapter on every bind.
     */
    public int position;

    public abstract int getLayoutId();

    public abstract void findViews();

    public abstract void bind(Object item);

    public BaseMessageAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Called once per holder, when the adapter has no matching recycled view.
     */
    public View create(BaseMessageAdapter<?> adapter, ViewGroup parent) {
        this.adapter = adapter;
        this.context = parent.getContext();
        // parent gives the layout params, but the view is not attached; the list attaches it.
        itemView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        // Runs after inflation, since the views must exist to be found.
        findViews();
        return itemView;
    }

    /** The row's content view left the window (e.g. scrolled away). */
    @Override
    public void onDetached() {
    }
}
