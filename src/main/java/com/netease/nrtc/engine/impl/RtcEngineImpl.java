/*
 * Drives a real-time audio and video call behind the IRtcEngine API. It coordinates a native media
 * engine for login, publishing and subscribing with a voice engine, a video engine, a recorder and
 * the audio device manager. Most public calls are synchronized and checked against the status
 * counter: joinChannel moves it from 1 through 2 to 3, leaveChannel moves it from 3 through 4 back
 * to 1, and dispose tears everything down afterwards. Many sink callbacks move their work onto the
 * UI thread or mainHandler and update shared maps such as remoteUsers, connections and
 * remoteSubscribeInfos. Results reach the application through EventTask objects posted to the
 * event handler.
 */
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
import com.netease.nrtc.voice.frame.WrappedNativeAudioFrame;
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
import android.os.SystemClock;
import com.netease.nrtc.EventBus;
import com.netease.nrtc.engine.rawapi.RtcParameters;
import com.netease.nrtc.internal.ConnectInfo;
import com.netease.nrtc.internal.ProtocolUtils;
import com.netease.nrtc.internal.PublishVideoProfile;
import com.netease.nrtc.monitor.SystemMonitor;
import com.netease.nrtc.report.HwCodecState;
import com.netease.nrtc.report.dump.AudioDumpEvent;
import com.netease.nrtc.report.hwcodec.HwCodecFeedbackEvent;
import com.netease.nrtc.report.netdetect.NetDetectEvent;
import com.netease.nrtc.utility.LogUtil2;
import com.netease.nrtc.utility.SimulcastUtils;
import com.netease.yunxin.base.thread.ThreadUtils;
import com.netease.nrtc.utility.helper.ResourceHolder;
import com.netease.nrtc.utility.media.MediaTypeMonitor;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.utility.network.OperatorUtils;
import com.netease.nrtc.video.VideoSubscriber;
import com.netease.nrtc.video.core.BitrateCalculator;
import com.netease.nrtc.video.core.ResolutionConverter;
import com.netease.nrtc.video.engine.VideoEngineListener;
import com.netease.nrtc.video.engine.VideoResolution;
import com.netease.nrtc.voice.VoiceEngineListener;
import com.netease.nrtc.voice.config.AudioEffectConfig;
import com.netease.yunxin.base.annotation.Privilege;
import com.netease.yunxin.base.utils.FileUtils;
import com.netease.yunxin.base.utils.SystemPermissionUtils;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import com.netease.nrtc.config.ServerConfig;
import com.netease.nrtc.engine.rawapi.VoiceRxStatistics;
import com.netease.nrtc.event.StreamPullTracker;
import com.netease.nrtc.report.subscribe.PullRequestEvent;
import com.netease.nrtc.event.stream.StreamEvent;
import com.netease.nrtc.event.stream.StreamEventType;
import com.netease.nrtc.internal.LoginResInfo;
import com.netease.nrtc.internal.NetTypes;
import com.netease.nrtc.monitor.ApiStatistics;
import com.netease.nrtc.monitor.statistics.StreamStatistics;
import com.netease.nrtc.profile.Profiler;
import com.netease.nrtc.utility.CrashCatcher;
import com.netease.nrtc.utility.MediaTypeUtils;
import com.netease.yunxin.base.crypto.MD5;
import android.text.TextUtils;
import com.netease.nrtc.engine.rawapi.IRtcRoomServerHandler;
import com.netease.nrtc.event.rating.RequestRateEvent;
import com.netease.nrtc.sdk.audio.IPlayAudioCallBack;
import com.netease.nrtc.sdk.audio.IRemoteAudioCallBack;
import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.video.render.IVideoRender;
import android.os.Build;
import android.util.Log;
import com.netease.nrtc.EventReporter;
import com.netease.nrtc.internal.ClientSocks5Info;
import com.netease.nrtc.internal.NEMediaEngineConfig;
import android.annotation.SuppressLint;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import com.netease.nrtc.internal.LoginExtraConfig;
import com.netease.nrtc.monitor.MonitorHub;
import com.netease.nrtc.report.ReportManager;
import com.netease.nrtc.report.disconnect.DisconnectEvent;
import com.netease.nrtc.report.subscribe.SubscribeEvent;
import com.netease.nrtc.utility.LogUtils;
import com.netease.nrtc.utility.video.VideoUtils;
import com.netease.nrtc.video.codec.CodecPolicy;
import com.netease.yunxin.base.utils.jni.LibraryUtils;
import android.util.Pair;
import android.view.Surface;
import com.netease.nrtc.engine.rawapi.RtcAgcConfig;
import com.netease.nrtc.voice.device.AudioDeviceParameters;
import org.json.JSONObject;
import media.codec.CodecIdUtil;
import com.netease.nrtc.report.login.LoginStatsEvent;
import com.netease.nrtc.sdk.common.statistics.RtcStats;
import com.netease.nrtc.utility.ConfigChecker;
import java.util.HashMap;

/**
 * Implements the sink and listener interfaces of the media, voice, video, recorder, audio device,
 * network and media type components, so one instance both owns those components and receives their
 * callbacks.
 */
public class RtcEngineImpl extends IRtcEngine implements NativeAudioCallback, NEMediaEngineSink,
        Recorder.RecordStateListener, Recorder.RecordEventListener, AudioModeManager.CallMonitor,
        SystemEventMonitor.Listener, VideoEngineSink, VoiceEngineSink,
        AudioDeviceManager.AudioDeviceListener, MediaTypeMonitor.MediaTypeListener, NetworkMonitor.NetworkStateListener,
        VideoEngineListener, VoiceEngineListener {

    /** Runs a callback against the event handler, skipping it when no handler is set. */
    public abstract static class EventTask implements Runnable {
        /**
         * Captured when the task is built. If dispose later clears eventHandler, tasks already
         * queued still hold the old reference, while tasks built afterwards hold null and are
         * skipped by run.
         */
        public IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // The field is read once into a local so the null check and the dispatch see the same
            // reference.
            IRtcEventHandler current = handler;
            if (current != null) {
                dispatch(current);
            }
        }

        public abstract void dispatch(IRtcEventHandler handler);
    }

    /**
     * Static and volatile, so every engine instance shares it. In this class it is only read, by
     * startVoiceSend, which picks a send delay of 80 when it equals 44.
     */
    public static volatile int activeInstances;
    /**
     * Starts at 0 and is reset to 0 in resetDefaults.
     */
    public int audioDeviceState;
    /**
     * Reset to 1 by resetDefaults. Combined with audienceEnabled, the value 1 marks the audience
     * (see isAudience); setRole and the multi mode role parameter change it.
     */
    public int role;
    /**
     * Sent with the engine config and the login stats; the key_server_record_mode parameter sets
     * it.
     */
    public int serverRecordMode;
    /**
     * Stored by startAudioRecording(int) and handed to the recorder in startLocalRecord before the
     * recorder is initialised; resetDefaults sets it to 4.
     */
    public int mAudioBitrate;
    /**
     * Server recording flags; buildEngineConfig copies them into the engine config when a login is
     * sent.
     */
    public boolean serverAudioRecord;
    public boolean serverVideoRecord;
    /**
     * Surface rotation stored by the default and fixed rotation parameters; it is converted to
     * real-world degrees before it reaches the video engine.
     */
    public int defaultRotation;
    public boolean serverLiveRecord;
    public int defaultChannels;
    public boolean serverRecordSpeaker;
    /**
     * Set through setDeviceName from the live URL parameter. An empty value makes setAsMainArea
     * refuse with code 301, and a non-empty value turns on the anchor name flag in the engine
     * config.
     */
    public String anchorName;
    /**
     * Not written by this class.
     */
    public int retryCount;
    /**
     * Compositing layout for live sessions. Its mode and extra info go into the engine config, and
     * mode + 1 is recorded as join statistics (0 without a layout).
     */
    public RtcLiveCompositingLayout liveCompositingLayout;
    /**
     * Requested high-quality audio. onLoginResponse keeps it on only if the server and the voice
     * engine also support it, and it drives the audio bitrate limits and the high-quality live
     * check.
     */
    public boolean audioHighQuality;
    /**
     * Decides whether startVideoSend ends by starting or stopping the sender.
     */
    public boolean localVideoMuted;
    public boolean voiceProcessEnabled;
    /**
     * Doubles as the recorder-ready flag: startLocalRecord stores the result of recorder.init
     * here, and a later call returns at once while it is true.
     */
    public boolean audioEnabled;
    public int fixedCropRatio;
    public int videoEncodeMode;
    public int encryptType;
    /**
     * Surface rotation offset added to each orientation change in updateOrientation; set by the
     * key_device_rotation_fixed_offset parameter.
     */
    public int rotationFixedOffset;
    /**
     * Although named as an index, applyLiveInterval divides it by 1000 to get the detect interval;
     * -1 after resetDefaults.
     */
    public int cameraIndex;
    public int captureOrientation;
    public String encryptKey;
    /**
     * Passed to the video engine's startReceive for each remote user.
     */
    public boolean codecsReady;
    /**
     * Proximity setting for audio calls, applied to the audio device when a config is applied and
     * when switching to audio mode.
     */
    public boolean audioCallProximity;
    public boolean profilesEnableOnTestServer;
    /**
     * Created in initAudioEffect and shared with the voice engine; dispose releases it.
     */
    public AudioEffectLoader audioEffectLoader;
    /**
     * Set when an active audio subscription or a subscribe audio result succeeds and cleared on
     * unsubscribe. startAVRecording accepts a remote user without a video subscription when this
     * is true.
     */
    public volatile boolean audioSubscribed;
    public volatile boolean videoSubscribed;
    /**
     * Default EGL context created at construction. It is released and dropped as soon as a caller
     * shares a different context.
     */
    public EglContextWrapper eglContext;
    /**
     * Live-mode parameter. Together with video mode 2 it makes isSessionActive true, and
     * setAsMainArea requires it.
     */
    public boolean liveMode;
    /**
     * Despite the name, this holds the local video mute flag set by muteLocalVideoStream and read
     * by localVideoStreamMuted and getSubscribeStatus.
     */
    public boolean audioRecordEnabled;
    public boolean localAudioMuted;
    public int anonymous;
    public boolean deviceFixedRotation;
    /**
     * The multi mode flag from key_session_multi_mode. Without it roles, publish and subscribe
     * result callbacks and the scene-based QoS settings are all ignored.
     */
    public boolean audienceEnabled;
    /**
     * Applied by applyConfig at each join and replaced by setNewLoginConfig. Many paths read
     * config.userId and config.channel from it.
     */
    public RtcConfig config;
    public NEMediaEngine mediaEngine;
    public Recorder recorder;
    /**
     * Despite the name, this marks that video has been published: publishVideo2 sets it on success
     * and doUnpublishVideo and resetStates clear it.
     */
    public volatile boolean initialized;
    public VoiceEngine voiceEngine;
    /**
     * Not written by this class.
     */
    public int[] activeSpeakerLevels;
    public VideoEngine videoEngine;
    /**
     * Stored from the key_audio_special_codec parameter and returned by getParameter; -1 after
     * resetDefaults.
     */
    public int audioSpecialCodec;
    /**
     * Default audio codec chosen by initCodecs for the current mode and sent in the engine config.
     */
    public int audioCodecType;
    /**
     * User video quality setting. It feeds resolveVideoResolution and the sender configuration,
     * and a change republishes video.
     */
    public int defaultVideoQuality;
    public int audioCodec;
    /**
     * Passed to configureSender; resetDefaults turns it on.
     */
    public boolean autoBitrateEnabled;
    /**
     * Frame rate for publishing, preview and the stream configuration; 15 after resetDefaults. It
     * can only change while not running.
     */
    public int videoFrameRate;
    /**
     * High-performance Wi-Fi lock held for the engine lifetime; see updateWifiLock.
     */
    public WifiManager.WifiLock wifiLock;
    public PowerManager.WakeLock wakeLock;
    /**
     * Caps resolution levels: applyConfig sets its maximum from config.limitVideoQuality, and
     * clampLevel limits the publish, decode and render levels.
     */
    public QualityLimiter mEngineState = new QualityLimiter();
    /**
     * Call state machine that starts at 1. joinChannel moves it from 1 to 2 by compare-and-set,
     * then to 3 after a successful connection or back to 1 on failure. leaveChannel moves it from
     * 3 to 4 by compare-and-set and ends at 1. Most runtime operations require 3.
     */
    public AtomicInteger status = new AtomicInteger(1);
    /**
     * Connection state reported by getConnectStatus and the stats report. It is 0 after
     * construction, logout and dispose, 1 while joinChannel starts, 3 after an accepted relogin or
     * a new login config, and 4 after a server disconnect or a failed login.
     */
    public AtomicInteger connectStatus = new AtomicInteger(0);
    /**
     * Set true only when a login or relogin response carries code 200, and cleared by
     * leaveChannel. Media callbacks such as onReceiveVideo and onForceIdrFrame ignore their input
     * while it is false.
     */
    public AtomicBoolean callEstablished = new AtomicBoolean(false);
    /**
     * True while a login request sent by startConnection is outstanding. onLoginResponse clears it
     * with compare-and-set, which tells a first join apart from a reconnect.
     */
    public AtomicBoolean joinPending = new AtomicBoolean(false);
    /**
     * Holds the result of the last mediaEngine.relogin call made by tryReconnect. onLoginResponse
     * clears it to recognise the response as a reconnect, and handleServerDisconnect only notifies
     * the application while it is false.
     */
    public AtomicBoolean disconnected = new AtomicBoolean(false);
    /**
     * Counts relogin attempts. tryReconnect and handleServerDisconnect both increment it, a 200
     * login and leaveChannel reset it to 0, and retries stop once it reaches
     * MAX_RECONNECT_CALLBACK.
     */
    public AtomicInteger callCounter = new AtomicInteger(0);
    /**
     * Set by tryReconnect when a relogin is asked for while needsReconnect is false. A later login
     * response with code 101 consumes it by retrying at once.
     */
    public AtomicBoolean reloginPending = new AtomicBoolean(false);
    /**
     * Last rotation in degrees sent to the video engine by updateOrientation. Computed degrees are
     * always 0 to 359, so the starting value -1 makes the first update go through.
     */
    public int mPreferredLayer = -1;
    public boolean videoEnabled = false;
    public boolean dirty = false;
    public String lastIp = "";
    public String localUserName = "";
    /**
     * Only setChannelProfile changes it, to 0 or 1 and only while not running. Profile 1 together
     * with audioHighQuality makes isHighQualityLive true.
     */
    public volatile int channelProfile = 0;
    /**
     * -1 until startVoiceSend sets 2 for high-quality live or 1 otherwise; resetStates puts it
     * back to -1.
     */
    public AtomicInteger currentRole = new AtomicInteger(-1);
    /**
     * Read by isLiveMode, getLiveMode and applyMediaParams, which sends 1 in its place while it is
     * still -1.
     */
    public int lastLiveMode = -1;
    public int lastLiveModeSet = -1;
    /**
     * Filled lazily by getStatistics, one holder per stream key created on first access and then
     * reused.
     */
    public volatile SparseArray<MediaStatsHolder> mStatsBySsrc = new SparseArray<>(3);
    /**
     * Audio jitter type sent in the engine config; applyConfig sets 1 for custom jitter and lets a
     * settings value override either.
     */
    public int audioJitterType = 2;
    public int mRxQualityLevel = 3;
    public int mEncodeLevel = 3;
    /**
     * QoS values passed to the media engine by applyMediaParams and the engine config; applyConfig
     * may override them from settings.
     */
    public int arqMode = 2;
    public int audioLevel = 1;
    public boolean mEnableFec = false;
    public int bweMode = 1;
    /**
     * Join info per remote uid: added by onUserJoin, dropped by releaseRemoteUser and cleared by
     * resetStates.
     */
    public LongSparseArray<PeopleJoinInfo> mPeopleJoinInfos = new LongSparseArray<>();
    /**
     * Publish and subscribe state per remote uid. updatePeerState and onUserJoin create entries on
     * demand, so a subscribe result for a uid that has not joined still creates an entry.
     */
    public Map<Long, RemoteUserInfo> connections = new ConcurrentHashMap<>(6);
    /**
     * Layers of the local stream that remote users subscribed to. Each loop over the list and each
     * change to it in this class runs inside synchronized on the list itself.
     */
    public final List<RemoteSubscribeLocalInfo> remoteSubscribeInfos = new ArrayList<>(3);
    /**
     * Holds the pre-join auto publish, auto subscribe, simulcast and scale choices;
     * applyQosStrategy copies them into the fields below in multi mode.
     */
    public SceneInfo mSceneInfo = new SceneInfo();
    /**
     * Auto publish and auto subscribe switches used when video is published and remote layers are
     * subscribed; outside multi mode applyQosStrategy forces both on.
     */
    public boolean autoPublishVideo = true;
    public boolean autoSubscribe = true;
    /**
     * 0 means single stream. applyQosStrategy sets it from the scene info in multi mode and forces
     * 0 otherwise or when publishMode is 3. A non-zero value blocks strategy changes while
     * running, forbids low quality and makes clampResolutionIndex enforce a minimum.
     */
    public int mSubscribeScale = 1;
    /**
     * Last connection type from onConnectionTypeChanged.
     */
    public int connectionType = 0;
    /**
     * Set from the debug JSON parameter (high_res_count and low_res_count).
     */
    public int highResCount = 1;
    public int channelCount = 1;
    /**
     * Publish fallback option from setPublishFallbackOption, sent as codec priority in the engine
     * config.
     */
    public int mCodecPriority = 2;
    /**
     * Debug trace flag: together with the verbose check it lowers the trace filter to 1. It also
     * gates whether the push URL appears in stats.
     */
    public boolean mLiveStarted = false;
    /**
     * 1 allows video publishing and 2 is audio-only. switchCommunicateMode changes it, and
     * publishVideo2 refuses to publish unless it is 1.
     */
    public int communicateMode = 1;

    /**
     * Handed to CallStats so the monitor can read engine state. Each method reaches the outer
     * fields through static accessors and copes with engines that are null.
     */
    public final CallStats.MonitorCallback mMonitorCallback = new CallStats.MonitorCallback() {
        // Reused across calls, so the set returned by getVideoSubscribedUids is overwritten by the
        // next call.
        public HashSet<Long> activeUids = new HashSet<>();

        @Override
        public boolean isCallEstablished() {
            return accessCallEstablished(RtcEngineImpl.this).get();
        }

        @Override
        public HashSet<Long> getVideoSubscribedUids() {
            // Cleared and refilled with each uid whose connection holds a video subscription.
            activeUids.clear();
            for (RemoteUserInfo conn : accessConnections(RtcEngineImpl.this).values()) {
                if (conn.hasVideoSubscription()) {
                    activeUids.add(conn.getUid());
                }
            }
            return activeUids;
        }

        @Override
        public VideoRecvState getVideoRecvState(long uid) {
            VideoRecvState info = accessVideoEngine(RtcEngineImpl.this).getRecvState(uid);
            // A missing receive state becomes an empty one, so callers need no null check.
            return info == null ? new VideoRecvState() : info;
        }

        @Override
        public void onSessionStats(final SessionStats stats) {
            final int state = stats.sessionState;
            // In state 0 the encoded bitrate and frame rates of each simulcast layer are pushed to
            // the media engine before the event is posted.
            if (state == 0) {
                for (SessionStats.SimulcastVideo simulcastVideo : stats.simulcastVideos) {
                    accessMediaEngine(RtcEngineImpl.this).updateSimulcastStats(simulcastVideo.txVideoEncodedBitrate,
                            simulcastVideo.videoType, simulcastVideo.txVideoEncodedFrameRate,
                            simulcastVideo.txVideoSkipFrameRate);
                }
            }
            // The handler call runs on mainHandler: states 0 and 2 report periodic stats, state 1
            // reports the leave, and any other state is dropped.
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
            // Without a media engine a pooled empty stat is returned.
            if (accessMediaEngine(RtcEngineImpl.this) != null) {
                return accessMediaEngine(RtcEngineImpl.this).getAvSyncStat(uid);
            }
            return AVSyncStat.obtain();
        }

        @Override
        public void fillStatsReport(StatsReport.StatsReportBuilder builder) {
            AudioConfigStats configStats;
            AudioStats audioStats;
            // Without a voice engine, freshly obtained empty stats stand in, so the builder still
            // gets values; both objects are recycled after the layer loop.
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
            // The same fallback for session and network info. The rx and tx durations then stay 0.
            if (engine != null) {
                sessionInfo = accessMediaEngine(RtcEngineImpl.this).getSessionInfo();
                netInfo = accessMediaEngine(RtcEngineImpl.this).getNetStatInfo();
                rxDuration = accessMediaEngine(RtcEngineImpl.this).getRxDuration();
                txDuration = accessMediaEngine(RtcEngineImpl.this).getTxDuration();
            } else {
                sessionInfo = SessionInfo.obtain();
                netInfo = NetStatInfo.obtain();
            }
            // Layer 0 is the main capture format. The capture name is also stored in the
            // ProfileManager so profiling sees the same camera.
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
            // Holds the subscription list's lock so the callbacks that replace it cannot change it
            // during the per-layer loop.
            List<RemoteSubscribeLocalInfo> subscribeInfos = accessRemoteSubscribeInfos(RtcEngineImpl.this);
            synchronized (subscribeInfos) {
                for (RemoteSubscribeLocalInfo aRemoteSubscribeInfo : accessRemoteSubscribeInfos(RtcEngineImpl.this)) {
                    int layer = aRemoteSubscribeInfo.a();
                    VideoFormat resolution1 = accessVideoEngine(RtcEngineImpl.this).getVideoFormat(layer);
                    // Each layer a remote user subscribed to gets transmit, target, minimum and
                    // maximum bitrate, frame rates, loss, packet and FEC counts, and capture,
                    // encode and send sizes.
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
                    // A layer without encoder info is reported with an empty pooled record.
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
                    // Each pooled record is recycled as soon as its values are copied into the
                    // builder.
                    encodeInfo.recycle();
                }
            }
            // Recycled only after the layer loop, because the loop still reads netInfo.
            configStats.recycle();
            audioStats.recycle();
            netInfo.recycle();
            sessionInfo.recycle();
            // call monitor end

            Set<Long> uidSet = accessMediaUsers(RtcEngineImpl.this).keySet();
            // Remote stats cover every uid in remoteUsers except the local user.
            for (long uid : uidSet) {
                if (uid != accessConfig(RtcEngineImpl.this).userId) {
                    DecodeStatInfo decodeInfo = null;
                    VideoRecvState recvState = null;
                    RemoteClientStats remoteClientStats = null;
                    VideoJitterStats vjitterStats = null;
                    VideoEngine video = accessVideoEngine(RtcEngineImpl.this);
                    // Video and media engine stats are read only when both engines exist;
                    // otherwise each record falls back to an empty one below.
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
                    // A uid without a video subscription reports -1 for both stuck counters
                    // instead of a measured value.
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
                    // Decoded frame counts are also recorded in QualityStats. The three pooled
                    // records are recycled at the end of each iteration.
                    QualityStats.getInstance().recordDecode(uid, decodeInfo.getDecodedFrames());
                    remoteClientStats.recycle();
                    vjitterStats.recycle();
                    decodeInfo.recycle();
                }
            }
        }

        @Override
        public int fillActiveSpeakers(long[] uidArray) {
            // Returns what the voice engine fills into uidArray, or 0 without a voice engine.
            return accessVoiceEngine(RtcEngineImpl.this) != null
                    ? accessVoiceEngine(RtcEngineImpl.this).fillActiveSpeakers(uidArray) : 0;
        }

        @Override
        public AudioRxInfo getAudioRxInfo(long uid) {
            if (accessMediaEngine(RtcEngineImpl.this) != null) {
                AudioRxInfo info = accessMediaEngine(RtcEngineImpl.this).getAudioRxInfo(uid);
                // With stuck checking turned off in settings (it defaults to on) the stuck
                // interval becomes -1.
                if (!accessStuckCheckEnabled(RtcEngineImpl.this)) {
                    info.setStuckTimeInterval(-1L);
                }
                return info;
            }
            return AudioRxInfo.obtain();
        }

        @Override
        public void forEachUser(UidConsumer consumer, boolean skipLocal) {
            // Walks the keys of remoteUsers and skips the local uid when skipLocal is set.
            for (long uid : accessMediaUsers(RtcEngineImpl.this).keySet()) {
                if (skipLocal && uid == accessConfig(RtcEngineImpl.this).userId) {
                    continue;
                }
                consumer.accept(uid);
            }
        }
    };

    /**
     * Bound to the main looper in the constructor; every EventTask post and the blocking join
     * report go through it.
     */
    public Handler mainHandler;
    /**
     * Application callback target, cleared by dispose.
     */
    public IRtcEventHandler eventHandler;
    public String logDir;
    /**
     * Joined users keyed by uid, possibly including the local uid: startVideoSend looks up the
     * local entry here, while many loops skip config.userId explicitly.
     */
    public Map<Long, MediaStatsSnapshot> remoteUsers;
    /**
     * Cleared alongside remoteUsers at join and on user leave.
     */
    public Map<Long, MediaStatsSnapshot> lowEnergyUsers;
    public AudioDeviceManager audioDevice;
    public AudioFocusHelper mAudioFocusHelper;
    /**
     * Null when EngineGlobals.inited was already set at construction; each use in this class
     * checks it for null first.
     */
    public final CallStats monitor;
    /**
     * Created only when monitor is null. It calls sendEncodeStats with a set of stream ids.
     */
    public VideoLayerWatcher layerWatcher;
    public LogWriter logger;
    public INrtcDebugLocalEncodeDecodeVideo debugEncodeDecode;
    /**
     * Times signalling and connection. joinChannel initialises and starts it, and its elapsed
     * times go into the login stats and the join event.
     */
    public final FileStatsCollector callMonitor;

    /**
     * Checks arguments before loading the native library, then fills EngineGlobals, tracing,
     * settings and the three engines in a fixed order. Failures surface as exceptions, including
     * RuntimeException from initEngines and Error from a native version mismatch.
     */
    public RtcEngineImpl(Context context, String appKey, String logDir, boolean is_dev, int audioProfile,
            RtcServerAddresses serverAddresses, IRtcEventHandler eventHandler) throws Exception {
        // Requires API level 16 or above.
        if (!Compatibility.runningOnJellyBeanOrHigher()) {
            throw new RuntimeException("Require sdk level 16 or higher!");
        }

        Checker.checkArgument(context != null, "Context is null!");
        Checker.checkArgument(eventHandler != null, "Handler is null!");
        Checker.checkArgument(StringUtils.isNotEmpty(logDir), "Log dir is empty!");
        Checker.checkArgument(StringUtils.isNotEmpty(appKey), "App key is empty!");
        // The native library must load and match versionCode before any native engine is created.
        loadNativeLibrary();

        // is_dev and audioProfile end up as EngineGlobals.inited and EngineGlobals.role.
        // EngineGlobals.mode takes channelProfile, which is still 0 at this point.
        setupEngineGlobals(context, appKey, is_dev, audioProfile);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.eventHandler = eventHandler;
        this.logDir = logDir;

        // Creates the trace and points it at logDir before the device and app info are logged.
        initTrace();
        LogUtil.logDeviceInfo(EngineGlobals.appContext);
        LogUtil.logAppInfo(EngineGlobals.appContext);
        AddressUtils.init();
        // Per-call defaults are set once here; for example role becomes 1 and the video frame rate
        // 15.
        resetDefaults();
        callEstablished.set(false);
        this.remoteUsers = new ConcurrentHashMap<>();
        this.lowEnergyUsers = new ConcurrentHashMap<>();
        String reportUrl = "https://statistic.live.126.net/statistic/realtime/sdkinfo";

        String compatServer = "";
        // Each server address is applied only when AddressUtils accepts it, so a partial set keeps
        // the defaults for the others.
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
        // Settings load with the compat server, which stays empty without a valid address, and are
        // configured without gray release; joinChannel configures them again with the config's
        // flag.
        NrtcSettings.init(EngineGlobals.appContext, compatServer);
        NrtcSettings.configure(false, EngineGlobals.mode);
        resourceHolder = new ResourceHolder();

        VideoCapabilities.init();
        // initEngines must follow the settings setup and come before initAudioEffect and
        // initEglContext, which use voiceEngine and videoEngine.
        initEngines();
        SystemEventMonitor.getInstance().addListener(this);
        // Wi-Fi and wake locks are held from construction until dispose releases them.
        setWakeLocks(true);
        audioDevice = AudioDeviceManager.create(EngineGlobals.appContext);
        // Audio focus changes are forwarded to the audio device manager while it exists.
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
            // layerWatcher is created only in this branch, so it stays null whenever a monitor
            // exists.
            this.layerWatcher = new VideoLayerWatcher(set -> sendEncodeStats(set));
        }
        this.logger = LogWriter.create(this.logDir);
        // Creates a default EGL context and shares it with the video engine, which must already
        // exist.
        initEglContext();
        initAudioEffect();
        this.debugEncodeDecode = DebugVideoFactory.createDebugVideo();
        this.callMonitor = new FileStatsCollector();
        // QualityCenter is configured with the same server addresses and log directory.
        QualityCenter.init(context, appKey, serverAddresses, logDir);
        QualityCenter.setHandler(new QualityHandler());
        Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
    }

    /**
     * Maps the display's physical size to a resolution level. On 4.2 and later getRealSize is used
     * so the system bars are included; without a window manager the result is -1.
     */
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

    /**
     * Tolerates a voice engine that is already null.
     */
    private void stopAllVoicePlayout() {
        Trace.i("RtcEngineImpl", "stopAllVoicePlayout");
        VoiceEngine voice = voiceEngine;
        if (voice != null) {
            voice.stopAllPlayout();
        }
    }

    /**
     * Builds a voice config from the codec, a send delay and the current audio mode and applies
     * it. The built codec, channels and sample rate are copied into the media engine, and sending
     * starts with role 2 for high-quality live or 1 otherwise.
     */
    private boolean startVoiceSend() {
        Trace.i("RtcEngineImpl", "startVoiceSend");
        AudioModeManager.getInstance().update(audioHighQuality, isHighQualityLive());
        // The offset of 60 applies only in audio mode with the VOICE_SEND_OFFSET setting on; for
        // example audio mode with the setting on gives 60, and video mode gives 0.
        int offset = isAudioMode() && NrtcSettings.getBoolean(SettingKeys.VOICE_SEND_OFFSET, false) ? 60 : 0;
        // When activeInstances equals 44 the delay is 80, whatever the offset.
        int delay = activeInstances == 44 ? 80 : offset;
        VoiceConfig voiceConfig = VoiceConfigBuilder.build(audioCodec, delay,
                AudioModeManager.getInstance().getCurrentMode().source, audioHighQuality, isHighQualityLive(),
                true, true);
        voiceEngine.applyConfig(voiceConfig);
        voiceEngine.setVoiceProcessEnabled(voiceProcessEnabled);
        // The media engine gets the values from the built config rather than the fields, so both
        // engines agree on what is sent.
        mediaEngine.setAudioCodec(voiceConfig.codec);
        mediaEngine.setAudioChannels(voiceConfig.channels);
        mediaEngine.setAudioSampleRate(voiceConfig.sampleRate);
        currentRole.set(isHighQualityLive() ? 2 : 1);
        return Checker.traceFuncState(voiceEngine.startSend(currentRole.get(), voiceConfig), "RtcEngineImpl", "");
    }

    /**
     * True only with audioHighQuality on and channel profile 1.
     */
    private boolean isHighQualityLive() {
        return audioHighQuality && channelProfile == 1;
    }

    private void stopVoiceSend() {
        Checker.traceFuncState(voiceEngine.stopSend(), "RtcEngineImpl", "");
    }

    /**
     * Needs the local user's snapshot in remoteUsers; without it nothing is configured or started.
     * After the sender is configured, sending starts or stops to follow localVideoMuted.
     */
    private void startVideoSend() {
        Trace.i("RtcEngineImpl", "startVideoSend");
        if (!videoEnabled) {
            Trace.e("RtcEngineImpl", "video unsupported\uff01");
            return;
        }
        MediaStatsSnapshot snapshot = remoteUsers.get(config.userId);
        if (snapshot != null) {
            // Negative protocol versions are raised to 0.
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

    /**
     * True for lastLiveMode 1 or 2; -1 and other values mean not live.
     */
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
	public int sessionFlags;
	/**
	 * publishResolution and subscribeResolution are requested levels; 0 in subscribeResolution
	 * means unset and falls back to the publish level.
	 */
	public int publishResolution;
	public int subscribeResolution;
	public long[] subscribedUids;
	public int[] subscribedStates;
	public int mVideoQosLevel;
	/**
	 * 0 means no limit in getPublishResolution; any other value caps the level.
	 */
	public int videoResolutionLimit;
	public String lastPeerIp = "";
	public AtomicInteger lastNetworkType = new AtomicInteger(-1);
	//模式，默认均流
	public int mediaMode = 2;
	/**
	 * Value 1 adds a low-resolution profile of type 2 next to the main profile in publishVideo2;
	 * setLocalVideoSimulcastModel stores its choice in the scene info.
	 */
	public int simulcastMode = 1;
	/**
	 * getAudioSubscribeStatus returns -1 when this is 70.
	 */
	public int channelMediaType = 0;
	public String channelName;
	/**
	 * Used by sendEncodeStats to map a stream id to a layer; dispose releases it when set.
	 */
	public VideoSubscriber mVideoSubscriber;
	public ResourceHolder resourceHolder;

	/**
	 * While running, turning video off switches to audio mode. Publishing is then reevaluated,
	 * audio focus tracking stops, and the method returns 0 once video is off.
	 */
	@Override
	public synchronized int disableVideo() {
		Trace.i("RtcEngineImpl", "disable video");
		if (videoEnabled) {
			videoEnabled = false;
			if (status.get() == 3) {
				switchToAudioMode();
			}
			// Also runs when not running, where updateAutoPublishStatus returns -1 at once.
			updateAutoPublishStatus();
		} else {
			Trace.i("RtcEngineImpl", "video is already disabled");
		}

		if (!videoEnabled) {
			mAudioFocusHelper.stop();
		}

		return videoEnabled ? -1 : 0;
	}

	/**
	 * Leaves the channel first if still running, then releases the engines, monitors, device,
	 * locks and global helpers. The engine cannot be used afterwards: voiceEngine, videoEngine,
	 * audioDevice, recorder and eventHandler are null.
	 */
	@Override
	public synchronized int dispose() throws IllegalStateException {
		Trace.i("RtcEngineImpl", "dispose");
		if (status.get() == 3) {
			Trace.w("RtcEngineImpl", "dispose warning: need leave channel!");
			leaveChannel();
		}
		if (eglContext != null) {
			eglContext.release();
		}
		// Release order: effects and system monitor, then the media, voice and video engines, then
		// the optional monitor and subscriber.
		audioEffectLoader.release();
		SystemMonitor.getInstance().stop();
		mediaEngine.release();
		voiceEngine.release();
		videoEngine.release();
		if (monitor != null) {
			monitor.release();
		}
		if (mVideoSubscriber != null) {
			mVideoSubscriber.release();
		}
		audioDevice.release();
		NetworkMonitor.getInstance().removeListener(this);
		HwCodecState.getInstance().release();
		setWakeLocks(false);
		ProfileManager.getInstance().release();
		voiceEngine = null;
		videoEngine = null;
		audioDevice = null;
		recorder = null;
		mAudioFocusHelper.stop();
		mAudioFocusHelper = null;
		// With eventHandler cleared, EventTasks built from now on skip their dispatch.
		eventHandler = null;
		ThreadUtils.shutdown();
		NrtcSettings.release();
		resourceHolder.release();
		MonitorEvent.reset();
		// The dump directory is derived from logDir and is only announced when it is not
		// empty. The channel id falls back to 0 when config is null.
		String dumpDir = createAudioDumpDir(logDir);
		if (FileUtils.isNotEmpty(dumpDir)) {
			EventBus.post(new AudioDumpEvent(config != null ? config.channel : 0L, dumpDir));
		}
		// connectStatus returns to 0 and pending EventBus events are flushed before the trace is
		// released.
		connectStatus.set(0);
		Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
		EventBus.flush();
		Trace.i("RtcEngineImpl", "dispose done");
		Trace.ReturnTrace();
		return 0;
	}

	/**
	 * Turns video on. While running it switches to video mode, then reevaluates publishing; audio
	 * focus tracking starts unless the device rotation is fixed, and the result is 0.
	 */
	@Override
	public synchronized int enableVideo() {
		if (!videoEnabled) {
			videoEnabled = true;
			if (status.get() == 3) {
				switchToVideoMode();
			}

			updateAutoPublishStatus();
		} else {
			Trace.i("RtcEngineImpl", "video is already enabled");
		}

		if (videoEnabled && !deviceFixedRotation) {
			mAudioFocusHelper.start();
		}

		Trace.i("RtcEngineImpl", "enable video : " + videoEnabled);

		return videoEnabled ? 0 : -2;
	}

	@Override
	public int getConnectStatus() {
		return connectStatus.get();
	}

	/**
	 * Readable keys depend on the app's privilege level, and null options read every readable key.
	 * Keys whose value is null are removed from the result, and values that setObject refuses are
	 * printed and skipped.
	 */
	@Override
	public synchronized RtcParameters getParameters(RtcParameters options) {
		RtcParameters params = new RtcParameters();
		List<String> keys = new ArrayList<>();
		Privilege level = LogUtil2.hasProtectedPrivilege(EngineGlobals.appContext) ? Privilege.PROTECTED : Privilege.PUBLIC;
		if (options == null) {
			keys.addAll(RtcParameters.getReadableKeys(level));
		} else {
			keys.addAll(RtcParameters.getReadableKeys(options.keys(), level));
		}

		for (String key : keys) {
			Object value = getParameter(key);
			if (value != null) {
				try {
					params.setObject(key, value);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				params.removeParameters(key);
			}
		}
		return params;
	}

	@Override
	public synchronized int getRole() {
		return role;
	}

	@Override
	public synchronized boolean isAutoPublishVideo() {
		return autoPublishVideo;
	}

	@Override
	public synchronized boolean isAutoSubscribeAudio() {
		return autoSubscribe;
	}

	@Override
	public synchronized boolean isAutoSubscribeVideo() {
		return autoSubscribe;
	}

	@Override
	public synchronized boolean isMicrophoneMute() {
		return voiceEngine.isMuted();
	}

	/**
	 * Route 0 counts as speakerphone, matching setSpeakerphoneOn, which selects device 0 when
	 * enabled.
	 */
	@Override
	public synchronized boolean isSpeakerphoneOn() {
		return audioDevice.getAudioRoute() == 0;
	}


	/**
	 * Acts only while running and returns -1 otherwise. For the audience or with video off it
	 * unpublishes if auto publish is on or video was published, and with video off it logs each
	 * subscribed user's quality. Otherwise it publishes when auto publish is on and nothing is
	 * published yet, and under auto subscribe it subscribes the lowest published layer of each
	 * remote. -1001 means no publish or unpublish was tried.
	 */
	private int updateAutoPublishStatus() {
		if (status.get() != 3) {
			return -1;
		}
		int result = -1001;
		StringBuilder sb = new StringBuilder();
		if (isAudience() || !videoEnabled) {
			if (autoPublishVideo || initialized) {
				result = doUnpublishVideo();
			}
			if (!videoEnabled) {
				sb.append(" unsub: [");
				Collection<RemoteUserInfo> list = connections.values();
				for (RemoteUserInfo user : list) {
					if (!user.hasVideoSubscription()) {
						continue;
					}
					int quality = getVideoQuality(user.getUid());
					sb.append(user.getUid()).append(":").append(quality).append(" ");
				}
				sb.append("]");
			}
		} else {
			if (autoPublishVideo && !initialized) {
				result = publishVideo2();
			}
			if (autoSubscribe) {
				Collection<RemoteUserInfo> list = connections.values();
				sb.append(" sub: [");
				for (RemoteUserInfo user : list) {
					// lowestValue gives -1 for a user with no published layers, who is skipped;
					// layers {2, 0} give 0.
					int minValue = lowestValue(user.getSubscribeLayers());
					if (minValue == -1) {
						continue;
					}
					int result2 = queryStat(user.getUid(), minValue);
					sb.append(user.getUid()).append(":").append(result2).append(" ");
				}
				sb.append("]");
			}
		}
		Trace.i("RtcEngineImpl", -300000L, "update auto publish status , video = " + videoEnabled
				+ " , audience = " + isAudience() + " , set pub video = " + initialized + " , auto pub = "
				+ autoPublishVideo + " , pubUnPubResult = " + result + sb);
		return result;
	}

	/**
	 * Routes audio to device 0 and turns proximity off. It starts sending unless in the audience,
	 * starts receiving from every remote, tells the media engine about video and records the mode
	 * switch.
	 */
	private boolean switchToVideoMode() {
		Trace.i("RtcEngineImpl", "switchToVideoMode");
		audioDevice.setAudioRoute(0);
		audioDevice.enableProximity(false);
		if (!isAudience()) {
			startVideoSend();
		}
		startVideoReceive(-1L);
		mediaEngine.setVideoEnabled(videoEnabled);
		startMonitorIfNeeded();
		return true;
	}

	/**
	 * Proximity follows the audioCallProximity setting. Sending, preview and every remote receive
	 * stop before the media engine is told.
	 */
	private boolean switchToAudioMode() {
		Trace.i("RtcEngineImpl", "switchToAudioMode");
		audioDevice.enableProximity(audioCallProximity);
		stopVideoSend();
		stopVideoPreview();
		stopVideoReceive(-1L);
		mediaEngine.setVideoEnabled(videoEnabled);
		startMonitorIfNeeded();
		return true;
	}

	/**
	 * The mode switch is recorded only when audienceEnabled is false.
	 */
	private void startMonitorIfNeeded() {
		if (!isAudienceModeOn()) {
			MonitorEvent.record(MonitorEvent.MODE_SWITCH);
		}
	}

	/**
	 * Returns true at once while the recorder is ready. Otherwise it makes a folder named by the
	 * current time to the second under the external 'record' files dir, or the internal 'record'
	 * dir when permission or storage is missing, and initialises the recorder there.
	 */
	private boolean startLocalRecord() {
		if (audioEnabled) {
			return true;
		}
		Date nowDate = new Date();
		String timestamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(nowDate);
		File cacheDir = null;
		if (SystemPermissionUtils.checkWriteExternalStoragePermission(EngineGlobals.appContext)) {
			cacheDir = EngineGlobals.appContext.getExternalFilesDir("record");
		} else {
			Trace.w("RtcEngineImpl", "init local record warning: no write external storage permission!");
		}

		if (cacheDir == null) {
			Trace.w("RtcEngineImpl", "init local record warning: try internal dir");
			cacheDir = EngineGlobals.appContext.getDir("record", 0);
		}

		if (cacheDir == null) {
			Trace.e("RtcEngineImpl", "init local record error: file is null");
			return false;
		} else {
			File outputDir = new File(cacheDir, timestamp);
			// File.deleteOnExit removes the folder only at a normal VM exit and only if it is
			// empty by then.
			outputDir.deleteOnExit();
			// mkdirs returns false if the folder already exists, for example after a failed init
			// earlier in the same second.
			if (outputDir.mkdirs()) {
				recorder.setAudioBitrate(mAudioBitrate);
				return audioEnabled = recorder.init(this, this, outputDir.getAbsolutePath());
			} else {
				Trace.e("RtcEngineImpl", "init local record error: mk dir failed");
				return false;
			}
		}
	}

	/**
	 * Acts only in live sessions. With more than one entry in remoteUsers the frame rate is capped
	 * at 15 when publishing above it, for example 2 users at 30 fps drop to 15 while 10 fps is
	 * left alone; with one entry videoFrameRate is restored.
	 */
	private void updateVideoProfile() {
		if (isSessionActive()) {
			VideoResolution publish = videoEngine.getMainResolution();
			VideoResolution subscribe = videoEngine.getSecondaryResolution();
			if (remoteUsers.size() > 1) {
				if (publish.frameRate > 15) {
					videoEngine.configureStreams(publish.width, publish.height, subscribe.width, subscribe.height, 15);
				}
			} else {
				videoEngine.configureStreams(publish.width, publish.height, subscribe.width, subscribe.height, videoFrameRate);
			}
		}
	}

	/**
	 * NetDetectEvent gets the config, channel name and a freshly built engine config; the login
	 * handling calls this after login timeouts.
	 */
	private void startStatsReport() {
		NetDetectEvent.start(EngineGlobals.appContext,
				config, channelName,
				buildEngineConfig());
	}

	private void applyMediaSettings() {
		applyMediaParams();
		applyLiveInterval();
	}

	/**
	 * Pushes the current QoS values to the media engine if it exists, sending lastLiveMode -1 as
	 * 1.
	 */
	private void applyMediaParams() {
		NEMediaEngine mediaEngine = this.mediaEngine;
		if (mediaEngine != null) {
			mediaEngine.updateMediaParams(
					mediaMode, lastLiveMode == -1 ? 1 : lastLiveMode,
					OperatorUtils.getOperatorType(EngineGlobals.appContext), channelProfile, audioHighQuality,
					audioLevel, mRxQualityLevel, mEncodeLevel, mEnableFec, arqMode, videoFrameRate);
		}
	}

	/**
	 * cameraIndex is read in thousandths: 5000 gives an interval of 5, while the reset value -1 or
	 * 0 gives -1.
	 */
	private void applyLiveInterval() {
		int liveInterval = cameraIndex > 0 ? cameraIndex / 1000 : -1;
		int defaultInterval = -1;
		mediaEngine.setDetectInterval(liveInterval, defaultInterval);
	}

	/**
	 * Acts only while running. It reapplies QoS from the scene info and republishes video for a
	 * host with video on when auto publish or an earlier publish applies. Audio is subscribed
	 * again under auto subscribe or a previous audio subscription, and -1001 marks steps that were
	 * not tried.
	 */
	private void publishAfterLogin() {
		if (status.get() != 3) {
			Trace.e("RtcEngineImpl", "after login try publish , but status is :" + status.get());
			return;
		}
		applyQosStrategy(false);
		int pubVideoResult = -1001;
		if (!isAudience() && videoEnabled && (autoPublishVideo || initialized)) {
			pubVideoResult = publishVideo2();
		}
		int subAudioResult = -1001;
		if (autoSubscribe || audioSubscribed) {
			subAudioResult = getAudioSubscribeResult();
		}
		Trace.i("RtcEngineImpl", -300000L, "after login , pub result = " + pubVideoResult +
				", sub audio = " + subAudioResult
				+ ", auto pub = " + autoPublishVideo + ", auto sub = " + autoSubscribe
				+ ", pre pub = " + initialized + ", pre sub = " + audioSubscribed);
	}

	/**
	 * Posts hardware codec feedback for the channel; skipped before any config exists.
	 */
	private void sendConnectStatistics() {
		if (config == null) {
			return;
		}
		LongSparseArray<Integer> decoderFeedback = HwCodecState.getInstance().getDecoderFeedback();
		SparseArray<Integer> encoderFeedback = HwCodecState.getInstance().getEncoderFeedback();
		EventBus.post(new HwCodecFeedbackEvent(config.channel, decoderFeedback, encoderFeedback));
	}

	/**
	 * Builds a ConnectInfo with the bitrate limits for the current mode and the native version,
	 * then posts it on the UI thread through onConnected.
	 */
	private void reportConnectInfo() {
		ConnectInfo info = new ConnectInfo();
		info.setAudioBitrate(AudioEffectConfig.getAudioBitrate(audienceEnabled));
		info.setMaxVideoBitrate((long) BitrateCalculator.maxBitrate(audienceEnabled));
		info.setMinVideoBitrate((long) BitrateCalculator.minBitrate(audienceEnabled));
		info.setAudioEngineVersion(NEMediaEngine.getVersion());
		info.setVideoEngineVersion(NEMediaEngine.getVersion());
		info.setCode(0);
		info.setExtra(ProtocolUtils.defaultValue(10));
		onConnected(info);
	}

	/**
	 * Marks the native logout finished with a timestamp and deactivates the media engine. It then
	 * either stops the monitor or, without one, posts onLeaveChannel with empty stats directly.
	 */
	private void onLogoutFinished2() {
		Trace.i("RtcEngineImpl", "onLogoutFinished");
		NEMediaEngine.logoutFinished = true;
		NEMediaEngine.logoutTime = SystemClock.elapsedRealtime();
		NEMediaEngine mediaEngine = this.mediaEngine;
		if (mediaEngine != null) {
			mediaEngine.setActive(false);
		}
		CallStats monitor = this.monitor;
		if (monitor != null) {
			monitor.stop();
		} else {
			postEvent(mainHandler, new EventTask(eventHandler) {
				@Override
				public void dispatch(IRtcEventHandler handler) {
					handler.onLeaveChannel(new SessionStats());
				}
			});
		}

		connectStatus.set(0);
		Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
	}

	/**
	 * First uid in remoteUsers that is not the local user, or 0 when there is none. The map has no
	 * insertion order, so with several remotes which one is first is not fixed.
	 */
	private long getFirstRemoteUid() {
		for (Long uid : remoteUsers.keySet()) {
			long value = uid;
			if (value != config.userId) {
				return value;
			}
		}
		return 0L;
	}

	/**
	 * Runs after a quality change. If video was never published and auto publish is off, only the
	 * stream sizes are reapplied; otherwise publishVideo2 runs again.
	 */
	private void republishVideo() {
		if (status.get() != 3) {
			return;
		}
		if (!isAudience() && videoEnabled) {
			if (!autoPublishVideo && !initialized) {
				applyPublishResolution();
				Trace.i("RtcEngineImpl", -300000L, "try re publish video  , but not publish before");
			} else {
				Trace.i("RtcEngineImpl", -300000L, "try re publish video  , result = " + publishVideo2());
			}
		}
	}

	/**
	 * Requires running status and communicateMode 1. It sets the media engine's maximum resolution
	 * level, then publishes profile 0 at the publish size and, with simulcast mode 1, profile 2 at
	 * the low size, both at videoFrameRate. Only result 0 reconfigures the video engine and sets
	 * initialized.
	 */
	private int publishVideo2() {
		if (status.get() != 3) {
			Trace.w("RtcEngineImpl", -300000L, "publish video inner err  , status = " + status.get());
			return -1;
		}
		if (communicateMode != 1) {
			Trace.w("RtcEngineImpl", -300000L, "publish video inner err  , communicateMode = " + communicateMode);
			return -1;
		}
		VideoResolution resolution = getPublishResolution();
		// The level comes from the final publish size, so the mEngineState and
		// videoResolutionLimit caps also bound what the media engine allows.
		SimulcastUtils.checkResult(mediaEngine.setMaxResolutionLevel(
				ResolutionConverter.toLevel(resolution.width, resolution.height)));
		ArrayList<PublishVideoProfile> profiles = new ArrayList<>();
		profiles.add(new PublishVideoProfile(0, resolution.width, resolution.height, videoFrameRate));
		// With simulcast, two profiles are sent in one publish call rather than two calls.
		if (simulcastMode == 1) {
			VideoResolution lowResolution = SimulcastUtils.getLowResolution(resolution);
			profiles.add(new PublishVideoProfile(2, lowResolution.width, lowResolution.height, videoFrameRate));
		}
		int result = mediaEngine.publishVideo(profiles);
		if (result == 0) {
			if (videoEngine == null) {
				Trace.w("RtcEngineImpl", -300000L, "publish video inner err  , vie2 is null");
				return -1;
			}
			applyPublishResolution();
			initialized = true;
		}
		return result;
	}

	private void applyPublishResolution() {
		VideoResolution publish = getPublishResolution();
		VideoResolution subStream = getSubStreamResolution();
		videoEngine.configureStreams(publish.width, publish.height, subStream.width, subStream.height, videoFrameRate);
	}

	/**
	 * Static bridge that lets code outside the instance reach updateOrientation.
	 */
	public static void updateOrientationOf(RtcEngineImpl engineImpl, int orientation) {
		engineImpl.updateOrientation(orientation);
	}

	/**
	 * Raises subscribeResolution to publishResolution when the device-adjusted publish level is
	 * above the device-adjusted subscribe level; 0 means unset and is left alone.
	 */
	private void adjustSubscribeResolution() {
		if (subscribeResolution == 0) {
			return;
		}
		int maxLevel = BitrateCalculator.getDeviceResolutionLevel(EngineGlobals.appContext, audienceEnabled);
		if (BitrateCalculator.adjustLevel(publishResolution, maxLevel)
				> BitrateCalculator.adjustLevel(subscribeResolution, maxLevel)) {
			subscribeResolution = publishResolution;
		}
	}

	/**
	 * The device-adjusted level is limited by mEngineState, then by videoResolutionLimit,
	 * where 0 means no limit. For example, with limitedLevel 5 and a limit of 3 the result is 3,
	 * and with a limit of 0 it stays 5. The result is clamped before conversion.
	 */
	private VideoResolution getPublishResolution() {
		int maxLevel = BitrateCalculator.getDeviceResolutionLevel(EngineGlobals.appContext, audienceEnabled);
		int level = BitrateCalculator.adjustLevel(publishResolution, maxLevel);
		int limitedLevel = mEngineState.clampLevel(level);
		// clampResolutionIndex then raises low levels unless single stream is used; for example
		// level 3 with a non-zero mSubscribeScale becomes 4.
		return ResolutionConverter.fromLevel(clampResolutionIndex(
				Math.min(videoResolutionLimit == 0 ? limitedLevel : videoResolutionLimit, limitedLevel)));
	}

	/**
	 * Once the call is established, an unset subscribe level (0) reuses the publish resolution,
	 * and a set level is device-adjusted and clamped. Before that, an unset level falls back to
	 * publishResolution and is not capped by mEngineState.
	 */
	private VideoResolution getSubStreamResolution() {
		if (callEstablished.get()) {
			if (subscribeResolution == 0) {
				return getPublishResolution();
			}
			int maxLevel = BitrateCalculator.getDeviceResolutionLevel(EngineGlobals.appContext, audienceEnabled);
			return ResolutionConverter.fromLevel(clampResolutionIndex(
					BitrateCalculator.adjustLevel(subscribeResolution, maxLevel)));
		}
		int level = subscribeResolution;
		if (level == 0) {
			level = publishResolution;
		}
		// below high-end devices the level is capped at 4
		return ResolutionConverter.fromLevel(BitrateCalculator.adjustLevel(!EngineGlobals.highEndDevice
						? BitrateCalculator.limitLevel(level, 4) : level,
				BitrateCalculator.getDeviceResolutionLevel(EngineGlobals.appContext, audienceEnabled)));
	}

	/**
	 * Only result 0 clears initialized, resets the monitor's published profile to -1 and stops
	 * publishing in the video engine; a failure leaves the state as it was.
	 */
	private int doUnpublishVideo() {
		int result = mediaEngine.unpublishVideo();
		if (result == 0) {
			initialized = false;
			CallStats monitor = this.monitor;
			if (monitor != null) {
				monitor.setPublishedProfile(-1);
			}
			videoEngine.stopPublish();
		}
		return result;
	}

	private int getAudioSubscribeResult() {
		return mediaEngine.subscribeAudio();
	}

	private int getVideoSubscribeResult() {
		return mediaEngine.subscribeVideo();
	}

	/**
	 * Check for publishVideo, in order: not multi mode gives -600, audience -200, local video
	 * muted -100, video off -300 and auto publish on -500; 0 allows publishing.
	 */
	private int getSubscribeStatus() {
		if (!audienceEnabled) {
			return -600;
		}
		if (isAudience()) {
			return -200;
		}
		if (audioRecordEnabled) {
			return -100;
		}
		if (!videoEnabled) {
			return -300;
		}
		if (autoPublishVideo) {
			return -500;
		}
		return 0;
	}

	/**
	 * Checked in order: not multi mode gives -600, auto subscribe -500 and channelMediaType 70
	 * gives -1; otherwise 0.
	 */
	private int getAudioSubscribeStatus() {
		if (!audienceEnabled) {
			return -600;
		}
		if (autoSubscribe) {
			return -500;
		}
		if (channelMediaType == 70) {
			return -1;
		}
		return 0;
	}

	/**
	 * These static accessors return a field or call a private method, so code that only holds an
	 * instance can reach them.
	 */
	public static MediaStatsHolder statisticsOf(RtcEngineImpl engineImpl, int streamType) {
		return engineImpl.getStatistics(streamType);
	}

	public static AtomicBoolean getCallEstablished(RtcEngineImpl engineImpl) {
		return engineImpl.callEstablished;
	}

	public static int mapVideoEventCode(int code) {
		return translateVideoEventCode(code);
	}

	public static int mapDeviceEventCode(int code) {
		return translateDeviceEventCode(code);
	}

	public static int mapEventCode(int code) {
		return translateEventCode(code);
	}

	public static int getMediaMode(RtcEngineImpl engineImpl) {
		return engineImpl.mediaMode;
	}

	public static VoiceEngine getVoiceEngine(RtcEngineImpl engineImpl) {
		return engineImpl.voiceEngine;
	}

	public static VideoEngine getVideoEngine(RtcEngineImpl engineImpl) {
		return engineImpl.videoEngine;
	}

	public static boolean isDirty(RtcEngineImpl engineImpl) {
		return engineImpl.dirty;
	}

	public static boolean isLiveMode(RtcEngineImpl engineImpl) {
		return engineImpl.liveMode;
	}

	public static boolean isAudienceEnabled(RtcEngineImpl engineImpl) {
		return engineImpl.audienceEnabled;
	}

	public static String getAnchorName(RtcEngineImpl engineImpl) {
		return engineImpl.anchorName;
	}

	public static int getSessionFlags(RtcEngineImpl engineImpl) {
		return engineImpl.sessionFlags;
	}

	public static RtcConfig getConfig(RtcEngineImpl engineImpl) {
		return engineImpl.config;
	}

	public static int getRxQualityLevel(RtcEngineImpl engineImpl) {
		return engineImpl.mRxQualityLevel;
	}

	public static int getBweMode(RtcEngineImpl engineImpl) {
		return engineImpl.bweMode;
	}

	public static int getArqMode(RtcEngineImpl engineImpl) {
		return engineImpl.arqMode;
	}

	public static int getAudioLevel(RtcEngineImpl engineImpl) {
		return engineImpl.audioLevel;
	}

	public static int getAudioJitterType(RtcEngineImpl engineImpl) {
		return engineImpl.audioJitterType;
	}

	public static List getRemoteSubscribeInfos(RtcEngineImpl engineImpl) {
		return engineImpl.remoteSubscribeInfos;
	}

	public static Map getRemoteUsers(RtcEngineImpl engineImpl) {
		return engineImpl.remoteUsers;
	}

	public static Map getConnections(RtcEngineImpl engineImpl) {
		return engineImpl.connections;
	}

	public static boolean isAudioSubscribed(RtcEngineImpl engineImpl) {
		return engineImpl.audioSubscribed;
	}

	public static boolean isInitialized(RtcEngineImpl engineImpl) {
		return engineImpl.initialized;
	}

	private boolean isAudienceModeOn() {
		return audienceEnabled;
	}
    /**
     * Set by the key_netlib_video_loopback parameter and passed to the profiler and the engine
     * config.
     */
    public boolean audioProcessFlagA;
    public boolean engineFlag;
    public int[] intValues;
    public int modeValue;
    public int stateValue;
    public int maxLevel = 3;
    public String sessionTag;

    //是对外提供给用户使用的API
    @Override
    public synchronized int joinChannel(RtcConfig config, long timestamp) throws RuntimeException {
        // Runs the join sequence under the instance lock: move status from 1 to 2, configure
        // settings and logging, init the voice engine, reset per-call state, apply the config,
        // then start monitors and the login. Returns 0 on success, -1 when not idle, -2 when voice
        // init fails and -5 when the login could not be sent; a refused config is rethrown after
        // status returns to 1.
        Trace.i("RtcEngineImpl", "joinChannel");

        // parameters check
        Checker.checkNotNull(config, "join channel error [config is null]");

        // The compare-and-set makes a repeated or concurrent join fail with -1 instead of running
        // again.
        if (!status.compareAndSet(1, 2)) {
            Trace.e("RtcEngineImpl", "joinChannel error (status not stop)");
            return -1;
        }

        connectStatus.set(1);
        Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());

        // A new session id per join is hashed from the text channel + ':' + userId followed by the
        // current time in milliseconds, then set on EventBus.
        String uuid = MD5.md5(config.channel + ":" + config.userId + System.currentTimeMillis());
        EventBus.setSessionId(uuid);

        // Settings are configured again with this config's gray release flag before the voice
        // options are read from them.
        NrtcSettings.configure(config.grayReleased, EngineGlobals.mode);

        LogTraceInfo session = config.logTrace;

        // A valid log trace in the config sets up the log writer for this call.
        if (session != null && session.isValid()) {
            logger.setup(session);
        }

        voiceEngine.setCaptureOption(NrtcSettings.getInt(SettingKeys.VOICE_CAPTURE_OPTION, 0));
        voiceEngine.setPlayoutOption(NrtcSettings.getInt(SettingKeys.VOICE_PLAYOUT_OPTION, 0));

        // On voice engine init failure the status returns to 1, so joining can be retried.
        if (!voiceEngine.init(audioHighQuality)) {
            Trace.e("RtcEngineImpl", "joinChannel error (voe init error)");

            status.set(1);
            connectStatus.set(0);
            Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
            return -2;
        }

        // Per-call maps and flags are cleared before the new config is applied.
        resetStates();
        try {
            applyConfig(config);
        } catch (IllegalArgumentException e) {
            // A rejected config returns the status to 1, so joining can be retried.
            status.set(1);
            connectStatus.set(0);
            throw e;
        }

        if (monitor != null) {
            // reset monitor
            monitor.reset();
        }

        //初始化callMonitor
        callMonitor.init();
        //开始链接
        boolean success = startConnection();

        // Status becomes 3 only here. The monitor, media type and network listeners and, if not
        // already running, the profiler start afterwards.
        if (success) {
            status.set(3);
            if (monitor != null) {
                monitor.start();
            }
            MediaTypeMonitor.getInstance().start(EngineGlobals.appContext);
            MediaTypeMonitor.getInstance().register(this, true);
            NetworkMonitor.getInstance().start(EngineGlobals.appContext);
            if (!Profiler.getInstance().isRunning()) {
                Profiler.getInstance().setTestServerEnabled(profilesEnableOnTestServer);
                Profiler.getInfo().setChannel(String.valueOf(config.channel));
                Profiler.getInfo().setAudioProcessFlag(audioProcessFlagA);
                Profiler.getInfo().setSkipAuth(EngineGlobals.debugSkipAuth);
                ServerConfig session1 = NrtcSettings.getServerConfig();
                Profiler.getInfo().setServerDescription(session1 != null ? session1.getDescription() : "");
                Profiler.getInstance().start();
            }
            // The join kind is recorded: live sessions with the layout mode + 1 (0 without a
            // layout), video mode, or default.
            if (isSessionActive()) {
                ApiStatistics.recordWithValue(ApiStatistics.JOIN_LIVE,
                        liveCompositingLayout == null ? 0 : liveCompositingLayout.mode + 1);
            } else if (isVideoInitialized()) {
                ApiStatistics.record(ApiStatistics.JOIN_VIDEO);
            } else {
                ApiStatistics.record(ApiStatistics.JOIN_DEFAULT);
            }
        } else {
            // A login that could not be sent returns to idle so the caller can join again.
            status.set(1);
            connectStatus.set(0);
            Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
        }

        // enabled call monitor
        callMonitor.start(timestamp);

        // Crash catching follows the setting loaded for this call, off by default.
        boolean enableCrashCatch = NrtcSettings.getBoolean(SettingKeys.ENABLE_CRASH_CATCH, false);
        CrashCatcher.setEnabled(EngineGlobals.appContext, enableCrashCatch);
        Trace.i("RtcEngineImpl", "enableCrashCatch from config: " + enableCrashCatch);

        Trace.i("RtcEngineImpl", "joinChannel (" + (success ? "ok" : "failed") + ")");

        return success ? 0 : -5;
    }

    /**
     * Reconnect bookkeeping is cleared first, so later login callbacks are seen as neither a join
     * nor a reconnect; then status moves from 3 to 4. Teardown then runs in order: native leave if
     * established, monitors, video send, rendering, receive and channels, voice, recorder, device
     * reset, voice receive stats handed to the media engine, idle status and scene reset.
     */
    @Override
    public synchronized int leaveChannel() {
        //断开链接
        Trace.i("RtcEngineImpl", "leaveChannel");

        joinPending.set(false);
        disconnected.set(false);
        reloginPending.set(false);

        callCounter.set(0);

        if (!status.compareAndSet(3, 4)) {
            Trace.e("RtcEngineImpl", "leaveChannel error (status not running)");
            return -1;
        }

        // getAndSet clears the flag and runs the native leave and codec feedback only if the call
        // had been established.
        if (callEstablished.getAndSet(false)) {
            voiceEngine.stopCall();
            mediaEngine.leave(config.channel, config.userId);
            sendConnectStatistics();
        }

        // Removes runnables queued on mainHandler with the AudioDeviceListener class as their
        // token.
        ThreadUtils.removeRunnableOnThreadWithToken(mainHandler, AudioDeviceManager.AudioDeviceListener.class);

        if (monitor != null) {
            monitor.stop();
        }

        MediaTypeMonitor.getInstance().register(this, false);
        MediaTypeMonitor.getInstance().stop();

        NetworkMonitor.getInstance().stop();

        stopVideoSend();

        releaseRemoteStreams();

        stopVideoReceive(-1L);
        deleteVideoChannel(-1L);

        checkVoiceState();

        stopAllVoicePlayout();
        stopVoiceReceive(-1L);
        deleteVoiceChannel(-1L);

        // force stop all service
        recorder.stop();
        audioDevice.reset();

        // The freeze rate and packet counters from the voice receive stats go to the media engine;
        // zeros are sent without a monitor.
        if (monitor != null) {
            VoiceRxStatistics voiceRx = monitor.getVoiceRxStatistics();
            setMediaEngineParams(voiceRx.freezeSessionRate, voiceRx.gapPacketCount, voiceRx.outOfDatePacketCount);
        } else {
            setMediaEngineParams(0, 0, 0);
        }

        // Status returns to 1 before the scene is reset, so pre-join setters such as
        // setAutoPublish work again.
        status.set(1);

        // Resetting the scene means auto publish, auto subscribe and simulcast choices must be set
        // again before the next join.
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
     * The local video mute state is kept in audioRecordEnabled, which muteLocalVideoStream sets.
     */
    @Override
    public synchronized boolean localVideoStreamMuted() {
        return audioRecordEnabled;
    }

    //是否禁用自己的音频
    @Override
    public synchronized int muteLocalAudioStream(boolean mute) {
        // Refused for the audience. Otherwise the call is recorded, a stream event is posted and
        // the voice engine mutes its local send.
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
        // The flag is stored even before the call is established, but the video engine is only
        // muted or unmuted afterwards; getSubscribeStatus reads the flag to refuse publishing.
        Trace.i("RtcEngineImpl", "muteLocalVideoStream: " + mute);
        if (isAudience()) {
            Trace.i("RtcEngineImpl", "audience, unsupported muteLocalVideoStream");
            return -1;
        }
        ApiStatistics.record(ApiStatistics.MUTE_LOCAL_VIDEO);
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

    /**
     * uid -1 means all remote users. Playout stops only if the target is currently active, and
     * starts again only if it was muted, or always for -1; before establishment the result is
     * -700.
     */
    @Override
    public synchronized int muteRemoteAudioStream(long uid, boolean mute) {
        if (!callEstablished.get()) {
            Trace.i("RtcEngineImpl", "muteRemoteAudioStream before call established. channel:" + uid + ", mute:" + mute);
            return -700; // CALL NOT ESTABLISHED, so we just return
        }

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

        if (mute) {
            if (!remoteAudioStreamMuted(uid)) {
                stopVoicePlayout(uid);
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
        // Starts or stops receiving the user's video only when its current state differs; unlike
        // the audio variant it has no establishment check.
        ApiStatistics.record(ApiStatistics.MUTE_REMOTE_VIDEO);
        Trace.i("RtcEngineImpl", "muteRemoteVideoStream: " + uid + "#" + mute);

        if (mute) {
            //当返回值为false时，代表已经打开了这个通道的摄像头视频上传下载
            if (!remoteVideoStreamMuted(uid)) {
                stopVideoReceive(uid);
            }
        } else {
            if (remoteVideoStreamMuted(uid)) {
                startVideoReceive(uid);
            }
        }

        return 0;
    }

    /**
     * This and the similar sink callbacks below only move to the UI thread with
     * ThreadUtils.runOnUiThread and call a private handler there.
     */
    @Override
    public void onConnected(final ConnectInfo info) {
        ThreadUtils.runOnUiThread(() -> onConnectInfo(info));
    }

    /**
     * Key frame requests are honoured only during an established call; the width argument is
     * passed through to requestKeyFrame.
     */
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
        ThreadUtils.runOnUiThread(() -> onProtocolIncompatible2(n));
    }

    /**
     * The key and flag are applied on the UI thread as a parameter through setParameter.
     */
    @Override
    public void onPublicIpChange(final String key, final boolean needConnectCallback) {
        ThreadUtils.runOnUiThread(() -> setParameter(key, needConnectCallback));
    }

    /**
     * Marks each remote subscription whose layer type is among the published profiles as
     * subscribed in the video engine. The application is told only in multi mode.
     */
    @Override
    public void onPublishVideoResult(final Map<Integer, PublishVideoProfile> profiles,
                                    final int code) {
        synchronized (remoteSubscribeInfos) {
            for (RemoteSubscribeLocalInfo info : remoteSubscribeInfos) {
                // only process profile that hit remote subscribe setting
                if (profiles.get(info.getType()) != null) {
                    videoEngine.setRemoteSubscribed(true, info.getType());
                }
            }
        }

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

    /**
     * Frames outside an established call are dropped; otherwise they go to the video engine and,
     * when there is one, to the monitor's signal stats.
     */
    @Override
    public void onReceiveVideo(byte[] data, long uuid, int payload, int width, int height, boolean key) {
        if (callEstablished.get()) {
            videoEngine.onReceiveFrame(uuid, payload, data, width, key);
            if (monitor != null) {
                monitor.getSignalStats().onVideoReceived(uuid, width);
            }
        }
    }

    /**
     * Counts received audio for the monitor and posts a pull request event of type 0 whenever
     * StreamPullTracker says the uid should be reported.
     */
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

    /**
     * Stores the remote user's published layer types, then subscribes: under auto subscribe the
     * lowest type, otherwise the type chosen for that user before, and nothing when video is off.
     * In multi mode the application also gets the type list; for example types [2, 0] with auto
     * subscribe query type 0.
     */
    @Override
    public void onRemotePublishVideo(long uuid, ArrayList<Integer> newSubTypeList) {

        if (MediaTypeUtils.isEmpty(newSubTypeList)) {
            Trace.i("RtcEngineImpl", -300000L, "remote publish video ， but type list is empty  ");
            return;
        }

        // results is a separate copy for the posted task, while subType is the array
        // updatePeerState keeps.
        final int[] results = new int[newSubTypeList.size()];
        int[] subType = new int[newSubTypeList.size()];
        for (int i = 0; i < newSubTypeList.size(); i++) {
            subType[i] = newSubTypeList.get(i);
            results[i] = newSubTypeList.get(i);
        }

        updatePeerState(true, uuid, true, subType, false, -1);

        int type = -1;
        if (videoEnabled) {
            if (autoSubscribe) {
                type = lowestValue(subType);
            } else {
                RemoteUserInfo remoteUserInfo = connections.get(uuid);
                if (remoteUserInfo != null) {
                    type = remoteUserInfo.getBeSubscribedVideoType();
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

    /**
     * Compares the new remote subscription set with the stored one using contains. Entries in both
     * are left alone, new ones are marked subscribed, and missing ones are unmarked and removed
     * from the monitor; old {A, B} and new {B, C} subscribe C and unsubscribe A.
     */
    @Override
    public void onRemoteSubscribeCallback(ArrayList<RemoteSubscribeLocalInfo> remoteset) {
        ArrayList<RemoteSubscribeLocalInfo> subTypeList = new ArrayList<>(remoteset);
        ArrayList<RemoteSubscribeLocalInfo> unSubTypeList = new ArrayList<>();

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
            // Invalid types are logged and skipped in both loops, which run outside the list lock.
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

    /**
     * Clears the user's published layers; getVideoQuality is read only for the log line.
     */
    @Override
    public void onRemoteUnpublishVideo(final long uuid) {
        updatePeerState(false, uuid, true, null, false, -1);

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

    /**
     * Unmarks every stored remote subscription and clears the list under its lock; the monitor
     * drops all types through -1.
     */
    @Override
    public void onRemoteUnsubscribeCallback() {
        synchronized (remoteSubscribeInfos) {
            for (RemoteSubscribeLocalInfo oldSetting : remoteSubscribeInfos) {
                videoEngine.setRemoteSubscribed(false, oldSetting.getType());
            }
            remoteSubscribeInfos.clear();
        }

        if (monitor != null) {
            monitor.removeSubscribeType(-1);
        }
    }

    @Override
    public void onRequestChangeVideoBitrate(final int channel, final int fps,
                                            final float rate, final int congest) {
        ThreadUtils.runOnUiThread(() -> changeVideoBitrate(channel, fps, rate, congest));
    }

    /**
     * Only the second argument is recorded as sent audio, and only during an established call.
     */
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

    /**
     * Success sets audioSubscribed before the multi mode check, so the flag changes even when the
     * application is not told.
     */
    @Override
    public void onSubscribeAudioResult(final int code) {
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

    /**
     * A subscribe stream event is posted for every result. Only code 0 with a valid type records
     * the subscribe time, stores the type on the user and tells the video engine.
     */
    @Override
    public void onSubscribeVideoResult(final long uuid, final int type, final int code) {
        EventBus.post(new StreamEvent(StreamEventType.VIDEO_SUBSCRIBE, "1", type + "", uuid + ""));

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

    /**
     * Unpublish results reach the application only in multi mode.
     */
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

    /**
     * On success with a valid type, pull tracking stops for the uid and its subscribed type
     * returns to -1.
     */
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

    /**
     * Returns -1 once the voice engine has been released; otherwise mixing pauses and the result
     * is 0.
     */
    @Override
    public synchronized int pauseAudioMixing() {
        if (voiceEngine == null) // not call join channel
        {
            Trace.e("RtcEngineImpl", "pause audio mixing error, voe is null!");

            return -1;
        }

        Trace.i("RtcEngineImpl", "pause audio mixing");

        voiceEngine.pauseMixing();

        return 0;
    }

	/**
	 * Default video codec chosen by initCodecs and sent in the engine config.
	 */
	public int level;

	/**
	 * Reported in the monitor's QoS stats; only setVideoQualityStrategy changes it.
	 */
	public int videoQualityStrategy = 2;

	/**
	 * The audience gets -501. Volume is clamped to [0, 1], so 1.4 becomes 1 and -0.2 becomes 0,
	 * before the voice engine plays the effect.
	 */
	@Override
	public synchronized int playAudioEffect(int id, int loopback, boolean send, float volume) {
		if (isAudience()) {
			Trace.i("RtcEngineImpl", "audience unsupported playAudioEffect");
			return -501;
		}
		MonitorEvent.report(MonitorEvent.PLAY_AUDIO_EFFECT);
		if (volume < 0) {
			volume = 0;
		}
		if (volume > 1) {
			volume = 1;
		}
		Trace.i("RtcEngineImpl", "play audio effect  , id = " + id + " , loopback = " + loopback + " , send = " + send + " , volume = " + volume);
		return voiceEngine.playEffect(id, loopback, send, volume);
	}

	/**
	 * Not synchronized. It preloads the effect through the shared loader unless in the audience
	 * role.
	 */
	@Override
	public void preloadAudioEffect(int id, String path) {
		if (isAudience()) {
			Trace.i("RtcEngineImpl", "audience unsupported preloadAudioEffect");
			return;
		}
		audioEffectLoader.preload(id, path);
	}

	/**
	 * Public publish needs running status, then getSubscribeStatus must return 0: multi mode, a
	 * host role, video on and not muted, and auto publish off.
	 */
	@Override
	public synchronized int publishVideo() {
		if (status.get() != 3) {
			Trace.e("RtcEngineImpl", -300000L, "publish video but not running ， status = " + status.get());
			return -1;
		}
		int result = getSubscribeStatus();
		if (result == 0) {
			result = publishVideo2();
		}
		Trace.i("RtcEngineImpl", -300000L, "publish video  ， result = " + result);
		return result;
	}

	/**
	 * Posts the user's rating for the current channel; ignored before any config exists.
	 */
	@Override
	public synchronized void rate(int rating, String description) {
		if (config == null) {
			return;
		}
		EventBus.post(new RequestRateEvent(channelName, config.channel, rating, description));
	}

	@Override
	public synchronized int setPlayCapturedAudioVolume(float volume) {
		Trace.i("RtcEngineImpl", "set play capture audio volume:" + volume);
		if (voiceEngine == null) {
			Trace.e("RtcEngineImpl", "set play capture audio volume error, voe is null!");
			return -501;
		}
		MonitorEvent.report(MonitorEvent.PLAY_CAPTURED_AUDIO_VOLUME);
		// Clamped to [0, 1] before it is passed on, so 1.5 is sent as 1.0.
		return voiceEngine.setPlayCapturedVolume(Math.max(Math.min(volume, 1.0f), 0.0f));
	}

	@Override
	public synchronized int startPlayCapturedAudio() {
		Trace.i("RtcEngineImpl", "start play capture audio");
		if (voiceEngine == null) {
			Trace.e("RtcEngineImpl", "start play capture audio error, voe is null!");
			return -501;
		}
		MonitorEvent.report(MonitorEvent.PLAY_CAPTURED_AUDIO);
		EventBus.post(new StreamEvent(StreamEventType.PLAY_CAPTURED_AUDIO, true));
		return voiceEngine.startPlayCaptured();
	}

	/**
	 * While running, a change is only allowed with single stream (mSubscribeScale 0). The request
	 * is reported even when unchanged, and a real change pushes the media parameters at once.
	 */
	@Override
	public int setVideoQualityStrategy(int strategy) {
		if (status.get() == 3 && mSubscribeScale != 0) {
			Trace.w("RtcEngineImpl", "can not change strategy , rtc is running and not single stream");
			return -500;
		}
		Trace.i("RtcEngineImpl", "setVideoQualityStrategy :" + strategy);
		MonitorEvent.report(MonitorEvent.VIDEO_QUALITY_STRATEGY, strategy);
		if (videoQualityStrategy == strategy) {
			return 0;
		}
		videoQualityStrategy = strategy;
		applyMediaParams();
		return 0;
	}

	/**
	 * Accepts only 0 or 1 and refuses changes while running with -500; the value is copied into
	 * EngineGlobals.channelProfile.
	 */
	@Override
	public int setChannelProfile(int profile) {
		Trace.i("RtcEngineImpl", "setChannelProfile " + profile);
		if (profile != 0 && profile != 1) {
			Trace.e("RtcEngineImpl", "setVideoQualityStrategy error: profile is illegality");
			return -400;
		}
		MonitorEvent.report(MonitorEvent.CHANNEL_PROFILE, profile + 1);
		if (status.get() == 3) {
			Trace.i("RtcEngineImpl", "set channel profile error, rtc is running.");
			return -500;
		}
		this.channelProfile = profile;
		EngineGlobals.channelProfile = this.channelProfile;
		return 0;
	}

	/**
	 * Source and sink are each turned on only when enable is also true, so disabling passes false
	 * for both.
	 */
	@Override
	public synchronized int setExternalAudioMixingStream(boolean enable, boolean asSource, boolean asSink) {
		if (voiceEngine == null) {
			Trace.e("RtcEngineImpl", "set external audio mixing steam error, voe is null!");
			return -1;
		}
		Trace.i("RtcEngineImpl", "set external audio mixing stream, enable:" + enable + ", as source:" + asSource + ", as sink:" + asSink);
		return voiceEngine.setExternalMixingStream(enable && asSource, enable && asSink);
	}

	/**
	 * Must be called before the call is established (-1 otherwise); -2 without a voice engine and
	 * -3 when the voice engine refuses.
	 */
	@Override
	public int setExternalAudioSource(boolean enable) {
		EventBus.post(new StreamEvent(StreamEventType.EXTERNAL_AUDIO_SOURCE, enable));
		if (callEstablished.get()) {
			return -1;
		}
		VoiceEngine engine = voiceEngine;
		if (engine == null) {
			return -2;
		}
		return engine.setExternalAudioSource(enable) ? 0 : -3;
	}

	@Override
	public synchronized int pushExternalAudioMixingStream(byte[] data, int offset, int length, int sampleRate) {
		if (voiceEngine == null) {
			Trace.e("RtcEngineImpl", "push external audio mixing stream error, voe is null!");
			return -1;
		}
		return voiceEngine.pushExternalMixingStream(data, offset, length, sampleRate);
	}

	@Override
	public synchronized int resumeAudioMixing() {
		if (voiceEngine == null) {
			Trace.e("RtcEngineImpl", "resume audio mixing error, voe is null!");
			return -501;
		}
		Trace.i("RtcEngineImpl", "resume audio mixing");
		voiceEngine.resumeMixing();
		return 0;
	}

	/**
	 * Reports the seek and passes the position on unchanged.
	 */
	@Override
	public int seekAudioMixing(long position) {
		MonitorEvent.report(MonitorEvent.SEEK_AUDIO_MIXING);
		return voiceEngine.seekMixing(position);
	}

	@Override
	public synchronized void selectAudioDevice(int device) {
		if (audioDevice != null){
			audioDevice.selectDevice(device);
		}
	}

	/**
	 * Only a live-mode anchor may do this: 300 when not live, 301 without an anchor name, and 400
	 * with the exception message when the room command throws. The listener may be null in every
	 * branch.
	 */
	@Override
	public void setAsMainArea(long uid, IRtcRoomServerHandler listener) {
		if(!liveMode) {
			if(listener != null){
				listener.onResult(300, "not in live mode");
			}
			Trace.e("RtcEngineImpl", "setAsMainArea not live mode ");
			return;
		} else if (TextUtils.isEmpty(anchorName)) {
			if(listener != null){
				listener.onResult(301, "not anchor");
			}
			Trace.e("RtcEngineImpl", "setAsMainArea not anchor");
			return;
		}
		MonitorEvent.report(MonitorEvent.SET_AS_MAIN_AREA);
		try {
			RoomServerClient.sendRoomCommand(config.userId, config.channel, config.roomServerToken, uid, listener);
		} catch (Exception e) {
			if (listener != null) {
				listener.onResult(400, e.getMessage());
			}
			Trace.e("RtcEngineImpl", e.getMessage());
		}
	}

	@Override
	public int setAudioMixingPlaybackVolume(float volume) {
		MonitorEvent.report(MonitorEvent.AUDIO_MIXING_PLAYBACK_VOLUME);
		if (volume < 0) {
			volume = 0;
		}
		if (volume > 1) {
			volume = 1;
		}
		// Rounded to one decimal after clamping, so 0.46 becomes 0.5 and 0.44 becomes 0.4.
		volume = Math.round(volume * 10) / 10f;
		return voiceEngine.setMixingPlaybackVolume(volume);
	}

	@Override
	public int setAudioMixingSendVolume(float volume) {
		MonitorEvent.report(MonitorEvent.AUDIO_MIXING_SEND_VOLUME);
		if (volume < 0) {
			volume = 0;
		}
		if (volume > 1) {
			volume = 1;
		}
		volume = Math.round(volume * 10) / 10f;
		return voiceEngine.setMixingSendVolume(volume);
	}

	/**
	 * Only before joining (status 1). The reported type encodes the pair: both on gives 1,
	 * subscribe only 2, publish only 3 and both off 4. The values go into the scene info and take
	 * effect through applyQosStrategy in multi mode.
	 */
	@Override
	public synchronized int setAutoPublish(boolean autoPub, boolean autoSub) {
		if (status.get() != 1){
			Trace.e("RtcEngineImpl", -300000L, "setAutoPublish err , must before joinChannel");
			return -1;
		}

		int type = 1;
		if (!autoPub && autoSub) {
			type = 2;
		} else if (autoPub && !autoSub) {
			type = 3;
		} else if (!autoPub) {
			type = 4;
		}
		MonitorEvent.report(MonitorEvent.AUTO_PUBLISH, type);

		mSceneInfo.setAutoPublish(autoPub);
		mSceneInfo.setAutoSubscribe(autoSub);
		Trace.i("RtcEngineImpl", -300000L, "setAutoPublish , autoPub = " + autoPub + ", autoSub = " + autoSub);
		return 0;
	}

	/**
	 * Only before joining, and invalid types are refused. A model of 0 is reported as 1 and any
	 * other as 2, then the model is stored in the scene info.
	 */
	@Override
	public synchronized int setLocalVideoSimulcastModel(int model) {
		if (status.get() != 1){
			Trace.e("RtcEngineImpl", -300000L, "setLocalVideoSimulcastModel err , must before joinChannel");
			return -1;
		}

		if (isNonDefault(model)) {
			Trace.e("RtcEngineImpl", -300000L, "setLocalVideoSimulcastModel param illegal  , see NRtcConstants.Subscribe , mode = " + model);
			return -1;
		}

		MonitorEvent.report(MonitorEvent.SIMULCAST_MODEL, model != 0 ? 2 : 1);

		mSceneInfo.setSimulcastMode(model);
		Trace.i("RtcEngineImpl", -300000L, "setLocalVideoSimulcastModel , mode = " + model);

		return 0;
	}

	/**
	 * Refused while running; the option becomes the codec priority of the next engine config.
	 */
	@Override
	public synchronized int setPublishFallbackOption(int option) {
		if (status.get() == 3){
			Trace.e("RtcEngineImpl", -300000L, "set publish fallback option but is running ， status = " + status.get());
			return -1;
		}
		Trace.i("RtcEngineImpl", -300000L, "set publish fallback option ， option = " + option);
		mCodecPriority = option;
		return 0;
	}

	/**
	 * Multi mode only, and an unchanged role returns 0. During an established call the media
	 * engine's audience mode follows the role. Becoming audience (1) stops recording, mixing,
	 * video send, preview and voice send; becoming a host starts voice send (posting device event
	 * 3002 on failure), preview and video send. Publishing is reevaluated afterwards.
	 */
	@Override
	public synchronized int setRole(int role) {
		Trace.i("RtcEngineImpl", "setRole: " + role);
		if (!audienceEnabled) {
			Trace.i("RtcEngineImpl", "role only supported multi mode");
			return -2;
		}

		MonitorEvent.report(MonitorEvent.SET_ROLE);

		if (role == this.role) {
			return 0;
		}

		this.role = role;

		if (callEstablished.get()) {
			if (mediaEngine != null) {
				mediaEngine.setAudienceMode(role == 1);
			}

			if (this.role == 1) {
				stopAVRecording(0L);
				stopAudioRecording();
				stopAudioMixing();
				stopVideoSend();
				stopVideoPreview();

				checkVoiceState();
			} else {
				if (!startVoiceSend()) {
					postEvent(mainHandler, new EventTask(eventHandler) {
						@Override
						public void dispatch(IRtcEventHandler handler) {
							handler.onDeviceEvent(3002, "start voice send error");
						}
					});
				}
				startVideoPreview();
				startVideoSend();

			}
		}

		updateAutoPublishStatus();
		return 0;
	}

	/**
	 * Accepts a new config only for the same channel. It replaces config, sets connectStatus to 3
	 * and sends a rebuilt engine config to the media engine.
	 */
	@Override
	public synchronized void setNewLoginConfig(RtcConfig connectConfig) {
		if(this.config == null || connectConfig == null || this.config.channel != connectConfig.channel){
			Trace.e("RtcEngineImpl", "relogin but info err , pre : " + this.config + ", new : " + connectConfig);
			return;
		}
		this.config = connectConfig;
		connectStatus.set(3);
		Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
		mediaEngine.updateLoginConfig(buildEngineConfig());
	}

	/**
	 * Every key is checked first for privilege, write support and, while running, runtime support.
	 * The check throws IllegalArgumentException before anything is applied, so one bad key leaves
	 * all values unchanged; then applyParameter runs for each key in set order.
	 */
	@Override
	public synchronized void setParameters(RtcParameters parameters) throws IllegalArgumentException {
		Checker.checkArgument(parameters != null, "parameters is null");
		Set<String> keys = parameters.keys();
		if (keys.size() == 0) {
			return;
		}

		String[] keyArray = new String[keys.size()];
		Object[] valueArray = new Object[keys.size()];

		int index = 0;
		Privilege pl = LogUtil2.isPrivileged(EngineGlobals.sdkKey) ? Privilege.PROTECTED : Privilege.PUBLIC;
		for (String key : keys) {
			if (!RtcParameters.checkPrivilege(key, pl)) {
				throw new IllegalArgumentException("check parameter [" + key.toUpperCase() + "] privilege failed!");
			}
			if (!RtcParameters.writeSupported(key)) {
				throw new IllegalArgumentException("check parameter [" + key.toUpperCase() + "] access mode failed!");
			}
			if (status.get() == 3 && !RtcParameters.runtimeSupported(key)) {
				throw new IllegalArgumentException("parameter [" + key.toUpperCase() + "] unsupported runtime!");
			}

			keyArray[index] = key;
			valueArray[index] = parameters.getObject(key);
			index++;
		}

		for (int i=0; i<keyArray.length; i++) {
			applyParameter(keyArray[i], valueArray[i]);
		}
	}

	@Override
	public synchronized int setMicrophoneMute(boolean mute) {
		EventBus.post(new StreamEvent(StreamEventType.MICROPHONE_MUTE, mute));
		MonitorEvent.report(MonitorEvent.MICROPHONE_MUTE);
		return voiceEngine.setMicrophoneMute(mute);
	}

	/**
	 * Enabling sets default device 0 and selects 0; disabling sets default device 2 and selects
	 * -1.
	 */
	@Override
	public synchronized int setSpeakerphoneOn(boolean enable) {
		int device = enable ? 0 : 2;
		audioDevice.setDefaultDevice(device);
		selectAudioDevice(enable ? 0 : -1);
		MonitorEvent.report(MonitorEvent.SPEAKERPHONE);
		EventBus.post(new StreamEvent(StreamEventType.SPEAKERPHONE, enable));
		return 0;
	}

	/**
	 * Returns -1 when video is off. A renderer already attached to another session throws, so a
	 * canvas must be detached before reuse; a null render is passed through to the engine.
	 */
	@Override
	public synchronized int setupLocalVideoRenderer(IVideoRender render, int type, boolean mirror) {
		Trace.i("RtcEngineImpl", "setupLocalVideoRenderer:" + (render == null ? "null" : Integer.toHexString(render.hashCode())) + ",render mode:" + type + ", mirror:" + mirror);
		if (!videoEnabled) {
			Trace.i("RtcEngineImpl", "setup local video renderer error: video is not enabled!");
			return -1;
		}


		if (render != null && render.isAttachedToSession() && config != null
				&& render.getAttachedSession() != config.userId) {
			throw new RuntimeException("the canvas already attached a user, reused need detach.");
		}

		return !videoEngine.setupLocalRenderer(render, type, mirror) ? -1 : 0;
	}

	/**
	 * uid 0 is refused by the argument check; the attachment rule matches the local variant.
	 */
	@Override
	public synchronized int setupRemoteVideoRenderer(IVideoRender render, long uid, int type, boolean mirror) {
		Checker.checkArgument(uid != 0, "uid can not be 0.");
		Trace.i("RtcEngineImpl", "setupRemoteVideoRenderer:" + (render == null ? "null" : Integer.toHexString(render.hashCode())) + ", uid:" + uid + ",render mode:" + type + ", mirror:" + mirror);
		if (!videoEnabled) {
			Trace.i("RtcEngineImpl", "setup remote video renderer error: video is not enabled!");
			return -1;
		}

		if (render != null && render.isAttachedToSession() && render.getAttachedSession() != uid) {
			throw new RuntimeException("the canvas already attached a user, reused need detach.");
		}

		return !videoEngine.setupRemoteRenderer(render, uid, type, mirror) ? -1 : 0;
	}

	@Override
	public synchronized int setupVideoCapturer(IVideoCapturer capturer) {
		Trace.i("RtcEngineImpl", "setupVideoCapturer");
		return videoEngine.setupCapturer(capturer);
	}

	/**
	 * The local user is addressed as 0. A remote user needs a video subscription or an active
	 * audio subscription. Local recording is started first and then the AV recording; a remote
	 * start is logged with the user's name and a local one flags the video engine, then the
	 * EngineGlobals report flags are set where enabled.
	 */
	@Override
	public synchronized int startAVRecording(long uid) {
		MonitorEvent.report(MonitorEvent.AV_RECORDING);
		if (uid == config.userId) {
			uid = 0;
		}

		RemoteUserInfo conn = null;
		if (uid != 0) {
			conn = connections.get(uid);
			if ((conn == null || !conn.hasVideoSubscription()) && !audioSubscribed) {
				Trace.e("RtcEngineImpl", "try record remote video, but not subscribe video and audio , uid : " + uid);
				return -1;
			}
		}

		if (recorder == null) {
			return -1;
		}

		// first start local record
		if (!startLocalRecord()) {
			return -1;
		}

		if (!recorder.startAvRecording(uid)) {
			return -1;
		}

		if (uid != 0) {
			if (conn != null) {
				onRemoteRecordStart(uid, conn.getName());
			}
		} else {
			videoEngine.setLocalRecording(true);
		}

		if (EngineGlobals.localRecordReportEnabled && (uid == 0 || uid == config.userId)) {
			EngineGlobals.localRecordReported = true;
		}
		if (EngineGlobals.remoteRecordReportEnabled && uid != 0 && uid != config.userId) {
			EngineGlobals.remoteRecordReported = true;
		}
		return 0;
	}

	/**
	 * Needs a recorder, a ready local record folder and a successful start; any failure gives -1.
	 */
	@Override
	public synchronized int startAudioRecording() {

		MonitorEvent.report(MonitorEvent.AUDIO_RECORDING);
		// first start local record
		return recorder != null && startLocalRecord() && recorder.startAudioRecording() ? 0 : -1;
	}

	/**
	 * The audience gets -700, a missing voice engine -501 and an empty path -400. Volume is
	 * clamped to [0, 1] and rounded to one decimal, so 0.77 becomes 0.8.
	 */
	@Override
	public synchronized int startAudioMixing(final String filePath, final boolean loopback, final boolean replace, final int cycle, final float volume) {
		if (isAudience()) {
			Trace.i("RtcEngineImpl", "audience unsupported startAudioMixing");
			return -700;
		}

		if (voiceEngine == null) {
			Trace.e("RtcEngineImpl", "start audio mixing error, voe is null!");
			return -501;
		}
		if (StringUtils.isEmpty(filePath)) {
			Trace.e("RtcEngineImpl", "start audio mixing error, file path is empty!");
			return -400;
		}
		MonitorEvent.report(MonitorEvent.AUDIO_MIXING);

		float volumeFinal = volume;
		if (volume < 0) {
			volumeFinal = 0;
		}
		if (volume > 1) {
			volumeFinal = 1;
		}
		volumeFinal = Math.round(volumeFinal * 10) / 10f;
		Trace.i("RtcEngineImpl", "start audio mixing (path:" + filePath + ",loop:" + loopback + ",replace:" + replace + ",cycle:" + cycle + ",volume:" + volumeFinal + ")");
		return voiceEngine.startMixing(filePath, loopback, replace, cycle, volumeFinal);
	}

	/**
	 * length * 2 must fit in data, so length 480 needs at least 960 bytes. Data is dropped with -1
	 * before the call is established and with -2 without a voice engine.
	 */
	@Override
	public int pushExternalAudioData(byte[] data, int length, int sampleRate, int channels, int bytesPerSample, boolean streamType) throws NullPointerException, IllegalArgumentException {
		Checker.checkNotNull(data, "audio data is null");
		Checker.checkArgument(length * 2 <= data.length, "audio data samples illegality");
		if (!callEstablished.get()) {
			return -1;
		}
		MonitorEvent.report(MonitorEvent.PUSH_EXTERNAL_AUDIO);
		VoiceEngine engine = voiceEngine;
		if (engine == null) {
			return -2;
		}
		return engine.pushExternalAudioData(data, length, sampleRate, channels, bytesPerSample, streamType);
	}

	/**
	 * Without a voice engine or for an unknown uid nothing can be registered, so the result is
	 * true only when the caller passed null to clear the callback.
	 */
	@Override
	public synchronized boolean registerRemoteAudioCallBack(long uid, IRemoteAudioCallBack callBack) {
		if (voiceEngine == null) {
			Trace.w("RtcEngineImpl", "register remote audio call back , but voe is null , uid : " + uid + ", callback :" + callBack);
			return callBack == null;
		}
		if (!remoteUsers.containsKey(uid)) {
			Trace.w("RtcEngineImpl", "register remote audio call back , but not find user , uid : " + uid + ", callback :" + callBack);
			return callBack == null;
		}
		Trace.i("RtcEngineImpl", "register remote audio call back , uid : " + uid + ", callback :" + callBack);
		MonitorEvent.report(MonitorEvent.REGISTER_REMOTE_AUDIO_CALLBACK);
		return voiceEngine.registerRemoteAudioCallBack(uid, callBack);
	}

	@Override
	public synchronized boolean registerPlayAudioCallBack(IPlayAudioCallBack callBack) {
		if (voiceEngine == null) {
			Trace.w("RtcEngineImpl", "register play audio call back , but voe is null ,  callback :" + callBack);
			return callBack == null;
		}
		Trace.i("RtcEngineImpl", "register play audio call back , callback : " + callBack);
		MonitorEvent.report(MonitorEvent.REGISTER_PLAY_AUDIO_CALLBACK);
		return voiceEngine.registerPlayAudioCallBack(callBack);
	}

	/**
	 * For -1 the result is false as soon as any remote uid other than the local one has active
	 * audio, so 'muted' means all are muted.
	 */
	@Override
	public synchronized boolean remoteAudioStreamMuted(long uid) {
		if (uid == -1) {
			for (long id : remoteUsers.keySet()) {
				if (id != config.userId && voiceEngine.isRemoteAudioActive(id)) {
					return false;
				}
			}
			return true;
		}
		return !voiceEngine.isRemoteAudioActive(uid);
	}

	@Override
	public synchronized boolean remoteVideoStreamMuted(long uid) {
		return !videoEngine.isRemoteVideoActive(uid);
	}
    /**
     * Passed with 300 as the video bitrate limits in startConnection.
     */
    private static final int FIXED_MAX_BITRATE = 500;
    private static final String TAG = "RtcEngineImpl";
    public boolean videoFpsReported;
    /**
     * Set by the key_netlib_audio_loopback parameter and passed to the engine config.
     */
    public boolean audioProcessFlagB;
    public boolean videoCallProximity;
    public boolean audioRecording;
    public int[] mIntParams;
    public int videoEncodePc;
    public int videoDecodePc;
    public boolean audioCodecReady;
    public volatile int engineState = 0;

    /**
     * With the camera as source it needs camera permission and at least one capture device,
     * otherwise -700. Capture and encode sizes both come from getPublishResolution, and local
     * rendering (uid 0) starts with the preview.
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
        this.videoEngine.startPreview(captureResolution.width, captureResolution.height, publishResolution.width, publishResolution.height, this.videoFrameRate);
        this.videoEngine.startRender(0L);
        return 0;
    }

    /**
     * Clears the EngineGlobals record-active flag for the matching side and stops local recording
     * in the video engine for the local user; -1 when there is no recorder or the stop fails.
     */
    @Override
    public synchronized int stopAVRecording(long uid) {
        Recorder recorder = this.recorder;
        // the local user is addressed as 0 by the recorder
        boolean stopped = recorder != null && this.recorder.stopAvRecording(uid == this.config.userId ? 0L : uid);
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
     * Same audience (-700) and voice engine (-501) checks as startAudioMixing.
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
        return this.recorder != null && this.recorder.stopAudioRecording() ? 0 : -1;
    }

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
     * Needs running status and a config; doSubscribeActiveAudio sets audioSubscribed on success.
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
     * Checks the type, then refuses to switch a user's subscribed type without an unsubscribe
     * first. With type 0 subscribed, a request for 2 gives -700 while a request for 0 subscribes
     * again.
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
                previousType = remoteUserInfo.getBeSubscribedVideoType();
            } else {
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
     * Only running hosts, and mode 1 also needs video on. The media engine learns the mode first;
     * then video mode starts preview, send and publish, while mode 2 stops them and unpublishes.
     * Repeating the current mode returns 0 and does nothing.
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
        if (this.communicateMode == mode) {
            return 0;
        }
        this.communicateMode = mode;
        this.mediaEngine.setVideoMode(mode == 1);
        if (mode == 1) {
            startVideoPreview();
            startVideoSend();
            publishVideo2();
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

    /**
     * checkCanPublish refuses role 1 before unpublishing.
     */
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
     * Sharing the engine's own default context keeps it, while any other context releases the
     * default one.
     */
    @Override
    public synchronized int updateSharedEGLContext(javax.microedition.khronos.egl.EGLContext context) {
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

    /**
     * Lets the anonymous monitor callback post through the private postEvent.
     */
    public static void postHandlerTask(RtcEngineImpl rtcEngineImpl, Handler handler, EventTask eventTask) {
        rtcEngineImpl.postEvent(handler, eventTask);
    }

    public static int[] getRemoteStreamTypes(RtcEngineImpl rtcEngineImpl) {
        return rtcEngineImpl.mIntParams;
    }

    /**
     * The Java and native build version codes must match exactly; a mismatch throws Error, which
     * the constructor does not catch.
     */
    private void checkNativeVersion() throws Error {
        if (IRtcEngine.versionCode() != NativeVersion.nativeBuildVersionCode()) {
            throw new Error("native lib version wrong!!!");
        }
        Log.d(TAG, "check nrtc_sdk.so ok");
    }

    public static NEMediaEngine getMediaEngine(RtcEngineImpl rtcEngineImpl) {
        return rtcEngineImpl.mediaEngine;
    }

    public static Handler getMainHandler(RtcEngineImpl rtcEngineImpl) {
        return rtcEngineImpl.mainHandler;
    }

    public static IRtcEventHandler getEventHandler(RtcEngineImpl rtcEngineImpl) {
        return rtcEngineImpl.eventHandler;
    }

    /**
     * EGL14 is used when supported on API 17 and later, otherwise EGL10; the default context is
     * passed, so the update keeps it.
     */
    private void initEglContext() {
        this.eglContext = EglContextWrapper.createEglContext();
        if (this.eglContext.isEGL14Supported() && Build.VERSION.SDK_INT >= 17) {
            updateSharedEGLContext((android.opengl.EGLContext) this.eglContext.getEglContext());
        } else {
            updateSharedEGLContext((javax.microedition.khronos.egl.EGLContext) this.eglContext.getEglContext());
        }
    }

    /**
     * The loader needs this engine and is also given to the voice engine, so effects can be
     * preloaded before joining.
     */
    private void initAudioEffect() {
        this.audioEffectLoader = AudioEffectLoader.create(this);
        this.voiceEngine.setAudioEffectLoader(this.audioEffectLoader);
    }

    /**
     * Clears the per-call user maps, the subscription list (under its lock) and the publish and
     * subscribe flags at the start of each join.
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
     * Called only from the constructor, so these values carry over between calls; only resetStates
     * runs per join.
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
     * The audience means multi mode with role 1; outside multi mode the role does not matter here.
     */
    private boolean isAudience() {
        return this.audienceEnabled && this.role == 1;
    }

    /**
     * Maps BitrateCalculator's hardware decoding flags to parameter strings: unavailable gives
     * software, preferred gives hardware, auto not allowed gives software, otherwise auto. The
     * encoder variant below follows the same order.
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
     * Unavailable effects give disable, an SDK preference gives the SDK-priority string, otherwise
     * the platform-priority one; playback and speaker work the same way.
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

    /**
     * Chooses the default audio and video codecs for the current mode on each config apply and
     * marks the audio codec as not yet confirmed.
     */
    private void initCodecs() {
        this.audioCodecType = AudioEffectConfig.getDefaultAudioCodec(this.audienceEnabled);
        this.level = BitrateCalculator.getDefaultVideoCodec(this.audienceEnabled);
        Trace.i(TAG, "default audio codec=" + this.audioCodecType + ", video codec=" + this.level);
        this.audioCodecReady = false;
    }

    /**
     * Takes the larger of the default decode level and the user encode level, then caps it with
     * mEngineState; decode 3 and encode 5 under a cap of 4 give 4.
     */
    private int resolveVideoResolution() {
        int defaultEncodeRes = BitrateCalculator.getDefaultEncodeResolution(EngineGlobals.appContext, this.audienceEnabled);
        int defaultDecodeRes = BitrateCalculator.getDefaultDecodeResolution(this.audienceEnabled);
        Trace.i(TAG, "default video encode res=" + defaultEncodeRes + ", video decode res=" + defaultDecodeRes);
        int userEncodeRes = BitrateCalculator.getUserEncodeResolution(this.defaultVideoQuality, defaultEncodeRes);
        int max = Math.max(defaultDecodeRes, userEncodeRes);
        Trace.i(TAG, "user setting video encode res=" + userEncodeRes + ", video decode res=" + max);
        int clampLevel = this.mEngineState.clampLevel(max);
        Trace.i(TAG, "privilege video decode res=" + clampLevel);
        return clampLevel;
    }

    /**
     * Stops rendering for each remote user; without a config it stops rendering for every entry
     * instead.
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
     * Sends a login only when needsReconnect holds and records whether it was accepted in
     * joinPending, then applies media settings. Audio bitrate limits are 64/32 for peer-to-peer
     * voice, 48/32 for high quality and 20/8 otherwise, with video limits 500 and 300. The result
     * is joinPending, so a login already pending also counts as success.
     */
    private boolean startConnection() {
        if (needsReconnect()) {
            this.joinPending.set(this.mediaEngine.login(buildEngineConfig(), createLoginExtraConfig()));
        }
        applyMediaSettings();
        if (this.mediaEngine != null) {
            int DEFAULT_AUDIO_BITRATE_MAX = 20;
            int DEFAULT_AUDIO_BITRATE_MIN = 8;
            if (isPeerToPeerVoice()) {
                DEFAULT_AUDIO_BITRATE_MAX = 64;
                DEFAULT_AUDIO_BITRATE_MIN = 32;
            } else if (this.audioHighQuality) {
                DEFAULT_AUDIO_BITRATE_MAX = 48;
                DEFAULT_AUDIO_BITRATE_MIN = 32;
            }
            this.mediaEngine.setBitrateLimits(DEFAULT_AUDIO_BITRATE_MAX, DEFAULT_AUDIO_BITRATE_MIN, FIXED_MAX_BITRATE, 300);
        }
        return this.joinPending.get();
    }

    /**
     * False only when a join is pending and an accepted relogin is outstanding at the same time.
     */
    private boolean needsReconnect() {
        return !this.joinPending.get() || !this.disconnected.get();
    }

    /**
     * While running it either sends a relogin, counting it, clearing the deferred flag and setting
     * connectStatus 3 if accepted, or marks reloginPending when both flags are set. The result
     * tells whether a relogin is outstanding.
     */
    private boolean tryReconnect() {
        if (this.status.get() == 3) {
            if (needsReconnect()) {
                int incrementAndGet = this.callCounter.incrementAndGet();
                this.reloginPending.set(false);
                this.disconnected.set(this.mediaEngine.relogin());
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

    /**
     * Builds the native engine config from the current config, fields and settings. A PROXY
     * setting overrides the config's proxy list, which is otherwise joined with commas, skipping
     * empty entries. TURN groups are joined with '#' and the servers in a group with ','; for
     * example [[a, b], [c]] becomes 'a,b#c'.
     */
    private NEMediaEngineConfig buildEngineConfig() {
        String proxyServers;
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
        if (NrtcSettings.has(SettingKeys.TURN)) {
            // A TURN setting replaces config.turn in place with a single group, so the override
            // stays for later builds too.
            this.config.turn = new ArrayList<>();
            ArrayList turnServer = new ArrayList();
            turnServer.add(NrtcSettings.get(SettingKeys.TURN));
            this.config.turn.add(turnServer);
        }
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
            // For example an operator string 46001 gives network code 1; other country codes or
            // non-digit tails give 0.
            mnc = Integer.parseInt(mncText);
        } else {
            mnc = 0;
        }
        NEMediaEngineConfig nEMediaEngineConfig = new NEMediaEngineConfig();
        nEMediaEngineConfig.setUserType(this.config.userType);
        nEMediaEngineConfig.setAppKeyChannel(this.config.appKeyChannel);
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
        // The display resolution level is sent only when the SDK version code is at least 1011.
        if (IRtcEngine.versionCode() >= 1011) {
            nEMediaEngineConfig.setDisplayResolution(getScreenResolutionLevel());
        }
        nEMediaEngineConfig.setServerAudioRecord(this.serverAudioRecord);
        nEMediaEngineConfig.setServerVideoRecord(this.serverVideoRecord);
        nEMediaEngineConfig.setServerRecordMode(this.serverRecordMode);
        nEMediaEngineConfig.setServerRecordSpeaker(this.serverRecordSpeaker);
        nEMediaEngineConfig.setAudienceEnabled(this.audienceEnabled);
        nEMediaEngineConfig.setAnchorNameEnabled(!StringUtils.isEmpty(this.anchorName));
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
        // Jitter delays default to 80, 120 and 400 with mode 1 unless settings override them.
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
    private static final String TRACE_FILE = "nrtc_sdk.log";
    /**
     * handleServerDisconnect stops retrying once callCounter has reached this value.
     */
    private static final int MAX_RECONNECT_CALLBACK = 2;

    /**
     * High-performance codecs use 200 or the OVERUSE_THRESHOLD setting as the upper encoder
     * threshold; others use 85.
     */
    private static final int MAX_ENCODER_OVERUSE_THRESHOLD = 200;
    private static final int MAX_ENCODER_OVERUSE_THRESHOLD_WITHOUT_HD = 85;

    /**
     * Lowest resolution index that clampResolutionIndex allows outside single-stream mode.
     */
    private static final int MIN_VIDEO_RESOLUTION_INDEX = 4;
    public int videoProfile;
    public AtomicInteger networkState = new AtomicInteger(-1);
    /**
     * 3 forces a subscribe scale of 0 in applyQosStrategy.
     */
    public int publishMode = 2;
    /**
     * -1 lets the first codec mode reported set the thresholds.
     */
    public int lastCodecMode = -1;

    /**
     * Carries the encryption type and key set through parameters; only the type is logged.
     */
    private LoginExtraConfig createLoginExtraConfig() {
        LoginExtraConfig extraConfig = new LoginExtraConfig();
        extraConfig.setEncryptType(encryptType);
        extraConfig.setEncryptKey(encryptKey);

        Trace.d(TAG, "encrypt , type : " + extraConfig.getEncryptType());
        return extraConfig;
    }

    /**
     * A live session needs video mode 2 plus the live-mode parameter.
     */
    private boolean isSessionActive() {
        return isVideoInitialized() && liveMode;
    }

    /**
     * True only when the uid has a connection entry with a video subscription.
     */
    public static boolean isPeerOnline(RtcEngineImpl engine, long uid) {
        return engine.isUserConnected(uid);
    }

    private void loadNativeLibrary() throws Error {
        // 加载JNI
        LibraryUtils.loadLibrary("nrtc_sdk");
        checkNativeVersion();
    }

    /**
     * Acquires a non-reference-counted high-performance Wi-Fi lock only while Wi-Fi is obtaining
     * an address or connected. Release frees the lock and drops the reference.
     */
    private void updateWifiLock(boolean isOn) {
        Trace.i(TAG, (isOn ? "acquire" : "release") + " high performance wifi lock");
        if (isOn) {
            WifiManager wm = (WifiManager) EngineGlobals.appContext.getSystemService(
                    Context.WIFI_SERVICE);
            if (wm != null) {
                wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "com.netease.nrtc::wifiLock");
                wifiLock.setReferenceCounted(false);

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
            if (wifiLock != null && wifiLock.isHeld()) {
                wifiLock.release();
                wifiLock = null;
            }
        }
    }

    /**
     * Verbose needs LogUtils.isDebug and a Wi-Fi or mobile check. Verbose with mLiveStarted gives
     * 1, verbose alone 2 and anything else 5.
     */
    private int computeTraceFilter() {
        boolean verbose = (LogUtils.isWifi(EngineGlobals.appContext) || LogUtils.isMobile())
                && LogUtils.isDebug(EngineGlobals.appContext);
        if (mLiveStarted && verbose) {
            return 1;
        }
        if (verbose) {
            return 2;
        }
        return 5;
    }

    /**
     * Creates the media, voice and video engines and the recorder, then initialises them in that
     * order. Media or voice init failures throw RuntimeException, while a video init failure is
     * only traced.
     */
    private void initEngines() throws RuntimeException {
        /**
         * 创建媒体引擎，传递多种参数
         */
        mediaEngine = new NEMediaEngine(this);
        /**
         * 创建声音引擎，传递多种参数
         */
        voiceEngine = new VoiceEngine(EngineGlobals.appContext, this, this, createAudioDumpDir(logDir));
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
        // The monitor hub starts only after the media engine initialised.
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

    /**
     * Refuses the local uid and returns false. For -1 every remoteUsers entry is covered, the
     * local one too if present. Each user gets decode and render levels from its bitrate, capped
     * by the native maximum and mEngineState, then receive, channel preparation, rendering and
     * native receive start in that order.
     */
    private boolean startVideoReceive(long uid) {
        Trace.i(TAG, "startVideoReceive ->" + uid);
        boolean ret = true;
        if (config.userId != uid) {
            if (uid == -1) {
                for (MediaStatsSnapshot user : remoteUsers.values()) {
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

    /**
     * Ignores the local uid. For -1 each remote stops separately, and an exception for one user
     * does not stop the others.
     */
    private void stopVoiceReceive(long uid) {
        Trace.i(TAG, "stopVoiceReceiving ->" + uid);
        if (config.userId != uid) {
            if (uid == -1) {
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

    /**
     * Unlike the voice variant it does not skip the local uid; -1 covers every remoteUsers entry.
     */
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

    /**
     * Single stream (mSubscribeScale 0) passes through; otherwise indexes below 4 become 4, so 2
     * becomes 4 and 6 stays 6.
     */
    private int clampResolutionIndex(int resolutionIndex) {
        if (mSubscribeScale == 0) {
            return resolutionIndex;
        }

        if (resolutionIndex < MIN_VIDEO_RESOLUTION_INDEX) {
            Trace.w(TAG, -300000L, "resolution is too low , resolutionIndex : " + resolutionIndex);
            return MIN_VIDEO_RESOLUTION_INDEX;
        }

        return resolutionIndex;
    }

    /**
     * The argument is stored as mAudioBitrate and given to the recorder before recording starts.
     */
    @Override
    public int startAudioRecording(int sampleRate) {
        mAudioBitrate = sampleRate;
        Recorder recorder = this.recorder;
        if (recorder != null) {
            recorder.setAudioBitrate(sampleRate);
        }
        return startAudioRecording();
    }

    /**
     * For each stream id from the layer watcher, passes its encoder bitrate and frame rate, or
     * empty stats, to the media engine together with the layer the subscriber maps it to.
     */
    private void sendEncodeStats(Set<Integer> lowEnergyVideoSources) {
        for (Integer ssrcId : lowEnergyVideoSources) {
            int ssrc = ssrcId.intValue();
            EncodeStatInfo encodeStatInfo = videoEngine.getEncodeStats(ssrc);
            if (encodeStatInfo == null) {
                encodeStatInfo = EncodeStatInfo.obtain();
            }
            mediaEngine.updateEncodeStats(mVideoSubscriber.getLayer(ssrc), ssrc, encodeStatInfo.getBitrate(),
                    encodeStatInfo.getFrameRate());
            encodeStatInfo.recycle();
        }
    }

    /**
     * Saves the device in settings and tells the voice engine, then posts the change with the
     * available devices and whether the user chose it.
     */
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

    /**
     * Creates the lock once, without reference counting, and acquires it with no timeout. Release
     * frees it and drops the reference, so the next acquire creates a new lock.
     */
    @SuppressLint("WakelockTimeout")
    private void togglePartialWakeLock(boolean isOn) {
        Trace.i(TAG, (isOn ? "acquire" : "release") + " partial wake lock");
        if (isOn) {
            PowerManager pm = (PowerManager) EngineGlobals.appContext.getSystemService(
                    Context.POWER_SERVICE);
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

    /**
     * -1 deletes the channel of every remoteUsers entry.
     */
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

    /**
     * -1 stops rendering for every remoteUsers entry.
     */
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

    /**
     * A reset clears the scene first. In multi mode the scene info decides auto publish, auto
     * subscribe and subscribe scale; otherwise both autos are on and the scale is 0.
     */
    private void applyQosStrategy(boolean resetScene) {

        SceneInfo info = mSceneInfo;
        if (resetScene) {
            info.reset();
        }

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

    /**
     * Forwarded only while running and with a media engine.
     */
    private void updateMediaEngineTarget(long uid) {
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

    /**
     * Maps orientation 0 to 3 to 0, 270, 180 and 90 degrees, adds the real-world rotation of
     * rotationFixedOffset and wraps at 360. Orientation 1 with an offset that converts to 180
     * gives (270 + 180) % 360 = 90; the video engine is told only when the result changes.
     */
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
        degree = (degree + rotation) % 360;
        if (degree != mPreferredLayer) {
            mPreferredLayer = degree;
            Trace.i(TAG, "orientationChanged -> " + mPreferredLayer);
            if (videoEngine != null) {
                videoEngine.setRotation(mPreferredLayer);
            }
        }

        VideoUtils.restDisplayRotationTime();
    }

    /**
     * Creates the holder on first request and returns the same one afterwards.
     */
    private MediaStatsHolder getStatistics(int ssrc) {
        MediaStatsHolder holder = mStatsBySsrc.get(ssrc);
        if (holder == null) {
            holder = new MediaStatsHolder();
            mStatsBySsrc.put(ssrc, holder);
        }
        return holder;
    }

    /**
     * Both locks depend on the wake lock permission; without it neither is touched.
     */
    private void setWakeLocks(boolean isOn) {
        if (SystemPermissionUtils.checkWakeLockPermission(EngineGlobals.appContext)) {
            updateWifiLock(isOn);

            // 创建唤醒锁
            togglePartialWakeLock(isOn);
        }
    }

    /**
     * Returns -1 without a video engine and -2 when it refuses the context; a context other than
     * the default releases the default one first.
     */
    @Override
    public synchronized int updateSharedEGLContext(android.opengl.EGLContext eglContext) {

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
        return success ? 0 : -2;
    }

    /**
     * The relogin result reaches the application on mainHandler together with the current config.
     */
    private void requestReloginCallback(final int optRet) {
        Trace.i(TAG, "re login callback , reason : " + optRet);
        ThreadUtils.runOnThread(mainHandler, () ->
                notifyRelogin(optRet)
        );
    }

    private void notifyRelogin(int optRet) {
        eventHandler.onReloginCallback(optRet, config);
    }

    /**
     * The recorder reports the local user as 0, which is mapped back to the local uid before
     * notifying.
     */
    @Override
    public void onAVRecordingCompletion(final long uid, final String path) {
        final long myUid = (uid == 0) ? config.userId : uid;
        Trace.i(TAG, "onAVRecordingCompletion ->" + uid);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onAVRecordingCompletion(myUid, path);
            }
        });
    }

    /**
     * Fills the static globals from the constructor arguments as they stand; a new engine instance
     * overwrites them.
     */
    private void setupEngineGlobals(Context context, String appKey, boolean isDestroyed,
            int rotationFixedOffset) {
        EngineGlobals.appContext = context.getApplicationContext();
        EngineGlobals.appKey = appKey;
        EngineGlobals.joined = false;
        EngineGlobals.sessionStartTime = SystemClock.elapsedRealtime();
        EngineGlobals.mode = channelProfile;
        EngineGlobals.inited = isDestroyed;
        EngineGlobals.role = rotationFixedOffset;
    }

    /**
     * Acts only while running and sets connectStatus to 4. For reason 1 in video mode it retries
     * relogin. callCounter is incremented here and again in tryReconnect, so from 0 the first
     * disconnect retries and leaves 2, and a second one before a successful login gives up.
     * Reasons 2 and 3 leave the channel, and the application is told only when no relogin is
     * outstanding.
     */
    private void handleServerDisconnect(final int result) {
        Trace.i(TAG, "onDisconnectServer:" + result);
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
                tryReconnect();
            }
        }

        if (result == 3 || result == 2) {
            leaveChannel();
        }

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

    /**
     * Skips the local uid. Each remote is removed from the monitor and its voice channel deleted;
     * an error for one user is printed and skipped.
     */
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

    /**
     * Acts only on a codec mode change while running. High-performance codecs get a low threshold
     * of 75% of the upper one, 150 for 200; others get 50% of 85, which truncates to 42.
     */
    private void updateEncoderOveruseThreshold(int codecMode) {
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
            int lowDegree = (int) (highDegree * 1.0F * ratio);
            mediaEngine.setEncodeUsageThreshold(lowDegree, highDegree);
            Trace.i(TAG, "overuse setEncodeUsageThresholdPercent->" + lowDegree + "," + highDegree);
        }
    }

    private void onPeerStateChanged(long uid, int state) {
        onUserLeave(uid, state);
    }

    /**
     * The native filter is set from computeTraceFilter before any trace file is attached.
     */
    private void initTrace() {
        Trace.CreateTrace();
        Trace.nativeSetTraceFilter(computeTraceFilter());

        // The log directory is used as the trace directory; with an empty one no trace file is
        // set.
        if (!StringUtils.isEmpty(logDir)) {
            File file = new File(logDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            File traceFile = new File(logDir, TRACE_FILE);
            boolean verbose = (LogUtils.isWifi(EngineGlobals.appContext) || LogUtils.isMobile())
                    && LogUtils.isDebug(EngineGlobals.appContext);
            Trace.nativeSetTraceFile(traceFile.getAbsolutePath(), false, verbose);
        }
    }

    /**
     * Needs a config and ignores the local uid. For -1 each remote gets a channel and receive,
     * then all playout starts together; a single uid gets channel, receive and playout.
     */
    private void startVoicePlayout(long uid) {
        Trace.i(TAG, "startVoicePlayout ->" + uid);
        if (config != null && config.userId != uid) {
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

    /**
     * Posts the finished audio recording's path to the application.
     */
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

    /**
     * For a remote user the first rendered frame posts a subscribe event when ReportManager allows
     * it; the application is told for any uid.
     */
    @Override
    public void onFirstFrameRendered(final long uid) {
        Trace.i(TAG, "onFirstFrameRendered->" + uid);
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

    /**
     * Returns null for an empty dir; otherwise the path of the audio_dump subfolder, which is
     * created if missing.
     */
    private String createAudioDumpDir(String dir) {
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        File file = new File(dir, "audio_dump");
        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getAbsolutePath();
    }

    /**
     * The voice engine decides, given whether this side is the audience.
     */
    @Override
    public boolean canReceiveAudio(long uid) {
        return voiceEngine.canReceive(uid, audienceEnabled && role == 1);
    }

    /**
     * Only a relogin result of 200 runs publishAfterLogin.
     */
    private void onReloginResult(LoginResInfo info) {
        Trace.i(TAG, "re login call back , result = " + (info == null ? "null" : info.getResultCode()));
        if (info != null && info.getResultCode() == 200L) {
            publishAfterLogin();
        }
    }

    /**
     * The live URL parameter ends up here as anchorName. A change from a different non-empty name
     * is reported, and the name goes to the media engine while running.
     */
    private void setDeviceName(String deviceName) {
        if (!TextUtils.isEmpty(anchorName) && !anchorName.equals(deviceName)) {
            MonitorEvent.report(MonitorEvent.ANCHOR_CHANGED);
        }
        anchorName = deviceName;
        if (status.get() == 3) {
            mediaEngine.setAnchorName(anchorName);
        }

    }

	/**
	 * Same null-guarded dispatch pattern as EventTask.
	 */
	public abstract static class AbsEventTask implements Runnable {

        public IRtcEventHandler handler;

        public AbsEventTask(IRtcEventHandler handler) {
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
	public int localMode = 2;
	public int remoteMode = 2;
	public boolean modeLocked = false;

	/**
	 * First logs the key, showing the live URL only as 'url' or 'null' and hiding encryption
	 * values, then ignores null values. Most keys then store a field and report a feature; some
	 * update an engine at once, and a few act differently while running.
	 */
	private void applyParameter(String key, Object value) {
		int keyKind;
		switch (key) {
			case "key_session_live_url" : {
				keyKind = 0;
				break;
			}
			case "key_video_encrypt_type" : {
				keyKind = 1;
				break;
			}
			case "key_video_encrypt_key" : {
				keyKind = 2;
				break;
			}
			default : {
				keyKind = -1;
			}
		}

		switch (keyKind) {
			case 0 : {
				Trace.i("RtcEngineImpl", "set parameter: ["
									+ key.toUpperCase()
									+ ", "
									+ (StringUtils.isEmpty((String) value) ? "null" : "url")
									+ "]");
				break;
			}
			case 1 :
			case 2 : {
				// encryption settings are not logged
				break;
			}
			default : {
				Trace.i("RtcEngineImpl", "set parameter: ["
									+ key.toUpperCase()
									+ ", "
									+ value
									+ "]");
			}
		}

		if (value == null) {
			Trace.i("RtcEngineImpl", "ignore parameter: ["
								+ key.toUpperCase() + "]");
			return;
		}

		// status 3: engine is running
		switch (key) {
			// Server recording flags take effect in the engine config built at the next login.
			case "key_server_audio_record" : {
				serverAudioRecord = (Boolean) value;
				if (serverAudioRecord) {
					MonitorEvent.markFeature(MonitorEvent.SERVER_AUDIO_RECORD);
				}
				break;
			}
			case "key_server_video_record" : {
				serverVideoRecord = (Boolean) value;
				if (serverVideoRecord) {
					MonitorEvent.markFeature(MonitorEvent.SERVER_VIDEO_RECORD);
				}
				break;
			}
			case "key_server_record_mode" : {
				serverRecordMode = (Integer) value;
				MonitorEvent.recordFeature(MonitorEvent.SERVER_RECORD_MODE,
									serverRecordMode);
				break;
			}
			case "key_server_record_speaker" : {
				serverRecordSpeaker = (Boolean) value;
				break;
			}
			case "key_audio_call_proximity" : {
				audioCallProximity = (Boolean) value;
				break;
			}
			// The max bitrate value is kept in videoMaxBitrate, and the event and monitor record read
			// it from there. It is applied immediately only while the engine is running.
			case "key_video_max_bitrate" : {
				videoMaxBitrate = (Integer) value;
				if (status.get() == 3) {
					applyMaxBitrate();
				}
				EventBus.post(new StreamEvent(
									StreamEventType.VIDEO_MAX_BITRATE, "1",
									String.valueOf(videoMaxBitrate)));
				MonitorEvent.recordFeature(MonitorEvent.VIDEO_MAX_BITRATE,
									videoMaxBitrate);
				break;
			}
			case "key_video_quality" : {
				// In multi-stream mode while running, the low quality value is refused before any
				// event or monitor report.
				if (mSubscribeScale != 0
									&& status.get() == 3) {
					// 1: low quality
					if (1 == (Integer) value) {
						Trace.w("RtcEngineImpl", "QUALITY_LOW not allowed at multi stream");
						break;
					}
				}
				// The old value is read before the new one is stored, so resolution and publishing
				// update only on a real change: 2 to 3 updates, 3 to 3 does not.
				if (defaultVideoQuality != (defaultVideoQuality = (Integer) value)) {
					updateMaxResolution();
					republishVideo();
				}
				if (config != null) {
					EventBus.post(new StreamEvent(
										StreamEventType.VIDEO_QUALITY, "1",
										String.valueOf(swapCodecIndex(defaultVideoQuality))));
				}
				MonitorEvent.recordFeature(MonitorEvent.VIDEO_QUALITY,
									swapCodecIndex(defaultVideoQuality));
				break;
			}
			case "key_video_frame_rate" : {
				// The frame rate can only change before running; the event still reports the
				// current rate either way.
				if (status.get() != 3) {
					int rate = (Integer) value;
					if (videoFrameRate != rate) {
						videoFrameRate = rate;
						updateVideoConfig();
					}
				} else {
					Trace.e("RtcEngineImpl",
										"status is running , cannot change video rate");
				}
				EventBus.post(new StreamEvent(
									StreamEventType.VIDEO_FRAME_RATE, "1",
									String.valueOf(videoFrameRate)));
				// The monitor bucket is rate / 5 + 1, so 15 fps gives 4 and 24 fps gives 5.
				MonitorEvent.recordFeature(MonitorEvent.VIDEO_FRAME_RATE,
									videoFrameRate / 5 + 1);
				break;
			}
			case "key_video_encoder_mode" : {
				// An unknown mode string changes nothing here, but a running engine still resets
				// the encoder below.
				switch ((String) value) {
					case "media_codec_auto" : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_ENCODER_MODE, 0);
						BitrateCalculator.setForceHardwareEncoder(false);
						BitrateCalculator.setHardwareEncoderAllowed(true);
						break;
					}
					case "media_codec_software" : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_ENCODER_MODE, 1);
						BitrateCalculator.setForceHardwareEncoder(false);
						BitrateCalculator.setHardwareEncoderAllowed(false);
						break;
					}
					case "media_codec_hardware" : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_ENCODER_MODE, 2);
						BitrateCalculator.setForceHardwareEncoder(true);
						BitrateCalculator.setHardwareEncoderAllowed(true);
						break;
					}
					default :
				}
				if (status.get() == 3) {
					videoEngine.resetCodec(true);
				}
				break;
			}
			case "key_video_decoder_mode" : {
				switch ((String) value) {
					case "media_codec_auto" : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_DECODER_MODE, 0);
						BitrateCalculator.setForceHardwareDecoder(false);
						BitrateCalculator.setHardwareDecoderAllowed(true);
						break;
					}
					case "media_codec_software" : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_DECODER_MODE, 1);
						BitrateCalculator.setForceHardwareDecoder(false);
						BitrateCalculator.setHardwareDecoderAllowed(false);
						break;
					}
					case "media_codec_hardware" : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_DECODER_MODE, 2);
						BitrateCalculator.setForceHardwareDecoder(true);
						BitrateCalculator.setHardwareDecoderAllowed(true);
						break;
					}
					default :
				}
				if (status.get() == 3) {
					videoEngine.resetCodec(false);
				}
				break;
			}
			case "key_video_preview_quality" : {
				MonitorEvent.markFeature(
									MonitorEvent.VIDEO_PREVIEW_QUALITY);
				int newState = (Integer) value;
				// An unchanged preview quality returns from the whole method, after the feature
				// has been marked.
				if (previewVideoQuality == newState) {
					return;
				}
				previewVideoQuality = newState;
				updateMaxResolution();
				updateVideoConfig();
				break;
			}
			case "key_video_encrypt_type" : {
				encryptType = (Integer) value;
				break;
			}
			case "key_video_capture_orientation" : {
				captureOrientation = (Integer) value;
				videoEngine
									.setCaptureOrientation(VideoUtils.surfaceRotationToRealWorldRotation(captureOrientation));
				// Orientations 0 and 180 are reported as 2, and 90 and 270 as 1.
				switch (captureOrientation) {
					case Surface.ROTATION_0 :
					case Surface.ROTATION_180 : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_CAPTURE_ORIENTATION, 2);
						break;
					}
					case Surface.ROTATION_90 :
					case Surface.ROTATION_270 : {
						MonitorEvent.recordFeature(
											MonitorEvent.VIDEO_CAPTURE_ORIENTATION, 1);
					}
					default :
				}
				break;
			}
			case "key_video_encrypt_key" : {
				encryptKey = (String) value;
				break;
			}
			case "key_audio_high_quality" : {
				audioHighQuality = (Boolean) value;
				MonitorEvent.markFeature(
									MonitorEvent.AUDIO_HIGH_QUALITY);
				break;
			}
			case "key_video_fps_reported" : {
				videoFpsReported = (Boolean) value;
				break;
			}
			case "key_audio_effect_automatic_gain_control" : {
				switch ((String) value) {
					case "audio_effect_mode_disable" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_AGC, 0);
						AudioEffectConfig.setAgcEnabled(false);
						break;
					}
					case "audio_effect_mode_sdk_builtin_priority" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_AGC, 1);
						AudioEffectConfig.setAgcEnabled(true);
						AudioEffectConfig.setAgcSdkPreferred(true);
						break;
					}
					// This branch falls through to an empty default, which ends the same way a
					// break would; the same holds for AEC and NS below.
					case "audio_effect_mode_platform_builtin_priority" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_AGC, 2);
						AudioEffectConfig.setAgcEnabled(true);
						AudioEffectConfig.setAgcSdkPreferred(false);
					}
					default :
				}
				break;
			}
			case "key_audio_effect_acoustic_echo_canceler" : {
				switch ((String) value) {
					case "audio_effect_mode_disable" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_AEC, 0);
						AudioEffectConfig.setAecEnabled(false);
						break;
					}
					case "audio_effect_mode_sdk_builtin_priority" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_AEC, 1);
						AudioEffectConfig.setAecEnabled(true);
						AudioEffectConfig.setAecSdkPreferred(true);
						break;
					}
					case "audio_effect_mode_platform_builtin_priority" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_AEC, 2);
						AudioEffectConfig.setAecEnabled(true);
						AudioEffectConfig.setAecSdkPreferred(false);
					}
					default :
				}
				break;
			}
			case "key_audio_effect_noise_suppressor" : {
				switch ((String) value) {
					case "audio_effect_mode_disable" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_NS, 0);
						AudioEffectConfig.setNsEnabled(false);
						break;
					}
					case "audio_effect_mode_sdk_builtin_priority" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_NS, 1);
						AudioEffectConfig.setNsEnabled(true);
						AudioEffectConfig.setNsSdkPreferred(true);
						break;
					}
					case "audio_effect_mode_platform_builtin_priority" : {
						MonitorEvent
											.recordFeature(
															MonitorEvent.AUDIO_EFFECT_NS, 2);
						AudioEffectConfig.setNsEnabled(true);
						AudioEffectConfig.setNsSdkPreferred(false);
					}
					default :
				}
				break;
			}
			case "key_video_frame_filter" : {
				videoEngine
									.setFrameFilter((Boolean) value);
				break;
			}
			case "key_video_frame_filter_new" : {
				videoEngine
									.setFrameFilterNew((Boolean) value);
				break;
			}
			case "key_video_frame_filter_format" : {
				videoEngine
									.setFrameFilterFormat((Integer) value);
				break;
			}
			case "key_audio_frame_filter" : {
				voiceEngine
									.setAudioFrameFilter((Boolean) value);
				break;
			}
			case "key_audio_report_speaker" : {
				voiceEngine
									.setReportSpeaker((Boolean) value);
				break;
			}
			case "key_video_fixed_crop_ratio" : {
				fixedCropRatio = (Integer) value;
				videoEngine
									.setFixedCropRatio(fixedCropRatio);
				EventBus.post(new StreamEvent(
									StreamEventType.VIDEO_FIXED_CROP_RATIO, "1",
									String.valueOf(fixedCropRatio)));
				MonitorEvent.recordFeature(MonitorEvent.VIDEO_FIXED_CROP_RATIO,
									fixedCropRatio);
				break;
			}
			case "key_device_default_rotation" : {
				defaultRotation = (Integer) value;
				videoEngine
									.setDefaultRotation(VideoUtils.surfaceRotationToRealWorldRotation(defaultRotation));
				break;
			}
			// Shares defaultRotation with the default rotation key and also sets
			// deviceFixedRotation, which stops enableVideo from starting audio focus tracking.
			case "key_device_fixed_rotation" : {
				defaultRotation = (Integer) value;
				videoEngine
									.setDefaultRotation(VideoUtils.surfaceRotationToRealWorldRotation(defaultRotation));
				deviceFixedRotation = true;
				break;
			}
			case "key_device_rotation_fixed_offset" : {
				rotationFixedOffset = (Integer) value;
				break;
			}
			case "key_video_rotate_in_rending" : {
				rotateInRendering = (Boolean) value;
				videoEngine
									.setRotateInRendering(rotateInRendering);
				if (rotateInRendering) {
					MonitorEvent.markFeature(
										MonitorEvent.VIDEO_ROTATE_IN_RENDERING);
				}
				break;
			}
			case "key_video_local_preview_mirror" : {
				MonitorEvent.markFeature(
									MonitorEvent.VIDEO_LOCAL_PREVIEW_MIRROR);
				videoEngine
									.setLocalPreviewMirror((Boolean) value);
				break;
			}
			case "key_video_transport_mirror" : {
				MonitorEvent.markFeature(
									MonitorEvent.VIDEO_TRANSPORT_MIRROR);
				videoEngine
									.setTransportMirror((Boolean) value);
				break;
			}
			case "key_audio_adjust_playback_signal_volume" : {
				voiceEngine
									.adjustPlaybackSignalVolume((Integer) value);
				break;
			}
			case "key_audio_adjust_captured_signal_volume" : {
				voiceEngine
									.adjustCapturedSignalVolume((Integer) value);
				break;
			}
			case "key_server_live_record" : {
				serverLiveRecord = (Boolean) value;
				break;
			}
			case "key_session_live_mode" : {
				liveMode = (Boolean) value;
				break;
			}
			case "key_session_multi_mode" : {
				audienceEnabled = (Boolean) value;
				break;
			}
			case "key_session_multi_mode_user_role" : {
				// Before running the role is only stored; while running setRole applies it to the
				// engines.
				int role = (Integer) value;
				if (status.get() != 3) {
					this.role = role;
				} else {
					setRole(role);
				}
				break;
			}
			// The live URL is stored and also becomes anchorName through setDeviceName.
			case "key_session_live_url" : {
				// The live URL is kept and passed on through setDeviceName.
				liveUrl = (String) value;
				setDeviceName((String) value);
				break;
			}
			case "key_session_live_compositing_layout" : {
				liveCompositingLayout = (RtcLiveCompositingLayout) value;
				break;
			}
			case "key_audio_external_capture" : {
				voiceEngine
									.setExternalCapture((Boolean) value);
				break;
			}
			case "key_audio_effect_agc_config" : {
				// Each AGC part applies only when given, and the mode also needs a valid codec id;
				// the far-end variant below works the same way.
				RtcAgcConfig config = (RtcAgcConfig) value;
				if (config.mode != null
									&& CodecIdUtil.isCodecIdValid(config.mode)) {
					AudioEffectConfig
										.setAgcMode(config.mode);
				}
				if (config.limiterEnabled != null) {
					voiceEngine
										.setAgcLimiterEnabled(config.limiterEnabled);
				}
				if (config.compressionGainDb != null) {
					voiceEngine
										.setAgcCompressionGainDb(config.compressionGainDb);
				}
				if (config.targetLevelDbfs != null) {
					voiceEngine
										.setAgcTargetLevelDbfs(config.targetLevelDbfs);
				}
				break;
			}
			case "key_audio_effect_far_end_agc_config" : {
				RtcAgcConfig config = (RtcAgcConfig) value;
				if (config.mode != null
									&& CodecIdUtil.isCodecIdValid(config.mode)) {
					AudioEffectConfig
										.setFarEndAgcMode(config.mode);
				}
				if (config.limiterEnabled != null) {
					voiceEngine
										.setFarEndAgcLimiterEnabled(config.limiterEnabled);
				}
				if (config.compressionGainDb != null) {
					voiceEngine
										.setFarEndAgcCompressionGainDb(config.compressionGainDb);
				}
				if (config.targetLevelDbfs != null) {
					voiceEngine
										.setFarEndAgcTargetLevelDbfs(config.targetLevelDbfs);
				}
				break;
			}
			// Only the SDK-priority string turns far-end AGC on; any other value turns it off.
			case "key_audio_effect_far_end_automatic_gain_control" : {
				AudioEffectConfig
								.setFarEndAgcEnabled("audio_effect_mode_sdk_builtin_priority".equals((String) value));
				break;
			}
			case "key_sdk_feature_statistics" : {
				handleFeatureRequest((Pair) value);
				break;
			}
			case "key_sdk_enable_gpl" : {
				EngineGlobals.enableGpl = (Boolean) value;
				break;
			}
			case "key_audio_special_codec" : {
				audioSpecialCodec = (Integer) value;
				break;
			}
			case "key_compatibility_config_local" : {
				MonitorEvent.markFeature(
									MonitorEvent.COMPATIBILITY_CONFIG);
				NrtcSettings.loadLocalConfig((String) value);
				break;
			}
			case "key_compatibility_config_server" : {
				MonitorEvent.markFeature(
									MonitorEvent.COMPATIBILITY_CONFIG);
				NrtcSettings.loadServerConfig(
									EngineGlobals.appContext,
									(String) value);
				break;
			}
			case "key_audio_capture_default_sample_rate" : {
				AudioDeviceParameters
									.setCaptureDefaultSampleRate((Integer) value);
				break;
			}
			case "key_audio_playback_default_sample_rate" : {
				AudioDeviceParameters
									.setPlaybackDefaultSampleRate((Integer) value);
				break;
			}
			case "key_audio_process_dump_flag_debug" : {
				voiceEngine
									.setProcessDumpFlag((Integer) value);
				break;
			}
			// Parse errors in the debug JSON are printed and ignored.
			case "key_local_encode_decode_video" : {
				try {
					JSONObject json = new JSONObject(
										(String) value);
					EngineGlobals.debugSkipAuth = json
										.optBoolean("local_encode_encode_video",
															false);
					highResCount = json.optInt(
										"high_res_count", 1);
					channelCount = json.optInt(
										"low_res_count", 1);
					debugEncodeDecode = DebugVideoFactory
										.createDebugVideo();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case "key_netlib_audio_loopback" : {
				audioProcessFlagB = (Boolean) value;
				break;
			}
			case "key_netlib_video_loopback" : {
				audioProcessFlagA = (Boolean) value;
				break;
			}
			// The trace filter is computed again and sent to the native trace and the media engine
			// at once.
			case "key_profile_trace_flag_debug" : {
				mLiveStarted = (Boolean) value;
				int filter = computeTraceFilter();
				Trace.nativeSetTraceFilter(filter);
				if (mediaEngine != null) {
					mediaEngine.setTraceFilter(filter);
				}
				break;
			}
			case "key_profiles_enable_on_test_server" : {
				profilesEnableOnTestServer = (Boolean) value;
				break;
			}
			default : {
				Trace.e("RtcEngineImpl", "set parameter ["
									+ key.toUpperCase() + "] unsupported!");
			}
		}
	}
    /**
     * Preview quality from the parameter, compared in applyParameter to skip unchanged values.
     */
    public int previewVideoQuality;
    /**
     * Kept for getParameter and the stats report's push URL.
     */
    public String liveUrl;
    public boolean rotateInRendering;
    /**
     * Maximum bitrate from the parameter; it reaches the video engine at once only while running.
     */
    public int videoMaxBitrate;
    public boolean inited;

    /**
     * Last login result code. 200 is success, and 101 is passed to the monitor as a login timeout
     * and may be retried.
     */
    public int loginStatus;
    /**
     * QoS values from settings, read in applyConfig and reported in the monitor info through the
     * gray scale accessors.
     */
    public int qosVideoInitBitrateMode = 1;
    public int qosTurnOffVideo = 3;
    public int qosMinKeepAudioMode = 3;
    public boolean qosMusicQosRollback = false;

    /**
     * The ConnectInfo is posted to EventBus as it is.
     */
    private void onConnectInfo(ConnectInfo connectInfo) {
        EventBus.post(connectInfo);
    }

    /**
     * Reported only for a first join. It gathers the mode and recording flags, elapsed times,
     * session id, login code and codec info.
     */
    private void reportLoginStats(LoginResInfo loginResp) {
        LoginStatsEvent cs = new LoginStatsEvent();
        if (this.config != null) {
            cs.setUserId(this.config.userId + "");
            cs.setChannelId(this.config.channel + "");
        }
        cs.setMultiMode(this.audienceEnabled);
        cs.setServerAudioRecord(this.serverAudioRecord);
        cs.setServerVideoRecord(this.serverVideoRecord);
        cs.setServerRecordMode(this.serverRecordMode);
        cs.setServerRecordSpeaker(this.serverRecordSpeaker);
        cs.setSignalElapsed(this.callMonitor.getSignalElapsed());
        cs.setConnectElapsed(this.callMonitor.getConnectElapsed());

        cs.setLiveMode(this.liveMode && this.audienceEnabled);

        // Without a media engine an empty session info supplies the id.
        SessionInfo sessionInfo = this.mediaEngine != null ? this.mediaEngine.getSessionInfo() : SessionInfo.obtain();
        cs.setSessionId(sessionInfo.getId());

        cs.setBweMode(this.bweMode);

        cs.setLoginCode((int)loginResp.getCode());
        cs.setEncoderInfo(VideoCapabilities.getEncoderInfo());
        cs.setDecoderInfo(VideoCapabilities.getDecoderInfo());

        EventBus.post(cs);
    }

    private void onUserJoin2(long accountId, PeopleJoinInfo info) {
        onUserJoin(accountId, info);
    }

    /**
     * Ignored unless running; otherwise target, count and level go to the video engine.
     */
    private void handleVideoDropFrame(int target, int count, int level) {
        if (status.get() != 3) {
            Trace.i("RtcEngineImpl", "status not running");
            return;
        }

        videoEngine.onDropFrame(target, count, level);
        Trace.i("RtcEngineImpl", "onVideoDropFrame->(flag=" + target + ", long time drop=" + count + "  type = " + level +")");
    }

    private void handleLoginRes(LoginResInfo res) {
        onLoginResponse(res);
    }

    /**
     * A first frame packet posts a pull request event of type 1.
     */
    @Override
    public void onFirstFramePkgReceived(long accountId) {
        Trace.i("RtcEngineImpl", "onFirstFramePkgReceived->" + accountId);
        if (config != null) {
            EventBus.post(new PullRequestEvent(String.valueOf(config.channel), String.valueOf(accountId), 1));
        }
    }

    /**
     * While the video engine runs, quality and frame rate come from the actual capture format
     * instead of the stored setting. Decoder and encoder modes report what is in use while
     * running. Unknown keys are logged and return null, which getParameters then removes.
     */
    private Object getParameter(String key) {
        switch (key) {
            case "key_session_live_mode":
                return getLiveMode();
            case "key_session_live_url":
                return liveUrl;
            case "key_audio_report_speaker":
                return voiceEngine.getReportSpeaker();
            case "key_audio_high_quality":
                return audioHighQuality;
            case "key_video_quality":
                VideoResolution info = videoEngine.getCaptureFormat(0);
                return videoEngine.isStarted() ? VideoCapabilities.getVideoQuality(info.width, info.height) :
                    defaultVideoQuality;
            case "key_video_rotate_in_rending":
                return rotateInRendering;
            case "key_device_default_rotation":
                return defaultRotation;
            case "key_device_fixed_rotation":
                // 0 unless the fixed rotation key was set.
                return deviceFixedRotation ? defaultRotation : 0;
            case "key_device_rotation_fixed_offset":
                return rotationFixedOffset;
            case "key_video_frame_rate":
                VideoResolution lsinfo = videoEngine.getCaptureFormat(0);
                return videoEngine.isStarted() ? lsinfo.frameRate : videoFrameRate;
            case "key_video_capture_orientation":
                return captureOrientation;
            case "key_video_fixed_crop_ratio":
                return fixedCropRatio;
            case "key_server_audio_record":
                return serverAudioRecord;
            case "key_server_video_record":
                return serverVideoRecord;
            case "key_server_record_speaker":
                return serverRecordSpeaker;
            case "key_server_record_mode":
                return serverRecordMode;
            case "key_audio_call_proximity":
                return audioCallProximity;
            case "key_video_preview_quality":
                VideoResolution pinfo = videoEngine.getPreviewFormat();
                return videoEngine.isStarted() ? VideoCapabilities.getVideoQuality(pinfo.width, pinfo.height) :
                    previewVideoQuality;

            case "key_audio_special_codec":
                return audioSpecialCodec;
            case "key_server_live_record":
                return serverLiveRecord;

            case "key_session_multi_mode":
                return audienceEnabled;
            case "key_session_multi_mode_user_role":
                return role;
            case "key_session_live_compositing_layout":
                return liveCompositingLayout;

            case "key_audio_effect_noise_suppressor":
                return getNoiseSuppressorMode();
            case "key_audio_effect_automatic_gain_control":
                return getGainControlMode();
            case "key_audio_effect_acoustic_echo_canceler":
                return getEchoCancelerMode();

            case "key_video_decoder_mode":
                // A running call outside multi mode reports the decoder of the first remote user;
                // multi mode and idle report the configured mode.
                return this.status.get() == 3 ? (audienceEnabled ?
                    (getVideoDecodeMode()) :
                    (videoEngine.isHwDecoding(getFirstRemoteUid()) ? "media_codec_hardware"
                        : "media_codec_software")) : getVideoDecodeMode();
            case "key_video_encoder_mode":
                return this.status.get() == 3 ? (videoEngine.isHwEncoding() ?
                    "media_codec_hardware" : "media_codec_software") : getVideoEncodeMode();
            case "key_video_supported_hw_encoder":
                return VideoCapabilities.getSupportedHwEncoders();
            case "key_video_supported_hw_decoder":
                return VideoCapabilities.getSupportedHwDecoders();
            case "key_video_max_bitrate":
                return videoMaxBitrate;
            case "key_video_local_preview_mirror":
                return videoEngine.getLocalPreviewMirror();
            case "key_video_transport_mirror":
                return videoEngine.getTransportMirror();
            case "key_video_fps_reported":
                return videoFpsReported;
            case "key_video_frame_filter":
                return videoEngine.getFrameFilter();
            case "key_video_frame_filter_format":
                return videoEngine.getFrameFilterFormat();
            case "key_audio_frame_filter":
                return voiceEngine.getFrameFilter();
            case "key_audio_external_capture":
                return voiceEngine.getExternalCapture();
            case "key_audio_capture_default_sample_rate":
                return AudioDeviceParameters.getDefaultCaptureSampleRate();
            case "key_audio_playback_default_sample_rate":
                return AudioDeviceParameters.getDefaultPlaybackSampleRate();
            case "key_sdk_enable_gpl":
                return EngineGlobals.enableGpl;
            case "key_profiles_enable_on_test_server":
                return profilesEnableOnTestServer;
            default:
                Trace.e("RtcEngineImpl","get parameter [" + key.toUpperCase() + "] unsupported!");
        }
        return null;
    }

    /**
     * Forwards a protocol mismatch only while running.
     */
    private void onProtocolIncompatible2(final int version) {
        Trace.i("RtcEngineImpl", "onProtocolIncompatible->" + version);
        if (status.get() != 3) {
            Trace.i("RtcEngineImpl", "status not running");
            return;
        }

        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onProtocolIncompatible(version);
            }
        });
    }

    private void onNetStat(long uin, int status, NetStatInfo stat) {
        this.onNetQuality(uin, status, stat);
    }

    /**
     * Passes uid and layer type to the media engine; its result is what the subscribe logs show.
     */
    private int queryStat(long uin, int status) {
        return this.mediaEngine.queryStat(uin, status);
    }

    private void changeVideoBitrate(int channel, int fps, float rate, int congest) {
        this.updateBitrate(channel, fps, rate, congest);
    }

    /**
     * Lets the public IP callback reuse applyParameter with a Boolean value.
     */
    private void setParameter(String key, boolean value) {
        this.applyParameter(key, value);
    }

    @Override
    public void onSpeakerVolume(final long id, final int volume) {
        // Runs on mainHandler: the speaker's volume goes to the application's handler.
        ThreadUtils.runOnThread(mainHandler, () -> RtcEngineImpl.this.onUserVolume(id, volume));
    }

    /**
     * Stores and reports the type. Unless it is 70 or no config exists, a running media engine is
     * told and a reconnect is tried.
     */
    @Override
    public void onConnectionTypeChanged(final int type) {
        Trace.i("RtcEngineImpl", "onConnectionTypeChanged (" + type + ")");
        connectionType = type;
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onConnectionTypeChanged(type);
            }
        });

        if (config != null && type != 70) {
            if (status.get() == 3) {
                mediaEngine.setConnectionType(type);
            }

            tryReconnect();
        }
    }

    /**
     * Skips the local uid; for -1 each remote's playout stops.
     */
    private void stopVoicePlayout(long id) {
        Trace.i("RtcEngineImpl", "stopVoicePlayout ->" + id);
        if (config.userId != id) {
            if (id == -1) {
                for (long key : remoteUsers.keySet()) {
                    if (key != config.userId) {
                        voiceEngine.stopPlayout(key);
                    }
                }
            } else {
                voiceEngine.stopPlayout(id);
            }
        }
        Trace.i("RtcEngineImpl", "stopVoicePlayout done");
    }

    @Override
    public void onAudioEffectPlayEvent(final int id, final int event) {
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onAudioEffectPlayEvent(id, event);
            }
        });
    }

    /**
     * Unlike postEvent it blocks the caller until the task has run, so join results reach the
     * application before the login handling goes on.
     */
    private void postToHandler(Handler handler, EventTask task) {
        if (handler != null) {
            // 在 handler 线程上执行，并等待执行完成
            ThreadUtils.runOnThreadBlocking(handler, task);
        }
    }

    private void onVideoDropFrame2(final int target, final int count, final int level) {
        handleVideoDropFrame(target, count, level);
    }

    /**
     * Calls the handler directly on the calling thread instead of posting to mainHandler.
     */
    private void onLiveEvent2(int liveEvent) {
        Trace.i("RtcEngineImpl", "onLiveEvent:" + liveEvent);
        IRtcEventHandler e = eventHandler;
        if (e != null) {
            e.onLiveEvent(liveEvent);
        }
    }

    @Override
    public void onFirstVideoFrameAvailable(long userId) {
        Trace.i("RtcEngineImpl", "onFirstVideoFrameAvailable->" + userId);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onFirstVideoFrameAvailable(userId);
            }
        });
    }

    /**
     * FPS reports are forwarded only after the key_video_fps_reported parameter was turned on.
     */
    @Override
    public void onVideoFpsReported(long userId, int fps) {
        if (videoFpsReported) {
            postEvent(mainHandler, new EventTask(eventHandler) {
                @Override
                public void dispatch(IRtcEventHandler handler) {
                    handler.onVideoFpsReported(userId, fps);
                }
            });
        }
    }

    @Override
    public void onAudioMixingEvent(int event) {
        Trace.i("RtcEngineImpl", "onAudioMixingEvent->" + event);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onAudioMixingEvent(RtcEngineImpl.toAudioMixingEvent(event));
            }
        });
    }

    /**
     * 按编解码在两端列表中出现的位置打分（越靠前分越高，两端得分相加），选总分最高的；分数相同时选数值小的。
     */
    public static int confirmCodec(int recordCodec, int playCodec) {
        String recrodStr = String.valueOf(recordCodec);
        String playStr = String.valueOf(playCodec);

        Map<Character, Integer> scoreBoard = new HashMap<>();
        // Each digit scores 255 minus its position in each list, summed over both. For 12 and 21,
        // 1 scores 255 + 254 = 509 and 2 scores 254 + 255 = 509, and the tie goes to 1.
        int valueWeight = 0xff;
        int index = 0;
        // 遍历录制的编解码并记录,数值越大,优先级越高
        for (index = 0; index < recrodStr.length(); index++) {
            scoreBoard.put(recrodStr.charAt(index), (valueWeight - index));
        }

        // 遍历播放端的编解码，如果录制端的编解码没有，加上自己的优先级。如果有，加上自己的优先级。
        for (int i = 0; i < playStr.length(); i++) {
            Character current = playStr.charAt(i);
            if (scoreBoard.containsKey(current)) {
                scoreBoard.put(current, scoreBoard.get(current) + valueWeight - i);
            } else {
                scoreBoard.put(current, valueWeight - i);
            }

        }
        index = -1;
        int select = 0;
        for (Character codec : scoreBoard.keySet()) {
            int point = scoreBoard.get(codec);
            // 首先找到最大的一个
            if (point > select) {
                index = Integer.parseInt(Character.toString(codec));
                select = point;
            }

            // 如果出现一样的,选数值最小的
            if (point == select) {
                int thisCodec = Integer.parseInt(Character.toString(codec));
                if (index > thisCodec) {
                    index = thisCodec;
                }
            }
        }

        String cur = String.valueOf(index);
        // A winner missing from one list is only logged and still returned; for example 3 and 4
        // tie at 255 and give 3.
        if (!(recrodStr.contains(cur) && playStr.contains(cur))) {
            Trace.w("RtcEngineImpl", "codec confirm cannot find all suitable , codec1 : " + recrodStr + " , codec2 : " + playStr + " , select : " + cur);
        }
        return index;
    }

    private void handleLoginInfo(LoginResInfo loginRes) {
        onReloginResult(loginRes);
    }

    private synchronized void onUserLeave(long accountId, int event) {
        Trace.i("RtcEngineImpl", "onUserLeave->" + accountId + " #" + event);
        if (status.get() != 3) {
            Trace.i("RtcEngineImpl", "status not running");
            return;
        }

        if (voiceEngine != null) {
            voiceEngine.setRemoteAudioCallback(accountId, null);
        }
        stopVoicePlayout(accountId);
        stopVoiceReceive(accountId);
        stopVideoRendering(accountId);
        stopVideoReceive(accountId);
        deleteVideoChannel(accountId);
        releaseRemoteUser(accountId);

        remoteUsers.remove(accountId);
        lowEnergyUsers.remove(accountId);
        connections.remove(accountId);
        updateVideoProfile();
        Trace.i("RtcEngineImpl", "user remained->" + remoteUsers.size());

        final RtcStats rtcStats;
        if (monitor != null) {
            rtcStats = monitor.getUserStats(accountId);
        } else {
            rtcStats = new RtcStats();
            rtcStats.uid = accountId;
            rtcStats.duration = -1L;
            rtcStats.freezeSessionRate = -1;
        }

        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onUserLeave(accountId, rtcStats, event);
            }
        });
    }

    private void handleLiveEvent(int e) {
        onLiveEvent2(e);
    }

    /**
     * Moves to mainHandler to push the user to the media engine.
     */
    @Override
    public void onUserAudioStateChanged(final long id) {
        ThreadUtils.runOnThread(mainHandler, () -> RtcEngineImpl.this.updateMediaEngineTarget(id));
    }

    /**
     * ConfigChecker refuses bad configs with IllegalArgumentException before any field changes.
     * Then the config is stored, the quality cap set, device and video engine prepared and codecs
     * chosen. The GPL flag is OR-ed when LogUtil2 is enabled and replaced otherwise; QoS overrides
     * are read from settings, and the ids are copied to EngineGlobals.
     */
    private void applyConfig(RtcConfig config) throws IllegalArgumentException {
        ConfigChecker.check(config);
        this.config = config;
        mEngineState.updateMaxLevel(config.limitVideoQuality);
        audioDevice.setProximityEnabled(audioCallProximity);
        videoEngine.setLocalUid(config.userId);
        videoEngine.setRotateInRendering(rotateInRendering);
        initCodecs();
        if (LogUtil2.isEnabled()) {
            EngineGlobals.enableGpl = EngineGlobals.enableGpl || config.gpl;
        } else {
            EngineGlobals.enableGpl = config.gpl;
        }
        if(NrtcSettings.has(SettingKeys.QOS_VIDEO_INIT_BITRATE_MODE)){
            qosVideoInitBitrateMode = NrtcSettings.getInt(SettingKeys.QOS_VIDEO_INIT_BITRATE_MODE, qosVideoInitBitrateMode);
        }
        Trace.i("RtcEngineImpl","qos qosVideoInitBitrateMode -> " + qosVideoInitBitrateMode);

        if(NrtcSettings.has(SettingKeys.QOS_MUSIC_QOS_ROLLBACK)){
            // Rollback is on only when the setting is 0; a value of 1 gives false.
            qosMusicQosRollback = NrtcSettings.getInt(SettingKeys.QOS_MUSIC_QOS_ROLLBACK, 1) == 0;
        }
        Trace.i("RtcEngineImpl","qos qosMusicQosRollback -> " + qosMusicQosRollback);

        if(NrtcSettings.has(SettingKeys.QOS_TURN_OFF_VIDEO)){
            qosTurnOffVideo = NrtcSettings.getInt(SettingKeys.QOS_TURN_OFF_VIDEO, 3);
        }
        Trace.i("RtcEngineImpl","qos qosTurnOffVideo -> " + qosTurnOffVideo);

        if(NrtcSettings.has(SettingKeys.QOS_MIN_KEEP_AUDIO_MODE)) {
            qosMinKeepAudioMode = NrtcSettings.getInt(SettingKeys.QOS_MIN_KEEP_AUDIO_MODE, 3);
        }
        Trace.i("RtcEngineImpl","qos qosMinKeepAudioMode -> " + qosMinKeepAudioMode);
        // Custom jitter selects type 1, but a QOS_AUDIO_JITTER_TYPE setting overrides it.
        if (EngineGlobals.useCustomJitter) {
            audioJitterType = 1;
        }
        if (NrtcSettings.has(SettingKeys.QOS_AUDIO_JITTER_TYPE)) {
            audioJitterType = NrtcSettings.getInt(SettingKeys.QOS_AUDIO_JITTER_TYPE, 2);
        }
        Trace.i("RtcEngineImpl", "audio jitter type -> " + audioJitterType);
        if(NrtcSettings.has(SettingKeys.QOS_ARQ_MODE)){
            arqMode = NrtcSettings.getInt(SettingKeys.QOS_ARQ_MODE,2);
        }
        Trace.i("RtcEngineImpl","arq mode -> " + arqMode);

        if(NrtcSettings.has(SettingKeys.QOS_BWE_MODE)){
            bweMode = NrtcSettings.getInt(SettingKeys.QOS_BWE_MODE,1);
        }
        Trace.i("RtcEngineImpl","bwe mode -> " + bweMode);

        // 初始化 EngineGlobals.channelId EngineGlobals.localUid
        EngineGlobals.localUid = config.userId;
        EngineGlobals.channelId = config.channel;
    }

    private void setMediaEngineParams(int param1, int param2, int param3) {
        if (mediaEngine != null) {
            mediaEngine.setParameters(param1, param2, param3);
        }
    }

    /**
     * Warns the application first; below 10 * 1024 * 1024 (10485760) recording stops.
     */
    @Override
    public void onLowStorageSpaceWarning(final long diskSpace) {
        Trace.e("RtcEngineImpl", "onLowStorageSpaceWarning ->" + diskSpace);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onLowStorageSpaceWarning(diskSpace);
            }
        });

        if (diskSpace < 10 * 1024 * 1024) {
            recorder.stopRecording();
        }
    }

    /**
     * A recorder uid of 0 is reported as the local uid.
     */
    @Override
    public void onAVRecordingStart(long accountId, final String fileName) {
        long userId = accountId == 0 ? config.userId : accountId;
        Trace.i("RtcEngineImpl", "onAVRecordingStart ->" + accountId);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onAVRecordingStart(userId, fileName);
            }
        });
    }

    @Override
    public void onAudioRecordingStart(final String fileName) {
        Trace.i("RtcEngineImpl", "onAudioRecordingStart");
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onAudioRecordingStart(fileName);
            }
        });
    }

    /**
     * Updates voice first. With video QoS level 5 the video engine must agree too; if it does not,
     * the voice checksum is reset to 0 before false is returned.
     */
    @Override
    public boolean checkRemoteStream(long accountId, long checkSum) {
        if (!voiceEngine.updateRemoteStream(accountId, checkSum)) {
            return false;
        }
        if (mVideoQosLevel == 5) {
            if (!videoEngine.updateRemoteStream(accountId, checkSum)) {
                voiceEngine.updateRemoteStream(accountId, 0L);
                return false;
            }
        }
        return true;
    }

    /**
     * Handles both first-join and relogin responses: the compare-and-sets tell which kind this is
     * and let each pending flag count once. It records the code and server ip, marks failures in
     * connectStatus and updates timing. While running it sets up the call on 200, retries deferred
     * or timed-out relogins on 101, and reports joins on mainHandler, blocking until they run.
     */
    private void onLoginResponse(LoginResInfo loginInfo) {
        if (mediaEngine != null) {

            mediaEngine.setLoginResult(loginInfo.getCode() == 200 ? true : false);
        }

        // A response with neither flag set only updates codes, timing and media engine state.
        boolean isJoining = joinPending.compareAndSet(true, false);
        boolean isReconnect = disconnected.compareAndSet(true, false);

        loginStatus = (int) loginInfo.getCode();
        if (StringUtils.isNotEmpty(loginInfo.getServerIp())) {
            lastIp = loginInfo.getServerIp();
        }
        // 登录失败,直接修改状态
        if (loginStatus != 200) {
            connectStatus.set(4);
            Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
        }
        if (monitor != null) {
            switch (loginStatus) {
                case 200:
                    this.callMonitor.markConnected();
                    Trace.i("RtcEngineImpl", "onConnectedServer, signalElapsed->" + callMonitor.getSignalElapsed() + ", connectElapsed->" + callMonitor.getConnectElapsed());
                    break;
                case 101:
                    this.monitor.onLoginTimeout();
                    break;
            }
        }

        int connectElapsed = this.callMonitor.getTotalElapsed();
        if (isJoining) {
            reportLoginStats(loginInfo);
        }

        if (isJoining || isReconnect) {
            Trace.i("RtcEngineImpl", "onConnectedServer->" + loginInfo.toString() + " , reconnected = " + isReconnect);
            if (status.get() != 3) {
                Trace.i("RtcEngineImpl", "status not running");
                return;
            }

            // High-quality audio stays on only if it was requested and both the server response
            // and the voice engine support it.
            audioHighQuality = audioHighQuality && loginInfo.isHighQualityAudioSupported() && voiceEngine.supportsHighQuality();

            if (loginStatus == 200) {
                callEstablished.set(true);
                reloginPending.set(false);
                callCounter.set(0);
            } else if (loginStatus == 101 && reloginPending.get()) {
                Trace.i("RtcEngineImpl", "relogin from pending reconnect!");
                if (tryReconnect()) {
                    Trace.i("RtcEngineImpl", "pending consumed, relogining!");
                    return;
                }
            }

            if (isJoining) {
                // The blocking post makes onJoinedChannel run before this thread posts anything
                // later.
                postToHandler(mainHandler, new EventTask(eventHandler) {
                    @Override
                    public void dispatch(IRtcEventHandler handler) {
                        handler.onJoinedChannel((int) loginInfo.getCode(), loginInfo.getAudioFile(), loginInfo.getVideoFile(), connectElapsed);
                    }
                });
                if (loginStatus == 101) {
                    startStatsReport();
                }
            } else if (loginStatus == 101) {
                // A relogin timeout retries while fewer than 2 attempts were counted; after that
                // the application gets onDisconnectServer(1) and a disconnect event.
                if (callCounter.get() < 2) {
                    Trace.i("RtcEngineImpl", "relogin timeout, try again!");
                    tryReconnect();
                } else {
                    postEvent(mainHandler, new EventTask(eventHandler) {
                        @Override
                        public void dispatch(IRtcEventHandler handler) {
                            handler.onDisconnectServer(1);
                        }
                    });

                    if (config != null) {
                        EventBus.post(new DisconnectEvent(config.userId, "1"));
                    }
                    startStatsReport();
                }
            } else if (loginStatus != 200) {
                postToHandler(mainHandler, new EventTask(eventHandler) {
                    @Override
                    public void dispatch(IRtcEventHandler handler) {
                        handler.onJoinedChannel((int) loginInfo.getCode(), loginInfo.getAudioFile(), loginInfo.getVideoFile(), connectElapsed);
                    }
                });
            }

            // Multi mode checks voice sending again on every successful login; single mode
            // republishes only after a reconnect.
            if (loginStatus == 200 && audienceEnabled) {
                onMultiModeLoggedIn();
            }

            if (loginStatus == 200 && !audienceEnabled) {
                if (isReconnect) {
                    publishAfterLogin();
                }
            }
        }
    }

    // ---- helpers that the pieces called but none declared, written from their callers ----

    private void postEvent(Handler handler, EventTask task) {
        // Asynchronous post; a null handler drops the task.
        if (handler != null) {
            handler.post(task);
        }
    }

    /**
     * These static accessors serve the anonymous monitor callback; each returns a field or calls
     * the matching private method.
     */
    private static AtomicBoolean accessCallEstablished(RtcEngineImpl engine) {
        return engine.callEstablished;
    }

    private static Map<Long, RemoteUserInfo> accessConnections(RtcEngineImpl engine) {
        return engine.connections;
    }

    private static VideoEngine accessVideoEngine(RtcEngineImpl engine) {
        return engine.videoEngine;
    }

    private static VoiceEngine accessVoiceEngine(RtcEngineImpl engine) {
        return engine.voiceEngine;
    }

    private static NEMediaEngine accessMediaEngine(RtcEngineImpl engine) {
        return engine.mediaEngine;
    }

    private static RtcConfig accessConfig(RtcEngineImpl engine) {
        return engine.config;
    }

    private static Handler accessMainHandler(RtcEngineImpl engine) {
        return engine.mainHandler;
    }

    private static IRtcEventHandler accessEventHandler(RtcEngineImpl engine) {
        return engine.eventHandler;
    }

    private static void accessPostTask(RtcEngineImpl engine, Handler handler, EventTask task) {
        postHandlerTask(engine, handler, task);
    }

    private static boolean accessSessionActive(RtcEngineImpl engine) {
        return engine.isSessionActive();
    }

    private static int accessQosStrategy(RtcEngineImpl engine) {
        return engine.videoQualityStrategy;
    }

    private static int accessAudioJbStrategy(RtcEngineImpl engine) {
        return engine.audioJitterType;
    }

    private static int accessQosGrayScaleType1(RtcEngineImpl engine) {
        return engine.qosVideoInitBitrateMode;
    }

    private static int accessQosGrayScaleType2(RtcEngineImpl engine) {
        return engine.qosTurnOffVideo;
    }

    private static int accessQosGrayScaleType3(RtcEngineImpl engine) {
        return engine.qosMinKeepAudioMode;
    }

    private static int accessQosGrayScaleType4(RtcEngineImpl engine) {
        return engine.qosMusicQosRollback ? 1 : 0;
    }

    private static int accessConnectState(RtcEngineImpl engine) {
        return engine.connectStatus.get();
    }

    /**
     * Together with accessPushReady it decides whether the live URL appears in the stats.
     */
    private static boolean accessPushEnabled(RtcEngineImpl engine) {
        return engine.liveMode;
    }

    private static boolean accessPushReady(RtcEngineImpl engine) {
        return engine.mLiveStarted;
    }

    private static String accessPushUrl(RtcEngineImpl engine) {
        return engine.liveUrl;
    }

    private static boolean accessPeerToPeer(RtcEngineImpl engine) {
        return engine.config != null && engine.config.p2p;
    }

    private static List<RemoteSubscribeLocalInfo> accessRemoteSubscribeInfos(RtcEngineImpl engine) {
        return engine.remoteSubscribeInfos;
    }

    private static MediaStatsHolder accessMediaStats(RtcEngineImpl engine, int streamType) {
        return statisticsOf(engine, streamType);
    }

    private static Map<Long, MediaStatsSnapshot> accessMediaUsers(RtcEngineImpl engine) {
        return engine.remoteUsers;
    }

    private static boolean accessRemoteStreamActive(RtcEngineImpl engine, long uid) {
        return isPeerOnline(engine, uid);
    }

    /**
     * Defaults to enabled when the setting is missing.
     */
    private static boolean accessStuckCheckEnabled(RtcEngineImpl engine) {
        return NrtcSettings.getBoolean(SettingKeys.STUCK_CHECK_ENABLED, true);
    }

    private static void accessAudioFocusChange(RtcEngineImpl engine, int focus) {
        if (engine.audioDevice != null) {
            engine.audioDevice.onAudioFocusChange(focus);
        }
    }

    /** mediaMode 1 is an audio call, 2 a video call. */
    private boolean isAudioMode() {
        return mediaMode == 1;
    }

    /**
     * Video mode 2 with video turned on; passed to startReceive for each remote user.
     */
    private boolean isVideoEnabledMode() {
        return mediaMode == 2 && videoEnabled;
    }

    private boolean isVideoInitialized() {
        return mediaMode == 2;
    }

    /**
     * Only audio mode with a peer-to-peer config; it selects the 64/32 audio bitrate limits.
     */
    private boolean isPeerToPeerVoice() {
        return isAudioMode() && config != null && config.p2p;
    }

    private static int toVideoProtocolVersion(int version) {
        return Math.max(version, 0);
    }

    /**
     * The sender is configured again only once a config exists.
     */
    private void updateVideoConfig() {
        if (videoEngine != null && config != null) {
            videoEngine.configureSender(config.userId, defaultVideoQuality, autoBitrateEnabled, isLiveMode());
        }
    }

    /**
     * Stream sizes are reapplied only while running.
     */
    private void updateMaxResolution() {
        if (status.get() == 3) {
            applyPublishResolution();
        }
    }

    private void applyMaxBitrate() {
        videoEngine.setMaxBitrate(videoMaxBitrate);
    }

    /** The smallest of the values, or -1 when there is none. */
    private static int lowestValue(int[] values) {
        int lowest = -1;
        for (int value : values == null ? new int[0] : values) {
            if (lowest == -1 || value < lowest) {
                lowest = value;
            }
        }
        return lowest;
    }

    /** Voice is sent only by a host (not the audience role 1) while running. */
    private void checkVoiceState() {
        if (role == 1 || status.get() != 3) {
            stopVoiceSend();
        }
    }

    /** The audience (role 1) does not publish. */
    private int checkCanPublish() {
        return role == 1 ? -1 : 0;
    }

    /**
     * Subscribe calls need a config, giving -1 before one is applied.
     */
    private int checkCanSubscribe() {
        return config == null ? -1 : 0;
    }

    /**
     * Success sets audioSubscribed; the unsubscribe variant below clears it.
     */
    private int doSubscribeActiveAudio() {
        int result = mediaEngine.subscribeActiveAudio();
        if (result == 0) {
            audioSubscribed = true;
        }
        return result;
    }

    private int doUnsubscribeActiveAudio() {
        int result = mediaEngine.unsubscribeActiveAudio();
        if (result == 0) {
            audioSubscribed = false;
        }
        return result;
    }

    private int doSubscribeVideo(long uid, int type) {
        return mediaEngine.subscribeVideo(uid, type);
    }

    private int doUnsubscribeVideo(long uid) {
        return mediaEngine.unsubscribeVideo(uid);
    }

    /** A remote user's published (publish) and subscribed (subscribe) video types. */
    private void updatePeerState(boolean on, long uid, boolean publish, int[] types, boolean subscribe, int type) {
        RemoteUserInfo user = connections.get(uid);
        if (user == null) {
            user = new RemoteUserInfo(uid);
            connections.put(uid, user);
        }
        // publish replaces the layers, with null when off; subscribe sets the subscribed type,
        // with -1 when off.
        if (publish) {
            user.setSubscribeLayers(on ? types : null);
        }
        if (subscribe) {
            user.setBeSubscribedVideoType(on ? type : -1);
        }
    }

    /**
     * Removes only connection and join info; onUserLeave clears remoteUsers and lowEnergyUsers
     * itself.
     */
    private void releaseRemoteUser(long uid) {
        connections.remove(uid);
        mPeopleJoinInfos.remove(uid);
    }

    /**
     * Records join info and adds snapshot and connection entries only if missing, so a repeated
     * join keeps existing state. Then voice playout starts and the application is notified.
     */
    private void onUserJoin(final long uid, PeopleJoinInfo info) {
        mPeopleJoinInfos.put(uid, info);
        if (!remoteUsers.containsKey(uid)) {
            MediaStatsSnapshot snapshot = new MediaStatsSnapshot();
            snapshot.userId = uid;
            remoteUsers.put(uid, snapshot);
        }
        if (!connections.containsKey(uid)) {
            connections.put(uid, new RemoteUserInfo(uid));
        }
        startVoicePlayout(uid);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onUserJoined(uid);
            }
        });
    }

    /**
     * Reported as a single speaker: count 1, its uid and volume, with the same volume as the
     * total.
     */
    private void onUserVolume(final long uid, final int volume) {
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onReportSpeaker(1, new long[]{uid}, new int[]{volume}, volume);
            }
        });
    }

    /**
     * Marks a remote recording active in EngineGlobals.
     */
    private void onRemoteRecordStart(long uid, String name) {
        Trace.i("RtcEngineImpl", "remote record start -> " + uid + " (" + name + ")");
        EngineGlobals.remoteRecordActive = true;
    }

    private void onMultiModeLoggedIn() {
        checkVoiceState();
    }

    /**
     * Stores the rotation and passes it on unchanged, unlike the parameter path, which converts it
     * first.
     */
    private void handleRotationChanged(int rotation) {
        captureOrientation = rotation;
        if (videoEngine != null) {
            videoEngine.setCaptureOrientation(rotation);
        }
    }

    /**
     * Expects two Integers: the feature id and its value.
     */
    private void handleFeatureRequest(Pair feature) {
        MonitorEvent.recordFeature((Integer) feature.first, (Integer) feature.second);
    }

    /**
     * Applies the mEngineState cap to a level.
     */
    private int getRecordingLevel(int level) {
        return mEngineState.clampLevel(level);
    }

    /**
     * The capture size is the same as the publish size.
     */
    private VideoResolution getCaptureResolution() {
        return getPublishResolution();
    }

    private int getLiveMode() {
        return lastLiveMode;
    }

    private String getNoiseSuppressorMode() {
        return effectMode(AudioEffectConfig.isNsEnabled(), AudioEffectConfig.isNsSdkPreferred());
    }

    private String getGainControlMode() {
        return effectMode(AudioEffectConfig.isAgcEnabled(), AudioEffectConfig.isAgcSdkPreferred());
    }

    private String getEchoCancelerMode() {
        return effectMode(AudioEffectConfig.isAecEnabled(), AudioEffectConfig.isAecSdkPreferred());
    }

    /**
     * Builds the parameter string from the two flags; enabled and SDK-preferred gives the
     * SDK-priority string.
     */
    private static String effectMode(boolean enabled, boolean sdkPreferred) {
        return !enabled ? "audio_effect_mode_disable"
                : sdkPreferred ? "audio_effect_mode_sdk_builtin_priority" : "audio_effect_mode_platform_builtin_priority";
    }

    /** The engine's own event codes are the ones the SDK reports. */
    private static int translateVideoEventCode(int code) {
        return code;
    }

    private static int translateDeviceEventCode(int code) {
        return code;
    }

    private static int translateEventCode(int code) {
        return code;
    }

    private static int toAudioMixingEvent(int event) {
        return event;
    }

    private static int swapCodecIndex(int quality) {
        return quality;
    }

    /**
     * Any invalid media type counts as a refused simulcast model.
     */
    private boolean isNonDefault(int model) {
        return MediaTypeUtils.isInvalidType(model);
    }

    /**
     * Each captured frame gets a new wrapper.
     */
    @Override
    public WrappedNativeAudioFrame obtainFrame(long timestamp, int duration) {
        return new WrappedNativeAudioFrame(timestamp, duration);
    }

    /**
     * Returns -1 once the voice engine has been released.
     */
    @Override
    public int deliverCapturedFrame(long deviceId, WrappedNativeAudioFrame audioFrame) {
        return voiceEngine == null ? -1 : voiceEngine.deliverCapturedFrame(deviceId, audioFrame);
    }

    @Override
    public void onRawAudioData(byte[] data, int bitsPerSample, int sampleRate, int trackNum, int mask, int captureNum) {
        // raw captured audio has no observer in this engine
    }

    /**
     * Posts the uid's network quality and stats to the application.
     */
    private void onNetQuality(final long uid, final int quality, final NetStatInfo stats) {
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onNetworkQuality(uid, quality, stats);
            }
        });
    }

    /**
     * Ignored without a video engine.
     */
    private void updateBitrate(int channel, int fps, float rate, int congest) {
        if (videoEngine != null) {
            videoEngine.updateBitrate(channel, fps, rate, congest);
        }
    }
}
