package app.im.kit.core.ui.session.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import app.im.kit.core.ui.common.media.audio.AudioControl;
import app.im.kit.core.ui.common.media.audio.PlaybackTask;

/**
 * The one player of the chat's audio messages. Playing a message stops the one playing; with auto-play-next on, the
 * next unplayed inbound audio message of the list follows when one ends.
 */
public class AudioPlayer {
    private static AudioPlayer instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AudioControl.PlayStateListener> listeners = new ArrayList<>();
    private MediaPlayer player;
    private MessagePlaybackTask playing;
    private boolean autoPlayNext;
    private List<IMMessage> playList;

    private AudioPlayer(Context context) {
        // The application context, so the long-lived singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AudioPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new AudioPlayer(context);
        }
        return instance;
    }

    public void addPlayListener(AudioControl.PlayStateListener listener) {
        // A listener added twice is still called only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayListener(AudioControl.PlayStateListener listener) {
        listeners.remove(listener);
    }

    /** The message playing now, or null. */
    public IMMessage getPlayingMessage() {
        return playing == null ? null : playing.getMessage();
    }

    /** Plays the message after delayMs, on the given stream (0 = earpiece / voice call, 3 = speaker / music). */
    public void startPlay(long delayMs, final IMMessage message, final int streamType) {
        // stopPlay drops any pending delayed start and ends the current message first, so at most
        // one message plays or waits at a time.
        stopPlay();
        // play runs on the main thread after delayMs.
        handler.postDelayed(() -> play(message, streamType), delayMs);
    }

    /** With play on, the inbound audio messages after the given one in the list play one after another. */
    public void setAutoPlayNext(boolean autoPlayNext, List<IMMessage> playList, IMMessage from) {
        this.autoPlayNext = autoPlayNext;
        // The list is kept as passed in, so later changes to it are seen when the next message is
        // looked up.
        this.playList = playList;
    }

    public void stopPlay() {
        // Clears every pending post on this handler, including a delayed start not yet run.
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
        if (playing != null) {
            PlaybackTask ended = playing;
            // Cleared before the listeners run, so getPlayingMessage gives null inside onPlayEnd
            // and a stopPlay call from a listener ends nothing twice.
            playing = null;
            // Iterates over a copy so a listener may remove itself during the callback.
            for (AudioControl.PlayStateListener l : new ArrayList<>(listeners)) {
                l.onPlayEnd(ended);
            }
        }
    }

    private void play(IMMessage message, int streamType) {
        final MessagePlaybackTask task = new MessagePlaybackTask(message);
        // Set before onPlayStart so listeners already see the message through getPlayingMessage.
        playing = task;
        for (AudioControl.PlayStateListener l : new ArrayList<>(listeners)) {
            l.onPlayStart(task);
        }
        try {
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setLegacyStreamType(streamType == 0 ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC).build());
            player.setDataSource(task.getPath());
            player.setOnCompletionListener(mp -> onEnd(message));
            // prepare() blocks until the source is ready.
            player.prepare();
            player.start();
        } catch (Exception e) {
            // Any failure is handled like a normal end: listeners get onPlayEnd and, with
            // auto-play on, the next message follows.
            onEnd(message);
        }
    }

    private void onEnd(IMMessage message) {
        stopPlay();
        IMMessage next = nextOf(message);
        if (autoPlayNext && next != null) {
            // The next message always starts at once on stream 3, whatever stream the ended one
            // used.
            startPlay(0, next, 3);
        }
    }

    private IMMessage nextOf(IMMessage message) {
        if (playList == null) {
            return null;
        }
        boolean after = false;
        for (IMMessage item : playList) {
            // Only inbound audio messages not yet marked read qualify, and only after the ended
            // message has been passed.
            if (after && item.getMsgType() == MsgTypeEnum.audio && item.getAttachment() instanceof AudioAttachment
                    && item.getDirect() == com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In
                    && item.getStatus() != com.netease.nimlib.sdk.msg.constant.MsgStatusEnum.read) {
                return item;
            }
            // Set after the test, so the ended message itself is never returned. A message not in
            // the list yields null.
            if (item.isTheSame(message)) {
                after = true;
            }
        }
        return null;
    }
}
