package com.netease.nrtc.engine.impl;

import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.util.LongSparseArray;
import com.netease.nrtc.EventReporter;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.event.stream.StreamEvent;
import com.netease.nrtc.event.stream.StreamEventType;
import com.netease.nrtc.internal.ClientSocks5Info;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineConfig;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.PeopleJoinInfo;
import com.netease.nrtc.internal.RemoteSubscribeLocalInfo;
import com.netease.nrtc.monitor.MonitorEvent;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.sdk.common.EglContextWrapper;
import com.netease.nrtc.settings.NrtcSettings;
import com.netease.nrtc.settings.SettingKeys;
import com.netease.nrtc.utility.AudioFocusHelper;
import com.netease.nrtc.utility.MediaTypeUtils;
import com.netease.nrtc.utility.media.MediaTypeMonitor;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.utility.network.OperatorUtils;
import com.netease.nrtc.video.engine.BitrateCalculator;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEngineListener;
import com.netease.nrtc.video.engine.VideoResolution;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineListener;
import com.netease.nrtc.voice.config.AudioEffectConfig;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.effect.AudioEffectLoader;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.StringUtils;
import com.netease.yunxin.base.utils.SystemPermissionUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGLContext;

public class RtcEngineImpl extends IRtcEngine implements NativeAudioCallback, NEMediaEngineSink, Recorder.RecordStateListener, Recorder.RecordEventListener, MediaTypeMonitor.MediaTypeListener, NetworkMonitor.NetworkStateListener, VideoEngineListener, VoiceEngineListener, AudioDeviceManager.AudioDeviceListener {
    private static final int FIXED_MAX_BITRATE = 500;
    private static final String TAG = "RtcEngineImpl";
    public static volatile int activeInstances;
    public int defaultVideoQuality;
    public int audioDeviceState;
    public int role;
    public boolean audienceEnabled;
    public boolean videoFpsReported;
    public int defaultRotation;
    public boolean deviceFixedRotation;
    public int rotationFixedOffset;
    public boolean liveMode;
    public String anchorName;
    public int videoFrameRate;
    public RtcLiveCompositingLayout liveCompositingLayout;
    public boolean audioHighQuality;
    public boolean audioRecordEnabled;
    public boolean localAudioMuted;
    public boolean serverLiveRecord;
    public int captureOrientation;
    public int fixedCropRatio;
    public int cameraIndex;
    public int audioSpecialCodec;
    public int mAudioBitrate;
    public int encryptType;
    public String encryptKey;
    public boolean audioProcessFlagA;
    public boolean audioProcessFlagB;
    public boolean profilesEnableOnTestServer;
    public AudioEffectLoader audioEffectLoader;
    public volatile boolean initialized;
    public volatile boolean audioSubscribed;
    public EglContextWrapper eglContext;
    public boolean serverAudioRecord;
    public boolean serverVideoRecord;
    public boolean serverRecordSpeaker;
    public int serverRecordMode;
    public boolean videoCallProximity;
    public boolean autoBitrateEnabled;
    public RtcConfig config;
    public NEMediaEngine neMediaEngine;
    public Recorder nERecorder;
    public boolean audioRecording;
    public VoiceEngine voiceEngine;
    public long[] subscribedUids;
    public int[] mIntParams;
    public VideoEngine videoEngine;
    public int audioCodecType;
    public int level;
    public int videoEncodePc;
    public int videoDecodePc;
    public boolean audioCodecReady;
    public int retryCount;
    public WifiManager.WifiLock wifiLock;
    public PowerManager.WakeLock wakeLock;
    public QualityLimiter nERtcEngineState = new QualityLimiter();
    public AtomicInteger status = new AtomicInteger(1);
    public AtomicInteger connectStatus = new AtomicInteger(0);
    public AtomicBoolean callEstablished = new AtomicBoolean(false);
    public AtomicBoolean joinPending = new AtomicBoolean(false);
    public AtomicBoolean disconnected = new AtomicBoolean(false);
    public AtomicInteger callCounter = new AtomicInteger(0);
    public AtomicBoolean reloginPending = new AtomicBoolean(false);
    public boolean videoEnabled = false;
    public volatile int engineState = 0;
    public AtomicInteger currentRole = new AtomicInteger(-1);
    public int audioJitterType = 2;
    public int arqMode = 2;
    public int bweMode = 1;
    public LongSparseArray<PeopleJoinInfo> mPeopleJoinInfos = new LongSparseArray<>();
    public Map<Long, RemoteUserInfo> connections = new ConcurrentHashMap<>(6);
    public final List<RemoteSubscribeLocalInfo> remoteSubscribeInfos = new ArrayList<>(3);
    public int mCodecPriority = 2;
    public boolean mLiveStarted = false;
    public int communicateMode = 1;
    public Handler mainHandler;
    public IRtcEventHandler eventHandler;
    public String channelName;
    public Map<Long, MediaStatsSnapshot> remoteUsers;
    public Map<Long, MediaStatsSnapshot> lowEnergyUsers;
    public AudioDeviceManager audioDevice;
    public AudioFocusHelper audioBaseHelper;

    public abstract static class EventTask implements Runnable {
        public IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Reads the field once into a local so the null check and the call see the same
            // reference.
            IRtcEventHandler handler = this.handler;
            if (handler != null) {
                handle(handler);
            }
        }

        public abstract void handle(IRtcEventHandler handler);
    }

    /**
     * Needs video enabled, and for camera capture both the camera permission and at least one
     * capture device. Returns -500 when video is off and -700 for the other two cases. An external
     * video source skips the camera checks.
     */
    @Override
    public synchronized int startVideoPreview() {
        Trace.i(TAG, "start video preview");
        if (!this.videoEnabled) {
            Trace.e(TAG, "start video preview error: video is not enable!!");
            return -500;
        }
        if (!this.videoEngine.isExternalVideoSource()) {
            if (!SystemPermissionUtils.checkCameraPermission(EngineGlobals.appContext)) {
                Trace.e(TAG, "no camera permission!");
                return -700;
            }
            if (this.videoEngine.getCaptureDeviceCount() <= 0) {
                Trace.e(TAG, "no video capture device");
                return -700;
            }
        }
        MonitorEvent.record(MonitorEvent.START_VIDEO_PREVIEW);
        VideoResolution captureResolution = getCaptureResolution();
        VideoResolution publishResolution = getPublishResolution();
        // Capture and publish sizes are passed separately, so the engine can capture at one size
        // and send at another.
        this.videoEngine.startPreview(captureResolution.width, captureResolution.height, publishResolution.width, publishResolution.height, this.videoFrameRate);
        // Uid 0 addresses the local render here.
        this.videoEngine.startRender(0L);
        return 0;
    }

    /**
     * Returns 0 only when a recorder exists and reports the stop. The global flags and the
     * engine's recording state are reset even when there is no recorder.
     */
    @Override
    public synchronized int stopAVRecording(long uid) {
        Recorder recorder = this.nERecorder;
        // the local user is addressed as 0 by the recorder
        boolean stopped = recorder != null && this.nERecorder.stopAvRecording(uid == this.config.userId ? 0L : uid);
        // Both 0 and the configured user id count as the local user. Any other uid clears the
        // remote flag instead.
        if (EngineGlobals.localRecordSupported && (uid == 0L || uid == this.config.userId)) {
            EngineGlobals.localRecordActive = false;
        }
        if (EngineGlobals.remoteRecordSupported && uid != 0L && uid != this.config.userId) {
            EngineGlobals.remoteRecordActive = false;
        }
        if (uid == 0L || uid == this.config.userId) {
            this.videoEngine.setRecording(false);
        }
        return stopped ? 0 : -1;
    }

    /**
     * Audience members get -700 and a missing voice engine gives -501. Otherwise the voice
     * engine's own result is returned.
     */
    @Override
    public synchronized int stopAudioMixing() {
        if (isAudience()) {
            Trace.i(TAG, "audience unsupported stopAudioMixing");
            return -700;
        }
        if (this.voiceEngine == null) {
            Trace.e(TAG, "stop audio mixing error, voe is null!");
            return -501;
        }
        Trace.i(TAG, "stop audio mixing");
        return this.voiceEngine.stopAudioMixing();
    }

    @Override
    public synchronized int stopAudioRecording() {
        return this.nERecorder != null && this.nERecorder.stopAudioRecording() ? 0 : -1;
    }

    /**
     * Unlike the other audio calls, this one does not check for a null voice engine.
     */
    @Override
    public synchronized int stopPlayAudioEffect(int id) {
        if (isAudience()) {
            Trace.i(TAG, "audience unsupported stopPlayAudioEffect");
            return -700;
        }
        Trace.i(TAG, "stop audio effect  , id = " + id);
        return this.voiceEngine.stopAudioEffect(id);
    }

    @Override
    public synchronized int stopPlayCapturedAudio() {
        Trace.i(TAG, "stop play capture audio");
        if (this.voiceEngine == null) {
            Trace.e(TAG, "stop play capture audio error, voe is null!");
            return -501;
        }
        EventReporter.report(new StreamEvent(StreamEventType.PLAY_CAPTURED_AUDIO, false));
        return this.voiceEngine.stopPlayCapturedAudio();
    }

    @Override
    public synchronized int stopVideoPreview() {
        Trace.i(TAG, "stop video preview");
        this.videoEngine.stopRender(0L);
        this.videoEngine.stopPreview();
        return 0;
    }

    /**
     * Status 3 is the only state in which subscribe, unsubscribe and unpublish calls go ahead. Any
     * other status returns -1 before checkCanSubscribe runs.
     */
    @Override
    public synchronized int subscribeActiveAudio() {
        if (this.status.get() != 3) {
            Trace.e(TAG, -300000L, "subscribe active audio but not running \uff0c status = " + this.status.get());
            return -1;
        }
        MonitorEvent.record(MonitorEvent.SUBSCRIBE_ACTIVE_AUDIO);
        int result = checkCanSubscribe();
        if (result == 0) {
            result = doSubscribeActiveAudio();
        }
        Trace.i(TAG, -300000L, "subscribe active audio  \uff0c result = " + result);
        return result;
    }

    /**
     * Rejects an invalid type with -1. Switching to a different type while one is already
     * subscribed returns -700, so the caller has to unsubscribe first. Subscribing again to the
     * same type goes through.
     */
    @Override
    public synchronized int subscribeVideo(long uid, int type) {
        if (this.status.get() != 3) {
            Trace.e(TAG, -300000L,
                    "subscribe video but not running \uff0c status = " + this.status.get() + " , uid = " + uid);
            return -1;
        }
        if (MediaTypeUtils.isInvalidVideoType(type)) {
            Trace.e(TAG, -300000L, "subscribe video type err , uid = " + uid + ", type = " + type);
            return -1;
        }
        int result = checkCanSubscribe();
        if (result == 0) {
            RemoteUserInfo remoteUserInfo = this.connections.get(uid);
            int previousType;
            if (remoteUserInfo != null) {
                previousType = remoteUserInfo.getSubscribedVideoType();
            } else {
                // -1 marks a user with no connection entry or no video subscription. Either case
                // lets any type through.
                previousType = -1;
            }
            if (previousType != -1 && previousType != type) {
                Trace.e(TAG, -300000L,
                        "subscribe video type err , must un subscribe first, uid = " + uid + ", type = " + type + " , pre = "
                        + previousType);
                return -700;
            }
            result = doSubscribeVideo(uid, type);
        }
        Trace.i(TAG, -300000L, "subscribe video , uid = " + uid + ", type = " + type + ", result = " + result);
        return result;
    }

    /**
     * Mode 1 is video and mode 2 is audio only; every other value returns -1. Unlike the calls
     * around it, this method is not synchronized.
     */
    @Override
    public int switchCommunicateMode(int mode) {
        if (this.status.get() != 3) {
            Trace.e(TAG, "switchCommunicateMode ,but  not in running , status :  " + this.status.get());
            return -1;
        }
        if (mode != 1 && mode != 2) {
            Trace.e(TAG, "switchCommunicateMode , err param , mode : " + mode);
            return -1;
        }
        if (isAudience()) {
            Trace.e(TAG, "switchCommunicateMode  , but is audience");
            return -1;
        }
        if (mode == 1 && !this.videoEnabled) {
            Trace.e(TAG, "switchCommunicateMode to video , but video not enable");
            return -1;
        }
        Trace.i(TAG, "switchCommunicateMode , mode :  " + mode);
        // Switching to the current mode returns 0 without touching the engine or preview.
        if (this.communicateMode == mode) {
            return 0;
        }
        this.communicateMode = mode;
        this.neMediaEngine.setVideoMode(mode == 1);
        // Video starts with preview, then send, then publish, and stops in the reverse order.
        // Because unpublish comes last, stopping still runs when the preview is already down.
        if (mode == 1) {
            startVideoPreview();
            startVideoSend();
            doPublishVideo();
        } else {
            stopVideoSend();
            stopVideoPreview();
            doUnpublishVideo();
        }
        return 0;
    }

    @Override
    public synchronized int takeSnapshot(long uid) {
        MonitorEvent.record(MonitorEvent.TAKE_SNAPSHOT);
        Trace.i(TAG, "takeSnapshot: " + uid);
        return this.videoEngine.takeSnapshot(uid) ? 0 : -1;
    }

    @Override
    public synchronized int unpublishVideo() {
        if (this.status.get() != 3) {
            Trace.e(TAG, -300000L, "un publish video but not running \uff0c status = " + this.status.get());
            return -1;
        }
        int result = checkCanPublish();
        if (result == 0) {
            result = doUnpublishVideo();
        }
        Trace.i(TAG, -300000L, "un publish video  \uff0c result = " + result);
        return result;
    }

    @Override
    public synchronized int unsubscribeActiveAudio() {
        if (this.status.get() != 3) {
            Trace.e(TAG, -300000L, "un subscribe active audio but not running \uff0c status = " + this.status.get());
            return -1;
        }
        int result = checkCanSubscribe();
        if (result == 0) {
            result = doUnsubscribeActiveAudio();
        }
        Trace.i(TAG, -300000L, "un subscribe active audio  \uff0c result = " + result);
        return result;
    }

    @Override
    public synchronized int unsubscribeVideo(long uid) {
        if (this.status.get() != 3) {
            Trace.e(TAG, -300000L,
                    "un subscribe video but not running \uff0c status = " + this.status.get() + " , uid = " + uid);
            return -1;
        }
        int result = checkCanSubscribe();
        if (result == 0) {
            result = doUnsubscribeVideo(uid);
        }
        Trace.i(TAG, -300000L, "un  subscribe video , uid = " + uid + " result = " + result);
        return result;
    }

    /**
     * Returns -1 without a video engine and -2 when the engine rejects the context.
     */
    @Override
    public synchronized int updateSharedEGLContext(EGLContext context) {
        if (this.videoEngine == null) {
            Trace.e(TAG, "updateSharedEGL10Context error, vie is null");
            return -1;
        }
        // a context from the caller replaces the engine's own default one
        if (this.eglContext != null && context != this.eglContext.getEglContext()) {
            Trace.i(TAG,
                    "updateSharedEGL10Context:" + context + " default EglContext: " + this.eglContext.getEglContext());
            this.eglContext.release();
            this.eglContext = null;
        }
        return this.videoEngine.updateSharedEglContext(context) ? 0 : -2;
    }

    public static void postHandlerTask(RtcEngineImpl rtcEngineImpl, Handler handler, EventTask eventTask) {
        rtcEngineImpl.postEvent(handler, eventTask);
    }

    public static int[] getRemoteStreamTypes(RtcEngineImpl rtcEngineImpl) {
        return rtcEngineImpl.mIntParams;
    }

    /**
     * Throws an Error rather than an exception, so a Java and native library pair with different
     * version codes stops startup.
     */
    private void checkNativeVersion() throws Error {
        if (IRtcEngine.versionCode() != NativeVersion.nativeBuildVersionCode()) {
            throw new Error("native lib version wrong!!!");
        }
        Log.d(TAG, "check nrtc_sdk.so ok");
    }

    public static NEMediaEngine getMediaEngine(RtcEngineImpl rtcEngineImpl) {
        return rtcEngineImpl.neMediaEngine;
    }

    public static Handler getMainHandler(RtcEngineImpl rtcEngineImpl) {
        return rtcEngineImpl.mainHandler;
    }

    public static IRtcEventHandler getEventHandler(RtcEngineImpl rtcEngineImpl) {
        return rtcEngineImpl.eventHandler;
    }

    /**
     * EGL14 contexts are used only when the wrapper supports them and the API level is 17 or
     * higher. Otherwise the EGL10 context is shared. Both paths run through updateSharedEGLContext
     * while eglContext still equals the passed context, so the wrapper is kept.
     */
    private void initEglContext() {
        this.eglContext = EglContextWrapper.createEglContext();
        if (this.eglContext.isEGL14Supported() && Build.VERSION.SDK_INT >= 17) {
            updateSharedEGLContext((android.opengl.EGLContext) this.eglContext.getEglContext());
        } else {
            updateSharedEGLContext((javax.microedition.khronos.egl.EGLContext) this.eglContext.getEglContext());
        }
    }

    private void initAudioEffect() {
        this.audioEffectLoader = AudioEffectLoader.create(this);
        this.voiceEngine.setAudioEffectLoader(this.audioEffectLoader);
    }

    /**
     * Clears per-session state. remoteSubscribeInfos is cleared under its own lock because other
     * code uses it as a monitor.
     */
    private void resetStates() {
        this.mPeopleJoinInfos.clear();
        this.remoteUsers.clear();
        this.lowEnergyUsers.clear();
        this.currentRole.set(-1);
        this.connections.clear();
        synchronized (this.remoteSubscribeInfos) {
            this.remoteSubscribeInfos.clear();
        }
        this.initialized = false;
        this.audioSubscribed = false;
    }

    /**
     * Restores the per-session settings to their starting values. Role 1 together with
     * audienceEnabled is what isAudience treats as audience.
     */
    private void resetDefaults() {
        this.serverAudioRecord = false;
        this.serverVideoRecord = false;
        this.serverRecordSpeaker = false;
        this.serverRecordMode = 0;
        this.videoCallProximity = true;
        this.autoBitrateEnabled = true;
        this.defaultVideoQuality = 0;
        this.audioDeviceState = 0;
        this.role = 1;
        this.audienceEnabled = false;
        this.videoFpsReported = false;
        this.defaultRotation = 0;
        this.deviceFixedRotation = false;
        this.rotationFixedOffset = 0;
        this.liveMode = false;
        this.anchorName = null;
        this.videoFrameRate = 15;
        this.liveCompositingLayout = null;
        this.audioHighQuality = true;
        this.audioRecordEnabled = false;
        this.localAudioMuted = false;
        this.serverLiveRecord = false;
        this.captureOrientation = 0;
        this.fixedCropRatio = 0;
        this.cameraIndex = -1;
        this.audioSpecialCodec = -1;
        this.mAudioBitrate = 4;
        this.encryptType = 0;
        this.encryptKey = null;
        this.mLiveStarted = false;
        this.profilesEnableOnTestServer = false;
        this.communicateMode = 1;
    }

    /**
     * Role 1 only counts as audience when audience mode is enabled.
     */
    private boolean isAudience() {
        return this.audienceEnabled && this.role == 1;
    }

    /**
     * A hardware preference wins over the auto-allowed check. Auto is returned only when hardware
     * is available and not preferred but auto is allowed. The encode variant below follows the
     * same order.
     */
    private String getVideoDecodeMode() {
        if (!BitrateCalculator.isHardwareDecodeAvailable()) {
            return "media_codec_software";
        }
        if (BitrateCalculator.isHardwareDecodePreferred()) {
            return "media_codec_hardware";
        }
        if (!BitrateCalculator.isAutoDecodeAllowed()) {
            return "media_codec_software";
        }
        return "media_codec_auto";
    }

    private String getVideoEncodeMode() {
        if (!BitrateCalculator.isHardwareEncodeAvailable()) {
            return "media_codec_software";
        }
        if (BitrateCalculator.isHardwareEncodePreferred()) {
            return "media_codec_hardware";
        }
        if (!BitrateCalculator.isAutoEncodeAllowed()) {
            return "media_codec_software";
        }
        return "media_codec_auto";
    }

    /**
     * Disabled beats any preference. When the SDK is not preferred, the platform effect gets
     * priority. The same rule applies to the playback and speaker variants.
     */
    private String getRecordEffectMode() {
        if (!AudioEffectConfig.isRecordEffectAvailable()) {
            return "audio_effect_mode_disable";
        }
        if (AudioEffectConfig.isSdkRecordEffectPreferred()) {
            return "audio_effect_mode_sdk_builtin_priority";
        }
        return "audio_effect_mode_platform_builtin_priority";
    }

    private String getPlaybackEffectMode() {
        if (!AudioEffectConfig.isPlaybackEffectAvailable()) {
            return "audio_effect_mode_disable";
        }
        if (AudioEffectConfig.isSdkPlaybackEffectPreferred()) {
            return "audio_effect_mode_sdk_builtin_priority";
        }
        return "audio_effect_mode_platform_builtin_priority";
    }

    private String getSpeakerEffectMode() {
        if (!AudioEffectConfig.isSpeakerEffectAvailable()) {
            return "audio_effect_mode_disable";
        }
        if (AudioEffectConfig.isSdkSpeakerEffectPreferred()) {
            return "audio_effect_mode_sdk_builtin_priority";
        }
        return "audio_effect_mode_platform_builtin_priority";
    }

    private void initCodecs() {
        this.audioCodecType = AudioEffectConfig.getDefaultAudioCodec(this.audienceEnabled);
        this.level = BitrateCalculator.getDefaultVideoCodec(this.audienceEnabled);
        Trace.i(TAG, "default audio codec=" + this.audioCodecType + ", video codec=" + this.level);
        this.audioCodecReady = false;
    }

    /**
     * Takes the larger of the default decode resolution and the user's encode resolution, then
     * clamps it through QualityLimiter. For example, a decode value of 2 and a user encode value
     * of 3 gives 3 before clamping.
     */
    private int resolveVideoResolution() {
        int defaultEncodeRes = BitrateCalculator.getDefaultEncodeResolution(EngineGlobals.appContext, this.audienceEnabled);
        int defaultDecodeRes = BitrateCalculator.getDefaultDecodeResolution(this.audienceEnabled);
        Trace.i(TAG, "default video encode res=" + defaultEncodeRes + ", video decode res=" + defaultDecodeRes);
        int userEncodeRes = BitrateCalculator.getUserEncodeResolution(this.defaultVideoQuality, defaultEncodeRes);
        int max = Math.max(defaultDecodeRes, userEncodeRes);
        Trace.i(TAG, "user setting video encode res=" + userEncodeRes + ", video decode res=" + max);
        int clampLevel = this.nERtcEngineState.clampLevel(max);
        Trace.i(TAG, "privilege video decode res=" + clampLevel);
        return clampLevel;
    }

    /**
     * Without a config, all rendering is stopped through uid -1. Otherwise only remote users'
     * renders are stopped and the local one keeps running.
     */
    private void releaseRemoteStreams() {
        if (this.config == null) {
            stopVideoRendering(-1L);
            return;
        }
        for (MediaStatsSnapshot mediaStatsSnapshot : this.remoteUsers.values()) {
            if (mediaStatsSnapshot.userId != this.config.userId) {
                this.videoEngine.stopRender(mediaStatsSnapshot.userId);
            }
        }
    }

    /**
     * Logs in only when needsReconnect holds, but bitrate limits are applied on every call.
     * Returns whether a join is pending.
     */
    private boolean startConnection() {
        if (needsReconnect()) {
            this.joinPending.set(this.neMediaEngine.login(buildEngineConfig(), createLoginExtraConfig()));
        }
        applyMediaSettings();
        if (this.neMediaEngine != null) {
            int DEFAULT_AUDIO_BITRATE_MAX = 20;
            int DEFAULT_AUDIO_BITRATE_MIN = 8;
            // A peer-to-peer voice call gets 64/32, high-quality audio gets 48/32, and anything
            // else gets 20/8. The video limits are fixed at 500 and 300.
            if (isPeerToPeerVoice()) {
                DEFAULT_AUDIO_BITRATE_MAX = 64;
                DEFAULT_AUDIO_BITRATE_MIN = 32;
            } else if (this.audioHighQuality) {
                DEFAULT_AUDIO_BITRATE_MAX = 48;
                DEFAULT_AUDIO_BITRATE_MIN = 32;
            }
            this.neMediaEngine.setBitrateLimits(DEFAULT_AUDIO_BITRATE_MAX, DEFAULT_AUDIO_BITRATE_MIN, FIXED_MAX_BITRATE, 300);
        }
        return this.joinPending.get();
    }

    /**
     * True unless both a join is pending and the engine is disconnected.
     */
    private boolean needsReconnect() {
        return !this.joinPending.get() || !this.disconnected.get();
    }

    /**
     * Acts only in status 3. When a relogin cannot start now, it is deferred by setting
     * reloginPending. Each attempt increments callCounter, and a successful relogin sets
     * connectStatus to 3.
     */
    private boolean tryReconnect() {
        if (this.status.get() == 3) {
            if (needsReconnect()) {
                int incrementAndGet = this.callCounter.incrementAndGet();
                this.reloginPending.set(false);
                this.disconnected.set(this.neMediaEngine.relogin());
                if (this.disconnected.get()) {
                    this.connectStatus.set(3);
                    Trace.d("Connect-Status-Test-Log", "status : " + this.connectStatus.get());
                }
                Trace.i(TAG, "try relogin, count=" + incrementAndGet);
            } else {
                this.reloginPending.set(true);
            }
        }
        return this.disconnected.get();
    }

    private NEMediaEngineConfig buildEngineConfig() {
        String proxyServers;
        // A proxy from NrtcSettings replaces the configured list. Empty entries are skipped, and
        // the rest are joined with commas, for example "a,b".
        if (NrtcSettings.has(SettingKeys.PROXY)) {
            proxyServers = (String) NrtcSettings.get(SettingKeys.PROXY);
        } else {
            StringBuilder proxyBuilder = new StringBuilder();
            List<String> proxyList = this.config.proxy;
            if (proxyList != null) {
                for (String proxy : proxyList) {
                    if (!StringUtils.isEmpty(proxy)) {
                        if (proxyBuilder.length() > 0) {
                            proxyBuilder.append(",");
                        }
                        proxyBuilder.append(proxy);
                    }
                }
            }
            proxyServers = proxyBuilder.toString();
        }
        // A TURN setting replaces all configured groups with one group holding that single server.
        if (NrtcSettings.has(SettingKeys.TURN)) {
            this.config.turn = new ArrayList<>();
            ArrayList turnServer = new ArrayList();
            turnServer.add(NrtcSettings.get(SettingKeys.TURN));
            this.config.turn.add(turnServer);
        }
        // Groups are separated by '#' and the servers inside a group by ','. For example,
        // [[a,b],[c]] becomes "a,b#c". An empty group still adds a separator.
        StringBuilder turnBuilder = new StringBuilder();
        for (List<String> turnGroup : this.config.turn) {
            if (turnBuilder.length() > 0) {
                turnBuilder.append("#");
            }
            StringBuilder groupBuilder = new StringBuilder();
            for (String turn : turnGroup) {
                if (!StringUtils.isEmpty(turn)) {
                    if (groupBuilder.length() > 0) {
                        groupBuilder.append(",");
                    }
                    groupBuilder.append(turn);
                }
            }
            turnBuilder.append(groupBuilder.toString());
        }
        String simOperator = OperatorUtils.getSimOperator(EngineGlobals.appContext);
        String mncText;
        int mnc;
        // the network code is only taken for operators with the country code 460
        if (StringUtils.isNotEmpty(simOperator) && simOperator.startsWith("460")
                && StringUtils.isDigitsOnly(mncText = simOperator.substring(3))) {
            mnc = Integer.parseInt(mncText);
        } else {
            mnc = 0;
        }
        NEMediaEngineConfig nEMediaEngineConfig = new NEMediaEngineConfig();
        nEMediaEngineConfig.setUserType(this.config.userType);
        nEMediaEngineConfig.setAppKeyChannel(this.config.appKeyChannel);
        // An empty proxy string is sent as null and disables the proxy. It is then set again as a
        // raw string further down, and TURN is set twice as well.
        nEMediaEngineConfig.setProxy(StringUtils.isEmpty(proxyServers) ? null : proxyServers);
        nEMediaEngineConfig.setTurnServers(turnBuilder.toString());
        nEMediaEngineConfig.setProxyEnabled(!StringUtils.isEmpty(proxyServers));
        nEMediaEngineConfig.setUserId(this.config.userId);
        nEMediaEngineConfig.setChannelId(this.config.channel);
        nEMediaEngineConfig.setP2p(this.config.p2p);
        nEMediaEngineConfig.setDTunnel(this.config.dTunnel);
        if (this.config.networkProxy != null) {
            ClientSocks5Info clientSocks5Info = new ClientSocks5Info();
            clientSocks5Info.setScheme(this.config.networkProxy.scheme);
            clientSocks5Info.setUserName(this.config.networkProxy.userName);
            clientSocks5Info.setPassword(this.config.networkProxy.userPassword);
            // The host and port are joined as "host:port".
            clientSocks5Info.setAddress(this.config.networkProxy.host + ":" + this.config.networkProxy.port);
            nEMediaEngineConfig.setSocks5Enabled(true);
            nEMediaEngineConfig.setSocks5Info(clientSocks5Info);
        }
        nEMediaEngineConfig.setChannelName(StringUtils.isEmpty(this.channelName) ? "" : this.channelName);
        nEMediaEngineConfig.setEngineName("nrtc_engine");
        nEMediaEngineConfig.setTraceFilter(computeTraceFilter());
        nEMediaEngineConfig.setVideoCodec(this.level);
        nEMediaEngineConfig.setVideoResolution(resolveVideoResolution());
        nEMediaEngineConfig.setAudioCodec(this.audioCodecType);
        nEMediaEngineConfig.setVideoEnabled(this.videoEnabled);
        nEMediaEngineConfig.setAudienceRole(isAudience());
        nEMediaEngineConfig.setEncryptToken(new String(this.config.encryptToken));
        nEMediaEngineConfig.setEncryptType(this.config.encrypt_type);
        nEMediaEngineConfig.setNetworkType(OperatorUtils.getNetworkType(EngineGlobals.appContext));
        nEMediaEngineConfig.setMobileNetworkCode(mnc);
        nEMediaEngineConfig.setClientRole(EngineGlobals.role);
        // The display resolution is sent only when the native version code is 1011 or higher.
        if (IRtcEngine.versionCode() >= 1011) {
            nEMediaEngineConfig.setDisplayResolution(queryDisplayResolution());
        }
        nEMediaEngineConfig.setServerAudioRecord(this.serverAudioRecord);
        nEMediaEngineConfig.setServerVideoRecord(this.serverVideoRecord);
        nEMediaEngineConfig.setServerRecordMode(this.serverRecordMode);
        nEMediaEngineConfig.setServerRecordSpeaker(this.serverRecordSpeaker);
        nEMediaEngineConfig.setAudienceEnabled(this.audienceEnabled);
        nEMediaEngineConfig.setAnchorNameEnabled(!StringUtils.isEmpty(this.anchorName));
        // Live mode counts only when audience mode is also enabled.
        nEMediaEngineConfig.setLiveMode(this.audienceEnabled && this.liveMode);
        nEMediaEngineConfig.setAnchorName(this.anchorName);
        RtcLiveCompositingLayout layout = this.liveCompositingLayout;
        if (layout != null) {
            nEMediaEngineConfig.setLayoutMode(layout.mode);
            nEMediaEngineConfig.setLayoutExtraInfo(this.liveCompositingLayout.extraInfo);
        }
        nEMediaEngineConfig.setServerLiveRecord(this.serverLiveRecord);
        nEMediaEngineConfig.setAudioHighQuality(this.audioHighQuality);
        nEMediaEngineConfig.setAudioJitterType(this.audioJitterType);
        nEMediaEngineConfig.setAutoAddKey(false);
        nEMediaEngineConfig.setTurnServers(turnBuilder.toString());
        nEMediaEngineConfig.setProxy(proxyServers);
        nEMediaEngineConfig.setBweEnabled(this.bweMode == 1);
        nEMediaEngineConfig.setEngineInited(EngineGlobals.inited);
        nEMediaEngineConfig.setSessionInited(EngineGlobals.inited);
        // The jitter delays default to 80, 120 and 400 and the jitter mode defaults to 1, unless
        // NrtcSettings overrides them.
        nEMediaEngineConfig.setJitterMinDelay(NrtcSettings.getOrDefault(SettingKeys.JITTER_MIN_DELAY, Integer.valueOf(80)).intValue());
        nEMediaEngineConfig.setJitterStartDelay(NrtcSettings.getOrDefault(SettingKeys.JITTER_START_DELAY, Integer.valueOf(120)).intValue());
        nEMediaEngineConfig.setJitterMaxDelay(NrtcSettings.getOrDefault(SettingKeys.JITTER_MAX_DELAY, Integer.valueOf(400)).intValue());
        nEMediaEngineConfig.setJitterMode(NrtcSettings.getOrDefault(SettingKeys.JITTER_MODE, Integer.valueOf(1)).intValue());
        nEMediaEngineConfig.setAudioProcessFlagA(this.audioProcessFlagA);
        nEMediaEngineConfig.setAudioProcessFlagB(this.audioProcessFlagB);
        nEMediaEngineConfig.setCodecPriority(this.mCodecPriority);
        nEMediaEngineConfig.setReproxy(this.config.reproxy);
        return nEMediaEngineConfig;
    }
}
