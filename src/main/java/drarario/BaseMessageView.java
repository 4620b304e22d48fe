/*
 * Adapts BaseMessageHolder to a smaller set of hooks. The final initViews, bindContent and
 * getContentLayoutId forward to getPlaceholderRes, handleMessage and getImageSize, while the other
 * overrides only delegate to the superclass so that subclasses may override them. Because
 * bindContent is final, subclasses receive content through handleMessage rather than by overriding
 * it.
 */
package drarario;

import android.content.Context;
import android.view.View;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.chat.holder.BaseMessageHolder;

public abstract class BaseMessageView extends BaseMessageHolder {

    @Override
    public final void initViews() {
        getPlaceholderRes();
    }

    @Override
    public boolean isCentered() {
        return super.isCentered();
    }

    @Override
    public boolean shouldShowBubble() {
        return super.shouldShowBubble();
    }

    @Override
    public int getRightBackgroundRes() {
        return super.getRightBackgroundRes();
    }

    @Override
    public void onContentClick() {
        super.onContentClick();
    }

    @Override
    public boolean shouldBlockLongClick() {
        return super.shouldBlockLongClick();
    }

    @Override
    public int getLeftBackgroundRes() {
        return super.getLeftBackgroundRes();
    }

    @Override
    public boolean shouldShowAvatar() {
        return super.shouldShowAvatar();
    }

    /**
     * Passes the holder's own message and context fields, so subclasses get the item being bound.
     */
    @Override
    public final void bindContent() {
        handleMessage(message, context);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * The int from getImageSize is used directly as the content layout id.
     */
    @Override
    public final int getContentLayoutId() {
        return getImageSize();
    }

    public abstract void handleMessage(IMMessage ysfMessage, Context viewContext);

    public abstract int getImageSize();

    public abstract void getPlaceholderRes();
}
