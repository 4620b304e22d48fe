// Stand-in for NetEase NRTC (RTC engine) VideoResolution: a video size and frame rate; the levels are the engine's
// quality steps (1 = 176x144 up to 6 = 1920x1080).
package com.netease.nrtc.video.engine;

public class VideoResolution {
    private static final int[][] LEVELS = {{176, 144}, {176, 144}, {352, 288}, {640, 480}, {960, 540}, {1280, 720}, {1920, 1080}};

    public int width;
    public int height;
    public int frameRate = 15;

    public VideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static VideoResolution ofLevel(int level) {
        int[] size = LEVELS[Math.max(0, Math.min(level, LEVELS.length - 1))];
        return new VideoResolution(size[0], size[1]);
    }
}
