/*
 * Tests RtcEngineImpl by building it with a handler made through java.lang.reflect.Proxy, which
 * records each callback's name and arguments in events. The tests check that parameters come back
 * unchanged, that a key the engine cannot write is refused, that callbacks are delivered, that
 * joining and leaving a channel work, that a join can be retried after the voice engine fails, and
 * that the engine can be disposed. Callbacks are posted to the main looper, so the tests idle it
 * before reading events.
 */
package com.netease.nrtc.engine.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcParameters;
import com.netease.nrtc.internal.ConnectInfo;
import com.netease.nrtc.internal.PeopleJoinInfo;
import com.netease.nrtc.voice.VoiceEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The merged RTC engine (RtcEngineImpl) on the stand-in device: parameters and the engine callbacks. */
@RunWith(RobolectricTestRunner.class)
public class RtcEngineTest {
    /**
     * A new instance is created for each test, so every test starts with an empty event list.
     */
    private final List<String> events = new ArrayList<>();

    private RtcEngineImpl engine() throws Exception {
        IRtcEventHandler handler = (IRtcEventHandler) Proxy.newProxyInstance(IRtcEventHandler.class.getClassLoader(),
                new Class<?>[]{IRtcEventHandler.class}, (proxy, method, args) -> {
                    // Records a call as its name followed by its arguments, for example
                    // "onUserJoined[20002]". deepToString also prints nested arrays, as in "[1,
                    // [7], [55], 55]".
                    events.add(method.getName() + (args == null ? "" : java.util.Arrays.deepToString(args)));
                    // Returning null fits callbacks that return void or an object; a callback
                    // returning a primitive could not take it.
                    return null;
                });
        String logDir = RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath();
        return new RtcEngineImpl(RuntimeEnvironment.getApplication(), "app-key", logDir, false, 0, null, handler);
    }

    private static RtcConfig config(long channel) {
        RtcConfig config = new RtcConfig();
        config.channel = channel;
        config.userId = 20001;
        // The TURN servers are given as a list of lists; here one group holds a single server.
        config.turn = Collections.singletonList(Collections.singletonList("turn.example:3478"));
        config.encryptToken = "token".getBytes();
        return config;
    }

    private static Object read(RtcEngineImpl engine, String key) {
        RtcParameters query = new RtcParameters();
        // The key is given with a null value; getParameters fills in the value for each key that
        // was asked for.
        query.setObject(key, null);
        return engine.getParameters(query).getObject(key);
    }

    @Test
    public void parametersSetAreReadBackUnderTheSameKey() throws Exception {
        RtcEngineImpl engine = engine();
        RtcParameters parameters = new RtcParameters();
        parameters.setObject("key_video_max_bitrate", 800000);
        parameters.setObject("key_video_preview_quality", 3);
        parameters.setObject("key_video_rotate_in_rending", true);
        parameters.setObject("key_sdk_enable_gpl", true);
        parameters.setObject("key_session_live_url", "rtmp://live.example/room1");

        engine.setParameters(parameters);

        assertEquals(800000, read(engine, "key_video_max_bitrate"));
        assertEquals(3, read(engine, "key_video_preview_quality"));
        assertEquals(true, read(engine, "key_video_rotate_in_rending"));
        assertEquals(true, read(engine, "key_sdk_enable_gpl"));
        assertEquals("rtmp://live.example/room1", read(engine, "key_session_live_url"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aKeyTheEngineCannotWriteIsRefused() throws Exception {
        RtcParameters parameters = new RtcParameters();
        // This key can only be read, so setParameters throws IllegalArgumentException.
        parameters.setObject("key_video_supported_hw_encoder", "x");
        engine().setParameters(parameters);
    }

    @Test
    public void engineCallbacksReachTheHandlerOnceWithoutLoopingBack() throws Exception {
        RtcEngineImpl engine = engine();

        engine.onConnected(new ConnectInfo());
        // The first argument is a parameter key, which the engine then applies, as the last
        // assertion checks.
        engine.onPublicIpChange("key_video_rotate_in_rending", true);
        // Speaker 7 at volume 55 is reported as one speaker, the id and volume arrays, and a total
        // of 55.
        engine.onSpeakerVolume(7L, 55);
        // The engine has not joined a channel, so this callback must not reach the handler.
        engine.onProtocolIncompatible(3);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(events.toString(), events.contains("onReportSpeaker[1, [7], [55], 55]"));
        assertEquals("protocol events reach the handler only while running", 0,
                events.stream().filter(e -> e.startsWith("onProtocolIncompatible")).count());
        assertEquals("a public-ip change applies its parameter", true, read(engine, "key_video_rotate_in_rending"));
    }

    @Test
    public void aJoinedChannelHearsASecondUserJoinAndLeavingLogsOut() throws Exception {
        RtcEngineImpl engine = engine();
        RtcConfig config = config(7001);

        // A successful join returns 0 and reports onJoinedChannel with code 200 as the first
        // event.
        assertEquals(0, engine.joinChannel(config, 0));
        shadowOf(Looper.getMainLooper()).idle();
        engine.onPeopleJoined(20002L, new PeopleJoinInfo());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.toString(), events.get(0).startsWith("onJoinedChannel[200,"));
        assertTrue(events.toString(), events.contains("onUserJoined[20002]"));

        assertEquals(0, engine.leaveChannel());
        shadowOf(Looper.getMainLooper()).idle();
        // After leaving, the connection status is 0 and onLeaveChannel has been reported exactly
        // once.
        assertEquals("the logout is reported", 0, engine.getConnectStatus());
        assertEquals(events.toString(), 1, events.stream().filter(e -> e.startsWith("onLeaveChannel")).count());
    }

    @Test
    public void aJoinWhoseVoiceEngineFailsToStartCanBeTriedAgain() throws Exception {
        RtcEngineImpl engine = engine();
        RtcConfig config = config(7002);
        VoiceEngine voice = engine.voiceEngine;
        // Swaps in a voice engine whose init fails, which makes joinChannel return -2.
        engine.voiceEngine = new VoiceEngine(null, null, null, null) {
            @Override
            public boolean init(boolean highQuality) {
                return false; // the device's audio cannot start
            }
        };

        assertEquals(-2, engine.joinChannel(config, 0));
        engine.voiceEngine = voice;
        // With the real voice engine back, the same config joins, so the failed attempt left
        // nothing that blocks a second join.
        assertEquals(0, engine.joinChannel(config, 0));
        assertEquals(0, engine.leaveChannel());
    }

    @Test
    public void anEngineIsDisposed() throws Exception {
        assertEquals(0, engine().dispose());
    }
}
