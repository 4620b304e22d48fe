/*
 * Mutable holder for one user's bitrate, frame rate and frame count at a timestamp.
 */
package com.netease.nrtc.engine.impl;

public class MediaStatsSnapshot {
    public long userId;
    public int bitrate;
    public int fps;
    public int frameCount;
    public long timestamp;
    public int version;
}
