package com.netease.nrtc.engine.impl;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.LongSparseArray;
import android.util.SparseArray;
import com.netease.nrtc.EventBus;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcParameters;
import com.netease.nrtc.internal.ConnectInfo;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.PeopleJoinInfo;
import com.netease.nrtc.internal.ProtocolUtils;
import com.netease.nrtc.internal.PublishVideoProfile;
import com.netease.nrtc.internal.RemoteSubscribeLocalInfo;
import com.netease.nrtc.monitor.CallStats;
import com.netease.nrtc.monitor.FileStatsCollector;
import com.netease.nrtc.monitor.MonitorEvent;
import com.netease.nrtc.monitor.SystemMonitor;
import com.netease.nrtc.monitor.statistics.MediaStatsHolder;
import com.netease.nrtc.profile.ProfileManager;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.report.HwCodecState;
import com.netease.nrtc.report.dump.AudioDumpEvent;
import com.netease.nrtc.report.hwcodec.HwCodecFeedbackEvent;
import com.netease.nrtc.report.netdetect.NetDetectEvent;
import com.netease.nrtc.sdk.common.EglContextWrapper;
import com.netease.nrtc.sdk.common.statistics.SessionStats;
import com.netease.nrtc.settings.NrtcSettings;
import com.netease.nrtc.utility.AudioFocusHelper;
import com.netease.nrtc.utility.LogUtil2;
import com.netease.nrtc.utility.SimulcastUtils;
import com.netease.nrtc.utility.ThreadUtils;
import com.netease.nrtc.utility.helper.ResourceHolder;
import com.netease.nrtc.utility.media.MediaTypeMonitor;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.utility.network.OperatorUtils;
import com.netease.nrtc.video.VideoSubscriber;
import com.netease.nrtc.video.core.BitrateCalculator;
import com.netease.nrtc.video.core.ResolutionConverter;
import com.netease.nrtc.video.core.VideoEngine;
import com.netease.nrtc.video.core.VideoEngineListener;
import com.netease.nrtc.video.core.VideoResolution;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineListener;
import com.netease.nrtc.voice.config.AudioEffectConfig;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.effect.AudioEffectLoader;
import com.netease.yunxin.base.annotation.Privilege;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.FileUtils;
import com.netease.yunxin.base.utils.SystemPermissionUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RtcEngineImpl extends IRtcEngine implements NativeAudioCallback, NEMediaEngineSink,
		Recorder.RecordStateListener, Recorder.RecordEventListener,
		MediaTypeMonitor.MediaTypeListener, NetworkMonitor.NetworkStateListener,
		VideoEngineListener, VoiceEngineListener,
		AudioDeviceManager.AudioDeviceListener {

	public static volatile int activeInstances;
	public int sessionFlags;
	public int publishResolution;
	public int subscribeResolution;
	public int role;
	public boolean audienceEnabled;
	public boolean deviceFixedRotation;
	public boolean liveMode;
	public String anchorName;
	public int videoFrameRate;
	public boolean audioHighQuality;
	public boolean audioRecordEnabled;
	public int cameraIndex;
	public int mAudioBitrate;
	public AudioEffectLoader audioEffectLoader;
	public volatile boolean initialized;
	public volatile boolean audioSubscribed;
	public EglContextWrapper eglContext;
	public boolean audioCallProximity;
	public RtcConfig config;
	public NEMediaEngine mediaEngine;
	public Recorder recorder;
	public boolean audioEnabled;
	public VoiceEngine voiceEngine;
	public long[] subscribedUids;
	public int[] subscribedStates;
	public VideoEngine videoEngine;
	public int defaultVideoQuality;
	public int audioCodec;
	public int mVideoQosLevel;
	public int retryCount;
	public boolean codecsReady;
	public int videoResolutionLimit;
	public WifiManager.WifiLock wifiLock;
	public PowerManager.WakeLock wakeLock;
	public ResolutionPolicy resolutionPolicy = new ResolutionPolicy();
	public AtomicInteger status = new AtomicInteger(1);
	public AtomicInteger connectStatus = new AtomicInteger(0);
	public AtomicBoolean callEstablished = new AtomicBoolean(false);
	public boolean videoEnabled = false;
	public boolean dirty = false;
	public String lastIp = "";
	public String lastPeerIp = "";
	public volatile int channelProfile = 0;
	public AtomicInteger lastNetworkType = new AtomicInteger(-1);
	//模式，默认均流
	public int mediaMode = 2;
	public int lastLiveMode = -1;
	//保存统计信息
	public volatile SparseArray<MediaStatsHolder> mStatsBySsrc = new SparseArray<>(3);
	public int audioJitterType = 2;
	public int mRxQualityLevel = 3;
	public int mEncodeLevel = 3;
	public int arqMode = 2;
	public int audioLevel = 1;
	public boolean mEnableFec = false;
	public int bweMode = 1;
	public LongSparseArray<PeopleJoinInfo> peopleJoinInfos = new LongSparseArray<>();
	public Map<Long, RemoteUserInfo> connections = new ConcurrentHashMap<>(6);
	public final List<RemoteSubscribeLocalInfo> remoteSubscribeInfos = new ArrayList<>(3);
	public boolean autoPublishVideo = true;
	public boolean autoSubscribe = true;
	public int simulcastMode = 1;
	public int channelMediaType = 0;
	public int communicateMode = 1;
	public Handler mainHandler;
	public IRtcEventHandler eventHandler;
	public String channelName;
	public Map<Long, MediaStatsSnapshot> remoteUsers;
	public Map<Long, MediaStatsSnapshot> lowEnergyUsers;
	public AudioDeviceManager audioDevice;
	public AudioFocusHelper mAudioFocusHelper;
	public final CallStats monitor;
	public VideoSubscriber mVideoSubscriber;
	public ResourceHolder resourceHolder;
	public final FileStatsCollector callMonitor;

	/**
	 * Synchronized with the other public entry points so the video flag and status are not read
	 * half-updated. Returns 0 once video is off.
	 */
	@Override
	public synchronized int disableVideo() {
		Trace.i("RtcEngineImpl", "disable video");
		if (videoEnabled) {
			videoEnabled = false;
			// The engine switches to audio mode only when status is 3. In any other status only
			// the flag changes, and updateAutoPublishStatus returns -1 without doing anything.
			if (status.get() == 3) {
				switchToAudioMode();
			}
			updateAutoPublishStatus();
		} else {
			Trace.i("RtcEngineImpl", "video is already disabled");
		}

		// The audio focus helper stops whenever video ends up disabled, including when it was
		// already disabled on entry.
		if (!videoEnabled) {
			mAudioFocusHelper.stop();
		}

		return videoEnabled ? -1 : 0;
	}

	@Override
	public synchronized int dispose() throws IllegalStateException {
		Trace.i("RtcEngineImpl", "dispose");
		// Status 3 still holds a channel, so leaveChannel must run before any engine below is
		// released.
		if (status.get() == 3) {
			Trace.w("RtcEngineImpl", "dispose warning: need leave channel!");
			leaveChannel();
		}
		if (eglContext != null) {
			eglContext.release();
		}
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
		// mAudioFocusHelper is stopped before it is nulled, because later calls such as
		// enableVideo dereference it without a null check.
		mAudioFocusHelper.stop();
		mAudioFocusHelper = null;
		eventHandler = null;
		// ThreadUtils shuts down after eventHandler is cleared, so no queued callback reaches a
		// handler after dispose.
		ThreadUtils.shutdown();
		NrtcSettings.release();
		resourceHolder.release();
		MonitorEvent.reset();
		// The dump directory is derived from channelName and is only announced when it is not
		// empty. The channel id falls back to 0 when config is null.
		String dumpDir = createAudioDumpDir(channelName);
		if (FileUtils.isNotEmpty(dumpDir)) {
			EventBus.post(new AudioDumpEvent(config != null ? config.channel : 0L, dumpDir));
		}
		connectStatus.set(0);
		Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
		// The flush comes last so the dump event and any earlier posted events go out before
		// dispose returns.
		EventBus.flush();
		Trace.i("RtcEngineImpl", "dispose done");
		Trace.ReturnTrace();
		return 0;
	}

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

		// The audio focus helper is not started when deviceFixedRotation is set.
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
			// A key whose current value is null is removed from the result rather than stored as
			// null. A value that setObject rejects is logged and skipped, and the remaining keys
			// are still read.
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

	/**
	 * Audio and video auto-subscribe share the same autoSubscribe flag.
	 */
	@Override
	public synchronized boolean isAutoSubscribeVideo() {
		return autoSubscribe;
	}

	@Override
	public synchronized boolean isMicrophoneMute() {
		return voiceEngine.isMuted();
	}

	@Override
	public synchronized boolean isSpeakerphoneOn() {
		// Audio route 0 counts as speakerphone. switchToVideoMode forces route 0.
		return audioDevice.getAudioRoute() == 0;
	}


	/**
	 * Reconciles publish and subscribe state with videoEnabled and role. This applies only when
	 * status is 3, otherwise it returns -1. A result of -1001 means no publish or unpublish was
	 * attempted.
	 */
	private int updateAutoPublishStatus() {
		if (status.get() != 3) {
			return -1;
		}
		int result = -1001;
		StringBuilder sb = new StringBuilder();
		if (isAudience() || !videoEnabled) {
			// Unpublishes when video was published (initialized) or auto publish is on. The unsub
			// branch below only logs per-user quality and does not change any subscription.
			if (autoPublishVideo || initialized) {
				result = unpublishVideo();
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
			// Auto publish fires only when nothing is published yet, so repeated calls do not
			// publish twice.
			if (autoPublishVideo && !initialized) {
				result = publishVideo();
			}
			if (autoSubscribe) {
				Collection<RemoteUserInfo> list = connections.values();
				sb.append(" sub: [");
				for (RemoteUserInfo user : list) {
					int minValue = lowestValue(user.getSubscribeLayers());
					// lowestValue returns -1 when a user has no subscribed layer, so that user is
					// skipped.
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

	private boolean switchToVideoMode() {
		Trace.i("RtcEngineImpl", "switchToVideoMode");
		// Video mode forces audio route 0 and disables the proximity sensor. Audio mode restores
		// proximity from audioCallProximity.
		audioDevice.setAudioRoute(0);
		audioDevice.enableProximity(false);
		if (!isAudience()) {
			// Audience members receive video but never send it.
			startVideoSend();
		}
		// The uid -1 is passed to the receive start and stop calls here, in both mode switches.
		startVideoReceive(-1L);
		mediaEngine.setVideoEnabled(videoEnabled);
		startMonitorIfNeeded();
		return true;
	}

	private boolean switchToAudioMode() {
		Trace.i("RtcEngineImpl", "switchToAudioMode");
		audioDevice.enableProximity(audioCallProximity);
		stopVideoSend();
		stopVideoPreview();
		stopVideoReceive2(-1L);
		mediaEngine.setVideoEnabled(videoEnabled);
		startMonitorIfNeeded();
		return true;
	}

	private void startMonitorIfNeeded() {
		// A mode switch is recorded only when audience mode is off.
		if (!isAudienceModeOn()) {
			MonitorEvent.record(MonitorEvent.MODE_SWITCH);
		}
	}

	/**
	 * Lazily initialises the recorder once. Returns true immediately if that already succeeded,
	 * and otherwise returns the result of recorder.init.
	 */
	private boolean startLocalRecord() {
		if (audioEnabled) {
			return true;
		}
		Date nowDate = new Date();
		String timestamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(nowDate);
		File cacheDir = null;
		// External storage is used only with write permission. Otherwise, or when it is
		// unavailable, the app-private "record" dir is used.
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
			// Each call gets its own directory named by a yyyyMMddHHmmss timestamp. If that
			// directory already exists, mkdirs returns false and the call fails.
			File outputDir = new File(cacheDir, timestamp);
			outputDir.deleteOnExit();
			if (outputDir.mkdirs()) {
				// The bitrate must be set before init for the recorder to use it.
				recorder.setAudioBitrate(mAudioBitrate);
				return audioEnabled = recorder.init(this, this, outputDir.getAbsolutePath());
			} else {
				Trace.e("RtcEngineImpl", "init local record error: mk dir failed");
				return false;
			}
		}
	}

	private void updateVideoProfile() {
		if (isSessionActive()) {
			VideoResolution publish = videoEngine.getMainResolution();
			VideoResolution subscribe = videoEngine.getSecondaryResolution();
			// With more than one remote user the frame rate is capped at 15. It is left untouched
			// if it is already 15 or less. With one or fewer users the configured videoFrameRate
			// is reapplied.
			if (remoteUsers.size() > 1) {
				if (publish.frameRate > 15) {
					videoEngine.configureStreams(publish.width, publish.height, subscribe.width, subscribe.height, 15);
				}
			} else {
				videoEngine.configureStreams(publish.width, publish.height, subscribe.width, subscribe.height, videoFrameRate);
			}
		}
	}

	private void startStatsReport() {
		NetDetectEvent.start(EngineGlobals.appContext,
				config, channelName,
				buildEngineConfig());
	}

	private void applyMediaSettings() {
		applyMediaParams();
		applyLiveInterval();
	}

	private void applyMediaParams() {
		NEMediaEngine mediaEngine = this.mediaEngine;
		if (mediaEngine != null) {
			// lastLiveMode -1 means unset and is sent as 1.
			mediaEngine.updateMediaParams(
					mediaMode, lastLiveMode == -1 ? 1 : lastLiveMode,
					OperatorUtils.getOperatorType(EngineGlobals.appContext), channelProfile, audioHighQuality,
					audioLevel, mRxQualityLevel, mEncodeLevel, mEnableFec, arqMode, videoFrameRate);
		}
	}

	private void applyLiveInterval() {
		// cameraIndex is divided by 1000 to get the interval. For example, 5000 gives 5, and 999
		// gives 0. A value of 0 or less sends -1.
		int liveInterval = cameraIndex > 0 ? cameraIndex / 1000 : -1;
		int defaultInterval = -1;
		mediaEngine.setDetectInterval(liveInterval, defaultInterval);
	}

	private void publishAfterLogin() {
		if (status.get() != 3) {
			Trace.e("RtcEngineImpl", "after login try publish , but status is :" + status.get());
			return;
		}
		applyQosStrategy(false);
		int pubVideoResult = -1001;
		// Publishing after login requires a non-audience role, video enabled, and either auto
		// publish on or a publish requested earlier (initialized).
		if (!isAudience() && videoEnabled && (autoPublishVideo || initialized)) {
			pubVideoResult = publishVideo();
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

	private void sendConnectStatistics() {
		if (config == null) {
			return;
		}
		boolean hwEnabled = HwCodecState.getInstance().isHwEnabled();
		boolean hardwareCodecFeedbackOpen = HwCodecState.getInstance().isFeedbackOpen();
		EventBus.post(new HwCodecFeedbackEvent(config.channel, hwEnabled, hardwareCodecFeedbackOpen));
	}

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

	private void onLogoutFinished2() {
		Trace.i("RtcEngineImpl", "onLogoutFinished");
		NEMediaEngine.logoutFinished = true;
		NEMediaEngine.logoutTime = SystemClock.elapsedRealtime();
		NEMediaEngine mediaEngine = this.mediaEngine;
		if (mediaEngine != null) {
			mediaEngine.setActive(false);
		}
		// Local copies guard against the fields being replaced while this runs. When there is no
		// CallStats, onLeaveChannel is posted here with empty stats so the handler still gets a
		// leave callback.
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
	 * Returns the first remote uid that is not the local user, or 0 if there is none. Iteration
	 * order follows the remoteUsers map.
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

	private void republishVideo() {
		if (status.get() != 3) {
			return;
		}
		if (!isAudience() && videoEnabled) {
			// When video was never published, only the local stream sizes are refreshed and
			// nothing is sent.
			if (!autoPublishVideo && !initialized) {
				applyPublishResolution();
				Trace.i("RtcEngineImpl", -300000L, "try re publish video  , but not publish before");
			} else {
				Trace.i("RtcEngineImpl", -300000L, "try re publish video  , result = " + publishVideo());
			}
		}
	}

	/**
	 * Publishing requires status 3 and communicateMode 1. The main stream is profile 0, and
	 * simulcast mode 1 adds a low-resolution profile 2 at the same frame rate.
	 */
	private int publishVideo() {
		if (status.get() != 3) {
			Trace.w("RtcEngineImpl", -300000L, "publish video inner err  , status = " + status.get());
			return -1;
		}
		if (communicateMode != 1) {
			Trace.w("RtcEngineImpl", -300000L, "publish video inner err  , communicateMode = " + communicateMode);
			return -1;
		}
		VideoResolution resolution = getPublishResolution();
		// The maximum resolution level is pushed before publishing so that it applies to the
		// published profiles.
		SimulcastUtils.checkResult(mediaEngine.setMaxResolutionLevel(
				ResolutionConverter.toLevel(resolution.width, resolution.height)));
		ArrayList<PublishVideoProfile> profiles = new ArrayList<>();
		profiles.add(new PublishVideoProfile(0, resolution.width, resolution.height, videoFrameRate));
		if (simulcastMode == 1) {
			VideoResolution lowResolution = SimulcastUtils.getLowResolution(resolution);
			profiles.add(new PublishVideoProfile(2, lowResolution.width, lowResolution.height, videoFrameRate));
		}
		int result = mediaEngine.publishVideo(profiles);
		// initialized is set only after the media engine accepts the publish and videoEngine is
		// present.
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

	public static void updateOrientationOf(RtcEngineImpl engineImpl, int orientation) {
		engineImpl.updateOrientation(orientation);
	}

	/**
	 * When a subscribe resolution is set, it is raised to the publish resolution if the publish
	 * level adjusted to the device is higher. A value of 0 means follow publish and is left alone.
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
	 * The device-adjusted level is limited by resolutionPolicy, then by videoResolutionLimit,
	 * where 0 means no limit. For example, with limitedLevel 5 and a limit of 3 the result is 3,
	 * and with a limit of 0 it stays 5. The result is clamped before conversion.
	 */
	private VideoResolution getPublishResolution() {
		int maxLevel = BitrateCalculator.getDeviceResolutionLevel(EngineGlobals.appContext, audienceEnabled);
		int level = BitrateCalculator.adjustLevel(publishResolution, maxLevel);
		int limitedLevel = resolutionPolicy.limit(level);
		return ResolutionConverter.fromLevel(clampResolutionIndex(
				Math.min(videoResolutionLimit == 0 ? limitedLevel : videoResolutionLimit, limitedLevel)));
	}

	private VideoResolution getSubStreamResolution() {
		// Once the call is established, a subscribeResolution of 0 reuses the publish resolution.
		// Before that, 0 falls back to publishResolution and the level is adjusted to the device.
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

	private int unpublishVideo() {
		int result = mediaEngine.unpublishVideo();
		// State is cleared only when the unpublish succeeds. A failed unpublish leaves initialized
		// true so it can be retried.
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
	 * The checks run in order, so the first matching condition decides the code. -600 takes
	 * precedence over all others, and 0 is returned only when none applies.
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

	private int getAudioSubscribeStatus() {
		if (!audienceEnabled) {
			return -600;
		}
		if (autoSubscribe) {
			return -500;
		}
		// Channel media type 70 returns -1 for audio subscribe status.
		if (channelMediaType == 70) {
			return -1;
		}
		return 0;
	}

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
	 * Captures the handler at creation. If it has since been set to null, run does nothing, so a
	 * task queued before dispose is dropped silently.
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

		public abstract void dispatch(IRtcEventHandler eventHandler);
	}
}
