package com.netease.nrtc.engine.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import com.netease.nrtc.EventBus;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.internal.LoginExtraConfig;
import com.netease.nrtc.internal.LoginResInfo;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.SceneInfo;
import com.netease.nrtc.monitor.CallStats;
import com.netease.nrtc.monitor.MonitorEvent;
import com.netease.nrtc.monitor.MonitorHub;
import com.netease.nrtc.monitor.statistics.MediaStatsHolder;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.report.ReportManager;
import com.netease.nrtc.report.disconnect.DisconnectEvent;
import com.netease.nrtc.report.subscribe.SubscribeEvent;
import com.netease.nrtc.sdk.common.EglContextWrapper;
import com.netease.nrtc.settings.NrtcSettings;
import com.netease.nrtc.settings.SettingKeys;
import com.netease.nrtc.stats.EncodeStatInfo;
import com.netease.nrtc.utility.LogUtils;
import com.netease.nrtc.utility.media.MediaTypes;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.utility.video.VideoUtils;
import com.netease.nrtc.video.VideoSubscriber;
import com.netease.nrtc.video.codec.CodecPolicy;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEngineListener;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineListener;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.yunxin.base.thread.ThreadUtils;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Checker;
import com.netease.yunxin.base.utils.StringUtils;
import com.netease.yunxin.base.utils.SystemPermissionUtils;
import com.netease.yunxin.base.utils.jni.LibraryUtils;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RtcEngineImpl extends IRtcEngine implements NativeAudioCallback, NEMediaEngineSink,
        Recorder.RecordStateListener, Recorder.RecordEventListener,
        MediaTypes.MediaTypeListener, NetworkMonitor.NetworkStateListener,
        VideoEngineListener, VoiceEngineListener, AudioDeviceManager.AudioDeviceListener {

    private static final String TAG = "RtcEngineImpl";
    private static final String TRACE_FILE = "nrtc_sdk.log";
    private static final int MAX_RECONNECT_CALLBACK = 2;

    private static final int MAX_ENCODER_OVERUSE_THRESHOLD = 200;
    private static final int MAX_ENCODER_OVERUSE_THRESHOLD_WITHOUT_HD = 85;

    private static final int MIN_VIDEO_RESOLUTION_INDEX = 4;

    public static volatile int activeInstances;
    public int role;
    public boolean audienceEnabled;
    public int rotationFixedOffset;
    public boolean liveMode;
    public String anchorName;
    public int mAudioBitrate;
    public int encryptType;
    public String encryptKey;
    public EglContextWrapper eglContext;
    public RtcConfig config;
    public NEMediaEngine mediaEngine;
    public Recorder recorder;
    public boolean initialized;
    public VoiceEngine voiceEngine;
    public long[] subscribedUids;
    public int[] mIntParams;
    public VideoEngine videoEngine;
    public int audioCodecType;
    public int videoCodecType;
    public int mVideoQosLevel;
    public int videoProfile;
    public boolean codecsReady;
    public int retryCount;
    public WifiManager.WifiLock wifiLock;
    public PowerManager.WakeLock wakeLock;
    public QualityLimiter qualityLimiter = new QualityLimiter();
    public AtomicInteger status = new AtomicInteger(1);
    public AtomicInteger connectStatus = new AtomicInteger(0);
    public AtomicBoolean disconnected = new AtomicBoolean(false);
    public AtomicInteger callCounter = new AtomicInteger(0);
    public int mPreferredLayer = -1;
    public volatile int channelProfile = 0;
    public AtomicInteger networkState = new AtomicInteger(-1);
    public int publishMode = 2;
    public int lastCodecMode = -1;
    public volatile SparseArray<MediaStatsHolder> mStatsBySsrc = new SparseArray<>(3);
    public Map<Long, RemoteUserInfo> connections = new ConcurrentHashMap<>(6);
    public SceneInfo mSceneInfo = new SceneInfo();
    public boolean autoPublishVideo = true;
    public boolean autoSubscribe = true;
    public int mSubscribeScale = 1;
    public boolean mLiveStarted = false;
    public Handler mainHandler;
    public IRtcEventHandler eventHandler;
    public String channelName;
    public Map<Long, MediaStatsSnapshot> remoteUsers;
    public Map<Long, MediaStatsSnapshot> lowEnergyUsers;
    public AudioDeviceManager audioDevice;
    public final CallStats monitor;
    public VideoSubscriber mVideoSubscriber;

    public abstract static class EventTask implements Runnable {

        public IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // The handler is read into a local before the null check, and a task with no handler
            // does nothing.
            IRtcEventHandler current = handler;
            if (current != null) {
                dispatch(current);
            }
        }

        public abstract void dispatch(IRtcEventHandler handler);
    }

    private LoginExtraConfig createLoginExtraConfig() {
        LoginExtraConfig extraConfig = new LoginExtraConfig();
        extraConfig.setEncryptType(encryptType);
        extraConfig.setEncryptKey(encryptKey);

        Trace.d(TAG, "encrypt , type : " + extraConfig.getEncryptType());
        return extraConfig;
    }

    private boolean isSessionActive() {
        return isVideoInitialized() && liveMode;
    }

    public static boolean isPeerOnline(RtcEngineImpl engine, long uid) {
        return engine.isUserConnected(uid);
    }

    private void loadNativeLibrary() throws Error {
        // 加载JNI
        LibraryUtils.loadLibrary("nrtc_sdk");
        checkNativeVersion();
    }

    private void updateWifiLock(boolean isOn) {
        Trace.i(TAG, (isOn ? "acquire" : "release") + " high performance wifi lock");
        if (isOn) {
            // A new lock is created on every call that turns the lock on, and it replaces any lock
            // already stored in the field.
            WifiManager wm = (WifiManager) EngineGlobals.appContext.getSystemService(
                    Context.WIFI_SERVICE);
            if (wm != null) {
                wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "com.netease.nrtc::wifiLock");
                // A non-reference-counted lock is released by a single release call, however many
                // times acquire was called.
                wifiLock.setReferenceCounted(false);

                // The lock is acquired only while Wi-Fi is obtaining an address or is connected;
                // in any other state the lock is created but not held.
                if (!wifiLock.isHeld()) {
                    WifiInfo wifiInfo = wm.getConnectionInfo();
                    if (wifiInfo != null) {
                        NetworkInfo.DetailedState state = WifiInfo.getDetailedStateOf(
                                wifiInfo.getSupplicantState());
                        if (state == NetworkInfo.DetailedState.OBTAINING_IPADDR
                                || state == NetworkInfo.DetailedState.CONNECTED) {
                            wifiLock.acquire();
                        }
                    }
                }
            }
        } else {
            // The lock is cleared only if it is held, so a lock that was created but never
            // acquired stays in the field until it is replaced.
            if (wifiLock != null && wifiLock.isHeld()) {
                wifiLock.release();
                wifiLock = null;
            }
        }
    }

    private int computeTraceFilter() {
        boolean verbose = (LogUtils.isWifi(EngineGlobals.appContext) || LogUtils.isMobile())
                && LogUtils.isDebug(EngineGlobals.appContext);
        // Lower numbers mean more verbose tracing: 1 once live has started on a debug build with a
        // network, 2 on such a build before that, and 5 otherwise.
        if (mLiveStarted && verbose) {
            return 1;
        }
        if (verbose) {
            return 2;
        }
        return 5;
    }

    private void initEngines() throws RuntimeException {
        /**
         * 创建媒体引擎，传递多种参数
         */
        mediaEngine = new NEMediaEngine(this);
        /**
         * 创建声音引擎，传递多种参数
         */
        voiceEngine = new VoiceEngine(EngineGlobals.appContext, this, this, createAudioDumpDir(channelName));
        /**
         * 创建视频引擎，传递多种参数
         */
        videoEngine = new VideoEngine(EngineGlobals.appContext, this, this);

        recorder = RecEngineFactory.createRecEngine();

        // 初始化网络引擎
        if (!Checker.traceFuncState(mediaEngine.init(),
                "RtcEngineImpl", "net#init")) {
            throw new RuntimeException("net engine init error");
        }
        // The monitor hub is started only after the network engine has initialised successfully.
        MonitorHub.getInstance().start();
        // 初始化语音引擎
        if (!Checker.traceFuncState(voiceEngine.init(), "RtcEngineImpl",
                "voe#create")) {
            throw new RuntimeException("voe create error");
        }
        // 初始华视频引擎
        if (videoEngine != null) {
            Checker.traceFuncState(videoEngine.init(), "RtcEngineImpl",
                    "vie#create");
        }
    }

    private boolean startVideoReceive(long uid) {
        Trace.i(TAG, "startVideoReceive ->" + uid);
        boolean ret = true;
        if (config.userId != uid) {
            // A uid of -1 means every remote user; the local user's own id is rejected and makes
            // the method return false.
            if (uid == -1) {
                for (MediaStatsSnapshot user : remoteUsers.values()) {
                    // The decode and render levels use the lower of the user's bitrate and the
                    // engine's maximum video level.
                    videoEngine.setDecodeLevel(user.userId, getRecordingLevel(Math.min(NEMediaEngine.getMaxVideoLevel(), user.bitrate)));
                    videoEngine.startReceive(user.userId, mVideoQosLevel, codecsReady, isVideoEnabledMode()); // start receiving
                    videoEngine.setRenderLevel(user.userId, getRecordingLevel(Math.min(NEMediaEngine.getMaxVideoLevel(), user.bitrate)));
                    videoEngine.prepareChannel(user.userId);
                    /**
                     * 开启视频后要在这里开启视频渲染
                     */
                    videoEngine.startRendering(user.userId);
                    mediaEngine.startReceiveVideo(user.userId);
                }
            } else {
                MediaStatsSnapshot user = remoteUsers.get(uid);
                if (user != null) {
                    videoEngine.setDecodeLevel(user.userId, getRecordingLevel(Math.min(NEMediaEngine.getMaxVideoLevel(), user.bitrate)));
                    videoEngine.startReceive(user.userId, mVideoQosLevel, codecsReady, isVideoEnabledMode()); // start receiving
                    videoEngine.setRenderLevel(user.userId, getRecordingLevel(Math.min(NEMediaEngine.getMaxVideoLevel(), user.bitrate)));
                    videoEngine.prepareChannel(user.userId);

                    /**
                     * 开启视频后要在这里开启视频渲染
                     */
                    videoEngine.startRendering(user.userId);
                    mediaEngine.startReceiveVideo(user.userId);
                }
            }
        } else {
            ret = false;
        }
        Trace.i(TAG, "startVideoReceive done");
        return ret;
    }

    private void requestRelogin(int optRet) {
        requestReloginCallback(optRet);
    }

    private void onServerDisconnect(int reason) {
        handleServerDisconnect(reason);
    }

    public static long[] getUserIds(RtcEngineImpl engine) {
        return engine.subscribedUids;
    }

    private void stopVoiceReceive(long uid) {
        Trace.i(TAG, "stopVoiceReceiving ->" + uid);
        if (config.userId != uid) {
            if (uid == -1) {
                // The local id is skipped in the loop, and each user's failure is caught so the
                // remaining users are still stopped.
                for (Long userId : remoteUsers.keySet()) {
                    long userid = userId.longValue();
                    if (userid != config.userId) {
                        try {
                            voiceEngine.stopReceive(userid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                voiceEngine.stopReceive(uid);
            }
        }
        Trace.i(TAG, "stopVoiceReceiving done");
    }

    private void stopVideoReceive(long uid) {
        Trace.i(TAG, "stopVideoReceive(" + uid + ") start");
        if (uid == -1) {
            for (MediaStatsSnapshot user : remoteUsers.values()) {
                mediaEngine.stopReceiveVideo(user.userId);
                videoEngine.stopReceive(user.userId);
            }
        } else {
            mediaEngine.stopReceiveVideo(uid);
            videoEngine.stopReceive(uid);
        }
    }

    private int getVideoQuality(long uid) {
        return mediaEngine.getVideoQuality(uid);
    }

    private int clampResolutionIndex(int resolutionIndex) {
        if (mSubscribeScale == 0) {
            return resolutionIndex;
        }

        // Any index below 4 is raised to 4 whenever a subscribe scale is active; with scale 0 the
        // index passes through unchanged.
        if (resolutionIndex < MIN_VIDEO_RESOLUTION_INDEX) {
            Trace.w(TAG, -300000L, "resolution is too low , resolutionIndex : " + resolutionIndex);
            return MIN_VIDEO_RESOLUTION_INDEX;
        }

        return resolutionIndex;
    }

    @Override
    public int startAudioRecording(int sampleRate) {
        // The sample rate argument is stored as the audio bitrate and passed on to the recorder
        // before recording starts.
        mAudioBitrate = sampleRate;
        Recorder recorder = this.recorder;
        if (recorder != null) {
            recorder.setAudioBitrate(sampleRate);
        }
        return startAudioRecording();
    }

    private void sendEncodeStats(Set<Integer> lowEnergyVideoSources) {
        for (Integer ssrcId : lowEnergyVideoSources) {
            int ssrc = ssrcId.intValue();
            EncodeStatInfo encodeStatInfo = videoEngine.getEncodeStats(ssrc);
            if (encodeStatInfo == null) {
                encodeStatInfo = EncodeStatInfo.obtain();
            }
            // A source with no encode stats reports the values of a freshly obtained record, and
            // either record is recycled after use.
            mediaEngine.updateEncodeStats(mVideoSubscriber.getLayer(ssrc), ssrc, encodeStatInfo.getBitrate(),
                    encodeStatInfo.getFrameRate());
            encodeStatInfo.recycle();
        }
    }

    private void notifyAudioDeviceChanged(final int device, final int previousDevice,
            final Set<Integer> availability, final boolean fromUser) {
        NrtcSettings.setAudioDevice(device);
        // 通知语音引擎
        if (voiceEngine != null) {
            voiceEngine.onDeviceStateChanged(device, previousDevice);
        }
        // 通知应用层
        final int selectedDevice = device;
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onAudioDeviceChanged(selectedDevice, availability, fromUser);
            }
        });

    }

    @SuppressLint("WakelockTimeout")
    private void togglePartialWakeLock(boolean isOn) {
        Trace.i(TAG, (isOn ? "acquire" : "release") + " partial wake lock");
        if (isOn) {
            PowerManager pm = (PowerManager) EngineGlobals.appContext.getSystemService(
                    Context.POWER_SERVICE);
            // The partial wake lock is created once and then reused; it is cleared only after a
            // release.
            if (wakeLock == null && pm != null) {
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                        "com.netease.nrtc::wakeLock");
                wakeLock.setReferenceCounted(false);
            }
            if (wakeLock != null && !wakeLock.isHeld()) {
                wakeLock.acquire();
            }
        } else {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
                wakeLock = null;
            }
        }
    }

    private void deleteVideoChannel(long uid) {
        Trace.i(TAG, "deleteVideoChannel ->" + uid);
        if (uid == -1) {
            for (MediaStatsSnapshot user : remoteUsers.values()) {
                videoEngine.deleteChannel(user.userId);
            }
        } else {
            videoEngine.deleteChannel(uid);
        }
        Trace.i(TAG, "deleteVideoChannel done");
    }

    private void stopVideoRendering(long uid) {
        Trace.i(TAG, "stopVideoRending(" + uid + ") start");
        if (uid == -1) {
            for (MediaStatsSnapshot user : remoteUsers.values()) {
                videoEngine.stopRendering(user.userId);
            }
        } else {
            videoEngine.stopRendering(uid);
        }
        Trace.i(TAG, "stopVideoRending(" + uid + ") done");
    }

    private void applyQosStrategy(boolean resetScene) {

        SceneInfo info = mSceneInfo;
        // The scene is reset before it is read, so a reset call applies the scene defaults and not
        // the last values that were set.
        if (resetScene) {
            info.reset();
        }

        // Only audience-enabled sessions take the publish, subscribe and scale settings from the
        // scene; otherwise both auto flags are on and the scale is 0.
        if (audienceEnabled) {
            autoPublishVideo = info.isAutoPublish();
            autoSubscribe = info.isAutoSubscribe();
            mSubscribeScale = info.getSubscribeScale();
        } else {
            autoPublishVideo = true;
            autoSubscribe = true;
            mSubscribeScale = 0;
        }

        // strategy 3 is screen sharing
        if (mSubscribeScale != 0 && publishMode == 3) {
            mSubscribeScale = 0;
            Trace.w(TAG, -300000L, " video qos strategy is screen sharing , only support PUBLISH_MODEL_SINGLE_STREAM");
        }

    }

    private boolean isUserConnected(long uid) {
        RemoteUserInfo info = connections.get(uid);
        return info != null && info.hasVideoSubscription();
    }

    private void updateMediaEngineTarget(long uid) {
        // The media engine target is updated only while the status is 3, and a null engine is
        // skipped.
        if (status.get() == 3) {
            NEMediaEngine mediaEngine = this.mediaEngine;
            if (mediaEngine != null) {
                mediaEngine.updateUser(uid);
            }
        }
    }

    private void onRotationChanged(final int rotation) {
        handleRotationChanged(rotation);
    }

    private void updateOrientation(int orientation) {
        int degree = 0;
        switch (orientation) {
            case 0:
                degree = 0;
                break;
            case 1:
                degree = 270;
                break;
            case 2:
                degree = 180;
                break;
            case 3:
                degree = 90;
                break;
            default:
                degree = 0;
        }

        int rotation = VideoUtils
                .surfaceRotationToRealWorldRotation(rotationFixedOffset);
        // The orientation angle is combined with the fixed surface offset and wrapped into 0..359;
        // for example orientation 1 (270) plus an offset of 180 gives 450 % 360 = 90.
        degree = (degree + rotation) % 360;
        // The rotation is sent to the video engine only when the angle changes; mPreferredLayer
        // starts at -1, so the first call always sends it.
        if (degree != mPreferredLayer) {
            mPreferredLayer = degree;
            Trace.i(TAG, "orientationChanged -> " + mPreferredLayer);
            if (videoEngine != null) {
                videoEngine.setRotation(mPreferredLayer);
            }
        }

        // The display rotation time is reset on every call, whether or not the angle changed.
        VideoUtils.restDisplayRotationTime();
    }

    private MediaStatsHolder getStatistics(int ssrc) {
        // A holder is created on first lookup, so this never returns null and adds an entry for
        // any unknown ssrc.
        MediaStatsHolder holder = mStatsBySsrc.get(ssrc);
        if (holder == null) {
            holder = new MediaStatsHolder();
            mStatsBySsrc.put(ssrc, holder);
        }
        return holder;
    }

    private void setWakeLocks(boolean isOn) {
        // Without the wake-lock permission, neither the Wi-Fi lock nor the wake lock is touched,
        // whether it is being turned on or off.
        if (SystemPermissionUtils.checkWakeLockPermission(EngineGlobals.appContext)) {
            updateWifiLock(isOn);

            // 创建唤醒锁
            togglePartialWakeLock(isOn);
        }
    }

    @Override
    public synchronized int updateSharedEGLContext(EGLContext eglContext) {

        if (videoEngine == null) {
            Trace.e(TAG, "updateSharedEGL14Context error, vie is null");
            return -1;
        }

        // release custom eglContext to get default EglContext,
        // and reset video engine shared eglContext
        if (this.eglContext != null
                && eglContext != this.eglContext.getEglContext()) {
            Trace.i(TAG, "updateSharedEGL14Context:" + eglContext
                    + " default EglContext: "
                    + this.eglContext.getEglContext());
            this.eglContext.release();
            this.eglContext = null;
        }

        boolean success = videoEngine.setSharedEglContext(eglContext);
        // Returns 0 on success, -1 when there is no video engine, and -2 when the video engine
        // rejects the context.
        return success ? 0 : -2;
    }

    private void requestReloginCallback(final int optRet) {
        Trace.i(TAG, "re login callback , reason : " + optRet);
        ThreadUtils.runOnThread(mainHandler, () ->
                notifyRelogin(optRet)
        );
    }

    private void notifyRelogin(int optRet) {
        eventHandler.onReloginCallback(optRet, config);
    }

    @Override
    public void onAVRecordingCompletion(final long uid, final String path) {
        // A uid of 0 in a recording completion means the local user, so it is replaced with the
        // configured user id.
        final long myUid = (uid == 0) ? config.userId : uid;
        Trace.i(TAG, "onAVRecordingCompletion ->" + uid);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onAVRecordingCompletion(myUid, path);
            }
        });
    }

    private void setupEngineGlobals(Context context, String appKey, boolean isDestroyed,
            int rotationFixedOffset) {
        EngineGlobals.appContext = context.getApplicationContext();
        EngineGlobals.appKey = appKey;
        EngineGlobals.joined = false;
        EngineGlobals.sessionStartTime = SystemClock.elapsedRealtime();
        EngineGlobals.mode = channelProfile;
        // The isDestroyed argument is stored as the inited flag and rotationFixedOffset as the
        // role, in that order.
        EngineGlobals.inited = isDestroyed;
        EngineGlobals.role = rotationFixedOffset;
    }

    private void handleServerDisconnect(final int result) {
        Trace.i(TAG, "onDisconnectServer:" + result);
        // Only a running engine (status 3) reacts to a server disconnect; in any other state the
        // event is only logged and dropped.
        if (status.get() != 3) {
            Trace.i(TAG, "status not running");
            return;
        }
        connectStatus.set(4);
        Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
        if (isVideoInitialized() && result == 1 && needsReconnect()) {
            // 超限增加连续多次失败的判断, 超过2次不再重连
            boolean multiDisconnect = callCounter.getAndIncrement() >= MAX_RECONNECT_CALLBACK;
            if (!multiDisconnect) {
                Trace.i(TAG, "disconnect server, login again!");
                // The counter is read before it is incremented, so the first two server
                // disconnects (counter values 0 and 1) trigger a reconnect and every later one is
                // ignored; MAX_RECONNECT_CALLBACK sets that limit.
                tryReconnect();
            }
        }

        // Results 2 and 3 always leave the channel, even when the engine has just tried to
        // reconnect above.
        if (result == 3 || result == 2) {
            leaveChannel();
        }

        // Once the disconnected flag is set, neither the disconnect report nor the application
        // callback is sent for further server disconnects.
        if (!disconnected.get()) {
            if (config != null) {
                EventBus.post(new DisconnectEvent(config.userId, String.valueOf(result)));
            }
            postEvent(mainHandler, new EventTask(eventHandler) {
                @Override
                public void dispatch(IRtcEventHandler handler) {
                    handler.onDisconnectServer(result);
                }
            });
        }
    }

    private void deleteVoiceChannel(long uid) {
        Trace.i(TAG, "deleteVoiceChannel ->" + uid);
        if (config.userId != uid) {
            if (uid == -1) {
                for (Long userId : remoteUsers.keySet()) {
                    long userid = userId.longValue();
                    if (userid != config.userId) {
                        try {
                            if (monitor != null) {
                                monitor.removeUser(userid);
                            }
                            voiceEngine.deleteChannel(userid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                if (monitor != null) {
                    monitor.removeUser(uid);
                }
                voiceEngine.deleteChannel(uid);
            }

        }
        Trace.i(TAG, "deleteVoiceChannel done");
    }

    private void updateEncoderOveruseThreshold(int codecMode) {
        // The thresholds are pushed only when the codec mode actually changes and the engine is
        // running, so repeated calls with the same mode do no work.
        if (status.get() == 3 && mediaEngine != null && lastCodecMode != codecMode) {
            lastCodecMode = codecMode;
            applyMediaParams();
            boolean highPerformance = new CodecPolicy.Selector(codecMode).isHighPerformance();
            float ratio = highPerformance ? 0.75F : 0.5F;
            int highDegree;
            if (highPerformance) {
                highDegree = NrtcSettings.getInt(SettingKeys.OVERUSE_THRESHOLD, MAX_ENCODER_OVERUSE_THRESHOLD);
            } else {
                highDegree = MAX_ENCODER_OVERUSE_THRESHOLD_WITHOUT_HD;
            }
            // The low threshold is a fraction of the high one: in high-performance mode with the
            // default of 200 it is 200 * 0.75 = 150, and without it 85 * 0.5 = 42 after
            // truncation.
            int lowDegree = (int) (highDegree * 1.0F * ratio);
            mediaEngine.setEncodeUsageThreshold(lowDegree, highDegree);
            Trace.i(TAG, "overuse setEncodeUsageThresholdPercent->" + lowDegree + "," + highDegree);
        }
    }

    private void onPeerStateChanged(long uid, int state) {
        onUserLeave(uid, state);
    }

    private void initTrace() {
        Trace.CreateTrace();
        Trace.nativeSetTraceFilter(computeTraceFilter());

        // The channel name is used as the trace directory; with an empty name no trace file is
        // set.
        if (!StringUtils.isEmpty(channelName)) {
            File file = new File(channelName);
            if (!file.exists()) {
                file.mkdirs();
            }
            File traceFile = new File(channelName, TRACE_FILE);
            boolean verbose = (LogUtils.isWifi(EngineGlobals.appContext) || LogUtils.isMobile())
                    && LogUtils.isDebug(EngineGlobals.appContext);
            Trace.nativeSetTraceFile(traceFile.getAbsolutePath(), false, verbose);
        }
    }

    private void startVoicePlayout(long uid) {
        Trace.i(TAG, "startVoicePlayout ->" + uid);
        // A null config skips playout entirely; the similar voice stop and delete methods read
        // config without checking it.
        if (config != null && config.userId != uid) {
            // For -1 each remote user gets a channel and receive first, and then all playout
            // starts in one call; a single uid starts its own playout.
            if (uid == -1) {
                for (Long userId : remoteUsers.keySet()) {
                    long userid = userId.longValue();
                    if (userid != config.userId) {
                        try {
                            voiceEngine.createChannel(userid);
                            voiceEngine.startReceive(userid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                voiceEngine.startAllPlayout();
            } else {
                voiceEngine.createChannel(uid);
                voiceEngine.startReceive(uid);
                voiceEngine.startPlayout(uid);
            }
        }
        Trace.i(TAG, "startVoicePlayout done");
    }

    @Override
    public void onAudioRecordingCompletion(final String filePath) {
        Trace.i(TAG, "onAudioRecordingCompletion");
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onAudioRecordingCompletion(filePath);
            }
        });
    }

    @Override
    public void onFirstFrameRendered(final long uid) {
        Trace.i(TAG, "onFirstFrameRendered->" + uid);
        // A subscribe event is reported only for remote users and only when the report manager
        // allows it, but the application is notified for every uid.
        if (config != null && config.userId != uid) {
            if (ReportManager.getInstance().shouldReport(uid, 1)) {
                EventBus.post(new SubscribeEvent(config.channel, uid, 1));
            }
        }
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onFirstVideoFrameRendered(uid);
            }
        });
    }

    private String createAudioDumpDir(String dir) {
        // An empty directory gives null, so no audio dump directory is created.
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        File file = new File(dir, "audio_dump");
        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getAbsolutePath();
    }

    @Override
    public boolean canReceiveAudio(long uid) {
        // The voice engine is told whether this is an audience-enabled session with role 1.
        return voiceEngine.canReceive(uid, audienceEnabled && role == 1);
    }

    private void onReloginResult(LoginResInfo info) {
        Trace.i(TAG, "re login call back , result = " + (info == null ? "null" : info.getResultCode()));
        // Publishing resumes only on a non-null login result with code 200.
        if (info != null && info.getResultCode() == 200L) {
            publishAfterLogin();
        }
    }

    private void setDeviceName(String deviceName) {
        // An anchor change is reported only when a previous name existed and differs from the new
        // one; the setting is pushed only while running.
        if (!TextUtils.isEmpty(anchorName) && !anchorName.equals(deviceName)) {
            MonitorEvent.report(MonitorEvent.ANCHOR_CHANGED);
        }
        anchorName = deviceName;
        if (status.get() == 3) {
            mediaEngine.setAnchorName(anchorName);
        }

    }
}
