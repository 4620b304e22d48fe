package com.netease.nrtc.engine.impl;

import android.content.Context;
import android.graphics.Point;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.Display;
import android.view.WindowManager;

import com.netease.nrtc.QualityCenter;
import com.netease.nrtc.debug.INrtcDebugLocalEncodeDecodeVideo;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.engine.rawapi.RtcServerAddresses;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.PeopleJoinInfo;
import com.netease.nrtc.internal.RemoteSubscribeLocalInfo;
import com.netease.nrtc.internal.SceneInfo;
import com.netease.nrtc.internal.SessionInfo;
import com.netease.nrtc.monitor.CallStats;
import com.netease.nrtc.monitor.FileStatsCollector;
import com.netease.nrtc.monitor.MonitorEvent;
import com.netease.nrtc.monitor.statistics.MediaStatsHolder;
import com.netease.nrtc.monitor.statistics.QosStatistics;
import com.netease.nrtc.monitor.statistics.StatsReport;
import com.netease.nrtc.profile.ProfileManager;
import com.netease.nrtc.quality.QualityStats;
import com.netease.nrtc.quality.handler.QualityHandler;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.sdk.common.EglContextWrapper;
import com.netease.nrtc.sdk.common.statistics.SessionStats;
import com.netease.nrtc.settings.NrtcSettings;
import com.netease.nrtc.settings.SettingKeys;
import com.netease.nrtc.stats.AVSyncStat;
import com.netease.nrtc.stats.AudioConfigStats;
import com.netease.nrtc.stats.AudioRxInfo;
import com.netease.nrtc.stats.AudioStats;
import com.netease.nrtc.stats.DecodeStatInfo;
import com.netease.nrtc.stats.EncodeStatInfo;
import com.netease.nrtc.stats.NetStatInfo;
import com.netease.nrtc.stats.RemoteClientStats;
import com.netease.nrtc.stats.VideoJitterStats;
import com.netease.nrtc.utility.AddressUtils;
import com.netease.nrtc.utility.AudioFocusHelper;
import com.netease.nrtc.utility.LogUtil;
import com.netease.nrtc.utility.UidConsumer;
import com.netease.nrtc.utility.audio.AudioModeManager;
import com.netease.nrtc.utility.event.SystemEventMonitor;
import com.netease.nrtc.utility.log.LogWriter;
import com.netease.nrtc.video.VideoLayerWatcher;
import com.netease.nrtc.video.engine.ResolutionLevel;
import com.netease.nrtc.video.engine.VideoCapabilities;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEngineSink;
import com.netease.nrtc.video.engine.VideoFormat;
import com.netease.nrtc.video.engine.VideoRecvState;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineSink;
import com.netease.nrtc.voice.builder.VoiceConfigBuilder;
import com.netease.nrtc.voice.config.VoiceConfig;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.effect.AudioEffectLoader;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Checker;
import com.netease.yunxin.base.utils.Compatibility;
import com.netease.yunxin.base.utils.StringUtils;

import media.debug.DebugVideoFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RtcEngineImpl extends IRtcEngine implements NativeAudioCallback, NEMediaEngineSink,
        Recorder.RecordStateListener, Recorder.RecordEventListener, AudioModeManager.CallMonitor,
        SystemEventMonitor.Listener, VideoEngineSink, VoiceEngineSink,
        AudioDeviceManager.AudioDeviceListener {

    /** Runs a callback against the event handler, skipping it when no handler is set. */
    public abstract static class EventTask implements Runnable {
        public IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            IRtcEventHandler current = handler;
            if (current != null) {
                dispatch(current);
            }
        }

        public abstract void dispatch(IRtcEventHandler handler);
    }

    public static volatile int activeInstances;
    public int audioDeviceState;
    public int role;
    public int serverRecordMode;
    public int mAudioBitrate;
    public boolean serverAudioRecord;
    public boolean serverVideoRecord;
    public int defaultRotation;
    public boolean serverLiveRecord;
    public int defaultChannels;
    public boolean serverRecordSpeaker;
    public String anchorName;
    public int retryCount;
    public RtcLiveCompositingLayout liveCompositingLayout;
    public boolean audioHighQuality;
    public boolean localVideoMuted;
    public boolean voiceProcessEnabled;
    public boolean audioEnabled;
    public int fixedCropRatio;
    public int videoEncodeMode;
    public int encryptType;
    public int rotationFixedOffset;
    public int cameraIndex;
    public int captureOrientation;
    public String encryptKey;
    public boolean codecsReady;
    public boolean audioCallProximity;
    public boolean profilesEnableOnTestServer;
    public AudioEffectLoader audioEffectLoader;
    public volatile boolean audioSubscribed;
    public volatile boolean videoSubscribed;
    public EglContextWrapper eglContext;
    public boolean liveMode;
    public boolean audioRecordEnabled;
    public boolean localAudioMuted;
    public int anonymous;
    public boolean deviceFixedRotation;
    public boolean audienceEnabled;
    public RtcConfig config;
    public NEMediaEngine mediaEngine;
    public Recorder recorder;
    public boolean initialized;
    public VoiceEngine voiceEngine;
    public long[] activeSpeakerUids;
    public int[] activeSpeakerLevels;
    public VideoEngine videoEngine;
    public int audioSpecialCodec;
    public int audioCodecType;
    public int defaultVideoQuality;
    public int audioCodec;
    public boolean autoBitrateEnabled;
    public int videoFrameRate;
    public WifiManager.WifiLock wifiLock;
    public PowerManager.WakeLock wakeLock;
    public QualityLimiter mEngineState = new QualityLimiter();
    public AtomicInteger status = new AtomicInteger(1);
    public AtomicInteger connectStatus = new AtomicInteger(0);
    public AtomicBoolean callEstablished = new AtomicBoolean(false);
    public AtomicBoolean joinPending = new AtomicBoolean(false);
    public AtomicBoolean disconnected = new AtomicBoolean(false);
    public AtomicInteger callCounter = new AtomicInteger(0);
    public AtomicBoolean reloginPending = new AtomicBoolean(false);
    public int mPreferredLayer = -1;
    public boolean videoEnabled = false;
    public boolean dirty = false;
    public String lastIp = "";
    public String localUserName = "";
    public volatile int channelProfile = 0;
    public AtomicInteger currentRole = new AtomicInteger(-1);
    public int lastLiveMode = 2;
    public int lastLiveModeSet = -1;
    public volatile SparseArray<MediaStatsHolder> mStatsBySsrc = new SparseArray<>(3);
    public int audioJitterType = 2;
    public int mRxQualityLevel = 3;
    public int mEncodeLevel = 3;
    public int arqMode = 2;
    public int audioLevel = 1;
    public boolean mEnableFec = false;
    public int bweMode = 1;
    public LongSparseArray<PeopleJoinInfo> mPeopleJoinInfos = new LongSparseArray<>();
    public Map<Long, Connection> connections = new ConcurrentHashMap<>(6);
    public final List<RemoteSubscribeLocalInfo> remoteSubscribeInfos = new ArrayList<>(3);
    public SceneInfo mSceneInfo = new SceneInfo();
    public boolean autoPublishVideo = true;
    public boolean autoSubscribe = true;
    public int mSubscribeScale = 1;
    public int connectionType = 0;
    public int highResCount = 1;
    public int channelCount = 1;
    public int mCodecPriority = 2;
    public boolean mLiveStarted = false;
    public int communicateMode = 1;

    public final CallStats.MonitorCallback mMonitorCallback = new CallStats.MonitorCallback() {
        public HashSet<Long> activeUids = new HashSet<>();

        @Override
        public boolean isCallEstablished() {
            return accessCallEstablished(RtcEngineImpl.this).get();
        }

        @Override
        public HashSet<Long> getVideoSubscribedUids() {
            activeUids.clear();
            for (Connection conn : accessConnections(RtcEngineImpl.this).values()) {
                if (conn.hasVideoSubscription()) {
                    activeUids.add(conn.getUid());
                }
            }
            return activeUids;
        }

        @Override
        public VideoRecvState getVideoRecvState(long uid) {
            VideoRecvState info = accessVideoEngine(RtcEngineImpl.this).getRecvState(uid);
            return info == null ? new VideoRecvState() : info;
        }

        @Override
        public void onSessionStats(final SessionStats stats) {
            final int state = stats.sessionState;
            if (state == 0) {
                for (SessionStats.SimulcastVideo simulcastVideo : stats.simulcastVideos) {
                    accessMediaEngine(RtcEngineImpl.this).updateSimulcastStats(simulcastVideo.txVideoEncodedBitrate,
                            simulcastVideo.videoType, simulcastVideo.txVideoEncodedFrameRate,
                            simulcastVideo.txVideoSkipFrameRate);
                }
            }
            accessPostTask(RtcEngineImpl.this, accessMainHandler(RtcEngineImpl.this),
                    new EventTask(accessEventHandler(RtcEngineImpl.this)) {
                        @Override
                        public void dispatch(IRtcEventHandler handler) {
                            if (state == 0 || state == 2) {
                                handler.onSessionStats(stats);
                            } else if (state == 1) {      //本地离开房间
                                handler.onLeaveChannel(stats);
                            }
                        }
                    });
        }

        @Override
        public boolean isSessionActive() {
            return accessSessionActive(RtcEngineImpl.this);
        }

        @Override
        public void fillQosStatistics(QosStatistics.Builder builder) {
            builder.strategy(accessQosStrategy(RtcEngineImpl.this));
        }

        @Override
        public AVSyncStat getAvSyncStat(long uid) {
            if (accessMediaEngine(RtcEngineImpl.this) != null) {
                return accessMediaEngine(RtcEngineImpl.this).getAvSyncStat(uid);
            }
            return AVSyncStat.obtain();
        }

        @Override
        public void fillStatsReport(StatsReport.StatsReportBuilder builder) {
            AudioConfigStats configStats;
            AudioStats audioStats;
            if (accessVoiceEngine(RtcEngineImpl.this) != null) {
                configStats = accessVoiceEngine(RtcEngineImpl.this).getConfigStats();
                audioStats = accessVoiceEngine(RtcEngineImpl.this).getAudioStats();
            } else {
                configStats = AudioConfigStats.obtain();
                audioStats = AudioStats.obtain();
            }
            NEMediaEngine engine = accessMediaEngine(RtcEngineImpl.this);
            long rxDuration = 0L, txDuration = 0L;
            SessionInfo sessionInfo;
            NetStatInfo netInfo;
            if (engine != null) {
                sessionInfo = accessMediaEngine(RtcEngineImpl.this).getSessionInfo();
                netInfo = accessMediaEngine(RtcEngineImpl.this).getNetStatInfo();
                rxDuration = accessMediaEngine(RtcEngineImpl.this).getRxDuration();
                txDuration = accessMediaEngine(RtcEngineImpl.this).getTxDuration();
            } else {
                sessionInfo = SessionInfo.obtain();
                netInfo = NetStatInfo.obtain();
            }
            VideoFormat resolution = accessVideoEngine(RtcEngineImpl.this).getVideoFormat(0);
            String captureName = accessVideoEngine(RtcEngineImpl.this).getCaptureName();
            ProfileManager.getInstance().setVideoCaptureName(captureName);
            // local report
            builder.rtt(netInfo.getRtt())
                    .rttJitter(netInfo.getRtt(), (int) netInfo.getJitter())
                    .captureFrameRate(resolution.frameRate)
                    .audioSend(audioStats.getRecordSampleRate(), netInfo.getRxAudioLossRate(),
                            audioStats.getPlayoutSampleRate())
                    .audioErrors(audioStats.getRecordErrorCount())
                    .txLoss(netInfo.getTxLossRate())
                    .audioVolume(audioStats.getRecordVolume(), audioStats.getPlayoutVolume())
                    .packets(netInfo.getTxPackets(), netInfo.getRxPackets(), netInfo.getLostPackets())
                    .bandwidth(netInfo.getTxBandwidth(), netInfo.getRxBandwidth())
                    .txFec(netInfo.getTxFecRate())
                    .rxFec(netInfo.getRxFecRate())
                    .arq(netInfo.getArqRate())
                    .rxDuration(rxDuration)
                    .txDuration(txDuration)
                    .txAudioBitrate(netInfo.getTxAudioBitrate())
                    .rxAudioBitrate(netInfo.getRxAudioBitrate())
                    .txVideoBitrate(netInfo.getTxVideoBitrate())
                    .rxVideoBitrate(netInfo.getRxVideoBitrate());
            // call monitor
            builder.monitorInfo().setTurnIp(sessionInfo.getTurnIp())
                    .setProxyIp(sessionInfo.getProxyIp())
                    .setChannelId(accessConfig(RtcEngineImpl.this).channel)
                    .setAudioJBStrategy(accessAudioJbStrategy(RtcEngineImpl.this))
                    .setQosGrayScaleType1(accessQosGrayScaleType1(RtcEngineImpl.this))
                    .setQosGrayScaleType2(accessQosGrayScaleType2(RtcEngineImpl.this))
                    .setQosGrayScaleType3(accessQosGrayScaleType3(RtcEngineImpl.this))
                    .setQosGrayScaleType4(accessQosGrayScaleType4(RtcEngineImpl.this))
                    .setUid(accessConfig(RtcEngineImpl.this).userId)
                    .setConnectState(accessConnectState(RtcEngineImpl.this))
                    .setPushUrl(accessPushEnabled(RtcEngineImpl.this) && accessPushReady(RtcEngineImpl.this)
                            ? accessPushUrl(RtcEngineImpl.this) : "")
                    .setPeerToPeer(accessPeerToPeer(RtcEngineImpl.this))
                    .setApmAecDelay(configStats.getAecDelay())
                    .setApmAecNonlinear(configStats.getAecNonlinear())
                    .setApmAecType(configStats.getAecType())
                    .setApmAecCompressLevel(configStats.getAecCompressLevel())
                    .setApmNsType(configStats.getNsType())
                    .setApmNsLevel(configStats.getNsLevel())
                    .setLocalSimulcastModel(netInfo.getLocalSimulcastModel())
                    .setVideoCaptureName(captureName);
            List<RemoteSubscribeLocalInfo> subscribeInfos = accessRemoteSubscribeInfos(RtcEngineImpl.this);
            synchronized (subscribeInfos) {
                for (RemoteSubscribeLocalInfo aRemoteSubscribeInfo : accessRemoteSubscribeInfos(RtcEngineImpl.this)) {
                    int layer = aRemoteSubscribeInfo.a();
                    VideoFormat resolution1 = accessVideoEngine(RtcEngineImpl.this).getVideoFormat(layer);
                    builder.layerStats(layer, netInfo.getLayerTxBitrate(layer), netInfo.getLayerTargetBitrate(layer),
                            netInfo.getLayerMinBitrate(layer), netInfo.getLayerMaxBitrate(layer),
                            netInfo.getLayerFrameRate(layer), netInfo.getLayerTargetFrameRate(layer),
                            accessMediaStats(RtcEngineImpl.this, layer).bitrate,
                            accessMediaStats(RtcEngineImpl.this, layer).frameRate,
                            netInfo.getLayerLossRate(layer), netInfo.getLayerPacketCount(layer),
                            netInfo.getLayerFecCount(layer), resolution1.width, resolution1.height,
                            netInfo.getLayerEncodeWidth(layer), netInfo.getLayerEncodeHeight(layer),
                            netInfo.getLayerSendWidth(layer), netInfo.getLayerSendHeight(layer));
                    EncodeStatInfo encodeInfo = accessVideoEngine(RtcEngineImpl.this).getEncodeStatInfo(layer);
                    if (encodeInfo == null) {
                        encodeInfo = EncodeStatInfo.obtain();
                    }
                    builder.layerBitrate(layer, netInfo.getLayerTxBitrate(layer));
                    builder.layerEncode(layer,
                            encodeInfo.getEncodedFrames(),
                            encodeInfo.getEncodeTime(),
                            encodeInfo.getKeyFrames(),
                            encodeInfo.getWidth(),
                            encodeInfo.getHeight(),
                            encodeInfo.getCodecType(),
                            encodeInfo.getEncodedBitrate());
                    QualityStats.getInstance().recordEncode(layer, encodeInfo.getEncodedBitrate());
                    encodeInfo.recycle();
                }
            }
            configStats.recycle();
            audioStats.recycle();
            netInfo.recycle();
            sessionInfo.recycle();
            // call monitor end

            Set<Long> uidSet = accessMediaUsers(RtcEngineImpl.this).keySet();
            for (long uid : uidSet) {
                if (uid != accessConfig(RtcEngineImpl.this).userId) {
                    DecodeStatInfo decodeInfo = null;
                    VideoRecvState recvState = null;
                    RemoteClientStats remoteClientStats = null;
                    VideoJitterStats vjitterStats = null;
                    VideoEngine video = accessVideoEngine(RtcEngineImpl.this);
                    if (video != null && accessMediaEngine(RtcEngineImpl.this) != null) {
                        recvState = accessVideoEngine(RtcEngineImpl.this).getRecvState(uid);
                        decodeInfo = accessVideoEngine(RtcEngineImpl.this).getDecodeStatInfo(uid);
                        remoteClientStats = accessMediaEngine(RtcEngineImpl.this).getRemoteClientStats(uid);
                        vjitterStats = accessMediaEngine(RtcEngineImpl.this).getVideoJitterStats(uid);
                    }
                    if (remoteClientStats == null) {
                        remoteClientStats = RemoteClientStats.obtain();
                    }
                    if (vjitterStats == null) {
                        vjitterStats = VideoJitterStats.obtain();
                    }
                    if (recvState == null) {
                        recvState = new VideoRecvState();
                    }
                    if (decodeInfo == null) {
                        decodeInfo = DecodeStatInfo.obtain();
                    }
                    if (!accessRemoteStreamActive(RtcEngineImpl.this, uid)) {
                        recvState.stuckTimes = -1;
                        vjitterStats.setVideoStuckTimes(-1L);
                    }
                    builder
                            .remoteRxStats(uid, remoteClientStats.getAudioBitrate(), remoteClientStats.getAudioLossRate())
                            .remoteJitterDelay(uid, (int) vjitterStats.getJitterDelay())
                            .remoteRxStats(uid, remoteClientStats.getAudioFreezeCount(),
                                    remoteClientStats.getAudioFreezeTime())
                            .remoteVideoFormat(uid, recvState.width, recvState.height, recvState.frameRate)
                            .remoteDecode(uid, decodeInfo.getDecoderType(), decodeInfo.getDecodedFrames(),
                                    decodeInfo.getDecodeTime())
                            .remoteFrameRate(uid, vjitterStats.getRenderFrameRate(), vjitterStats.getReceiveFrameRate())
                            .remoteVideo(uid, remoteClientStats.getVideoBitrate(),
                                    (int) remoteClientStats.getVideoLossRate())
                            .remotePackets(uid, remoteClientStats.getAudioPackets(), remoteClientStats.getVideoPackets())
                            .remoteJitter(uid, remoteClientStats.getAudioJitter(), remoteClientStats.getVideoJitter())
                            .remoteFreezeTime(uid, (int) vjitterStats.getFreezeTime())
                            .remoteStuckTimes(uid, recvState.stuckTimes)
                            .remoteDelay(uid, remoteClientStats.getAudioDelay(), remoteClientStats.getVideoDelay());
                    QualityStats.getInstance().recordDecode(uid, decodeInfo.getDecodedFrames());
                    remoteClientStats.recycle();
                    vjitterStats.recycle();
                    decodeInfo.recycle();
                }
            }
        }

        @Override
        public int fillActiveSpeakers(long[] uidArray) {
            return accessVoiceEngine(RtcEngineImpl.this) != null
                    ? accessVoiceEngine(RtcEngineImpl.this).fillActiveSpeakers(uidArray) : 0;
        }

        @Override
        public AudioRxInfo getAudioRxInfo(long uid) {
            if (accessMediaEngine(RtcEngineImpl.this) != null) {
                AudioRxInfo info = accessMediaEngine(RtcEngineImpl.this).getAudioRxInfo(uid);
                if (!accessStuckCheckEnabled(RtcEngineImpl.this)) {
                    info.setStuckTimeInterval(-1L);
                }
                return info;
            }
            return AudioRxInfo.obtain();
        }

        @Override
        public void forEachUser(UidConsumer consumer, boolean skipLocal) {
            for (long uid : accessMediaUsers(RtcEngineImpl.this).keySet()) {
                if (skipLocal && uid == accessConfig(RtcEngineImpl.this).userId) {
                    continue;
                }
                consumer.accept(uid);
            }
        }
    };

    public Handler mainHandler;
    public IRtcEventHandler eventHandler;
    public String logDir;
    public Map<Long, MediaStatsSnapshot> remoteUsers;
    public Map<Long, MediaStatsSnapshot> lowEnergyUsers;
    public AudioDeviceManager audioDevice;
    public AudioFocusHelper mAudioFocusHelper;
    public final CallStats monitor;
    public VideoLayerWatcher callMonitor;
    public LogWriter logger;
    public INrtcDebugLocalEncodeDecodeVideo debugEncodeDecode;
    public final FileStatsCollector callMonitorFile;

    public RtcEngineImpl(Context context, String appKey, String logDir, boolean is_dev, int audioProfile,
            RtcServerAddresses serverAddresses, IRtcEventHandler eventHandler) throws Exception {
        if (!Compatibility.runningOnJellyBeanOrHigher()) {
            throw new RuntimeException("Require sdk level 16 or higher!");
        }

        Checker.checkArgument(context != null, "Context is null!");
        Checker.checkArgument(eventHandler != null, "Handler is null!");
        Checker.checkArgument(StringUtils.isNotEmpty(logDir), "Log dir is empty!");
        Checker.checkArgument(StringUtils.isNotEmpty(appKey), "App key is empty!");
        loadNativeLibrary();

        setupEngineGlobals(context, appKey, is_dev, audioProfile);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.eventHandler = eventHandler;
        this.logDir = logDir;

        initTrace();
        LogUtil.logDeviceInfo(EngineGlobals.appContext);
        LogUtil.logAppInfo(EngineGlobals.appContext);
        AddressUtils.init();
        resetDefaults();
        callEstablished.set(false);
        this.remoteUsers = new ConcurrentHashMap<>();
        this.lowEnergyUsers = new ConcurrentHashMap<>();
        String reportUrl = "https://statistic.live.126.net/statistic/realtime/sdkinfo";

        String compatServer = "";
        if (serverAddresses != null) {
            Trace.i("RtcEngineImpl", serverAddresses.toString());
            if (AddressUtils.isValid(serverAddresses.roomServer)) {
                RoomServerClient.setServerUrl(serverAddresses.roomServer);
            }
            if (AddressUtils.isValid(serverAddresses.statisticsServer)) {
                reportUrl = serverAddresses.statisticsServer;
            }
            if (AddressUtils.isValid(serverAddresses.functionServer)) {
                MonitorEvent.setServerUrl(serverAddresses.functionServer);
            }
            if (AddressUtils.isValid(serverAddresses.compatServer)) {
                compatServer = serverAddresses.compatServer;
            }
        }
        NrtcSettings.init(EngineGlobals.appContext, compatServer);
        NrtcSettings.configure(false, EngineGlobals.mode);

        VideoCapabilities.init();
        initEngines();
        SystemEventMonitor.getInstance().addListener(this);
        setWakeLocks(true);
        audioDevice = AudioDeviceManager.create(EngineGlobals.appContext);
        mAudioFocusHelper = new AudioFocusHelper(context, mainHandler) {
            @Override
            public void onFocusChange(int focus) {
                accessAudioFocusChange(RtcEngineImpl.this, focus);
            }
        };
        // The call monitor is only created when the engine globals are not yet set up
        if (!EngineGlobals.inited) {
            this.monitor = new CallStats(appKey, reportUrl, mMonitorCallback);
        } else {
            this.monitor = null;
            this.callMonitor = new VideoLayerWatcher(set -> sendEncodeStats(set));
        }
        this.logger = LogWriter.create(this.logDir);
        initEglContext();
        initAudioEffect();
        this.debugEncodeDecode = DebugVideoFactory.create();
        this.callMonitorFile = new FileStatsCollector();
        QualityCenter.init(context, appKey, serverAddresses, logDir);
        QualityCenter.setHandler(new QualityHandler());
        Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
    }

    private int getScreenResolutionLevel() {
        WindowManager systemService = (WindowManager) EngineGlobals.appContext.getSystemService("window");
        if (systemService != null) {
            Display defaultDisplay = systemService.getDefaultDisplay();
            Point point = new Point();
            if (Compatibility.runningOnJellyBeanMR1OrHigher()) {
                defaultDisplay.getRealSize(point);
            } else {
                defaultDisplay.getSize(point);
            }
            int x = point.x;
            int y = point.y;
            Trace.i("RtcEngineImpl", "Display id " + defaultDisplay.getDisplayId() + ":" + x + "" + y);
            return ResolutionLevel.fromSize(x, y);
        }
        return -1;
    }

    private void stopAllVoicePlayout() {
        Trace.i("RtcEngineImpl", "stopAllVoicePlayout");
        VoiceEngine voice = voiceEngine;
        if (voice != null) {
            voice.stopAllPlayout();
        }
    }

    private boolean startVoiceSend() {
        Trace.i("RtcEngineImpl", "startVoiceSend");
        AudioModeManager.getInstance().update(audioHighQuality, isHighQualityLive());
        int offset = isAudioMode() && NrtcSettings.getBoolean(SettingKeys.VOICE_SEND_OFFSET, false) ? 60 : 0;
        int delay = activeInstances == 44 ? 80 : offset;
        VoiceConfig voiceConfig = VoiceConfigBuilder.build(audioCodec, delay,
                AudioModeManager.getInstance().getCurrentMode().source, audioHighQuality, isHighQualityLive(),
                true, true);
        voiceEngine.applyConfig(voiceConfig);
        voiceEngine.setVoiceProcessEnabled(voiceProcessEnabled);
        mediaEngine.setAudioCodec(voiceConfig.codec);
        mediaEngine.setAudioChannels(voiceConfig.channels);
        mediaEngine.setAudioSampleRate(voiceConfig.sampleRate);
        currentRole.set(isHighQualityLive() ? 2 : 1);
        return Checker.traceFuncState(voiceEngine.startSend(currentRole.get(), voiceConfig), "RtcEngineImpl", "");
    }

    private boolean isHighQualityLive() {
        return audioHighQuality && channelProfile == 1;
    }

    private void stopVoiceSend() {
        Checker.traceFuncState(voiceEngine.stopSend(), "RtcEngineImpl", "");
    }

    private void startVideoSend() {
        Trace.i("RtcEngineImpl", "startVideoSend");
        if (!videoEnabled) {
            Trace.e("RtcEngineImpl", "video unsupported\uff01");
            return;
        }
        MediaStatsSnapshot snapshot = remoteUsers.get(config.userId);
        if (snapshot != null) {
            int version = toVideoProtocolVersion(snapshot.version);
            Trace.i("RtcEngineImpl", "local video protocol ver -> " + version);
            videoEngine.setProtocolVersion(config.userId, version);
            videoEngine.setEncodeMode(videoEncodeMode);
            videoEngine.configureSender(config.userId, defaultVideoQuality, autoBitrateEnabled, isLiveMode());
            updateVideoConfig();
            if (localVideoMuted) {
                videoEngine.stopSend();
            } else {
                videoEngine.startSend();
            }
        }
    }

    private boolean isLiveMode() {
        int mode = lastLiveMode;
        return mode == 2 || mode == 1;
    }

    private boolean stopVideoSend() {
        Trace.i("RtcEngineImpl", "stopVideoSend");
        videoEngine.stopSend();
        Trace.i("RtcEngineImpl", "stopVideoSend done");
        return true;
    }
}
