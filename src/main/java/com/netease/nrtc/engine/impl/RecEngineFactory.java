/*
 * Creates a new RecEngine, typed as a Recorder, on every call.
 */
package com.netease.nrtc.engine.impl;

import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.rec.impl.RecEngine;

public class RecEngineFactory {

    public static Recorder createRecEngine() {
        return new RecEngine();
    }
}
