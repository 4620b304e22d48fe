package com.netease.nrtc.engine.impl;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import com.netease.nrtc.EventBus;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.IRtcRoomServerHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcParameters;
import com.netease.nrtc.event.rating.RequestRateEvent;
import com.netease.nrtc.event.stream.StreamEvent;
import com.netease.nrtc.event.stream.StreamEventType;
import com.netease.nrtc.internal.NEMediaEngine;
import com.netease.nrtc.internal.NEMediaEngineSink;
import com.netease.nrtc.internal.SceneInfo;
import com.netease.nrtc.monitor.CallStats;
import com.netease.nrtc.monitor.MonitorEvent;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.sdk.audio.IPlayAudioCallBack;
import com.netease.nrtc.sdk.audio.IRemoteAudioCallBack;
import com.netease.nrtc.sdk.video.IVideoCapturer;
import com.netease.nrtc.utility.AudioFocusHelper;
import com.netease.nrtc.utility.LogUtil2;
import com.netease.nrtc.utility.media.MediaTypeMonitor;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEngineListener;
import com.netease.nrtc.video.render.IVideoRender;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineListener;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.effect.AudioEffectLoader;
import com.netease.yunxin.base.annotation.Privilege;
import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Checker;
import com.netease.yunxin.base.utils.StringUtils;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RtcEngineImpl extends IRtcEngine implements NativeAudioCallback,
		NEMediaEngineSink, Recorder.RecordStateListener, Recorder.RecordEventListener,
		MediaTypeMonitor.MediaTypeListener, NetworkMonitor.NetworkStateListener, VideoEngineListener,
		VoiceEngineListener, AudioDeviceManager.AudioDeviceListener {

	public static volatile int activeInstances;

	public int role;

	public boolean audienceEnabled;

	public boolean liveMode;

	public String anchorName;

	public AudioEffectLoader audioEffectLoader;

	public volatile boolean audioSubscribed;

	public RtcConfig config;

	public NEMediaEngine mediaEngine;

	public Recorder recorder;

	public VoiceEngine voiceEngine;

	public long[] subscribedUids;

	public VideoEngine videoEngine;

	public int level;

	public int audioCodec;

	public WifiManager.WifiLock wifiLock;

	// 1: idle (before joinChannel), 3: running
	public AtomicInteger status = new AtomicInteger(1);
	public AtomicInteger connectStatus = new AtomicInteger(0);
	public AtomicBoolean callEstablished = new AtomicBoolean(false);
	public AtomicBoolean disconnected = new AtomicBoolean(false);
	public AtomicBoolean reloginPending = new AtomicBoolean(false);
	public boolean videoEnabled = false;
	public boolean dirty = false;
	/**
	 * 频道模式
	 */
	public volatile int channelProfile = 0;
	public AtomicInteger currentRole = new AtomicInteger(-1);

	public int videoQualityStrategy = 2;

	public int audioLevel = 1;

	public Map<Long, RemoteUserInfo> connections = new ConcurrentHashMap<>(6);

	public SceneInfo mSceneInfo = new SceneInfo();

	public int mSubscribeScale = 1;

	public int mCodecPriority = 2;

	public Handler mainHandler;

	public IRtcEventHandler originEventHandler;

	public String channelName;

	public Map<Long, RemoteUser> remoteUsers;

	public AudioDeviceManager audioDevice;

	public AudioFocusHelper audioFocusHelper;

	public final CallStats monitor;

	/**
	 * 在回调中使用事件处理器, 处理器为空时不回调
	 */
	public abstract static class EventTask implements Runnable {
		public IRtcEventHandler eventHandler;

		public EventTask(IRtcEventHandler eventHandler) {
			this.eventHandler = eventHandler;
		}

		@Override
		public void run() {
			// Reads the field once into a local, so the null check and the call use the same
			// handler even if the field is cleared in between.
			IRtcEventHandler handler = eventHandler;
			if (handler != null) {
				handle(handler);
			}
		}

		public abstract void handle(IRtcEventHandler handler);
	}

	@Override
	public synchronized int playAudioEffect(int id, int loopback, boolean send, float volume) {
		// The audience cannot play effects. This returns -501, while startAudioMixing returns -700
		// for the same case.
		if (isAudience()) {
			Trace.i("RtcEngineImpl", "audience unsupported playAudioEffect");
			return -501;
		}
		MonitorEvent.report(MonitorEvent.PLAY_AUDIO_EFFECT);
		// The volume is clamped to [0, 1] before logging, so the log shows the value actually
		// used.
		if (volume < 0) {
			volume = 0;
		}
		if (volume > 1) {
			volume = 1;
		}
		Trace.i("RtcEngineImpl", "play audio effect  , id = " + id + " , loopback = " + loopback + " , send = " + send + " , volume = " + volume);
		return voiceEngine.playEffect(id, loopback, send, volume);
	}

	@Override
	public void preloadAudioEffect(int id, String path) {
		if (isAudience()) {
			Trace.i("RtcEngineImpl", "audience unsupported preloadAudioEffect");
			return;
		}
		audioEffectLoader.preload(id, path);
	}

	@Override
	public synchronized int publishVideo() {
		if (status.get() != 3) {
			Trace.e("RtcEngineImpl", -300000L, "publish video but not running ， status = " + status.get());
			return -1;
		}
		// publishVideo2 runs only when the subscribe status is 0. Any other status is returned as
		// the result.
		int result = getSubscribeStatus();
		if (result == 0) {
			result = publishVideo2();
		}
		Trace.i("RtcEngineImpl", -300000L, "publish video  ， result = " + result);
		return result;
	}

	@Override
	public synchronized void rate(int rating, String description) {
		// Without a config there is no channel to rate, so the rating is dropped silently.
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
		// The volume is clamped to [0, 1]: 1.5 becomes 1.0 and -0.2 becomes 0.0.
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

	@Override
	public int setVideoQualityStrategy(int strategy) {
		// While running, a change is refused unless mSubscribeScale is 0. When idle, any strategy
		// is accepted.
		if (status.get() == 3 && mSubscribeScale != 0) {
			Trace.w("RtcEngineImpl", "can not change strategy , rtc is running and not single stream");
			return -500;
		}
		Trace.i("RtcEngineImpl", "setVideoQualityStrategy :" + strategy);
		// Reported even when the strategy is unchanged. applyMediaParams only runs on a real
		// change.
		MonitorEvent.report(MonitorEvent.VIDEO_QUALITY_STRATEGY, strategy);
		if (videoQualityStrategy == strategy) {
			return 0;
		}
		videoQualityStrategy = strategy;
		applyMediaParams();
		return 0;
	}

	@Override
	public int setChannelProfile(int profile) {
		Trace.i("RtcEngineImpl", "setChannelProfile " + profile);
		if (profile != 0 && profile != 1) {
			Trace.e("RtcEngineImpl", "setVideoQualityStrategy error: profile is illegality");
			return -400;
		}
		// Reports 1 or 2, one above the profile. The range check runs before the running check, so
		// an illegal profile gets -400 even while running.
		MonitorEvent.report(MonitorEvent.CHANNEL_PROFILE, profile + 1);
		if (status.get() == 3) {
			Trace.i("RtcEngineImpl", "set channel profile error, rtc is running.");
			return -500;
		}
		this.channelProfile = profile;
		// Copied into the globals as well, so other code sees the profile before any call starts.
		EngineGlobals.channelProfile = this.channelProfile;
		return 0;
	}

	@Override
	public synchronized int setExternalAudioMixingStream(boolean enable, boolean asSource, boolean asSink) {
		if (voiceEngine == null) {
			Trace.e("RtcEngineImpl", "set external audio mixing steam error, voe is null!");
			return -1;
		}
		Trace.i("RtcEngineImpl", "set external audio mixing stream, enable:" + enable + ", as source:" + asSource + ", as sink:" + asSink);
		// enable gates both directions, so enable == false turns both source and sink off whatever
		// the other flags say.
		return voiceEngine.setExternalMixingStream(enable && asSource, enable && asSink);
	}

	@Override
	public int setExternalAudioSource(boolean enable) {
		EventBus.post(new StreamEvent(StreamEventType.EXTERNAL_AUDIO_SOURCE, enable));
		// The stream event is posted even when the switch is refused. It is only allowed before
		// the call is set up: -1 once established, -2 without a voice engine, -3 if the engine
		// refuses.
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

	@Override
	public void setAsMainArea(long uid, IRtcRoomServerHandler listener) {
		// Result code 300 means not in live mode, 301 means no anchor name, and 400 means the room
		// server call threw.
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
			RoomServerClient.setAsMainArea(uid, config.channel, config.roomServerToken, config.userId, listener);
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
		// Rounds to one decimal step after clamping, so 0.46 becomes round(4.6) = 5, then 0.5. The
		// voice engine therefore only sees the eleven values 0.0 to 1.0.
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

	@Override
	public synchronized int setAutoPublish(boolean autoPub, boolean autoSub) {
		// Allowed only in the idle state 1, before joinChannel.
		if (status.get() != 1){
			Trace.e("RtcEngineImpl", -300000L, "setAutoPublish err , must before joinChannel");
			return -1;
		}

		// Monitor code for the four combinations: both on is 1, subscribe only is 2, publish only
		// is 3, neither is 4.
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

	@Override
	public synchronized int setLocalVideoSimulcastModel(int model) {
		if (status.get() != 1){
			Trace.e("RtcEngineImpl", -300000L, "setLocalVideoSimulcastModel err , must before joinChannel");
			return -1;
		}

		// The model is checked only after the status check, so a wrong model while not idle
		// returns -1 without this log line.
		if (isNonDefault(model)) {
			Trace.e("RtcEngineImpl", -300000L, "setLocalVideoSimulcastModel param illegal  , see NRtcConstants.Subscribe , mode = " + model);
			return -1;
		}

		// The monitor only tells default from non-default: model 0 gives 1, anything else gives 2.
		MonitorEvent.report(MonitorEvent.SIMULCAST_MODEL, model != 0 ? 2 : 1);

		mSceneInfo.setSimulcastMode(model);
		Trace.i("RtcEngineImpl", -300000L, "setLocalVideoSimulcastModel , mode = " + model);

		return 0;
	}

	@Override
	public synchronized int setPublishFallbackOption(int option) {
		// Any option is accepted as long as the engine is not running. It is stored without a
		// range check.
		if (status.get() == 3){
			Trace.e("RtcEngineImpl", -300000L, "set publish fallback option but is running ， status = " + status.get());
			return -1;
		}
		Trace.i("RtcEngineImpl", -300000L, "set publish fallback option ， option = " + option);
		mCodecPriority = option;
		return 0;
	}

	@Override
	public synchronized int setRole(int role) {
		Trace.i("RtcEngineImpl", "setRole: " + role);
		if (!audienceEnabled) {
			Trace.i("RtcEngineImpl", "role only supported multi mode");
			return -2;
		}

		MonitorEvent.report(MonitorEvent.SET_ROLE);

		// Setting the same role returns early, so updateAutoPublishStatus is not run again.
		if (role == this.role) {
			return 0;
		}

		// The role is stored even before the call is set up. The media engine only hears of it on
		// a later change after callEstablished.
		this.role = role;

		if (callEstablished.get()) {
			if (mediaEngine != null) {
				mediaEngine.setAudienceMode(role == 1);
			}

			// Role 1 is the audience role, matching setAudienceMode(role == 1). Recording, mixing
			// and video sending are stopped before the preview, then the voice state is checked
			// again.
			if (this.role == 1) {
				stopAVRecording(0L);
				stopAudioRecording();
				stopAudioMixing();
				stopVideoSend();
				stopVideoPreview();

				checkVoiceState();
			} else {
				// A failed voice send does not stop the role change. It is only reported to the
				// handler as device event 3002 on the main handler, and video still starts.
				if (!startVoiceSend()) {
					postEvent(mainHandler, new EventTask(originEventHandler) {
						@Override
						public void handle(IRtcEventHandler handler) {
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

	@Override
	public synchronized void setNewLoginConfig(RtcConfig connectConfig) {
		// A new login config is only taken for the same channel as the current one. A null on
		// either side, or another channel, is logged and ignored.
		if(this.config == null || connectConfig == null || this.config.channel != connectConfig.channel){
			Trace.e("RtcEngineImpl", "relogin but info err , pre : " + this.config + ", new : " + connectConfig);
			return;
		}
		this.config = connectConfig;
		// Marks the connection state as 3 before the media engine gets the rebuilt config.
		connectStatus.set(3);
		Trace.d("Connect-Status-Test-Log", "status : " + connectStatus.get());
		mediaEngine.updateLoginConfig(buildEngineConfig());
	}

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
		// The privilege level depends on the global sdk key, so the same key can pass for one app
		// and throw for another.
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

		// Every key is checked for privilege, writability and runtime support before any is
		// applied. One bad key throws with nothing changed, never with only some parameters
		// applied.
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

	@Override
	public synchronized int setSpeakerphoneOn(boolean enable) {
		// Speaker on sets default device 0 and selects it. Off sets default 2 and selects -1.
		int device = enable ? 0 : 2;
		audioDevice.setDefaultDevice(device);
		selectAudioDevice(enable ? 0 : -1);
		MonitorEvent.report(MonitorEvent.SPEAKERPHONE);
		EventBus.post(new StreamEvent(StreamEventType.SPEAKERPHONE, enable));
		return 0;
	}

	@Override
	public synchronized int setupLocalVideoRenderer(IVideoRender render, int type, boolean mirror) {
		Trace.i("RtcEngineImpl", "setupLocalVideoRenderer:" + (render == null ? "null" : Integer.toHexString(render.hashCode())) + ",render mode:" + type + ", mirror:" + mirror);
		if (!videoEnabled) {
			Trace.i("RtcEngineImpl", "setup local video renderer error: video is not enabled!");
			return -1;
		}


		// A renderer already attached to another session is refused with an exception. With a null
		// config the check is skipped.
		if (render != null && render.isAttachedToSession() && config != null
				&& render.getAttachedSession() != config.userId) {
			throw new RuntimeException("the canvas already attached a user, reused need detach.");
		}

		return !videoEngine.setupLocalRenderer(render, type, mirror) ? -1 : 0;
	}

	@Override
	public synchronized int setupRemoteVideoRenderer(IVideoRender render, long uid, int type, boolean mirror) {
		// uid 0 is rejected outright. It stands for the local user elsewhere in this class.
		Checker.checkArgument(uid != 0, "uid can not be 0.");
		Trace.i("RtcEngineImpl", "setupRemoteVideoRenderer:" + (render == null ? "null" : Integer.toHexString(render.hashCode())) + ", uid:" + uid + ",render mode:" + type + ", mirror:" + mirror);
		if (!videoEnabled) {
			Trace.i("RtcEngineImpl", "setup remote video renderer error: video is not enabled!");
			return -1;
		}

		// Reusing a canvas bound to another uid throws. The same canvas and the same uid may be
		// set up again.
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

	@Override
	public synchronized int startAVRecording(long uid) {
		MonitorEvent.report(MonitorEvent.AV_RECORDING);
		// The own uid is turned into 0, so 0 always means local recording from here on.
		if (uid == config.userId) {
			uid = 0;
		}

		RemoteUserInfo conn = null;
		if (uid != 0) {
			conn = connections.get(uid);
			// A remote user can be recorded if that user's video is subscribed or audio is
			// subscribed at all. An unknown uid passes only through the audio flag.
			if ((conn == null || !conn.isVideoSubscribed()) && !audioSubscribed) {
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

		// An unknown remote uid can still be recorded, but no remote-record start event is raised
		// for it.
		if (uid != 0) {
			if (conn != null) {
				onRemoteRecordStart(uid, conn.getName());
			}
		} else {
			videoEngine.setLocalRecording(true);
		}

		// Because uid was turned into 0 above, only the uid == 0 branch can match here.
		if (EngineGlobals.localRecordReportEnabled && (uid == 0 || uid == config.userId)) {
			EngineGlobals.localRecordReported = true;
		}
		if (EngineGlobals.remoteRecordReportEnabled && uid != 0 && uid != config.userId) {
			EngineGlobals.remoteRecordReported = true;
		}
		return 0;
	}

	@Override
	public synchronized int startAudioRecording() {

		MonitorEvent.report(MonitorEvent.AUDIO_RECORDING);
		// first start local record
		return recorder != null && startLocalRecord() && recorder.startAudioRecording() ? 0 : -1;
	}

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

	@Override
	public int pushExternalAudioData(byte[] data, int length, int sampleRate, int channels, int bytesPerSample, boolean streamType) throws NullPointerException, IllegalArgumentException {
		Checker.checkNotNull(data, "audio data is null");
		// length counts 2-byte samples, so 480 samples need at least 960 bytes. Both checks throw
		// before the call state is looked at.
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

	@Override
	public synchronized boolean registerRemoteAudioCallBack(long uid, IRemoteAudioCallBack callBack) {
		if (voiceEngine == null) {
			Trace.w("RtcEngineImpl", "register remote audio call back , but voe is null , uid : " + uid + ", callback :" + callBack);
			// With nothing to register on, a null callback counts as success, so unregistering
			// never fails here. A non-null one returns false.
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

	@Override
	public synchronized boolean remoteAudioStreamMuted(long uid) {
		if (uid == -1) {
			// uid -1 asks about all remote users. The own uid is skipped, and the answer is true
			// only if no one else has active audio, including when the map is empty.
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

}
