/*
 * Holds a quality level cap, starting at 11 and updated from received limits through
 * BitrateCalculator; both methods lock the instance.
 */
package com.netease.nrtc.engine.impl;

import com.netease.nrtc.video.core.BitrateCalculator;

public class QualityLimiter {

    public int maxLevel = 11;

    /**
     * 更新最大质量限制。
     *
     * @param receivedMax 对应本地的质量等级。
     */
    public synchronized void updateMaxLevel(int receivedMax){
        maxLevel = BitrateCalculator.calculate(receivedMax, maxLevel);
    }

    /**
     * 获取目前支持的最高质量等级。
     */
    public synchronized int clampLevel(int expected) {
        // With a cap of 11, a request for 13 returns 11.
        return Math.min(expected, maxLevel);
    }

}
