package com.netease.nrtc.engine.impl;
import android.net.wifi.WifiManager;
import android.os.Handler;
import com.netease.nrtc.EventBus;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.internal.ConnectInfo;
import com.netease.nrtc.internal.LoginResInfo;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.PeopleJoinInfo;
import com.netease.nrtc.internal.SessionInfo;
import com.netease.nrtc.monitor.CallStats;
import com.netease.nrtc.monitor.FileStatsCollector;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.report.disconnect.DisconnectEvent;
import com.netease.nrtc.report.login.LoginStatsEvent;
import com.netease.nrtc.report.subscribe.PullRequestEvent;
import com.netease.nrtc.sdk.common.statistics.RtcStats;
import com.netease.nrtc.settings.NrtcSettings;
import com.netease.nrtc.settings.SettingKeys;
import com.netease.nrtc.stats.NetStatInfo;
import com.netease.nrtc.utility.ConfigChecker;
import com.netease.nrtc.utility.LogUtil2;
import com.netease.nrtc.utility.media.MediaTypeMonitor;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.utility.trace.TraceHelper;
import com.netease.nrtc.video.engine.VideoCapabilities;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEngineListener;
import com.netease.nrtc.video.engine.VideoResolution;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineListener;
import com.netease.nrtc.voice.device.AudioDeviceParameters;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.yunxin.base.thread.ThreadUtils;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.StringUtils;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Engine core. It receives callbacks from the native media engine, the recorder, network and
 * device monitors and the voice and video engines, and forwards most of them to the app's
 * IRtcEventHandler on mainHandler. Many paths act only when status is 3, and otherwise log "status
 * not running" and return.
 */
public class RtcEngineImpl extends IRtcEngine implements NativeAudioCallback, NEMediaEngineSink, Recorder.RecordStateListener, Recorder.RecordEventListener, MediaTypeMonitor.MediaTypeListener, NetworkMonitor.NetworkStateListener, VideoEngineListener, VoiceEngineListener, AudioDeviceManager.AudioDeviceListener {

    public static volatile int activeInstances = 0;
    public int defaultVideoQuality;
    public int previewVideoQuality;
    public int videoFrameRate;
    public String liveUrl;
    public boolean liveMode;
    public boolean serverAudioRecord;
    public boolean serverVideoRecord;
    public boolean serverRecordSpeaker;
    public boolean audioCallProximity;
    public int serverRecordMode;
    public boolean audioHighQuality;
    public boolean serverLiveRecord;
    public int captureOrientation;
    public boolean rotateInRendering;
    public int defaultRotation;
    public boolean deviceFixedRotation;
    public int rotationFixedOffset;
    public boolean audienceEnabled;
    public boolean videoFpsReported;
    public int fixedCropRatio;
    public boolean profilesEnableOnTestServer;
    public int role;
    public int audioSpecialCodec;
    public int videoMaxBitrate;

    public int audioCodecType;
    public int videoCodecType;
    public boolean inited;

    public int[] mIntParams;

    public int loginStatus;
    public Recorder recorder;
    public AudioDeviceManager audioDevice;
    public VoiceEngine voiceEngine;
    public VideoEngine videoEngine;
    public NEMediaEngine mediaEngine;
    public RtcConfig config;
    public RtcLiveCompositingLayout liveCompositingLayout;
    public AtomicInteger status = new AtomicInteger(1);
    public AtomicInteger connectStatus = new AtomicInteger(0);
    public AtomicBoolean joinPending = new AtomicBoolean(false);
    public WifiManager.WifiLock wifiLock;
    public AtomicBoolean disconnected = new AtomicBoolean(false);
    public AtomicInteger callCounter = new AtomicInteger(0);
    public AtomicBoolean reloginPending = new AtomicBoolean(false);
    public String lastIp = "";
    public final FileStatsCollector callMonitor;
    public final CallStats monitor;
    public int lastLiveMode = -1;
    public int audioJitterType = 2;
    public int qosVideoInitBitrateMode = 1;
    public int qosTurnOffVideo = 3;
    public int qosMinKeepAudioMode = 3;
    public int arqMode = 2;
    public int mVideoQosLevel;
    public boolean qosMusicQosRollback = false;
    public int bweMode = 1;

    public Map<Long, MediaStatsSnapshot> remoteUsers;
    public QualityLimiter qualityLimiter = new QualityLimiter();
    public Map<Long, RemoteUserInfo> connections = new ConcurrentHashMap<>(6);
    public int connectionType = 0;
    public IRtcEventHandler eventHandler;
    public Handler mainHandler;
    public String channelName;

    public Map<Long, MediaStatsSnapshot> lowEnergyUsers;

    public TraceHelper logger;

    /**
     * Holds the handler captured when the task was built. If it was null, run does nothing, so
     * posted events never dereference a null handler.
     */
    public abstract static class EventTask implements Runnable {

        public IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            IRtcEventHandler handler = this.handler;
            if (handler != null) {
                dispatch(handler);
            }
        }

        public abstract void dispatch(IRtcEventHandler handler);
    }

    private void onConnectInfo(ConnectInfo connectInfo) {
        this.onConnected(connectInfo);
    }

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

        // Live mode counts only in audience (multi-mode) sessions.
        cs.setLiveMode(this.liveMode && this.audienceEnabled);

        // If there is no media engine yet, a fresh SessionInfo is used, so the report still gets a
        // session id.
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

    private void handleVideoDropFrame(int target, int count, int level) {
        // Drop-frame hints are ignored unless the engine is running, status 3, because videoEngine
        // may not be ready.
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

    @Override
    public void onFirstFramePkgReceived(long accountId) {
        Trace.i("RtcEngineImpl", "onFirstFramePkgReceived->" + accountId);
        if (config != null) {
            EventBus.post(new PullRequestEvent(String.valueOf(config.channel), String.valueOf(accountId), 1));
        }
    }

    /**
     * Returns the current value of a public parameter key, or null for an unknown key, which is
     * also logged. Video quality, frame rate, preview quality and codec mode report live values
     * from the video engine once it is started or running, and the configured values before that.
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
                // When device rotation is not fixed, the result is 0 rather than the default
                // rotation.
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
                // In audience mode the configured decoder mode is reported even while running.
                // Otherwise the hardware or software state for the remote user from
                // findRemoteUserId is reported.
                return this.status.get() == 3 ? (audienceEnabled ?
                    (getVideoDecoderMode()) :
                    (videoEngine.isHwDecoding(findRemoteUserId()) ? "media_codec_hardware"
                        : "media_codec_software")) : getVideoDecoderMode();
            case "key_video_encoder_mode":
                return this.status.get() == 3 ? (videoEngine.isHwEncoding() ?
                    "media_codec_hardware" : "media_codec_software") : getVideoEncoderMode();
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

    private int queryStat(long uin, int status) {
        return this.mediaEngine.queryStat(uin, status);
    }

    private void onAudioStat(int a1, int a2, float a3, int a4) {
        this.updateBitrate(a1, a2, a3, a4);
    }

    private void setParameter(String key, boolean value) {
        this.onPublicIpChange(key, value);
    }

    @Override
    public void onSpeakerVolume(final long id, final int volume) {
        // Runs on mainHandler. The volume value goes to requestKeyFrame as the first argument,
        // with the id second.
        ThreadUtils.runOnThread(mainHandler, () -> RtcEngineImpl.this.requestKeyFrame(volume, id));
    }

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

        // Type 70 is not forwarded to the media engine and does not start a reconnect. Other types
        // reach the media engine only while running, but a reconnect is tried whenever a config
        // exists.
        if (config != null && type != 70) {
            if (status.get() == 3) {
                mediaEngine.setConnectionType(type);
            }

            tryReconnect();
        }
    }

    private void stopVoicePlayout(long id) {
        Trace.i("RtcEngineImpl", "stopVoicePlayout ->" + id);
        // The local user is never stopped. An id of -1 stops playout for every remote user in
        // remoteUsers.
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

    private void postToHandler(Handler handler, EventTask task) {
        if (handler != null) {
            // 在 handler 线程上执行，并等待执行完成
            ThreadUtils.runOnThreadBlocking(handler, task);
        }
    }

    private void onVideoDropFrame2(final int target, final int count, final int level) {
        handleVideoDropFrame(target, count, level);
    }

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
        // Every position scores 255 minus its index, so a digit's score stays positive for any int
        // input, which has at most 10 digits. This keeps the later "point > select" test, which
        // starts from 0, working.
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
        // If the map were empty the method would return -1. With int inputs it never is, because
        // String.valueOf always gives at least one digit.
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
        // The winner can come from only one side's list, for example confirmCodec(1, 2) returns 1.
        // That case is only logged, and the value is still returned.
        if (!(recrodStr.contains(cur) && playStr.contains(cur))) {
            Trace.w("RtcEngineImpl", "codec confirm cannot find all suitable , codec1 : " + recrodStr + " , codec2 : " + playStr + " , select : " + cur);
        }
        return index;
    }

    private void handleLoginInfo(LoginResInfo loginRes) {
        onReloginResult(loginRes);
    }

    /**
     * synchronized, so leaves are handled one at a time. Playback, receive, render and channel are
     * torn down before the user is removed from the maps, and the video profile is then recomputed
     * for the users who remain.
     */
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
        stopVideoReceive2(accountId);
        deleteVideoChannel(accountId);
        releaseRemoteUser(accountId);

        remoteUsers.remove(accountId);
        lowEnergyUsers.remove(accountId);
        connections.remove(accountId);
        updateVideoProfile();
        Trace.i("RtcEngineImpl", "user remained->" + remoteUsers.size());

        // Without a monitor, the leave event still carries stats. Duration and freeze rate are set
        // to -1 to mean unknown.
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

    @Override
    public void onUserAudioStateChanged(final long id) {
        ThreadUtils.runOnThread(mainHandler, () -> RtcEngineImpl.this.updateMediaEngineTarget(id));
    }

    /**
     * ConfigChecker.check runs first, so invalid config throws before any field or engine state
     * changes. Each QoS setting changes its default only when the key is present in NrtcSettings.
     */
    private void applyConfig(RtcConfig config) throws IllegalArgumentException {
        ConfigChecker.check(config);
        this.config = config;
        qualityLimiter.updateMaxLevel(config.limitVideoQuality);
        audioDevice.setProximityEnabled(audioCallProximity);
        videoEngine.setLocalUid(config.userId);
        videoEngine.setRotateInRendering(rotateInRendering);
        initCodecs();
        // With LogUtil2 enabled, gpl can only be switched on by config, never off. Otherwise
        // config.gpl sets it outright.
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
            // A stored 0 turns rollback on. Any other stored value turns it off.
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
        // Custom jitter sets the type to 1, but an explicit QOS_AUDIO_JITTER_TYPE setting read
        // next replaces it.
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

    @Override
    public void onLowStorageSpaceWarning(final long diskSpace) {
        Trace.e("RtcEngineImpl", "onLowStorageSpaceWarning ->" + diskSpace);
        postEvent(mainHandler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onLowStorageSpaceWarning(diskSpace);
            }
        });

        // The threshold is 10 * 1024 * 1024 = 10485760 bytes, which is 10 MiB. Below it, recording
        // stops after the warning is posted.
        if (diskSpace < 10 * 1024 * 1024) {
            recorder.stopRecording();
        }
    }

    @Override
    public void onAVRecordingStart(long accountId, final String fileName) {
        // An account id of 0 stands for the local user, so config.userId is reported instead.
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

    @Override
    public boolean checkRemoteStream(long accountId, long checkSum) {
        // Audio is checked first. When the video QoS level is 5, video must also accept the
        // checksum. If video rejects it, the audio stream's checksum is reset to 0 so both sides
        // stay in step.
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

    private void onLoginResponse(LoginResInfo loginInfo) {
        if (mediaEngine != null) {

            mediaEngine.setLoginResult(loginInfo.getCode() == 200 ? true : false);
        }

        // compareAndSet clears each flag so that one login response is counted once, as either the
        // join result or the reconnect result. A repeated response finds both flags false and
        // skips the reporting and event branch below.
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

        // This is read before the branches so that the same elapsed value goes to onJoinedChannel
        // on every path.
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

            // High-quality audio stays on only if it was requested, the server supports it and the
            // local voice engine supports it. Once it turns false here, a later login cannot turn
            // it back on.
            audioHighQuality = audioHighQuality && loginInfo.isHighQualityAudioSupported() && voiceEngine.supportsHighQuality();

            if (loginStatus == 200) {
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
                // postToHandler blocks until the handler has run on mainHandler. So
                // onJoinedChannel reaches the app before any later step here, such as starting
                // stats or multi-mode login. If mainHandler is null, the event is dropped.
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
                // A reconnect that times out is retried while callCounter is below 2. After that
                // the app gets onDisconnectServer(1). A successful login, code 200, resets the
                // counter to 0.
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

            if (loginStatus == 200 && audienceEnabled) {
                onMultiModeLoggedIn();
            }

            // Only a non-audience session that is reconnecting publishes again. A first join with
            // code 200 does not publish from here.
            if (loginStatus == 200 && !audienceEnabled) {
                if (isReconnect) {
                    publishAfterLogin();
                }
            }
        }
    }
}
