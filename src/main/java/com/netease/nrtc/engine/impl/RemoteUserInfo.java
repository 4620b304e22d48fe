/*
 * Per-remote-user record of what the local side subscribes to: a video type, where -1 means no
 * video subscription, and an array of layers. Both fields are volatile, so a setter on one thread
 * is seen by readers on others. The layers array is stored and returned by reference, with no
 * copy.
 */
package com.netease.nrtc.engine.impl;

import com.netease.nrtc.utility.MediaTypeUtils;
import com.netease.yunxin.base.trace.Trace;

public class RemoteUserInfo {

    public final long uid;

    public volatile int subscribeVideoType;
    public volatile int[] subscribeLayers;

    public RemoteUserInfo(long uid, int subscribeVideoType, int[] subscribeLayers) {
        this.uid = uid;
        this.subscribeVideoType = subscribeVideoType;
        this.subscribeLayers = subscribeLayers;
    }

    public RemoteUserInfo(long uid) {
        this(uid, -1, null);
    }

    public long getUid() {
        return uid;
    }

    public int getBeSubscribedVideoType() {
        return subscribeVideoType;
    }

    public boolean hasVideoSubscription() {
        return subscribeVideoType != -1;
    }

    public String getName() {
        return String.valueOf(uid);
    }

    public int[] getSubscribeLayers() {
        return subscribeLayers;
    }

    public void setBeSubscribedVideoType(int videoType) {
        // Out-of-range types other than -1 are logged and ignored, leaving the previous type in
        // place.
        if (videoType != -1 && MediaTypeUtils.isInvalidType(videoType)) {
            Trace.e("LocalSubscribeOrRemotePublishUserInfo", -300000L,
                    "setBeSubscribedVideoType err , uid = " + uid + ", type  = " + videoType);
            return;
        }
        this.subscribeVideoType = videoType;
    }

    public void setSubscribeLayers(int[] subscribeLayers) {
        this.subscribeLayers = subscribeLayers;
    }

}
