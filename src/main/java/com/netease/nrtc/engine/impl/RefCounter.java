/*
 * Reference count that runs an optional callback when the count drops to zero. It starts at 1 by
 * default, or at 0 when not activated. For example, it starts at 1 and a retain raises it to 2;
 * two releases then reach 0 and run onZero on the releasing thread.
 */
package com.netease.nrtc.engine.impl;

import com.netease.yunxin.base.annotation.Nullable;
import com.netease.yunxin.base.trace.Trace;

import java.util.concurrent.atomic.AtomicInteger;

public class RefCounter {

    public final AtomicInteger refCount;

    @Nullable
    public final Runnable onZero;

    public RefCounter(@Nullable Runnable onZero) {
        this(onZero, true);
    }

    public RefCounter(@Nullable Runnable onZero, boolean actived) {
        this.onZero = onZero;
        this.refCount = new AtomicInteger(actived ? 1 : 0);
    }

    public void retain() {
        refCount.incrementAndGet();
    }

    public void release() {
        int count = refCount.decrementAndGet();
        // Going below zero only logs, and onZero is not run.
        if (count == 0 && onZero != null) {
            onZero.run();
        } else if (count < 0) {
            Trace.e("RefCountDelegate", " refCount error: refCount == " + count + " this: " + this);
        }
    }

}
