package app.im.kit.core.ui.common.media.audio;

/**
 * What an audio player tells its listeners.
 */
public class AudioControl {

    public interface PlayStateListener {
        void onPlayStart(PlaybackTask task);

        /**
         * Position as a number of milliseconds.
         */
        void onPlayProgress(PlaybackTask task, long millisecond);

        void onPlayEnd(PlaybackTask task);
    }
}
