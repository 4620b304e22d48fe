package com.netease.nrtc.engine.impl;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;
import android.util.SparseArray;

import com.netease.nrtc.EventBus;
import com.netease.nrtc.config.NrtcSettings;
import com.netease.nrtc.config.ServerConfig;
import com.netease.nrtc.config.SettingKeys;
import com.netease.nrtc.debug.INrtcDebugLocalEncodeDecodeVideo;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.engine.rawapi.VoiceRxStatistics;
import com.netease.nrtc.event.StreamPullTracker;
import com.netease.nrtc.report.subscribe.PullRequestEvent;
import com.netease.nrtc.event.stream.StreamEvent;
import com.netease.nrtc.event.stream.StreamEventType;
import com.netease.nrtc.internal.ConnectInfo;
import com.netease.nrtc.internal.LoginResInfo;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.NetTypes;
import com.netease.nrtc.internal.PeopleJoinInfo;
import com.netease.nrtc.internal.PublishVideoProfile;
import com.netease.nrtc.internal.RemoteSubscribeLocalInfo;
import com.netease.nrtc.monitor.ApiStatistics;
import com.netease.nrtc.monitor.CallStats;
import com.netease.nrtc.monitor.FileStatsCollector;
import com.netease.nrtc.monitor.statistics.StreamStatistics;
import com.netease.nrtc.profile.Profiler;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.stats.NetStatInfo;
import com.netease.nrtc.utility.CrashCatcher;
import com.netease.nrtc.utility.MediaTypeUtils;
import com.netease.nrtc.utility.media.MediaTypeMonitor;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.utility.trace.TraceHelper;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEngineListener;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineListener;
import com.netease.nrtc.voice.device.control.AudioDeviceManager;
import com.netease.yunxin.base.crypto.MD5;
import com.netease.yunxin.base.thread.ThreadUtils;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Checker;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RtcEngineImpl extends IRtcEngine implements
        NativeAudioCallback, NEMediaEngineSink,
        Recorder.RecordStateListener, Recorder.RecordEventListener, MediaTypeMonitor.MediaTypeListener,
        NetworkMonitor.NetworkStateListener, VideoEngineListener, VoiceEngineListener,
        AudioDeviceManager.AudioDeviceListener {
    public static volatile int activeInstances;
    public boolean audienceEnabled;
    public RtcLiveCompositingLayout liveCompositingLayout;
    public boolean audioHighQuality;
    public boolean audioRecordEnabled;
    public boolean localAudioMuted;
    public boolean audioProcessFlagA;
    public boolean profilesEnableOnTestServer;
    public volatile boolean audioSubscribed;
    public RtcConfig config;
    public NEMediaEngine mediaEngine;
    public Recorder recorder;
    public boolean engineFlag;
    public VoiceEngine voiceEngine;
    public long[] longValues;
    public int[] intValues;
    public VideoEngine videoEngine;
    public int modeValue;
    public int stateValue;
    public WifiManager.WifiLock wifiLock;
    public PowerManager.WakeLock wakeLock;
    public ChannelState channelState = new ChannelState();
    public AtomicInteger status = new AtomicInteger(1);
    public AtomicInteger connectStatus = new AtomicInteger(0);
    public AtomicBoolean callEstablished = new AtomicBoolean(false);
    public AtomicBoolean joinPending = new AtomicBoolean(false);
    public AtomicBoolean disconnected = new AtomicBoolean(false);
    public AtomicInteger callCounter = new AtomicInteger(0);
    public AtomicBoolean reloginPending = new AtomicBoolean(false);
    // is video render/auto subscribe enabled
    public boolean videoEnabled = false;
    public volatile SparseArray<StreamStatistics> streamStatistics = new SparseArray<>(3);
    public int maxLevel = 3;
    public Map<Long, RemoteUserInfo> connections = new ConcurrentHashMap<>(6);
    public final List<RemoteSubscribeLocalInfo> remoteSubscribeInfos = new ArrayList<>(3);
    public boolean autoSubscribe = true;
    public Handler mainHandler;
    public IRtcEventHandler eventHandler;
    public String sessionTag;
    public Map<Long, RemotePeer> remotePeers;
    public Map<Long, RemotePeer> otherPeers;
    public AudioDeviceManager audioDevice;
    public final CallStats monitor;
    public TraceHelper logger;
    public INrtcDebugLocalEncodeDecodeVideo debugEncodeDecode;
    public final FileStatsCollector callMonitor;

    public abstract static class EventTask implements Runnable {
        public IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            IRtcEventHandler target = handler;
            if (target != null) {
                dispatch(target);
            }
        }

        // invokee handle the target event
        public abstract void dispatch(IRtcEventHandler handler);
    }

    //是对外提供给用户使用的API
    @Override
    public synchronized int joinChannel(RtcConfig config, long timestamp) throws RuntimeException {
        Trace.i("RtcEngineImpl", "joinChannel");

        // parameters check
        Checker.checkNotNull(config, "join channel error [config is null]");

        // Only a stopped engine (status 1) may join; the compare-and-set moves it to 2 atomically,
        // so a second concurrent or repeated join returns -1 without touching any state.
        if (!status.compareAndSet(1, 2)) {
            Trace.e("RtcEngineImpl", "joinChannel error (status not stop)");
            return -1;
        }

        connectStatus.set(1);
        Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());

        // The session id mixes channel, user id and the current millisecond, so two joins by the
        // same user in the same channel still get distinct ids for event reporting.
        String uuid = MD5.md5(config.channel + ":" + config.userId + System.currentTimeMillis());
        EventBus.setSessionId(uuid);

        // Settings are initialised before any NrtcSettings lookup below, because the capture and
        // playout options and the crash-catch flag are all read from them.
        NrtcSettings.init(config.grayReleased, EngineGlobals.mode);

        SessionInfo2 session = config.logTrace;

        if (session != null && session.isValid()) {
            logger.setup(session);
        }

        voiceEngine.setCaptureOption(NrtcSettings.getInt(SettingKeys.VOICE_CAPTURE_OPTION, 0));
        voiceEngine.setPlayoutOption(NrtcSettings.getInt(SettingKeys.VOICE_PLAYOUT_OPTION, 0));

        // On voice engine init failure the status stays at 2, not 1, so a later joinChannel fails
        // its compare-and-set until something else resets the status; only connectStatus is rolled
        // back here.
        if (!voiceEngine.init(audioHighQuality)) {
            Trace.e("RtcEngineImpl", "joinChannel error (voe init error)");

            connectStatus.set(0);
            Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
            return -2;
        }

        // State is reset before the new config is applied, so values left over from an earlier
        // call cannot override this join's config.
        resetStates();
        applyConfig(config);

        if (monitor != null) {
            // reset monitor
            monitor.reset();
        }

        //初始化callMonitor
        callMonitor.init();
        //开始链接
        boolean success = startConnection();

        // Status 3 marks the engine as running, which is the only state leaveChannel accepts; on
        // failure the status returns to 1 so joining can be retried.
        if (success) {
            status.set(3);
            if (monitor != null) {
                monitor.start();
            }
            MediaTypeMonitor.getInstance().start(EngineGlobals.appContext);
            MediaTypeMonitor.getInstance().register(this, true);
            NetworkMonitor.getInstance().start(EngineGlobals.appContext);
            // The profiler is configured and started only once; if it is already running from an
            // earlier join, its channel and server details are left unchanged.
            if (!Profiler.getInstance().isRunning()) {
                Profiler.getInstance().setTestServerEnabled(profilesEnableOnTestServer);
                Profiler.getInfo().setChannel(String.valueOf(config.channel));
                Profiler.getInfo().setAudioProcessFlag(audioProcessFlagA);
                Profiler.getInfo().setSkipAuth(EngineGlobals.debugSkipAuth);
                ServerConfig session1 = NrtcSettings.getServerConfig();
                Profiler.getInfo().setServerDescription(session1 != null ? session1.getDescription() : "");
                Profiler.getInstance().start();
            }
            // Join statistics are recorded under one category only, with live taking precedence
            // over video; the live value is the layout mode plus one, so 0 means no layout was
            // set.
            if (isSessionActive()) {
                ApiStatistics.recordWithValue(ApiStatistics.JOIN_LIVE,
                        liveCompositingLayout == null ? 0 : liveCompositingLayout.mode + 1);
            } else if (isVideoInitialized()) {
                ApiStatistics.record(ApiStatistics.JOIN_VIDEO);
            } else {
                ApiStatistics.record(ApiStatistics.JOIN_DEFAULT);
            }
        } else {
            status.set(1);
            connectStatus.set(0);
            Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
        }

        // enabled call monitor
        callMonitor.start(timestamp);

        // Crash catching and the call monitor start whether the connection succeeded or not, so
        // they also run after a failed join that returns -5.
        boolean enableCrashCatch = NrtcSettings.getBoolean(SettingKeys.ENABLE_CRASH_CATCH, false);
        CrashCatcher.setEnabled(EngineGlobals.appContext, enableCrashCatch);
        Trace.i("RtcEngineImpl", "enableCrashCatch from config: " + enableCrashCatch);

        Trace.i("RtcEngineImpl", "joinChannel (" + (success ? "ok" : "failed") + ")");

        // Return codes are 0 on success, -1 if not stopped, -2 if voice init failed and -5 if the
        // connection failed.
        return success ? 0 : -5;
    }

    @Override
    public synchronized int leaveChannel() {
        //断开链接
        Trace.i("RtcEngineImpl", "leaveChannel");

        // Pending-join, disconnect and relogin flags and the call counter are cleared before the
        // status check, so they are reset even when leave returns -1 because the engine was not
        // running.
        joinPending.set(false);
        disconnected.set(false);
        reloginPending.set(false);

        callCounter.set(0);

        // Leave proceeds only from the running state 3; the intermediate state 4 blocks a second
        // leave or a new join until teardown finishes and status returns to 1.
        if (!status.compareAndSet(3, 4)) {
            Trace.e("RtcEngineImpl", "leaveChannel error (status not running)");
            return -1;
        }

        // The media engine is told to leave only if a call was established, and getAndSet clears
        // the flag first so frame and signal callbacks stop touching the engines during teardown.
        if (callEstablished.getAndSet(false)) {
            voiceEngine.stopCall();
            mediaEngine.leave(config.channel, config.userId);
            sendConnectStatistics();
        }

        // Pending audio-device callbacks queued on the main handler are removed before devices are
        // reset, so none of them runs after leaving.
        ThreadUtils.removeRunnableOnThreadWithToken(mainHandler, AudioDeviceManager.AudioDeviceListener.class);

        if (monitor != null) {
            monitor.stop();
        }

        MediaTypeMonitor.getInstance().register(this, false);
        MediaTypeMonitor.getInstance().stop();

        NetworkMonitor.getInstance().stop();

        // Teardown goes from sending to remote streams to receiving and then to deleting channels;
        // -1 addresses all remote users.
        stopVideoSend();

        releaseRemoteStreams();

        stopVideoReceive2(-1L);
        deleteVideoChannel(-1L);

        checkVoiceState();

        stopVoicePlayout();
        stopVoiceReceive(-1L);
        deleteVoiceChannel(-1L);

        // force stop all service
        recorder.stop();
        audioDevice.reset();

        // Voice receive quality figures, such as freeze rate and gap and stale packet counts, are
        // handed to the media engine before the status is reset; zeros are used when no monitor
        // exists.
        if (monitor != null) {
            VoiceRxStatistics voiceRx = monitor.getVoiceRxStatistics();
            setMediaEngineParams(voiceRx.freezeSessionRate, voiceRx.gapPacketCount, voiceRx.outOfDatePacketCount);
        } else {
            setMediaEngineParams(0, 0, 0);
        }

        // Status goes back to 1 before the QoS reset and debug release, so a join is already
        // possible while those last steps run.
        status.set(1);

        applyQosStrategy(true);

        debugEncodeDecode.release();

        Trace.i("RtcEngineImpl", "leaveChannel done");
        return 0;
    }

    @Override
    public synchronized boolean localAudioStreamMuted() {
        return voiceEngine.isLocalMuted();
    }

    /**
     * This returns audioRecordEnabled, which muteLocalVideoStream sets to its mute argument, so it
     * reports the local video mute state despite the field name.
     */
    @Override
    public synchronized boolean localVideoStreamMuted() {
        return audioRecordEnabled;
    }

    //是否禁用自己的音频
    @Override
    public synchronized int muteLocalAudioStream(boolean mute) {
        // Audience members do not send audio, so muting is refused with -1 and nothing is
        // recorded.
        if (isAudience()) {
            Trace.i("RtcEngineImpl", "audience unsupported muteLocalAudioStream");
            return -1;
        }
        ApiStatistics.record(ApiStatistics.MUTE_LOCAL_AUDIO);
        EventBus.post(new StreamEvent(StreamEventType.LOCAL_AUDIO_MUTE, mute));
        //禁用自己的音频
        voiceEngine.muteLocal(mute);
        localAudioMuted = mute;
        return 0;
    }

    // 是否禁用摄像头（其实就是之后不再向后台推送视频流了）
    @Override
    public synchronized int muteLocalVideoStream(boolean mute) {
        Trace.i("RtcEngineImpl", "muteLocalVideoStream: " + mute);
        if (isAudience()) {
            Trace.i("RtcEngineImpl", "audience, unsupported muteLocalVideoStream");
            return -1;
        }
        ApiStatistics.record(ApiStatistics.MUTE_LOCAL_VIDEO);
        // The mute request is stored even before a call exists; the video engine itself is changed
        // only while a call is established.
        audioRecordEnabled = mute;
        if (callEstablished.get()) {
            if (mute) {
                videoEngine.muteLocal();
            } else {
                videoEngine.unmuteLocal();
            }
        }
        return 0;
    }

    @Override
    public synchronized int muteRemoteAudioStream(long uid, boolean mute) {
        // The second call-established check below repeats this one; mute requests sent before the
        // call are dropped with -700, not queued.
        if (!callEstablished.get()) {
            Trace.i("RtcEngineImpl", "muteRemoteAudioStream before call established. channel:" + uid + ", mute:" + mute);
            return -700; // CALL NOT ESTABLISHED, so we just return
        }

        // A uid of -1 means all remote users and is the only case that posts a mute event.
        if (uid == -1L) {
            ApiStatistics.record(ApiStatistics.MUTE_ALL_REMOTE_AUDIO);
            EventBus.post(new StreamEvent(StreamEventType.REMOTE_AUDIO_MUTE, mute));
        } else {
            ApiStatistics.record(ApiStatistics.MUTE_REMOTE_AUDIO);
        }

        if (!callEstablished.get()) {
            Trace.i("RtcEngineImpl", "muteRemoteAudioStream before call established. channel:" + uid + ", mute:" + mute);
            return -700; // CALL NOT ESTABLISHED, so we just return
        }

        // Playout changes only when the state actually flips; unmuting -1 always restarts playout
        // for everyone.
        if (mute) {
            if (!remoteAudioStreamMuted(uid)) {
                stopRemoteVoicePlayout(uid);
            }
        } else {
            if (uid == -1L || remoteAudioStreamMuted(uid)) {
                startVoicePlayout(uid);
            }
        }

        return 0;
    }

    //是否将摄像头数据拉取下来
    @Override
    public synchronized int muteRemoteVideoStream(long uid, boolean mute) {
        ApiStatistics.record(ApiStatistics.MUTE_REMOTE_VIDEO);
        Trace.i("RtcEngineImpl", "muteRemoteVideoStream: " + uid + "#" + mute);

        // Receiving starts or stops only on a real change of mute state, so repeated calls with
        // the same value do nothing.
        if (mute) {
            //当返回值为false时，代表已经打开了这个通道的摄像头视频上传下载
            if (!remoteVideoStreamMuted(uid)) {
                stopVideoReceive2(uid);
            }
        } else {
            if (remoteVideoStreamMuted(uid)) {
                startVideoReceive(uid);
            }
        }

        return 0;
    }

    @Override
    public void onConnected(final ConnectInfo info) {
        // Media engine callbacks that touch engine state are moved to the UI thread; the frame and
        // signal callbacks below run on the caller's thread and are guarded only by
        // callEstablished.
        ThreadUtils.runOnUiThread(() -> onConnectInfo(info));
    }

    @Override
    public void onForceIdrFrame(long uuid, int width) {
        if (callEstablished.get()) {
            videoEngine.requestKeyFrame(width);
        }
    }

    @Override
    public void onLiveEvent(final int type) {
        ThreadUtils.runOnUiThread(() -> handleLiveEvent(type));
    }

    @Override
    public void onLogin(final LoginResInfo info) {
        ThreadUtils.runOnUiThread(() -> handleLoginRes(info));
    }

    @Override
    public void onLogoutFinished() {
        ThreadUtils.runOnUiThread(this::onLogoutFinished2);
    }

    @Override
    public void onNetQualityChange(final long uuid, final int index, final NetStatInfo info) {
        ThreadUtils.runOnUiThread(() -> onNetStat(uuid, index, info));
    }

    @Override
    public void onP2PState(int state) {
        Trace.i("RtcEngineImpl", "onP2PState->" + state);
    }

    @Override
    public void onPeerDisconnected() {
        Trace.i("RtcEngineImpl", "onPeerDisconnected");
    }

    @Override
    public void onPeerNetTypeChange(int type) {
        Trace.i("RtcEngineImpl", "onPeerNetTypeChange->" + NetTypes.describe(type));
    }

    @Override
    public void onPeopleJoined(final long u, final PeopleJoinInfo info) {
        ThreadUtils.runOnUiThread(() -> onUserJoin2(u, info));
    }

    @Override
    public void onPeopleLeft(final long u, final int n) {
        ThreadUtils.runOnUiThread(() -> onPeerStateChanged(u, n));
    }

    @Override
    public void onProtocolIncompatible(final int n) {
        ThreadUtils.runOnUiThread(() -> onRotationChanged(n));
    }

    @Override
    public void onPublicIpChange(final String key, final boolean needConnectCallback) {
        ThreadUtils.runOnUiThread(() -> setParameter(key, needConnectCallback));
    }

    @Override
    public void onPublishVideoResult(final Map<Integer, PublishVideoProfile> profiles,
                                    final int code) {
        // Only profile types that a remote user asked for are marked as subscribed; other
        // published profiles are ignored.
        synchronized (remoteSubscribeInfos) {
            for (RemoteSubscribeLocalInfo info : remoteSubscribeInfos) {
                // only process profile that hit remote subscribe setting
                if (profiles.get(info.getType()) != null) {
                    videoEngine.setRemoteSubscribed(true, info.getType());
                }
            }
        }

        // Application callbacks for publish and subscribe results are sent only in audience mode;
        // the internal state updates above run either way.
        if (!audienceEnabled) {
            return;
        }
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onPublishVideoResult(code);
            }
        });
    }

    @Override
    public void onReLogin(final LoginResInfo info) {
        ThreadUtils.runOnUiThread(() -> handleLoginInfo(info));
    }

    @Override
    public void onReceiveVideo(byte[] data, long uuid, int payload, int width, int height, boolean key) {
        if (callEstablished.get()) {
            videoEngine.onReceiveFrame(uuid, payload, data, width, key);
            if (monitor != null) {
                monitor.getSignalStats().onVideoReceived(uuid, width);
            }
        }
    }

    @Override
    public void onReceivedAudioSignal(long uuid, long n1, long n2, long n3, long n4, long n5, long n6) {
        if (callEstablished.get()) {
            if (monitor != null) {
                monitor.getSignalStats().onAudioReceived(uuid, n2);
            }

            if (StreamPullTracker.getInstance().shouldReport(uuid, 0) && config != null) {
                EventBus.post(new PullRequestEvent(String.valueOf(config.channel),
                        String.valueOf(uuid), 0));
            }
        }
    }

    @Override
    public void onReloginCallback(final int f) {
        ThreadUtils.runOnUiThread(() -> requestRelogin(f));
    }

    @Override
    public void onRemotePublishVideo(long uuid, ArrayList<Integer> newSubTypeList) {

        if (MediaTypeUtils.isEmpty(newSubTypeList)) {
            Trace.i("RtcEngineImpl", -300000L, "remote publish video ， but type list is empty  ");
            return;
        }

        // The type list is copied twice: results goes to the application callback and subType into
        // peer state and type choice.
        final int[] results = new int[newSubTypeList.size()];
        int[] subType = new int[newSubTypeList.size()];
        for (int i = 0; i < newSubTypeList.size(); i++) {
            subType[i] = newSubTypeList.get(i);
            results[i] = newSubTypeList.get(i);
        }

        updatePeerState(true, uuid, true, subType, false, -1);

        // With auto subscribe, the lowest offered type is picked; otherwise the type the user
        // chose earlier for this peer is used, and -1 means no subscribe.
        int type = -1;
        if (videoEnabled) {
            if (autoSubscribe) {
                type = lowestValue(subType);
            } else {
                RemoteUserInfo remoteUserInfo = connections.get(uuid);
                if (remoteUserInfo != null) {
                    type = remoteUserInfo.getSubscribeType();
                }
            }

        }

        if (type != -1) {
            int result = queryStat(uuid, type);
            Trace.i("RtcEngineImpl", -300000L, "remote publish video ， so subscribe , result : "
                    + result + " , uid : " + uuid + " ,auto :" + autoSubscribe + " ,type : " + type);
        }

        if (!audienceEnabled) {
            return;
        }

        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onRemotePublishVideo(uuid, results);
            }
        });
    }

    @Override
    public void onRemoteSubscribeCallback(ArrayList<RemoteSubscribeLocalInfo> remoteset) {
        // After the loop, subTypeList holds only settings that are new, and unSubTypeList holds
        // only old settings missing from the new set; settings in both are left unchanged.
        ArrayList<RemoteSubscribeLocalInfo> subTypeList = new ArrayList<>(remoteset);
        ArrayList<RemoteSubscribeLocalInfo> unSubTypeList = new ArrayList<>();

        // The list is replaced under its own lock, the same lock onPublishVideoResult uses, so it
        // is never read while half-updated.
        synchronized (remoteSubscribeInfos) {
            for (RemoteSubscribeLocalInfo oldSetting : remoteSubscribeInfos) {
                //如果remoteset之前就已经含有该用户设置，那么就不需要重新订阅了
                if (remoteset.contains(oldSetting)) {
                    subTypeList.remove(oldSetting);
                } else {
                    //如果之前含有该用户，但是上传type的时候没有在上传type中找到，那么就是需要反订阅的视频
                    unSubTypeList.add(oldSetting);
                }
            }
            //重置
            remoteSubscribeInfos.clear();
            //将新设置的远端流类型添加
            remoteSubscribeInfos.addAll(remoteset);
        }

        //这里进入的其实都是需要订阅的用户类型
        for (RemoteSubscribeLocalInfo setting : subTypeList) {
            if (MediaTypeUtils.isInvalidType(setting.getType())) {
                Trace.e("RtcEngineImpl", -300000L, "onRemoteSubscribeCallback ，newSubTypeList ,type is invalid , " + setting);
            } else {
                videoEngine.setRemoteSubscribed(true, setting.getType());
            }
        }

        //这里进入的其实都是反订阅
        for (RemoteSubscribeLocalInfo setting : unSubTypeList) {
            if (MediaTypeUtils.isInvalidType(setting.getType())) {
                Trace.e("RtcEngineImpl", -300000L, "onRemoteSubscribeCallback ，unSubTypeList ,type is invalid , " + setting);
            } else {
                videoEngine.setRemoteSubscribed(false, setting.getType());
                if (monitor != null) {
                    monitor.removeSubscribeType(setting.getType());
                }
            }
        }
    }

    @Override
    public void onRemoteUnpublishVideo(final long uuid) {
        updatePeerState(false, uuid, true, null, false, -1);

        // The return value of getVideoQuality is only logged.
        final int result = getVideoQuality(uuid);

        Trace.i("RtcEngineImpl", -300000L, "remote un publish video ， so un subscribe , result = " + result + " , uid = " + uuid);

        if (!audienceEnabled) {
            return;
        }
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onRemoteUnpublishVideo(uuid);
            }
        });
    }

    @Override
    public void onRemoteUnsubscribeCallback() {
        synchronized (remoteSubscribeInfos) {
            for (RemoteSubscribeLocalInfo oldSetting : remoteSubscribeInfos) {
                videoEngine.setRemoteSubscribed(false, oldSetting.getType());
            }
            remoteSubscribeInfos.clear();
        }

        if (monitor != null) {
            // -1 removes every subscribe type from the monitor, matching the full clear above.
            monitor.removeSubscribeType(-1);
        }
    }

    @Override
    public void onRequestChangeVideoBitrate(final int channel, final int fps,
                                            final float rate, final int congest) {
        ThreadUtils.runOnUiThread(() -> onAudioStat(channel, fps, rate, congest));
    }

    @Override
    public void onSendAudioSignal(int n1, int n2) {
        if (callEstablished.get()) {
            if (monitor != null) {
                monitor.getSignalStats().onAudioSent(n2);
            }
        }
    }

    @Override
    public void onServerDisconnected(final int n) {
        ThreadUtils.runOnUiThread(() -> onServerDisconnect(n));
    }

    @Override
    public void onSubscribeAudioResult(final int code) {
        // The audio subscribed flag changes only on code 0; failed results leave it as it was.
        if (code == 0) {
            audioSubscribed = true;
        }

        if (!audienceEnabled) {
            return;
        }
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onSubscribeAudioResult(code);
            }
        });
    }

    @Override
    public void onSubscribeVideoResult(final long uuid, final int type, final int code) {
        EventBus.post(new StreamEvent(StreamEventType.VIDEO_SUBSCRIBE, "1", type + "", uuid + ""));

        // Peer state and the pull tracker are updated only for a successful result with a valid
        // type, but the stream event above is posted for every result.
        if (code == 0) {
            if (!MediaTypeUtils.isInvalidType(type)) {
                StreamPullTracker.getInstance().markSubscribed(uuid, System.currentTimeMillis());
                updatePeerState(true, uuid, false, null, true, type);

                videoEngine.onSubscribed(uuid, type);
            }

        }

        if (!audienceEnabled) {
            return;
        }
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onSubscribeVideoResult(uuid, type, code);
            }
        });
    }

    @Override
    public void onUnpublishVideoResult(int code) {

        if (!audienceEnabled) {
            return;
        }
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onUnpublishVideoResult(code);
            }
        });
    }

    @Override
    public void onUnsubscribeAudioResult(final int code) {
        if (code == 0) {
            audioSubscribed = false;
        }

        if (!audienceEnabled) {
            return;
        }
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onUnsubscribeAudioResult(code);
            }
        });
    }

    @Override
    public void onUnsubscribeVideoResult(final long uuid, final int type, final int code) {
        EventBus.post(new StreamEvent(StreamEventType.VIDEO_SUBSCRIBE, "0",
                type + "", uuid + ""));

        if (code == 0) {
            if (!MediaTypeUtils.isInvalidType(type)) {
                StreamPullTracker.getInstance().remove(uuid);
                updatePeerState(false, uuid, false, null, true, -1);
            }
        }

        if (!audienceEnabled) {
            return;
        }
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onUnsubscribeVideoResult(uuid, type, code);
            }
        });
    }

    @Override
    public void onVideoDropFrame(final int n1, final int n2, final int n3) {
        ThreadUtils.runOnUiThread(() -> onVideoDropFrame2(n1, n2, n3));
    }

    @Override
    public synchronized int pauseAudioMixing() {
        // A null voice engine is treated as "join not called" and returns -1 instead of throwing.
        if (voiceEngine == null) // not call join channel
        {
            Trace.e("RtcEngineImpl", "pause audio mixing error, voe is null!");

            return -1;
        }

        Trace.i("RtcEngineImpl", "pause audio mixing");

        voiceEngine.pauseMixing();

        return 0;
    }
}
